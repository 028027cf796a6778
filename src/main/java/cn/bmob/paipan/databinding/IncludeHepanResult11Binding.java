/*
 * Holds the views of one person's card in the compatibility result, found once when the binding is
 * built. The public constructor asks mapBindings for a five-slot array, with slot 0 for the root,
 * and sViewsWithIds tells it which slot each id goes into. The private constructor then casts
 * slots 1 to 4 into the public fields. The layout declares no variables, so the binding-pass
 * overrides are empty and the card is filled from outside through the fields.
 */
package cn.bmob.paipan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/** include_hepan_result_1_1: one person's card: name, sex, birth time and the decade-luck row. */
public class IncludeHepanResult11Binding extends ViewDataBinding {
    /**
     * Id-to-slot table: each number is the array index where mapBindings stores that view, and it
     * must match the cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(cn.bmob.paipan.R.id.tvName, 1);
        sViewsWithIds.put(cn.bmob.paipan.R.id.tvSex, 2);
        sViewsWithIds.put(cn.bmob.paipan.R.id.tvBirth, 3);
        sViewsWithIds.put(cn.bmob.paipan.R.id.rv, 4);
    }

    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final RecyclerView rv;

    public IncludeHepanResult11Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IncludeHepanResult11Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tvName = (TextView) bindings[1];
        tvSex = (TextView) bindings[2];
        tvDate = (TextView) bindings[3];
        rv = (RecyclerView) bindings[4];
        // Tags the root view with this binding, so the binding can later be found from its view.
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
