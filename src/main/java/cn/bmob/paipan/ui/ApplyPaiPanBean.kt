/*
 * Pushes one chart result into the fragment's binding and hands its lucks list to two lists; a
 * null bean passes null to all three.
 */
package cn.bmob.paipan.ui

import cn.bmob.paipan.data.PaiPanBean
import cn.bmob.paipan.databinding.FragmentXiPanBinding
import com.drake.brv.utils.models

fun applyPaiPanBean(fragment: XiPanFragment,paiPanBean: PaiPanBean?){
    val bindingT: FragmentXiPanBinding = fragment.binding
    bindingT.paiPan = paiPanBean
    fragment.bindingAdapterYear2.models = paiPanBean?.lucks
    bindingT.body3.luckShenShaRv.models = (paiPanBean?.lucks)
}
