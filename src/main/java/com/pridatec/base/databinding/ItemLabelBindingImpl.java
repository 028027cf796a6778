/*
 * Keeps the row's relation and redraws tv from it. setM and setVariable both end in invalidateAll,
 * which raises the dirty flag and requests a rebind. executeBindings lowers the flag and writes
 * the name.
 */
package com.pridatec.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridatec.base.R;

import me.comment.base.data.Relation;

/** Binds item_label: the row's relation (BRV hands it in as m) gives tv its name. */
public class ItemLabelBindingImpl extends ItemLabelBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 for tv, since mapBindings keeps slot 0 for the root.
        sViewsWithIds.put(R.id.tv, 1);
    }

    private boolean dirty = true;

    public ItemLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root. Its layout tag is cleared after this call so that setRootTag can
        // attach this binding to it.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setM(@Nullable Relation m) {
        this.m = m;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.m is 26, the id BRV uses for every row model, so any model handed in under it is cast
        // to Relation. A model of another type would throw ClassCastException here.
        if (variableId == common.BR.m) {
            setM((Relation) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null relation clears the text instead of keeping the previous row's name.
        tv.setText(m == null ? null : m.getName());
    }
}
