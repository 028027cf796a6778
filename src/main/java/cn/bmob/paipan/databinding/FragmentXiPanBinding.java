/*
 * Fills the detailed page's seven-column pillar table from a PaiPanBean, up to three picked
 * ColumnBeans and a set of row flags. The constructor finds every view and wraps the two body
 * sections. The setters store their value and invalidate, and setPaiPan also passes the chart to
 * body2. bind() stops when no chart is set, writes the three picked columns and then the four
 * birth columns with cell(), and shows the luck-start line when its flag allows.
 */
package cn.bmob.paipan.databinding;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.paipan.R;
import cn.bmob.paipan.data.ColumnBean;
import cn.bmob.paipan.data.GanZhi;
import cn.bmob.paipan.data.PaiPanBean;
import cn.bmob.paipan.data.XiPanShowOrGone;
import cn.bmob.paipan.view.DayView;
import me.comment.base.java.utils.enums.GongWeiEnum;

/**
 * Binding for R.layout.fragment_xi_pan, the detailed page: the pillar table (the picked luck, year
 * and month beside the four of the birth, rows as the toggles say), the shen-sha lines and the
 * luck / year / month / day lists.
 */
public class FragmentXiPanBinding extends ChartBinding {
    /** The 三命 switch. */
    public static class TsmLayout {
        public final SwitchCompat tsmSwitch;

        TsmLayout(View root) {
            tsmSwitch = root.findViewById(R.id.ivSwitch);
        }
    }

    public static class CheckLayout {
        public final CheckBox checkBox;

        CheckLayout(View root) {
            checkBox = root.findViewById(R.id.cb);
        }
    }

    /** The picked pillar and its shen-sha. */
    public static class GzLayout {
        public final TextView ganZhiTitle, shenShaText;
        private Boolean showShenSha = true;

        GzLayout(View root) {
            ganZhiTitle = root.findViewById(R.id.liuNianSsTv);
            shenShaText = root.findViewById(R.id.niuNianShenSha);
            shenShaText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public Boolean getShowShenSha() {
            return showShenSha;
        }

        public void setShowShenSha(Boolean showShenSha) {
            this.showShenSha = showShenSha;
        }
    }

    public static class AgeLayout {
        public final TextView ageText;

        AgeLayout(View root) {
            ageText = root.findViewById(R.id.tvAge);
        }
    }

    public final TsmLayout tsmLayout, header;
    public final CheckLayout checkLayout;
    public final GzLayout gzLayout;
    public final AgeLayout ageLayout;
    public final DayView dayView;
    public final LayoutBody2FmBinding body2;
    public final LayoutBody3FmBinding body3;
    public final RecyclerView daYunRv, liuNianRv, liuNianRv2, liuRiRv;
    public final CheckBox zhuXingCb, zangGanCb, xingYunCb, ziZuoCb, kongWangCb, naYinCb;
    public final TextView[] columns;
    public final TextView qiYunTv;
    private PaiPanBean paiPan;
    private ColumnBean luckColumn, yearColumn, column;
    private XiPanShowOrGone showOrGone;

    public FragmentXiPanBinding(View root) {
        super(root);
        // header is the same TsmLayout instance as tsmLayout, not a second lookup, so both names
        // reach the one switch.
        tsmLayout = new TsmLayout(root);
        header = tsmLayout;
        // The small holders search the whole root, so their ids must be unique across the page
        // layout.
        checkLayout = new CheckLayout(root);
        gzLayout = new GzLayout(root);
        ageLayout = new AgeLayout(root);
        dayView = view(R.id.liuRiTv);
        body2 = new LayoutBody2FmBinding(view(R.id.body2));
        body3 = new LayoutBody3FmBinding(view(R.id.body3));
        daYunRv = view(R.id.daYunRv);
        liuNianRv = view(R.id.liuNianRv);
        liuNianRv2 = view(R.id.liuNianRv2);
        liuRiRv = view(R.id.liuRiRv);
        zhuXingCb = view(R.id.zhuXingCb);
        zangGanCb = view(R.id.zangGanCb);
        xingYunCb = view(R.id.xingYunCb);
        ziZuoCb = view(R.id.ziZuoCb);
        kongWangCb = view(R.id.kongWangCb);
        naYinCb = view(R.id.naYinCb);
        // Column order is fixed: slots 0 to 2 hold the picked luck, year and month, and slots 3 to
        // 6 hold the birth year, month, day and hour. bind() writes by these indices.
        columns = new TextView[]{view(R.id.daYunTv), view(R.id.liuNianTv), view(R.id.liuYueTv),
                view(R.id.yearTv), view(R.id.monthTv), view(R.id.dayTv), view(R.id.hourTv)};
        qiYunTv = view(R.id.qiYunTv);
    }

    public PaiPanBean getPaiPan() {
        return paiPan;
    }

    public void setPaiPan(PaiPanBean paiPan) {
        this.paiPan = paiPan;
        // The chart is forwarded to body2 at once, because bind() fills only the table and the
        // luck-start line.
        body2.setPaiPan(paiPan);
        invalidateAll();
    }

    public ColumnBean getLuckColumn() {
        return luckColumn;
    }

    public void setLuckColumn(ColumnBean luckColumn) {
        this.luckColumn = luckColumn;
        invalidateAll();
    }

    public ColumnBean getYearColumn() {
        return yearColumn;
    }

    public void setYearColumn(ColumnBean yearColumn) {
        this.yearColumn = yearColumn;
        invalidateAll();
    }

    public ColumnBean getColumn() {
        return column;
    }

    public void setColumn(ColumnBean column) {
        this.column = column;
        invalidateAll();
    }

    public XiPanShowOrGone getShowOrGone() {
        return showOrGone;
    }

    public void setShowOrGone(XiPanShowOrGone showOrGone) {
        this.showOrGone = showOrGone;
        invalidateAll();
    }

    /** One column: 宫位, ten god, stem, branch, then the rows the toggles leave on. */
    private CharSequence cell(PaiPanBean b, GanZhi gz, GongWeiEnum gw, XiPanShowOrGone s) {
        // The first line is always the position label, so a null pillar still yields a column
        // holding just that label.
        SpannableStringBuilder t = new SpannableStringBuilder(gw.getLabel());
        if (gz == null) return t;
        if (s.getGodTen()) t.append("\n").append(b.godTen(gz));
        t.append("\n").append(b.trunkStr2(gz, "preferenceYangGan")).append("\n").append(b.branchStr2(gz, "preferenceYangGan"));
        if (s.getCanGan()) t.append("\n").append(b.cangGanShow(gz));
        // The 星运 row also needs a non-negative selected luck index, so with a negative index it is
        // dropped even when its flag is on.
        if (s.getXinYun() && b.getDefaultLucksSelectedIndex() >= 0) t.append("\n").append(b.xingYunShow(gz));
        if (s.getZiZuo()) t.append("\n").append(b.ziZuoShow(gz));
        // Objects.toString with an empty default turns a null 空亡 value into an empty line instead
        // of the text null.
        if (s.getKongWang()) t.append("\n").append(java.util.Objects.toString(b.kongWangShow(gz), ""));
        // The 纳音 row is left out entirely when atSoundShow returns null.
        if (s.getNaYin() && b.atSoundShow(gz) != null) t.append("\n").append(b.atSoundShow(gz));
        return t;
    }

    @Override
    protected void bind() {
        PaiPanBean b = paiPan;
        if (b == null) return;
        // A missing flag set is replaced by a new XiPanShowOrGone, whose own defaults then decide
        // which rows appear.
        XiPanShowOrGone s = showOrGone == null ? new XiPanShowOrGone() : showOrGone;
        ColumnBean[] picked = {luckColumn, yearColumn, column};
        GongWeiEnum[] pickedGw = {GongWeiEnum.LUCK, GongWeiEnum.YEARS, GongWeiEnum.MONTHS};
        for (int i = 0; i < 3; i++) {
            // An unpicked column passes a null pillar, so only its label is shown. For example,
            // with no year picked, columns[1] shows just the YEARS label.
            columns[i].setText(cell(b, picked[i] == null ? null : picked[i].getGanZhi(), pickedGw[i], s));
        }
        GanZhi[] birth = {b.getYear(), b.getMonth(), b.getDay(), b.getHour()};
        GongWeiEnum[] birthGw = {GongWeiEnum.YEAR, GongWeiEnum.MONTH, GongWeiEnum.DAY, GongWeiEnum.HOUR};
        // The offset 3 places the birth pillars after the three picked columns in the columns
        // array.
        for (int i = 0; i < 4; i++) columns[3 + i].setText(cell(b, birth[i], birthGw[i], s));
        // Blank unless the 起运 flag is on and a luck date exists.
        qiYunTv.setText(s.getQiYun() && b.getLuckDate() != null ? b.getLuckDate().showLuckDate() : "");
    }
}
