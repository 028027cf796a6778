/*
 * Creates the tool-shortcut row binding by mapping toolsLl, icon and name, in that order, into a
 * four-slot array.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemToolsDetailBindingImpl extends ItemToolsDetailBinding {
    public ItemToolsDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, map(component, root, false, com.alsara.bububazi.R.id.toolsLl, com.alsara.bububazi.R.id.icon, com.alsara.bububazi.R.id.name));
    }
}
