/*
 * Binds a pat row in which the root TextView is the only view. setM and setVariable, for the id
 * common.BR.m only, store the PypBean and mark bit 1 dirty. executeBindings then clears the flag
 * and writes the bean's text(), or null when no bean is set. Nothing is observed, so only setM or
 * invalidateAll trigger a pass.
 */
package cn.bmob.lunpan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.bmob.lunpan.R;

/** Binds item_chat_pyp (written by hand: the data binding compiler is not run here). */
public class ItemChatPypBindingImpl extends ItemChatPypBinding {
    /**
     * Starts with every bit set, so the row is pending before the constructor's invalidateAll sets
     * it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemChatPypBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because the root itself is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemChatPypBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the TextView field and the root view are the same object.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setM(@Nullable cn.bmob.lunpan.data.PypBean m) {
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
            setM((cn.bmob.lunpan.data.PypBean) variable);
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
            // The flag is cleared before the bean is read, so a setM during the pass marks the row
            // dirty again.
            mDirtyFlags = 0L;
        }
        cn.bmob.lunpan.data.PypBean m = this.m;
        // A null bean clears the text instead of keeping the previous row's text.
        this.textView.setText(m == null ? null : m.text());
    }
}
