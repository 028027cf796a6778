/*
 * Holds the state behind the archive (fate record) screens: the chip lists for two filter pages,
 * the picks made on them, and one LiveData per server call. Each request method runs either in the
 * activity's dialog scope (scopeDialog) or in scopeNetLife, awaits the reply and writes it into a
 * LiveData that screens reach through its getter and observe. The filter picks (chip select flags,
 * pickedSex, selectedArea) are shared state: archiveList reads them through pickedFilters, and
 * resetFilters clears them. Setters can swap in LiveData or scope objects from outside, so callers
 * should set these before observing through the getters.
 */
package cn.bmob.dangan

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.StringUtils
import cn.bmob.dangan.data.ArchiveAddRequest
import cn.bmob.dangan.data.ArchiveListItem
import cn.bmob.dangan.data.BaseBean
import com.pridatec.base.R
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeDialog
import com.google.gson.Gson
import me.comment.base.data.Area
import me.comment.base.data.DangAnEnum
import me.comment.base.data.Relation
import me.comment.base.data.SunDataBean
import me.libbase.base.BaseViewModel
import me.libbase.callback.livedata.OneMutableLiveData

class VM : BaseViewModel() {
    private val timeSelect = MutableLiveData<Pair<String, Int>>()
    private val areaList = OneMutableLiveData<ArrayList<Area>>()
    /**
     * The archive list request in flight (or the last one). archiveList cancels it before starting
     * another, so a slower older reply can't overwrite a newer list.
     */
    private var scope: AndroidScope? = null
    /**
     * A var so setSelectedArea can swap in a LiveData held by another screen; archiveList sends
     * the id of its current value as areaId, or null when nothing is set.
     */
    private var selectedArea = MutableLiveData<Area>()
    /**
     * Starts as "ALL" until setArchiveLabel changes it; null is allowed.
     */
    private var archiveLabel: String? = "ALL"
    private val bundle = OneMutableLiveData<Bundle>()
    private val resultCode = OneMutableLiveData<Int>()
    private val message = OneMutableLiveData<String>()
    private val tip = OneMutableLiveData<String>()
    private val sunData = OneMutableLiveData<SunDataBean>()
    /**
     * Lists are looked up by position, so their order must stay in step with the screens that read
     * them. Each loadArray and buildWuXingList call builds new lists and beans, so the repeated
     * five-element entries share no objects.
     */
    private val optionLists = arrayListOf(
        loadArray(R.array.occupation),
        loadArray(R.array.educational),
        loadArray(R.array.wealth),
        loadArray(R.array.matrimony),
        loadArray(R.array.geJu),
        loadArray(R.array.wangShai),
        buildWuXingList(),
        buildWuXingList()
    )

    /**
     * Order matters to pickedFilters: list 0 goes out under baZiLabels[1] (日主), and every list i ≥
     * 1 goes out under baZiLabels[i + 4]. For example, 天干 at index 1 maps to label 5, and the 三相刑
     * list at index 8 maps to label 12 (地支三刑). Adding or moving a list needs a matching label.
     */
    private val baZiLists = arrayListOf(
        buildWuXingList(),          // 日主五行
        arrayListOf(
            BaseBean("甲"), BaseBean("乙"), BaseBean("丙"), BaseBean("丁"), BaseBean("戊"),
            BaseBean("己"), BaseBean("庚"), BaseBean("辛"), BaseBean("壬"), BaseBean("癸")
        ),                            // 天干
        arrayListOf(
            BaseBean("甲己"), BaseBean("乙庚"), BaseBean("丙辛"), BaseBean("丁壬"), BaseBean("戊癸")
        ),                         // 天干五合
        arrayListOf(
            BaseBean("子"), BaseBean("丑"), BaseBean("寅"), BaseBean("卯"),
            BaseBean("辰"), BaseBean("巳"), BaseBean("午"), BaseBean("未"),
            BaseBean("申"), BaseBean("酉"), BaseBean("戌"), BaseBean("亥")
        ),                   // 地支
        arrayListOf(
            BaseBean("子丑"), BaseBean("寅亥"), BaseBean("卯戌"),
            BaseBean("辰酉"), BaseBean("巳申"), BaseBean("午未")
        ),                     // 地支六合
        arrayListOf(
            BaseBean("申子辰"), BaseBean("亥卯未"), BaseBean("寅午戌"), BaseBean("巳酉丑"),
            BaseBean("辰戌丑未")
        ),                 // 地支三合
        arrayListOf(
            BaseBean("亥子丑"), BaseBean("寅卯辰"), BaseBean("巳午未"), BaseBean("申酉戌")
        ),                   // 地支三会
        arrayListOf(
            BaseBean("子午"), BaseBean("卯酉"), BaseBean("辰戌"),
            BaseBean("丑未"), BaseBean("寅申"), BaseBean("巳亥")
        ),                  // 地支六冲
        arrayListOf(
            BaseBean("申寅"), BaseBean("寅巳"), BaseBean("巳申"),
            BaseBean("戌未"), BaseBean("未丑"), BaseBean("丑戌"), BaseBean("子卯")
        )                // 地支三相刑
    )

    /**
     * These strings are the keys of the "filters" map sent by archiveList. Index 0 (标签) and index
     * 2 (性别) are used directly, and the others are reached through the index mapping of baZiLists.
     */
    private val baZiLabels = arrayListOf(
        "标签",
        "日主",
        "性别",
        "出生地点",
        "现居地点",
        "天干",
        "天干五合",
        "地支",
        "地支六合",
        "地支三合",
        "地支三会",
        "地支六冲",
        "地支三刑"
    )

    /**
     * Paired by index with optionLists: occupation goes to 职业, and so on down to the two
     * five-element lists, which go to 喜 and 忌. Both lists have eight entries, so pickedFilters
     * never indexes past the end.
     */
    private val profileLabels = arrayListOf(
        "职业",
        "学历",
        "财富",
        "婚姻",
        "格局",
        "旺弱",
        "喜",
        "忌"
    )

    /** The filter pages' names for the chip lists: the chart's (一般筛选) and the notes' (笔记筛选). */
    val selectList get() = baZiLists
    val selectFilterList get() = optionLists

    /** The 标签 row's choices: the archive labels (ALL is no pick). */
    val labelList = DangAnEnum.values().drop(1).mapTo(ArrayList()) { BaseBean(it.label()) }

    /** The 性别 row's pick, MAN or WOMAN. */
    var pickedSex: String? = null

    /** 重置: no pick left on either filter page (chips, 标签, 性别, place). */
    fun resetFilters() {
        (labelList + selectList.flatten() + selectFilterList.flatten()).forEach { it.select = false }
        pickedSex = null
        // Clears the value of whichever LiveData is current. If setSelectedArea installed one that
        // another screen holds, that screen sees the cleared place too.
        selectedArea.value = null
    }

    fun getArchiveLabel(): String? {
        return archiveLabel
    }

    fun getOptionLists(): ArrayList<ArrayList<BaseBean>> {
        return optionLists
    }

    fun getBaZiLists(): ArrayList<ArrayList<BaseBean>> {
        return baZiLists
    }

    fun getTimeSelect(): MutableLiveData<Pair<String, Int>> {
        return timeSelect
    }

    fun getSunData(): OneMutableLiveData<SunDataBean> {
        return sunData
    }

    /**
     * The reply goes into sunData. When getActivity() returns null, no request is made and sunData
     * keeps its old value.
     */
    fun getSunDate(selectTime: String, areaId: String) {
        if (areaId == "-1")
            return
        getActivity()?.scopeDialog {
            getSunData().value = Post<SunDataBean>("app/v3/sundate") {
                json("selectTime" to selectTime, "areaId" to areaId)
            }.await()
        }
    }

    fun getBaZiLabels(): ArrayList<String> {
        return baZiLabels
    }

    fun getProfileLabels(): ArrayList<String> {
        return profileLabels
    }

    /**
     * Builds a new list of new beans on each call, so the select flags of optionLists[6],
     * optionLists[7] and baZiLists[0] stay independent of each other.
     */
    private fun buildWuXingList(): ArrayList<BaseBean> {
        return arrayListOf(
            BaseBean("金"),
            BaseBean("木"),
            BaseBean("水"),
            BaseBean("火"),
            BaseBean("土")
        )
    }

    fun getResultCode(): OneMutableLiveData<Int> {
        return resultCode
    }

    fun getTip(): OneMutableLiveData<String> {
        return tip
    }

    /**
     * Runs under the activity's dialog scope and hands both this ViewModel and that coroutine
     * scope to saveBaZiJob.
     */
    fun saveBaZi(bundle: Bundle) {
        getActivity()?.scopeDialog {
            saveBaZiJob(this@VM, this, bundle)
        }
    }

    /**
     * Replaced wholesale by setFlag. getFlag returns the current instance, so anything that
     * observed it before setFlag stays on the old object.
     */
    private var flag = MutableLiveData<Boolean>()

    fun setFlag(flag: MutableLiveData<Boolean>) {
        this.flag = flag
    }

    private val archiveResult = MutableLiveData<String>()
    private val archiveList = MutableLiveData<ArrayList<ArchiveListItem>>()
    private val archiveAddResult = MutableLiveData<String>()
    private val selfCheck = MutableLiveData<Boolean>()
    private val selectAreas = OneMutableLiveData<ArrayList<Area>>()
    private val relations = MutableLiveData<ArrayList<Relation>>()

    fun setScope(scope: AndroidScope?) {
        this.scope = scope
    }

    fun setSelectedArea(selectedArea: MutableLiveData<Area>) {
        this.selectedArea = selectedArea
    }

    fun setArchiveLabel(archiveLabel: String?) {
        this.archiveLabel = archiveLabel
    }


    /**
     * The whole item is serialised with Gson as the request body, and the server's string reply is
     * put into tip.
     */
    fun updateRecord(recordBean: ArchiveListItem) {
        getActivity()?.scopeDialog {
            getTip().value = Post<String>("app/v3/fateupdate") {
                json(Gson().toJson(recordBean))
            }.await()
        }

    }

    fun archiveAdd(request: ArchiveAddRequest) {
        getActivity()?.scopeDialog {
            getArchiveAddResult().value = Post<String>("app/archive/add") {
                json(Gson().toJson(request))
            }.await()
        }
    }

    /**
     * Page 1 and page size 10 are the defaults. The request carries paging, the picked filters and
     * the selected area's id.
     */
    fun archiveList(first: String? = null, second: String? = null, page: Int? = 1, pageSize: Int? = 10) {
        scope?.cancel()
        scope = scopeNetLife {
            getArchiveList().value = Post<ArrayList<ArchiveListItem>>("app/v3/fateRecords") {
                json("first" to first, "second" to second, "page" to page, "pageSize" to pageSize,
                    "filters" to pickedFilters(), "areaId" to selectedArea.value?.id)
            }.await()
        }.catch {
            // On failure the list becomes null, not empty, so observers can tell an error apart
            // from an empty result.
            getArchiveList().value = null
        }
    }

    /**
     * The chips picked in the filter pages, by the label of their row: the general page shows selectList[0]
     * under 日主 and the rest from 天干 on; the notes page shows its lists under profileLabels. 标签 goes out as
     * the label's name (DangAnEnum), 性别 as the sex.
     */
    private fun pickedFilters(): Map<String, String> {
        // Insertion order is kept: 标签, then 性别, then the chart rows, then the note rows.
        val picked = LinkedHashMap<String, String>()
        // Only the first selected chip in a row counts: if 甲 and 丙 are both selected, only 甲 is
        // sent. The label title is mapped back to its enum name by comparing label(). labelList is
        // built from those same labels, so a match is found.
        labelList.firstOrNull { it.select == true }?.let { pick ->
            picked[baZiLabels[0]] = DangAnEnum.values().first { it.label() == pick.title }.name
        }
        pickedSex?.let { picked[baZiLabels[2]] = it }
        // For example, i = 0 goes to key 日主, i = 1 goes to baZiLabels[5] (天干), and i = 3 goes to
        // baZiLabels[7] (地支).
        selectList.forEachIndexed { i, list ->
            list.firstOrNull { it.select == true }?.let { picked[baZiLabels[if (i == 0) 1 else i + 4]] = it.title }
        }
        // Every notes-page list i uses profileLabels[i] as its key.
        selectFilterList.forEachIndexed { i, list ->
            list.firstOrNull { it.select == true }?.let { picked[profileLabels[i]] = it.title }
        }
        return picked
    }

    /**
     * The relationship list from the server goes into relations.
     */
    fun archiveRelationship(v: View) {
        getActivity()?.scopeDialog {
            getRelations().value = Get<ArrayList<Relation>>("app/archive/relationship") {
            }.await()
        }
    }

    fun archiveUpdate(request: ArchiveAddRequest) {
        getActivity()?.scopeDialog {
            getArchiveResult().value = Post<String>("app/archive/update") {
                json(Gson().toJson(request))
            }.await()
        }
    }

    /**
     * Runs in scopeNetLife with no dialog and writes the reply into areaList.
     */
    fun area() {
        scopeNetLife {
            getAreaList().value = Post<ArrayList<Area>>("app/v3/area").await()
        }
    }

    /**
     * Runs under the dialog scope and writes into selectAreas, which is separate from areaList.
     */
    fun areaSelect() {
        getActivity()?.scopeDialog {
            getSelectAreas().value = Get<ArrayList<Area>>("app/area/select") {
            }.await()
        }
    }

    fun checkSelf() {
        getActivity()?.scopeDialog {
            getSelfCheck().value = Get<Boolean>("app/archive/check/self") {
            }.await()
        }
    }

    /**
     * Runs in scopeNetLife with no dialog; deleteRecordJob gets this ViewModel, the scope and the
     * id.
     */
    fun deleteRecord(id: String) {
        scopeNetLife {
            deleteRecordJob(this@VM, this, id)
        }
    }

    fun getArchiveAddResult(): MutableLiveData<String> {
        return archiveAddResult
    }

    fun getArchiveList(): MutableLiveData<ArrayList<ArchiveListItem>> {
        return archiveList
    }

    fun getRelations(): MutableLiveData<ArrayList<Relation>> {
        return relations
    }

    fun getArchiveResult(): MutableLiveData<String> {
        return archiveResult
    }

    fun getSelectAreas(): OneMutableLiveData<ArrayList<Area>> {
        return selectAreas
    }

    fun getFlag(): MutableLiveData<Boolean> {
        return flag
    }

    fun getSelfCheck(): MutableLiveData<Boolean> {
        return selfCheck
    }

    fun getMessage(): OneMutableLiveData<String> {
        return message
    }

    /**
     * Each string of the resource array becomes a new bean, in resource order, which sets the
     * order of the chips.
     */
    private fun loadArray(id: Int): ArrayList<BaseBean> {
        val list = arrayListOf<BaseBean>()
        StringUtils.getStringArray(id).forEach {
            list.add(BaseBean(it))
        }
        return list
    }

    /**
     * Null until archiveList or setScope sets it.
     */
    fun getScope(): AndroidScope? {
        return scope
    }

    fun getAreaList(): OneMutableLiveData<ArrayList<Area>> {
        return areaList
    }

    fun getBundle(): OneMutableLiveData<Bundle> {
        return bundle
    }

    fun getSelectedArea(): MutableLiveData<Area> {
        return selectedArea
    }
}
