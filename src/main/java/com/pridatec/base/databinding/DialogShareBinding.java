/*
 * Gives typed access to the share dialog: a RecyclerView grid of share targets and a cancel
 * button. Only the concrete subclass creates it.
 */
package com.pridatec.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.dialog_share: the grid of share targets and the cancel button.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView Cancel;

  /**
   * Takes the grid first and the cancel button second.
   */
  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvShare, TextView Cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShare = rvShare;
    this.Cancel = Cancel;
  }
}
