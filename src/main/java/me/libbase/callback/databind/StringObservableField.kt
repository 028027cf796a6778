/*
 * An ObservableField of String whose get() reads null as "", so Kotlin callers always get a
 * non-null String.
 */
package me.libbase.callback.databind

import androidx.databinding.ObservableField

/** An observable String for two-way binding; never null. */
class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}
