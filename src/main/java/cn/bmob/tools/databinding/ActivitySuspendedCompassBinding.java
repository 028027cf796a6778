/*
 * Holds the suspended-compass screen's views, including the custom CompassView and the lock and
 * direction texts, read by slot from the bindings array.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for R.layout.activity_suspended_compass (a screen): its views by id. */
public abstract class ActivitySuspendedCompassBinding extends ToolsBinding {
    @NonNull
    public final me.libbase.databinding.IncludeTitleBinding includeTitle;

    /**
     * A CompassView, cast straight from the array; the layout must use that class for this id.
     */
    @NonNull
    public final cn.bmob.tools.custom.CompassView compassView;

    @NonNull
    public final android.widget.LinearLayout llLock;

    @NonNull
    public final android.widget.ImageView ivLock;

    @NonNull
    public final android.widget.TextView tvDirectionText;

    @NonNull
    public final android.widget.TextView tvSitting;

    @NonNull
    public final android.widget.TextView tvPointing;

    /**
     * Six mapped ids fill slots 1 to 6 in order, and the included title takes slot 7. A cast fails
     * if a slot holds another view type.
     */
    protected ActivitySuspendedCompassBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, bindings, 0);
        this.includeTitle = (me.libbase.databinding.IncludeTitleBinding) bindings[7];
        this.compassView = (cn.bmob.tools.custom.CompassView) bindings[1];
        this.llLock = (android.widget.LinearLayout) bindings[2];
        this.ivLock = (android.widget.ImageView) bindings[3];
        this.tvDirectionText = (android.widget.TextView) bindings[4];
        this.tvSitting = (android.widget.TextView) bindings[5];
        this.tvPointing = (android.widget.TextView) bindings[6];
    }
}
