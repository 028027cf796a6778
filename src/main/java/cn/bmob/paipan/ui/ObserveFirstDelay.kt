/*
 * Suspends the calling coroutine 100 ms without blocking its thread; otherwise returns at once.
 */
package cn.bmob.paipan.ui

import kotlinx.coroutines.delay

/**
 * 首次观察且未启用该选项时，稍作延迟
 */
suspend inline fun observeFirstDelay(fragment: XiPanFragment){
    if (!fragment.preferenceEnabled && fragment.isFirst) {
        delay(100)
    }
}
