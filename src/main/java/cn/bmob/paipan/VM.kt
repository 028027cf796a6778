/*
 * Sends POST requests to app/v3 and app/user endpoints and puts each decoded response into its own
 * LiveData field for observers. Calls run either in scopeNetLife, which is bound to the view
 * model's lifetime, or in scopeDialog on the current activity, which does nothing when no activity
 * is current. Several requests turn a Bundle into a map of each key to its value and send it as a
 * JSON field, so the bundle must hold the chart parameters before the call. Callers fill
 * duanShiRequest and duanShiTeacherRequest, and the save methods then serialize them whole.
 */
package cn.bmob.paipan

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import cn.bmob.paipan.data.AssertsInfoBean
import cn.bmob.paipan.data.Book
import cn.bmob.paipan.data.BookDetail
import cn.bmob.paipan.data.ContactMeBean
import cn.bmob.paipan.data.Data
import cn.bmob.paipan.data.DuanShiRequest
import cn.bmob.paipan.data.DuanShiTeacherRequest
import cn.bmob.paipan.data.FateRecordsBean
import cn.bmob.paipan.data.FourData
import cn.bmob.paipan.data.GodEvilBean
import cn.bmob.paipan.data.HePanBean
import cn.bmob.paipan.data.HePanHistoryBean
import cn.bmob.paipan.data.HePanOneBean
import cn.bmob.paipan.data.PaiPanBean
import cn.bmob.paipan.data.RelationBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import common.KvStore
import kotlinx.coroutines.delay
import me.comment.base.data.Area
import me.comment.base.data.SelfInfoBean
import me.comment.base.data.SunDataBean
import me.libbase.base.BaseViewModel
import me.libbase.callback.livedata.OneMutableLiveData
import org.json.JSONArray

class VM : BaseViewModel() {

    /**
     * Only getRelation reads this field; if it is null, the request sends userPaiPanParam as null.
     */
    var bundle: Bundle? = null

    var loading: MutableLiveData<Boolean> = MutableLiveData(true)

    val sunData = OneMutableLiveData<SunDataBean>()
    val selectPair = MutableLiveData<Pair<String?, Int?>>()
    val areaPair = MutableLiveData<Pair<String, String>>()
    val areas = OneMutableLiveData<ArrayList<Area>?>()
    var selectedArea: MutableLiveData<Area> = MutableLiveData()
    /**
     * Starts as "ALL" and is sent as areaId by getAssertsInfo, so it must be set before that call
     * to narrow the request.
     */
    var selectedAreaId: String? = "ALL"
    val fourData: MutableLiveData<FourData> = MutableLiveData()
    val counter = OneMutableLiveData<Int?>()
    val delResult = MutableLiveData<String?>()

    val hePanHistory = MutableLiveData<ArrayList<HePanHistoryBean>?>()
    val hePan = MutableLiveData<HePanBean?>()
    val hePanOne = MutableLiveData<HePanOneBean?>()

    val paiPan = MutableLiveData<PaiPanBean?>()

    val bundleResult = OneMutableLiveData<Bundle?>()

    val bookDetail = MutableLiveData<BookDetail?>()
    val fateRecords = MutableLiveData<FateRecordsBean?>()
    /**
     * Callers edit this object, and saveDuanShi serializes it with Gson as the whole request body.
     */
    var duanShiRequest = DuanShiRequest()
    var duanShiTeacherRequest = DuanShiTeacherRequest()
    val relationBean = MutableLiveData<RelationBean?>()

    val assertsInfoBean = MutableLiveData<AssertsInfoBean?>()
    val segmentStatus = MutableLiveData<Boolean?>()
    val contactMe = MutableLiveData<ContactMeBean?>()


    fun getRelation() {
        scopeNetLife {
            relationBean.value = Post<RelationBean>("app/v3/relation") {
                // Each bundle key becomes a map entry, so a bundle holding name="A" and sex=1 is
                // sent as {"name":"A","sex":1} under userPaiPanParam.
                json("userPaiPanParam" to bundle?.let { b -> b.keySet().associateWith { b.get(it) } })
            }.await()
        }
    }

    fun getSunDate(selectTime: String, areaId: String) {
        // An areaId of "-1" returns before any request, so sunData keeps its previous value.
        if (areaId == "-1") return
        currentActivity()?.scopeDialog() {
            sunData.value = Post<SunDataBean>("app/v3/sundate") {
                json("date" to selectTime, "areaId" to areaId)
            }.await()
        }
    }

    fun clickGodEvil(model: GodEvilBean) {
        currentActivity()?.scopeDialog() {
            // The model itself is the request body, and godEvilClick runs only after the response
            // has been stored in hePan.
            hePan.value = Post<HePanBean?>("app/v3/godevil", model).await()
            godEvilClick(this, model, this@VM)
        }
    }

    /**
     * Both charts go in one request, and flag is sent unchanged as keepFirst, including when it is
     * null.
     */
    fun hepan(bundle1: Bundle, bundle2: Bundle, flag: Int?) {
        currentActivity()?.scopeDialog() {
            hePan.value = Post<HePanBean?>("app/v3/hepan") {
                json(
                    "userOnePaiPanParam" to bundle1.keySet().associateWith { bundle1.get(it) },
                    "userTwoPaiPanParam" to bundle2.keySet().associateWith { bundle2.get(it) },
                    "keepFirst" to flag
                )
            }.await()
        }
    }

    /**
     * Forwards id as the keepFirst flag of hepan.
     */
    fun requestHePan(bundle1: Bundle, bundle2: Bundle, id: Int?) = hepan(bundle1, bundle2, id)

    fun hepanone(bundle: Bundle) {
        currentActivity()?.scopeDialog() {
            hePanOne.value = Post<HePanOneBean?>("app/v3/hepanone") {
                json("userPaiPanParam" to bundle.keySet().associateWith { bundle.get(it) })
            }.await()
        }
    }

    fun hepanrecord() {
        currentActivity()?.scopeDialog() {
            hePanHistory.value = Post<ArrayList<HePanHistoryBean>?>("app/v3/hepanrecord") {
                // Calling json() with no pairs sends an empty JSON object as the body.
                json()
            }.await()
        }
    }

    fun hepanrecorddel(strList: ArrayList<String>) {
        currentActivity()?.scopeDialog() {
            delResult.value = Post<String>("app/v3/hepanrecorddel") {
                // The body is a bare JSON array of the ids, for example ["3","7"], not an object.
                json(JSONArray(strList))
            }.await()
        }
    }

    fun loadPaiPan(bundle: Bundle?) {
        currentActivity()?.scopeDialog {
            paiPan.value = Post<PaiPanBean?>("app/v3/paipan") {
                    json("userPaiPanParam" to bundle?.let { b -> b.keySet().associateWith { b.get(it) } })
                }.await().also {
                it?.name = bundle?.getString("name")
                it?.lucks?.forEach {
                    it.generateFYear()
                }
                it?.initDefaultLucksSelectedIndex()

            }
        }?.catch {
            it.printStackTrace()
            handleError(it)
        }
    }

    fun timeToBazi(timeStr: String) {
        scopeNetLife {
            fourData.value = Post<FourData?>("app/v3/timeToBazi") {
                json("timeStr" to timeStr)
            }.await()
        }
    }

    fun area() {
        scopeNetLife() {
            areas.value = Post<ArrayList<Area>>("app/v3/area").await()
        }
    }

    fun requestBookDetail(data: Data?, book: Book?) {
        scopeNetLife() {
            bookDetail.value = Post<BookDetail>("app/v3/bookdata") {
                json(GsonUtils.toJson(mapOf("book" to book, "data" to data)))
            }.await()
        }
    }

    fun getDuanShi(value: String?) {
        // A null id skips the request entirely; this@run is the non-null id string.
        value?.run {
            scopeNetLife() {
                fateRecords.value = Post<FateRecordsBean>("app/v3/record/get") {
                    json("id" to this@run)
                }.await()
            }
        }
    }

    fun loadSegmentStatus() {
        scopeNetLife() {
            segmentStatus.value = Post<Boolean>("app/v3/segmentStatus").await()
        }
    }

    val selfInfoPair = MutableLiveData<Pair<HePanHistoryBean?, SelfInfoBean?>?>()

    fun selfInfo(bean: HePanHistoryBean? = null) {
        scopeNetLife() {
            var userInfo = Post<SelfInfoBean?>("app/user/selfinfo") { json() }.await()
            // A null response leaves selfInfoPair unchanged, which differs from a failure: the
            // catch below sets it to Pair(null, null).
            userInfo?.run {
                // memberLevel is written to KvStore only when it is non-null, so an earlier stored
                // level survives a response without one.
                memberLevel?.let {
                    KvStore.get().encode("memberLevel", it)
                }
                // The bean passed by the caller is paired with the user info, so an observer can
                // tell which history item started the request.
                selfInfoPair.value = Pair(bean, this)
            }
        }.catch {
            selfInfoPair.value = Pair(null, null)
        }
    }

    fun saveDuanShi() {
        currentActivity()?.scopeDialog() {
            // Waits 500 ms inside the dialog scope before posting, so the dialog stays up for at
            // least that long.
            delay(500)
            val result = Post<String>("app/v3/mz/update") { json(GsonUtils.toJson(duanShiRequest)) }.await()
            // This toast shows only if await returns without throwing.
            ToastUtils.showShort("保存成功")
        }
    }

    fun saveTeacher() {
        currentActivity()?.scopeDialog() {
            delay(500)
            val result = Post<String>("app/v3/teacher/update") { json(GsonUtils.toJson(duanShiTeacherRequest)) }.await()
            ToastUtils.showShort("保存成功")
        }
    }

    fun contactMe() {
        currentActivity()?.scopeDialog {
            contactMe.value = Post<ContactMeBean?>("app/v3/asserts/contactme").await()
        }
    }

    fun getAssertsInfo() {
        scopeNetLife {
            assertsInfoBean.value = Post<AssertsInfoBean?>("app/v3/asserts/info") {
                // Sends whatever selectedAreaId holds when the call is made.
                json("areaId" to selectedAreaId)
            }.await()
        }
    }

    fun saveBaZi(bundle: Bundle) {
        currentActivity()?.scopeDialog() {
            // app/v3/saveBaZi answers the new id, which bundleResult hands on with the bundle.
            saveBaZi(bundle, this@VM)
        }
    }
}
