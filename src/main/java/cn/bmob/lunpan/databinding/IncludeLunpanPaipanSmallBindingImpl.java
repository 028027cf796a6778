/*
 * Shows the bean's summary in baziTv; the root and daYunRv are exposed but never written.
 * setLunPanBean stores the bean, sets dirty bit 0 and requests a rebind. The later executeBindings
 * pass clears the flags and then reads the current bean. Several setter calls before that pass
 * therefore produce a single setText with the last bean.
 */
package cn.bmob.lunpan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.bmob.lunpan.R;

/** Binds include_lunpan_paipan_small (written by hand: the data binding compiler is not run here). */
public class IncludeLunpanPaipanSmallBindingImpl extends IncludeLunpanPaipanSmallBinding {
    /**
     * Maps layout ids to slots in the array that mapBindings fills: baziTv goes to index 1 and
     * daYunRv to index 2, while the root always takes index 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.baziTv, 1);
        sViewsWithIds.put(R.id.daYunRv, 2);
    }

    /**
     * Bit 0 is the only bit used; any non-zero value means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public IncludeLunpanPaipanSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views, which the private constructor casts
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IncludeLunpanPaipanSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root.
        this.llhavehepanIn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLunPanBean(@Nullable me.comment.base.data.LunPanBean lunPanBean) {
        this.lunPanBean = lunPanBean;
        synchronized (this) {
            // OR-ing in the bit keeps a pending pass pending rather than resetting other state.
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
        // setLunPanBean is not reachable through this generic path; callers must use the typed
        // setter, because any id returns false here.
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
        // Copied to a local after the flags are cleared, so the whole pass uses one consistent
        // bean even if the setter runs again meanwhile.
        me.comment.base.data.LunPanBean lunPanBean = this.lunPanBean;
        // A null bean clears the text instead of throwing; otherwise baziTv shows exactly what
        // summary() returns.
        this.baziTv.setText(lunPanBean == null ? null : lunPanBean.summary());
    }
}
