/*
 * Builds the furniture-history screen's binding from its root view.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityFurnitureHistoryBindingImpl extends ActivityFurnitureHistoryBinding {
    public ActivityFurnitureHistoryBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The id order (page, rv, checkBox, del) must match slots 1 to 4 read by the base
        // constructor.
        super(component, root, map(component, root, true, com.alsara.bububazi.R.id.page, com.alsara.bububazi.R.id.rv, com.alsara.bububazi.R.id.checkBox, com.alsara.bububazi.R.id.del));
    }
}
