/*
 * Holds the date-conversion screen's tab bar, pager and title bar, read from the bindings array.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for R.layout.activity_date_conversion (a screen): its views by id. */
public abstract class ActivityDateConversionBinding extends ToolsBinding {
    @NonNull
    public final me.libbase.databinding.IncludeTitleBinding includeTitle;

    /**
     * Tabs that go with the pager below.
     */
    @NonNull
    public final com.angcyo.tablayout.DslTabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp2;

    protected ActivityDateConversionBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, bindings, 0);
        // The ids passed in the subclass fill slots 1 and 2 in order, and the title takes the next
        // slot, 3.
        this.includeTitle = (me.libbase.databinding.IncludeTitleBinding) bindings[3];
        this.tabLayout = (com.angcyo.tablayout.DslTabLayout) bindings[1];
        this.vp2 = (androidx.viewpager2.widget.ViewPager2) bindings[2];
    }
}
