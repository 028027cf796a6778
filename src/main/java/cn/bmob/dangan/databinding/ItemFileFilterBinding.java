/*
 * Wraps R.layout.item_file_filter, whose only referenced view is a RecyclerView. inflate creates
 * the views and bind reuses an existing root, and both use the default DataBindingUtil component
 * unless one is passed.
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

public abstract class ItemFileFilterBinding extends ViewDataBinding {
  /**
   * The single field, and it is final. A different view tree therefore needs a new binding object
   * rather than reassigning this one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ItemFileFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemFileFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileFilterBinding>inflateInternal(inflater, R.layout.item_file_filter, null, false, component);
  }

  public static ItemFileFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_file_filter, and the cast narrows the base result to this type.
    return (ItemFileFilterBinding)bind(component, view, R.layout.item_file_filter);
  }

  @NonNull
  public static ItemFileFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For use inside a parent such as a list, pass the parent with attachToRoot false so layout
    // params apply without the view being added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileFilterBinding>inflateInternal(inflater, R.layout.item_file_filter, root, attachToRoot, component);
  }
}
