/*
 * Finds the delete prompt's confirm and cancel buttons through a static table of ids and exposes
 * them as fields. The binding carries no variables, so every binding hook either does nothing or
 * refuses.
 */
package cn.bmob.paipan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** dialog_del_tips: the confirm and cancel buttons of the delete prompt. */
public class DialogDelTipsBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ok takes slot 1 and cancel takes slot 2; slot 0 is the root view.
        sViewsWithIds.put(cn.bmob.paipan.R.id.ok, 1);
        sViewsWithIds.put(cn.bmob.paipan.R.id.cancel, 2);
    }

    @NonNull
    public final TextView ok;
    @NonNull
    public final TextView cancel;

    public DialogDelTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, ok and cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogDelTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ok = (TextView) bindings[1];
        cancel = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Ties the root view to this binding, so the binding can later be looked up from the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings has nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
