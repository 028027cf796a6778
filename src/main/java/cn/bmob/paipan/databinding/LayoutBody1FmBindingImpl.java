/*
 * Fills a grid of seven columns (three ColumnBean columns, then the year, month, day and hour
 * values taken from PaiPanBean) with text, highlight styles and shen sha lists, and shows or hides
 * whole sections from seven toggles in XiPanShowOrGone combined with a showAll flag. Each of the
 * six setters stores its value, sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots and clears those bits, recomputes only the values whose inputs
 * are dirty, and writes them into the views and into two included bindings. The seven check boxes
 * are two-way: the model sets their state, and taps flow back through the InverseBindingListener
 * fields. The constructor ends with invalidateAll, so the first pass fills every view and attaches
 * those listeners.
 */
package cn.bmob.paipan.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingIds;
import binding.ViewStateBindings;

import cn.bmob.paipan.R;
import cn.bmob.paipan.Utils;
import cn.bmob.paipan.data.ColumnBean;
import cn.bmob.paipan.data.GanZhi;
import cn.bmob.paipan.data.GodEvilBean;
import cn.bmob.paipan.data.LuckDate;
import cn.bmob.paipan.data.PaiPanBean;
import cn.bmob.paipan.data.XiPanShowOrGone;

import java.util.List;

import me.comment.base.java.utils.enums.BranchEnum;
import me.comment.base.java.utils.enums.GongWeiEnum;
import me.comment.base.java.utils.enums.TrunkEnum;

/**
 * Extends the layout's binding base, whose constructor receives the typed views. This class adds
 * the views that have no base field, the inverse listeners, the dirty-bit bookkeeping and the
 * single pass that fills every cell.
 */
public class LayoutBody1FmBindingImpl extends LayoutBody1FmBinding {

    /**
     * Describes which slots of the binding array belong to included layouts; shared by every
     * instance and filled once in the static block.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that carry an id but no binding expression of
     * their own.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 107 binding slots. Slot 1, the ConstraintLayout kept as mboundView1, hosts two
        // included layouts whose bindings land in slots 91 and 92 and become yearYearKongRoot and
        // yearDayKongRoot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(107);
        sIncludes.setIncludes(1, 
            new String[] {"item_year_kong", "item_day_kong"},
            new int[] {91, 92},
            new int[] {cn.bmob.paipan.R.layout.item_year_kong,
                cn.bmob.paipan.R.layout.item_day_kong});
        // Views found by id are mapped to slots 93 to 106, so mapBindings stores them in the same
        // array and the constructor can hand them to the superclass along with the
        // expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taiShenMingLl, 93);
        sViewsWithIds.put(R.id.nianZhuTv, 94);
        sViewsWithIds.put(R.id.yueZhuTv, 95);
        sViewsWithIds.put(R.id.riZhuTv, 96);
        sViewsWithIds.put(R.id.shiZhuTv, 97);
        sViewsWithIds.put(R.id.zhuXingTv, 98);
        sViewsWithIds.put(R.id.tianGanTv, 99);
        sViewsWithIds.put(R.id.diZhiTv, 100);
        sViewsWithIds.put(R.id.view, 101);
        sViewsWithIds.put(R.id.zangGanTv, 102);
        sViewsWithIds.put(R.id.view1, 103);
        sViewsWithIds.put(R.id.shenShaCons, 104);
        sViewsWithIds.put(R.id.shenShaLl, 105);
        sViewsWithIds.put(R.id.tv1, 106);
    }

    // two-way binding of the check boxes back into XiPanShowOrGone
    public InverseBindingListener kongWangCheckCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user toggles the box, once setListeners has attached it in
            // executeBindings. It reads the box's new state and writes it into the model. A null
            // model means the tap is dropped, and the box keeps the user's state until a later
            // pass calls setChecked with the model's value. This class sets no dirty bit here, so
            // the sections driven by this flag are redrawn only after a setter or invalidateAll
            // marks bit 0x4 or 0x100.
            boolean checked = kongWangCheck.isChecked();
            XiPanShowOrGone xiPanShowOrGone = mXiPanShowOrGone;
            if (xiPanShowOrGone != null) {
                xiPanShowOrGone.setKongWang(checked);
            }
        }
    };
    public InverseBindingListener naYinCheckCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as kongWangCheckCheckedListener, writing the naYin flag; a null model
            // drops the change.
            boolean checked = naYinCheck.isChecked();
            XiPanShowOrGone xiPanShowOrGone = mXiPanShowOrGone;
            if (xiPanShowOrGone != null) {
                xiPanShowOrGone.setNaYin(checked);
            }
        }
    };
    public InverseBindingListener qiYunCheckCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern, writing the qiYun flag, which governs luckDateTv, commanderTv,
            // qiYunIv, qiYunTv and mboundView90 on the next pass that reads the model.
            boolean checked = qiYunCheck.isChecked();
            XiPanShowOrGone xiPanShowOrGone = mXiPanShowOrGone;
            if (xiPanShowOrGone != null) {
                xiPanShowOrGone.setQiYun(checked);
            }
        }
    };
    public InverseBindingListener xinYunCheckCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern, writing the xinYun flag that governs the xingYun row cells.
            boolean checked = xinYunCheck.isChecked();
            XiPanShowOrGone xiPanShowOrGone = mXiPanShowOrGone;
            if (xiPanShowOrGone != null) {
                xiPanShowOrGone.setXinYun(checked);
            }
        }
    };
    public InverseBindingListener canGanCheckCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern, writing the canGan flag that governs the seven cangGan cells.
            boolean checked = canGanCheck.isChecked();
            XiPanShowOrGone xiPanShowOrGone = mXiPanShowOrGone;
            if (xiPanShowOrGone != null) {
                xiPanShowOrGone.setCanGan(checked);
            }
        }
    };
    public InverseBindingListener godTenCheckCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern, writing the godTen flag that governs the seven god-ten cells.
            boolean checked = godTenCheck.isChecked();
            XiPanShowOrGone xiPanShowOrGone = mXiPanShowOrGone;
            if (xiPanShowOrGone != null) {
                xiPanShowOrGone.setGodTen(checked);
            }
        }
    };
    public InverseBindingListener ziZuoCheckCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern, writing the ziZuo flag that governs mboundView50 to 56.
            boolean checked = ziZuoCheck.isChecked();
            XiPanShowOrGone xiPanShowOrGone = mXiPanShowOrGone;
            if (xiPanShowOrGone != null) {
                xiPanShowOrGone.setZiZuo(checked);
            }
        }
    };
    /**
     * Pending-work bits. 0x1 and 0x2 mark whole changes in the day and year includes. 0x4 through
     * 0x80 mark the six variables in setter order: xiPanShowOrGone, columnOne, columnTwo,
     * columnThree, showAll and paiPanBean. 0x100 means everything. Higher bits are scratch values
     * set during executeBindings to record which way each toggle, the commander check and column
     * three's small-luck check went. It starts at -1 and is reset to 0x100 by the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 is the root LinearLayout and mboundView1 the container of the two includes. Both
     * are only untagged in the constructor and take no values in executeBindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Receives column one's xingYun text and is shown or hidden with the xinYun toggle, as the
     * first of the seven xingYun row cells.
     */
    @NonNull
    public final android.widget.TextView yearLabelTv;
    /**
     * mboundView42 to 47 finish the xingYun row in a fixed order: column two, column three, then
     * year, month, day and hour.
     */
    @NonNull
    public final TextView mboundView42;
    @NonNull
    public final TextView mboundView43;
    @NonNull
    public final TextView mboundView44;
    @NonNull
    public final TextView mboundView45;
    @NonNull
    public final TextView mboundView46;
    @NonNull
    public final TextView mboundView47;
    /**
     * mboundView50 to 56 hold the ziZuo row in the same seven-cell order: column one, two, three,
     * year, month, day, hour.
     */
    @NonNull
    public final TextView mboundView50;
    @NonNull
    public final TextView mboundView51;
    @NonNull
    public final TextView mboundView52;
    @NonNull
    public final TextView mboundView53;
    @NonNull
    public final TextView mboundView54;
    @NonNull
    public final TextView mboundView55;
    @NonNull
    public final TextView mboundView56;
    /**
     * mboundView59 to 65 hold the kongWang row in that same order, shown per the kongWang toggle.
     */
    @NonNull
    public final TextView mboundView59;
    @NonNull
    public final TextView mboundView60;
    @NonNull
    public final TextView mboundView61;
    @NonNull
    public final TextView mboundView62;
    @NonNull
    public final TextView mboundView63;
    @NonNull
    public final TextView mboundView64;
    @NonNull
    public final TextView mboundView65;
    /**
     * mboundView68 to 74 hold the atSound texts in that same order, shown per the naYin toggle.
     */
    @NonNull
    public final TextView mboundView68;
    @NonNull
    public final TextView mboundView69;
    @NonNull
    public final TextView mboundView70;
    @NonNull
    public final TextView mboundView71;
    @NonNull
    public final TextView mboundView72;
    @NonNull
    public final TextView mboundView73;
    @NonNull
    public final TextView mboundView74;
    /**
     * mboundView90 takes no text here; only its visibility follows the qiYun toggle.
     */
    @NonNull
    public final TextView mboundView90;

    /**
     * Inflation entry point. mapBindings walks the view tree under root and fills a 107-slot array
     * by binding tag, include and id, using the two static tables. The second constructor then
     * unpacks that array.
     */
    public LayoutBody1FmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, sIncludes, sViewsWithIds));
    }
    public LayoutBody1FmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the superclass how many observed local fields exist: the two included
        // bindings, ids 0 and 1 in onFieldChange. Each cast depends on the layout's slot
        // numbering, so a layout change without a matching change here fails with
        // ClassCastException at inflation.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (android.widget.TextView) bindings[100]
            , (android.widget.CheckBox) bindings[66]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (android.widget.TextView) bindings[33]
            , (android.widget.CheckBox) bindings[75]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[35]
            , (cn.bmob.paipan.databinding.ItemYearKongBinding) bindings[91]
            , (android.widget.CheckBox) bindings[87]
            , (android.widget.TextView) bindings[85]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[37]
            , (cn.bmob.paipan.databinding.ItemDayKongBinding) bindings[92]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[105]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[99]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[86]
            , (android.view.View) bindings[101]
            , (android.view.View) bindings[103]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[36]
            , (android.widget.CheckBox) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[102]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[98]
            , (android.widget.CheckBox) bindings[57]
            , (android.widget.LinearLayout) bindings[49]
            );
        // Clearing the tag of each bound view removes the marker mapBindings used to locate it
        // during inflation.
        this.gongWeiRowCheck.setTag(null);
        this.trunkRowCheck.setTag(null);
        this.branchRowCheck.setTag(null);
        this.shenShaRowCheck.setTag(null);
        this.godTenLayout.setTag(null);
        this.qiYunLayout.setTag(null);
        this.kongWangCheck.setTag(null);
        this.kongWangLayout.setTag(null);
        this.columnOneGwTv.setTag(null);
        this.columnTwoGwTv.setTag(null);
        this.columnThreeGwTv.setTag(null);
        this.columnOneGodTenTv.setTag(null);
        this.columnTwoGodTenTv.setTag(null);
        this.columnThreeGodTenTv.setTag(null);
        this.yearGodTenTv.setTag(null);
        this.monthGodTenTv.setTag(null);
        this.dayGodTenTv.setTag(null);
        this.hourGodTenTv.setTag(null);
        this.columnOneTrunkTv.setTag(null);
        this.columnTwoTrunkTv.setTag(null);
        this.columnThreeTrunkTv.setTag(null);
        this.yearTrunkTv.setTag(null);
        this.monthTrunkTv.setTag(null);
        this.dayTrunkTv.setTag(null);
        this.hourTrunkTv.setTag(null);
        this.columnOneBranchTv.setTag(null);
        this.columnTwoBranchTv.setTag(null);
        this.columnThreeBranchTv.setTag(null);
        this.yearBranchTv.setTag(null);
        this.monthBranchTv.setTag(null);
        this.dayBranchTv.setTag(null);
        this.hourBranchTv.setTag(null);
        this.columnOneShenShaRv.setTag(null);
        this.columnOneCangGanTv.setTag(null);
        // Views with no superclass field are taken out of the slot array here and kept as fields
        // of this class, each untagged like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.yearLabelTv = (android.widget.TextView) bindings[41];
        this.yearLabelTv.setTag(null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView50 = (TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (TextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView59 = (TextView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView60 = (TextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (TextView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (TextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (TextView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (TextView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (TextView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView68 = (TextView) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (TextView) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView70 = (TextView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (TextView) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (TextView) bindings[72];
        this.mboundView72.setTag(null);
        this.mboundView73 = (TextView) bindings[73];
        this.mboundView73.setTag(null);
        this.mboundView74 = (TextView) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView90 = (TextView) bindings[90];
        this.mboundView90.setTag(null);
        this.columnTwoShenShaRv.setTag(null);
        this.columnTwoCangGanTv.setTag(null);
        this.naYinCheck.setTag(null);
        this.naYinLayout.setTag(null);
        this.yearShenShaRv.setTag(null);
        this.yearCangGanTv.setTag(null);
        // Included layouts get setContainedBinding instead of a tag reset, linking the child
        // binding to this one as its container.
        setContainedBinding(this.yearYearKongRoot);
        this.qiYunCheck.setTag(null);
        this.luckDateTv.setTag(null);
        this.dayShenShaRv.setTag(null);
        this.dayCangGanTv.setTag(null);
        setContainedBinding(this.yearDayKongRoot);
        this.columnThreeShenShaRv.setTag(null);
        this.columnThreeCangGanTv.setTag(null);
        this.hourShenShaRv.setTag(null);
        this.hourCangGanTv.setTag(null);
        this.commanderTv.setTag(null);
        this.qiYunIv.setTag(null);
        this.qiYunTv.setTag(null);
        this.xinYunCheck.setTag(null);
        this.xinYunLayout.setTag(null);
        this.monthShenShaRv.setTag(null);
        this.monthCangGanTv.setTag(null);
        this.canGanCheck.setTag(null);
        this.canGanLayout.setTag(null);
        this.godTenCheck.setTag(null);
        this.ziZuoCheck.setTag(null);
        this.ziZuoLayout.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then marks bit 0x100, so
        // the first executeBindings fills every cell and, only on such a full pass, attaches the
        // seven check-box listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR. 0x100 appears in every mask executeBindings tests, so
        // it alone forces every block to run. The lock pairs with the snapshot-and-clear in
        // executeBindings and with the setters.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The includes keep their own dirty state, so each is invalidated separately.
        // requestRebind then schedules one pass rather than binding immediately.
        yearYearKongRoot.invalidateAll();
        yearDayKongRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock first. Otherwise pending work in either include still
        // counts, because executeBindings runs the includes too.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (yearYearKongRoot.hasPendingBindings()) {
            return true;
        }
        if (yearDayKongRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by the id constants in BindingIds. An unknown id returns false, so the caller
        // knows the variable does not belong to this layout. A known id with an object of the
        // wrong type fails on the cast with ClassCastException, while a null value is accepted and
        // stored.
        boolean variableSet = true;
        if (BindingIds.xiPanShowOrGone == variableId) {
            setXiPanShowOrGone((cn.bmob.paipan.data.XiPanShowOrGone) variable);
        }
        else if (BindingIds.columnOne == variableId) {
            setColumnOne((cn.bmob.paipan.data.ColumnBean) variable);
        }
        else if (BindingIds.columnTwo == variableId) {
            setColumnTwo((cn.bmob.paipan.data.ColumnBean) variable);
        }
        else if (BindingIds.columnThree == variableId) {
            setColumnThree((cn.bmob.paipan.data.ColumnBean) variable);
        }
        else if (BindingIds.showAll == variableId) {
            setShowAll((java.lang.Boolean) variable);
        }
        else if (BindingIds.paiPanBean == variableId) {
            setPaiPanBean((cn.bmob.paipan.data.PaiPanBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXiPanShowOrGone(@Nullable cn.bmob.paipan.data.XiPanShowOrGone XiPanShowOrGone) {
        // Each setter stores the value before setting its bit under the lock, so a pass that
        // snapshots the bits in between still reads the new value and at worst runs once more.
        // requestRebind defers the work, so several setters called together share one
        // executeBindings.
        this.mXiPanShowOrGone = XiPanShowOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingIds.xiPanShowOrGone);
        super.requestRebind();
    }
    @Override
    public void setColumnOne(@Nullable cn.bmob.paipan.data.ColumnBean ColumnOne) {
        // Bit 0x8. columnOne alone drives its label, highlight styles and the includes (mask
        // 0x108), and together with paiPanBean it drives its text row (mask 0x188).
        this.mColumnOne = ColumnOne;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.columnOne);
        super.requestRebind();
    }
    @Override
    public void setColumnTwo(@Nullable cn.bmob.paipan.data.ColumnBean ColumnTwo) {
        // Bit 0x10. Column two uses the same split as columnOne, under masks 0x110 and 0x190.
        this.mColumnTwo = ColumnTwo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.columnTwo);
        super.requestRebind();
    }
    @Override
    public void setColumnThree(@Nullable cn.bmob.paipan.data.ColumnBean ColumnThree) {
        // Bit 0x20. Besides masks 0x120 and 0x1a0, columnThree decides through isSmallLuck whether
        // its label shows a fixed text or its gw label.
        this.mColumnThree = ColumnThree;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.columnThree);
        super.requestRebind();
    }
    @Override
    public void setShowAll(@Nullable java.lang.Boolean ShowAll) {
        // Bit 0x40. showAll sits in mask 0x144 with the toggles, so changing it alone re-evaluates
        // all seven section layouts, and under 0x140 it also re-binds the row checks and check-box
        // visibility.
        this.mShowAll = ShowAll;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.showAll);
        super.requestRebind();
    }
    @Override
    public void setPaiPanBean(@Nullable cn.bmob.paipan.data.PaiPanBean PaiPanBean) {
        // Bit 0x80. Every text cell depends on paiPanBean, so this bit is part of the 0x188, 0x190
        // and 0x1a0 column masks as well as the pillar mask 0x180.
        this.mPaiPanBean = PaiPanBean;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.paiPanBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The includes hold their own lifecycle owner, so it is forwarded to each of them after
        // the superclass stores it.
        super.setLifecycleOwner(owner);
        yearYearKongRoot.setLifecycleOwner(owner);
        yearDayKongRoot.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the day include and 1 the year include; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeYearDayKongRoot((cn.bmob.paipan.databinding.ItemDayKongBinding) object, fieldId);
            case 1 :
                return onChangeYearYearKongRoot((cn.bmob.paipan.databinding.ItemYearKongBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeYearDayKongRoot(cn.bmob.paipan.databinding.ItemDayKongBinding YearDayKongRoot, int fieldId) {
        // Only a whole-binding change (_all) of the include counts. It sets bit 0x1, which makes
        // hasPendingBindings true. Returning true lets the calling base class schedule a rebind,
        // whose last step runs the include's own bindings.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeYearYearKongRoot(cn.bmob.paipan.databinding.ItemYearKongBinding YearYearKongRoot, int fieldId) {
        // Mirror of onChangeYearDayKongRoot for the year include, using bit 0x2.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock. A setter that runs during this pass sets a fresh bit
        // and gets its own later pass instead of being wiped.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read once into locals, so the whole pass uses one set of values even if a
        // setter replaces a field meanwhile.
        XiPanShowOrGone xiPanShowOrGone = mXiPanShowOrGone;
        ColumnBean columnOne = mColumnOne;
        ColumnBean columnTwo = mColumnTwo;
        ColumnBean columnThree = mColumnThree;
        Boolean showAll = mShowAll;
        PaiPanBean paiPanBean = mPaiPanBean;
        // Mask 0x144 covers xiPanShowOrGone, showAll and full invalidation. showAll is included
        // because each section's visibility below combines its toggle with showAll, so the toggles
        // must be read again when only showAll changes.
        long xiPanDirty = dirtyFlags & 0x144L;
        boolean canGan;
        boolean kongWang;
        boolean godTen;
        boolean xinYun;
        boolean ziZuo;
        boolean naYin;
        boolean qiYun;
        if (xiPanDirty != 0L) {
            // A null model reads as all seven toggles off, which leaves each section's visibility
            // to showAll alone.
            if (xiPanShowOrGone != null) {
                canGan = xiPanShowOrGone.getCanGan();
                ziZuo = xiPanShowOrGone.getZiZuo();
                qiYun = xiPanShowOrGone.getQiYun();
                godTen = xiPanShowOrGone.getGodTen();
                kongWang = xiPanShowOrGone.getKongWang();
                xinYun = xiPanShowOrGone.getXinYun();
                naYin = xiPanShowOrGone.getNaYin();
            } else {
                naYin = false;
                canGan = false;
                ziZuo = false;
                qiYun = false;
                godTen = false;
                kongWang = false;
                xinYun = false;
            }
            // Each toggle's outcome is stored as one of a pair of scratch bits, the higher one for
            // true. For example, canGan true adds 0x4000000 and false adds 0x2000000, and ziZuo
            // true adds 0x1000 and false 0x800. The false bits are what mask 0x22a8a00 tests when
            // showAllValue is chosen.
            if (xiPanDirty != 0L) {
                dirtyFlags |= canGan ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                dirtyFlags |= ziZuo ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                dirtyFlags |= qiYun ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                dirtyFlags |= godTen ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                dirtyFlags |= kongWang ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                dirtyFlags |= xinYun ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                dirtyFlags |= naYin ? 262144L : 131072L;
            }
        } else {
            // Neither the model nor showAll is dirty. These defaults exist only for Java's
            // definite-assignment rule, because the blocks that read the toggles run only under
            // 0x144 or 0x104.
            naYin = false;
            canGan = false;
            ziZuo = false;
            qiYun = false;
            godTen = false;
            kongWang = false;
            xinYun = false;
        }
        GanZhi columnOneGanZhi;
        GongWeiEnum columnOneGw;
        boolean columnOneBranchHighlighted;
        boolean columnOneTrunkHighlighted;
        String columnOneGwText;
        // 0x188 adds paiPanBean to column one's own bit because the ganZhi and gw read here are
        // also arguments to the PaiPanBean calls further down, which must rerun when only
        // paiPanBean changes.
        if ((dirtyFlags & 0x188L) != 0L) {
            if (columnOne != null) {
                columnOneGanZhi = columnOne.getGanZhi();
                columnOneGw = columnOne.getGw();
            } else {
                columnOneGanZhi = null;
                columnOneGw = null;
            }
            // Label text and highlight flags depend on the column alone, so they are derived only
            // under 0x108, not when paiPanBean alone changed.
            if ((dirtyFlags & 0x108L) != 0L) {
                BranchEnum columnOneBranch;
                TrunkEnum columnOneTrunk;
                // Each missing link (column, ganZhi, gw, branch or trunk) becomes null text or a
                // false highlight rather than an exception.
                if (columnOneGanZhi != null) {
                    columnOneBranch = columnOneGanZhi.getBranch();
                    columnOneTrunk = columnOneGanZhi.getTrunk();
                } else {
                    columnOneBranch = null;
                    columnOneTrunk = null;
                }
                if (columnOneGw != null) {
                    columnOneGwText = columnOneGw.getLabel();
                } else {
                    columnOneGwText = null;
                }
                if (columnOneBranch != null) {
                    columnOneBranchHighlighted = columnOneBranch.isHighlighted();
                } else {
                    columnOneBranchHighlighted = false;
                }
                if (columnOneTrunk != null) {
                    columnOneTrunkHighlighted = columnOneTrunk.isHighlighted();
                } else {
                    columnOneTrunkHighlighted = false;
                }
            } else {
                columnOneBranchHighlighted = false;
                columnOneTrunkHighlighted = false;
                columnOneGwText = null;
            }
        } else {
            columnOneGw = null;
            columnOneGanZhi = null;
            columnOneBranchHighlighted = false;
            columnOneTrunkHighlighted = false;
            columnOneGwText = null;
        }
        GongWeiEnum columnTwoGw;
        String columnTwoGwText;
        boolean columnTwoTrunkHighlighted;
        boolean columnTwoBranchHighlighted;
        GanZhi columnTwoGanZhi;
        // Column two follows the same plan as column one, with the wider mask 0x190 for values
        // PaiPanBean needs and 0x110 for label and styles.
        if ((dirtyFlags & 0x190L) != 0L) {
            if (columnTwo != null) {
                columnTwoGw = columnTwo.getGw();
                columnTwoGanZhi = columnTwo.getGanZhi();
            } else {
                columnTwoGw = null;
                columnTwoGanZhi = null;
            }
            if ((dirtyFlags & 0x110L) != 0L) {
                if (columnTwoGw != null) {
                    columnTwoGwText = columnTwoGw.getLabel();
                } else {
                    columnTwoGwText = null;
                }
                TrunkEnum columnTwoTrunk;
                BranchEnum columnTwoBranch;
                if (columnTwoGanZhi != null) {
                    columnTwoTrunk = columnTwoGanZhi.getTrunk();
                    columnTwoBranch = columnTwoGanZhi.getBranch();
                } else {
                    columnTwoTrunk = null;
                    columnTwoBranch = null;
                }
                if (columnTwoTrunk != null) {
                    columnTwoTrunkHighlighted = columnTwoTrunk.isHighlighted();
                } else {
                    columnTwoTrunkHighlighted = false;
                }
                if (columnTwoBranch != null) {
                    columnTwoBranchHighlighted = columnTwoBranch.isHighlighted();
                } else {
                    columnTwoBranchHighlighted = false;
                }
            } else {
                columnTwoGwText = null;
                columnTwoTrunkHighlighted = false;
                columnTwoBranchHighlighted = false;
            }
        } else {
            columnTwoGanZhi = null;
            columnTwoGw = null;
            columnTwoGwText = null;
            columnTwoTrunkHighlighted = false;
            columnTwoBranchHighlighted = false;
        }
        boolean columnThreeIsSmallLuck;
        boolean columnThreeBranchHighlighted;
        boolean columnThreeTrunkHighlighted;
        GanZhi columnThreeGanZhi;
        GongWeiEnum columnThreeGw;
        // Column three uses masks 0x1a0 and 0x120 in the same way, plus the small-luck check
        // below.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            if (columnThree != null) {
                columnThreeGw = columnThree.getGw();
                columnThreeGanZhi = columnThree.getGanZhi();
            } else {
                columnThreeGw = null;
                columnThreeGanZhi = null;
            }
            long columnThreeDirty = dirtyFlags & 0x120L;
            if (columnThreeDirty != 0L) {
                BranchEnum columnThreeBranch;
                TrunkEnum columnThreeTrunk;
                if (columnThreeGanZhi != null) {
                    columnThreeBranch = columnThreeGanZhi.getBranch();
                    columnThreeTrunk = columnThreeGanZhi.getTrunk();
                } else {
                    columnThreeBranch = null;
                    columnThreeTrunk = null;
                }
                if (columnThreeBranch != null) {
                    columnThreeBranchHighlighted = columnThreeBranch.isHighlighted();
                } else {
                    columnThreeBranchHighlighted = false;
                }
                if (columnThreeTrunk != null) {
                    columnThreeTrunkHighlighted = columnThreeTrunk.isHighlighted();
                } else {
                    columnThreeTrunkHighlighted = false;
                }
            } else {
                columnThreeBranchHighlighted = false;
                columnThreeTrunkHighlighted = false;
            }
            if (columnThreeDirty != 0L) {
                // safeUnbox turns a null Boolean, including the null from a missing column, into
                // false. True sets 0x1000000 and false sets 0x800000; only the false bit later
                // lets the gw label be read.
                columnThreeIsSmallLuck = ViewDataBinding.safeUnbox(columnThree != null ? columnThree.isSmallLuck() : null);
                if (columnThreeDirty != 0L) {
                    if (columnThreeIsSmallLuck) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                columnThreeIsSmallLuck = false;
            }
        } else {
            columnThreeIsSmallLuck = false;
            columnThreeGanZhi = null;
            columnThreeGw = null;
            columnThreeBranchHighlighted = false;
            columnThreeTrunkHighlighted = false;
        }
        // showAll is unboxed here only when it or a full invalidation is dirty; otherwise this is
        // false, and it is replaced further down whenever any toggle came out false.
        boolean showAllUnboxed = (dirtyFlags & 0x140L) != 0L ? ViewDataBinding.safeUnbox(showAll) : false;
        int commanderMissing;
        String columnTwoZiZuo;
        SpannableStringBuilder columnThreeCangGan;
        List<GodEvilBean> columnThreeShenSha;
        CharSequence columnTwoBranchStr;
        CharSequence columnTwoTrunkStr;
        CharSequence columnTwoAtSound;
        String columnTwoXingYun;
        String columnThreeGodTen;
        String columnThreeKongWang;
        String columnThreeXingYun;
        CharSequence columnThreeTrunkStr;
        List<GodEvilBean> columnTwoShenSha;
        CharSequence columnThreeAtSound;
        String columnThreeZiZuo;
        String columnOneKongWang;
        CharSequence columnOneAtSound;
        String columnOneZiZuo;
        boolean dayTrunkHighlighted;
        String luckDateText;
        CharSequence monthBranchStr;
        String monthGodTen;
        String monthZiZuo;
        String monthKongWang;
        SpannableStringBuilder monthCangGan;
        CharSequence monthAtSound;
        String monthXingYun;
        CharSequence monthTrunkStr;
        CharSequence hourTrunkStr;
        SpannableStringBuilder hourCangGan;
        CharSequence hourAtSound;
        String hourKongWang;
        List<GodEvilBean> monthShenSha;
        String hourZiZuo;
        String hourXingYun;
        String hourGodTen;
        CharSequence hourBranchStr;
        CharSequence dayBranchStr;
        CharSequence dayAtSound;
        SpannableStringBuilder dayCangGan;
        String dayKongWang;
        List<GodEvilBean> hourShenSha;
        String dayZiZuo;
        String dayGodTen;
        String dayXingYun;
        CharSequence dayTrunkStr;
        String yearKongWang;
        String yearXingYun;
        String yearGodTen;
        CharSequence yearBranchStr;
        CharSequence yearAtSound;
        String yearZiZuo;
        SpannableStringBuilder yearCangGan;
        List<GodEvilBean> dayShenSha;
        CharSequence yearTrunkStr;
        boolean monthTrunkHighlighted;
        boolean hourTrunkHighlighted;
        boolean yearBranchHighlighted;
        List<GodEvilBean> yearShenSha;
        boolean hourBranchHighlighted;
        boolean dayBranchHighlighted;
        String columnTwoKongWang;
        SpannableStringBuilder columnTwoCangGan;
        String columnTwoGodTen;
        boolean monthBranchHighlighted;
        boolean yearTrunkHighlighted;
        TrunkEnum personnelCommander;
        CharSequence columnThreeBranchStr;
        String columnOneXingYun;
        SpannableStringBuilder columnOneCangGan;
        List<GodEvilBean> columnOneShenSha;
        CharSequence columnOneTrunkStr;
        String columnOneGodTen;
        CharSequence columnOneBranchStr;
        // 0x1b8 is the union of the three column text masks and the pillar mask, so this whole
        // block is skipped when only xiPanShowOrGone or showAll changed.
        if ((dirtyFlags & 0x1b8L) != 0L) {
            // A null paiPanBean sets all nine column-two values to null, and the 0x190 block then
            // writes them so. For example, with dirtyFlags 0x10 from setColumnTwo alone, only this
            // branch computes. The column-one and column-three branches fall to null, but their
            // write blocks, under masks 0x188 and 0x1a0, do not run.
            if ((dirtyFlags & 0x190L) != 0L && paiPanBean != null) {
                columnTwoGodTen = paiPanBean.godTen(columnTwoGanZhi);
                columnTwoKongWang = paiPanBean.kongWangShow(columnTwoGanZhi);
                columnTwoCangGan = paiPanBean.cangGanShow(columnTwoGanZhi);
                columnTwoShenSha = paiPanBean.shenShaList(columnTwoGanZhi, columnTwoGw);
                columnTwoZiZuo = paiPanBean.ziZuoShow(columnTwoGanZhi);
                columnTwoBranchStr = paiPanBean.branchStr(columnTwoGanZhi);
                columnTwoTrunkStr = paiPanBean.trunkStr(columnTwoGanZhi);
                columnTwoAtSound = paiPanBean.atSoundShow(columnTwoGanZhi);
                columnTwoXingYun = paiPanBean.xingYunShow(columnTwoGanZhi);
            } else {
                columnTwoXingYun = null;
                columnTwoShenSha = null;
                columnTwoKongWang = null;
                columnTwoZiZuo = null;
                columnTwoCangGan = null;
                columnTwoGodTen = null;
                columnTwoBranchStr = null;
                columnTwoTrunkStr = null;
                columnTwoAtSound = null;
            }
            // Same nine PaiPanBean lookups for column three, each given its ganZhi, with its gw
            // passed to shenShaList.
            if ((dirtyFlags & 0x1a0L) != 0L && paiPanBean != null) {
                columnThreeCangGan = paiPanBean.cangGanShow(columnThreeGanZhi);
                columnThreeGodTen = paiPanBean.godTen(columnThreeGanZhi);
                columnThreeKongWang = paiPanBean.kongWangShow(columnThreeGanZhi);
                columnThreeXingYun = paiPanBean.xingYunShow(columnThreeGanZhi);
                columnThreeTrunkStr = paiPanBean.trunkStr(columnThreeGanZhi);
                columnThreeShenSha = paiPanBean.shenShaList(columnThreeGanZhi, columnThreeGw);
                columnThreeAtSound = paiPanBean.atSoundShow(columnThreeGanZhi);
                columnThreeZiZuo = paiPanBean.ziZuoShow(columnThreeGanZhi);
                columnThreeBranchStr = paiPanBean.branchStr(columnThreeGanZhi);
            } else {
                columnThreeBranchStr = null;
                columnThreeCangGan = null;
                columnThreeShenSha = null;
                columnThreeGodTen = null;
                columnThreeKongWang = null;
                columnThreeXingYun = null;
                columnThreeTrunkStr = null;
                columnThreeAtSound = null;
                columnThreeZiZuo = null;
            }
            // Same nine lookups for column one. Under a paiPanBean-only change all three column
            // branches run, because their masks include 0x80.
            if ((dirtyFlags & 0x188L) != 0L && paiPanBean != null) {
                columnOneTrunkStr = paiPanBean.trunkStr(columnOneGanZhi);
                columnOneKongWang = paiPanBean.kongWangShow(columnOneGanZhi);
                columnOneAtSound = paiPanBean.atSoundShow(columnOneGanZhi);
                columnOneGodTen = paiPanBean.godTen(columnOneGanZhi);
                columnOneCangGan = paiPanBean.cangGanShow(columnOneGanZhi);
                columnOneBranchStr = paiPanBean.branchStr(columnOneGanZhi);
                columnOneShenSha = paiPanBean.shenShaList(columnOneGanZhi, columnOneGw);
                columnOneZiZuo = paiPanBean.ziZuoShow(columnOneGanZhi);
                columnOneXingYun = paiPanBean.xingYunShow(columnOneGanZhi);
            } else {
                columnOneShenSha = null;
                columnOneXingYun = null;
                columnOneTrunkStr = null;
                columnOneKongWang = null;
                columnOneAtSound = null;
                columnOneGodTen = null;
                columnOneCangGan = null;
                columnOneBranchStr = null;
                columnOneZiZuo = null;
            }
            // The four pillar values come from paiPanBean only when it or a full invalidation is
            // dirty; column changes never recompute them.
            long paiPanBeanDirty = dirtyFlags & 0x180L;
            if (paiPanBeanDirty != 0L) {
                GanZhi monthGanZhi;
                GanZhi yearGanZhi;
                GanZhi hourGanZhi;
                GanZhi dayGanZhi;
                LuckDate luckDate;
                if (paiPanBean != null) {
                    monthGanZhi = paiPanBean.getMonth();
                    luckDate = paiPanBean.getLuckDate();
                    hourGanZhi = paiPanBean.getHour();
                    personnelCommander = paiPanBean.getPersonnelCommander();
                    dayGanZhi = paiPanBean.getDay();
                    yearGanZhi = paiPanBean.getYear();
                } else {
                    monthGanZhi = null;
                    yearGanZhi = null;
                    hourGanZhi = null;
                    dayGanZhi = null;
                    luckDate = null;
                    personnelCommander = null;
                }
                if (paiPanBean != null) {
                    // Pillars pass a fixed GongWeiEnum to shenShaList (MONTH, HOUR, DAY, YEAR),
                    // whereas columns pass the gw they carry.
                    monthShenSha = paiPanBean.shenShaList(monthGanZhi, GongWeiEnum.MONTH);
                    monthBranchStr = paiPanBean.branchStr(monthGanZhi);
                    monthGodTen = paiPanBean.godTen(monthGanZhi);
                    monthZiZuo = paiPanBean.ziZuoShow(monthGanZhi);
                    monthKongWang = paiPanBean.kongWangShow(monthGanZhi);
                    monthCangGan = paiPanBean.cangGanShow(monthGanZhi);
                    monthAtSound = paiPanBean.atSoundShow(monthGanZhi);
                    monthXingYun = paiPanBean.xingYunShow(monthGanZhi);
                    monthTrunkStr = paiPanBean.trunkStr(monthGanZhi);
                    hourTrunkStr = paiPanBean.trunkStr(hourGanZhi);
                    hourCangGan = paiPanBean.cangGanShow(hourGanZhi);
                    hourAtSound = paiPanBean.atSoundShow(hourGanZhi);
                    hourKongWang = paiPanBean.kongWangShow(hourGanZhi);
                    hourShenSha = paiPanBean.shenShaList(hourGanZhi, GongWeiEnum.HOUR);
                    hourZiZuo = paiPanBean.ziZuoShow(hourGanZhi);
                    hourXingYun = paiPanBean.xingYunShow(hourGanZhi);
                    hourGodTen = paiPanBean.godTen(hourGanZhi);
                    hourBranchStr = paiPanBean.branchStr(hourGanZhi);
                    dayBranchStr = paiPanBean.branchStr(dayGanZhi);
                    dayAtSound = paiPanBean.atSoundShow(dayGanZhi);
                    dayCangGan = paiPanBean.cangGanShow(dayGanZhi);
                    dayKongWang = paiPanBean.kongWangShow(dayGanZhi);
                    dayShenSha = paiPanBean.shenShaList(dayGanZhi, GongWeiEnum.DAY);
                    dayZiZuo = paiPanBean.ziZuoShow(dayGanZhi);
                    dayGodTen = paiPanBean.godTen(dayGanZhi);
                    dayXingYun = paiPanBean.xingYunShow(dayGanZhi);
                    dayTrunkStr = paiPanBean.trunkStr(dayGanZhi);
                    yearKongWang = paiPanBean.kongWangShow(yearGanZhi);
                    yearXingYun = paiPanBean.xingYunShow(yearGanZhi);
                    yearGodTen = paiPanBean.godTen(yearGanZhi);
                    yearBranchStr = paiPanBean.branchStr(yearGanZhi);
                    yearAtSound = paiPanBean.atSoundShow(yearGanZhi);
                    yearZiZuo = paiPanBean.ziZuoShow(yearGanZhi);
                    yearCangGan = paiPanBean.cangGanShow(yearGanZhi);
                    yearShenSha = paiPanBean.shenShaList(yearGanZhi, GongWeiEnum.YEAR);
                    yearTrunkStr = paiPanBean.trunkStr(yearGanZhi);
                } else {
                    yearShenSha = null;
                    monthBranchStr = null;
                    monthGodTen = null;
                    monthZiZuo = null;
                    monthKongWang = null;
                    monthCangGan = null;
                    monthAtSound = null;
                    monthXingYun = null;
                    monthTrunkStr = null;
                    hourTrunkStr = null;
                    hourCangGan = null;
                    hourAtSound = null;
                    hourKongWang = null;
                    monthShenSha = null;
                    hourZiZuo = null;
                    hourXingYun = null;
                    hourGodTen = null;
                    hourBranchStr = null;
                    dayBranchStr = null;
                    dayAtSound = null;
                    dayCangGan = null;
                    dayKongWang = null;
                    hourShenSha = null;
                    dayZiZuo = null;
                    dayGodTen = null;
                    dayXingYun = null;
                    dayTrunkStr = null;
                    yearKongWang = null;
                    yearXingYun = null;
                    yearGodTen = null;
                    yearBranchStr = null;
                    yearAtSound = null;
                    yearZiZuo = null;
                    yearCangGan = null;
                    dayShenSha = null;
                    yearTrunkStr = null;
                }
                // Trunk and branch are pulled from each pillar's ganZhi only for the isHighlighted
                // flags fed to applyGanZhiStyle; the cell text itself comes from trunkStr and
                // branchStr above.
                TrunkEnum monthTrunk;
                BranchEnum monthBranch;
                if (monthGanZhi != null) {
                    monthTrunk = monthGanZhi.getTrunk();
                    monthBranch = monthGanZhi.getBranch();
                } else {
                    monthBranch = null;
                    monthTrunk = null;
                }
                // luckDateTv text comes from LuckDate.showLuckDate; a null luckDate, or a null
                // paiPanBean, leaves it null.
                if (luckDate != null) {
                    luckDateText = luckDate.showLuckDate();
                } else {
                    luckDateText = null;
                }
                TrunkEnum hourTrunk;
                BranchEnum hourBranch;
                if (hourGanZhi != null) {
                    hourTrunk = hourGanZhi.getTrunk();
                    hourBranch = hourGanZhi.getBranch();
                } else {
                    hourBranch = null;
                    hourTrunk = null;
                }
                // commanderMissing is 1 when PaiPanBean has no personnel commander, which selects
                // scratch bit 0x4000 and later a fixed placeholder text. It is 0 otherwise,
                // selecting bit 0x2000 and the styled commander text.
                if (personnelCommander == null) {
                    commanderMissing = 1;
                } else {
                    commanderMissing = 0;
                }
                if (paiPanBeanDirty != 0L) {
                    if (commanderMissing != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                TrunkEnum dayTrunk;
                BranchEnum dayBranch;
                if (dayGanZhi != null) {
                    dayTrunk = dayGanZhi.getTrunk();
                    dayBranch = dayGanZhi.getBranch();
                } else {
                    dayBranch = null;
                    dayTrunk = null;
                }
                BranchEnum yearBranch;
                TrunkEnum yearTrunk;
                if (yearGanZhi != null) {
                    yearBranch = yearGanZhi.getBranch();
                    yearTrunk = yearGanZhi.getTrunk();
                } else {
                    yearTrunk = null;
                    yearBranch = null;
                }
                // Each highlight flag defaults to false when its trunk or branch is null, so
                // applyGanZhiStyle always receives a value.
                if (monthTrunk != null) {
                    monthTrunkHighlighted = monthTrunk.isHighlighted();
                } else {
                    monthTrunkHighlighted = false;
                }
                if (monthBranch != null) {
                    monthBranchHighlighted = monthBranch.isHighlighted();
                } else {
                    monthBranchHighlighted = false;
                }
                if (hourTrunk != null) {
                    hourTrunkHighlighted = hourTrunk.isHighlighted();
                } else {
                    hourTrunkHighlighted = false;
                }
                if (hourBranch != null) {
                    hourBranchHighlighted = hourBranch.isHighlighted();
                } else {
                    hourBranchHighlighted = false;
                }
                if (dayTrunk != null) {
                    dayTrunkHighlighted = dayTrunk.isHighlighted();
                } else {
                    dayTrunkHighlighted = false;
                }
                if (dayBranch != null) {
                    dayBranchHighlighted = dayBranch.isHighlighted();
                } else {
                    dayBranchHighlighted = false;
                }
                if (yearBranch != null) {
                    yearBranchHighlighted = yearBranch.isHighlighted();
                } else {
                    yearBranchHighlighted = false;
                }
                if (yearTrunk != null) {
                    yearTrunkHighlighted = yearTrunk.isHighlighted();
                } else {
                    yearTrunkHighlighted = false;
                }
            } else {
                // paiPanBean did not change, so the pillar locals are defaulted. The pillar write
                // block under 0x180 will not run to read them.
                yearShenSha = null;
                hourBranchHighlighted = false;
                dayBranchHighlighted = false;
                commanderMissing = 0;
                dayTrunkHighlighted = false;
                luckDateText = null;
                monthBranchStr = null;
                monthGodTen = null;
                monthZiZuo = null;
                monthKongWang = null;
                monthCangGan = null;
                monthAtSound = null;
                monthXingYun = null;
                monthTrunkStr = null;
                hourTrunkStr = null;
                hourCangGan = null;
                hourAtSound = null;
                hourKongWang = null;
                monthShenSha = null;
                hourZiZuo = null;
                hourXingYun = null;
                hourGodTen = null;
                hourBranchStr = null;
                dayBranchStr = null;
                dayAtSound = null;
                dayCangGan = null;
                dayKongWang = null;
                hourShenSha = null;
                dayZiZuo = null;
                dayGodTen = null;
                dayXingYun = null;
                dayTrunkStr = null;
                yearKongWang = null;
                yearXingYun = null;
                yearGodTen = null;
                yearBranchStr = null;
                yearAtSound = null;
                yearZiZuo = null;
                yearCangGan = null;
                dayShenSha = null;
                yearTrunkStr = null;
                monthTrunkHighlighted = false;
                hourTrunkHighlighted = false;
                yearBranchHighlighted = false;
                monthBranchHighlighted = false;
                yearTrunkHighlighted = false;
                personnelCommander = null;
            }
        } else {
            // No column or pillar input changed, so every text local is defaulted. Each write
            // block that would read them is guarded by a mask this branch has ruled out.
            columnOneBranchStr = null;
            columnOneCangGan = null;
            columnOneShenSha = null;
            personnelCommander = null;
            columnOneGodTen = null;
            columnOneTrunkStr = null;
            yearShenSha = null;
            hourBranchHighlighted = false;
            dayBranchHighlighted = false;
            monthBranchHighlighted = false;
            yearTrunkHighlighted = false;
            columnTwoCangGan = null;
            columnTwoShenSha = null;
            columnTwoKongWang = null;
            columnTwoGodTen = null;
            columnOneAtSound = null;
            columnOneKongWang = null;
            commanderMissing = 0;
            columnThreeGodTen = null;
            columnThreeKongWang = null;
            columnThreeXingYun = null;
            columnThreeTrunkStr = null;
            columnThreeShenSha = null;
            columnTwoZiZuo = null;
            columnOneZiZuo = null;
            columnThreeAtSound = null;
            columnTwoBranchStr = null;
            columnOneXingYun = null;
            columnTwoTrunkStr = null;
            columnThreeZiZuo = null;
            columnTwoAtSound = null;
            columnTwoXingYun = null;
            columnThreeBranchStr = null;
            columnThreeCangGan = null;
            dayTrunkHighlighted = false;
            luckDateText = null;
            monthBranchStr = null;
            monthGodTen = null;
            monthZiZuo = null;
            monthKongWang = null;
            monthCangGan = null;
            monthAtSound = null;
            monthXingYun = null;
            monthTrunkStr = null;
            hourTrunkStr = null;
            hourCangGan = null;
            hourAtSound = null;
            hourKongWang = null;
            monthShenSha = null;
            hourZiZuo = null;
            hourXingYun = null;
            hourGodTen = null;
            hourBranchStr = null;
            dayBranchStr = null;
            dayAtSound = null;
            dayCangGan = null;
            dayKongWang = null;
            hourShenSha = null;
            dayZiZuo = null;
            dayGodTen = null;
            dayXingYun = null;
            dayTrunkStr = null;
            yearKongWang = null;
            yearXingYun = null;
            yearGodTen = null;
            yearBranchStr = null;
            yearAtSound = null;
            yearZiZuo = null;
            yearCangGan = null;
            dayShenSha = null;
            yearTrunkStr = null;
            monthTrunkHighlighted = false;
            hourTrunkHighlighted = false;
            yearBranchHighlighted = false;
        }
        String columnThreeGwText;
        // Column three's gw label is fetched only when its small-luck check came out false (bit
        // 0x800000); the small-luck case shows a fixed text and never needs it.
        if ((dirtyFlags & 0x800000L) != 0L && columnThreeGw != null) {
            columnThreeGwText = columnThreeGw.getLabel();
        } else {
            columnThreeGwText = null;
        }
        // 0x22a8a00 is the union of the seven toggle false bits, so showAll is read whenever some
        // toggle is off. For example, with only bit 0x4 dirty and every toggle true, no false bit
        // is set and the fallback false is used. That is harmless, since each section is then
        // shown by its own toggle.
        boolean showAllValue = (dirtyFlags & 0x22a8a00L) != 0L ? ViewDataBinding.safeUnbox(showAll) : showAllUnboxed;
        SpannableStringBuilder commanderText;
        // Bit 0x2000 is set only on a pillar pass with a non-null commander, so toSpannable is
        // never reached with null.
        if ((dirtyFlags & 0x2000L) != 0L && personnelCommander != null) {
            commanderText = personnelCommander.toSpannable("preferenceSizhu");
        } else {
            commanderText = null;
        }
        // Section visibility reruns under the same mask that made the toggles be read.
        long visibilityDirty = dirtyFlags & 0x144L;
        CharSequence commanderSequence;
        boolean godTenShown;
        boolean kongWangShown;
        boolean canGanShown;
        boolean qiYunShown;
        boolean ziZuoShown;
        boolean xinYunShown;
        boolean naYinShown;
        if (visibilityDirty != 0L) {
            // Each section layout is visible when its toggle is on or showAll is on. For example,
            // naYin false with showAll true shows naYinLayout, while both false hide it.
            qiYunShown = qiYun ? true : showAllValue;
            commanderSequence = commanderText;
            ziZuoShown = ziZuo ? true : showAllValue;
            naYinShown = naYin ? true : showAllValue;
            godTenShown = godTen ? true : showAllValue;
            kongWangShown = kongWang ? true : showAllValue;
            canGanShown = canGan ? true : showAllValue;
            xinYunShown = xinYun ? true : showAllValue;
        } else {
            commanderSequence = commanderText;
            qiYunShown = false;
            naYinShown = false;
            kongWangShown = false;
            xinYunShown = false;
            ziZuoShown = false;
            godTenShown = false;
            canGanShown = false;
        }
        long paiPanDirty = dirtyFlags & 0x180L;
        // On a pillar pass the commander cell gets a fixed placeholder text when no commander
        // exists, otherwise the spannable built above. Off such a pass the value is null, and it
        // is not written.
        CharSequence commanderDisplay = paiPanDirty != 0L ? commanderMissing != 0 ? "\u4e3a\u7a7a" : commanderSequence : null;
        long columnThreeDirty = dirtyFlags & 0x120L;
        // When column three is small luck, its label cell shows a fixed text instead of the gw
        // label. A null column counts as not small luck and shows a null label.
        String columnThreeGwDisplay = columnThreeDirty != 0L ? columnThreeIsSmallLuck ? "\u5c0f\u8fd0" : columnThreeGwText : null;
        // Under showAll or full invalidation, the four row check views get bindShowAll, and the
        // seven toggle check boxes are shown or hidden by showAll itself, not by their own checked
        // state.
        if ((dirtyFlags & 0x140L) != 0L) {
            ViewStateBindings.bindShowAll(gongWeiRowCheck, showAllValue);
            ViewStateBindings.bindShowAll(trunkRowCheck, showAllValue);
            ViewStateBindings.bindShowAll(branchRowCheck, showAllValue);
            ViewStateBindings.bindShowAll(shenShaRowCheck, showAllValue);
            ViewStateBindings.bindVisibility(kongWangCheck, showAllValue);
            ViewStateBindings.bindVisibility(naYinCheck, showAllValue);
            ViewStateBindings.bindVisibility(qiYunCheck, showAllValue);
            ViewStateBindings.bindVisibility(xinYunCheck, showAllValue);
            ViewStateBindings.bindVisibility(canGanCheck, showAllValue);
            ViewStateBindings.bindVisibility(godTenCheck, showAllValue);
            ViewStateBindings.bindVisibility(ziZuoCheck, showAllValue);
        }
        // Applies the combined toggle-or-showAll values computed above to the seven section
        // layouts.
        if (visibilityDirty != 0L) {
            ViewStateBindings.bindVisibility(godTenLayout, godTenShown);
            ViewStateBindings.bindVisibility(qiYunLayout, qiYunShown);
            ViewStateBindings.bindVisibility(kongWangLayout, kongWangShown);
            ViewStateBindings.bindVisibility(naYinLayout, naYinShown);
            ViewStateBindings.bindVisibility(xinYunLayout, xinYunShown);
            ViewStateBindings.bindVisibility(canGanLayout, canGanShown);
            ViewStateBindings.bindVisibility(ziZuoLayout, ziZuoShown);
        }
        // Under the model's bit or full invalidation, each check box is set to its model flag and
        // each row's cells are shown per toggle. setChecked changes only a box whose state
        // differs, so a box already matching does not fire its inverse listener back into the
        // model.
        if ((0x104L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(kongWangCheck, kongWang);
            // godTen governs the seven god-ten cells and canGan the seven cangGan cells. xinYun
            // governs yearLabelTv and mboundView42 to 47, ziZuo governs 50 to 56, kongWang 59 to
            // 65 and naYin 68 to 74. qiYun governs mboundView90, luckDateTv, commanderTv, qiYunIv
            // and qiYunTv.
            ViewStateBindings.bindItemVisibility(columnOneGodTenTv, godTen);
            ViewStateBindings.bindItemVisibility(columnTwoGodTenTv, godTen);
            ViewStateBindings.bindItemVisibility(columnThreeGodTenTv, godTen);
            ViewStateBindings.bindItemVisibility(yearGodTenTv, godTen);
            ViewStateBindings.bindItemVisibility(monthGodTenTv, godTen);
            ViewStateBindings.bindItemVisibility(dayGodTenTv, godTen);
            ViewStateBindings.bindItemVisibility(hourGodTenTv, godTen);
            ViewStateBindings.bindItemVisibility(columnOneCangGanTv, canGan);
            ViewStateBindings.bindItemVisibility(yearLabelTv, xinYun);
            ViewStateBindings.bindItemVisibility(mboundView42, xinYun);
            ViewStateBindings.bindItemVisibility(mboundView43, xinYun);
            ViewStateBindings.bindItemVisibility(mboundView44, xinYun);
            ViewStateBindings.bindItemVisibility(mboundView45, xinYun);
            ViewStateBindings.bindItemVisibility(mboundView46, xinYun);
            ViewStateBindings.bindItemVisibility(mboundView47, xinYun);
            ViewStateBindings.bindItemVisibility(mboundView50, ziZuo);
            ViewStateBindings.bindItemVisibility(mboundView51, ziZuo);
            ViewStateBindings.bindItemVisibility(mboundView52, ziZuo);
            ViewStateBindings.bindItemVisibility(mboundView53, ziZuo);
            ViewStateBindings.bindItemVisibility(mboundView54, ziZuo);
            ViewStateBindings.bindItemVisibility(mboundView55, ziZuo);
            ViewStateBindings.bindItemVisibility(mboundView56, ziZuo);
            ViewStateBindings.bindItemVisibility(mboundView59, kongWang);
            ViewStateBindings.bindItemVisibility(mboundView60, kongWang);
            ViewStateBindings.bindItemVisibility(mboundView61, kongWang);
            ViewStateBindings.bindItemVisibility(mboundView62, kongWang);
            ViewStateBindings.bindItemVisibility(mboundView63, kongWang);
            ViewStateBindings.bindItemVisibility(mboundView64, kongWang);
            ViewStateBindings.bindItemVisibility(mboundView65, kongWang);
            ViewStateBindings.bindItemVisibility(mboundView68, naYin);
            ViewStateBindings.bindItemVisibility(mboundView69, naYin);
            ViewStateBindings.bindItemVisibility(mboundView70, naYin);
            ViewStateBindings.bindItemVisibility(mboundView71, naYin);
            ViewStateBindings.bindItemVisibility(mboundView72, naYin);
            ViewStateBindings.bindItemVisibility(mboundView73, naYin);
            ViewStateBindings.bindItemVisibility(mboundView74, naYin);
            ViewStateBindings.bindItemVisibility(mboundView90, qiYun);
            ViewStateBindings.bindItemVisibility(columnTwoCangGanTv, canGan);
            CompoundButtonBindingAdapter.setChecked(naYinCheck, naYin);
            ViewStateBindings.bindItemVisibility(yearCangGanTv, canGan);
            CompoundButtonBindingAdapter.setChecked(qiYunCheck, qiYun);
            ViewStateBindings.bindItemVisibility(luckDateTv, qiYun);
            ViewStateBindings.bindItemVisibility(dayCangGanTv, canGan);
            ViewStateBindings.bindItemVisibility(columnThreeCangGanTv, canGan);
            ViewStateBindings.bindItemVisibility(hourCangGanTv, canGan);
            ViewStateBindings.bindItemVisibility(commanderTv, qiYun);
            ViewStateBindings.bindItemVisibility(qiYunIv, qiYun);
            ViewStateBindings.bindItemVisibility(qiYunTv, qiYun);
            CompoundButtonBindingAdapter.setChecked(xinYunCheck, xinYun);
            ViewStateBindings.bindItemVisibility(monthCangGanTv, canGan);
            CompoundButtonBindingAdapter.setChecked(canGanCheck, canGan);
            CompoundButtonBindingAdapter.setChecked(godTenCheck, godTen);
            CompoundButtonBindingAdapter.setChecked(ziZuoCheck, ziZuo);
        }
        // Listeners are attached only during a full invalidation, which the constructor guarantees
        // once. The null argument means no plain OnCheckedChangeListener, only the inverse one
        // that writes into XiPanShowOrGone.
        if ((0x100L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setListeners(kongWangCheck, null, kongWangCheckCheckedListener);
            CompoundButtonBindingAdapter.setListeners(naYinCheck, null, naYinCheckCheckedListener);
            CompoundButtonBindingAdapter.setListeners(qiYunCheck, null, qiYunCheckCheckedListener);
            CompoundButtonBindingAdapter.setListeners(xinYunCheck, null, xinYunCheckCheckedListener);
            CompoundButtonBindingAdapter.setListeners(canGanCheck, null, canGanCheckCheckedListener);
            CompoundButtonBindingAdapter.setListeners(godTenCheck, null, godTenCheckCheckedListener);
            CompoundButtonBindingAdapter.setListeners(ziZuoCheck, null, ziZuoCheckCheckedListener);
        }
        // Column one's label, highlight styling and the column handed to both includes are
        // refreshed only when column one or everything is dirty, not on a paiPanBean-only change.
        if ((dirtyFlags & 0x108L) != 0L) {
            TextViewBindingAdapter.setText(columnOneGwTv, columnOneGwText);
            Utils.applyGanZhiStyle(columnOneTrunkTv, columnOneTrunkHighlighted);
            Utils.applyGanZhiStyle(columnOneBranchTv, columnOneBranchHighlighted);
            yearYearKongRoot.setColumnOne(columnOne);
            yearDayKongRoot.setColumnOne(columnOne);
        }
        // Same refresh for column two under 0x110.
        if ((dirtyFlags & 0x110L) != 0L) {
            TextViewBindingAdapter.setText(columnTwoGwTv, columnTwoGwText);
            Utils.applyGanZhiStyle(columnTwoTrunkTv, columnTwoTrunkHighlighted);
            Utils.applyGanZhiStyle(columnTwoBranchTv, columnTwoBranchHighlighted);
            yearYearKongRoot.setColumnTwo(columnTwo);
            yearDayKongRoot.setColumnTwo(columnTwo);
        }
        // Uses the 0x120 mask computed earlier, so column three's label shows either the fixed
        // small-luck text or its gw label.
        if (columnThreeDirty != 0L) {
            TextViewBindingAdapter.setText(columnThreeGwTv, columnThreeGwDisplay);
            Utils.applyGanZhiStyle(columnThreeTrunkTv, columnThreeTrunkHighlighted);
            Utils.applyGanZhiStyle(columnThreeBranchTv, columnThreeBranchHighlighted);
            yearYearKongRoot.setColumnThree(columnThree);
            yearDayKongRoot.setColumnThree(columnThree);
        }
        // Column one's text fills the first cell of each row: god ten, trunk, branch, shen sha
        // list and cangGan, then yearLabelTv, mboundView50, 59 and 68 for xingYun, ziZuo, kongWang
        // and atSound.
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(columnOneGodTenTv, columnOneGodTen);
            TextViewBindingAdapter.setText(columnOneTrunkTv, columnOneTrunkStr);
            TextViewBindingAdapter.setText(columnOneBranchTv, columnOneBranchStr);
            Utils.bindShenShaList(columnOneShenShaRv, columnOneShenSha, null);
            TextViewBindingAdapter.setText(columnOneCangGanTv, columnOneCangGan);
            TextViewBindingAdapter.setText(yearLabelTv, columnOneXingYun);
            TextViewBindingAdapter.setText(mboundView50, columnOneZiZuo);
            TextViewBindingAdapter.setText(mboundView59, columnOneKongWang);
            TextViewBindingAdapter.setText(mboundView68, columnOneAtSound);
        }
        // Column two fills the second cell of each row, using mboundView42, 51, 60 and 69 for
        // xingYun, ziZuo, kongWang and atSound.
        if ((dirtyFlags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(columnTwoGodTenTv, columnTwoGodTen);
            TextViewBindingAdapter.setText(columnTwoTrunkTv, columnTwoTrunkStr);
            TextViewBindingAdapter.setText(columnTwoBranchTv, columnTwoBranchStr);
            TextViewBindingAdapter.setText(mboundView42, columnTwoXingYun);
            TextViewBindingAdapter.setText(mboundView51, columnTwoZiZuo);
            TextViewBindingAdapter.setText(mboundView60, columnTwoKongWang);
            TextViewBindingAdapter.setText(mboundView69, columnTwoAtSound);
            Utils.bindShenShaList(columnTwoShenShaRv, columnTwoShenSha, null);
            TextViewBindingAdapter.setText(columnTwoCangGanTv, columnTwoCangGan);
        }
        // Column three fills the third cell of each row, using mboundView43, 52, 61 and 70.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(columnThreeGodTenTv, columnThreeGodTen);
            TextViewBindingAdapter.setText(columnThreeTrunkTv, columnThreeTrunkStr);
            TextViewBindingAdapter.setText(columnThreeBranchTv, columnThreeBranchStr);
            TextViewBindingAdapter.setText(mboundView43, columnThreeXingYun);
            TextViewBindingAdapter.setText(mboundView52, columnThreeZiZuo);
            TextViewBindingAdapter.setText(mboundView61, columnThreeKongWang);
            TextViewBindingAdapter.setText(mboundView70, columnThreeAtSound);
            Utils.bindShenShaList(columnThreeShenShaRv, columnThreeShenSha, null);
            TextViewBindingAdapter.setText(columnThreeCangGanTv, columnThreeCangGan);
        }
        // Pillar pass. Year, month, day and hour fill the last four cells of each row, and each
        // trunk and branch cell gets its highlight style before its text. Both includes receive
        // paiPanBean, and luckDateTv and commanderTv get their texts.
        if (paiPanDirty != 0L) {
            TextViewBindingAdapter.setText(yearGodTenTv, yearGodTen);
            TextViewBindingAdapter.setText(monthGodTenTv, monthGodTen);
            TextViewBindingAdapter.setText(dayGodTenTv, dayGodTen);
            TextViewBindingAdapter.setText(hourGodTenTv, hourGodTen);
            Utils.applyGanZhiStyle(yearTrunkTv, yearTrunkHighlighted);
            TextViewBindingAdapter.setText(yearTrunkTv, yearTrunkStr);
            Utils.applyGanZhiStyle(monthTrunkTv, monthTrunkHighlighted);
            TextViewBindingAdapter.setText(monthTrunkTv, monthTrunkStr);
            Utils.applyGanZhiStyle(dayTrunkTv, dayTrunkHighlighted);
            TextViewBindingAdapter.setText(dayTrunkTv, dayTrunkStr);
            Utils.applyGanZhiStyle(hourTrunkTv, hourTrunkHighlighted);
            TextViewBindingAdapter.setText(hourTrunkTv, hourTrunkStr);
            Utils.applyGanZhiStyle(yearBranchTv, yearBranchHighlighted);
            TextViewBindingAdapter.setText(yearBranchTv, yearBranchStr);
            Utils.applyGanZhiStyle(monthBranchTv, monthBranchHighlighted);
            TextViewBindingAdapter.setText(monthBranchTv, monthBranchStr);
            Utils.applyGanZhiStyle(dayBranchTv, dayBranchHighlighted);
            TextViewBindingAdapter.setText(dayBranchTv, dayBranchStr);
            Utils.applyGanZhiStyle(hourBranchTv, hourBranchHighlighted);
            TextViewBindingAdapter.setText(hourBranchTv, hourBranchStr);
            TextViewBindingAdapter.setText(mboundView44, yearXingYun);
            TextViewBindingAdapter.setText(mboundView45, monthXingYun);
            TextViewBindingAdapter.setText(mboundView46, dayXingYun);
            TextViewBindingAdapter.setText(mboundView47, hourXingYun);
            TextViewBindingAdapter.setText(mboundView53, yearZiZuo);
            TextViewBindingAdapter.setText(mboundView54, monthZiZuo);
            TextViewBindingAdapter.setText(mboundView55, dayZiZuo);
            TextViewBindingAdapter.setText(mboundView56, hourZiZuo);
            TextViewBindingAdapter.setText(mboundView62, yearKongWang);
            TextViewBindingAdapter.setText(mboundView63, monthKongWang);
            TextViewBindingAdapter.setText(mboundView64, dayKongWang);
            TextViewBindingAdapter.setText(mboundView65, hourKongWang);
            TextViewBindingAdapter.setText(mboundView71, yearAtSound);
            TextViewBindingAdapter.setText(mboundView72, monthAtSound);
            TextViewBindingAdapter.setText(mboundView73, dayAtSound);
            TextViewBindingAdapter.setText(mboundView74, hourAtSound);
            Utils.bindShenShaList(yearShenShaRv, yearShenSha, null);
            TextViewBindingAdapter.setText(yearCangGanTv, yearCangGan);
            yearYearKongRoot.setPaiPanBean(paiPanBean);
            TextViewBindingAdapter.setText(luckDateTv, luckDateText);
            Utils.bindShenShaList(dayShenShaRv, dayShenSha, null);
            TextViewBindingAdapter.setText(dayCangGanTv, dayCangGan);
            yearDayKongRoot.setPaiPanBean(paiPanBean);
            Utils.bindShenShaList(hourShenShaRv, hourShenSha, null);
            TextViewBindingAdapter.setText(hourCangGanTv, hourCangGan);
            TextViewBindingAdapter.setText(commanderTv, commanderDisplay);
            Utils.bindShenShaList(monthShenShaRv, monthShenSha, null);
            TextViewBindingAdapter.setText(monthCangGanTv, monthCangGan);
        }
        // Runs the includes last, after they received columns and paiPanBean above, so they draw
        // in this same pass. This also covers passes where only bit 0x1 or 0x2 was dirty.
        ViewDataBinding.executeBindingsOn(yearYearKongRoot);
        ViewDataBinding.executeBindingsOn(yearDayKongRoot);
    }
}
