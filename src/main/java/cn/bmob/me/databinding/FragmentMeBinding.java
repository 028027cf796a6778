package cn.bmob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.me.R;
import cn.bmob.me.data.SelfInfoBean;

/**
 * Binding for R.layout.fragment_me. It holds one final reference per view with an id, plus the
 * bindable info. Subclasses implement setInfo.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aboutLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout helpLayout;

  @NonNull
  public final ImageFilterView avatarFilter;

  @NonNull
  public final ConstraintLayout logoutLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ConstraintLayout newHandLayout;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final ConstraintLayout versionLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final TextView versionText;

  /**
   * Read through getInfo. Write it only through setInfo, so that a rebind is scheduled.
   */
  @Bindable
  public SelfInfoBean mInfo;

  /**
   * The constructor arguments must stay in this order. A subclass passes the views positionally,
   * so swapping two arguments of the same type would compile but point the fields at the wrong
   * views.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aboutLayout, ImageView avatarImage, ConstraintLayout feedbackLayout,
      ConstraintLayout headerLayout, ConstraintLayout helpLayout, ImageFilterView avatarFilter,
      ConstraintLayout logoutLayout, ImageView arrowImage, ConstraintLayout messageLayout,
      TextView nicknameText, ConstraintLayout newHandLayout, ConstraintLayout orderLayout,
      ImageView shareIcon, ConstraintLayout profileLayout, ConstraintLayout settingsLayout,
      ConstraintLayout versionLayout, NestedScrollView scrollContainer, ConstraintLayout vipLayout,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.avatarImage = avatarImage;
    this.feedbackLayout = feedbackLayout;
    this.headerLayout = headerLayout;
    this.helpLayout = helpLayout;
    this.avatarFilter = avatarFilter;
    this.logoutLayout = logoutLayout;
    this.arrowImage = arrowImage;
    this.messageLayout = messageLayout;
    this.nicknameText = nicknameText;
    this.newHandLayout = newHandLayout;
    this.orderLayout = orderLayout;
    this.shareIcon = shareIcon;
    this.profileLayout = profileLayout;
    this.settingsLayout = settingsLayout;
    this.versionLayout = versionLayout;
    this.scrollContainer = scrollContainer;
    this.vipLayout = vipLayout;
    this.versionText = versionText;
  }

  /**
   * Accepts null. Implementations mark the binding dirty and request a rebind, which a direct
   * write to mInfo would skip.
   */
  public abstract void setInfo(@Nullable SelfInfoBean info);

  @Nullable
  public SelfInfoBean getInfo() {
    return mInfo;
  }

  /**
   * Inflates with no parent and attachToParent false. The root's layout_ attributes then have no
   * container to resolve against.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If a parent is given, it supplies the root's layout params. The root is added to it only when
   * attachToParent is true.
   */
  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_me. Binding any other view fails.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
