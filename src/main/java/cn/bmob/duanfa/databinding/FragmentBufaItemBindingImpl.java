/*
 * Binds the method page layout: the chosen method's title and a free text string go to two text
 * views, and the other views with ids become plain fields of the base binding. Changes are tracked
 * with bits in mDirtyFlags, one per variable plus one for a full pass. The setters set their bit
 * and ask for a rebind. executeBindings takes and clears the bits under the lock, then writes only
 * the views whose bits are set. Only estimateType can be set through setVariable; the text is set
 * with setText.
 */
package cn.bmob.duanfa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import common.BR;

import cn.bmob.duanfa.R;
import cn.bmob.duanfa.data.EstimatetypeBean;

import me.comment.base.view.MaxHeightView;

/**
 * bindings: 0 the root, 1 the selected method's title (estimateType.title), 2 its text (text), 3..9 the
 * views with ids. The layout has no consView, imageView, imageView2 or textView3: those fields stay null.
 */
public class FragmentBufaItemBindingImpl extends FragmentBufaItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.llRight, 3);
        sViewsWithIds.put(R.id.maxV, 4);
        sViewsWithIds.put(R.id.rvContent, 5);
        sViewsWithIds.put(R.id.rvTitle, 6);
        sViewsWithIds.put(R.id.srcoll, 7);
        sViewsWithIds.put(R.id.switchTitle, 8);
        sViewsWithIds.put(R.id.vipShow, 9);
    }

    public FragmentBufaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must cover the highest index in the table, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentBufaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, null, null, (LinearLayoutCompat) bindings[3], (MaxHeightView) bindings[4],
                (RecyclerView) bindings[5], (RecyclerView) bindings[6], (ScrollView) bindings[7], (ConstraintLayout) bindings[8],
                (TextView) bindings[1], (TextView) bindings[2], null, (ConstraintLayout) bindings[9]);
        // -1 sets every bit, so the binding is pending until invalidateAll narrows it to the
        // full-pass bit.
        this.mDirtyFlags = -1L;
        root.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 estimateType, 0x2 text, 0x4 everything
            this.mDirtyFlags = 4L;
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
        // Any other id, text included, returns false.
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
        // Only this setter notifies observers of the binding; setText changes the field and
        // rebinds without a notification.
        notifyPropertyChanged(BR.estimateType);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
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
        // The field is read after the lock is released, so a setter running at this point still
        // leaves its bit set for the next pass.
        EstimatetypeBean estimateType = this.mEstimateType;
        // 5 is the estimateType bit plus the full-pass bit, and 6 the text bit plus the full-pass
        // bit. For example, after setText alone the flags are 2: 2 & 5 is 0, so the title is left
        // alone, while 2 & 6 is 2, so textView2 gets the text.
        if ((dirtyFlags & 5) != 0) {
            // A null bean clears the title.
            TextViewBindingAdapter.setText(this.textView, estimateType == null ? null : estimateType.getTitle());
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.textView2, this.mText);
        }
    }
}
