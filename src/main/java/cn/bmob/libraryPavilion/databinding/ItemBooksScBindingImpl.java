/*
 * Shows a book bean in a list row. The constructor takes the root LinearLayout and two text views
 * from the mapped view array. executeBindings writes the bean's showName() and bookName into those
 * views. setBean and invalidateAll record what changed in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings reads and clears those flags in one locked step before
 * updating any view.
 */
package cn.bmob.libraryPavilion.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.share.wechat.BR;

public class ItemBooksScBindingImpl extends ItemBooksScBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemBooksScBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root and slots 1 and 2 are the text
        // views, with no included layouts or extra id lookups because both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemBooksScBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // The layout tags are no longer needed once mapBindings has run, so clearing them frees
        // the views' tags; setRootTag then links the root to this binding.
        this.root.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a full first bind so both text views are set even if no bean is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in; this drops the bean bit, but the 0x3 mask
                // in executeBindings still covers both cases.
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
        if (BR.bean == variableId) {
            setBean((cn.bmob.libraryPavilion.data.ScBookBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.bmob.libraryPavilion.data.ScBookBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORed so that a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final cn.bmob.libraryPavilion.data.ScBookBean bean = mBean;
        java.lang.StringBuffer beanShowName = null;
        java.lang.String beanBookName = null;

        // Either bit triggers a rebind; with a null bean both values stay null and both views get
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.showName()
                    beanShowName = bean.showName();
                    // read bean.bookName
                    beanBookName = bean.getBookName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanBookName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
