/*
 * Gives the archive-selection dialog typed handles to its three text views. mapBindings looks them
 * up once, and the private constructor casts them out of the slot array. The layout binds no data,
 * so the overrides keep no dirty state and do nothing on execute.
 */
package cn.bmob.paipan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** dialog_select_danan: pick from the archive, add a person, cancel. */
public class DialogSelectDananBinding extends ViewDataBinding {
    /**
     * Slot table: tvSelect, tvAdd and cancel take slots 1 to 3 and slot 0 holds the root, which is
     * why the array size passed below is 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(cn.bmob.paipan.R.id.tvSelect, 1);
        sViewsWithIds.put(cn.bmob.paipan.R.id.tvAdd, 2);
        sViewsWithIds.put(cn.bmob.paipan.R.id.cancel, 3);
    }

    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView cancel;

    public DialogSelectDananBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogSelectDananBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tvSelect = (TextView) bindings[1];
        tvAdd = (TextView) bindings[2];
        cancel = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so the library can later return it for the same
        // view.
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
