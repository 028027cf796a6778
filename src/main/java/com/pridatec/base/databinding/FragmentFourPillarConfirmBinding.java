/*
 * Gives typed access to the NumberPicker wheel that lists the candidate times for confirming a
 * pillar choice. Only the concrete subclass builds it.
 */
package com.pridatec.base.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_four_pillar_confirm: the wheel of candidate times. */
public abstract class FragmentFourPillarConfirmBinding extends ViewDataBinding {
  @NonNull public final NumberPicker timePicker;

  /**
   * Takes the NumberPicker that the concrete subclass has already found in the layout.
   */
  protected FragmentFourPillarConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberPicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePicker = timePicker;
  }
}
