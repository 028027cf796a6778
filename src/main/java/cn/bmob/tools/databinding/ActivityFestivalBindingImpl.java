/*
 * Builds the festival screen's binding from its root view.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityFestivalBindingImpl extends ActivityFestivalBinding {
    public ActivityFestivalBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The id order must match the slots read by the base: tabLayout 1, vp2 2.
        super(component, root, map(component, root, true, com.alsara.bububazi.R.id.tabLayout, com.alsara.bububazi.R.id.vp2));
    }
}
