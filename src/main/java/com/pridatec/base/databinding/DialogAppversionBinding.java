/*
 * Gives typed access to the update dialog: a text view for the new version, one for its notes, and
 * the decline and proceed buttons. The concrete subclass builds it, and the dialog fills the texts
 * itself.
 */
package com.pridatec.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_appversion: the new version, its notes, and the two buttons.
 */
public abstract class DialogAppversionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvGo;

  /**
   * Takes the four text views in order: version, notes, decline, proceed.
   */
  public DialogAppversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVersion, TextView tvContent, TextView tvNo, TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvGo = tvGo;
  }
}
