/*
 * Keeps the title text of item_duanfa_content in step with its EstimatetypeBean. In mDirtyFlags,
 * bit value 1 marks a changed bean and bit value 2 marks a full invalidation. setEstimateType and
 * onChangeEstimateType set 1 and invalidateAll sets 2. executeBindings reads and clears the flags
 * under the instance lock, then copies getTitle() into the title view. onFieldChange reaches
 * onChangeEstimateType through observer slot 0, which setEstimateType registers.
 */
package cn.bmob.duanfa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import common.BR;

import cn.bmob.duanfa.R;
import cn.bmob.duanfa.data.EstimatetypeBean;

public class ItemDuanfaContentBindingImpl extends ItemDuanfaContentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ids 2 and 3 are listed. item (root, index 0) and title (index 1) are found through their
     * layout tags, which the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.textView3, 3);
    }

    public ItemDuanfaContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: item at 0, title at 1, and the two ids in sViewsWithIds at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemDuanfaContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for the EstimatetypeBean.
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        // invalidateAll, called at the end of this constructor, replaces this with 2.
        this.mDirtyFlags = -1L;
        this.item.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit, 2. executeBindings still acts on it because it masks
            // the flags with 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.estimateType == variableId) {
            setEstimateType((EstimatetypeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // cn.bmob.duanfa.databinding.ItemDuanfaContentBinding
    public void setEstimateType(@Nullable EstimatetypeBean EstimateType) {
        // Slot 0 matches the localFieldId that onFieldChange checks. Registering a different bean
        // moves the listener from the old bean to the new one.
        updateRegistration(0, EstimateType);
        this.mEstimateType = EstimateType;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.estimateType);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeEstimateType((EstimatetypeBean) object, fieldId);
    }

    public final boolean onChangeEstimateType(EstimatetypeBean EstimateType, int fieldId) {
        // Only BR._all, a change to every property, marks the title dirty. A change to one named
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String titleGetTitle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EstimatetypeBean EstimateType = this.mEstimateType;
        // Example: after construction dirtyFlags is 2, so j is 2, and with a null bean the title
        // is set to null. After setEstimateType(bean) the flags are 1, so j is 1 and the title
        // shows bean.getTitle().
        long j = dirtyFlags & 3;
        if (j == 0 || EstimateType == null) {
            titleGetTitle = null;
        } else {
            titleGetTitle = EstimateType.getTitle();
        }
        // When neither bit is set, the title is left as it is rather than cleared.
        if (j != 0) {
            TextViewBindingAdapter.setText(this.title, titleGetTitle);
        }
    }
}
