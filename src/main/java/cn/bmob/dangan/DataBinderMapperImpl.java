/*
 * Turns a layout resource id and its inflated root view into one of the archive module's six
 * binding objects, and maps a root-view tag back to its layout id. getDataBinder turns the id into
 * a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, then builds the
 * binding. getLayoutId goes the other way through InnerLayoutIdLookup. Both tables are filled in
 * static initializers, so they are complete before any call.
 */
package cn.bmob.dangan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bmob.dangan.databinding.ActivityDangAnUpdateBindingImpl;
import cn.bmob.dangan.databinding.FragmentDangAnBindingImpl;
import cn.bmob.dangan.databinding.FragmentHintBindingImpl;
import cn.bmob.dangan.databinding.FragmentFileFilter1BindingImpl;
import cn.bmob.dangan.databinding.ItemFileFilterText1Binding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the archive module's layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get gives 0 for an id it does not hold, so 0
   * can mean "not one of these layouts".
   */
  public static final int LAYOUT_FRAGMENTDANGAN = 1;

  public static final int LAYOUT_FRAGMENTHINT = 2;

  public static final int LAYOUT_FRAGMENTFILEFILTER1 = 3;

  public static final int LAYOUT_ITEMFILEFILTERTEXT = 4;

  public static final int LAYOUT_ITEMFILEFILTERTEXT1 = 5;

  public static final int LAYOUT_ACTIVITYDANGANUPDATE = 6;

  /**
   * Keyed by R.layout id, with the local constants above as values; the capacity of 6 matches the
   * six puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dang_an, LAYOUT_FRAGMENTDANGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hint, LAYOUT_FRAGMENTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_filter1, LAYOUT_FRAGMENTFILEFILTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_filter_text, LAYOUT_ITEMFILEFILTERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_filter_text1, LAYOUT_ITEMFILEFILTERTEXT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dang_an_update, LAYOUT_ACTIVITYDANGANUPDATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module misses the table and gets 0, which skips straight to the null
    // return so that a merging mapper can try its other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module whose root view has no tag throws instead of returning null, so no
      // other mapper is asked.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTDANGAN: {
          if ("layout/fragment_dang_an_0".equals(tag)) {
            return new FragmentDangAnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dang_an is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHINT: {
          if ("layout/fragment_hint_0".equals(tag)) {
            return new FragmentHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hint is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFILEFILTER1: {
          if ("layout/fragment_file_filter1_0".equals(tag)) {
            return new FragmentFileFilter1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_filter1 is invalid. Received: " + tag);
        }
        // Both item layouts share one case: either tag builds ItemFileFilterText1Binding, so a
        // view with either tag passes under either layout id.
        case LAYOUT_ITEMFILEFILTERTEXT:
        case LAYOUT_ITEMFILEFILTERTEXT1: {
          if ("layout/item_file_filter_text_0".equals(tag) || "layout/item_file_filter_text1_0".equals(tag)) {
            return new ItemFileFilterText1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_filter_text is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDANGANUPDATE: {
          if ("layout/activity_dang_an_update_0".equals(tag)) {
            return new ActivityDangAnUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dang_an_update is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the lookup: "layout/fragment_hint_0" gives R.layout.fragment_hint,
    // while a null or unknown tag gives 0, the same "none" value the table uses.
    Integer value = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
    return value == null ? 0 : value;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name here, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the base-adapters mapper and the base library's mapper; a merging mapper adds them
    // too, so their layouts need no entries here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.libbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a holder class: sKeys is built on first access, and only getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_dang_an_0", R.layout.fragment_dang_an);
      sKeys.put("layout/fragment_hint_0", R.layout.fragment_hint);
      sKeys.put("layout/fragment_file_filter1_0", R.layout.fragment_file_filter1);
      sKeys.put("layout/item_file_filter_text_0", R.layout.item_file_filter_text);
      sKeys.put("layout/item_file_filter_text1_0", R.layout.item_file_filter_text1);
      sKeys.put("layout/activity_dang_an_update_0", R.layout.activity_dang_an_update);
    }
  }
}
