/*
 * Paged-list base screen that takes over initView: it binds the refresh layout's refresh action to
 * initRequestData and starts a first refresh.
 */
package me.libbase.base.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.drake.brv.PageRefreshLayout
import me.libbase.base.BaseViewModel

/**
 * A paged list screen: pulling down reloads from the first page (initRequestData), the refresh
 * layout shows the empty and error states.
 */
abstract class BasePageActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    abstract fun getRefreshLayout(): PageRefreshLayout

    /** Loads the first page. */
    abstract fun initRequestData()

    /**
     * onRefresh is set before refresh(), so the first refresh reaches initRequestData. A subclass
     * overriding initView must call super to keep both steps.
     */
    override fun initView(savedInstanceState: Bundle?) {
        getRefreshLayout().onRefresh { initRequestData() }
        getRefreshLayout().refresh()
    }

    fun showEmpty() = getRefreshLayout().showEmpty()

    fun showErrorUI() = getRefreshLayout().showError()
}
