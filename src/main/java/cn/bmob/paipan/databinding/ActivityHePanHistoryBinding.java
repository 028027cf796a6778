/*
 * Exposes the history page's list as rv. The table of ids is empty because the root view is the
 * only view kept.
 */
package cn.bmob.paipan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** activity_he_pan_history: the list of saved results. */
public class ActivityHePanHistoryBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    @NonNull
    public final RecyclerView rv;

    public ActivityHePanHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested, but only slot 0, the root, is read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityHePanHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root view is the list itself, so rv and getRoot() are the same object.
        rv = (RecyclerView) bindings[0];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    /**
     * There are no variables, so invalidating and binding have nothing to do and never report
     * pending work.
     */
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
