/*
 * Gives typed access to the "me" screen layout. It keeps a final reference to each of seventeen
 * views and a bindable SelfInfoBean. Callers get an instance from one of the inflate overloads,
 * which inflate R.layout.fragment_me, or from bind on a root that is already inflated. Every
 * overload ends in a ViewDataBinding helper and uses the default binding component unless one is
 * passed. A concrete subclass supplies setSelfInfo, which is what pushes selfInfo into the views.
 */
package cn.bmob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.me.R;
import com.youth.banner.Banner;

import me.comment.base.data.SelfInfoBean;

/**
 * Binding for R.layout.fragment_me. It holds one final reference per view with an id, plus the
 * bindable selfInfo. Subclasses implement setSelfInfo.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView uidTv;

  @NonNull
  public final LinearLayout vipLl;

  @NonNull
  public final TextView vipTv;

  @NonNull
  public final LinearLayout masterLl;

  @NonNull
  public final LinearLayout fansLl;

  @NonNull
  public final LinearLayout followLl;

  @NonNull
  public final LinearLayout daShiHomeLl;

  @NonNull
  public final TextView teacherTv;

  @NonNull
  public final LinearLayout coinLl;

  @NonNull
  public final LinearLayout reportLl;

  @NonNull
  public final LinearLayout webLl;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Read through getSelfInfo. Write it only through setSelfInfo, so that a rebind is scheduled.
   */
  @Bindable
  public SelfInfoBean mSelfInfo;

  /**
   * Each view argument is stored as given into its field. Callers must pass them in exactly this
   * order, because neighbouring parameters share a type and a swap would still compile.
   * _localFieldCount goes to the base class, which uses it to size its tracking of observed
   * variables.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView,
      ImageView settingIv,
      ImageView avatarIv,
      TextView nameTv,
      TextView uidTv,
      LinearLayout vipLl,
      TextView vipTv,
      LinearLayout masterLl,
      LinearLayout fansLl,
      LinearLayout followLl,
      LinearLayout daShiHomeLl,
      TextView teacherTv,
      LinearLayout coinLl,
      LinearLayout reportLl,
      LinearLayout webLl,
      Banner bannerView,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.settingIv = settingIv;
    this.avatarIv = avatarIv;
    this.nameTv = nameTv;
    this.uidTv = uidTv;
    this.vipLl = vipLl;
    this.vipTv = vipTv;
    this.masterLl = masterLl;
    this.fansLl = fansLl;
    this.followLl = followLl;
    this.daShiHomeLl = daShiHomeLl;
    this.teacherTv = teacherTv;
    this.coinLl = coinLl;
    this.reportLl = reportLl;
    this.webLl = webLl;
    this.bannerView = bannerView;
    this.rv = rv;
  }

  /**
   * Accepts null, per its annotation; getSelfInfo then returns null as well.
   */
  public abstract void setSelfInfo(@Nullable SelfInfoBean selfInfo);

  @Nullable
  public SelfInfoBean getSelfInfo() {
    return mSelfInfo;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. With attachToParent
    // true, the root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflate overloads all end here or in the next method. inflateInternal inflates
    // R.layout.fragment_me and returns the binding typed to this class.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToParent false.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // view must be the root of an inflated R.layout.fragment_me, since the result is cast to this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
