/*
 * Binds the about screen: it locates the views of the inflated layout, writes a ContactBean's
 * wechat and advertising strings into two text views, and drives the included title binding along
 * with its own work. Changes are recorded in mDirtyFlags. setContact sets the contact bit, a full
 * change notice from titleBinding sets its bit, and invalidateAll sets the full-refresh bit.
 * setContact and invalidateAll request a rebind. executeBindings then takes and clears the flags
 * under the lock, updates the texts only when their inputs are dirty, and finally runs the title
 * binding's pending work.
 */
package cn.bmob.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import common.BR;

import cn.bmob.me.data.ContactBean;

import me.libbase.R;
import me.libbase.databinding.IncludeTitleBinding;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    /**
     * Holds eighteen slots, matching the count passed to mapBindings. Slot 1 (the topView
     * container) includes the include_title layout, and its binding lands in slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {R.layout.include_title});
        // Maps the views reached by id to their slot in the bindings array. Slots 0 to 3 are not
        // listed, so the scroll view root, topView, the wechat text view and nameTv are located
        // through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.bmob.me.R.id.iv1, 5);
        sViewsWithIds.put(cn.bmob.me.R.id.versionRl, 6);
        sViewsWithIds.put(cn.bmob.me.R.id.tv1, 7);
        sViewsWithIds.put(cn.bmob.me.R.id.vxRl, 8);
        sViewsWithIds.put(cn.bmob.me.R.id.tv3, 9);
        sViewsWithIds.put(cn.bmob.me.R.id.guanWangRl, 10);
        sViewsWithIds.put(cn.bmob.me.R.id.tv2, 11);
        sViewsWithIds.put(cn.bmob.me.R.id.netTv, 12);
        sViewsWithIds.put(cn.bmob.me.R.id.guanEmailRl, 13);
        sViewsWithIds.put(cn.bmob.me.R.id.tvEmail2, 14);
        sViewsWithIds.put(cn.bmob.me.R.id.privacyRl, 15);
        sViewsWithIds.put(cn.bmob.me.R.id.tv5, 16);
        sViewsWithIds.put(cn.bmob.me.R.id.agreementRl, 17);
    }
    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * Receives the contact's wechat string in executeBindings; unlike nameTv, it has no field in
     * the base class.
     */
    @NonNull
    public final TextView mboundView2;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an 18-slot array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices pair each base-class field with its view; for example, agreementRl comes from
     * slot 17, as listed in sViewsWithIds, and topView comes from slot 1. The 1 is the local field
     * count, the single observed slot that titleBinding uses as local field 0.
     */
    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[15]
            , (IncludeTitleBinding) bindings[4]
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The views that were located through layout tags have those tags cleared once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameTv.setTag(null);
        // Registers the included binding so that it runs and is observed along with this one;
        // onFieldChange then reports its changes under local field 0.
        setContainedBinding(this.titleBinding);
        this.topView.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view; invalidateAll
        // then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 is the full-refresh bit; with it set,
                // executeBindings passes the 0x6 test and rewrites both texts even if no contact
                // was ever set. The included binding is invalidated too.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then the included binding, since pending
            // work in either one gives executeBindings something to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.contact is accepted; any other id leaves the state unchanged and returns false.
        if (BR.contact == variableId) {
            setContact((ContactBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable ContactBean Contact) {
        // The field is written before the bit is raised under the lock, so a bind that sees bit
        // 0x2 also sees the new contact.
        this.mContact = Contact;
        synchronized(this) {
            // OR keeps bits already raised; for example, a pending title change of 0x1 becomes
            // 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice marks the title dirty (0x1); a notice for a single field returns false
     * and sets nothing.
     */
    public final boolean onChangeTitleBinding(IncludeTitleBinding TitleBinding, int fieldId) {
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
            // Reading and clearing happen under one lock, so a setContact that arrives during a
            // bind raises its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringValueContactAdvertising = null;
        ContactBean contact = mContact;
        String stringValueContactWechat = null;

        // 0x6 covers the contact bit and the full-refresh bit. After only a title change the flags
        // are 0x1, 0x1 & 0x6 is 0, and both text views are left alone. After setContact the flags
        // are 0x2, and both views are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null contact leaves both strings null, and that null is what the text views
                // receive.
                if (contact != null) {
                    // read contact.advertising
                    stringValueContactAdvertising = contact.getAdvertising();
                    // read contact.wechat
                    stringValueContactWechat = contact.getWechat();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, stringValueContactWechat);
            TextViewBindingAdapter.setText(this.nameTv, stringValueContactAdvertising);
        }
        // Runs whatever the included title binding has pending, whether or not this binding's own
        // texts changed.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): contact
        flag 2 (0x4L): null
    flag mapping end*/
}
