/*
 * Shows a NewHandBean's title in one TextView for item_new_hand. mDirtyFlags carries bit 0x1 for a
 * new info and 0x2 for a full rebind. setInfo and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears them under the object lock before writing the text. The bean
 * itself is not observed, so a title changed after setInfo shows only once setInfo or
 * invalidateAll is called again.
 */
package cn.bmob.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.BR;

public class ItemNewHandBindingImpl extends ItemNewHandBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemNewHandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: index 0 is the root layout passed to the superclass, and
        // index 1 is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemNewHandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable object is ever registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // Clears the tag that mapping used to find this view; the same is done for mboundView1
        // below.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Fills the view once at creation. With no info set, the title is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 covers the whole layout, so it replaces any pending bits.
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
        if (BR.info == variableId) {
            // A value that is not a NewHandBean throws ClassCastException here. Unknown ids return
            // false.
            setInfo((cn.bmob.me.data.NewHandBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.bmob.me.data.NewHandBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending full rebind.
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
            // Clearing under the lock means a setInfo that arrives during binding leaves fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String infoTitle = null;
        cn.bmob.me.data.NewHandBean info = mInfo;

        // True for 0x1, 0x2 or both; for example, 0x3 & 0x3 = 3.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null title, which comes from a null info, empties the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
