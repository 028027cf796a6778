/*
 * Gives typed access to the relation picker dialog: a close button, a confirm button and a
 * RecyclerView grid. The concrete subclass resolves the views, and the dialog code drives the list
 * and the clicks.
 */
package com.pridatec.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.dialog_label: the close and confirm buttons and the grid of relations.
 */
public abstract class DialogLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the views in order: close, confirm, then the grid.
   */
  public DialogLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivCancel, TextView tvConfirm, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.tvConfirm = tvConfirm;
    this.recyclerView = recyclerView;
  }
}
