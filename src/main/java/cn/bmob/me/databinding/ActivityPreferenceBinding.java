/*
 * Exposes the preference screen's views as typed fields: five check boxes, a reset label with its
 * icon, the title bar's binding and the root. The constructor stores each argument once, and a
 * subclass supplies the views in parameter order. Unlike most screens here, the root is a
 * ConstraintLayout, and statusBarView always stays null for code that expects the field.
 */
package cn.bmob.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import me.libbase.databinding.IncludeTitleBinding;

/** Base binding for activity_preference: the six chart preferences, the two reset controls and the title. */
public abstract class ActivityPreferenceBinding extends ViewDataBinding {
    /**
     * daYunCb, siZhuCb, tipCb, xiPanCb, yangGanCb and zangGanCb are AppCompatCheckBox instances,
     * so their checked state is read straight from the views.
     */
    @NonNull public final AppCompatCheckBox daYunCb;
    @NonNull public final TextView refresh;
    @NonNull public final ImageView refreshIv;
    @NonNull public final AppCompatCheckBox siZhuCb;
    @NonNull public final AppCompatCheckBox tipCb;
    @NonNull public final IncludeTitleBinding includeTitle;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatCheckBox xiPanCb;
    @NonNull public final AppCompatCheckBox yangGanCb;
    @NonNull public final AppCompatCheckBox zangGanCb;
    /** The layout has no status-bar view of its own. */
    @Nullable public final View statusBarView = null;

    /**
     * Protected, so only a subclass can build it; each argument goes into the field of the same
     * name, so swapping two arguments of one type would swap the fields.
     */
    protected ActivityPreferenceBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatCheckBox daYunCb, TextView refresh, ImageView refreshIv, AppCompatCheckBox siZhuCb,
            AppCompatCheckBox tipCb, IncludeTitleBinding includeTitle, ConstraintLayout rootLayout,
            AppCompatCheckBox xiPanCb, AppCompatCheckBox yangGanCb, AppCompatCheckBox zangGanCb) {
        // The first three arguments are handed to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.daYunCb = daYunCb;
        this.refresh = refresh;
        this.refreshIv = refreshIv;
        this.siZhuCb = siZhuCb;
        this.tipCb = tipCb;
        this.includeTitle = includeTitle;
        this.rootLayout = rootLayout;
        this.xiPanCb = xiPanCb;
        this.yangGanCb = yangGanCb;
        this.zangGanCb = zangGanCb;
    }
}
