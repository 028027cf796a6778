/*
 * A plain holder that finds the flowing-month list under root once and carries a PaiPanBean that
 * its users set and read; setting the bean triggers no refresh.
 */
package cn.bmob.paipan.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.paipan.R;
import cn.bmob.paipan.data.PaiPanBean;

/** The detailed page's month part: the flowing-month list. */
public class LayoutBody2FmBinding {
    public final RecyclerView monthList;
    private PaiPanBean paiPan;

    LayoutBody2FmBinding(View root) {
        monthList = root.findViewById(R.id.liuYueRv);
    }

    public PaiPanBean getPaiPan() {
        return paiPan;
    }

    public void setPaiPan(PaiPanBean paiPan) {
        this.paiPan = paiPan;
    }
}
