/*
 * Only finds the two text views of a luck shen-sha row; bind is empty, so both texts are set from
 * outside this class.
 */
package cn.bmob.paipan.databinding;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import cn.bmob.paipan.R;

/** A luck pillar and its shen-sha (filled by the row's bind action). */
public class ItemLuckShenshaBinding extends ChartItemBinding {
    public final TextView trunkBranchText, shenShaText;

    public ItemLuckShenshaBinding(View root) {
        super(root);
        trunkBranchText = view(R.id.tv1);
        shenShaText = view(R.id.tv2);
        // Lets clickable spans in the shen-sha text respond to taps; without it they would draw
        // but not react.
        shenShaText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void bind() {
    }
}
