/*
 * Shows a CheckModel in a furniture-history row and keeps it current. setVariable stores the model
 * under the info id, bind() registers it as local field 0, and each reported change marks the
 * binding dirty so that bind() runs again.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemFurnitureHistoryBindingImpl extends ItemFurnitureHistoryBinding {
    public ItemFurnitureHistoryBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, map(component, root, false, com.alsara.bububazi.R.id.item, com.alsara.bububazi.R.id.image, com.alsara.bububazi.R.id.ivSwitch));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != common.BR.info) return false;
        mM = (cn.bmob.tools.data.CheckModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected void bind() {
        cn.bmob.tools.data.CheckModel m = mM;
        // Runs before the null check, so replacing or clearing the model drops the listener on the
        // old one.
        updateRegistration(0, m);
        // With no model, the row keeps whatever it showed before.
        if (m == null) return;
        com.bumptech.glide.Glide.with(image).load(m.getImageUrl()).into(image);
        ivSwitch.setVisibility(m.getShow() ? android.view.View.VISIBLE : android.view.View.GONE);
        ivSwitch.setImageResource(m.getChecked() ? cn.bmob.tools.R.drawable.furniture_history_check : cn.bmob.tools.R.drawable.furniture_uncheck);
    }
}
