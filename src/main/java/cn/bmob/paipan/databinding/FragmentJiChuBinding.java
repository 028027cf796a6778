/*
 * Fills the foundation page from a PaiPanBean plus the visibility flags held by the included
 * toggle sections. bind() always syncs the eight toggles and the book section's visibility from
 * those flags, even with no chart loaded. Then, only when a bean is set, it writes the header and
 * builds each pillar column row by row, skipping rows whose flag is off.
 */
package cn.bmob.paipan.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import cn.bmob.paipan.R;
import cn.bmob.paipan.data.GanZhi;
import cn.bmob.paipan.data.JiBenVisiBean;
import cn.bmob.paipan.data.PaiPanBean;

/**
 * Binding for R.layout.fragment_ji_chu, the foundation page: the pillar table with the rows its
 * toggles leave on, the 本命 relations and the 全书.
 */
public class FragmentJiChuBinding extends ChartBinding {
    public final FragmentJiBenBinding.Include1 include1;
    public final IncludeJichu2Binding include2;
    public final IncludeJichu3Binding include3;
    public final TextView refreshTv;
    private Boolean type;
    private PaiPanBean paiPanBean;

    public FragmentJiChuBinding(View root) {
        super(root);
        include1 = new FragmentJiBenBinding.Include1(view(R.id.include1));
        include2 = new IncludeJichu2Binding(view(R.id.include2), this);
        include3 = new IncludeJichu3Binding(view(R.id.include3), this);
        refreshTv = view(R.id.refreshTv);
    }

    /** True for the fixed sample chart, whose links do nothing. */
    public Boolean getType() {
        return type;
    }

    public void setType(Boolean type) {
        this.type = type;
        invalidateAll();
    }

    public PaiPanBean getPaiPanBean() {
        return paiPanBean;
    }

    public void setPaiPanBean(PaiPanBean paiPanBean) {
        this.paiPanBean = paiPanBean;
        invalidateAll();
    }

    private static boolean on(Boolean b) {
        // A null flag counts as on: on(null) and on(true) give true, and only on(false) gives
        // false.
        return b == null || b;
    }

    @Override
    protected void bind() {
        // With no saved flags, a new JiBenVisiBean is used so the toggles still get a state.
        JiBenVisiBean v = include2.jiBenVisi == null ? new JiBenVisiBean() : include2.jiBenVisi;
        include2.zhuxingToggle.setChecked(on(v.getJibenZhuxing()));
        include2.zangganToggle.setChecked(on(v.getJibenZanggan()));
        include2.xingyunToggle.setChecked(on(v.getJibenXingyun()));
        include2.zizuoToggle.setChecked(on(v.getJibenZizuo()));
        include2.kongwangToggle.setChecked(on(v.getJibenKongwang()));
        include2.nayinToggle.setChecked(on(v.getJibenNayin()));
        // The third section falls back to the second's flags, and through them to the new default,
        // when it has none of its own.
        JiBenVisiBean v3 = include3.jiBenVisi == null ? v : include3.jiBenVisi;
        include3.benmingToggle.setChecked(on(v3.getJibenBenming()));
        include3.bookToggle.setChecked(on(v3.getJibenBook()));
        // The book section is shown or collapsed (GONE, taking no space) in step with its toggle.
        include3.llBook.setVisibility(on(v3.getJibenBook()) ? View.VISIBLE : View.GONE);
        PaiPanBean b = paiPanBean;
        if (b == null) return;
        include1.nameTv.setText(b.nameShow() + "  " + b.sexShow());
        include1.timeYangLi.setText(b.timeYangLi());
        include1.llTai.setText("胎元 " + b.showTire() + "  命宫 " + b.showLife());
        GanZhi[] gz = {b.getYear(), b.getMonth(), b.getDay(), b.getHour()};
        for (int i = 0; i < 4; i++) {
            SpannableStringBuilder t = new SpannableStringBuilder();
            if (on(v.getJibenZhuxing())) t.append(b.godTen(gz[i])).append("\n");
            t.append(b.trunkStr2(gz[i], "preferenceYangGan")).append("\n").append(b.branchStr2(gz[i], "preferenceYangGan"));
            if (on(v.getJibenZanggan())) t.append("\n").append(b.cangGanShow(gz[i]));
            // The 星运 row also needs a selected luck index of 0 or more. A negative index drops it
            // even when its flag is on.
            if (on(v.getJibenXingyun()) && b.getDefaultLucksSelectedIndex() >= 0) t.append("\n").append(b.xingYunShow(gz[i]));
            if (on(v.getJibenZizuo())) t.append("\n").append(b.ziZuoShow(gz[i]));
            if (on(v.getJibenKongwang())) t.append("\n").append(String.valueOf(b.kongWangShow(gz[i])));
            // Unlike the fixed layout in FragmentJiBenBinding, rows that are off are dropped
            // entirely, so each column has one line per row that is on.
            if (on(v.getJibenNayin()) && b.atSoundShow(gz[i]) != null) t.append("\n").append(b.atSoundShow(gz[i]));
            include2.columns[i].setText(t);
        }
        boolean benMing = on(v3.getJibenBenming());
        // With 本命 off, both relation lines are cleared to empty text rather than hidden.
        include3.trunkLiuYi.setText(benMing ? "天干：" + b.trunkBenMing() : "");
        include3.branchLiuYi.setText(benMing ? "地支：" + b.branchBenMing() : "");
    }
}
