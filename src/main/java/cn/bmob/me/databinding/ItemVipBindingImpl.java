/*
 * Copies fields of a MemberModel into the views of one VIP row. The constructor gets nine views
 * from mapBindings, passes seven to the parent class and keeps the root and a second image itself,
 * then marks everything dirty. setMember and model change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock. If
 * either bit was set, it reads the model once and pushes visibility, text, text colour and
 * background into the views.
 */
package cn.bmob.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.BR;

import cn.bmob.me.R;
import cn.bmob.me.data.MemberModel;

public class ItemVipBindingImpl extends ItemVipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no expression are found by id. Here ll1 lands in slot 8 of
        // the bindings array, which becomes llContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 8);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ItemVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots. Slot 0 is the root, slots 1 to 7 are the tagged views with
        // expressions, and slot 8 is the container found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which setMember uses for the model at local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Removes the binding tags the layout placed on these views, now that each view has been
        // matched to its slot.
        this.ivVipIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvName.setTag(null);
        this.tvLabel.setTag(null);
        this.tvPrice.setTag(null);
        this.clBackground.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the views are refreshed even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means refresh everything. It replaces any pending bits instead of
                // adding to them, and executeBindings tests it together with the member bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the member bit or the full-refresh bit, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BR.member == variableId) {
            setMember((MemberModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable MemberModel Member) {
        // Registers a listener on the new model in slot 0 and drops the one on the old model.
        // Later changes then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Member);
        this.mMember = Member;
        synchronized(this) {
            // Bit 0 marks the member as changed. It is ORed in so that a pending full refresh is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMember((MemberModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all properties (BR._all) dirties the binding. A notification for a single
     * property id returns false and sets no bit, so the views stay as they were.
     */
    public final boolean onChangeMember(MemberModel Member, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberGetPrice = null;
        android.graphics.drawable.Drawable memberSetBackground = null;
        java.lang.String memberGetName = null;
        int memberShowColorTv = 0;
        java.lang.String memberGetDescribe = null;
        int memberVisibilityTv = 0;
        // Reads the field once, so the whole pass works from one model even if setMember runs
        // meanwhile.
        cn.bmob.me.data.MemberModel member = mMember;

        // Mask 0x3 covers both bits. For example, right after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 0x2, so the refresh runs. Flags of 0 skip every view update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: texts and background are null, visibility
                // is 0 (View.VISIBLE), and text colour is 0, which is fully transparent.
                if (member != null) {
                    // read member.visibilityTv()
                    memberVisibilityTv = member.visibilityTv();
                    // read member.price
                    memberGetPrice = member.getPrice();
                    // read member.setBackground()
                    memberSetBackground = member.setBackground();
                    // read member.name
                    memberGetName = member.getName();
                    // read member.showColorTv()
                    memberShowColorTv = member.showColorTv();
                    // read member.describe
                    memberGetDescribe = member.getDescribe();
                }


                if((dirtyFlags & 0x3L) != 0) {

                    this.ivVipIcon.setVisibility(memberVisibilityTv);
                    // The icon and the second image always show or hide together, driven by the
                    // same value.
                    this.mboundView2.setVisibility(memberVisibilityTv);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, memberGetDescribe);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, memberGetName);
                    // The label and the price share one text colour, taken from showColorTv.
                    this.tvLabel.setTextColor(memberShowColorTv);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, memberGetPrice);
                    this.tvPrice.setTextColor(memberShowColorTv);
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clBackground, memberSetBackground);
                }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
