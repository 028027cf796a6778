/*
 * Gives typed access to the main screen's two views, a ViewPager for the pages and an
 * AlphaTabsIndicator for the tabs. inflate builds the view tree and returns the concrete binding
 * for it. bind wraps a root view that has already been inflated. Both go through the default
 * binding component, so callers never create the concrete class themselves.
 */
package com.alsara.bububazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import me.libbase.view.weight.alphatabs.AlphaTabsIndicator;

import com.alsara.bububazi.R;

/**
 * Binding for R.layout.activity_main: the page pager and the tab bar under it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTabsIndicator alphaTabsIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes views that the concrete subclass has already found in the layout; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTabsIndicator alphaTabsIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaTabsIndicator = alphaTabsIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root comes back unattached and parent only supplies layout
    // params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of a activity_main layout for the cast to hold.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
