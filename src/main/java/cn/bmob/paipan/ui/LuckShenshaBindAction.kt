/*
 * Binds a luck row: shows the LucksBean's trunkBranch as gzStr text followed by a colon, and the
 * fragment's paiPan shenSha text for that trunkBranch under the LUCK position.
 */
package cn.bmob.paipan.ui

import cn.bmob.paipan.data.LucksBean
import cn.bmob.paipan.databinding.ItemLuckShenshaBinding
import com.drake.brv.BindingAdapter.BindingViewHolder
import me.comment.base.java.utils.enums.GongWeiEnum

internal class LuckShenshaBindAction(private val fragment: XiPanFragment) : (BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingViewHolder) {
        val bean = holder._data as LucksBean
        val p = fragment.viewModel.paiPan.value
        val binding = holder.getBinding<ItemLuckShenshaBinding>()

        // A null trunkBranch falls back to the label 小运.
        binding.trunkBranchText.text = (bean.trunkBranch?.gzStr() ?: "小运") + "："
        // While paiPan is null, the shenSha text is set to null.
        binding.shenShaText.text = p?.shenShaSpann(bean.trunkBranch, GongWeiEnum.LUCK)
    }
}
