/*
 * Collects view references for the multi-chart page and wraps the included title bar in its own
 * library binding. bind() is empty, so the tabs, pager and buttons are driven elsewhere.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import cn.bmob.paipan.R;
import cn.bmob.paipan.view.MagnetView;
import me.libbase.databinding.IncludeTitleBindingImpl;

/** Binding for R.layout.fragment_duopan_pai_pan: title bar, page tabs and pager, the two floating buttons. */
public class FragmentDuopanPaiPanBinding extends ChartBinding {
    public final View statusBar;
    public final Object title;
    public final DslTabLayout tabLayout;
    public final ViewPager2 vp2;
    public final ImageView anewIv;
    public final MagnetView analyseIv;

    public FragmentDuopanPaiPanBinding(View root) {
        super(root);
        statusBar = view(R.id.view);
        // The title field is typed Object, so callers must cast it to IncludeTitleBindingImpl to
        // reach the title bar's views.
        title = new IncludeTitleBindingImpl(null, view(R.id.title));
        tabLayout = view(R.id.tabLayout);
        vp2 = view(R.id.vp2);
        anewIv = view(R.id.anewIv);
        analyseIv = view(R.id.analyseIv);
    }

    @Override
    protected void bind() {
    }
}
