/*
 * Children nest the tree, province to city to district; the picker wheels show getPickerViewText,
 * which is an empty row for a null name.
 */
package me.comment.base.data

import androidx.annotation.Keep
import com.contrarywind.interfaces.IPickerViewData

/**
 * A region of the province → city → district tree of app/v3/area; a district's id is the areaId
 * that charts are cast with.
 */
@Keep
data class Area(
    val children: ArrayList<Area>? = null,
    val id: String? = null,
    val name: String? = null,
    val areaId: String? = null,
) : IPickerViewData {
    override fun getPickerViewText() = name ?: ""
}
