/*
 * Binds a room-list row. mapBindings fills four slots: the root LinearLayout in slot 0 and the
 * views in sViewsWithIds in slots 1 to 3. setM and setVariable, for the id common.BR.m only, store
 * the LunPanRoom and request a rebind. executeBindings writes only the room title into nameTv, so
 * headIv and baziTv are left for other code to fill.
 */
package cn.bmob.lunpan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.bmob.lunpan.R;

/** Binds item_lunpan (written by hand: the data binding compiler is not run here). */
public class ItemLunpanBindingImpl extends ItemLunpanBinding {
    /**
     * Each id's number is its slot in the bindings array and must match the constructor's casts.
     * Slot 0, the root, is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headIv, 1);
        sViewsWithIds.put(R.id.nameTv, 2);
        sViewsWithIds.put(R.id.baziTv, 3);
    }

    /**
     * Starts with every bit set so the row reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemLunpanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemLunpanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cons1 is bindings[0], the root itself, so it must be a LinearLayout.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        this.cons1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setM(@Nullable cn.bmob.lunpan.data.LunPanRoom m) {
        this.m = m;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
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
        // Any other id stores nothing and returns false.
        if (variableId == common.BR.m) {
            setM((cn.bmob.lunpan.data.LunPanRoom) variable);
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
        synchronized (this) {
            // Cleared before reading m, so a setM during the pass causes another pass.
            mDirtyFlags = 0L;
        }
        cn.bmob.lunpan.data.LunPanRoom m = this.m;
        // A null room clears the name instead of leaving a recycled row's old title.
        this.nameTv.setText(m == null ? null : m.getTitle());
    }
}
