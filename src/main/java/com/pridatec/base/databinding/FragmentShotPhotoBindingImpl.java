/*
 * Builds the photo sheet's binding by handing map the three view ids in the order shot, photo,
 * cancel. This is the same order in which the base reads slots 1 to 3.
 */
package com.pridatec.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentShotPhotoBindingImpl extends FragmentShotPhotoBinding {
    public FragmentShotPhotoBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, map(component, root, false, com.alsara.bububazi.R.id.shot, com.alsara.bububazi.R.id.photo,
                com.alsara.bububazi.R.id.cancel));
    }
}
