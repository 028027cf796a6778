/*
 * Creates the tools-page binding by mapping bannerView then rv, giving three slots in all because
 * no title bar is requested.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentToolsBindingImpl extends FragmentToolsBinding {
    public FragmentToolsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, map(component, root, false, com.alsara.bububazi.R.id.bannerView, com.alsara.bububazi.R.id.rv));
    }
}
