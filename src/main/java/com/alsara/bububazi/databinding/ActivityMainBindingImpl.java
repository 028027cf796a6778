/*
 * Concrete binding for the main layout. A static id table maps each view id to a slot in the array
 * that mapBindings fills from the root, and the constructor casts slots 1 and 2 into the public
 * fields. The layout has no variables or observed fields, so the dirty flag is the only state.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. Every read and write of the flag locks on this.
 */
package com.alsara.bububazi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import me.libbase.view.weight.alphatabs.AlphaTabsIndicator;

import com.alsara.bububazi.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * bindings indices: 0 is the root, and 1..2 are these ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor sets all bits (-1), and invalidateAll then narrows the value to 1. Any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
    sViewsWithIds.put(R.id.alphaTabsIndicator, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two ids in sViewsWithIds. sIncludes is null because
        // the layout includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. The casts throw at once if the layout's
        // views have other types.
        super(bindingComponent, root, 0, (AlphaTabsIndicator) bindings[1], (ViewPager) bindings[2]);
        this.mDirtyFlags = -1L;
        // The layout tag is needed only for lookup. setRootTag then ties this binding to root.
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first rebind, so hasPendingBindings returns true until executeBindings runs.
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
        // The layout declares no variables.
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
    }
}
