/*
 * Base page. onCreateView inflates the binding, onViewCreated creates the view model and calls
 * every setup hook name in a fixed order, and onResume triggers lazyLoadData once per view.
 * isFirst links these steps: it is set true for each new view and cleared just after the first
 * resume. It also holds back onNetStateChanged until that first load has run.
 */
package me.libbase.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import common.NetState
import common.getVmClass
import me.libbase.base.BaseViewModel
import me.libbase.network.manager.NetworkStateManager

/**
 * Base of the pages: binds the layout, creates the VM of the first type argument, runs the hooks
 * once the view exists, and loads data lazily on the first resume.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mDBing: DB
    val binding: DB get() = mDBing
    val mDatabind: DB get() = mDBing

    lateinit var viewModel: VM
    var mViewModel: VM
        get() = viewModel
        set(value) {
            viewModel = value
        }
    val mVM: VM get() = viewModel

    /**
     * Set in onAttach, which casts the context, so a host that is not an AppCompatActivity throws
     * there.
     */
    lateinit var appActivity: AppCompatActivity
    val mActivity: AppCompatActivity get() = appActivity

    /** True until the first resume has loaded the data. */
    var isFirst = true

    open fun getLayoutId(): Int = layoutId()

    open fun layoutId(): Int = 0

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun createObserver() {}

    open fun observeData() {}

    open fun event() {}

    open fun initEvent() {}

    open fun bindEvents() {}

    open fun lazyLoadData() {
        loadData()
    }

    open fun loadData() {}

    open fun onNetStateChanged(netState: NetState) {}

    /**
     * Scoped to the host activity, so pages of the same activity that use the same VM type share
     * one instance.
     */
    open fun createViewModel(): VM = ViewModelProvider(requireActivity()).get(getVmClass(this))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDBing = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses viewLifecycleOwner rather than the fragment, so bindings stop when the view is
        // destroyed even while the fragment stays.
        mDBing.lifecycleOwner = viewLifecycleOwner
        return mDBing.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for every new view, so a page that returns from the back stack loads again on its
        // next resume.
        isFirst = true
        viewModel = createViewModel()
        initView(savedInstanceState)
        initViews(savedInstanceState)
        initData(savedInstanceState)
        initData()
        createObserver()
        observeData()
        event()
        initEvent()
        bindEvents()
        NetworkStateManager.instance.mNetworkStateCallback.observe(viewLifecycleOwner) {
            // Skips every change until the first resume has posted isFirst = false. This includes
            // a value already held when observing starts.
            if (!isFirst) onNetStateChanged(it)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            lazyLoadData()
            // Cleared once this resume is dispatched, so a page's own onResume still sees its first showing.
            Handler(Looper.getMainLooper()).post { isFirst = false }
        }
    }
}
