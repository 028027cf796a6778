/*
 * Gives typed access to the single referenced view of R.layout.fragment_file_filter1, a
 * RecyclerView named recycle. Instances come from inflate, which creates the views, or from bind,
 * which wraps a root already inflated from that layout. Both paths forward the default
 * DataBindingUtil component when none is passed.
 */
package cn.bmob.dangan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.dangan.R;

public abstract class FragmentFileFilter1Binding extends ViewDataBinding {
  /**
   * The only view held. A RecyclerView shows nothing until an adapter and layout manager are set,
   * and nothing here sets them, so the caller must.
   */
  @NonNull
  public final RecyclerView recycle;

  public FragmentFileFilter1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
  }

  @NonNull
  public static FragmentFileFilter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileFilter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFileFilter1Binding>inflateInternal(inflater, R.layout.fragment_file_filter1, null, false, component);
  }

  public static FragmentFileFilter1Binding bind(@NonNull View view) {
    // Reuses an existing tree instead of inflating, so no views are created a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileFilter1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFileFilter1Binding)bind(component, view, R.layout.fragment_file_filter1);
  }

  @NonNull
  public static FragmentFileFilter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass false for attachToRoot when a fragment or adapter will add the view itself, so the
    // container's layout params still apply without adding the view twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileFilter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileFilter1Binding>inflateInternal(inflater, R.layout.fragment_file_filter1, root, attachToRoot, component);
  }
}
