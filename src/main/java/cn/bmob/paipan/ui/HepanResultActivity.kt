/*
 * Shows a 合盘 result for two people. onStart collects two person bundles, either from HePanCache
 * or, when the "id" extra is not -1, from a saved JSON record, then asks the view model to compute
 * the result. The hePan observer then binds the result and fills both people's cards through
 * fillCard. The bundle fields are shared between onStart and the observer, so the cards always
 * show whatever bundles onStart last set.
 */
package cn.bmob.paipan.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bmob.paipan.R
import cn.bmob.paipan.VM
import cn.bmob.paipan.data.HePanBean
import cn.bmob.paipan.data.HePanHistoryBean
import cn.bmob.paipan.databinding.ActivityHepanResultBinding
import cn.bmob.paipan.databinding.IncludeHepanResult11Binding
import cn.bmob.paipan.databinding.ItemBigLuck2Binding
import com.pridatec.base.R as BaseR
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import common.HePanCache
import common.JsonConverter
import common.clickNoRepeat
import common.setVisible
import me.comment.base.utils.formatDate
import me.comment.base.utils.truncateText
import me.libbase.base.activity.BaseActivity
import me.libbase.databinding.IncludeTitleBinding
import me.libbase.ext.dp2px

/**
 * 描述：合盘界面
 */
class HepanResultActivity : BaseActivity<VM, ActivityHepanResultBinding>() {

    var bundle1 : Bundle? = null
    var bundle2 : Bundle? = null
    var hepanId : Int? = null
    /**
     * Names on the cards and in the second layout are passed through truncateText with this limit.
     */
    val maxNameLength = 8

    override fun getLayoutId() = R.layout.activity_hepan_result

    override fun onStart() {
        super.onStart()
        // 获取传递过来的数据
        bundle1 = intent.getBundleExtra("bundle1")
        bundle2 = intent.getBundleExtra("bundle2")

        // Whatever the intent carried, the cached bundles are what this screen uses for a new
        // calculation.
        bundle1 = HePanCache.bundle1
        bundle2 = HePanCache.bundle2



        // getIntExtra returns -1 when the extra is absent, so -1 marks a new calculation and any
        // other value marks a saved record.
        hepanId = intent.getIntExtra("id", -1)

        // For a saved record, the history button is hidden and both bundles are rebuilt from
        // jsonData, replacing the cached ones.
        if(hepanId == null || hepanId != -1){
            (mDBing.title as IncludeTitleBinding).toolbarRight.setVisible(false)
            val jsonData = intent.getStringExtra("jsonData")
            // The record's numbered fields are written under the same keys ("sex", "name",
            // "dateTime", "areaId") that fillCard reads.
            val jsonB = JsonConverter().fromJson(jsonData, HePanHistoryBean.JsonDD::class.java)
            bundle1 = Bundle().apply {
                putString("sex", jsonB.sex1)
                putString("name", jsonB.name1)
                putString("dateTime", jsonB.dateTime1.toString())
                putString("areaId", jsonB.areaId1)
            }
            bundle2 = Bundle().apply {
                putString("sex", jsonB.sex2)
                putString("name", jsonB.name2)
                putString("dateTime", jsonB.dateTime2.toString())
                putString("areaId", jsonB.areaId2)
            }
        }







        if(bundle1 != null && bundle2 != null){
            // -1 becomes null so a new calculation is requested without an id.
            if(hepanId != null && hepanId == -1){
                hepanId = null
            }

            // This is a one-shot flag that is cleared as it is read. Because onStart runs every
            // time the activity comes back to the foreground, the flag lets one return keep the
            // current result instead of recomputing.
            if (HePanCache.skipReload){
                HePanCache.skipReload = false
                return
            }
            // The result stays hidden until the observer receives a non-null value.
            mDBing.layout.setVisible(false)
            mViewModel.requestHePan(bundle1!!, bundle2!!,hepanId)
        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        (mDBing.title as IncludeTitleBinding).apply {
            toolbarRight.setImageResource(BaseR.mipmap.ic_history)
            toolbarRight.setVisible(true)

            val lp = toolbarRight.layoutParams as RelativeLayout.LayoutParams
            lp.marginEnd = dp2px(20f)
        }

        mDBing.layout1.layout11.rv.linear(RecyclerView.HORIZONTAL).setup {
            addType<HePanBean.User.Luck> { R.layout.item_big_luck_2 }

            onBind {

                // Each luck item is bound to user1, so the item layout can read that person's
                // data. The second list does the same with user2.
                getBinding<ItemBigLuck2Binding>().setUser(mDBing.user1)
            }

        }

        mDBing.layout1.layout12.rv.linear(RecyclerView.HORIZONTAL).setup {
            addType<HePanBean.User.Luck> { R.layout.item_big_luck_2 }

            onBind {

                getBinding<ItemBigLuck2Binding>().setUser(mDBing.user2)
            }

        }

    }
    /**
     * A null bundle leaves the card untouched. An empty or missing name shows as "案例", and any sex
     * value other than "MAN", including null, shows 女.
     */
    fun fillCard(
        bundle: Bundle?, luckbean: HePanBean.User?,
        bind11: IncludeHepanResult11Binding, name: TextView
    ){
        if (bundle !=  null){
            var userName = bundle.getString("name") ?: ""
            if (TextUtils.isEmpty(userName)){
                userName = "案例"
            }

            val sex = if (bundle.getString("sex")  == "MAN") "男" else "女"
            bind11.tvName.text = truncateText(userName,maxNameLength)
            name.text = truncateText(userName,maxNameLength)
            bind11.tvSex.text = sex
            bind11.tvDate.text = "公历：" + bundle.getString("dateTime").formatDate(format = BaseR.string.format_date_dmy2)



            bind11.rv.models = luckbean?.lucks
        }
    }
    override fun createObserver() {
        mViewModel.hePan.observe(this){
            // Null emissions are ignored, so the layout stays hidden.
            if (it == null) return@observe

            mDBing.layout.setVisible(true)
            mDBing.setBean(it)
            mDBing.setUser1(it.user1)
            mDBing.setUser2(it.user2)

            // 填充双方卡片
            fillCard(bundle1,it.user1,mDBing.layout1.layout11, mDBing.layout2.tvNamee1)
            fillCard(bundle2,it.user2, mDBing.layout1.layout12, mDBing.layout2.tvNamee2)


        }
    }


    override fun initEvent() {
        super.initEvent()
        (mDBing.title as IncludeTitleBinding).toolbarRight.clickNoRepeat {
            startActivity(Intent(this@HepanResultActivity, HePanHistoryActivity::class.java))
        }
    }
}
