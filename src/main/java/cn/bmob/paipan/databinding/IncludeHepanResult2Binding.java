/*
 * Holds the three text views of the compatibility summary row, looked up once through mapBindings.
 * sViewsWithIds places tvNamee1, the view with id tv and tvNamee2 at slots 1 to 3, and the private
 * constructor casts those slots into the fields. Slot 0 is the root. With no layout variables, the
 * binding-pass methods do nothing and the texts are set directly on the fields.
 */
package cn.bmob.paipan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/** include_hepan_result_2: the two names and the pair's score between them. */
public class IncludeHepanResult2Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(cn.bmob.paipan.R.id.tvNamee1, 1);
        // The view with id tv is the one that lands in tvScore, through slot 2.
        sViewsWithIds.put(cn.bmob.paipan.R.id.tv, 2);
        sViewsWithIds.put(cn.bmob.paipan.R.id.tvNamee2, 3);
    }

    @NonNull
    public final TextView tvNamee1;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvNamee2;

    public IncludeHepanResult2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IncludeHepanResult2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tvNamee1 = (TextView) bindings[1];
        tvScore = (TextView) bindings[2];
        tvNamee2 = (TextView) bindings[3];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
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
}
