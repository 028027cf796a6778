/*
 * Each label shows its Chinese text, both through label() and in the picker.
 */
package me.comment.base.data

import com.contrarywind.interfaces.IPickerViewData

/**
 * The label an archive entry is filed under; ALL stands for no label in queries.
 */
enum class DangAnEnum(private val text: String) : IPickerViewData {
    ALL("全部"),
    FAMILY("家人"),
    FRIEND("朋友"),
    COLLEAGUE("同事"),
    CLIENT("客户"),
    OTHER("其他");

    fun label(): String = text

    /** The label picker's wheel shows the name. */
    override fun getPickerViewText(): String = text

    companion object {
        /**
         * Matches the constant's name, such as "FAMILY", not its text; an unknown type gives null.
         */
        fun fromType(type: String): DangAnEnum? = values().firstOrNull { it.name == type }
    }
}
