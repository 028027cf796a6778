/*
 * Fills the picker's ten cells from the two flags. Each setter stores its flag, raises the one
 * dirty bit and asks for a rebind. executeBindings then clears the bit and rewrites every cell at
 * once. The cells arrive from mapBindings in the order of the id table, so cell i is the i-th stem
 * or branch position.
 */
package com.pridatec.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsara.bububazi.R;

import java.util.Arrays;

public class FragmentFourPillarSelectBindingImpl extends FragmentFourPillarSelectBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String YANG_BRANCHES = "子寅辰午申戌";
    private static final String YIN_BRANCHES = "丑卯巳未酉亥";
    private final TextView[] cells;
    public long mDirtyFlags;

    static {
        // Each id maps to slot i + 1 because mapBindings keeps slot 0 for the root, so aJia is
        // slot 1 and bGui is slot 10.
        int[] ids = {R.id.aJia, R.id.cYi, R.id.dBing, R.id.ding, R.id.fWu, R.id.gJi, R.id.hGeng, R.id.iXin, R.id.jRen, R.id.bGui};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public FragmentFourPillarSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten cells.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentFourPillarSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The same range is copied twice, so the base's named fields and cells point at the same
        // ten views.
        super(bindingComponent, root, 0, Arrays.copyOfRange(bindings, 1, 11, TextView[].class));
        cells = Arrays.copyOfRange(bindings, 1, 11, TextView[].class);
        // Clears the root's layout tag before setRootTag registers this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLandFlag(@Nullable Boolean landFlag) {
        mLandFlag = landFlag;
        invalidateAll();
    }

    @Override
    public void setGodFlag(@Nullable Boolean godFlag) {
        mGodFlag = godFlag;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for everything, so any change redraws all ten cells.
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
        // No variable id is accepted, so the flags can be set only through the typed setters.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // A null flag counts as false: a null godFlag shows branches, and a null landFlag picks
        // the yin set.
        boolean god = Boolean.TRUE.equals(mGodFlag);
        String branches = Boolean.TRUE.equals(mLandFlag) ? YANG_BRANCHES : YIN_BRANCHES;
        for (int i = 0; i < cells.length; i++) {
            // Trace: with godFlag true all ten cells show and i = 3 gets 丁. Otherwise, with
            // landFlag true, i = 0 gets 子, and cells 6 to 9 are GONE with a blank space as text.
            cells[i].setVisibility(god || i < 6 ? View.VISIBLE : View.GONE);
            cells[i].setText(String.valueOf(god ? STEMS.charAt(i) : i < 6 ? branches.charAt(i) : ' '));
        }
    }
}
