/*
 * Wraps the chart page's root view, which is itself the frame the page goes in, and binds nothing.
 */
package cn.bmob.paipan.databinding;

import android.view.View;
import android.widget.FrameLayout;

/** Binding for R.layout.activity_pai_pan: the frame the chart page goes in. */
public class ActivityPaiPanBinding extends ChartBinding {
    public final FrameLayout frameLayout;

    public ActivityPaiPanBinding(View root) {
        super(root);
        // The root is cast directly, so a root that is not a FrameLayout throws ClassCastException
        // here.
        frameLayout = (FrameLayout) root;
    }

    @Override
    protected void bind() {
    }
}
