/*
 * Binds a GenderFilter to R.layout.item_file_filter_gender, which exposes two RadioButtons.
 * setGender is abstract, so the concrete binding decides how a new value reaches the radios, and
 * getGender reads the field back. No RadioGroup is referenced here, so whether the two radios
 * exclude each other depends on the layout. Instances come from inflate or bind, which forward the
 * default DataBindingUtil component when none is given.
 */
package cn.bmob.dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import model.GenderFilter;

import cn.bmob.dangan.R;

public abstract class ItemFileFilterGenderBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton femaleRadio;

  @Bindable
  public GenderFilter mGender;

  public ItemFileFilterGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton maleRadio, RadioButton femaleRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
  }

  /**
   * Accepts null, so callers may clear the filter. The effect on the radios is up to the layout
   * expressions.
   */
  public abstract void setGender(@Nullable GenderFilter gender);

  @Nullable
  public GenderFilter getGender() {
    // Returns the current field without copying it.
    return mGender;
  }

  @NonNull
  public static ItemFileFilterGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileFilterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileFilterGenderBinding>inflateInternal(inflater, R.layout.item_file_filter_gender, null, false, component);
  }

  public static ItemFileFilterGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileFilterGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the lookup keyed by item_file_filter_gender returns.
    return (ItemFileFilterGenderBinding)bind(component, view, R.layout.item_file_filter_gender);
  }

  @NonNull
  public static ItemFileFilterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileFilterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileFilterGenderBinding>inflateInternal(inflater, R.layout.item_file_filter_gender, root, attachToRoot, component);
  }
}
