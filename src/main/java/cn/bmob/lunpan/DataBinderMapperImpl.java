/*
 * Resolves this module's data-bound layouts to binding objects, moving between three forms of each
 * layout: its resource id, a local number from 1 to 18, and the tag "layout/<name>_0" stored on
 * its root view. getDataBinder turns a resource id into the local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root tag against the expected string and builds the
 * matching binding class. getLayoutId maps a tag back to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString maps a variable id to its name through
 * InnerBrLookup. collectDependencies returns the mappers of two other libraries so their layouts
 * can be resolved alongside these.
 */
package cn.bmob.lunpan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bmob.lunpan.databinding.ActivityChatBindingImpl;
import cn.bmob.lunpan.databinding.ActivityChatOtherBindingImpl;
import cn.bmob.lunpan.databinding.ActivityChatOtherSingleBindingImpl;
import cn.bmob.lunpan.databinding.FragmentChatOtherBindingImpl;
import cn.bmob.lunpan.databinding.FragmentLunpanBindingImpl;
import cn.bmob.lunpan.databinding.IncludeLunpan1BindingImpl;
import cn.bmob.lunpan.databinding.IncludeLunpan1SmallBindingImpl;
import cn.bmob.lunpan.databinding.IncludeLunpan2BindingImpl;
import cn.bmob.lunpan.databinding.IncludeLunpan2SmallBindingImpl;
import cn.bmob.lunpan.databinding.IncludeLunpanPaipanBindingImpl;
import cn.bmob.lunpan.databinding.IncludeLunpanPaipanSmallBindingImpl;
import cn.bmob.lunpan.databinding.ItemBigLuckLunpanBindingImpl;
import cn.bmob.lunpan.databinding.ItemBigLuckLunpanSmallBindingImpl;
import cn.bmob.lunpan.databinding.ItemChatBindingImpl;
import cn.bmob.lunpan.databinding.ItemChatDelBindingImpl;
import cn.bmob.lunpan.databinding.ItemChatPypBindingImpl;
import cn.bmob.lunpan.databinding.ItemChatUnknowBindingImpl;
import cn.bmob.lunpan.databinding.ItemLunpanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables that are filled once when the class
 * loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as not a layout of this module. A new layout needs an unused number here
   * plus entries in both lookup tables and the switch.
   */
  public static final int LAYOUT_ACTIVITYCHAT = 1;

  public static final int LAYOUT_ACTIVITYCHATOTHER = 2;

  public static final int LAYOUT_ACTIVITYCHATOTHERSINGLE = 3;

  public static final int LAYOUT_FRAGMENTCHATOTHER = 4;

  public static final int LAYOUT_FRAGMENTLUNPAN = 5;

  public static final int LAYOUT_INCLUDELUNPAN1 = 6;

  public static final int LAYOUT_INCLUDELUNPAN1SMALL = 7;

  public static final int LAYOUT_INCLUDELUNPAN2 = 8;

  public static final int LAYOUT_INCLUDELUNPAN2SMALL = 9;

  public static final int LAYOUT_INCLUDELUNPANPAIPAN = 10;

  public static final int LAYOUT_INCLUDELUNPANPAIPANSMALL = 11;

  public static final int LAYOUT_ITEMBIGLUCKLUNPAN = 12;

  public static final int LAYOUT_ITEMBIGLUCKLUNPANSMALL = 13;

  public static final int LAYOUT_ITEMCHAT = 14;

  public static final int LAYOUT_ITEMCHATDEL = 15;

  public static final int LAYOUT_ITEMCHATPYP = 16;

  public static final int LAYOUT_ITEMCHATUNKNOW = 17;

  public static final int LAYOUT_ITEMLUNPAN = 18;

  /**
   * Keyed by resource id and valued by the local number; the capacity of 18 matches the 18 entries
   * put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Resource ids are large, non-sequential values, so this table packs them into the small
    // constants that the switch below can use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_other, LAYOUT_ACTIVITYCHATOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_other_single, LAYOUT_ACTIVITYCHATOTHERSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_other, LAYOUT_FRAGMENTCHATOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lunpan, LAYOUT_FRAGMENTLUNPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lunpan_1, LAYOUT_INCLUDELUNPAN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lunpan_1_small, LAYOUT_INCLUDELUNPAN1SMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lunpan_2, LAYOUT_INCLUDELUNPAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lunpan_2_small, LAYOUT_INCLUDELUNPAN2SMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lunpan_paipan, LAYOUT_INCLUDELUNPANPAIPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lunpan_paipan_small, LAYOUT_INCLUDELUNPANPAIPANSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_luck_lunpan, LAYOUT_ITEMBIGLUCKLUNPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_luck_lunpan_small, LAYOUT_ITEMBIGLUCKLUNPANSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_del, LAYOUT_ITEMCHATDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_pyp, LAYOUT_ITEMCHATPYP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_unknow, LAYOUT_ITEMCHATUNKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lunpan, LAYOUT_ITEMLUNPAN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module yields 0 here, which skips the tag check and returns null
    // so another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // Example: R.layout.activity_chat maps to 1, and only the tag "layout/activity_chat_0"
          // builds ActivityChatBindingImpl. Any other tag, such as "layout/item_chat_0", throws
          // IllegalArgumentException, so a view is never handed to a binding built for another
          // layout.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATOTHER: {
          if ("layout/activity_chat_other_0".equals(tag)) {
            return new ActivityChatOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATOTHERSINGLE: {
          if ("layout/activity_chat_other_single_0".equals(tag)) {
            return new ActivityChatOtherSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_other_single is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATOTHER: {
          if ("layout/fragment_chat_other_0".equals(tag)) {
            return new FragmentChatOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUNPAN: {
          if ("layout/fragment_lunpan_0".equals(tag)) {
            return new FragmentLunpanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lunpan is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELUNPAN1: {
          if ("layout/include_lunpan_1_0".equals(tag)) {
            return new IncludeLunpan1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lunpan_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELUNPAN1SMALL: {
          if ("layout/include_lunpan_1_small_0".equals(tag)) {
            return new IncludeLunpan1SmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lunpan_1_small is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELUNPAN2: {
          if ("layout/include_lunpan_2_0".equals(tag)) {
            return new IncludeLunpan2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lunpan_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELUNPAN2SMALL: {
          if ("layout/include_lunpan_2_small_0".equals(tag)) {
            return new IncludeLunpan2SmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lunpan_2_small is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELUNPANPAIPAN: {
          if ("layout/include_lunpan_paipan_0".equals(tag)) {
            return new IncludeLunpanPaipanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lunpan_paipan is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELUNPANPAIPANSMALL: {
          if ("layout/include_lunpan_paipan_small_0".equals(tag)) {
            return new IncludeLunpanPaipanSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lunpan_paipan_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIGLUCKLUNPAN: {
          if ("layout/item_big_luck_lunpan_0".equals(tag)) {
            return new ItemBigLuckLunpanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_big_luck_lunpan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIGLUCKLUNPANSMALL: {
          if ("layout/item_big_luck_lunpan_small_0".equals(tag)) {
            return new ItemBigLuckLunpanSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_big_luck_lunpan_small is invalid. Received: " + tag);
        }
        // Every case follows this pattern. equals is called on the string literal, so a tag that
        // is not a String simply fails the match and reaches the throw.
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATDEL: {
          if ("layout/item_chat_del_0".equals(tag)) {
            return new ItemChatDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_del is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATPYP: {
          if ("layout/item_chat_pyp_0".equals(tag)) {
            return new ItemChatPypBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_pyp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATUNKNOW: {
          if ("layout/item_chat_unknow_0".equals(tag)) {
            return new ItemChatUnknowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_unknow is invalid. Received: " + tag);
        }
        // Last of the 18 cases. Each known local number has a case that either returns or throws,
        // so the final return null is reached only for unknown layout ids.
        case  LAYOUT_ITEMLUNPAN: {
          if ("layout/item_lunpan_0".equals(tag)) {
            return new ItemLunpanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lunpan is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for layouts with several root views; a null or empty array returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and no binding is built here, so a known id with a
      // tagged first view still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id, or returns 0 when the tag is absent. For example,
    // "layout/fragment_lunpan_0" gives R.layout.fragment_lunpan, while "layout/fragment_lunpan_1"
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 23.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two mappers are added; 8 is only the list's initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.libbase.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Variable names are listed alphabetically with ids 0 to 23; for example,
     * convertBrIdToString(4) returns "bean" and convertBrIdToString(22) returns "vm".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "b");
      sKeys.put(3, "b1");
      sKeys.put(4, "bean");
      sKeys.put(5, "birthday");
      sKeys.put(6, "cardNumberId");
      sKeys.put(7, "endColor");
      sKeys.put(8, "father");
      sKeys.put(9, "god");
      sKeys.put(10, "gods");
      sKeys.put(11, "isAdmin");
      sKeys.put(12, "isShowJia");
      sKeys.put(13, "land");
      sKeys.put(14, "landType");
      sKeys.put(15, "m");
      sKeys.put(16, "names");
      sKeys.put(17, "selectBg");
      sKeys.put(18, "sex");
      sKeys.put(19, "startColor");
      sKeys.put(20, "str");
      sKeys.put(21, "type");
      sKeys.put(22, "vm");
      sKeys.put(23, "zg");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tag strings checked in getDataBinder, one per resource id in
     * INTERNAL_LAYOUT_ID_LOOKUP. Adding or renaming a layout means updating this table, that table
     * and the switch together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_other_0", R.layout.activity_chat_other);
      sKeys.put("layout/activity_chat_other_single_0", R.layout.activity_chat_other_single);
      sKeys.put("layout/fragment_chat_other_0", R.layout.fragment_chat_other);
      sKeys.put("layout/fragment_lunpan_0", R.layout.fragment_lunpan);
      sKeys.put("layout/include_lunpan_1_0", R.layout.include_lunpan_1);
      sKeys.put("layout/include_lunpan_1_small_0", R.layout.include_lunpan_1_small);
      sKeys.put("layout/include_lunpan_2_0", R.layout.include_lunpan_2);
      sKeys.put("layout/include_lunpan_2_small_0", R.layout.include_lunpan_2_small);
      sKeys.put("layout/include_lunpan_paipan_0", R.layout.include_lunpan_paipan);
      sKeys.put("layout/include_lunpan_paipan_small_0", R.layout.include_lunpan_paipan_small);
      sKeys.put("layout/item_big_luck_lunpan_0", R.layout.item_big_luck_lunpan);
      sKeys.put("layout/item_big_luck_lunpan_small_0", R.layout.item_big_luck_lunpan_small);
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      sKeys.put("layout/item_chat_del_0", R.layout.item_chat_del);
      sKeys.put("layout/item_chat_pyp_0", R.layout.item_chat_pyp);
      sKeys.put("layout/item_chat_unknow_0", R.layout.item_chat_unknow);
      // After this entry the map holds 18 keys, matching its initial capacity.
      sKeys.put("layout/item_lunpan_0", R.layout.item_lunpan);
    }
  }
}
