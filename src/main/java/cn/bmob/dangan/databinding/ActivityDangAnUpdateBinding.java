/*
 * Keeps one final reference to each view of R.layout.activity_dang_an_update, plus the binding of
 * an included title layout, so screen code reads views from fields instead of searching the view
 * tree. An instance comes from one of two paths: inflate creates new views from the layout, while
 * bind wraps a root that was already inflated. Both paths end in ViewDataBinding, which builds the
 * concrete binding and passes every view to the constructor. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent(), so a component set once on
 * DataBindingUtil reaches every instance. No layout variables or setters are declared, so the
 * object carries view references only.
 */
package cn.bmob.dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.dangan.R;

import me.libbase.databinding.IncludeTitleBinding;

public abstract class ActivityDangAnUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioButton otherRadio;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final RadioButton unknownRadio;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final LinearLayoutCompat row1;

  @NonNull
  public final LinearLayoutCompat row2;

  @NonNull
  public final LinearLayoutCompat row3;

  @NonNull
  public final LinearLayoutCompat row4;

  @NonNull
  public final RadioButton selectedRadio;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final RadioGroup group1;

  @NonNull
  public final RadioGroup group2;

  @NonNull
  public final TextView submitLabel;

  /**
   * Unlike its neighbours this is a nested binding, not a view. The included title layout's views
   * are reached as titleBar's own fields, not as fields of this class.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView dangAnTv;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final View vLine;

  @NonNull
  public final LinearLayoutCompat llLabel;

  /**
   * Each argument lands in the final field of the same name and can never be reassigned, so the
   * references stay fixed for the life of the binding. _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observed layout values from it.
   */
  public ActivityDangAnUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TextView subtitle, TextView caption, RadioButton maleRadio,
      RadioButton femaleRadio, RadioButton otherRadio, TextView nameLabel,
      RadioButton unknownRadio, AppCompatCheckBox agreeCheckBox, TextView remarkLabel,
      LinearLayoutCompat row1, LinearLayoutCompat row2, LinearLayoutCompat row3,
      LinearLayoutCompat row4, RadioButton selectedRadio, EditText inputEdit, RadioGroup group1,
      RadioGroup group2, TextView submitLabel, IncludeTitleBinding titleBar, View divider,
      TextView btSave, TextView addressTv, TextView dangAnTv, RadioGroup rgSex, View vLine,
      LinearLayoutCompat llLabel) {
    // Java requires this call before the assignments. The superclass stores the root view and
    // component that getRoot() and the bind lookups rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.subtitle = subtitle;
    this.caption = caption;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.otherRadio = otherRadio;
    this.nameLabel = nameLabel;
    this.unknownRadio = unknownRadio;
    this.agreeCheckBox = agreeCheckBox;
    this.remarkLabel = remarkLabel;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.selectedRadio = selectedRadio;
    this.inputEdit = inputEdit;
    this.group1 = group1;
    this.group2 = group2;
    this.submitLabel = submitLabel;
    this.titleBar = titleBar;
    this.divider = divider;
    this.btSave = btSave;
    this.addressTv = addressTv;
    this.dangAnTv = dangAnTv;
    this.rgSex = rgSex;
    this.vLine = vLine;
    this.llLabel = llLabel;
  }

  @NonNull
  public static ActivityDangAnUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything. The caller must add getRoot() itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDangAnUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDangAnUpdateBinding>inflateInternal(inflater, R.layout.activity_dang_an_update, null, false, component);
  }

  public static ActivityDangAnUpdateBinding bind(@NonNull View view) {
    // Creates no views. It maps the existing tree under view onto a binding, so view must be the
    // root of an activity_dang_an_update inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDangAnUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by this layout id and returns a ViewDataBinding, so the cast narrows
    // the result to this type.
    return (ActivityDangAnUpdateBinding)bind(component, view, R.layout.activity_dang_an_update);
  }

  @NonNull
  public static ActivityDangAnUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated root. With attachToRoot true the new view
    // is also added to root, following the usual LayoutInflater contract.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDangAnUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDangAnUpdateBinding>inflateInternal(inflater, R.layout.activity_dang_an_update, root, attachToRoot, component);
  }
}
