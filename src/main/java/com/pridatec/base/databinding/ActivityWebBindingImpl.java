/*
 * Concrete binding for the web screen that owns a nested binding for the included title bar. The
 * static tables give five slots. The root is slot 0, the include sits at slot 2 under the root,
 * and the three ids take slots 1, 3 and 4. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to the nested binding, so the title stays in step with this binding.
 * Nothing else is bound, so the dirty flag only signals a pending pass.
 */
package com.pridatec.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridatec.base.R;

import me.libbase.databinding.IncludeTitleBinding;

public class ActivityWebBindingImpl extends ActivityWebBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the spacer, 2 the included title, 3 the progress, 4 the container.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under slot 0, the root. Its binding is stored in slot 2 and is inflated
        // from include_title.
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {2},
            new int[] {me.libbase.R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(me.libbase.R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(me.libbase.R.id.webContainer, 4);
    }
    public long mDirtyFlags;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[1], (IncludeTitleBinding) bindings[2],
            (ProgressBar) bindings[3], (FrameLayout) bindings[4]);
        // Registers the title as a child binding, so that this binding's rebinds and lifecycle
        // drive it as well.
        setContainedBinding(this.includeTitle);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind for this binding. The title binding is invalidated on its own in
            // the next step.
            this.mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work as pending when either this binding or the included title still has a pass
        // to run.
        return includeTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the title, so any LiveData bound there observes on this screen's
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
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
        // Runs any pending pass on the title after this binding has cleared its own flag.
        executeBindingsOn(includeTitle);
    }
}
