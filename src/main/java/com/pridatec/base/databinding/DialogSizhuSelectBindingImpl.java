/*
 * Concrete binding for the pillar picking dialog, and the only binding here that renders data. The
 * id table puts the eight boxes in slots 1 to 8, the picker container in 9 and the clear button in
 * 10, which makes eleven slots with the root. A tap on a box passes its slot number to the view
 * model. setViewModel subscribes to nine LiveData values so that any change invalidates the
 * binding, and executeBindings then rewrites every box's text from the current values.
 */
package com.pridatec.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alsara.bububazi.R;

import java.util.Arrays;
import java.util.List;

import me.comment.base.data.FourPillarGodBean;
import me.comment.base.data.FourPillarLandBean;
import me.comment.base.ui.VM;

public class DialogSizhuSelectBindingImpl extends DialogSizhuSelectBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Caption for each box by index, stems first and then branches. A box shows its caption while
     * its slot has no pick.
     */
    private static final String[] CAPTIONS = {"年干", "月干", "日干", "时干", "年支", "月支", "日支", "时支"};
    /**
     * The same eight views as fourGod1 to fourLand4, kept as an array so the loops can use an
     * index.
     */
    private final TextView[] boxes;
    public long mDirtyFlags;

    static {
        int[] ids = {R.id.fourGod1, R.id.fourGod2, R.id.fourGod3, R.id.fourGod4, R.id.fourLand1, R.id.fourLand2,
            R.id.fourLand3, R.id.fourLand4, R.id.siZhuSelectFm, R.id.bottomClear};
        // Each ids[i] gets slot i + 1. For example, fourGod1 gets 1, fourLand4 gets 8,
        // siZhuSelectFm gets 9 and bottomClear gets 10.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public DialogSizhuSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogSizhuSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Copies slots 1 to 8 (index 9 is excluded) into a TextView array. The copy throws if any
        // of those views is not a TextView.
        super(bindingComponent, root, 0, Arrays.copyOfRange(bindings, 1, 9, TextView[].class),
            (FrameLayout) bindings[9], (TextView) bindings[10]);
        boxes = Arrays.copyOfRange(bindings, 1, 9, TextView[].class);
        // a tap on a box makes it the one being edited (slots 1-4 stems, 5-8 branches)
        for (int i = 0; i < 8; i++) {
            // Copied into a final variable so each listener keeps its own slot. For example, box
            // index 5 reports slot 6, which is greater than 4, so it reports "land".
            final int slot = i + 1;
            boxes[i].setOnClickListener(v -> {
                // Reads mViewModel when the tap happens, so taps made before setViewModel are
                // ignored.
                if (mViewModel != null) mViewModel.bindPillarView(v, slot <= 4 ? "god" : "land", slot);
            });
        }
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static List<MutableLiveData<?>> slots(VM vm) {
        // Entries 0 to 7 match the boxes. Entry 8, the year stem text, is observed but only feeds
        // the caption of box 0.
        return Arrays.asList(vm.getFirstGod(), vm.getSecondGod(), vm.getThirdGod(), vm.getFourthGod(),
            vm.getFirstLand(), vm.getSecondLand(), vm.getThirdLand(), vm.getFourthLand(), vm.getYearStem_());
    }

    @Override
    public void setViewModel(@Nullable VM viewModel) {
        LifecycleOwner owner = getLifecycleOwner();
        // Subscribes only when the model is new and a lifecycle owner is already set, so
        // setLifecycleOwner has to be called first. Passing the same model again adds no second
        // set of observers.
        if (viewModel != null && viewModel != mViewModel && owner != null) {
            for (MutableLiveData<?> slot : slots(viewModel)) slot.observe(owner, v -> invalidateAll());
        }
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** A picked slot shows its stem or branch, an open one its caption. */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Reads the field once so the whole pass uses one model. With no model, the boxes keep
        // their current text.
        VM vm = mViewModel;
        if (vm == null) return;
        List<MutableLiveData<?>> slots = slots(vm);
        for (int i = 0; i < 8; i++) {
            // A value of neither bean type, an unselected bean, or a bean without a show name
            // leaves text null, and the box then falls back to its caption.
            Object bean = slots.get(i).getValue();
            String text = null;
            if (bean instanceof FourPillarGodBean && ((FourPillarGodBean) bean).isSelect() && ((FourPillarGodBean) bean).getShowName() != null) {
                text = ((FourPillarGodBean) bean).getShowName().getTrunkName();
            } else if (bean instanceof FourPillarLandBean && ((FourPillarLandBean) bean).isSelect() && ((FourPillarLandBean) bean).getShowName() != null) {
                text = ((FourPillarLandBean) bean).getShowName().getBranchName();
            }
            // Box 0 uses the year stem text in place of its fixed caption when that value is set.
            // For example, box 0 with no pick and a year stem set shows the year stem text, while
            // box 4 with no pick shows CAPTIONS[4].
            String caption = i == 0 && vm.getYearStem_().getValue() != null ? vm.getYearStem_().getValue() : CAPTIONS[i];
            boxes[i].setText(text != null ? text : caption);
        }
    }
}
