/*
 * Binds one layout of 54 views to three inputs: an expanded flag, a JiBenVisiBean holding six
 * per-row switches, and a PaiPanBean whose year, month, day and hour GanZhi supply the text of
 * every cell. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the view
 * groups whose inputs changed. Six rows, each wrapped in a LinearLayoutCompat, stay shown while
 * their switch is on or the panel is expanded. Six check boxes copy their checked state back into
 * the bean through inverse listeners, which the first full pass attaches.
 */
package cn.bmob.paipan.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import common.BindingIds;
import common.ViewStateBindings;

import cn.bmob.paipan.R;
import cn.bmob.paipan.Utils;
import cn.bmob.paipan.data.GanZhi;
import cn.bmob.paipan.data.JiBenVisiBean;

import me.comment.base.java.utils.enums.BranchEnum;
import me.comment.base.java.utils.enums.GongWeiEnum;
import me.comment.base.java.utils.enums.TrunkEnum;

/**
 * Columns run year, month, day, hour in every row. For example, mboundView8 to mboundView11 take
 * the trunk strings and mboundView13 to mboundView16 the branch strings of those four GanZhi. Bits
 * in mDirtyFlags: 0x1 expanded, 0x2 jiBenVisi, 0x8 paiPan and 0x10 full invalidation. Bits 0x20 to
 * 0x10000 are only added to the local copy inside executeBindings.
 */
public class IncludeJichu2BindingImpl extends IncludeJichu2Binding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only one view is found by id rather than by binding tag. R.id.tv goes to slot 53 of the
        // bindings array; it reaches the super constructor as a TextView and this class sets
        // nothing on it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv, 53);
    }
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.CheckBox mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.CheckBox mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.CheckBox mboundView17;
    /**
     * Row container for the cangGanShow cells mboundView19 to mboundView22; executeBindings shows
     * or hides it with zangganRowShown.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    /**
     * Row container for the godTen cells mboundView3 to mboundView6, driven by zhuxingRowShown.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    public final android.widget.TextView mboundView20;
    @NonNull
    public final android.widget.TextView mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    /**
     * Row container for the xingYunShow cells mboundView25 to mboundView28, driven by
     * xingyunRowShown.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView24;
    @NonNull
    public final android.widget.TextView mboundView25;
    @NonNull
    public final android.widget.TextView mboundView26;
    @NonNull
    public final android.widget.TextView mboundView27;
    @NonNull
    public final android.widget.TextView mboundView28;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Row container for the ziZuoShow cells mboundView31 to mboundView34, driven by zizuoRowShown.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView30;
    @NonNull
    public final android.widget.TextView mboundView31;
    @NonNull
    public final android.widget.TextView mboundView32;
    @NonNull
    public final android.widget.TextView mboundView33;
    @NonNull
    public final android.widget.TextView mboundView34;
    /**
     * Row container for the kongWangShow cells mboundView37 to mboundView40, driven by
     * kongwangRowShown.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView36;
    @NonNull
    public final android.widget.TextView mboundView37;
    @NonNull
    public final android.widget.TextView mboundView38;
    @NonNull
    public final android.widget.TextView mboundView39;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView40;
    /**
     * Row container for the atSoundShow cells mboundView43 to mboundView46, driven by
     * nayinRowShown.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView42;
    @NonNull
    public final android.widget.TextView mboundView43;
    @NonNull
    public final android.widget.TextView mboundView44;
    @NonNull
    public final android.widget.TextView mboundView45;
    @NonNull
    public final android.widget.TextView mboundView46;
    /**
     * mboundView48 to mboundView51 receive the year, month, day and hour shenShaList results
     * through Utils.bindGodEvilList.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView48;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView49;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView50;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView51;
    /**
     * Like mboundView1, mboundView12 and mboundView17, this check box only gets the expanded value
     * through applyCheckBoxFlag. It has no inverse listener, so its state is never written back to
     * a bean.
     */
    @NonNull
    public final android.widget.CheckBox mboundView52;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Finds all 54 views (indices 0 to 53) under root with mapBindings, then hands the array to
     * the array constructor.
     */
    public IncludeJichu2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Views are taken from the array by fixed index, so every cast must match the view type at
     * that slot in the layout. A mismatch throws ClassCastException during construction.
     */
    public IncludeJichu2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers. With none,
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.CheckBox) bindings[47]
            , (android.widget.TextView) bindings[53]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[35]
            );
        // Clears the binding tags that mapBindings used to locate each view, once the view is held
        // in a field.
        this.kongwangCheck.setTag(null);
        this.headerRow.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.CheckBox) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.CheckBox) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView48 = (androidx.recyclerview.widget.RecyclerView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (androidx.recyclerview.widget.RecyclerView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (androidx.recyclerview.widget.RecyclerView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (androidx.recyclerview.widget.RecyclerView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.CheckBox) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nayinCheck.setTag(null);
        this.xingyunCheck.setTag(null);
        this.zangganCheck.setTag(null);
        this.zhuxingCheck.setTag(null);
        this.zizuoCheck.setTag(null);
        // Attaches this binding to the root view, so the root can later be used to get this
        // binding back.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings pass fills every view and
        // attaches the check-box listeners.
        invalidateAll();
    }

    /**
     * Overwrites every flag, including the initial -1, with 0x10. Every mask tested in
     * executeBindings (0x11, 0x12, 0x13, 0x18 and 0x10) contains that bit, so the next pass
     * refreshes every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Runs outside the lock. It only schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * True while any bit is set. This includes the -1 the field starts with before the
     * constructor's invalidateAll, and the 0x10 that call leaves until the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BindingIds value to the typed setter and returns false for an unknown id,
     * leaving all state untouched. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (BindingIds.jiBenVisi == variableId) {
            setJiBenVisi((cn.bmob.paipan.data.JiBenVisiBean) variable);
        }
        else if (BindingIds.gongWei == variableId) {
            setGongWei((me.comment.base.java.utils.enums.GongWeiEnum) variable);
        }
        else if (BindingIds.paiPan == variableId) {
            setPaiPan((cn.bmob.paipan.data.PaiPanBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in masks 0x11 (the expanded flag on the check boxes) and 0x13 (row visibility). A
     * null value unboxes to false when the bindings run.
     */
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and clears the
            // flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.expanded);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in masks 0x12 (check states and per-cell text flags) and 0x13 (row visibility). A
     * null bean makes all six switches read as off.
     */
    @Override
    public void setJiBenVisi(@Nullable cn.bmob.paipan.data.JiBenVisiBean JiBenVisi) {
        this.mJiBenVisi = JiBenVisi;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.jiBenVisi);
        super.requestRebind();
    }
    @Override
    public void setGongWei(@Nullable me.comment.base.java.utils.enums.GongWeiEnum GongWei) {
        this.mGongWei = GongWei;
    }
    /**
     * Bit 0x8 is in mask 0x18, which re-reads every pillar and rewrites all texts, mark styles and
     * lists.
     */
    @Override
    public void setPaiPan(@Nullable cn.bmob.paipan.data.PaiPanBean PaiPan) {
        this.mPaiPan = PaiPan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.paiPan);
        super.requestRebind();
    }

    /**
     * Nothing is registered for observation, so there is no change to report and no rebind is
     * requested from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in stages: unbox expanded, read the six switches, read every paiPan value, decide row
     * visibility, then write to the views group by group, each group behind its own mask. Later
     * stages depend on the bits the switch stage adds, so that stage must stay ahead of the 0xaaa0
     * test.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits for the next pass instead of being cleared unapplied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so every view in this pass is written from the
        // same values even if a setter runs meanwhile.
        java.lang.Boolean expanded = mExpanded;
        cn.bmob.paipan.data.JiBenVisiBean jiBenVisi = mJiBenVisi;
        cn.bmob.paipan.data.PaiPanBean paiPan = mPaiPan;

        // The unboxed expanded value. It stays false if expanded is null or no stage below needed
        // it.
        boolean java8Boolean = false;
        boolean jiBenVisiJibenKongwang = false;
        boolean jiBenVisiJibenZhuxing = false;
        boolean jiBenVisiJibenNayin = false;
        boolean jiBenVisiJibenXingyun = false;
        boolean jiBenVisiJibenZizuo = false;
        boolean jiBenVisiJibenZanggan = false;
        boolean paiPanHourJ = false;
        boolean paiPanHourZ = false;
        boolean paiPanMonthJ = false;
        boolean paiPanMonthZ = false;
        boolean paiPanDayZ = false;
        boolean paiPanDayJ = false;
        boolean paiPanYearZ = false;
        boolean paiPanYearJ = false;
        boolean zangganRowShown = false;
        boolean zhuxingRowShown = false;
        boolean xingyunRowShown = false;
        boolean zizuoRowShown = false;
        boolean kongwangRowShown = false;
        boolean nayinRowShown = false;
        java.lang.String paiPanKongWangShowMonthJavaLangObjectNull = null;
        SpannableStringBuilder paiPanCangGanShowMonth = null;
        java.lang.CharSequence paiPanTrunkStrHour = null;
        java.lang.CharSequence paiPanAtSoundShowDay = null;
        java.lang.String paiPanKongWangShowDayJavaLangObjectNull = null;
        SpannableStringBuilder paiPanCangGanShowDay = null;
        java.util.List<cn.bmob.paipan.data.GodEvilBean> paiPanShenShaListMonthJavaLangObjectMonth = null;
        java.lang.CharSequence paiPanTrunkStrDay = null;
        java.lang.String paiPanGodTenYear = null;
        java.lang.String paiPanGodTenMonth = null;
        java.lang.String paiPanXingYunShowDay = null;
        java.lang.String paiPanXingYunShowYear = null;
        java.lang.String paiPanXingYunShowMonth = null;
        java.lang.CharSequence paiPanTrunkStrMonth = null;
        java.lang.String paiPanXingYunShowHour = null;
        java.lang.String paiPanZiZuoShowHour = null;
        java.lang.String paiPanZiZuoShowMonth = null;
        java.lang.String paiPanZiZuoShowYear = null;
        java.lang.String paiPanGodTenHour = null;
        java.lang.CharSequence paiPanAtSoundShowYear = null;
        java.lang.CharSequence paiPanAtSoundShowMonth = null;
        java.lang.CharSequence paiPanBranchStrDay = null;
        java.lang.CharSequence paiPanBranchStrMonth = null;
        SpannableStringBuilder paiPanCangGanShowYear = null;
        java.lang.CharSequence paiPanAtSoundShowHour = null;
        java.lang.String paiPanKongWangShowHour = null;
        java.lang.CharSequence paiPanBranchStrYear = null;
        java.lang.String paiPanZiZuoShowDay = null;
        java.lang.String paiPanGodTenDay = null;
        java.util.List<cn.bmob.paipan.data.GodEvilBean> paiPanShenShaListHourJavaLangObjectHour = null;
        SpannableStringBuilder paiPanCangGanShowHour = null;
        java.lang.String paiPanKongWangShowYearJavaLangObjectNull = null;
        java.util.List<cn.bmob.paipan.data.GodEvilBean> paiPanShenShaListDayJavaLangObjectDay = null;
        java.lang.CharSequence paiPanBranchStrHour = null;
        java.util.List<cn.bmob.paipan.data.GodEvilBean> paiPanShenShaListYearJavaLangObjectYear = null;
        java.lang.CharSequence paiPanTrunkStrYear = null;

        // Mask 0x11: expanded changed, or this is a full pass.
        if ((dirtyFlags & 0x11L) != 0) {
            java8Boolean = safeUnbox(expanded);
        }
        // Mask 0x13: row visibility needs both the switches and expanded, so the switches are
        // re-read when either input changes or on a full pass. A null bean or a null getter result
        // unboxes to false, so that switch counts as off.
        if ((dirtyFlags & 0x13L) != 0) {
            jiBenVisiJibenKongwang = safeUnbox(jiBenVisi != null ? jiBenVisi.getJibenKongwang() : null);
            jiBenVisiJibenZhuxing = safeUnbox(jiBenVisi != null ? jiBenVisi.getJibenZhuxing() : null);
            jiBenVisiJibenNayin = safeUnbox(jiBenVisi != null ? jiBenVisi.getJibenNayin() : null);
            jiBenVisiJibenXingyun = safeUnbox(jiBenVisi != null ? jiBenVisi.getJibenXingyun() : null);
            jiBenVisiJibenZizuo = safeUnbox(jiBenVisi != null ? jiBenVisi.getJibenZizuo() : null);
            jiBenVisiJibenZanggan = safeUnbox(jiBenVisi != null ? jiBenVisi.getJibenZanggan() : null);

            // a cleared flag means the row depends on the expanded state
            dirtyFlags |= jiBenVisiJibenKongwang ? 0x40L : 0x20L;
            // The pairs of bits added for each switch are used only by this pass, since they go
            // into the local copy and never into mDirtyFlags.
            dirtyFlags |= jiBenVisiJibenZhuxing ? 0x10000L : 0x8000L;
            dirtyFlags |= jiBenVisiJibenNayin ? 0x400L : 0x200L;
            dirtyFlags |= jiBenVisiJibenXingyun ? 0x100L : 0x80L;
            dirtyFlags |= jiBenVisiJibenZizuo ? 0x4000L : 0x2000L;
            dirtyFlags |= jiBenVisiJibenZanggan ? 0x1000L : 0x800L;
        }
        // Mask 0x18: paiPan changed, or this is a full pass. With a null paiPan every string and
        // list below stays null and every mark stays false. Those nulls are then passed to the
        // views rather than the old values being kept.
        if ((dirtyFlags & 0x18L) != 0) {
            GanZhi paiPanHour = null;
            GanZhi paiPanMonth = null;
            GanZhi paiPanDay = null;
            GanZhi paiPanYear = null;
            // All four pillars are fetched before any helper call, so every helper below works on
            // the same GanZhi objects. A null bean leaves all four null.
            if (paiPan != null) {
                paiPanHour = paiPan.getHour();
                paiPanMonth = paiPan.getMonth();
                paiPanDay = paiPan.getDay();
                paiPanYear = paiPan.getYear();
            }
            // Every pillar goes through the same helper calls; shenShaList also receives the
            // matching GongWeiEnum position. Each result feeds exactly one text view or list.
            if (paiPan != null) {
                // read paiPan.trunkStr(paiPan.Hour)
                paiPanTrunkStrHour = paiPan.trunkStr(paiPanHour);
                // read paiPan.ziZuoShow(paiPan.Hour)
                paiPanZiZuoShowHour = paiPan.ziZuoShow(paiPanHour);
                // read paiPan.cangGanShow(paiPan.Hour)
                paiPanCangGanShowHour = paiPan.cangGanShow(paiPanHour);
                // read paiPan.atSoundShow(paiPan.Hour)
                paiPanAtSoundShowHour = paiPan.atSoundShow(paiPanHour);
                // read paiPan.shenShaList(paiPan.Hour, me.comment.base.java.utils.enums.GongWeiEnum.HOUR)
                paiPanShenShaListHourJavaLangObjectHour = paiPan.shenShaList(paiPanHour, GongWeiEnum.HOUR);
                // read paiPan.kongWangShow(paiPan.Hour)
                paiPanKongWangShowHour = paiPan.kongWangShow(paiPanHour);
                // read paiPan.xingYunShow(paiPan.Hour)
                paiPanXingYunShowHour = paiPan.xingYunShow(paiPanHour);
                // read paiPan.godTen(paiPan.Hour)
                paiPanGodTenHour = paiPan.godTen(paiPanHour);
                // read paiPan.branchStr(paiPan.Hour)
                paiPanBranchStrHour = paiPan.branchStr(paiPanHour);
                // read paiPan.kongWangShow(paiPan.Month)
                paiPanKongWangShowMonthJavaLangObjectNull = paiPan.kongWangShow(paiPanMonth);
                // read paiPan.shenShaList(paiPan.Month, me.comment.base.java.utils.enums.GongWeiEnum.MONTH)
                paiPanShenShaListMonthJavaLangObjectMonth = paiPan.shenShaList(paiPanMonth, GongWeiEnum.MONTH);
                // read paiPan.cangGanShow(paiPan.Month)
                paiPanCangGanShowMonth = paiPan.cangGanShow(paiPanMonth);
                // read paiPan.branchStr(paiPan.Month)
                paiPanBranchStrMonth = paiPan.branchStr(paiPanMonth);
                // read paiPan.atSoundShow(paiPan.Month)
                paiPanAtSoundShowMonth = paiPan.atSoundShow(paiPanMonth);
                // read paiPan.xingYunShow(paiPan.Month)
                paiPanXingYunShowMonth = paiPan.xingYunShow(paiPanMonth);
                // read paiPan.trunkStr(paiPan.Month)
                paiPanTrunkStrMonth = paiPan.trunkStr(paiPanMonth);
                // read paiPan.godTen(paiPan.Month)
                paiPanGodTenMonth = paiPan.godTen(paiPanMonth);
                // read paiPan.ziZuoShow(paiPan.Month)
                paiPanZiZuoShowMonth = paiPan.ziZuoShow(paiPanMonth);
                // read paiPan.branchStr(paiPan.Day)
                paiPanBranchStrDay = paiPan.branchStr(paiPanDay);
                // read paiPan.shenShaList(paiPan.Day, me.comment.base.java.utils.enums.GongWeiEnum.DAY)
                paiPanShenShaListDayJavaLangObjectDay = paiPan.shenShaList(paiPanDay, GongWeiEnum.DAY);
                // read paiPan.atSoundShow(paiPan.Day)
                paiPanAtSoundShowDay = paiPan.atSoundShow(paiPanDay);
                // read paiPan.cangGanShow(paiPan.Day)
                paiPanCangGanShowDay = paiPan.cangGanShow(paiPanDay);
                // read paiPan.kongWangShow(paiPan.Day)
                paiPanKongWangShowDayJavaLangObjectNull = paiPan.kongWangShow(paiPanDay);
                // read paiPan.ziZuoShow(paiPan.Day)
                paiPanZiZuoShowDay = paiPan.ziZuoShow(paiPanDay);
                // read paiPan.godTen(paiPan.Day)
                paiPanGodTenDay = paiPan.godTen(paiPanDay);
                // read paiPan.xingYunShow(paiPan.Day)
                paiPanXingYunShowDay = paiPan.xingYunShow(paiPanDay);
                // read paiPan.trunkStr(paiPan.Day)
                paiPanTrunkStrDay = paiPan.trunkStr(paiPanDay);
                // read paiPan.kongWangShow(paiPan.Year)
                paiPanKongWangShowYearJavaLangObjectNull = paiPan.kongWangShow(paiPanYear);
                // read paiPan.atSoundShow(paiPan.Year)
                paiPanAtSoundShowYear = paiPan.atSoundShow(paiPanYear);
                // read paiPan.xingYunShow(paiPan.Year)
                paiPanXingYunShowYear = paiPan.xingYunShow(paiPanYear);
                // read paiPan.ziZuoShow(paiPan.Year)
                paiPanZiZuoShowYear = paiPan.ziZuoShow(paiPanYear);
                // read paiPan.shenShaList(paiPan.Year, me.comment.base.java.utils.enums.GongWeiEnum.YEAR)
                paiPanShenShaListYearJavaLangObjectYear = paiPan.shenShaList(paiPanYear, GongWeiEnum.YEAR);
                // read paiPan.cangGanShow(paiPan.Year)
                paiPanCangGanShowYear = paiPan.cangGanShow(paiPanYear);
                // read paiPan.godTen(paiPan.Year)
                paiPanGodTenYear = paiPan.godTen(paiPanYear);
                // read paiPan.branchStr(paiPan.Year)
                paiPanBranchStrYear = paiPan.branchStr(paiPanYear);
                // read paiPan.trunkStr(paiPan.Year)
                paiPanTrunkStrYear = paiPan.trunkStr(paiPanYear);
            }

            // A pillar's trunk and branch are read only when that pillar exists; a missing pillar
            // leaves both null.
            TrunkEnum paiPanHourTrunk = null;
            BranchEnum paiPanHourBranch = null;
            if (paiPanHour != null) {
                paiPanHourTrunk = paiPanHour.getTrunk();
                paiPanHourBranch = paiPanHour.getBranch();
            }
            TrunkEnum paiPanMonthTrunk = null;
            BranchEnum paiPanMonthBranch = null;
            if (paiPanMonth != null) {
                paiPanMonthTrunk = paiPanMonth.getTrunk();
                paiPanMonthBranch = paiPanMonth.getBranch();
            }
            BranchEnum paiPanDayBranch = null;
            TrunkEnum paiPanDayTrunk = null;
            if (paiPanDay != null) {
                paiPanDayBranch = paiPanDay.getBranch();
                paiPanDayTrunk = paiPanDay.getTrunk();
            }
            BranchEnum paiPanYearBranch = null;
            TrunkEnum paiPanYearTrunk = null;
            if (paiPanYear != null) {
                paiPanYearBranch = paiPanYear.getBranch();
                paiPanYearTrunk = paiPanYear.getTrunk();
            }

            // A missing trunk or branch counts as unmarked. For example, if getHour() returned
            // null, paiPanHourJ and paiPanHourZ are both false and applyMarkStyle gets false for
            // mboundView11 and mboundView16.
            paiPanHourJ = paiPanHourTrunk != null ? paiPanHourTrunk.isMarked() : false;
            paiPanHourZ = paiPanHourBranch != null ? paiPanHourBranch.isMarked() : false;
            paiPanMonthJ = paiPanMonthTrunk != null ? paiPanMonthTrunk.isMarked() : false;
            paiPanMonthZ = paiPanMonthBranch != null ? paiPanMonthBranch.isMarked() : false;
            paiPanDayZ = paiPanDayBranch != null ? paiPanDayBranch.isMarked() : false;
            paiPanDayJ = paiPanDayTrunk != null ? paiPanDayTrunk.isMarked() : false;
            paiPanYearZ = paiPanYearBranch != null ? paiPanYearBranch.isMarked() : false;
            paiPanYearJ = paiPanYearTrunk != null ? paiPanYearTrunk.isMarked() : false;
        }
        // 0xaaa0 is the sum of the six off bits added above (0x20, 0x80, 0x200, 0x800, 0x2000,
        // 0x8000), so expanded is unboxed when any switch is off. Example: a new bean with only
        // nayin off adds 0x200; 0x200 & 0xaaa0 is nonzero, and expanded then decides the nayin
        // row. When all six are on and expanded didn't change, java8Boolean may stay false, but no
        // row reads it.
        if ((dirtyFlags & 0xaaa0L) != 0) {
            java8Boolean = safeUnbox(expanded);
        }
        // Worked case: zanggan off with expanded true gives zangganRowShown true; zanggan off with
        // expanded false or null gives false; zanggan on gives true regardless of expanded.
        if ((dirtyFlags & 0x13L) != 0) {
            // a row is shown when its flag is set or the panel is expanded
            zhuxingRowShown = jiBenVisiJibenZhuxing ? true : java8Boolean;
            kongwangRowShown = jiBenVisiJibenKongwang ? true : java8Boolean;
            xingyunRowShown = jiBenVisiJibenXingyun ? true : java8Boolean;
            nayinRowShown = jiBenVisiJibenNayin ? true : java8Boolean;
            zangganRowShown = jiBenVisiJibenZanggan ? true : java8Boolean;
            zizuoRowShown = jiBenVisiJibenZizuo ? true : java8Boolean;
        }
        // Runs only when expanded changed or on a full pass. The expanded value goes to the six
        // bean-backed check boxes through applyFlag, and to mboundView1, 12, 17 and 52 through
        // applyCheckBoxFlag.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewStateBindings.applyFlag(this.kongwangCheck, java8Boolean);
            ViewStateBindings.applyCheckBoxFlag(this.mboundView1, java8Boolean);
            ViewStateBindings.applyCheckBoxFlag(this.mboundView12, java8Boolean);
            ViewStateBindings.applyCheckBoxFlag(this.mboundView17, java8Boolean);
            ViewStateBindings.applyCheckBoxFlag(this.mboundView52, java8Boolean);
            ViewStateBindings.applyFlag(this.nayinCheck, java8Boolean);
            ViewStateBindings.applyFlag(this.xingyunCheck, java8Boolean);
            ViewStateBindings.applyFlag(this.zangganCheck, java8Boolean);
            ViewStateBindings.applyFlag(this.zhuxingCheck, java8Boolean);
            ViewStateBindings.applyFlag(this.zizuoCheck, java8Boolean);
        }
        // Mask 0x12: each switch sets its own check box and, through applyTextFlag, the four cells
        // of its row. Expanded plays no part here, so a change to expanded alone leaves these
        // views as they were.
        if ((dirtyFlags & 0x12L) != 0) {
            // setChecked changes the box only when its state differs from the value. Writing the
            // bean's own value back therefore does not fire the inverse listener again.
            CompoundButtonBindingAdapter.setChecked(this.kongwangCheck, jiBenVisiJibenKongwang);
            ViewStateBindings.applyTextFlag(this.mboundView19, jiBenVisiJibenZanggan);
            ViewStateBindings.applyTextFlag(this.mboundView20, jiBenVisiJibenZanggan);
            ViewStateBindings.applyTextFlag(this.mboundView21, jiBenVisiJibenZanggan);
            ViewStateBindings.applyTextFlag(this.mboundView22, jiBenVisiJibenZanggan);
            ViewStateBindings.applyTextFlag(this.mboundView25, jiBenVisiJibenXingyun);
            ViewStateBindings.applyTextFlag(this.mboundView26, jiBenVisiJibenXingyun);
            ViewStateBindings.applyTextFlag(this.mboundView27, jiBenVisiJibenXingyun);
            ViewStateBindings.applyTextFlag(this.mboundView28, jiBenVisiJibenXingyun);
            ViewStateBindings.applyTextFlag(this.mboundView3, jiBenVisiJibenZhuxing);
            ViewStateBindings.applyTextFlag(this.mboundView31, jiBenVisiJibenZizuo);
            ViewStateBindings.applyTextFlag(this.mboundView32, jiBenVisiJibenZizuo);
            ViewStateBindings.applyTextFlag(this.mboundView33, jiBenVisiJibenZizuo);
            ViewStateBindings.applyTextFlag(this.mboundView34, jiBenVisiJibenZizuo);
            ViewStateBindings.applyTextFlag(this.mboundView37, jiBenVisiJibenKongwang);
            ViewStateBindings.applyTextFlag(this.mboundView38, jiBenVisiJibenKongwang);
            ViewStateBindings.applyTextFlag(this.mboundView39, jiBenVisiJibenKongwang);
            ViewStateBindings.applyTextFlag(this.mboundView4, jiBenVisiJibenZhuxing);
            ViewStateBindings.applyTextFlag(this.mboundView40, jiBenVisiJibenKongwang);
            ViewStateBindings.applyTextFlag(this.mboundView43, jiBenVisiJibenNayin);
            ViewStateBindings.applyTextFlag(this.mboundView44, jiBenVisiJibenNayin);
            ViewStateBindings.applyTextFlag(this.mboundView45, jiBenVisiJibenNayin);
            ViewStateBindings.applyTextFlag(this.mboundView46, jiBenVisiJibenNayin);
            ViewStateBindings.applyTextFlag(this.mboundView5, jiBenVisiJibenZhuxing);
            ViewStateBindings.applyTextFlag(this.mboundView6, jiBenVisiJibenZhuxing);
            CompoundButtonBindingAdapter.setChecked(this.nayinCheck, jiBenVisiJibenNayin);
            CompoundButtonBindingAdapter.setChecked(this.xingyunCheck, jiBenVisiJibenXingyun);
            CompoundButtonBindingAdapter.setChecked(this.zangganCheck, jiBenVisiJibenZanggan);
            CompoundButtonBindingAdapter.setChecked(this.zhuxingCheck, jiBenVisiJibenZhuxing);
            CompoundButtonBindingAdapter.setChecked(this.zizuoCheck, jiBenVisiJibenZizuo);
        }
        // Listeners are attached only on a full pass (bit 0x10), which normally means the first
        // pass after construction. The null argument attaches no plain OnCheckedChangeListener,
        // only the inverse listener that copies the state into the bean.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.kongwangCheck, null, kongwangCheckjBenKongWangChecked);
            CompoundButtonBindingAdapter.setListeners(this.nayinCheck, null, nayinCheckandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.xingyunCheck, null, xingyunCheckandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.zangganCheck, null, zangganCheckandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.zhuxingCheck, null, zhuxingCheckandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.zizuoCheck, null, zizuoCheckandroidCheckedAttrChanged);
        }
        // All pillar cells are rewritten together whenever paiPan changes. Each trunk or branch
        // cell gets its mark style just before its text.
        if ((dirtyFlags & 0x18L) != 0) {
            Utils.applyMarkStyle(this.mboundView10, paiPanDayJ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, paiPanTrunkStrDay);
            Utils.applyMarkStyle(this.mboundView11, paiPanHourJ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, paiPanTrunkStrHour);
            Utils.applyMarkStyle(this.mboundView13, paiPanYearZ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, paiPanBranchStrYear);
            Utils.applyMarkStyle(this.mboundView14, paiPanMonthZ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, paiPanBranchStrMonth);
            Utils.applyMarkStyle(this.mboundView15, paiPanDayZ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, paiPanBranchStrDay);
            Utils.applyMarkStyle(this.mboundView16, paiPanHourZ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, paiPanBranchStrHour);
            // Row of cangGanShow results, in year, month, day, hour order. The values are
            // SpannableStringBuilder instances, so any spans they carry reach the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, paiPanCangGanShowYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, paiPanCangGanShowMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, paiPanCangGanShowDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, paiPanCangGanShowHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, paiPanXingYunShowYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, paiPanXingYunShowMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, paiPanXingYunShowDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, paiPanXingYunShowHour);
            // mboundView3 to mboundView6 show godTen for year, month, day and hour; their
            // assignments are spread through this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, paiPanGodTenYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, paiPanZiZuoShowYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, paiPanZiZuoShowMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, paiPanZiZuoShowDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, paiPanZiZuoShowHour);
            // kongWangShow results fill mboundView37 to mboundView40 in year, month, day, hour
            // order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, paiPanKongWangShowYearJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, paiPanKongWangShowMonthJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, paiPanKongWangShowDayJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, paiPanGodTenMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, paiPanKongWangShowHour);
            // atSoundShow results fill mboundView43 to mboundView46, the cells of the row that
            // nayinRowShown controls.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, paiPanAtSoundShowYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, paiPanAtSoundShowMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, paiPanAtSoundShowDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView46, paiPanAtSoundShowHour);
            // Each list is passed to Utils.bindGodEvilList with null as its third argument. A null
            // paiPan passes null lists.
            Utils.bindGodEvilList(this.mboundView48, paiPanShenShaListYearJavaLangObjectYear, null);
            Utils.bindGodEvilList(this.mboundView49, paiPanShenShaListMonthJavaLangObjectMonth, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paiPanGodTenDay);
            Utils.bindGodEvilList(this.mboundView50, paiPanShenShaListDayJavaLangObjectDay, null);
            Utils.bindGodEvilList(this.mboundView51, paiPanShenShaListHourJavaLangObjectHour, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, paiPanGodTenHour);
            Utils.applyMarkStyle(this.mboundView8, paiPanYearJ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, paiPanTrunkStrYear);
            Utils.applyMarkStyle(this.mboundView9, paiPanMonthJ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, paiPanTrunkStrMonth);
        }
        // Row containers come last and use the visibility booleans computed above. mboundView18,
        // 2, 24, 30, 36 and 42 hold the zanggan, zhuxing, xingyun, zizuo, kongwang and nayin rows.
        if ((dirtyFlags & 0x13L) != 0) {
            ViewStateBindings.applyFlag(this.mboundView18, zangganRowShown);
            ViewStateBindings.applyFlag(this.mboundView2, zhuxingRowShown);
            ViewStateBindings.applyFlag(this.mboundView24, xingyunRowShown);
            ViewStateBindings.applyFlag(this.mboundView30, zizuoRowShown);
            ViewStateBindings.applyFlag(this.mboundView36, kongwangRowShown);
            ViewStateBindings.applyFlag(this.mboundView42, nayinRowShown);
        }
    }
    // Inverse binding listeners
    public InverseBindingListener nayinCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when nayinCheck's checked state changes and copies it into the current bean's nayin
        // switch. The change is dropped when no bean is set. Nothing in this class observes the
        // bean, so the nayin row only re-evaluates on the next setJiBenVisi or full rebind.
        @Override
        public void onChange() {
            // Inverse of jiBenVisi.jibenNayin
            //         is jiBenVisi.setJibenNayin(callbackArg_0)
            boolean callbackArg_0 = nayinCheck.isChecked();
            // localize variables for thread safety
            JiBenVisiBean jiBenVisi = mJiBenVisi;
            // mJiBenVisi is read once into a local, so the null check and the write act on the
            // same bean even if setJiBenVisi runs in between.
            boolean jiBenVisiJavaLangObjectNull = (jiBenVisi) != (null);
            if (jiBenVisiJavaLangObjectNull) {
                jiBenVisi.setJibenNayin(callbackArg_0);
            }
        }
    };
    public InverseBindingListener zangganCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies zangganCheck's state into the bean's zanggan switch. It does nothing while no
        // bean is set.
        @Override
        public void onChange() {
            // Inverse of jiBenVisi.jibenZanggan
            //         is jiBenVisi.setJibenZanggan(callbackArg_0)
            boolean callbackArg_0 = zangganCheck.isChecked();
            // localize variables for thread safety
            JiBenVisiBean jiBenVisi = mJiBenVisi;
            boolean jiBenVisiJavaLangObjectNull = (jiBenVisi) != (null);
            if (jiBenVisiJavaLangObjectNull) {
                jiBenVisi.setJibenZanggan(callbackArg_0);
            }
        }
    };
    public InverseBindingListener xingyunCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies xingyunCheck's state into the bean's xingyun switch. It does nothing while no
        // bean is set.
        @Override
        public void onChange() {
            // Inverse of jiBenVisi.jibenXingyun
            //         is jiBenVisi.setJibenXingyun(callbackArg_0)
            boolean callbackArg_0 = xingyunCheck.isChecked();
            // localize variables for thread safety
            JiBenVisiBean jiBenVisi = mJiBenVisi;
            boolean jiBenVisiJavaLangObjectNull = (jiBenVisi) != (null);
            if (jiBenVisiJavaLangObjectNull) {
                jiBenVisi.setJibenXingyun(callbackArg_0);
            }
        }
    };
    public InverseBindingListener zizuoCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies zizuoCheck's state into the bean's zizuo switch. It does nothing while no bean is
        // set.
        @Override
        public void onChange() {
            // Inverse of jiBenVisi.jibenZizuo
            //         is jiBenVisi.setJibenZizuo(callbackArg_0)
            boolean callbackArg_0 = zizuoCheck.isChecked();
            // localize variables for thread safety
            JiBenVisiBean jiBenVisi = mJiBenVisi;
            boolean jiBenVisiJavaLangObjectNull = (jiBenVisi) != (null);
            if (jiBenVisiJavaLangObjectNull) {
                jiBenVisi.setJibenZizuo(callbackArg_0);
            }
        }
    };
    public InverseBindingListener zhuxingCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies zhuxingCheck's state into the bean's zhuxing switch. It does nothing while no
        // bean is set.
        @Override
        public void onChange() {
            // Inverse of jiBenVisi.jibenZhuxing
            //         is jiBenVisi.setJibenZhuxing(callbackArg_0)
            boolean callbackArg_0 = zhuxingCheck.isChecked();
            // localize variables for thread safety
            JiBenVisiBean jiBenVisi = mJiBenVisi;
            boolean jiBenVisiJavaLangObjectNull = (jiBenVisi) != (null);
            if (jiBenVisiJavaLangObjectNull) {
                jiBenVisi.setJibenZhuxing(callbackArg_0);
            }
        }
    };
    public InverseBindingListener kongwangCheckjBenKongWangChecked = new InverseBindingListener() {
        // Copies kongwangCheck's state into the bean's kongwang switch. Unlike the other five,
        // this listener is named kongwangCheckjBenKongWangChecked, and the full pass attaches it
        // to kongwangCheck under that name.
        @Override
        public void onChange() {
            // Inverse of jiBenVisi.jibenKongwang
            //         is jiBenVisi.setJibenKongwang(callbackArg_0)
            boolean callbackArg_0 = kongwangCheck.isChecked();
            // localize variables for thread safety
            JiBenVisiBean jiBenVisi = mJiBenVisi;
            boolean jiBenVisiJavaLangObjectNull = (jiBenVisi) != (null);
            if (jiBenVisiJavaLangObjectNull) {
                jiBenVisi.setJibenKongwang(callbackArg_0);
            }
        }
    };

}
