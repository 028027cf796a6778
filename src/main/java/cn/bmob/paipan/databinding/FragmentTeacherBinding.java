/*
 * Only gathers references to the teacher-notes views, found once by id in the constructor. bind()
 * is empty, so the page fills and reads the 格局 and 旺衰 texts and the edit fields itself.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.bmob.paipan.R;

/** Binding for R.layout.fragment_teacher, the teacher's notes. */
public class FragmentTeacherBinding extends ChartBinding {
    public final TextView geJuTv, wangShuaiTv;
    public final EditText xiTv, jiTv, liuQinEt, xingQingEt;

    public FragmentTeacherBinding(View root) {
        super(root);
        geJuTv = view(R.id.geJuTv);
        wangShuaiTv = view(R.id.wangShuaiTv);
        xiTv = view(R.id.xiTv);
        jiTv = view(R.id.jiTv);
        liuQinEt = view(R.id.liuQinEt);
        xingQingEt = view(R.id.xingQingEt);
    }

    @Override
    protected void bind() {
    }
}
