/*
 * Shows a paged list of rooms, each row with the creator's avatar and two lines of trunks and
 * branches, and sends taps to the chat, list and archive screens. initView sets up the recycler
 * and page and then starts a refresh. Refresh and load-more both call loadRooms with the page's
 * index, and the roomList observer adds each result to the page. Tapping a row opens ChatActivity
 * with the room's fields, or the login route when no user is logged in.
 */
package cn.bmob.lunpan.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import cn.bmob.lunpan.R
import cn.bmob.lunpan.VM
import cn.bmob.lunpan.data.LunPanRoom
import cn.bmob.lunpan.data.toSpannable
import cn.bmob.lunpan.databinding.FragmentLunpanBinding
import cn.bmob.lunpan.ui.ChatActivity
import cn.bmob.lunpan.ui.ChatOtherActivity
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.alibaba.android.arouter.launcher.ARouter
import common.StatusBarHelper
import common.UserManager
import me.comment.base.utils.applyStatusBarHeight
import common.clickNoRepeat
import app.share.wechat.AvatarLoader
import me.libbase.base.fragment.BaseFragment

class LunPanFragment : BaseFragment<VM, FragmentLunpanBinding>() {

    override fun createObserver() {
        // Each list that roomList emits is passed to page.addData, and this is the only place
        // where rows from refresh or load-more reach the recycler.
        mViewModel.roomList.observe(this) { t ->
            mDBing.page.addData(t)
        }
    }

    override fun event() {
        super.event()
        mDBing.chatOtherView.clickNoRepeat {
            startActivity(Intent(context, ChatOtherActivity::class.java))
        }
        mDBing.daShiView.clickNoRepeat {
            // SINGLE_TOP with CLEAR_TOP brings back an existing instance on the back stack and
            // clears the activities above it, instead of stacking a new copy.
            ARouter.getInstance().build("/dashi/DaShiListActivity")
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation()
        }
        mDBing.dangAnView.clickNoRepeat {
            // Same flags as above, plus an int extra lunPan set to 1 for the archive screen.
            ARouter.getInstance().build("/paipan/DangAnActivity")
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withInt("lunPan",1)
                .navigation()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecycle()
        // Runs after initRecycle so the onRefresh handler is already registered when this first
        // load starts.
        mDBing.page.refresh()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_lunpan
    }

    fun initRecycle() {
        mDBing.recycle.linear().divider {
            setDivider(10, true)
        }.setup {
            addType<LunPanRoom>(R.layout.item_lunpan)
            onBind {
                val baziTv = itemView.findViewById<TextView>(R.id.baziTv)
                val room = getModel<LunPanRoom>()
                setBaziText(baziTv, room)
                val headIv = itemView.findViewById<ImageView>(R.id.headIv)
                AvatarLoader.loadImage(headIv, room.creatorPhoto)
            }
            // Only taps on the cons1 view inside a row open the chat.
            onClick(R.id.cons1) {
                val item = getModel<LunPanRoom>()
                openChat(item)
            }
        }
        mDBing.page.onRefresh {
            // Refresh and load-more make the same call, and the page's own index tells the view
            // model which page to fetch.
            mViewModel.loadRooms(index)
        }
        mDBing.page.onLoadMore {
            mViewModel.loadRooms(index)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so the status bar mode comes back when the user returns from
        // another screen.
        StatusBarHelper.setLightMode(mActivity, false)
    }

    override fun onStart() {
        super.onStart()
        mDBing.topView.applyStatusBarHeight()
    }

    fun scrollToTop() {
        // Skips the scroll when no rows are bound yet or the list is empty.
        if (mDBing.recycle.models.isNullOrEmpty()) return
        mDBing.recycle.scrollToPosition(0)
    }

    // Trunks of year, month, day and hour on the first line, their branches on the second.
    private fun setBaziText(view: TextView?, post: LunPanRoom) {
        // If yearTrunk is null, the safe-call chain returns null and the view's text is cleared.
        view?.text = post.yearTrunk?.let { it.toSpannable(highlight = true) }
            ?.append(post.monthTrunk?.let { it.toSpannable(highlight = true) })
            ?.append(post.dayTrunk?.let { it.toSpannable(highlight = true) })
            ?.append(post.hourTrunk?.let { it.toSpannable(highlight = true) })
            ?.append("\n")
            ?.append(post.yearBranch?.let { it.toSpannable(highlight = true) })
            ?.append(post.monthBranch?.let { it.toSpannable(highlight = true) })
            ?.append(post.dayBranch?.let { it.toSpannable(highlight = true) })
            ?.append(post.hourBranch?.let { it.toSpannable(highlight = true) })
    }

    private fun openChat(data: LunPanRoom) {
        // Without a login, only the login route opens; the return stops the chat from starting.
        if (!UserManager.isLogin()) {
            ARouter.getInstance().build("/app/LoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
            return
        }
        val bundle = Bundle()
        bundle.putString("sex", data.sex)
        bundle.putString("name", data.name)
        bundle.putString("dateTime", data.birthTime.toString())
        bundle.putString("areaId", data.areaId)
        bundle.putString("chatRoomId", data.id)
        bundle.putString("creatorId", data.creatorId)
        bundle.putString("title", data.title)
        val intent = Intent(context, ChatActivity::class.java)
        // The room fields go inside one Bundle under the extra key "bundle", not as separate
        // extras.
        intent.putExtra("bundle", bundle)
        startActivity(intent)
    }

}
