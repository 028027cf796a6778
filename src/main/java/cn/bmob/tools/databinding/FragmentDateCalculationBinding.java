/*
 * Exposes the date-calculation page's eleven views as public final fields, each filled once in the
 * constructor from the array that FragmentDateCalculationBindingImpl gets from ToolsBinding.map.
 * Slot numbers are fixed, rootLayout at 1 through tvDateInfo at 11, so this order and the id order
 * in the Impl's map call must always match. No model variable is held or bound here.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding for R.layout.fragment_date_calculation (a page): its views by id. */
public abstract class FragmentDateCalculationBinding extends ToolsBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.LinearLayout linearLayout3;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.RadioButton rbBefore;

    @NonNull
    public final android.widget.EditText etDay;

    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.TextView tvYearMonth;

    @NonNull
    public final android.widget.TextView tvConvertedDate;

    @NonNull
    public final android.widget.TextView tvGanZhi;

    @NonNull
    public final android.widget.TextView tvDateInfo;

    protected FragmentDateCalculationBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Zero local fields: this binding registers nothing for change tracking, so its rebinds
        // only run the empty default bind().
        super(component, root, bindings, 0);
        // Slot 0 is the root, so views start at 1; a view whose class differs from the field type
        // fails its cast here, at construction.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout3 = (android.widget.LinearLayout) bindings[2];
        this.tvDate = (android.widget.TextView) bindings[3];
        this.radioGroup = (android.widget.RadioGroup) bindings[4];
        this.rbBefore = (android.widget.RadioButton) bindings[5];
        this.etDay = (android.widget.EditText) bindings[6];
        this.tvDay = (android.widget.TextView) bindings[7];
        this.tvYearMonth = (android.widget.TextView) bindings[8];
        this.tvConvertedDate = (android.widget.TextView) bindings[9];
        this.tvGanZhi = (android.widget.TextView) bindings[10];
        this.tvDateInfo = (android.widget.TextView) bindings[11];
    }
}
