/*
 * Names the third-party login, payment, messaging and storage integrations, each carrying an
 * uppercase label string.
 */
package cn.bmob.me.data

enum class ThreeOtherEnum(val label: String) {
    AliMessage("ALI_MESSAGE"),
    AliOSS("ALI_OSS"),
    AliPay("ALI_PAY"),
    AppleLogin("APPLE_LOGIN"),
    ApplePay("APPLE_PAY"),
    HTTPMessage("HTTP_MESSAGE"),
    QqLogin("QQ_LOGIN"),
    SinaLogin("SINA_LOGIN"),
    WechatLogin("WECHAT_LOGIN"),
    WechatPay("WECHAT_PAY"),
    Cl_Login("CL_LOGIN");
}
