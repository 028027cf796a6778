/*
 * Fills the personal-settings binding from an inflated activity_setting_person tree. The
 * constructor maps the tree into twenty slots by view id, casts each slot to its view type, and
 * passes them to the superclass in its argument order. It then registers the included title as a
 * child and schedules a first rebind. No variable is bound and executeBindings gives no view a
 * value: the dirty flags only track invalidation and whole-object changes of the title, and
 * running bindings means running the title's.
 */
package cn.bmob.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bmob.me.BR;

public class ActivitySettingPersonBindingImpl extends ActivitySettingPersonBinding {

    /**
     * Slot 0 (the root) contains the include_title layout, whose binding is placed in slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for slots 2 to 19. The ids differ from the field names, so check here before
     * renaming either.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: the root, the title binding, and the eighteen id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {me.libbase.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.bmob.me.R.id.headRl, 2);
        sViewsWithIds.put(cn.bmob.me.R.id.tv2, 3);
        sViewsWithIds.put(cn.bmob.me.R.id.headIv, 4);
        sViewsWithIds.put(cn.bmob.me.R.id.userIdRl, 5);
        sViewsWithIds.put(cn.bmob.me.R.id.tv1, 6);
        sViewsWithIds.put(cn.bmob.me.R.id.userId, 7);
        sViewsWithIds.put(cn.bmob.me.R.id.userName, 8);
        sViewsWithIds.put(cn.bmob.me.R.id.tv7, 9);
        // Slot 10 (userNameTv) is the EditText the constructor passes as userNameInput, while
        // userName (slot 8) becomes userNameRow.
        sViewsWithIds.put(cn.bmob.me.R.id.userNameTv, 10);
        sViewsWithIds.put(cn.bmob.me.R.id.phoneRl, 11);
        sViewsWithIds.put(cn.bmob.me.R.id.tv4, 12);
        sViewsWithIds.put(cn.bmob.me.R.id.phoneTv, 13);
        sViewsWithIds.put(cn.bmob.me.R.id.vxRl, 14);
        sViewsWithIds.put(cn.bmob.me.R.id.tv5, 15);
        sViewsWithIds.put(cn.bmob.me.R.id.vxName, 16);
        sViewsWithIds.put(cn.bmob.me.R.id.logoutRl, 17);
        sViewsWithIds.put(cn.bmob.me.R.id.tv6, 18);
        sViewsWithIds.put(cn.bmob.me.R.id.returnTv, 19);
    }

    public ActivitySettingPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 20-element array in one walk of the view tree, then delegates to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivitySettingPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: field 0 is the title binding. Slots follow the
        // superclass's argument order: slot 6 (tv1) becomes label1, slot 3 (tv2) label2, slot 9
        // (tv7) label7, and slot 0 the root LinearLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (me.libbase.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Without this, changes inside the title would not reach onFieldChange, and its bindings
        // would not run with this one's.
        setContainedBinding(this.includeTitle);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2, replacing the all-ones start value, and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title as well, so a full refresh covers both bindings.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending title bindings count as pending here, even when mDirtyFlags is zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the title so both follow one lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding; any other id reports no change.
                return onChangeTitleBinding((me.libbase.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBinding(me.libbase.databinding.IncludeTitleBinding TitleBinding, int fieldId) {
        // Only BR._all, a change to the whole title object, marks flag 0x1; specific property ids
        // return false.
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
        synchronized(this) {
            // Flags are cleared before the child runs, so a change during the run is recorded
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
