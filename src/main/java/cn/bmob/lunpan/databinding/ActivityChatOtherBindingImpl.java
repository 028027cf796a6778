/*
 * Satisfies the data binding contract for activity_chat_other, a layout with nothing to bind.
 * mapBindings is asked for one slot, the root, whose tag is cleared before setRootTag links it to
 * this binding. invalidateAll sets one dirty bit and requests a rebind. executeBindings only
 * clears that bit, so hasPendingBindings turns false after the first pass and no view changes.
 */
package cn.bmob.lunpan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.bmob.lunpan.R;

/** Binds activity_chat_other (written by hand: the data binding compiler is not run here). */
public class ActivityChatOtherBindingImpl extends ActivityChatOtherBinding {
    /**
     * Starts fully set, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityChatOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
