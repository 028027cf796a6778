/*
 * Fills the smart-analysis tab pages from one shared RelationBean. Each page passes its layout and
 * a function that maps the relation to lists keyed by RecyclerView id. The base class observes the
 * activity-scoped view model and fills every listed RecyclerView with one plain text row per
 * string.
 */
package cn.bmob.paipan.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.bmob.paipan.R
import cn.bmob.paipan.VM
import cn.bmob.paipan.data.RelationBean
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

/** A page of the smart analysis: the lists (by view id) it fills from the activity's relations. */
abstract class ZhiNengPage(@LayoutRes layout: Int, private val lists: (RelationBean) -> Map<Int, List<String>?>) :
    Fragment(layout) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so every page reads the same relationBean; a null value leaves
        // the lists as they are.
        ViewModelProvider(requireActivity())[VM::class.java].relationBean.observe(viewLifecycleOwner) { relation ->
            relation ?: return@observe
            lists(relation).forEach { (id, rows) ->
                val rv = view.findViewById<RecyclerView>(id)
                // The adapter is set up only the first time, so later values reuse it and only
                // replace the rows.
                if (rv.adapter == null) rv.linear().setup { addType<String>(R.layout.item_gan_zhi) }
                // A null list shows as empty.
                rv.models = rows.orEmpty()
            }
        }
    }
}

class GanZhiFragment : ZhiNengPage(R.layout.fragment_zhi_neng_gan_zhi, {
    /**
     * Stems fill the top list, branches the bottom one.
     */
    mapOf(R.id.ganZhiTopRv to it.trunk, R.id.ganZhiBottomRv to it.branch)
})

class GongWeiFragment : ZhiNengPage(R.layout.fragment_zhi_neng_gong_wei, { mapOf(R.id.gongWeiRv to it.gongWei) })

/** A man's six relatives. */
class LiuQinFragment : ZhiNengPage(R.layout.fragment_zhi_neng_liu_qin, { mapOf(R.id.rv to it.liuQin) })

/** A woman's six relatives. */
class LiuQin1Fragment : ZhiNengPage(R.layout.fragment_zhi_neng_liu_qin1, { mapOf(R.id.rv to it.liuQin) })

/**
 * The same single list id, fed from liuTong.
 */
class LiuTongFragment : ZhiNengPage(R.layout.fragment_zhi_neng_liu_tong, { mapOf(R.id.rv to it.liuTong) })
