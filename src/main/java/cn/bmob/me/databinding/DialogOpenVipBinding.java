/*
 * Declares typed references to the four views of the dialog_open_vip layout (icon, title, price
 * and open button), plus static ways to obtain a binding for it. The constructor receives the
 * views from a concrete subclass and stores each in a final field. The inflate and bind overloads
 * without a component pass the library default to the deprecated overloads, which call
 * inflateInternal or bind with this layout's resource id. The class has no bindable variables, so
 * callers set the texts and click handling directly on these fields.
 */
package cn.bmob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView openVipButton;

  /**
   * The three TextViews are stored by position, so a subclass that swaps them still compiles but
   * wires the wrong views.
   */
  public DialogOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vipIcon, TextView titleText, TextView priceText, TextView openVipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipIcon = vipIcon;
    this.titleText = titleText;
    this.priceText = priceText;
    this.openVipButton = openVipButton;
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; root may be null.
    return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, cn.bmob.me.R.layout.dialog_open_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which suits a dialog that supplies its own
    // window.
    return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, cn.bmob.me.R.layout.dialog_open_vip, null, false, component);
  }

  @Deprecated
  public static DialogOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so the view must come from the dialog_open_vip layout.
    return (DialogOpenVipBinding)bind(component, view, cn.bmob.me.R.layout.dialog_open_vip);
  }
}
