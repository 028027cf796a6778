/*
 * Fetches estimate data from two POST endpoints and publishes each result through LiveData,
 * exposing read-only views to observers. Estimate context results carry the requested id alongside
 * the body.
 */
package cn.bmob.duanfa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import cn.bmob.duanfa.data.EstimatecontextBean
import cn.bmob.duanfa.data.EstimatetypeBean
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import me.libbase.base.BaseViewModel

class VM : BaseViewModel() {

    val estimateContextResult = MutableLiveData<Pair<Int, EstimatecontextBean>>()

    val estimateTypeResult = MutableLiveData<ArrayList<EstimatetypeBean>>()

    fun estimateContextData(): LiveData<Pair<Int, EstimatecontextBean>> = estimateContextResult

    fun getEstimateTypeList(): LiveData<ArrayList<EstimatetypeBean>> = estimateTypeResult

    /**
     * Returns the same LiveData as getEstimateTypeList.
     */
    fun estimateTypeData() = getEstimateTypeList()

    fun loadEstimateContext(id: Int) {
        scopeLife {
            val result = Post<EstimatecontextBean>("app/v3/estimatecontext") {
                json("id" to id)
            }.await()
            // Pairing with the id lets observers tell which request a result answers when several
            // loads overlap.
            estimateContextResult.value = id to result
        }
    }

    fun requestEstimateTypes() {
        val activity = getActivity()
        // Without an activity the request is skipped and no value is published.
        if (activity != null) {
            activity.scopeDialog {
                estimateTypeResult.value = Post<ArrayList<EstimatetypeBean>>("app/v3/estimatetype") {}.await()
            }
        }
    }
}
