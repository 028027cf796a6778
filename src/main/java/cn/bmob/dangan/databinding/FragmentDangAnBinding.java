/*
 * Exposes the views of R.layout.fragment_dang_an as final fields. These include a DrawerLayout, an
 * EditText, a DslTabLayout, a PageRefreshLayout, a RecyclerView, a SideBarLayout, several
 * TextViews and layouts, and the binding of an included title layout. Fragment code either
 * inflates the layout through an inflate overload or wraps an existing root with bind, and
 * ViewDataBinding builds the instance and fills the fields. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). Only view references are held; no layout variable or
 * setter exists.
 */
package cn.bmob.dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.dangan.R;
import cn.bmob.dangan.customview.SideBarLayout;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;

import me.libbase.databinding.IncludeTitleBinding;

public abstract class FragmentDangAnBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBarLayout sideBar;

  /**
   * A binding of its own rather than a view. Reach the title's views through it instead of
   * searching this root.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  /**
   * Stores each view once in its final field, and no field is reassigned afterwards.
   */
  public FragmentDangAnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, EditText searchEdit, DslTabLayout tabLayout, TextView titleText,
      LinearLayoutCompat toolbar, FrameLayout contentFrame, PageRefreshLayout refreshLayout,
      RecyclerView recyclerView, SideBarLayout sideBar, IncludeTitleBinding titleBar,
      LinearLayout emptyLayout, TextView emptyText, TextView countText,
      LinearLayoutCompat bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.searchEdit = searchEdit;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.titleBar = titleBar;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.countText = countText;
    this.bottomBar = bottomBar;
  }

  @NonNull
  public static FragmentDangAnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // layout params until some container adopts the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDangAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDangAnBinding>inflateInternal(inflater, R.layout.fragment_dang_an, null, false, component);
  }

  public static FragmentDangAnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDangAnBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result of the lookup keyed by fragment_dang_an, so the view passed in must be
    // that layout's root.
    return (FragmentDangAnBinding)bind(component, view, R.layout.fragment_dang_an);
  }

  @NonNull
  public static FragmentDangAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In onCreateView, pass the fragment's container with attachToRoot false. The container then
    // supplies layout params, and the fragment framework adds the view itself. Attaching here as
    // well would give the view a parent before the framework adds it, and adding a child that
    // already has a parent throws IllegalStateException.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDangAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDangAnBinding>inflateInternal(inflater, R.layout.fragment_dang_an, root, attachToRoot, component);
  }
}
