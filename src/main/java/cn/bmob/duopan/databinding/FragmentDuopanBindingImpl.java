/*
 * Connects fragment_duopan's root FrameLayout, tab layout, state layout and ViewPager2 to the
 * fields of FragmentDuopanBinding. mapBindings fills a four-slot array, using sViewsWithIds to
 * place each view that has an id, and the constructor casts each slot to its view type. The layout
 * binds no data: invalidateAll sets one dirty bit, hasPendingBindings reports it, and
 * executeBindings clears it without touching a view.
 */
package cn.bmob.duopan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.bmob.duopan.R;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.statelayout.StateLayout;

public class FragmentDuopanBindingImpl extends FragmentDuopanBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * bindings indices: 0 is the root FrameLayout, and 1..3 are these ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dt, 1);
        sViewsWithIds.put(R.id.state, 2);
        sViewsWithIds.put(R.id.vp2, 3);
    }

    public FragmentDuopanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentDuopanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order rather than slot order, so
        // the root from slot 0 goes third. Swapping two of them fails at the cast.
        super(bindingComponent, root, 0, (DslTabLayout) bindings[1], (StateLayout) bindings[2], (FrameLayout) bindings[0], (ViewPager2) bindings[3]);
        this.mDirtyFlags = -1L;
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.frameLayout.setTag(null);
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
