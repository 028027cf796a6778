/*
 * Fetches tool-page data from the backend and publishes each result through its own LiveData. Each
 * load method sends a Post request inside scopeNetLife, awaits the typed response and writes it
 * into the matching field, so screens observe fields instead of reading return values. Only
 * loadFloorPlanImages and loadData set a value when the request fails. The upload instead runs in
 * scopeDialog on the attached activity.
 */
package cn.bmob.tools

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import cn.bmob.tools.data.CheckModel
import cn.bmob.tools.data.FestivalDayBean
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.zy.datanet.datas.PageResponse
import java.io.File
import me.comment.base.data.BannerListBean
import me.libbase.base.BaseViewModel
import cn.bmob.paipan.data.FourData

class VM : BaseViewModel() {

    val listStatus = MutableLiveData<Pair<String,Int>>()

    val uploadResult = MutableLiveData<String?>()

    val deleteResult = MutableLiveData<String?>()

    /**
     * The Boolean marks failure: success publishes (page, false) and any thrown error publishes
     * (null, true), so observers can tell a failed load from an empty page.
     */
    val floorPlanPage = MutableLiveData<Pair<PageResponse<List<CheckModel>>?,Boolean>>()

    fun loadFloorPlanImages(pn: Int){
        scopeNetLife {
            // pn is sent unchanged as pageNumber, and the page length is fixed at 30.
            Post<PageResponse<List<CheckModel>>?>("app/picture/list") {
                json(
                        "pageNumber" to pn,
                        "pageLength" to 30
                )
            }.await().let {
                floorPlanPage.value = it to false
            }
        }.catch {
            floorPlanPage.value = null to true
        }
    }

    // Uploads only while an activity is attached, showing a loading dialog
    fun uploadFloorPlanImage(file: File?){
        activity?.scopeDialog {
            Post<String?>("app/picture/add"){
                // The file and its name go out as request parameters; with a null file, the safe
                // call makes the name null as well.
                param("file", file)
                param("name", file?.name)
            }.await().let {
                uploadResult.value = it
            }
        }
    }

    fun deleteImageList(ids : List<Int>){
        scopeNetLife {
            Post<String>("app/picture/delete"){
                // All ids go in one request as a single JSON list under "ids".
                json("ids" to ids)
            }.await().let {
                deleteResult.value = it
            }
        }
    }

    val holidays = MutableLiveData<List<FestivalDayBean?>>()

    /**
     * date defaults to null and is passed into the JSON body as given.
     */
    fun loadHolidays(date: String? = null){
        scopeNetLife {
            Post<List<FestivalDayBean?>>("app/holidays/holidays"){
                json(
                        "date" to date
                )
            }.await().let {
                holidays.value = it
            }
        }
    }

    val festivalsDay = MutableLiveData<List<FestivalDayBean?>>()

    fun loadFestivalsDay(){
        scopeNetLife {
            Post<List<FestivalDayBean?>>("app/holidays/festivalsday").await().let {
                festivalsDay.value = it
            }
        }
    }

    val startDateStatus = MutableLiveData<Pair<String,Int>>()

    val endDateStatus = MutableLiveData<Pair<String,Int>>()

    val timeStatus = MutableLiveData<Pair<String,Int>>()

    val bazi = MutableLiveData<FourData?>()

    fun convertTimeToBazi(timeStr: String) {
        scopeNetLife {
            Post<FourData?>("app/v3/timeToBazi") { json("time" to timeStr) }.await().let {
                bazi.value = it
            }
        }
    }

    val bannerData = MutableLiveData<List<BannerListBean>?>()

    // The tools page's banner, from the same list the Me tab shows.
    fun loadData() {
        scopeNetLife {
            bannerData.value = Post<List<BannerListBean>>("app/banners").await()
        }.catch {
            bannerData.value = null
        }
    }
}
