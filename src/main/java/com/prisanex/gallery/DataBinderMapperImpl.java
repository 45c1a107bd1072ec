/*
 * Resolves Android data-binding classes for this module's fifteen layouts and hands other layouts
 * to four dependency mappers. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, and getDataBinder switches on that
 * constant. The root view's tag must then equal the matching "layout/<name>_0" string before the
 * corresponding BindingImpl is built. getLayoutId works in the opposite direction, from tag string
 * back to resource id, and convertBrIdToString turns a bindable-property index into its name. All
 * tables are static, filled once when the class loads and never changed afterwards.
 */
package com.prisanex.gallery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ppbz.csjslgj.R;
import com.prisanex.gallery.databinding.ActivityCollectionBindingImpl;
import com.prisanex.gallery.databinding.ActivityLauncherBindingImpl;
import com.prisanex.gallery.databinding.ActivityMainBindingImpl;
import com.prisanex.gallery.databinding.ActivityMoreAllBindingImpl;
import com.prisanex.gallery.databinding.ActivityMoreClassBindingImpl;
import com.prisanex.gallery.databinding.ActivityPopularAvatarBindingImpl;
import com.prisanex.gallery.databinding.ActivityWallpaperDetailsBindingImpl;
import com.prisanex.gallery.databinding.FraMainMyBindingImpl;
import com.prisanex.gallery.databinding.FraMainOneBindingImpl;
import com.prisanex.gallery.databinding.FraMainThreeBindingImpl;
import com.prisanex.gallery.databinding.FraMainTwoBindingImpl;
import com.prisanex.gallery.databinding.FraWallpaperBindingImpl;
import com.prisanex.gallery.databinding.VbpActivityImageBeautyBindingImpl;
import com.prisanex.gallery.databinding.VbpActivityJigsawLayoutBindingImpl;
import com.prisanex.gallery.databinding.VbpFraLongBitmapBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 15. 0 is left unused because SparseIntArray.get returns 0 for
   * a missing key, so 0 always means the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCOLLECTION = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMOREALL = 4;

  private static final int LAYOUT_ACTIVITYMORECLASS = 5;

  private static final int LAYOUT_ACTIVITYPOPULARAVATAR = 6;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAILS = 7;

  private static final int LAYOUT_FRAMAINMY = 8;

  private static final int LAYOUT_FRAMAINONE = 9;

  private static final int LAYOUT_FRAMAINTHREE = 10;

  private static final int LAYOUT_FRAMAINTWO = 11;

  private static final int LAYOUT_FRAWALLPAPER = 12;

  private static final int LAYOUT_VBPACTIVITYIMAGEBEAUTY = 13;

  private static final int LAYOUT_VBPACTIVITYJIGSAWLAYOUT = 14;

  private static final int LAYOUT_VBPFRALONGBITMAP = 15;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 15
   * equals the number of put calls in the static block, so a new layout needs a constant, an entry
   * here, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_all, LAYOUT_ACTIVITYMOREALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_class, LAYOUT_ACTIVITYMORECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popular_avatar, LAYOUT_ACTIVITYPOPULARAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_details, LAYOUT_ACTIVITYWALLPAPERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_wallpaper, LAYOUT_FRAWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_image_beauty, LAYOUT_VBPACTIVITYIMAGEBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_jigsaw_layout, LAYOUT_VBPACTIVITYJIGSAWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_fra_long_bitmap, LAYOUT_VBPFRALONGBITMAP);
  }

  /**
   * Returns one mapper per dependency library, in a fixed order, so layout ids for which this
   * class returns null can be resolved by those mappers instead.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.board.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0, which skips the switch and reaches the final return
    // null. For example, R.layout.fra_wallpaper gives 12, and the LAYOUT_FRAWALLPAPER case handles
    // it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what ties the inflated view to a particular layout variant. Without it the
      // binding class cannot be chosen, so a known layout with an untagged root fails fast with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOLLECTION: {
          // Only the exact "_0" tag for this layout is accepted. Any other tag string throws
          // IllegalArgumentException, so a view inflated from a different layout is never wrapped
          // in the wrong binding class. Every case below follows the same pattern.
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREALL: {
          if ("layout/activity_more_all_0".equals(tag)) {
            return new ActivityMoreAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORECLASS: {
          if ("layout/activity_more_class_0".equals(tag)) {
            return new ActivityMoreClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPULARAVATAR: {
          if ("layout/activity_popular_avatar_0".equals(tag)) {
            return new ActivityPopularAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popular_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAILS: {
          if ("layout/activity_wallpaper_details_0".equals(tag)) {
            return new ActivityWallpaperDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAWALLPAPER: {
          if ("layout/fra_wallpaper_0".equals(tag)) {
            return new FraWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYIMAGEBEAUTY: {
          if ("layout/vbp_activity_image_beauty_0".equals(tag)) {
            return new VbpActivityImageBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_image_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYJIGSAWLAYOUT: {
          if ("layout/vbp_activity_jigsaw_layout_0".equals(tag)) {
            return new VbpActivityJigsawLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_jigsaw_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPFRALONGBITMAP: {
          if ("layout/vbp_fra_long_bitmap_0".equals(tag)) {
            return new VbpFraLongBitmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_fra_long_bitmap is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's fifteen. Callers then have to
    // fall back to the mappers from collectDependencies.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is reported as 0, the same result as an unknown tag, so callers need to handle
    // only one "not found" value.
    if (tag == null) {
      return 0;
    }
    // The map stores Integer values, so a missing key comes back as null and is unboxed only after
    // the null check. This avoids a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any index outside 0 to 6, so unknown property ids yield
    // null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are not inspected.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout whose first view has a tag, this method
      // still ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 is "_all" and indices 1 to 6 are property names in alphabetical order. The capacity
     * of 7 equals the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checkedIndex");
      sKeys.put(2, "onCLickListener");
      sKeys.put(3, "onCheckedChangeListener");
      sKeys.put(4, "onClickListener");
      sKeys.put(5, "titleRight");
      sKeys.put(6, "titleStr");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, each mapped back to
     * its R.layout id. The key and value sets here must stay in step with
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_more_all_0", R.layout.activity_more_all);
      sKeys.put("layout/activity_more_class_0", R.layout.activity_more_class);
      sKeys.put("layout/activity_popular_avatar_0", R.layout.activity_popular_avatar);
      sKeys.put("layout/activity_wallpaper_details_0", R.layout.activity_wallpaper_details);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/fra_wallpaper_0", R.layout.fra_wallpaper);
      sKeys.put("layout/vbp_activity_image_beauty_0", R.layout.vbp_activity_image_beauty);
      sKeys.put("layout/vbp_activity_jigsaw_layout_0", R.layout.vbp_activity_jigsaw_layout);
      sKeys.put("layout/vbp_fra_long_bitmap_0", R.layout.vbp_fra_long_bitmap);
    }
  }
}
