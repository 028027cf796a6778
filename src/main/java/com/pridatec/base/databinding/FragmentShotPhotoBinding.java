/*
 * Holds the photo sheet's three option views, taken from the bindings array the Impl builds. Slot
 * 0 is not read here. The views come from slots 1 to 3 in the order shot, photo, cancel, and the
 * last argument to ToolsBinding is passed as 0.
 */
package com.pridatec.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.bmob.tools.databinding.ToolsBinding;

/** Binding for R.layout.fragment_shot_photo (the camera-or-gallery sheet): its views by id. */
public abstract class FragmentShotPhotoBinding extends ToolsBinding {
    @NonNull
    public final TextView shot;

    @NonNull
    public final TextView photo;

    @NonNull
    public final TextView cancel;

    protected FragmentShotPhotoBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, bindings, 0);
        this.shot = (TextView) bindings[1];
        this.photo = (TextView) bindings[2];
        this.cancel = (TextView) bindings[3];
    }
}
