/*
 * Wraps a layout that includes the per-person card layout twice and exposes each copy as its own
 * IncludeHepanResult11Binding. sIncludes tells mapBindings that slots 1 and 2 under the root are
 * includes of include_hepan_result_1_1, so it builds those child bindings while mapping. The
 * constructor then registers both children as contained bindings. This layout has no variables of
 * its own, so its only binding work is to run the pass on the two cards.
 */
package cn.bmob.paipan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/** include_hepan_result_1: the two people's cards. */
public class IncludeHepanResult1Binding extends ViewDataBinding {
    /**
     * Sized 3 to match the slot count passed to mapBindings; entry 0 describes the includes found
     * under the root view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    static {
        // Both includes name the same layout; slot 1 becomes layout11 and slot 2 becomes layout12.
        sIncludes.setIncludes(0, new String[] {"include_hepan_result_1_1", "include_hepan_result_1_1"}, new int[] {1, 2},
            new int[] {cn.bmob.paipan.R.layout.include_hepan_result_1_1, cn.bmob.paipan.R.layout.include_hepan_result_1_1});
    }

    @NonNull
    public final IncludeHepanResult11Binding layout11;
    @NonNull
    public final IncludeHepanResult11Binding layout12;

    public IncludeHepanResult1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private IncludeHepanResult1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        layout11 = (IncludeHepanResult11Binding) bindings[1];
        layout12 = (IncludeHepanResult11Binding) bindings[2];
        // Marks both cards as contained in this binding, so they run through this binding's pass
        // rather than on their own.
        setContainedBinding(layout11);
        setContainedBinding(layout12);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
        // Runs each card's pass in turn; neither card has variables, so nothing is written here.
        executeBindingsOn(layout11);
        executeBindingsOn(layout12);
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
