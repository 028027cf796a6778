/*
 * Binds a menu entry's BaseBean by putting its title into the text view and its drawableRight into
 * the icon. setInfo stores the bean, sets dirty bit 0x1 and requests a rebind. invalidateAll,
 * called at the end of construction, sets bit 0x2 instead. executeBindings clears the bits and
 * redraws both views from whatever mInfo holds at that moment.
 */
package cn.bmob.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bmob.me.data.BaseBean;
import common.BR;

/** Binds item_me: @{info.title} and @{info.drawableRight}. */
public class ItemMeBindingImpl extends ItemMeBinding {

    public ItemMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, no includes and no id lookup: the views are located by their binding tags
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iv.setTag(null);
        this.title.setTag(null);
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
            // The cast throws ClassCastException if the value is not a BaseBean; null passes
            // through and clears the entry.
            setInfo((BaseBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInfo(@Nullable BaseBean info) {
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
            mDirtyFlags = 0;
        }
        BaseBean info = mInfo;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, info != null ? info.getTitle() : null);
        // A null info or a null drawable clears the icon.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv, info != null ? info.getDrawableRight() : null);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
