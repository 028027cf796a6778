/*
 * Binds the dialog's icon, title, price text and open button to typed fields and does nothing
 * more. The layout has no expressions or includes, so no dirty state is kept: nothing is ever
 * pending and the binding pass is empty.
 */
package cn.bmob.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds dialog_open_vip: no variables; the dialog sets its texts. */
public class DialogOpenVipBindingImpl extends DialogOpenVipBinding {

    public DialogOpenVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots with no includes and no id map: slot 0 is the root and slots 1 to 4 are the
        // tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private DialogOpenVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; slot 0, the root, is not passed
        // as a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the four views' lookup tags after mapBindings has used them.
        this.vipIcon.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.openVipButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass, which does nothing, because no flags are kept.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: with no expressions there is never work pending.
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

    /**
     * Nothing to bind; the dialog sets its texts itself.
     */
    @Override
    protected void executeBindings() {
    }
}
