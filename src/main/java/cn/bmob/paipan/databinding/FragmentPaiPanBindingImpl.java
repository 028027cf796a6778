/*
 * Concrete binding for the input form. The public constructor lets mapBindings find the six form
 * views and the root ScrollView, and the second constructor casts them into the parent's fields. A
 * one-bit dirty flag tracks whether a rebind is pending. No variables exist, so executeBindings
 * only clears that flag.
 */
package cn.bmob.paipan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bmob.paipan.R;

public class FragmentPaiPanBindingImpl extends FragmentPaiPanBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * bindings indices: 0 is the root ScrollView, and 1..6 are these ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.nameEt, 1);
        sViewsWithIds.put(R.id.rgSex, 2);
        sViewsWithIds.put(R.id.birthdayTv, 3);
        sViewsWithIds.put(R.id.addressTv, 4);
        sViewsWithIds.put(R.id.isSave, 5);
        sViewsWithIds.put(R.id.tvPaiPan, 6);
    }

    public FragmentPaiPanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentPaiPanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (RadioGroup) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (CheckBox) bindings[5], (TextView) bindings[6]);
        // Starts as -1 so everything reads as dirty until invalidateAll() below narrows it to the
        // single flag bit.
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind. Until executeBindings runs, hasPendingBindings() returns
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is synchronized on this binding, so the write here, the read in
        // hasPendingBindings() and the reset in executeBindings() cannot interleave.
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag. No view is written because the layout declares no bound
            // expressions.
            this.mDirtyFlags = 0L;
        }
    }
}
