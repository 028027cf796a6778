/*
 * Fetches a shen-sha annotation for the tapped bean and, when a non-null result comes back, titles
 * it with the bean's name and shows it in a dialog.
 */
package cn.bmob.paipan

import cn.bmob.paipan.data.GodEvilBean
import cn.bmob.paipan.ui.dialog.ShenShaDialog

import kotlinx.coroutines.CoroutineScope

import me.libbase.base.BaseViewModel

/**
 *   神煞点击处理：请求神煞注解并弹出神煞对话框
 */
internal suspend fun godEvilClick(scope: CoroutineScope,
    bean: GodEvilBean,
    model: BaseViewModel) {
    // Body is null; the request carries only what GodEvilPostLambda adds.
    val data = godEvilShenShaPost(scope,     "app/v3/annotation", null, GodEvilPostLambda(bean))
    data?.let {
        it.title = bean.name
        val dialog = ShenShaDialog()
        dialog.getData().value = it
        // Throws NullPointerException if the model has no activity at this point.
        dialog.show(model.getActivity()!!.supportFragmentManager,"神煞")
    }

}
