/*
 * Declares the typed fields of the chart input form and leaves the binding logic to a concrete
 * subclass. The static bind() turns an already inflated view into that binding through the
 * library's default component and this layout's id.
 */
package cn.bmob.paipan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bmob.paipan.R;

/**
 * Binding for R.layout.fragment_pai_pan, the chart input form.
 */
public abstract class FragmentPaiPanBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEt;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final CheckBox isSave;

  @NonNull
  public final TextView tvPaiPan;

  /**
   * The subclass hands in all six views after its tree walk, so the fields are final and set once.
   */
  public FragmentPaiPanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEt, RadioGroup rgSex, TextView birthdayTv, TextView addressTv, CheckBox isSave, TextView tvPaiPan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEt = nameEt;
    this.rgSex = rgSex;
    this.birthdayTv = birthdayTv;
    this.addressTv = addressTv;
    this.isSave = isSave;
    this.tvPaiPan = tvPaiPan;
  }

  public static FragmentPaiPanBinding bind(@NonNull View view) {
    // The cast relies on the library producing a binding for R.layout.fragment_pai_pan that
    // extends this class.
    return (FragmentPaiPanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pai_pan);
  }
}
