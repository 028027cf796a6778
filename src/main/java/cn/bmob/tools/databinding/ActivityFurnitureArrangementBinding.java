/*
 * Holds the furniture-arrangement screen's views, read by slot from the bindings array.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for R.layout.activity_furniture_arrangement (a screen): its views by id. */
public abstract class ActivityFurnitureArrangementBinding extends ToolsBinding {
    @NonNull
    public final me.libbase.databinding.IncludeTitleBinding includeTitle;

    /**
     * The frame layout that holds the room image.
     */
    @NonNull
    public final android.widget.FrameLayout laLayout;

    @NonNull
    public final android.widget.ImageView ivRoom;

    @NonNull
    public final android.widget.TextView ivAdd;

    @NonNull
    public final android.widget.TextView llbottom;

    @NonNull
    public final android.widget.TextView save;

    /**
     * Five mapped ids fill slots 1 to 5 in the order passed by the subclass, and the included
     * title takes slot 6. Reordering the ids in one file without the other would cast the wrong
     * view.
     */
    protected ActivityFurnitureArrangementBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, bindings, 0);
        // Slot 6 comes after the five ids.
        this.includeTitle = (me.libbase.databinding.IncludeTitleBinding) bindings[6];
        this.laLayout = (android.widget.FrameLayout) bindings[1];
        this.ivRoom = (android.widget.ImageView) bindings[2];
        this.ivAdd = (android.widget.TextView) bindings[3];
        this.llbottom = (android.widget.TextView) bindings[4];
        this.save = (android.widget.TextView) bindings[5];
    }
}
