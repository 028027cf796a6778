/*
 * Binds the preference screen: a constraint-layout root, an included title bar, and check boxes, a
 * text view and an image view found by id. The constructor maps the inflated tree into a ten-slot
 * array, passes the typed views to the superclass, registers the included title as a child binding
 * and schedules a first rebind. Changes are tracked in mDirtyFlags under the object's lock.
 * Invalidation and pending-binding checks also reach the included title, and executeBindings only
 * clears the flags and runs the title's bindings, because no view here is given a value.
 */
package cn.bmob.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bmob.me.BR;

public class ActivityPreferenceBindingImpl extends ActivityPreferenceBinding {

    /**
     * Describes the one include: the root in slot 0 contains include_title, and its binding goes
     * into slot 1 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array; slots 2 to 9 hold views that have ids
     * but no binding expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {me.libbase.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.bmob.me.R.id.siZhuCb, 2);
        sViewsWithIds.put(cn.bmob.me.R.id.zangGanCb, 3);
        sViewsWithIds.put(cn.bmob.me.R.id.daYunCb, 4);
        sViewsWithIds.put(cn.bmob.me.R.id.yangGanCb, 5);
        sViewsWithIds.put(cn.bmob.me.R.id.xiPanCb, 6);
        sViewsWithIds.put(cn.bmob.me.R.id.tipCb, 7);
        sViewsWithIds.put(cn.bmob.me.R.id.refresh, 8);
        sViewsWithIds.put(cn.bmob.me.R.id.refreshIv, 9);
    }

    public ActivityPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills a 10-element array: slot 0 is the root, slot 1 the
        // title binding, and slots 2 to 9 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: field 0 is the included title, handled by
        // case 0 in onFieldChange. Slots are cast in the superclass's argument order, not slot
        // order, so slot 4 (daYunCb) comes first and slot 0 is the root layout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (me.libbase.databinding.IncludeTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            );
        // Makes the title binding a child of this one, so its changes reach onFieldChange.
        setContainedBinding(this.includeTitle);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all flag and requests a rebind, so the first frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value; any nonzero
                // value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, even when this binding's own
        // flags are clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title so both bindings follow one lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((me.libbase.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBinding(me.libbase.databinding.IncludeTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change of the title (BR._all) sets flag 0x1; any other field id is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives during the run
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
