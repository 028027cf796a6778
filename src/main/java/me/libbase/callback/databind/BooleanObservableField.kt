/*
 * An ObservableField of Boolean whose get() reads null as false, so Kotlin callers always get a
 * non-null Boolean.
 */
package me.libbase.callback.databind

import androidx.databinding.ObservableField

/** An observable Boolean for two-way binding; never null. */
class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get() ?: false
}
