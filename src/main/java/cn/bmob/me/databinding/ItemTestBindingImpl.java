/*
 * Binds a test row: executeBindings puts a ReportBean's title and creation time into two text
 * views and leaves delete untouched. setInfo keeps the bean, ORs bit 0x1 into mDirtyFlags and
 * requests a rebind. invalidateAll, called last in the constructor, sets 0x2, so a first pass
 * happens before any bean arrives.
 */
package cn.bmob.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bmob.me.data.ReportBean;
import common.BR;

/** Binds item_test to its ReportBean (variable info). */
public class ItemTestBindingImpl extends ItemTestBinding {

    public ItemTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, filled by binding tag: row layout, title, time, delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.root.setTag(null);
        this.title.setTag(null);
        this.time.setTag(null);
        this.delete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.info == variableId) {
            // A value that is not a ReportBean fails the cast; null is accepted and blanks the row
            // on the next pass.
            setInfo((ReportBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInfo(@Nullable ReportBean info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before mInfo is read, so a concurrent setInfo marks the binding dirty again
            // and is not lost.
            mDirtyFlags = 0;
        }
        ReportBean info = mInfo;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, info != null ? info.getTitle() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, info != null ? info.getCreateTime() : null);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
