/*
 * A row whose root view is a TextView; bind shows the model's toString, or clears the text when
 * the model is null.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.TextView;

/** A one-line row whose root TextView shows its text model. */
public class ItemTextBinding extends ChartItemBinding {
    public ItemTextBinding(View root) {
        super(root);
    }

    @Override
    protected void bind() {
        ((TextView) getRoot()).setText(model == null ? "" : model.toString());
    }
}
