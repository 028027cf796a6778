/*
 * Holds the views of R.layout.fragment_file_filter: a LinearLayoutCompat, two TextViews, a
 * DslTabLayout and a ViewPager2. The tab strip and the pager are separate fields, and nothing in
 * this class links them. The code that owns the binding must therefore give the pager an adapter
 * and keep tab selection and page position in step. inflate creates the views, bind wraps a root
 * already inflated from the layout, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package cn.bmob.dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.bmob.dangan.R;

import com.angcyo.tablayout.DslTabLayout;

public abstract class FragmentFileFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * ViewPager2 shows no pages until it has an adapter, and setting one is left to the owner of
   * this binding.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * The five views are stored in final fields in the order given and never replaced.
   */
  public FragmentFileFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat header, TextView titleText, TextView summaryText, DslTabLayout tabLayout,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @NonNull
  public static FragmentFileFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFileFilterBinding>inflateInternal(inflater, R.layout.fragment_file_filter, null, false, component);
  }

  public static FragmentFileFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_file_filter id, and the cast narrows its ViewDataBinding
    // result to this type.
    return (FragmentFileFilterBinding)bind(component, view, R.layout.fragment_file_filter);
  }

  @NonNull
  public static FragmentFileFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileFilterBinding>inflateInternal(inflater, R.layout.fragment_file_filter, root, attachToRoot, component);
  }
}
