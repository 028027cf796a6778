/*
 * Shows one shen-sha entry in a dialog: the bean's title goes to the heading and its content to
 * the body. Both are set to null text when no bean is set.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.TextView;

import cn.bmob.paipan.R;
import cn.bmob.paipan.data.ShenShaBean;

/** Binding for R.layout.dialog_shen_sha: a shen-sha's name and explanation. */
public class DialogShenShaBinding extends ChartBinding {
    public final TextView titleTv;
    public final TextView tv;
    private ShenShaBean bean;

    public DialogShenShaBinding(View root) {
        super(root);
        titleTv = view(R.id.titleTv);
        tv = view(R.id.tv);
    }

    public void setBean(ShenShaBean bean) {
        // The bean is stored before invalidateAll() because bind() reads only this field.
        this.bean = bean;
        invalidateAll();
    }

    public ShenShaBean getBean() {
        return bean;
    }

    @Override
    protected void bind() {
        titleTv.setText(bean == null ? null : bean.getTitle());
        tv.setText(bean == null ? null : bean.getContent());
    }
}
