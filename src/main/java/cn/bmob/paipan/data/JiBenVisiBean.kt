/*
 * Holds the show-or-hide switch for each row of the foundation page. Every row starts shown, and
 * each switch may also be null.
 */
package cn.bmob.paipan.data

/** Which rows the foundation page shows; each stored under its own key. */
class JiBenVisiBean {
    var jibenZhuxing: Boolean? = true
    var jibenZanggan: Boolean? = true
    var jibenXingyun: Boolean? = true
    var jibenZizuo: Boolean? = true
    var jibenKongwang: Boolean? = true
    var jibenNayin: Boolean? = true
    var jibenBenming: Boolean? = true
    var jibenBook: Boolean? = true
}
