/*
 * Gives the share dialog typed handles to its preview image, its share-target list and its cancel
 * text, all found in one tree walk by mapBindings. Nothing is bound from data: the overrides
 * report no pending work, take no variables and execute nothing. Filling the preview and the list
 * is left to the caller.
 */
package cn.bmob.paipan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** dialog_share_image: the chart picture's preview, the grid of share targets and the cancel button. */
public class DialogShareImageBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(cn.bmob.paipan.R.id.ivPreview, 1);
        sViewsWithIds.put(cn.bmob.paipan.R.id.rvShare, 2);
        sViewsWithIds.put(cn.bmob.paipan.R.id.Cancel, 3);
    }

    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final RecyclerView rvShare;
    @NonNull
    public final TextView Cancel;

    public DialogShareImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three mapped ids at 1 to 3, matching the indices the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogShareImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivPreview = (ImageView) bindings[1];
        rvShare = (RecyclerView) bindings[2];
        Cancel = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Registers the binding on the root so it can be found again from that view.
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
