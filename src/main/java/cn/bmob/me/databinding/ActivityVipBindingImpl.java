/*
 * Fills the VIP screen binding and pushes one SelfInfoBean into three views: the user-name text,
 * the VIP-time text and the tip icon. setSelfInfo (reached directly or through setVariable with
 * BR.selfInfo) stores the bean, sets dirty flag 0x1 under the lock and requests a rebind.
 * executeBindings later snapshots and clears the flags, reads the bean once, and writes the views
 * when flag 0x1 or 0x2 is set. No fields are observed (the local field count is 0), so changes
 * inside the bean reach the views only through another setSelfInfo or invalidateAll.
 */
package cn.bmob.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bmob.me.BR;

import cn.bmob.me.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no child bindings are registered or invalidated.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.bmob.me.R.id.rl, 4);
        sViewsWithIds.put(cn.bmob.me.R.id.backIv, 5);
        sViewsWithIds.put(cn.bmob.me.R.id.questionTv, 6);
        sViewsWithIds.put(cn.bmob.me.R.id.vipHead, 7);
        sViewsWithIds.put(cn.bmob.me.R.id.vipRv, 8);
        sViewsWithIds.put(cn.bmob.me.R.id.tv1, 9);
        sViewsWithIds.put(cn.bmob.me.R.id.rvPay, 10);
        sViewsWithIds.put(cn.bmob.me.R.id.vipPay, 11);
        sViewsWithIds.put(cn.bmob.me.R.id.vipAgreement, 12);
    }

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 is the root, slots 1 to 3 are the bound views (name, tip icon,
        // VIP time), and slots 4 to 12 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // These three views, along with the root, are the ones whose tags are cleared after
        // mapping; nameText, vipTimeText and vipTipIcon are the only views that executeBindings
        // writes.
        this.nameText.setTag(null);
        this.vipTimeText.setTag(null);
        this.vipTipIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping the all-ones start value; 0x2 alone still passes the 0x3
                // checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.selfInfo is accepted; any other id returns false. A value that is not a
        // SelfInfoBean throws ClassCastException.
        if (BR.selfInfo == variableId) {
            setSelfInfo((me.comment.base.data.SelfInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelfInfo(@Nullable me.comment.base.data.SelfInfoBean Info) {
        // The field is stored before the flag is set, so a rebind triggered by the flag sees the
        // new bean.
        this.mSelfInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners on BR.selfInfo before the views are rebound.
        notifyPropertyChanged(BR.selfInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock; a setSelfInfo that runs after this point leaves
            // flags set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SelfInfoUserName = null;
        java.lang.String SelfInfoVipTime1 = null;
        boolean selfInfoUserNameIsNull = false;
        boolean selfInfoIsVip = false;
        // The bean is read once, so all three views in this pass come from the same object.
        me.comment.base.data.SelfInfoBean Info = mSelfInfo;
        android.graphics.drawable.Drawable tvVipTipVipTipYviewSelfInfoIsVip1Ic = null;
        java.lang.String shownUserName = null;

        // 0x3 covers flag 0x1 (bean changed) and flag 0x2 (invalidate all); the all-ones start
        // value passes too, so the first pass always binds.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the locals keep their defaults: no name, no VIP time and isVip
                // false.
                if (Info != null) {
                    // read Info.userName
                    SelfInfoUserName = Info.getUserName();
                    // read Info.isVip()
                    selfInfoIsVip = Info.isVip();
                    // read Info.vipTime1
                    SelfInfoVipTime1 = Info.getVipTime1();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(selfInfoIsVip) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                selfInfoUserNameIsNull = SelfInfoUserName == null;


                // read Info.isVip() ? @drawable/vip_tip_1 : @drawable/vip_tip_0
                tvVipTipVipTipYviewSelfInfoIsVip1Ic = (selfInfoIsVip) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(vipTipIcon.getContext(), R.drawable.vip_tip_1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(vipTipIcon.getContext(), R.drawable.vip_tip_0));
        if ((dirtyFlags & 0x3L) != 0) {
            if(selfInfoUserNameIsNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read Info.userName == null ? "" : Info.userName
            shownUserName = ((selfInfoUserNameIsNull) ? ("") : (SelfInfoUserName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shownUserName);
            // SelfInfoVipTime1 is passed without a null check, so a null bean or a null time sets
            // the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTimeText, SelfInfoVipTime1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vipTipIcon, tvVipTipVipTipYviewSelfInfoIsVip1Ic);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Info
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): Info.isVip() is false
        flag 3 (0x8L): Info.isVip() is true
        flag 4 (0x10L): Info.userName is not null
        flag 5 (0x20L): Info.userName is null
    flag mapping end*/
}
