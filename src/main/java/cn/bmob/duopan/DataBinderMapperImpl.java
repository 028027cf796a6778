/*
 * Binds the multi-chart module's two layouts, fragment_duopan and fragment_middle, from a layout
 * id and root view, and maps their root tags back to layout ids. getDataBinder goes from the id to
 * a local constant, then checks the tag, then builds the binding; getLayoutId reads
 * InnerLayoutIdLookup. The base-adapters mapper is its only dependency.
 */
package cn.bmob.duopan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bmob.duopan.databinding.FragmentDuopanBindingImpl;
import cn.bmob.duopan.databinding.FragmentMiddleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the multi-chart module's layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_FRAGMENTDUOPAN = 1;

  public static final int LAYOUT_FRAGMENTMIDDLE = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.duopan.R.layout.fragment_duopan, LAYOUT_FRAGMENTDUOPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.duopan.R.layout.fragment_middle, LAYOUT_FRAGMENTMIDDLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray gives 0 for an id not put above, so ids from other modules fall through to
    // null without their views' tags being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root of a known layout throws here; a wrong tag throws
      // IllegalArgumentException below, with the tag in the message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDUOPAN: {
          if ("layout/fragment_duopan_0".equals(tag)) {
            return new FragmentDuopanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_duopan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIDDLE: {
          if ("layout/fragment_middle_0".equals(tag)) {
            return new FragmentMiddleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_middle is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, which is never a resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder is public, so other classes can read sKeys; the JVM fills it the first time the
   * holder is used.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_duopan_0", cn.bmob.duopan.R.layout.fragment_duopan);
      sKeys.put("layout/fragment_middle_0", cn.bmob.duopan.R.layout.fragment_middle);
    }
  }
}
