/*
 * Upgrade prompt modes ranked by level, from 4 (forced) down to 1.
 */
package cn.bmob.me.data

enum class UpgradeEnum(val level: Int, val label: String) {
    FORCED_UPGRADE(4, "强制升级"),
    FORCED_TIPS(3, "强提示升级"),
    WEAK_TIPS(2, "弱提示升级"),
    NO_TIPS(1, "不提示升级");
}
