/*
 * Binds the archive entry form to its views. The static block lists the included title layout in
 * slot 1 and places 25 view ids in slots 2 to 26 of a 27-slot array, with slot 0 being the root.
 * mapBindings fills that array from the inflated tree, and the private constructor hands each
 * slot, cast to its view type, to the base class. The class has no variables or observed fields,
 * so every rebind only forwards to the title bar binding.
 */
package cn.bmob.dangan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bmob.dangan.R;
import me.libbase.databinding.IncludeTitleBinding;

/** activity_dang_an_update: the archive entry form. */
public class ActivityDangAnUpdateBindingImpl extends ActivityDangAnUpdateBinding {
    /**
     * The 27 slots are the root, the include, and the 25 id views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {1},
            new int[] {me.libbase.R.layout.include_title});
        int[] ids = {R.id.title, R.id.birthdayTv, R.id.tvTips, R.id.calendar1, R.id.calendar2, R.id.calendar3,
            R.id.tvName, R.id.female, R.id.isSave, R.id.tvTitle, R.id.ll1, R.id.llAddress, R.id.recordLl,
            R.id.llTime, R.id.male, R.id.nameEt, R.id.rgCalendar, R.id.rgSex, R.id.sunDateTv, R.id.view1,
            R.id.btSave, R.id.addressTv, R.id.dangAnTv, R.id.vLine, R.id.llLabel};
        // The slot is the list position plus 2, so R.id.title goes to slot 2 and R.id.llLabel to
        // slot 26. The base constructor's arguments below must follow this order.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 2);
    }

    public ActivityDangAnUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the views filed by slot for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityDangAnUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (TextView) b[2], (TextView) b[3], (TextView) b[4],
            (RadioButton) b[5], (RadioButton) b[6], (RadioButton) b[7], (TextView) b[8], (RadioButton) b[9],
            (AppCompatCheckBox) b[10], (TextView) b[11], (LinearLayoutCompat) b[12], (LinearLayoutCompat) b[13],
            (LinearLayoutCompat) b[14], (LinearLayoutCompat) b[15], (RadioButton) b[16], (EditText) b[17],
            (RadioGroup) b[18], (RadioGroup) b[19], (TextView) b[20], (IncludeTitleBinding) b[1], (View) b[21],
            (TextView) b[22], (TextView) b[23], (TextView) b[24], (RadioGroup) b[19], (View) b[25],
            (LinearLayoutCompat) b[26]);
        // Registers the included title binding so it follows this binding's rebinds.
        setContainedBinding(this.titleBar);
        ((View) b[0]).setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the title bar can have pending work, since this form binds no expressions of its
        // own.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that no variable of this layout matches the id.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Binding this layout only runs the included title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
}
