/*
 * Edits the teacher's notes for one chart inside DuanShiFragment, using the parent's view model
 * instead of its own. Data comes in through the fateRecords observer, which fills the form. It
 * goes out only when the parent fires the registered listener, which copies the form into
 * duanShiTeacherRequest.
 */
package cn.bmob.paipan.ui

import android.os.Bundle
import android.widget.TextView
import cn.bmob.paipan.R
import cn.bmob.paipan.VM
import cn.bmob.paipan.databinding.FragmentTeacherBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import common.PrimaryListener
import common.clickNoRepeat
import me.libbase.base.fragment.BaseFragment

/** The teacher's notes on a chart (tab 0 of DuanShiFragment): pattern, strength, favourable and unfavourable, relatives, character. */
class TeacherFragment : BaseFragment<VM, FragmentTeacherBinding>() {

    override fun layoutId(): Int = R.layout.fragment_teacher

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment must be a child of DuanShiFragment, or this cast fails.
        val parent = parentFragment as DuanShiFragment
        // Sharing the view model makes the request filled here the one the parent reads when
        // saving.
        viewModel = parent.viewModel
        parent.setOnPrimaryListener(object : PrimaryListener {
            override fun onEvent() = collectFormData()
        })
        binding.apply {
            geJuTv.clickNoRepeat { pick(geJuTv, com.pridatec.base.R.array.geJu) }
            wangShuaiTv.clickNoRepeat { pick(wangShuaiTv, com.pridatec.base.R.array.wangShai) }
        }
    }

    override fun createObserver() {
        // A null record leaves the form as it is; null fields inside a record blank their views.
        viewModel.fateRecords.observe(this) { r ->
            r ?: return@observe
            binding.apply {
                geJuTv.text = r.geJu.orEmpty()
                wangShuaiTv.text = r.wangShuai.orEmpty()
                xiTv.setText(r.xi.orEmpty())
                jiTv.setText(r.ji.orEmpty())
                liuQinEt.setText(r.liuQin.orEmpty())
                xingQingEt.setText(r.xingQing.orEmpty())
            }
        }
    }

    private fun pick(target: TextView, array: Int) {
        val items = resources.getStringArray(array).toList()
        // A one-column dialog picker: only the first option index is used, to pick the entry
        // written into the target.
        OptionsPickerBuilder(appActivity) { o1, _, _, _ -> target.text = items[o1] }
            .isDialog(true).build<String>().apply { setPicker(items); show() }
    }

    /** Puts the form into the view model's teacher request, which DuanShiFragment then saves. */
    fun collectFormData() {
        viewModel.duanShiTeacherRequest.apply {
            // Null when the view model has no bundle or the bundle has no "id".
            id = viewModel.bundle?.getString("id")
            geJu = binding.geJuTv.text.toString()
            wangShuai = binding.wangShuaiTv.text.toString()
            xi = binding.xiTv.text.toString()
            ji = binding.jiTv.text.toString()
            liuQin = binding.liuQinEt.text.toString()
            xingQing = binding.xingQingEt.text.toString()
        }
    }
}
