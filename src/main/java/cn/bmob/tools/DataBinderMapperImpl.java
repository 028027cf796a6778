/*
 * Maps layout resource ids to the binding classes that wrap an inflated view, for seventeen
 * layouts of this module plus one layout of the base module. A resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. A switch on that constant then checks the
 * root view's tag against the expected "layout/<name>_0" string before building the matching
 * binding. InnerLayoutIdLookup holds the reverse path from that tag string back to the resource
 * id, and InnerBrLookup turns a numeric bindable-property id into its name. Layouts not listed
 * here come back as null, and collectDependencies hands out the two other mappers supplied
 * alongside this one.
 */
package cn.bmob.tools;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bmob.tools.databinding.ActivityBookBindingImpl;
import cn.bmob.tools.databinding.ActivityDateConversionBindingImpl;
import cn.bmob.tools.databinding.ActivityFestivalBindingImpl;
import cn.bmob.tools.databinding.ActivityFurnitureArrangementBindingImpl;
import cn.bmob.tools.databinding.ActivityFurnitureDetailBindingImpl;
import cn.bmob.tools.databinding.ActivityFurnitureHistoryBindingImpl;
import cn.bmob.tools.databinding.ActivitySuspendedCompassBindingImpl;
import cn.bmob.tools.databinding.FragmentDateCalculationBindingImpl;
import cn.bmob.tools.databinding.FragmentDateConverBindingImpl;
import cn.bmob.tools.databinding.FragmentDateIntervalBindingImpl;
import cn.bmob.tools.databinding.FragmentFestivalDayBindingImpl;
import cn.bmob.tools.databinding.FragmentToolsBindingImpl;
import cn.bmob.tools.databinding.ItemFestivalBindingImpl;
import cn.bmob.tools.databinding.ItemFmToolsBindingImpl;
import cn.bmob.tools.databinding.ItemToolsDetailBindingImpl;
import com.pridatec.base.databinding.FragmentShotPhotoBindingImpl;
import cn.bmob.tools.databinding.ItemFestivalDayBindingImpl;
import cn.bmob.tools.databinding.ItemFurnitureHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * These local constants are the switch labels in getDataBinder. Each must be a distinct
     * positive value, because SparseIntArray.get returns 0 for a key it lacks and getDataBinder
     * treats anything not above 0 as unknown.
     */
    public static final int LAYOUT_ACTIVITYBOOK = 1;

    public static final int LAYOUT_ACTIVITYDATECONVERSION = 2;

    public static final int LAYOUT_ACTIVITYFESTIVAL = 3;

    public static final int LAYOUT_ACTIVITYFURNITUREARRANGEMENT = 4;

    public static final int LAYOUT_ACTIVITYFURNITUREDETAIL = 5;

    public static final int LAYOUT_ACTIVITYFURNITUREHISTORY = 6;

    /**
     * The constants need not be contiguous, since the switch matches on value. No layout uses 7,
     * and a new layout can take any unused positive number.
     */
    public static final int LAYOUT_ACTIVITYSUSPENDEDCOMPASS = 8;

    public static final int LAYOUT_FRAGMENTDATECALCULATION = 9;

    public static final int LAYOUT_FRAGMENTDATECONVER = 10;

    public static final int LAYOUT_FRAGMENTDATEINTERVAL = 11;

    public static final int LAYOUT_FRAGMENTFESTIVALDAY = 12;

    public static final int LAYOUT_FRAGMENTTOOLS = 13;

    public static final int LAYOUT_ITEMFESTIVAL = 14;

    public static final int LAYOUT_ITEMFESTIVALDAY = 15;

    public static final int LAYOUT_ITEMFURNITUREHISTORY = 16;

    public static final int LAYOUT_ITEMFMTOOLS = 17;

    public static final int LAYOUT_ITEMTOOLSDETAIL = 18;

    /** The camera-or-gallery sheet of the base module, which the furniture screen opens. */
    public static final int LAYOUT_FRAGMENTSHOTPHOTO = 19;

    /**
     * Keyed by the app-wide layout resource id and valued by the constants above. The constructor
     * argument only sets the starting size, and the array grows as the static block adds its
     * eighteen entries.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        // Adding a layout needs an entry here, a case in getDataBinder and a tag in
        // InnerLayoutIdLookup. Without all three, lookups for that layout return null or 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.activity_book, LAYOUT_ACTIVITYBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.activity_date_conversion, LAYOUT_ACTIVITYDATECONVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.activity_festival, LAYOUT_ACTIVITYFESTIVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.activity_furniture_arrangement, LAYOUT_ACTIVITYFURNITUREARRANGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.activity_furniture_detail, LAYOUT_ACTIVITYFURNITUREDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.activity_furniture_history, LAYOUT_ACTIVITYFURNITUREHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.activity_suspended_compass, LAYOUT_ACTIVITYSUSPENDEDCOMPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.fragment_date_calculation, LAYOUT_FRAGMENTDATECALCULATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.fragment_date_conver, LAYOUT_FRAGMENTDATECONVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.fragment_date_interval, LAYOUT_FRAGMENTDATEINTERVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.fragment_festival_day, LAYOUT_FRAGMENTFESTIVALDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.item_festival, LAYOUT_ITEMFESTIVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.item_festival_day, LAYOUT_ITEMFESTIVALDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.item_furniture_history, LAYOUT_ITEMFURNITUREHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.item_fm_tools, LAYOUT_ITEMFMTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.bmob.tools.R.layout.item_tools_detail, LAYOUT_ITEMTOOLSDETAIL);
        // This key comes from the base module's R class, so the binding for that layout is built
        // by this mapper even though its class lives in com.pridatec.base.databinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridatec.base.R.layout.fragment_shot_photo, LAYOUT_FRAGMENTSHOTPHOTO);
    }

    /**
     * Builds the binding for a layout with a single root view. Example: a layoutId equal to
     * R.layout.fragment_tools maps to 13, the tag must be exactly "layout/fragment_tools_0", and a
     * FragmentToolsBindingImpl wrapping the view is returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id this mapper does not know yields 0, which skips the whole block and ends
        // at the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is checked only for known layouts, so an untagged view of an unknown layout
            // still gets null instead of an exception.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows one pattern: accept exactly one tag string, otherwise throw
            // IllegalArgumentException rather than fall through to the next case.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBOOK: {
                    // equals is called on the literal, so a tag that is not a String, or one with
                    // another suffix such as "layout/activity_book_1", fails the test without a
                    // cast error and reaches the throw below.
                    if ("layout/activity_book_0".equals(tag)) {
                        return new ActivityBookBindingImpl(component, view);
                    }
                    // The message names the expected layout and includes the received tag, which
                    // shows which layout or variant the view was really inflated from.
                    throw new IllegalArgumentException("The tag for activity_book is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDATECONVERSION: {
                    if ("layout/activity_date_conversion_0".equals(tag)) {
                        return new ActivityDateConversionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_date_conversion is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFESTIVAL: {
                    if ("layout/activity_festival_0".equals(tag)) {
                        return new ActivityFestivalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_festival is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFURNITUREARRANGEMENT: {
                    if ("layout/activity_furniture_arrangement_0".equals(tag)) {
                        return new ActivityFurnitureArrangementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_furniture_arrangement is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFURNITUREDETAIL: {
                    if ("layout/activity_furniture_detail_0".equals(tag)) {
                        return new ActivityFurnitureDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_furniture_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFURNITUREHISTORY: {
                    if ("layout/activity_furniture_history_0".equals(tag)) {
                        return new ActivityFurnitureHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_furniture_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUSPENDEDCOMPASS: {
                    if ("layout/activity_suspended_compass_0".equals(tag)) {
                        return new ActivitySuspendedCompassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_suspended_compass is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDATECALCULATION: {
                    if ("layout/fragment_date_calculation_0".equals(tag)) {
                        return new FragmentDateCalculationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_date_calculation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDATECONVER: {
                    if ("layout/fragment_date_conver_0".equals(tag)) {
                        return new FragmentDateConverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_date_conver is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDATEINTERVAL: {
                    if ("layout/fragment_date_interval_0".equals(tag)) {
                        return new FragmentDateIntervalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_date_interval is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFESTIVALDAY: {
                    if ("layout/fragment_festival_day_0".equals(tag)) {
                        return new FragmentFestivalDayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_festival_day is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOOLS: {
                    if ("layout/fragment_tools_0".equals(tag)) {
                        return new FragmentToolsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFESTIVAL: {
                    if ("layout/item_festival_0".equals(tag)) {
                        return new ItemFestivalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_festival is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFESTIVALDAY: {
                    if ("layout/item_festival_day_0".equals(tag)) {
                        return new ItemFestivalDayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_festival_day is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFURNITUREHISTORY: {
                    if ("layout/item_furniture_history_0".equals(tag)) {
                        return new ItemFurnitureHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_furniture_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFMTOOLS: {
                    if ("layout/item_fm_tools_0".equals(tag)) {
                        return new ItemFmToolsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fm_tools is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOOLSDETAIL: {
                    if ("layout/item_tools_detail_0".equals(tag)) {
                        return new ItemToolsDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tools_detail is invalid. Received: " + tag);
                }
                // The tag string keeps the base module's layout name, matching the key this mapper
                // stores for it in InnerLayoutIdLookup.
                case  LAYOUT_FRAGMENTSHOTPHOTO: {
                    if ("layout/fragment_shot_photo_0".equals(tag)) {
                        return new FragmentShotPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shot_photo is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unknown layouts and for any constant without a case label. Null means this
        // mapper produced no binding.
        return null;
    }

    /**
     * Handles layouts bound from several root views. Every path here returns null, so for a known
     * layout its only effect is to throw when the first view carries no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The && chain short-circuits, so a null or empty array is rejected before views[0] is
        // read. views[0] itself is assumed non-null.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    /**
     * Reverses the tag check above, turning a tag string back into the layout resource id. 0
     * stands for a null or unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The Integer is tested for null before unboxing, because returning it directly would
        // throw NullPointerException for an unknown tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name stored under a numeric binding id. Any id outside 0 to 12 gives
     * null, since SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on each call, holding the library's base-adapter mapper and the mapper
     * from me.libbase, so callers can consult them alongside this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.libbase.DataBinderMapperImpl());
        return result;
    }

    /**
     * Property-name table for convertBrIdToString. Ids run from 0 to 12 with no gaps, and id 0
     * maps to "_all".
     */
    public static class InnerBrLookup {
        /**
         * The starting size of 13 equals the number of entries put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(13);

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
            sKeys.put(11, "type");
            sKeys.put(12, "vm");
        }
    }

    /**
     * Tag-to-resource table for getLayoutId. Every key is the same literal that getDataBinder
     * compares against, so renaming a layout means changing both places together.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The map holds eighteen entries. The 16 only sets the starting table size, which HashMap
         * enlarges as entries are added, and lookups are unaffected.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
            sKeys.put("layout/activity_book_0", cn.bmob.tools.R.layout.activity_book);
            sKeys.put("layout/activity_date_conversion_0", cn.bmob.tools.R.layout.activity_date_conversion);
            sKeys.put("layout/activity_festival_0", cn.bmob.tools.R.layout.activity_festival);
            sKeys.put("layout/activity_furniture_arrangement_0", cn.bmob.tools.R.layout.activity_furniture_arrangement);
            sKeys.put("layout/activity_furniture_detail_0", cn.bmob.tools.R.layout.activity_furniture_detail);
            sKeys.put("layout/activity_furniture_history_0", cn.bmob.tools.R.layout.activity_furniture_history);
            sKeys.put("layout/activity_suspended_compass_0", cn.bmob.tools.R.layout.activity_suspended_compass);
            sKeys.put("layout/fragment_date_calculation_0", cn.bmob.tools.R.layout.fragment_date_calculation);
            sKeys.put("layout/fragment_date_conver_0", cn.bmob.tools.R.layout.fragment_date_conver);
            sKeys.put("layout/fragment_date_interval_0", cn.bmob.tools.R.layout.fragment_date_interval);
            sKeys.put("layout/fragment_festival_day_0", cn.bmob.tools.R.layout.fragment_festival_day);
            sKeys.put("layout/fragment_tools_0", cn.bmob.tools.R.layout.fragment_tools);
            sKeys.put("layout/item_festival_0", cn.bmob.tools.R.layout.item_festival);
            sKeys.put("layout/item_festival_day_0", cn.bmob.tools.R.layout.item_festival_day);
            sKeys.put("layout/item_furniture_history_0", cn.bmob.tools.R.layout.item_furniture_history);
            sKeys.put("layout/item_fm_tools_0", cn.bmob.tools.R.layout.item_fm_tools);
            sKeys.put("layout/item_tools_detail_0", cn.bmob.tools.R.layout.item_tools_detail);
            // As in the forward table, this tag maps to the base module's resource id rather than
            // one from cn.bmob.tools.R.
            sKeys.put("layout/fragment_shot_photo_0", com.pridatec.base.R.layout.fragment_shot_photo);
        }
    }
}
