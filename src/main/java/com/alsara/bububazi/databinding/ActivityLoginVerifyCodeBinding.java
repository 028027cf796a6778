/*
 * Declares the verify-code login screen's thirteen views and its mVm slot.
 * ActivityLoginVerifyCodeBindingImpl finds the views, passes them to the constructor in
 * declaration order and implements setVm; this class only stores references. The binding itself
 * gives tvOneKeyLogin and wechatLoginButton no listeners.
 */
package com.alsara.bububazi.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsara.bububazi.VM;

/**
 * Binding for R.layout.activity_login_verify_code: phone, code and agreement box two-way bound to
 * the VM, the login and get-code views call its login(v) / sendCode(v).
 */
public abstract class ActivityLoginVerifyCodeBinding extends ViewDataBinding {
  @NonNull public final ImageView imageView23;
  @NonNull public final TextView titleText;
  @NonNull public final LinearLayout phoneLayout;
  @NonNull public final EditText phoneEdit;
  @NonNull public final LinearLayout verifyLayout;
  @NonNull public final EditText codeEdit;
  @NonNull public final TextView getCode;
  @NonNull public final LinearLayout agreementLayout;
  @NonNull public final CheckBox agreeCheck;
  @NonNull public final TextView textView;
  @NonNull public final TextView loginButton;
  @NonNull public final TextView tvOneKeyLogin;
  @NonNull public final TextView wechatLoginButton;

  @Nullable protected VM mVm;

  /**
   * Each argument lands in the field of the same name. The Impl passes bindings slots 1 to 13 in
   * this parameter order, so adding a view means changing both lists together.
   */
  protected ActivityLoginVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView23, TextView titleText, LinearLayout phoneLayout, EditText phoneEdit,
      LinearLayout verifyLayout, EditText codeEdit, TextView getCode, LinearLayout agreementLayout,
      CheckBox agreeCheck, TextView textView, TextView loginButton, TextView tvOneKeyLogin,
      TextView wechatLoginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView23 = imageView23;
    this.titleText = titleText;
    this.phoneLayout = phoneLayout;
    this.phoneEdit = phoneEdit;
    this.verifyLayout = verifyLayout;
    this.codeEdit = codeEdit;
    this.getCode = getCode;
    this.agreementLayout = agreementLayout;
    this.agreeCheck = agreeCheck;
    this.textView = textView;
    this.loginButton = loginButton;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.wechatLoginButton = wechatLoginButton;
  }

  /**
   * The Impl stores the VM and requests a rebind; getVm returns whatever was last set, or null.
   */
  public abstract void setVm(@Nullable VM vm);

  @Nullable
  public VM getVm() {
    return mVm;
  }
}
