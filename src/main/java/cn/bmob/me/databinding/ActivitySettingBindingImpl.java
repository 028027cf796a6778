/*
 * Connects activity_setting's root, title bar and three rows to the typed fields. The root and the
 * include are found by binding tag, while the rows are found by id through sViewsWithIds; the
 * public constructor gathers all five with mapBindings and the private one casts them. No data is
 * bound here, so invalidation, pending checks, the lifecycle owner and executeBindings are
 * forwarded to includeTitle.
 */
package cn.bmob.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_setting: no variables; it forwards to the included title bar. The rows' ids are
 * new, so they come from the app's R (no pinned id in cn.bmob.me.R).
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot 0 is the root; its include of include_title fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {1},
            new int[] {me.libbase.R.layout.include_title});
    }
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each row id is placed right after the include: sexRow in slot 2, birthdayRow in slot 3,
        // birthPlaceRow in slot 4.
        sViewsWithIds.put(com.alsara.bububazi.R.id.sexRow, 2);
        sViewsWithIds.put(com.alsara.bububazi.R.id.birthdayRow, 3);
        sViewsWithIds.put(com.alsara.bububazi.R.id.birthPlaceRow, 4);
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed because the highest index, birthPlaceRow's slot 4, must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (me.libbase.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the title bar's binding as a child, so its rebinds go through this binding.
        setContainedBinding(this.includeTitle);
        // Only the root's tag is cleared; the rows were found by id, so there is no lookup tag to
        // clear.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so one call refreshes both bindings.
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
        // Reports pending work in the title bar when this binding has none.
        return includeTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar observes the same lifecycle owner as this screen.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag before running the child, so a change made during the pass marks new
        // work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }

    /**
     * The initializer runs before the constructor body, so invalidateAll there sets it to 0x1 at
     * once.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
