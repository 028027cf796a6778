/*
 * Binds R.layout.item_help_image and exposes its three image views, image1 to image3, as final
 * fields. It declares no bindable variable, so callers set the images directly on the views. The
 * short inflate and bind forms use the default binding component. The long forms call the
 * ViewDataBinding helpers with this layout id.
 */
package cn.bmob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.me.R;

public abstract class ItemHelpImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * Stores the three views in the order given. Callers must keep image1, image2 and image3 in
   * their positions, since all three share one type and a swap would compile.
   */
  public ItemHelpImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView image2, ImageView image3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
  }

  @NonNull
  public static ItemHelpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHelpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpImageBinding>inflateInternal(inflater, R.layout.item_help_image, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemHelpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no layout params until it is
    // added to a container.
    return ViewDataBinding.<ItemHelpImageBinding>inflateInternal(inflater, R.layout.item_help_image, null, false, component);
  }

  public static ItemHelpImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view should be the root of an item_help_image layout.
    return (ItemHelpImageBinding)bind(component, view, R.layout.item_help_image);
  }
}
