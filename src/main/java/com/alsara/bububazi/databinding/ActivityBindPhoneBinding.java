/*
 * Declares the bind-phone screen's six views and its mVm slot. ActivityBindPhoneBindingImpl passes
 * the found views to the constructor and implements setVm, which writes mVm. This class only holds
 * references; listening, text syncing and click wiring all happen in the Impl.
 */
package com.alsara.bububazi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsara.bububazi.VM;

/**
 * Binding for R.layout.activity_bind_phone: the phone is two-way bound to the VM (its sendCode reads
 * it), the get-code view calls sendCode(v).
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull public final ImageView imageView23;
  @NonNull public final TextView titleText;
  @NonNull public final EditText phoneEdit;
  @NonNull public final EditText codeEdit;
  @NonNull public final TextView mineTvCode;
  @NonNull public final TextView mineBtnPhone;

  @Nullable protected VM mVm;

  /**
   * The caller passes views already cast; the local field count goes straight to ViewDataBinding,
   * which sizes its registration slots from it.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView23, TextView titleText, EditText phoneEdit, EditText codeEdit,
      TextView mineTvCode, TextView mineBtnPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView23 = imageView23;
    this.titleText = titleText;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.mineTvCode = mineTvCode;
    this.mineBtnPhone = mineBtnPhone;
  }

  public abstract void setVm(@Nullable VM vm);

  @Nullable
  public VM getVm() {
    return mVm;
  }
}
