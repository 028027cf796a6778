/*
 * Maps layout resource ids and root view tags to the binding classes for this module's five
 * layouts. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then match the expected "layout/<name>_0"
 * string before the matching Impl binding is built. A layout id that is not in the table yields
 * null. getLayoutId works in reverse, from tag string to layout id, and convertBrIdToString turns
 * a numeric property id into its name.
 */
package cn.bmob.duanfa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bmob.duanfa.databinding.FragmentBufaItemBindingImpl;
import cn.bmob.duanfa.databinding.FragmentDuanfaBindingImpl;
import cn.bmob.duanfa.databinding.ItemDuanfaContentBindingImpl;
import cn.bmob.duanfa.databinding.ItemDuanfaTitleBindingImpl;
import cn.bmob.duanfa.databinding.PopupRvContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * to mean a layout that is not in this module.
   */
  public static final int LAYOUT_FRAGMENTBUFAITEM = 1;

  public static final int LAYOUT_FRAGMENTDUANFA = 2;

  public static final int LAYOUT_ITEMDUANFACONTENT = 3;

  public static final int LAYOUT_ITEMDUANFATITLE = 4;

  public static final int LAYOUT_POPUPRVCONTENT = 5;

  /**
   * Keyed by R.layout id. The capacity of 5 matches the five entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.duanfa.R.layout.fragment_bufa_item, LAYOUT_FRAGMENTBUFAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.duanfa.R.layout.fragment_duanfa, LAYOUT_FRAGMENTDUANFA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.duanfa.R.layout.item_duanfa_content, LAYOUT_ITEMDUANFACONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.duanfa.R.layout.item_duanfa_title, LAYOUT_ITEMDUANFATITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.duanfa.R.layout.popup_rv_content, LAYOUT_POPUPRVCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_duanfa maps to 2. A layout id from another module is absent,
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a root with no tag throws RuntimeException even
      // for a known layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBUFAITEM: {
          // Only the "_0" tag is accepted. Any other tag for a known layout throws
          // IllegalArgumentException instead of returning null.
          if ("layout/fragment_bufa_item_0".equals(tag)) {
            return new FragmentBufaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bufa_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUANFA: {
          if ("layout/fragment_duanfa_0".equals(tag)) {
            return new FragmentDuanfaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_duanfa is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUANFACONTENT: {
          if ("layout/item_duanfa_content_0".equals(tag)) {
            return new ItemDuanfaContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duanfa_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUANFATITLE: {
          if ("layout/item_duanfa_title_0".equals(tag)) {
            return new ItemDuanfaTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duanfa_title is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPRVCONTENT: {
          if ("layout/popup_rv_content_0".equals(tag)) {
            return new PopupRvContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_rv_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws; in every
      // other case the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry, so an unknown id comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 is only an initial size; two mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.libbase.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 holds "_all", the id that signals that every property changed.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "birthday");
      sKeys.put(3, "cardNumberId");
      sKeys.put(4, "father");
      sKeys.put(5, "god");
      sKeys.put(6, "land");
      sKeys.put(7, "landType");
      sKeys.put(8, "m");
      sKeys.put(9, "names");
      sKeys.put(10, "sex");
      sKeys.put(11, "str");
      sKeys.put(12, "type");
      sKeys.put(13, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each tag string accepted by getDataBinder maps back to its R.layout id. A tag not in this
     * map makes getLayoutId return 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_bufa_item_0", cn.bmob.duanfa.R.layout.fragment_bufa_item);
      sKeys.put("layout/fragment_duanfa_0", cn.bmob.duanfa.R.layout.fragment_duanfa);
      sKeys.put("layout/item_duanfa_content_0", cn.bmob.duanfa.R.layout.item_duanfa_content);
      sKeys.put("layout/item_duanfa_title_0", cn.bmob.duanfa.R.layout.item_duanfa_title);
      sKeys.put("layout/popup_rv_content_0", cn.bmob.duanfa.R.layout.popup_rv_content);
    }
  }
}
