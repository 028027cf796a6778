// Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind; the app's fork is served by no
// registry), written from the app's calls: an options picker of one to three linked wheels
// (builder.OptionsPickerBuilder, view.OptionsPickerView) and a date-time picker shown as a dialog fragment
// with a solar/lunar switch (builder.TimePickerFmBuilder, view.TimePickerFm, view.TimeFm.TimeSelectDialogFm).
// The wheels are NumberPickers; lunar dates go through cn.6tail:lunar. This file holds their shared helpers.
package com.bigkoo.pickerview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.contrarywind.interfaces.IPickerViewData

internal fun itemText(item: Any?): String = (item as? IPickerViewData)?.pickerViewText ?: item?.toString() ?: ""

/** A wheel filling an equal share of its row. */
internal fun newWheel(context: Context, textSize: Int, cyclic: Boolean) = NumberPicker(context).apply {
    layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
    descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
    if (textSize > 0) setTextSize(textSize * resources.displayMetrics.scaledDensity)
    wrapSelectorWheel = cyclic
}

/** Shows [texts] on the wheel, keeping the position where it still fits; an empty list hides the wheel. */
internal fun NumberPicker.setItems(texts: List<String>, keep: Int = value, shown: Boolean = true) {
    displayedValues = null
    minValue = 0
    maxValue = maxOf(texts.size - 1, 0)
    displayedValues = if (texts.isEmpty()) arrayOf("") else texts.toTypedArray()
    value = keep.coerceIn(0, maxValue)
    visibility = if (texts.isEmpty() || !shown) View.GONE else View.VISIBLE
}

/** The view with the given id name in [root], e.g. the "timepicker" row of a custom layout. */
internal fun findByName(root: View, name: String): View? {
    val id = root.resources.getIdentifier(name, "id", root.context.packageName)
    return if (id == 0) null else root.findViewById(id)
}
