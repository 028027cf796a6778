/*
 * Renaming a constant changes the key the web page receives.
 */
package me.comment.base.data

/** The paid web reports; the tools page hands a report's name to the web page as its history key. */
enum class ReportEnum {
    Bazi_Hehun, Prediction_Marry, Bazi_Weilai, Bazi_DaYun, Bazi_Jiuxing, Dafen_Xingming
}
