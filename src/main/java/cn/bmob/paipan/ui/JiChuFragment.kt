/*
 * An Android fragment that shows a basic chart held in the view model's paiPan data and lets the
 * user page through related book content. When a chart arrives, its books fill a horizontal list
 * and the first book is checked. That check fills a tab list with the book's entries and checks
 * the first tab, which asks the view model for book detail; the detail observer then shows either
 * the text or the bookFm view, plus examples. Section visibility flags are read from MMKV in
 * initEvent and written back in onDestroy. The arrow buttons move the stored dateTime by two hours
 * and reload the chart.
 */
package cn.bmob.paipan.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import common.dateFormat
import common.singleClick
import common.visible
import cn.bmob.paipan.R
import cn.bmob.paipan.VM
import cn.bmob.paipan.data.Book
import cn.bmob.paipan.data.BookDetail
import cn.bmob.paipan.data.Data
import cn.bmob.paipan.data.JiBenVisiBean
import cn.bmob.paipan.databinding.FragmentJiChuBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.tencent.mmkv.MMKV
import me.comment.base.utils.formatTimestamp
import me.comment.base.utils.setLoginRequiredClickListener
import me.libbase.base.fragment.BaseFragment
import me.libbase.ext.setOnClickArray

@Route(path = "/paipan/JiChuFragment")
class JiChuFragment : BaseFragment<VM, FragmentJiChuBinding>() {
    /**
     * Visibility flags shared by the include2 and include3 bindings; the refresh button swaps in a
     * fresh instance, and onDestroy saves whichever instance is current.
     */
    var jiBenVisi = JiBenVisiBean()
    val mmkv: MMKV = MMKV.defaultMMKV()
    lateinit var panFragment: PaiPanDuoPanFragment

    override fun initView(savedInstanceState: Bundle?) {
        // Unless launched with fromPaiPanActivity, the fragment borrows panFragment's view model
        // so both show the same chart; panFragment must be assigned before this runs or the
        // lateinit access throws.
        if (arguments?.getBoolean("fromPaiPanActivity", false) != true) {
            viewModel = panFragment.viewModel
        }
        // type true is a sample mode: it loads a fixed male chart for 1990-01-01 12:00:00 and
        // hides bodyCons1, and the navigation handlers below only act when type is false.
        binding.type = arguments?.getBoolean("type") ?: false
        if (binding.type == true) {
            viewModel.loadPaiPan(Bundle().apply {
                putString("sex", "MAN")
                putString("dateTime", "19900101120000")
            })
            binding.include1.bodyCons1.visible(false)
        }
        binding.include1.llTai.visible(false)
        initInclude3()
        binding.include1.setVm(viewModel)
    }

    override fun createObserver() {
        // Each new chart replaces the book list; checking position 0 starts the cascade through
        // the book and tab onChecked handlers down to the detail request.
        viewModel.paiPan.observe(this) {
            binding.setPaiPanBean(it)
            //初始化仝书
            binding.include3.rv.models = it?.books
            binding.include3.rv.run {
                // Skipping setChecked on a null or empty list keeps the adapter from checking a
                // position that does not exist.
                if (it?.books.isNullOrEmpty()) {
                    return@run
                }
                bindingAdapter.setChecked(0, true)
            }
        }

        viewModel.bookDetail.observe(this) { bookDetail ->
            if (bookDetail?.context.isNullOrBlank()) {
                binding.include3.bookContent.visible(false)
                binding.include3.bookFm.visible(true)
            } else {
                binding.include3.bookFm.visible(false)
                binding.include3.bookContent.visible(true)
                binding.include3.bookContent.text = bookDetail?.context
            }
            // Examples are only replaced when member is true, so otherwise the previously bound
            // examples stay visible.
            if (bookDetail?.member == true) {
                binding.include3.bookExampleRv.models = bookDetail?.examples
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.include3.layoutAiAnsys.singleClick {
            if (binding.type == false) {
                val context = appActivity
                ARouter.getInstance().build("/paipan/ZhiNengSiZhuActivity")
                    .withBundle("bundle", viewModel.bundle).navigation(context)
            }
        }
        binding.include3.bookFm.setLoginRequiredClickListener {
            if (binding.type == false)
                ARouter.getInstance().build("/me/VipActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation()
        }
        // Every flag defaults to true when its key has never been saved.
        jiBenVisi.jibenZhuxing = mmkv.decodeBool("jibenZhuxing", true)
        jiBenVisi.jibenZanggan = mmkv.decodeBool("jibenZanggan", true)
        jiBenVisi.jibenXingyun = mmkv.decodeBool("jibenXingyun", true)
        jiBenVisi.jibenZizuo = mmkv.decodeBool("jibenZizuo", true)
        jiBenVisi.jibenKongwang = mmkv.decodeBool("jibenKongwang", true)
        jiBenVisi.jibenNayin = mmkv.decodeBool("jibenNayin", true)
        jiBenVisi.jibenBenming = mmkv.decodeBool("jibenBenming", true)
        jiBenVisi.jibenBook = mmkv.decodeBool("jibenBook", true)
        // Re-bind the visibility settings whenever one of the toggles is clicked
        setOnClickArray(
            binding.include2.zhuxingToggle,
            binding.include2.zangganToggle,
            binding.include2.xingyunToggle,
            binding.include2.zizuoToggle,
            binding.include2.kongwangToggle,
            binding.include2.nayinToggle,
            binding.include3.benmingToggle,
            binding.include3.bookToggle
        ) {
            // The handler only re-binds the current jiBenVisi to both includes.
            binding.include2.setJiBenVisi(jiBenVisi)
            binding.include3.setJiBenVisi(jiBenVisi)
        }
        binding.refreshTv.singleClick {
            jiBenVisi = JiBenVisiBean()
            binding.include2.setJiBenVisi(jiBenVisi)
            binding.include3.setJiBenVisi(jiBenVisi)
        }
        // The initial bind, so the saved flags take effect before any toggle is clicked.
        binding.include2.setJiBenVisi(jiBenVisi)
        binding.include3.setJiBenVisi(jiBenVisi)

        binding.include1.timeLeft.singleClick {
            // Two hours, 2 × 60 × 60 × 1000 = 7,200,000 ms.
            shiftDateTime(-2 * 60 * 60 * 1000L)
        }
        binding.include1.timeRight.singleClick {
            shiftDateTime(2 * 60 * 60 * 1000L)
        }
    }

    /**
     * Parses the dateTime string as a Long, turns it into a Date with dateFormat, adds the delta
     * and writes it back using format_date1. It then reloads with the same bundle, so the paiPan
     * observer redraws everything. For example, "19900101120000" with −7,200,000 ms gives 10:00 on
     * the same day before formatting.
     */
    fun shiftDateTime(deltaMillis: Long) {
        val dateStr = viewModel.bundle?.getString("dateTime")
        var timestamp = dateStr?.toLong().dateFormat()?.time
        timestamp = timestamp?.plus(deltaMillis)
        viewModel.bundle?.putString("dateTime", timestamp.formatTimestamp(com.pridatec.base.R.string.format_date1))
        viewModel.loadPaiPan(viewModel.bundle)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ji_chu
    }

    fun initInclude3() {
        //智能分析
        binding.include3.zhiNengSiZhuTv.singleClick {
            if (binding.type == false) {
                val context = appActivity
                ARouter.getInstance().build("/paipan/ZhiNengSiZhuActivity")
                    .withBundle("bundle", viewModel.bundle).navigation(context)
            }
        }

        //全书分类
        binding.include3.rv.linear(RecyclerView.HORIZONTAL).divider {
            // 18 is the spacing passed to setDivider; includeVisible also draws dividers at the
            // edges.
            this.setDivider(18, true)
            this.includeVisible = true
        }.setup {
            addType<Book>(R.layout.item_book)
            onBind {
                // With singleMode set below, checking one book unchecks the previous one, so
                // onChecked also fires with false for it.
                itemView.setOnClickListener {
                    setChecked(modelPosition, true)
                }
            }
            onChecked { position, checked, allChecked ->
                getModel<Book>(position).isSelected = checked
                notifyItemChanged(position)
                // On check, the book's datas become the tab list with every selected flag cleared;
                // the first tab is then checked, which triggers the detail request.
                if (checked) {
                    binding.include3.bookTabRv.models = getModel<Book>(position).datas?.onEach {
                        it?.selected = false
                    }
                    binding.include3.bookTabRv.run {
                        if (!binding.include3.bookTabRv.models.isNullOrEmpty()) {
                            binding.include3.bookTabRv.bindingAdapter.setChecked(0, true)
                        }
                    }
                }
            }
        }.singleMode = true

        //全书分类Tab
        binding.include3.bookTabRv.linear(RecyclerView.HORIZONTAL).divider {
            this.setDivider(10, true)
        }.setup {
            addType<Data>(R.layout.item_book_tab)
            onBind {
                val data: Data = getModel()
                itemView.setOnClickListener {
                    setChecked(modelPosition, true)
                }
                // The row highlight follows data.selected, which onChecked updates before calling
                // notifyItemChanged.
                itemView.isSelected = data.selected
            }
            onChecked { position, checked, allChecked ->
                getModel<Data>(position).selected = checked
                notifyItemChanged(position)
                if (checked) {
                    // The request pairs the tab with the checked book; index 0 is present because
                    // tabs are only filled when a book is checked.
                    viewModel.requestBookDetail(getModel<Data>(position), (binding.include3.rv
                        .bindingAdapter.getCheckedModels<Book>()[0]))
                }
            }
        }.singleMode = true
        //书籍例子
        binding.include3.bookExampleRv.linear().divider {
            this.setDivider(10, true)
        }.setup {
            addType<BookDetail.Example>(R.layout.item_jichu_book_example)
            // Tapping an example's title opens a new PaiPanActivity for that example's date and
            // sex.
            onClick(R.id.tvTitle) {
                launchExample(getModel())
            }
        }
    }

    private fun launchExample(example: BookDetail.Example) {
        val bundle = Bundle().apply {
            // Same dateTime and sex keys that loadPaiPan reads from the sample bundle above.
            putString("dateTime", example.dateTime.toString())
            putString("sex", example.sex.toString())
        }
        startActivity(Intent(context, PaiPanActivity::class.java).apply {
            putExtra("bundle", bundle)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves the current flags; each !! throws if a flag is null.
        mmkv.encode("jibenBenming", jiBenVisi.jibenBenming!!)
        mmkv.encode("jibenBook", jiBenVisi.jibenBook!!)
        mmkv.encode("jibenKongwang", jiBenVisi.jibenKongwang!!)
        mmkv.encode("jibenNayin", jiBenVisi.jibenNayin!!)
        mmkv.encode("jibenZhuxing", jiBenVisi.jibenZhuxing!!)
        mmkv.encode("jibenXingyun", jiBenVisi.jibenXingyun!!)
        mmkv.encode("jibenZanggan", jiBenVisi.jibenZanggan!!)
        mmkv.encode("jibenZizuo", jiBenVisi.jibenZizuo!!)
    }

}
