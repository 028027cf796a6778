/*
 * Declares typed references to the views of the activity_setting_person layout, plus static ways
 * to obtain a binding for it. Each final field holds one view of the inflated tree and is set once
 * by the constructor, called from the concrete subclass. Callers can then reach the rows, labels,
 * user-name input and included title binding without looking views up by id. The overloads that
 * take no component pass the library's default component on to the deprecated overloads. Those
 * call inflateInternal or bind with this layout's resource id.
 */
package cn.bmob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.libbase.databinding.IncludeTitleBinding;

public abstract class ActivitySettingPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RelativeLayout headRow;

  @NonNull
  public final RelativeLayout logoutRow;

  @NonNull
  public final RelativeLayout phoneRow;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView returnText;

  /**
   * Holds the binding of the included title layout rather than a plain view; the title's own views
   * are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final RelativeLayout userIdRow;

  @NonNull
  public final RelativeLayout userNameRow;

  /**
   * Editable user-name field; it is the only EditText among these references.
   */
  @NonNull
  public final EditText userNameInput;

  @NonNull
  public final TextView vxNameText;

  @NonNull
  public final RelativeLayout vxRow;

  /**
   * Arguments are stored in the order given. Many share a type, such as TextView or
   * RelativeLayout, so a subclass that swaps two of them still compiles but wires the wrong views.
   */
  public ActivitySettingPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headImage, RelativeLayout headRow,
      RelativeLayout logoutRow, RelativeLayout phoneRow, TextView phoneText, TextView returnText,
      IncludeTitleBinding includeTitle, LinearLayout rootLayout, TextView label1, TextView label2,
      TextView label4, TextView label5, TextView label6, TextView label7, TextView userIdText,
      RelativeLayout userIdRow, RelativeLayout userNameRow, EditText userNameInput,
      TextView vxNameText, RelativeLayout vxRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.headRow = headRow;
    this.logoutRow = logoutRow;
    this.phoneRow = phoneRow;
    this.phoneText = phoneText;
    this.returnText = returnText;
    this.includeTitle = includeTitle;
    this.rootLayout = rootLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.userIdText = userIdText;
    this.userIdRow = userIdRow;
    this.userNameRow = userNameRow;
    this.userNameInput = userNameInput;
    this.vxNameText = vxNameText;
    this.vxRow = vxRow;
  }

  @NonNull
  public static ActivitySettingPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true; root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingPersonBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPersonBinding>inflateInternal(inflater, cn.bmob.me.R.layout.activity_setting_person, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivitySettingPersonBinding>inflateInternal(inflater, cn.bmob.me.R.layout.activity_setting_person, null, false, component);
  }

  @Deprecated
  public static ActivitySettingPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view must come from the
    // activity_setting_person layout.
    return (ActivitySettingPersonBinding)bind(component, view, cn.bmob.me.R.layout.activity_setting_person);
  }
}
