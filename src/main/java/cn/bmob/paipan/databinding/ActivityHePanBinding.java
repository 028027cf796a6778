/*
 * Finds the match page's two slot views and its start button once, through a static table of ids,
 * and exposes them as fields. The binding carries no variables. Invalidating and binding do
 * nothing, it never reports pending work, and setVariable refuses every id.
 */
package cn.bmob.paipan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** activity_he_pan: the two people's slots and the start button. */
public class ActivityHePanBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers follow the order in which the fields are declared and assigned.
        sViewsWithIds.put(cn.bmob.paipan.R.id.layoutUn1, 1);
        sViewsWithIds.put(cn.bmob.paipan.R.id.layoutUn2, 2);
        sViewsWithIds.put(cn.bmob.paipan.R.id.tvHepan, 3);
    }

    @NonNull
    public final TextView layoutUn1;
    @NonNull
    public final TextView layoutUn2;
    @NonNull
    public final TextView tvHepan;

    public ActivityHePanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityHePanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        layoutUn1 = (TextView) bindings[1];
        layoutUn2 = (TextView) bindings[2];
        tvHepan = (TextView) bindings[3];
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
