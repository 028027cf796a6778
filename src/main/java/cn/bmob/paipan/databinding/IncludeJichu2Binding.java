/*
 * A hand-written holder, not a ViewDataBinding, for the pillar table. It finds the six row
 * checkboxes and the four column texts under root once. Each checkbox is wired to write its
 * checked state into the shared JiBenVisiBean. That bean is attached later through setJiBenVisi,
 * which also invalidates the owning ChartBinding; until then every listener drops the change.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.bmob.paipan.R;
import cn.bmob.paipan.data.JiBenVisiBean;

/** The foundation page's pillar table and its row toggles (each toggle writes its flag). */
public class IncludeJichu2Binding {
    public final CheckBox zhuxingToggle, zangganToggle, xingyunToggle, zizuoToggle, kongwangToggle, nayinToggle;
    public final TextView[] columns;
    private final ChartBinding parent;
    /**
     * Package-private and nullable; every listener checks it first, so toggling before
     * setJiBenVisi changes nothing.
     */
    JiBenVisiBean jiBenVisi;

    IncludeJichu2Binding(View root, ChartBinding parent) {
        this.parent = parent;
        zhuxingToggle = root.findViewById(R.id.zhuXingCb);
        zangganToggle = root.findViewById(R.id.zangGanCb);
        xingyunToggle = root.findViewById(R.id.xingYunCb);
        zizuoToggle = root.findViewById(R.id.ziZuoCb);
        kongwangToggle = root.findViewById(R.id.kongWangCb);
        nayinToggle = root.findViewById(R.id.naYinCb);
        // Column order is year, month, day, hour, so index 0 is the year pillar's text.
        columns = new TextView[]{root.findViewById(R.id.yearTv), root.findViewById(R.id.monthTv),
                root.findViewById(R.id.dayTv), root.findViewById(R.id.hourTv)};
        zhuxingToggle.setOnCheckedChangeListener((v, c) -> { if (jiBenVisi != null) jiBenVisi.setJibenZhuxing(c); });
        zangganToggle.setOnCheckedChangeListener((v, c) -> { if (jiBenVisi != null) jiBenVisi.setJibenZanggan(c); });
        xingyunToggle.setOnCheckedChangeListener((v, c) -> { if (jiBenVisi != null) jiBenVisi.setJibenXingyun(c); });
        zizuoToggle.setOnCheckedChangeListener((v, c) -> { if (jiBenVisi != null) jiBenVisi.setJibenZizuo(c); });
        kongwangToggle.setOnCheckedChangeListener((v, c) -> { if (jiBenVisi != null) jiBenVisi.setJibenKongwang(c); });
        nayinToggle.setOnCheckedChangeListener((v, c) -> { if (jiBenVisi != null) jiBenVisi.setJibenNayin(c); });
    }

    public void setJiBenVisi(JiBenVisiBean jiBenVisi) {
        this.jiBenVisi = jiBenVisi;
        // Invalidates the parent ChartBinding after the swap, so anything it binds from the bean
        // is computed again.
        parent.invalidateAll();
    }

    public JiBenVisiBean getJiBenVisi() {
        return jiBenVisi;
    }
}
