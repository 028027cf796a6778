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

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) contentViews.add(getChildAt(i))
    }

    /** Runs [block] on the empty view each time it shows. */
    fun onEmpty(block: View.(tag: Any?) -> Unit): StateLayout {
        onEmpty = block
        return this
    }

    fun showContent(tag: Any? = null) = show(null)

    fun showEmpty(tag: Any? = null) {
        // the app's empty page (its text view is tv_empty)
        val view = emptyView ?: LayoutInflater.from(context)
            .inflate(com.pridatec.base.R.layout.layout_empty, this, false).also { emptyView = it; addView(it) }
        show(view)
        onEmpty?.invoke(view, tag)
    }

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
