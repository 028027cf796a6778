/*
 * Loads the area tree once, when the picker is constructed, in a NetCoroutineScope on the
 * activity. It flattens the tree into the three parallel lists the picker library needs, and
 * show() hands them to the picker again on every call. Until the load fills the lists, show()
 * refuses with a toast. The finish button pushes the current selection through the builder's
 * callback, which joins the three names and reports the district id to onPick.
 */
package me.comment.base.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.scope.NetCoroutineScope
import com.pridatec.base.R
import common.clickNoRepeat
import android.widget.TextView
import me.comment.base.data.Area

/**
 * The three-level birthplace picker (province, city, district) fed by app/v3/area, with the "unknown place"
 * root first, built as the archive editor builds it. [onPick] gets the joined names and the district's id,
 * null for the unknown place (its leaf id "-1").
 */
class AreaPicker(private val activity: FragmentActivity, private val onPick: (name: String, areaId: String?) -> Unit) {
    /**
     * These are parallel lists indexed by province position: cityList[p] holds province p's
     * cities, and districtList[p][c] holds city c's districts. Either inner list is null where the
     * server sent no children.
     */
    private val areaList = ArrayList<Area>()
    private val cityList = ArrayList<List<Area>?>()
    private val districtList = ArrayList<ArrayList<List<Area>?>>()
    private lateinit var pvOptions: OptionsPickerView<Area?>

    init {
        pvOptions = OptionsPickerBuilder(activity) { options1, option2, options3, _ ->
            val district = districtList[options1][option2]?.getOrNull(options3)
            val tx = areaList[options1].pickerViewText + cityList[options1]?.get(option2)?.pickerViewText +
                (district?.pickerViewText ?: "")
            onPick(tx, district?.id?.takeIf { it != "-1" })
        }.setLayoutRes(R.layout.pickerview_custom_address) {
            it.findViewById<TextView>(R.id.tv_finish).clickNoRepeat {
                // returnData fires the builder's selection callback before the dialog closes.
                pvOptions.returnData()
                pvOptions.dismiss()
            }
            it.findViewById<TextView>(R.id.iv_cancel).clickNoRepeat { pvOptions.dismiss() }
        }.isDialog(true).build()
        NetCoroutineScope(activity).launch {
            val data = Post<ArrayList<Area>>("app/v3/area").await()
            // The placeholder has three levels so that every column has an entry: "未知地", "北京时间",
            // then a blank leaf whose id "-1" stands for no place.
            val rootArea = arrayListOf(Area(arrayListOf(Area(null, "-1", "", "-1")), "-1", "北京时间", "-1"))
            // Inserted at index 0 after the load, so the unknown place is always the first entry
            // of the province column.
            data.add(0, Area(rootArea, "-1", "未知地", "000000"))
            data.forEach {
                areaList.add(it)
                cityList.add(it.children)
                districtList.add(ArrayList<List<Area>?>().apply { it.children?.forEach { city -> add(city.children) } })
            }
        }
    }

    fun show() {
        // areaList stays empty until the area list arrives, so the picker is refused while loading.
        if (areaList.size == 0) {
            ToastUtils.showShort("区域数据加载中，请稍后重试")
            return
        }
        pvOptions.setPicker(areaList, cityList, districtList)
        pvOptions.show()
    }
}
