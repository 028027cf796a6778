/*
 * The constants serve as map keys; label is only the name shown.
 */
package me.comment.base.java.utils.enums

/** 宫位: the four pillars and the luck / year / month / day columns; keys of the shen-sha maps. */
enum class GongWeiEnum(val label: String) {
    YEAR("年柱"), MONTH("月柱"), DAY("日柱"), HOUR("时柱"), LUCK("大运"), YEARS("流年"), MONTHS("流月"), DAYS("流日")
}
