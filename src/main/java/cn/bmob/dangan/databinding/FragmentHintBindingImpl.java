/*
 * Binds the confirm dialog layout: the title, message, two dividers and the ok and cancel buttons
 * become fields of the base binding, and the dialog code fills them. The layout has no variables,
 * so the dirty flag only records that a first pass is due. invalidateAll sets it, executeBindings
 * clears it without touching any view, and hasPendingBindings reports it.
 */
package cn.bmob.dangan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHintBindingImpl extends FragmentHintBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * bindings indices: 0 is the root, 1..6 the two texts, two dividers and two buttons.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(me.libbase.R.id.titleText, 1);
        sViewsWithIds.put(me.libbase.R.id.messageText, 2);
        sViewsWithIds.put(me.libbase.R.id.topDivider, 3);
        sViewsWithIds.put(me.libbase.R.id.bottomDivider, 4);
        sViewsWithIds.put(cn.bmob.dangan.R.id.ok, 5);
        sViewsWithIds.put(cn.bmob.dangan.R.id.cancel, 6);
    }

    public FragmentHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, the root plus the six ids in the table; the layout includes no other
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3],
            (View) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // Any nonzero value marks the binding pending until invalidateAll below replaces it with
        // 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this lock, so hasPendingBindings never sees a
        // half-finished update.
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
        // This layout has no variable, so every id is refused.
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
