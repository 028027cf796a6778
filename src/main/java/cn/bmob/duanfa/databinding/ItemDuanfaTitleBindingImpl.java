/*
 * Draws one title row from its EstimatetypeBean: the title text, bold or normal type, and a
 * background that marks the selected row. setEstimateType and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, then repaints both views when either bit is set. A null bean shows no text and the
 * unselected look.
 */
package cn.bmob.duanfa.databinding;

import android.graphics.Typeface;
import android.view.View;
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

/**
 * bindings: 0 the root row (background white when its title is selected, grey otherwise), 1 the title
 * (bold when selected).
 */
public class ItemDuanfaTitleBindingImpl extends ItemDuanfaTitleBinding {
    /**
     * Bit 1 means the bean changed and bit 2 means everything must be redrawn. Zero means nothing
     * is pending.
     */
    public long mDirtyFlags;

    public ItemDuanfaTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public ItemDuanfaTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0], (TextView) bindings[1]);
        // Starts with every bit set; invalidateAll then narrows it to the full-redraw bit.
        this.mDirtyFlags = -1L;
        this.item.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.estimateType == variableId) {
            setEstimateType((EstimatetypeBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEstimateType(@Nullable EstimatetypeBean estimateType) {
        this.mEstimateType = estimateType;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.estimateType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EstimatetypeBean estimateType = this.mEstimateType;
        // Mask 3 covers both bits, so a new bean (1) or a full redraw (2) repaints the row the
        // same way.
        if ((dirtyFlags & 3) != 0) {
            // Example: a bean whose getSelect is true gives a bold title on white. False, or a
            // null bean, gives normal type on the cF7F8FA colour.
            boolean select = estimateType != null && estimateType.getSelect();
            TextViewBindingAdapter.setText(this.title, estimateType == null ? null : estimateType.getTitle());
            this.title.setTypeface(null, select ? Typeface.BOLD : Typeface.NORMAL);
            this.item.setBackgroundColor(select ? 0xFFFFFFFF : getColorFromResource(this.item, R.color.cF7F8FA));
        }
    }
}
