/*
 * Generated implementation that fills the coin-detail texts from mInfo. Dirty bit 0x1 means info
 * changed and 0x2 means a full rebind. setInfo and invalidateAll set these bits and request a
 * rebind; executeBindings clears them and rewrites all five texts.
 */
package cn.bmob.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bmob.me.data.OrderDetailBean;
import common.BR;

/** Binds activity_coin_detail to its OrderDetailBean (variable info). */
public class ActivityCoinDetailBindingImpl extends ActivityCoinDetailBinding {

    public ActivityCoinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and collects the six tagged views into slots 0 to 5;
        // there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActivityCoinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags the layout carried, which only mapBindings needed.
        this.root.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.status.setTag(null);
        this.orderNo.setTag(null);
        this.time.setTag(null);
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
        // Only the info id is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (BR.info == variableId) {
            setInfo((OrderDetailBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInfo(@Nullable OrderDetailBean info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so outside changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        OrderDetailBean info = mInfo;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, info != null ? info.getProductName() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, info != null ? info.priceText() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, info != null ? info.statusText() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNo, info != null ? info.getOrderId() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, info != null ? info.getCreateTime() : null);
    }

    /**
     * The constructor's invalidateAll overwrites this with 0x2, because field initialisers run
     * before the rest of the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
