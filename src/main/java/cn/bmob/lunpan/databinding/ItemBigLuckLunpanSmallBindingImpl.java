/*
 * Renders a single LunPanBean.Luck into two text views. tv1 shows getGanZhi() and timeTv shows the
 * start year as a string. setM stores the value, sets dirty bit 0 and requests a rebind; the next
 * executeBindings pass clears the flags and rewrites both views from m. It is also reachable by
 * variable id through setVariable.
 */
package cn.bmob.lunpan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.bmob.lunpan.R;

/** Binds item_big_luck_lunpan_small (written by hand: the data binding compiler is not run here). */
public class ItemBigLuckLunpanSmallBindingImpl extends ItemBigLuckLunpanSmallBinding {
    /**
     * Maps tv1 to slot 1 and timeTv to slot 2 in the array that mapBindings fills, with the root
     * always at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.timeTv, 2);
    }

    /**
     * Bit 0 alone records a pending pass.
     */
    private long mDirtyFlags = -1L;

    public ItemBigLuckLunpanSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemBigLuckLunpanSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        // Clears the layout tag from the root after mapping.
        this.luck_item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setM(@Nullable me.comment.base.data.LunPanBean.Luck m) {
        this.m = m;
        synchronized (this) {
            // OR-ing the bit leaves an already pending pass pending.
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
        // The by-id path used by generic adapters; a value of another type throws
        // ClassCastException at the cast, while null is accepted.
        if (variableId == common.BR.m) {
            setM((me.comment.base.data.LunPanBean.Luck) variable);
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
            mDirtyFlags = 0L;
        }
        // Snapshot taken after clearing the flags, so both views in this pass come from the same
        // m.
        me.comment.base.data.LunPanBean.Luck m = this.m;
        // A null m clears both views rather than throwing.
        this.tv1.setText(m == null ? null : m.getGanZhi());
        // A start year of 1998, for example, is shown as the text "1998".
        this.timeTv.setText(m == null ? null : String.valueOf(m.getStartYear()));
    }
}
