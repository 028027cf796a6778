/*
 * Writes a MessageBean's time text and content into two TextViews for item_info_vip. mDirtyFlags
 * tracks changes: bit 0x1 means info changed and bit 0x2 means everything must be redrawn. setInfo
 * and invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * under the object lock and rewrites the views. MessageBean is not observed, so edits to a bean
 * that is already set show only after setInfo or invalidateAll runs again.
 */
package cn.bmob.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.BR;

public class ItemInfoVipBindingImpl extends ItemInfoVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id, so all three views are located through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemInfoVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array, with indexes 0 to 2 matching mboundView0
        // to mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemInfoVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding observes no objects.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapping used to find the view; the same is done for the other two
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the views are filled even if setInfo is never called. With
        // info null, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone covers every view and makes a pending
                // 0x1 irrelevant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending, including the initial all-ones value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            // A variable that is not a MessageBean throws ClassCastException here. Any other id
            // returns false and changes nothing.
            setInfo((cn.bmob.me.data.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.bmob.me.data.MessageBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending 0x2 full rebind. The bit is cleared only when executeBindings
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setInfo during the rest of this method
            // sets new bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String infoContext = null;
        cn.bmob.me.data.MessageBean info = mInfo;
        java.lang.String infoTimeShow = null;

        // Both flags lead to the same work. For example, 0x2 & 0x3 = 2 and 0x1 & 0x3 = 1, so
        // either one rereads info.
        if ((dirtyFlags & 0x3L) != 0) {



                // With info null, both strings stay null, so the TextViews are cleared.
                if (info != null) {
                    // read info.context
                    infoContext = info.getContext();
                    // read info.timeShow
                    infoTimeShow = info.timeShow();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 shows timeShow() and mboundView2 shows the context string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoTimeShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoContext);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
