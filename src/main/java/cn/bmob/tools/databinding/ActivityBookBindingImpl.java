/*
 * Builds the book screen's binding by mapping its root view.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityBookBindingImpl extends ActivityBookBinding {
    public ActivityBookBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // No extra view ids are passed, so only the included title fills a slot.
        super(component, root, map(component, root, true));
    }
}
