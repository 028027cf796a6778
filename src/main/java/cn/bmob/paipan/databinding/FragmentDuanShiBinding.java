/*
 * Only collects view references for the case-notes page, looking each one up by id in the
 * constructor. bind() is empty, so every list, tab and text is filled by the page's own code.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bmob.paipan.R;

/** Binding for R.layout.fragment_duan_shi, the case-notes page: pillars, small-luck row, the two tabs and save. */
public class FragmentDuanShiBinding extends ChartBinding {
    public final RecyclerView tianGanRv, diZhiRv, rv;
    public final TextView teacherTv, mingZhuTv, loginBtn;
    public final View teacherIv, mingZhuIv;
    public final ViewPager viewPager;

    public FragmentDuanShiBinding(View root) {
        super(root);
        tianGanRv = view(R.id.tianGanRv);
        diZhiRv = view(R.id.diZhiRv);
        rv = view(R.id.rv);
        teacherTv = view(R.id.teacherTv);
        mingZhuTv = view(R.id.mingZhuTv);
        teacherIv = view(R.id.teacherIv);
        mingZhuIv = view(R.id.mingZhuIv);
        viewPager = view(R.id.duanShiVp2);
        // The save button is exposed under the name loginBtn, so callers must use that field to
        // reach the saveTv view.
        loginBtn = view(R.id.saveTv);
    }

    @Override
    protected void bind() {
    }
}
