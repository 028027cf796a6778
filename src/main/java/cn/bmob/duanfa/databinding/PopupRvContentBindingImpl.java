/*
 * Wires popup_rv_content's two views to fields and keeps only the bookkeeping data binding needs,
 * since the layout has no bound expressions. mapBindings puts the root at index 0 and, through
 * sViewsWithIds, the list at index 1. invalidateAll marks one dirty bit and executeBindings only
 * clears it, so a rebind changes no view.
 */
package cn.bmob.duanfa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.duanfa.R;

import me.comment.base.view.MaxHeightView;

/**
 * bindings: 0 the root MaxHeightView, 1 the list.
 */
public class PopupRvContentBindingImpl extends PopupRvContentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rvContent, 1);
    }

    public PopupRvContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public PopupRvContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaxHeightView) bindings[0], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Only the root is untagged here; the list is found by its id, not by a binding tag.
        this.maxV.setTag(null);
        setRootTag(root);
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
        // The layout has no variables.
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
