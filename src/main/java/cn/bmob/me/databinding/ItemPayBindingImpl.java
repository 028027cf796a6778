/*
 * Shows a PayModel's name in title and switches the select image between two drawables based on
 * its checked flag, for item_pay. Unlike the other item bindings, it observes the model. setInfo
 * registers the model as local field 0, and a whole-object change notice marks the info bit dirty.
 * mDirtyFlags uses 0x1 for info and 0x2 for a full rebind. executeBindings takes and clears these
 * bits under the lock, reads name and checked, and writes both views whenever either bit is set.
 */
package cn.bmob.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import common.BR;

import cn.bmob.me.R;

public class ItemPayBindingImpl extends ItemPayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv is found by its id, at index 3. The other three views are found through binding
        // tags, which is why iv's tag is never cleared below.
        sViewsWithIds.put(R.id.iv, 3);
    }

    public ItemPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 is title, 2 is select and 3 is iv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the observed PayModel.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.select.setTag(null);
        this.layout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Binds once right away. With info null, title is set to null and select shows
        // vip_pay_unselect.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone redraws every view, so earlier bits are dropped.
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
            // A value that is not a PayModel throws ClassCastException. Other ids return false.
            setInfo((cn.bmob.me.data.PayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.bmob.me.data.PayModel Info) {
        // Moves the listener from the previous model to Info. With null, the old listener is
        // simply removed, so notices from a replaced model no longer mark this binding dirty.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. Any other id returns false and no rebind follows.
                return onChangeInfo((cn.bmob.me.data.PayModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfo(cn.bmob.me.data.PayModel Info, int fieldId) {
        // Only a change to the whole object counts. A notice for a single property id returns
        // false and leaves the views unchanged.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setInfo during binding leave bits for another pass.
            mDirtyFlags = 0;
        }
        boolean infoChecked = false;
        java.lang.String infoTitle = null;
        cn.bmob.me.data.PayModel info = mInfo;
        android.graphics.drawable.Drawable infoCheckedDrawableSelectD = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null info keeps infoTitle null and infoChecked false.
                if (info != null) {
                    // read info.name
                    infoTitle = info.getName();
                    // read info.checked
                    infoChecked = info.getChecked();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoChecked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read infoChecked ? @drawable/vip_pay_select : @drawable/vip_pay_unselect
                infoCheckedDrawableSelectD = AppCompatResources.getDrawable(select.getContext(), infoChecked ? R.drawable.vip_pay_select : R.drawable.vip_pay_unselect);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, checked true gives vip_pay_select, while checked false or a null info
            // gives vip_pay_unselect. The drawable is loaded from select's context on every pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.select, infoCheckedDrawableSelectD);
            // title shows the model's name, not a title property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, infoTitle);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
        flag 2 (0x4L): info.checked ? @drawable/vip_pay_select : @drawable/vip_pay_unselect
        flag 3 (0x8L): info.checked ? @drawable/vip_pay_select : @drawable/vip_pay_unselect
    flag mapping end*/
}
