// Stand-in for BRV (com.drake.brv; not served by any registry), written from the app's calls:
// a layout that pages the list inside it. refresh() loads page 1; scrolling the list to its end loads the
// next page while the last one said there is more.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * This is a plain FrameLayout, so no pull-down gesture refreshes it. The library's layout extends
 * SmartRefreshLayout and starts onRefresh on a pull.
 */
class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The page to load next; a refresh starts again at 1. */
    var index = 1

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null
    private var hasMore = true
    private var loading = false

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findList(this)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val block = loadMoreBlock ?: return
                if (dy > 0 && hasMore && !loading && !recyclerView.canScrollVertically(1)) {
                    loading = true
                    block()
                }
            }
        })
    }

    /** Loads the first page again. */
    fun refresh() {
        index = 1
        hasMore = true
        loading = true
        (refreshBlock ?: loadMoreBlock)?.invoke(this)
    }

    /** The first page replaces the list, later pages are appended; [hasMore] tells whether to offer another. */
    fun addData(data: List<Any?>?, adapter: BindingAdapter? = null, hasMore: BindingAdapter.(List<Any?>?) -> Boolean = { true }) {
        val bindingAdapter = adapter ?: findList(this)?.adapter as? BindingAdapter ?: return
        val old = if (index == 1) emptyList() else bindingAdapter.models.orEmpty()
        bindingAdapter.models = old + data.orEmpty()
        val more = bindingAdapter.hasMore(data)
        index++
        finish(true, more)
    }

    /** Ends the load under way. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        loading = false
        if (success) this.hasMore = hasMore
    }

    /** Nothing to show: the list is emptied. */
    fun showEmpty() {
        (findList(this)?.adapter as? BindingAdapter)?.models = emptyList()
        // Only the list is emptied here; the library's layout also shows its empty state view, and
        // its showError shows an error view.
        finish(true, false)
    }

    /** Loading failed: the list keeps what it had. */
    fun showError() = finish(false)

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}
