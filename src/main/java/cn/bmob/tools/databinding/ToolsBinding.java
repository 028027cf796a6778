/*
 * Gives every tools-module binding one dirty flag and one rebind path. invalidateAll, or a change
 * in a registered observable, sets dirty and schedules a rebind; executeBindings clears the flag
 * and calls bind(). map builds the array that subclass constructors read by fixed slot.
 */
package cn.bmob.tools.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the tools module's bindings share (written by hand: the data binding compiler is not run here).
 * Views are found by id, the included title bar by its layout tag; a row binding shows its model in
 * {@link #bind()}, again whenever the model (an Observable) changes.
 */
public abstract class ToolsBinding extends ViewDataBinding {
    /**
     * Starts true, so the first executePendingBindings runs bind() even without an earlier
     * invalidateAll.
     */
    private boolean dirty = true;

    protected ToolsBinding(@Nullable DataBindingComponent component, View root, Object[] bindings, int localFieldCount) {
        super(component, root, localFieldCount);
        // Included bindings in the array, such as the title bar when map was asked for one, are
        // registered as contained by this binding.
        for (Object b : bindings) {
            if (b instanceof ViewDataBinding) setContainedBinding((ViewDataBinding) b);
        }
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root finds it.
        setRootTag(root);
    }

    /** bindings[0] is the root, then the views of the ids in their order, then the title bar (if any). */
    protected static Object[] map(@Nullable DataBindingComponent component, View root, boolean title, int... ids) {
        SparseIntArray byId = new SparseIntArray();
        // Each id maps to a 1-based slot: the ids (bannerView, rv) give bannerView slot 1 and rv
        // slot 2, leaving 0 for the root.
        for (int i = 0; i < ids.length; i++) byId.put(ids[i], i + 1);
        IncludedLayouts includes = null;
        if (title) {
            // The title bar takes the slot after the last id: two ids give an array of 4 with the
            // title binding at 3, found under the root (index 0) by its include_title tag.
            includes = new IncludedLayouts(ids.length + 2);
            includes.setIncludes(0, new String[]{"include_title"}, new int[]{ids.length + 1},
                    new int[]{me.libbase.R.layout.include_title});
        }
        Object[] bindings = mapBindings(component, root, ids.length + (title ? 2 : 1), includes, byId);
        for (int i = 0; i < ids.length; i++) {
            // An id equal to the root's own gets the root view itself in its slot, whatever
            // mapBindings left there.
            if (ids[i] == root.getId()) bindings[i + 1] = root;
        }
        return bindings;
    }

    /** Shows the model; nothing to show by default. */
    protected void bind() {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before bind(), so a change reported while bind() runs marks the binding
            // dirty again rather than being lost.
            dirty = false;
        }
        bind();
    }
}
