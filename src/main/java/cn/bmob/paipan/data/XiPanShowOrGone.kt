/*
 * Holds plain switches for showing each row of the pillar table; every row starts shown.
 */
package cn.bmob.paipan.data

/** Which rows the detailed page's pillar table shows. */
class XiPanShowOrGone {
    var canGan = true
    var godTen = true
    var kongWang = true
    var naYin = true
    var qiYun = true
    var xinYun = true
    var ziZuo = true
}
