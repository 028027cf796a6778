/*
 * A plain holder for the shen-sha section. It finds the month's key and text views and the luck
 * shen-sha list once, and carries a flag that is only stored here. The shen-sha text is given link
 * movement so its clickable spans react to taps.
 */
package cn.bmob.paipan.databinding;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.paipan.R;

/** The detailed page's shen-sha part: the picked month's line, and each luck's shen-sha. */
public class LayoutBody3FmBinding {
    public final TextView ganZhiText, shenShaText;
    public final RecyclerView luckShenShaRv;
    /**
     * A nullable Boolean, so three states are possible: true, false and null.
     */
    private Boolean flag;

    LayoutBody3FmBinding(View root) {
        ganZhiText = root.findViewById(R.id.niuYueShenShaKey);
        shenShaText = root.findViewById(R.id.niuYueShenSha);
        shenShaText.setMovementMethod(LinkMovementMethod.getInstance());
        luckShenShaRv = root.findViewById(R.id.luckShenShaRv);
    }

    /** Whether the month line follows the picked month (null counts as yes). */
    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }
}
