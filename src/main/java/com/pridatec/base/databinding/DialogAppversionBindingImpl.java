/*
 * Concrete binding for the update dialog, built without an id table. mapBindings fills five slots
 * from the binding tags in the layout, and slots 1 to 4 become the four text views in the order
 * the parent constructor expects. Nothing is bound, so hasPendingBindings always returns false and
 * executeBindings has no work.
 */
package com.pridatec.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds dialog_appversion: no variables; the dialog sets its texts. */
public class DialogAppversionBindingImpl extends DialogAppversionBinding {

    public DialogAppversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four tagged text views. Null for both the include table and
        // the id table means views are found by their tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private DialogAppversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags that mapBindings read, now that the views are held in fields.
        this.tvVersion.setTag(null);
        this.tvContent.setTag(null);
        this.tvNo.setTag(null);
        this.tvGo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind. With nothing bound, that pass changes no view.
        requestRebind();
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
