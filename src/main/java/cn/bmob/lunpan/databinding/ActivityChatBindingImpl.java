/*
 * Finds the ten views of activity_chat that have ids, hands them to ActivityChatBinding, and keeps
 * the LunPanBean's summary in baziTv. setLunPanBean and invalidateAll set the dirty flag and
 * request a rebind. executeBindings clears the flag under the lock and then writes the text,
 * without checking which bit was set. Data can arrive only through setLunPanBean, because
 * setVariable accepts no variable id.
 */
package cn.bmob.lunpan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.bmob.lunpan.R;

/** Binds activity_chat (written by hand: the data binding compiler is not run here). */
public class ActivityChatBindingImpl extends ActivityChatBinding {
    /**
     * Slots 1 to 10, keyed by view id; slot 0 is the root. The count of 11 passed to mapBindings
     * must stay one more than the number of entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.paiPanLayout, 3);
        sViewsWithIds.put(R.id.baziTv, 4);
        sViewsWithIds.put(R.id.daYunRv, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.yinYongTv, 7);
        sViewsWithIds.put(R.id.addIv, 8);
        sViewsWithIds.put(R.id.messageEt, 9);
        sViewsWithIds.put(R.id.sendTv, 10);
    }

    private long mDirtyFlags = -1L;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type and the superclass parameter at the same
        // position, or construction fails.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.EditText) bindings[9], (android.widget.TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLunPanBean(@Nullable me.comment.base.data.LunPanBean lunPanBean) {
        this.lunPanBean = lunPanBean;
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
        // Returning false for every id means a generic setVariable call never sets lunPanBean.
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
        // The field is read into a local after the flag is cleared. A bean set during this pass
        // therefore raises the flag again and gets another pass.
        me.comment.base.data.LunPanBean lunPanBean = this.lunPanBean;
        this.baziTv.setText(lunPanBean == null ? null : lunPanBean.summary());
    }
}
