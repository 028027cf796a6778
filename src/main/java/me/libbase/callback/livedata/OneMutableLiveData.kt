/*
 * Counts setValue calls and has each observer compare the count with its value at subscription.
 */
package me.libbase.callback.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off results: an observer gets only the values set after it subscribed, not the
 * one already held.
 */
class OneMutableLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val since = version
        // For example, two values set before observing give since = 2. The held value is skipped,
        // and the next setValue raises version to 3 and is delivered.
        super.observe(owner) { if (version > since) observer.onChanged(it) }
    }
}
