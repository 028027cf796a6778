/*
 * Fills the "me" page header from one SelfInfoBean. setSelfInfo, also reached through setVariable
 * with BR.selfInfo, stores the bean, sets a dirty bit and requests a rebind. executeBindings then
 * writes name, id and VIP text and toggles the master row, with a fixed fallback for each value
 * when the bean is null. All eighteen slots are found by binding tag in the constructor, which
 * clears those tags afterward.
 */
package cn.bmob.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bmob.me.BR;

import me.comment.base.data.SelfInfoBean;

/**
 * Binds fragment_me: the header shows selfInfo (name, id, VIP expiry); the master row shows only
 * for a master account. Views are found by their binding_N tags.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding {

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots with no includes and no id map: slot 0 is the root and slots 1 to 17 are
        // the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, null));
    }

    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the bean is a plain variable, not an observed one, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.youth.banner.Banner) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Clears the lookup tag on every found view except the root, whose tag setRootTag sets
        // next; null slots are skipped.
        for (Object view : bindings) {
            if (view != null && view != root) ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full refresh, while bit 0 marks a new selfInfo; executeBindings
            // rewrites all four views either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, because setSelfInfo may change the flags from another thread.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.selfInfo is accepted; any other id returns false and stores nothing.
        if (BR.selfInfo == variableId) {
            setSelfInfo((SelfInfoBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelfInfo(@Nullable SelfInfoBean selfInfo) {
        // The field is set before the flag, so the pass that follows reads the new bean.
        this.mSelfInfo = selfInfo;
        synchronized(this) {
            // ORs in bit 0 rather than assigning, so a pending full refresh (bit 1) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selfInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a setSelfInfo call during the pass queues another one.
            mDirtyFlags = 0;
        }
        SelfInfoBean info = mSelfInfo;
        // @{selfInfo.userName ?? "登录/注册"}, @{selfInfo == null ? "" : "ID：" + selfInfo.uid},
        // @{selfInfo == null ? "立享超级权益" : selfInfo.vipTime}, @{selfInfo.isDaShi ? VISIBLE : GONE}
        String name = info != null && info.getUserName() != null ? info.getUserName() : "登录/注册";
        // The prefix is added only when uid is present: uid "42" shows "ID：42", while a null bean
        // or a null uid shows an empty string.
        String uid = info != null && info.getUid() != null ? "ID：" + info.getUid() : "";
        // With no bean, the fixed prompt is shown; with a bean, getVipTime is shown as returned.
        String vipTime = info != null ? info.getVipTime() : "立享超级权益";
        // A null bean counts as not a master, so the row stays hidden until a master account is
        // set.
        boolean master = info != null && info.isDaShi();
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, name);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uidTv, uid);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTv, vipTime);
        // GONE rather than INVISIBLE, so the hidden row takes no space.
        this.masterLl.setVisibility(master ? View.VISIBLE : View.GONE);
    }

    /**
     * Overwritten by invalidateAll in the constructor body, which sets 0x2 right after this
     * initializer runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
