/*
 * Locates the six views of fragment_lunpan that have ids and passes them to FragmentLunpanBinding;
 * the layout binds no data. sViewsWithIds gives each id a slot, mapBindings fills a seven-slot
 * array with the root in slot 0, and the constructor casts slots 1 to 6. The dirty flag is only
 * set by invalidateAll and cleared by executeBindings.
 */
package cn.bmob.lunpan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.bmob.lunpan.R;

/** Binds fragment_lunpan (written by hand: the data binding compiler is not run here). */
public class FragmentLunpanBindingImpl extends FragmentLunpanBinding {
    /**
     * Three of the ids are taken from another module's R class, while the rest use this module's
     * R.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(com.alsara.bububazi.R.id.chatOtherView, 2);
        sViewsWithIds.put(com.alsara.bububazi.R.id.daShiView, 3);
        sViewsWithIds.put(com.alsara.bububazi.R.id.dangAnView, 4);
        sViewsWithIds.put(R.id.page, 5);
        sViewsWithIds.put(R.id.recycle, 6);
    }

    private long mDirtyFlags = -1L;

    public FragmentLunpanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentLunpanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches both sViewsWithIds and the superclass parameters. A cast error here
        // points to a mismatch between them and the layout.
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (com.drake.brv.PageRefreshLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
