/*
 * Builds the four pages of the analysis pager. The third page's fragment is chosen by the sex
 * stored in the activity's shared view model.
 */
package cn.bmob.paipan.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.bmob.paipan.VM
import cn.bmob.paipan.ui.GanZhiFragment
import cn.bmob.paipan.ui.GongWeiFragment
import cn.bmob.paipan.ui.LiuQin1Fragment
import cn.bmob.paipan.ui.LiuQinFragment
import cn.bmob.paipan.ui.LiuTongFragment

/** The smart analysis' tabs: 干支, 宫位, 六亲 (a man's or, for any other sex, a woman's) and 流通. */
class ZhiNengAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Read once, when the adapter is created, from the activity-scoped VM. A missing bundle or sex
     * gives false, so the third tab then shows LiuQin1Fragment.
     */
    private val man = "MAN" == ViewModelProvider(activity)[VM::class.java].bundle?.getString("sex")

    override fun getItemCount(): Int = 4

    /**
     * Every position past 2 gives the 流通 page; getItemCount keeps positions to 0 through 3.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> GanZhiFragment()
        1 -> GongWeiFragment()
        2 -> if (man) LiuQinFragment() else LiuQin1Fragment()
        else -> LiuTongFragment()
    }
}
