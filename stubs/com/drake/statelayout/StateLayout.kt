// Stand-in for StateLayout (com.drake.statelayout; not served by any registry), written from the app's calls:
// a FrameLayout whose own children are the content, shown in turn with an empty view and a loading view.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val contentViews = mutableListOf<View>()
    private var emptyView: View? = null
    private var loadingView: View? = null
    private var onEmpty: (View.(Any?) -> Unit)? = null

    internal fun adoptContent() {
        for (i in 0 until childCount) if (getChildAt(i) !in contentViews) contentViews.add(getChildAt(i))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) contentViews.add(getChildAt(i))
    }

    /** Runs [block] on the empty view each time it shows. */
    fun onEmpty(block: View.(tag: Any?) -> Unit): StateLayout {
        onEmpty = block
        return this
    }

    /** True once the content has been shown. */
    var loaded = false
        private set

    /**
     * The tag is dropped here; StateLayout passes it to its onContent callback.
     */
    fun showContent(tag: Any? = null) {
        loaded = true
        show(null)
    }

    /** The error page: the empty page, shown when nothing could be loaded. */
    fun showError(tag: Any? = null) = showEmpty(tag)

    fun showEmpty(tag: Any? = null) {
        // the app's empty page (its text view is tv_empty)
        val view = emptyView ?: LayoutInflater.from(context)
            .inflate(com.pridatec.base.R.layout.layout_empty, this, false).also { emptyView = it; addView(it) }
        show(view)
        onEmpty?.invoke(view, tag)
    }

    /**
     * A bare ProgressBar and a dropped tag here; StateLayout inflates its set loading layout and
     * hands the tag to its onLoading callback.
     */
    fun showLoading(tag: Any? = null) {
        val view = loadingView ?: ProgressBar(context).also {
            loadingView = it
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        }
        show(view)
    }

    /** Shows [state], or the content when it is null, and hides the rest. */
    private fun show(state: View?) {
        contentViews.forEach { it.visibility = if (state == null) View.VISIBLE else View.GONE }
        listOfNotNull(emptyView, loadingView).forEach { it.visibility = if (it === state) View.VISIBLE else View.GONE }
    }
}

/** Wraps this view, in its parent's place, in a new StateLayout. */
fun View.stateCreate(): StateLayout {
    val state = StateLayout(context)
    val parent = parent as? android.view.ViewGroup
    if (parent != null) {
        val index = parent.indexOfChild(this)
        val lp = layoutParams
        parent.removeViewAt(index)
        state.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        parent.addView(state, index, lp)
    } else {
        state.addView(this)
    }
    state.adoptContent()
    return state
}
