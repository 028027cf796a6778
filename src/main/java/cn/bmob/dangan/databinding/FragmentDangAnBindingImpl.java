/*
 * Binds the archive list fragment's layout to its views. The 14-slot array holds the drawer root
 * in slot 0 and the included title bar in slot 10, with the other ids filed by the static map.
 * mDirtyFlags records that a rebind is due; invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it before asking the title bar. Every flag access is synchronized on
 * the binding, as rebinds may be requested from other threads.
 */
package cn.bmob.dangan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.dangan.customview.SideBarLayout;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;

import me.libbase.R;
import me.libbase.databinding.IncludeTitleBinding;

public class FragmentDangAnBindingImpl extends FragmentDangAnBinding {
    /**
     * These are shared tables that every instance hands to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root drawer; the title bar is included in the toolbar column (slot 1).
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 10 is filled by the include, so sViewsWithIds has no entry for it.
        sIncludes.setIncludes(1,
            new String[] {"include_title"},
            new int[] {10},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.searchEdit, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.sideBar, 8);
        sViewsWithIds.put(R.id.emptyLayout, 9);
        // Slot 11 follows the include's slot 10, so these three ids continue from 11 to 13.
        sViewsWithIds.put(R.id.emptyText, 11);
        sViewsWithIds.put(R.id.countText, 12);
        sViewsWithIds.put(R.id.bottomBar, 13);
    }
    /**
     * Nonzero means a rebind is pending; 0x2 is the only bit that invalidateAll sets.
     */
    public long mDirtyFlags;

    public FragmentDangAnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FragmentDangAnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts the slot that the static tables assigned to that view, so editing
        // the tables means editing this list in step.
        super(bindingComponent, root, 1, (DrawerLayout) bindings[0], (EditText) bindings[2],
            (DslTabLayout) bindings[3], (TextView) bindings[4], (LinearLayoutCompat) bindings[1],
            (FrameLayout) bindings[5], (PageRefreshLayout) bindings[6], (RecyclerView) bindings[7],
            (SideBarLayout) bindings[8], (IncludeTitleBinding) bindings[10], (LinearLayout) bindings[9],
            (TextView) bindings[11], (TextView) bindings[12], (LinearLayoutCompat) bindings[13]);
        setContainedBinding(this.titleBar);
        // All bits are set until invalidateAll below narrows them to 0x2.
        this.mDirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock so hasPendingBindings on another thread sees it.
            this.mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work of this binding answers first; otherwise the title bar's state decides.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the title bar binds, so a request made during that pass
            // sets it again.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(titleBar);
    }
}
