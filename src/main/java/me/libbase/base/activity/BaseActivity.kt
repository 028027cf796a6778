/*
 * Base screen. In onCreate it sets the bound layout, creates the view model, then calls the setup
 * hooks in a fixed order. It also subscribes both network hooks to the shared network-state
 * LiveData. Subclasses supply the layout through getLayoutId or layoutId, and override whichever
 * hook names they use.
 */
package me.libbase.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import common.NetState
import common.getVmClass
import me.libbase.base.BaseViewModel
import me.libbase.network.manager.NetworkStateManager

/**
 * Base of the screens: binds the layout, creates the VM of the first type argument, then runs the
 * hooks. Subclasses name their hooks differently, so each name is offered.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mDBing: DB
    val binding: DB get() = mDBing

    lateinit var viewModel: VM
    var mViewModel: VM
        get() = viewModel
        set(value) {
            viewModel = value
        }
    val vm: VM get() = viewModel
    val mVM: VM get() = viewModel

    /**
     * One of the two must return a real layout id, because onCreate passes this value to
     * DataBindingUtil.
     */
    open fun getLayoutId(): Int = layoutId()

    open fun layoutId(): Int = 0

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun createObserver() {}

    open fun event() {}

    open fun initEvent() {}

    open fun onNetStateChanged(netState: NetState) {}

    open fun onNetStateChange(netState: NetState) {}

    /**
     * Scoped to this activity's ViewModelStore, so the view model survives configuration changes.
     */
    open fun createViewModel(): VM = ViewModelProvider(this).get(getVmClass(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDBing = DataBindingUtil.setContentView(this, getLayoutId())
        mDBing.lifecycleOwner = this
        // Created after the binding and before the hooks, so every hook can use both.
        viewModel = createViewModel()
        initView(savedInstanceState)
        initData(savedInstanceState)
        createObserver()
        event()
        initEvent()
        // Observed with the activity as owner, so the hooks run only while the activity is at
        // least started. A value already held is delivered on subscribing.
        NetworkStateManager.instance.mNetworkStateCallback.observe(this) {
            onNetStateChanged(it)
            onNetStateChange(it)
        }
    }
}
