/*
 * Callers depend only on these four calls, not on the concrete screen that implements them.
 */
package common

/**
 * What the main screen offers its pages: the tab it was opened on, switching tabs, closing.
 */
interface TabSwitcher {
    fun getCurrentIndex(): Int

    fun closeActivity()

    fun hasHePanSelect(): Boolean

    fun setTabCurrenItem(index: Int)
}
