/*
 * Declares the relation row's single text view and the relation it shows; ItemLabelBindingImpl
 * stores m in setM and writes its name into tv.
 */
package com.pridatec.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.comment.base.data.Relation;

/**
 * Binding for R.layout.item_label: one relation of the picker, its name in tv.
 */
public abstract class ItemLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * Null until setM runs, and the row then shows no text.
   */
  @Nullable
  protected Relation m;

  public ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setM(@Nullable Relation m);
}
