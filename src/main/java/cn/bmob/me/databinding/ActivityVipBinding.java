/*
 * Declares typed view references for the activity_vip layout, together with the selfInfo variable
 * that drives its user-name text, VIP-time text and tip icon. The concrete subclass supplies the
 * views through the constructor and implements setSelfInfo, which stores the value in mSelfInfo
 * and schedules a rebind. Static inflate and bind overloads obtain a binding from a LayoutInflater
 * or from an existing view. The overloads without a component pass the library default on to the
 * deprecated ones, which use this layout's resource id.
 */
package cn.bmob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.comment.base.data.SelfInfoBean;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final RelativeLayout contentRow;

  /**
   * The layout has two lists, rvPay and vipRv; they come from different slots, so keep them
   * distinct when wiring adapters.
   */
  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView vipHeadImage;

  @NonNull
  public final TextView vipPay;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView vipRv;

  @NonNull
  public final TextView vipTimeText;

  @NonNull
  public final ImageView vipTipIcon;

  @Bindable
  public SelfInfoBean mSelfInfo;

  /**
   * Each view is stored in the position it is passed. Several share a type, so a subclass that
   * swaps two arguments still compiles.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView questionTv, RelativeLayout contentRow,
      RecyclerView rvPay, LinearLayout rootLayout, TextView titleText, TextView agreementText,
      ImageView vipHeadImage, TextView vipPay, TextView nameText, RecyclerView vipRv,
      TextView vipTimeText, ImageView vipTipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.questionTv = questionTv;
    this.contentRow = contentRow;
    this.rvPay = rvPay;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.agreementText = agreementText;
    this.vipHeadImage = vipHeadImage;
    this.vipPay = vipPay;
    this.nameText = nameText;
    this.vipRv = vipRv;
    this.vipTimeText = vipTimeText;
    this.vipTipIcon = vipTipIcon;
  }

  /**
   * Implementations accept null; the subclass then binds an empty name, no VIP time and the
   * non-VIP icon.
   */
  public abstract void setSelfInfo(@Nullable SelfInfoBean selfInfo);

  @Nullable
  public SelfInfoBean getSelfInfo() {
    // Returns null until setSelfInfo has been called.
    return mSelfInfo;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, cn.bmob.me.R.layout.activity_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, cn.bmob.me.R.layout.activity_vip, null, false, component);
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, so the view must come from the activity_vip layout.
    return (ActivityVipBinding)bind(component, view, cn.bmob.me.R.layout.activity_vip);
  }
}
