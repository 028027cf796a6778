/*
 * Gives the offer dialog typed handles to its two text views, found once when the binding is
 * built. Nothing is bound from data, so the overrides leave invalidation and execution empty and
 * report no pending work.
 */
package cn.bmob.paipan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** dialog_hepan_tips: the VIP offer and its close button. */
public class DialogHepanTipsBinding extends ViewDataBinding {
    /**
     * Id-to-slot table for mapBindings. Slot 0 is the root, so ids start at 1 and the array size
     * passed below is one more than the entry count.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(cn.bmob.paipan.R.id.tv2Vip, 1);
        sViewsWithIds.put(cn.bmob.paipan.R.id.ivCancel, 2);
    }

    @NonNull
    public final TextView tv2Vip;
    @NonNull
    public final TextView ivCancel;

    public DialogHepanTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogHepanTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tv2Vip = (TextView) bindings[1];
        ivCancel = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
