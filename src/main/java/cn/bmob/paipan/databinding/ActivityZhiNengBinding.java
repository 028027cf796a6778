/*
 * Finds the analysis page's views once, in the constructor, and writes nothing on a binding pass.
 */
package cn.bmob.paipan.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import cn.bmob.paipan.R;
import me.libbase.databinding.IncludeTitleBinding;
import me.libbase.databinding.IncludeTitleBindingImpl;

/** Binding for R.layout.activity_zhi_neng, the smart analysis: status-bar space, title, tabs and pages. */
public class ActivityZhiNengBinding extends ChartBinding {
    public final View statusBar;
    public final IncludeTitleBinding includeTitle;
    public final DslTabLayout tabLayout;
    public final ViewPager2 vp2;

    public ActivityZhiNengBinding(View root) {
        super(root);
        // The ids come from two R classes: statusBar from the app's, and the rest from this
        // module's.
        statusBar = view(com.alsara.bububazi.R.id.statusBar);
        // The title include gets its own binding over the title view, with no binding component.
        includeTitle = new IncludeTitleBindingImpl(null, view(R.id.title));
        tabLayout = view(R.id.tabLayout);
        vp2 = view(R.id.vp2);
    }

    @Override
    protected void bind() {
    }
}
