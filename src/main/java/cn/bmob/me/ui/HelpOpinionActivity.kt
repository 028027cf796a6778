/*
 * Collects feedback text plus up to nine picked images and submits them through the view model
 * once a storage permission check passes. initView reads the phone extra and builds a three-column
 * grid bound to vm.helpImages, where an entry with isVisi true is the add slot that shows the send
 * button. Tapping send records imageIndex and opens a content picker. The result callback
 * overwrites that slot and appends a new add slot. createObserver keeps the character count hint
 * current and closes the screen when feedbackResult emits.
 */
package cn.bmob.me.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.bmob.me.R
import cn.bmob.me.VM
import cn.bmob.me.data.HelpImageBean
import cn.bmob.me.databinding.ActivityHelpOpinionBinding
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import me.comment.base.utils.setLoginRequiredClickListener
import me.comment.base.utils.setStatusBarColor
import me.libbase.base.activity.BaseActivity
import common.ColorHelper
import util.PermissionUtils

class HelpOpinionActivity : BaseActivity<VM, ActivityHelpOpinionBinding>() {

    lateinit var adapter: BindingAdapter

    /**
     * Set just before the picker opens, so the result callback knows which entry of vm.helpImages
     * to replace.
     */
    private var imageIndex = 0      //操作的是哪张图片
    override fun getLayoutId(): Int {
        return R.layout.activity_help_opinion

    }
    private var phone=""

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is absent, toString on the null gives the text "null", and that is what
        // addFeedback receives.
        phone=(intent.getStringExtra("phone") as String?).toString()
        initRecycler()
       // Order is empty-text check, then permission request, and only then the network call.
       setLoginRequiredClickListener(binding.submit) { // 提交意见反馈
            if (vm.feedbackText.value.isNullOrEmpty()) {
                ToastUtils.showShort("请输入问题和意见")
            } else {
                // 先申请权限，成功后再发请求
                PermissionUtils.request(this, "android.permission.READ_EXTERNAL_STORAGE"
                ) { allGranted ->
                    if (!allGranted) {
                        ToastUtils.showShort("存储权限未通过，不能使用此功能")
                    } else {
                        // 权限通过，真正提交意见反馈
                        vm.addFeedback(phone)
                    }
                }

            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        binding.vm = vm
        vm.feedbackText.observe(this) {
            // For example, 12 typed characters give "12/1000".
            vm.wordCountHint.value = "${it.length}/1000"
        }
        // Any emission, whatever its value, is treated as success and ends the activity.
        vm.feedbackResult.observe(this) {
            ToastUtils.showShort("提交成功")
            finish()
        }
    }


    private fun initRecycler() {
        // Three columns with a spacing of 14 between cells.
        binding.recycle.grid(3).divider { // 装饰线设置
            setDivider(14, true)
        }.setup {
            addType<HelpImageBean>(R.layout.item_help_image)
            onBind {
                val image = itemView.findViewById<ImageView>(R.id.image)
                val delete = itemView.findViewById<ImageView>(R.id.delete)
                val send = itemView.findViewById<ImageView>(R.id.send)
                // 赋值
                val item = models?.get(modelPosition) as HelpImageBean
                // A picker result without data stores a null uri, and that entry is then shown
                // without loading anything.
                if (item.imageUri != null) {
                    Glide.with(this@HelpOpinionActivity).asDrawable().load(item.imageUri).into(image)
                }
                // The add slot hides the thumbnail and delete icon and shows only the send button.
                if (item.isVisi) {
                    image.visibility = View.GONE
                    delete.visibility = View.GONE
                    send.visibility = View.VISIBLE
                } else {
                    image.visibility = View.VISIBLE
                    delete.visibility = View.VISIBLE
                    send.visibility = View.GONE
                }
            }

            // 选择图片
            onClick(R.id.send) {
                imageIndex = modelPosition
                launchImagePicker()
            }
            // 删除图片
            onClick(R.id.delete) {
                // Removing the ninth image leaves eight images whose last entry is not an add
                // slot, so one is appended and picking stays possible.
                vm.helpImages.removeAt(modelPosition)
                if (!vm.helpImages.last()!!.isVisi) {
                    vm.helpImages.add(HelpImageBean(Uri.EMPTY, true))
                }
                notifyDataSetChanged()
            }
        }
        // Seeds a single add slot only on first use, so images already held by the view model are
        // kept.
        if (vm.helpImages.isEmpty()) vm.helpImages.add(HelpImageBean(Uri.EMPTY, true))
        binding.recycle.models = vm.helpImages

        // Kept so the picker callback can refresh the grid.
        adapter = binding.recycle.adapter as BindingAdapter
    }

    // 启动图片选择器
    private fun launchImagePicker() {
        try {
            // Pick an image from storage
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
            }
            imageLauncher.launch(intent)
        } catch (e: Exception) {
            // Any exception from launching the picker is reported only as a toast.
            ToastUtils.showShort("permissions Denial")
        }
    }

    private lateinit var imageLauncher: ActivityResultLauncher<Intent>

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, together with the white title bar.
        setStatusBarColor(this@HelpOpinionActivity, "#FFFFFF", binding.statusBarView)
        binding.titleBar.titleLayout.setBackgroundColor(ColorHelper.getColor(me.libbase.R.color.white))

        // The guard stops the launcher from being registered again on later starts.
        if (!::imageLauncher.isInitialized) imageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
                if (it.resultCode == RESULT_OK) {
                    vm.helpImages[imageIndex] = HelpImageBean(it.data?.data, false) // 把图片更新进去
                    // With slots 0 to 7 filled and the add slot at 8, picking into 8 gives nine
                    // images and adds no further slot, which caps the grid at nine.
                    if (imageIndex != 8) vm.helpImages.add(HelpImageBean(Uri.EMPTY, true))
                    adapter.notifyDataSetChanged()
                }
            }
    }

}
