/*
 * Binds one option chip by hand: a BaseBean is shown as the chip's text and selected state,
 * whether it comes through setBean or as the BRV list adapter's model. Setting the bean marks the
 * binding dirty and asks for a rebind. executeBindings then rewrites both properties from the
 * current bean, so a bean changed in place shows its new state only after another setBean or
 * invalidateAll.
 */
package cn.bmob.dangan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.bmob.dangan.data.BaseBean;
import com.drake.brv.BRV;

/**
 * A filter chip (item_file_filter_text and item_file_filter_text1): its text is the option's title, and it
 * shows as selected while the option is picked. The bean comes from setBean or, in a list, as the row model.
 */
public class ItemFileFilterText1Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(cn.bmob.dangan.R.id.tv1, 1);
    }

    @NonNull
    public final TextView tv1;
    @Nullable
    private BaseBean mBean;
    /**
     * Starts true so the first pass after construction writes the views.
     */
    private boolean dirty = true;

    public ItemFileFilterText1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemFileFilterText1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tv1 = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    public void setBean(@Nullable BaseBean bean) {
        mBean = bean;
        invalidateAll();
    }

    @Nullable
    public BaseBean getBean() {
        return mBean;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id, or a model that is not a BaseBean, returns false so the caller
        // knows this binding did not take it.
        if (variableId != BRV.INSTANCE.getModelId() || !(variable instanceof BaseBean)) return false;
        setBean((BaseBean) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        BaseBean bean = mBean;
        tv1.setText(bean == null ? null : bean.getTitle());
        // A null select counts as not selected, as does a null bean; with no bean the text is
        // cleared to null.
        tv1.setSelected(bean != null && Boolean.TRUE.equals(bean.getSelect()));
    }
}
