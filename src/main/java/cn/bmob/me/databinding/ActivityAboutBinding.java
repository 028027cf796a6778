/*
 * Declares the typed handle on the activity_about layout: one final field for each view the layout
 * exposes, the included title binding, and a bindable ContactBean. All four inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.activity_about, and bind wraps a view that has
 * already been inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass such as ActivityAboutBindingImpl fills the
 * fields through the constructor and implements setContact, and getContact returns the value that
 * setContact stored.
 */
package cn.bmob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.me.R;
import cn.bmob.me.data.ContactBean;

import me.libbase.databinding.IncludeTitleBinding;

/**
 * Every view field is final and is set once by the constructor, so it keeps pointing at the views
 * found when the binding was created; only mContact changes afterwards.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout agreementRl;

  @NonNull
  public final RelativeLayout guanEmailRl;

  @NonNull
  public final RelativeLayout guanWangRl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView netTv;

  @NonNull
  public final RelativeLayout privacyRl;

  /**
   * This is the binding of the included title layout, not a view; the subclass registers it as a
   * contained binding so that its pending work runs together with this binding's.
   */
  @NonNull
  public final IncludeTitleBinding titleBinding;

  @NonNull
  public final LinearLayoutCompat topView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvEmail2;

  @NonNull
  public final RelativeLayout versionRl;

  @NonNull
  public final RelativeLayout vxRl;

  /**
   * The subclass's executeBindings reads this field. Write it through setContact, because only
   * setContact marks it dirty and schedules a rebind; a direct assignment would not reach the
   * views.
   */
  @Bindable
  public ContactBean mContact;

  /**
   * _localFieldCount is the number of observed slots the superclass tracks, and the subclass
   * passes 1 for titleBinding. The views arrive in the fixed order in which the subclass unpacks
   * them from its bindings array.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout agreementRl, RelativeLayout guanEmailRl, RelativeLayout guanWangRl,
      ImageView iv1, TextView nameTv, TextView netTv, RelativeLayout privacyRl,
      IncludeTitleBinding titleBinding, LinearLayoutCompat topView, TextView tv1, TextView tv2,
      TextView tv3, TextView tv5, TextView tvEmail2, RelativeLayout versionRl, RelativeLayout vxRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementRl = agreementRl;
    this.guanEmailRl = guanEmailRl;
    this.guanWangRl = guanWangRl;
    this.iv1 = iv1;
    this.nameTv = nameTv;
    this.netTv = netTv;
    this.privacyRl = privacyRl;
    this.titleBinding = titleBinding;
    this.topView = topView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tvEmail2 = tvEmail2;
    this.versionRl = versionRl;
    this.vxRl = vxRl;
  }

  /**
   * The subclass stores the value, raises its dirty bit and requests a rebind, so the contact's
   * strings reach the text views on the next bind.
   */
  public abstract void setContact(@Nullable ContactBean contact);

  @Nullable
  public ContactBean getContact() {
    return mContact;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * root supplies the layout params, and attachToRoot decides whether the inflated tree is also
   * added to root.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_about instead of inflating a new one.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding) ViewDataBinding.bind(component, view, R.layout.activity_about);
  }
}
