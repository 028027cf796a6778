/*
 * Holds the eight pillar boxes of the pillar picking dialog, the container that shows the picker
 * for the box being edited, and the clear button. It also holds the view model that the subclass
 * renders from. The constructor takes the boxes as one array in fixed order. Entries 0 to 3 go to
 * fourGod1 to fourGod4 and entries 4 to 7 go to fourLand1 to fourLand4, so the array needs at
 * least eight entries.
 */
package com.pridatec.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.comment.base.ui.VM;

/**
 * Binding for R.layout.dialog_sizhu_select: the four stem boxes over the four branch boxes, the picker
 * of the box being edited, and the clear button.
 */
public abstract class DialogSizhuSelectBinding extends ViewDataBinding {
  @NonNull public final TextView fourGod1;
  @NonNull public final TextView fourGod2;
  @NonNull public final TextView fourGod3;
  @NonNull public final TextView fourGod4;
  @NonNull public final TextView fourLand1;
  @NonNull public final TextView fourLand2;
  @NonNull public final TextView fourLand3;
  @NonNull public final TextView fourLand4;
  @NonNull public final FrameLayout siZhuSelectFm;
  @NonNull public final TextView bottomClear;

  /**
   * Written by setViewModel. While it is null, taps on the boxes do nothing and no text is
   * rendered.
   */
  @Nullable protected VM mViewModel;

  protected DialogSizhuSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView[] boxes,
      FrameLayout siZhuSelectFm, TextView bottomClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourGod1 = boxes[0];
    this.fourGod2 = boxes[1];
    this.fourGod3 = boxes[2];
    this.fourGod4 = boxes[3];
    this.fourLand1 = boxes[4];
    this.fourLand2 = boxes[5];
    this.fourLand3 = boxes[6];
    this.fourLand4 = boxes[7];
    this.siZhuSelectFm = siZhuSelectFm;
    this.bottomClear = bottomClear;
  }

  /**
   * The subclass also subscribes to the model's LiveData here, so that every change redraws the
   * boxes.
   */
  public abstract void setViewModel(@Nullable VM viewModel);

  @Nullable
  public VM getViewModel() {
    return mViewModel;
  }
}
