/*
 * Builds the furniture-arrangement screen's binding from its root view.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityFurnitureArrangementBindingImpl extends ActivityFurnitureArrangementBinding {
    public ActivityFurnitureArrangementBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The ids are listed in slot order 1 to 5: laLayout, ivRoom, ivAdd, llbottom, save.
        super(component, root, map(component, root, true, com.alsara.bububazi.R.id.laLayout, com.alsara.bububazi.R.id.ivRoom, com.alsara.bububazi.R.id.ivAdd, com.alsara.bububazi.R.id.llbottom, com.alsara.bububazi.R.id.save));
    }
}
