/*
 * Turns a PaiPanBean and a birthplace string into the text of the foundation page. The constructor
 * finds each view once, groups the four included sections into holder classes and makes the four
 * shen-sha rows clickable. bind() writes the address and stops when no bean is set. Otherwise it
 * fills the header, builds one column per pillar with column() and fills the summary sections from
 * the bean's getters.
 */
package cn.bmob.paipan.databinding;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import cn.bmob.paipan.R;
import cn.bmob.paipan.VM;
import cn.bmob.paipan.data.GanZhi;
import cn.bmob.paipan.data.PaiPanBean;
import me.comment.base.java.utils.enums.FiveElementsEnum;
import me.comment.base.java.utils.enums.GongWeiEnum;

/**
 * Binding for R.layout.fragment_ji_ben, the foundation page: birth times, the four pillars with
 * their ten gods, hidden stems, 纳音, 空亡 and shen-sha, the solar terms around the birth, the luck
 * start, and the member-only rows (each under a cover that the page shows while the row is empty).
 */
public class FragmentJiBenBinding extends ChartBinding {
    public final Include1 include1;
    public final Include2 include2;
    public final Include3 include3;
    public final Include4 include4;
    public final TextView yearTv, monthTv, dayTv, hourTv;
    public final TextView nianZhuSsTv, yueZhuSsTv, riZhuSsTv, shiZhuSsTv;
    public final TextView jiTv, qiYunTv, kongWangCons;
    private String address;
    private PaiPanBean bean;

    /** Names, times, the ±2 h arrows. */
    public static class Include1 {
        public final View root;
        public final TextView nameTv, timeYangLi, timeYinLi, addressTv, timeLeft, timeRight, llTai;
        public final View bodyCons1;
        private VM vm;

        Include1(View root) {
            this.root = root;
            nameTv = root.findViewById(R.id.nameTv);
            timeYangLi = root.findViewById(R.id.timeYangLi);
            timeYinLi = root.findViewById(R.id.timeYinLi);
            addressTv = root.findViewById(R.id.addressTv);
            timeLeft = root.findViewById(R.id.timeLeft);
            timeRight = root.findViewById(R.id.timeRight);
            llTai = root.findViewById(R.id.llTai);
            bodyCons1 = root.findViewById(R.id.bodyCons1);
        }

        public void setVm(VM vm) {
            this.vm = vm;
        }

        public VM getVm() {
            return vm;
        }
    }

    /** 阴阳, 旺衰, 格局, 司令, each with its cover. */
    public static class Include2 {
        public final TextView tv1, wangShuaiTv, geJuTv, siLinTv;
        public final View blur1, blur2, blur3, blur4;

        Include2(View root) {
            tv1 = root.findViewById(R.id.tv1);
            wangShuaiTv = root.findViewById(R.id.wangShuaiTv);
            geJuTv = root.findViewById(R.id.geJuTv);
            siLinTv = root.findViewById(R.id.siLinTv);
            blur1 = root.findViewById(R.id.blur1);
            blur2 = root.findViewById(R.id.blur2);
            blur3 = root.findViewById(R.id.blur3);
            blur4 = root.findViewById(R.id.blur4);
        }
    }

    /** The 同党 / 异党 bars and their cover. */
    public static class Include3 {
        public final TextView tongDangTv, tongYiBar;
        public final View blur;

        Include3(View root) {
            tongDangTv = root.findViewById(R.id.tongDangTv);
            tongYiBar = root.findViewById(R.id.yiDangTv);
            blur = root.findViewById(R.id.blur);
        }
    }

    /** The five-element strengths and their cover. */
    public static class Include4 {
        public final TextView llWuxing;
        public final View clVip1;

        Include4(View root) {
            llWuxing = root.findViewById(R.id.llWuxing);
            clVip1 = root.findViewById(R.id.clVip1);
        }
    }

    public FragmentJiBenBinding(View root) {
        super(root);
        include1 = new Include1(view(R.id.include1));
        include2 = new Include2(view(R.id.include2));
        include3 = new Include3(view(R.id.include3));
        include4 = new Include4(view(R.id.include4));
        yearTv = view(R.id.yearTv);
        monthTv = view(R.id.monthTv);
        dayTv = view(R.id.dayTv);
        hourTv = view(R.id.hourTv);
        nianZhuSsTv = view(R.id.nianZhuSsTv);
        yueZhuSsTv = view(R.id.yueZhuSsTv);
        riZhuSsTv = view(R.id.riZhuSsTv);
        shiZhuSsTv = view(R.id.shiZhuSsTv);
        jiTv = view(R.id.jiTv);
        qiYunTv = view(R.id.qiYunTv);
        kongWangCons = view(R.id.kongWangCons);
        // Set on the four shen-sha rows so that clickable spans in their text respond to taps.
        // Without a movement method, a TextView ignores ClickableSpan clicks.
        for (TextView t : new TextView[]{nianZhuSsTv, yueZhuSsTv, riZhuSsTv, shiZhuSsTv}) {
            t.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setAddress(String address) {
        // The field is stored before invalidateAll() because bind() reads the fields, not
        // arguments. setBean follows the same order.
        this.address = address;
        invalidateAll();
    }

    public String getAddress() {
        return address;
    }

    public void setBean(PaiPanBean bean) {
        this.bean = bean;
        invalidateAll();
    }

    public PaiPanBean getBean() {
        return bean;
    }

    /** A pillar column: ten god, stem, branch, hidden stems with their ten gods, 纳音, 空亡. */
    static CharSequence column(PaiPanBean b, GanZhi gz) {
        // Five newlines are always appended, so a null 纳音 or 空亡 leaves a blank line instead of
        // shifting the later rows. Every column therefore has the same line layout.
        SpannableStringBuilder s = new SpannableStringBuilder();
        // The key string "preferenceYangGan" is also passed in FragmentJiChuBinding and
        // FragmentXiPanBinding, so a change to it must be made in all three.
        s.append(b.godTen(gz)).append("\n").append(b.trunkStr2(gz, "preferenceYangGan")).append("\n").append(b.branchStr2(gz, "preferenceYangGan"))
                .append("\n").append(b.cangGanShow(gz)).append("\n");
        CharSequence sound = b.atSoundShow(gz);
        if (sound != null) s.append(sound);
        String kong = b.kongWangShow(gz);
        return s.append("\n").append(kong == null ? "" : kong);
    }

    @Override
    protected void bind() {
        // Written before the bean check, so the birthplace updates even with no chart. A null
        // address gives an empty line, not the bare label.
        include1.addressTv.setText(address == null ? "" : "出生地：" + address);
        PaiPanBean b = bean;
        // Without a bean, every other view keeps whatever text it had before.
        if (b == null) return;
        include1.nameTv.setText(b.nameShow() + "  " + b.sexShow() + "  " + b.animals() + "  " + b.xingZuo());
        include1.timeYangLi.setText("公历：" + b.timeYangLi());
        include1.timeYinLi.setText("农历：" + b.timeYinLi(true));
        include1.llTai.setText("胎元 " + b.showTire() + "  命宫 " + b.showLife() + "  身宫 " + b.showBody());
        // The four arrays are parallel and indexed 0 to 3 in year, month, day, hour order. Adding
        // a column means extending all four arrays and the loop bound.
        GanZhi[] gz = {b.getYear(), b.getMonth(), b.getDay(), b.getHour()};
        TextView[] cols = {yearTv, monthTv, dayTv, hourTv};
        TextView[] ss = {nianZhuSsTv, yueZhuSsTv, riZhuSsTv, shiZhuSsTv};
        GongWeiEnum[] gw = {GongWeiEnum.YEAR, GongWeiEnum.MONTH, GongWeiEnum.DAY, GongWeiEnum.HOUR};
        for (int i = 0; i < 4; i++) {
            cols[i].setText(column(b, gz[i]));
            ss[i].setText(b.shenShaSpann(gz[i], gw[i]));
        }
        // getAgoSolarTerm() is the guard: when it is null, the line is cleared instead of calling
        // showTimeSolar().
        jiTv.setText(b.getAgoSolarTerm() == null ? "" : b.showTimeSolar());
        qiYunTv.setText(b.getLuckDate() == null ? "" : b.getLuckDate().showLuckDate());
        kongWangCons.setText("空亡：" + b.kongWang());
        include2.tv1.setText("阴阳：" + b.showYinYang());
        include2.wangShuaiTv.setText("旺衰：" + (b.getDayWs() == null ? "" : b.getDayWs()));
        include2.geJuTv.setText("格局：" + (b.getGeJu() == null ? "" : b.getGeJu()));
        // Built as a SpannableStringBuilder so the styling from toSpannable survives. Joining with
        // + would flatten the spans to plain text.
        include2.siLinTv.setText(new SpannableStringBuilder("人元司令：")
                .append(b.getPersonnelCommander() == null ? "" : b.getPersonnelCommander().toSpannable("preferenceSizhu")));
        // The two shares always sum to 100. For example, tongYiToInt() returning 62 shows 同党 62%
        // and 异党 38%.
        int tong = b.tongYiToInt();
        include3.tongDangTv.setText("同党 " + tong + "%");
        include3.tongYiBar.setText("异党 " + (100 - tong) + "%");
        List<Integer> power = b.getFiveElementsPower();
        StringBuilder w = new StringBuilder();
        if (power != null) {
            // showChange100 receives a fresh ArrayList copy, so any change it makes to its
            // argument does not reach the bean's list.
            List<Integer> pct = b.showChange100(new java.util.ArrayList<>(power));
            FiveElementsEnum[] el = FiveElementsEnum.values();
            // Pairs each FiveElementsEnum constant, in declaration order, with the percentage at
            // the same index and stops at the shorter of the two. For example, five constants and
            // four values give four entries.
            for (int i = 0; i < el.length && i < pct.size(); i++) w.append(el[i].getText()).append(' ').append(pct.get(i)).append("%  ");
        }
        // trim() removes the two spaces left after the last entry. With a null power list, the row
        // becomes empty.
        include4.llWuxing.setText(w.toString().trim());
    }
}
