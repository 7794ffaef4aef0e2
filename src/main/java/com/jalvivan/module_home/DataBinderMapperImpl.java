/*
 * Creates data binding objects for this module's eleven layouts and answers the reverse lookups
 * the data binding library asks of a module mapper. A layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, and the root view's tag then
 * decides which binding class is built. getLayoutId goes the other way, from a tag string to a
 * resource id, while convertBrIdToString turns a BR variable id into its name. collectDependencies
 * returns the mappers of nine other modules alongside this one.
 */
package com.jalvivan.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.databinding.AdapterModelBindingImpl;
import com.jalvivan.module_home.databinding.AdapterSceneBindingImpl;
import com.jalvivan.module_home.databinding.AdapterToneBindingImpl;
import com.jalvivan.module_home.databinding.DialogCongratualtionBindingImpl;
import com.jalvivan.module_home.databinding.DialogSettingModelBindingImpl;
import com.jalvivan.module_home.databinding.DialogSettingPlayBindingImpl;
import com.jalvivan.module_home.databinding.DialogSettingSceneBindingImpl;
import com.jalvivan.module_home.databinding.DialogTipBindingImpl;
import com.jalvivan.module_home.databinding.FragmentBreathPageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentHomePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentMinePageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * is left free to mean an unknown layout.
   */
  private static final int LAYOUT_ADAPTERMODEL = 1;

  private static final int LAYOUT_ADAPTERSCENE = 2;

  private static final int LAYOUT_ADAPTERTONE = 3;

  private static final int LAYOUT_DIALOGCONGRATUALTION = 4;

  private static final int LAYOUT_DIALOGSETTINGMODEL = 5;

  private static final int LAYOUT_DIALOGSETTINGPLAY = 6;

  private static final int LAYOUT_DIALOGSETTINGSCENE = 7;

  private static final int LAYOUT_DIALOGTIP = 8;

  private static final int LAYOUT_FRAGMENTBREATHPAGE = 9;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 10;

  private static final int LAYOUT_FRAGMENTMINEPAGE = 11;

  /**
   * Keyed by R.layout id and valued by the local constants above; the capacity of 11 matches the
   * entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_model, LAYOUT_ADAPTERMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_scene, LAYOUT_ADAPTERSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tone, LAYOUT_ADAPTERTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_congratualtion, LAYOUT_DIALOGCONGRATUALTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_model, LAYOUT_DIALOGSETTINGMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_play, LAYOUT_DIALOGSETTINGPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_scene, LAYOUT_DIALOGSETTINGSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_breath_page, LAYOUT_FRAGMENTBREATHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_page, LAYOUT_FRAGMENTMINEPAGE);
  }

  /**
   * Builds the binding for a single-root layout. An unknown layout id returns null. A known id
   * with an untagged root throws RuntimeException, and a tag that is not exactly "layout/<name>_0"
   * throws IllegalArgumentException. Example: R.layout.dialog_tip maps to 8, its root tag must
   * read "layout/dialog_tip_0", and a new DialogTipBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means layoutId is not one of this module's layouts, so the method skips
    // straight to returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a known layout with no tag on its root fails with
      // this generic message rather than the per-layout one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERMODEL: {
          // Only the _0 form of each layout's tag is accepted; any other string, or a non-String
          // tag, falls to the throw below.
          if ("layout/adapter_model_0".equals(tag)) {
            return new AdapterModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCENE: {
          if ("layout/adapter_scene_0".equals(tag)) {
            return new AdapterSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTONE: {
          if ("layout/adapter_tone_0".equals(tag)) {
            return new AdapterToneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONGRATUALTION: {
          if ("layout/dialog_congratualtion_0".equals(tag)) {
            return new DialogCongratualtionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_congratualtion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGMODEL: {
          if ("layout/dialog_setting_model_0".equals(tag)) {
            return new DialogSettingModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_model is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGPLAY: {
          if ("layout/dialog_setting_play_0".equals(tag)) {
            return new DialogSettingPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGSCENE: {
          if ("layout/dialog_setting_scene_0".equals(tag)) {
            return new DialogSettingSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBREATHPAGE: {
          if ("layout/fragment_breath_page_0".equals(tag)) {
            return new FragmentBreathPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_breath_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEPAGE: {
          if ("layout/fragment_mine_page_0".equals(tag)) {
            return new FragmentMinePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array yields null, and only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module is listed here, so the switch has no cases and a known layout
      // with a tagged root still ends up returning null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag such as "layout/adapter_tone_0" to
   * R.layout.adapter_tone, and returns 0 for a null tag or one not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, since HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id; for example, 5 gives "presenter". Ids outside 0 to 8
   * give null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with newly constructed mappers of nine dependency modules on every call; the
   * initial capacity of 9 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.jalvivan.module_route.DataBinderMapperImpl());
    result.add(new com.tank.libcore.DataBinderMapperImpl());
    result.add(new com.tank.libdatarepository.DataBinderMapperImpl());
    result.add(new com.tank.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.tank.libpagemanager.DataBinderMapperImpl());
    result.add(new com.tank.librecyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the table sits in a nested class, it is only filled when that class is first used, on
   * the first convertBrIdToString call; its pairs mirror the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "itemData");
      sKeys.put(3, "itemPosition");
      sKeys.put(4, "loadingText");
      sKeys.put(5, "presenter");
      sKeys.put(6, "status");
      sKeys.put(7, "text");
      sKeys.put(8, "view");
    }
  }

  /**
   * Filled on the first getLayoutId call. Its keys are the same tag strings getDataBinder compares
   * against, so both places need the same entry when a layout is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/adapter_model_0", com.jalvivan.module_home.R.layout.adapter_model);
      sKeys.put("layout/adapter_scene_0", com.jalvivan.module_home.R.layout.adapter_scene);
      sKeys.put("layout/adapter_tone_0", com.jalvivan.module_home.R.layout.adapter_tone);
      sKeys.put("layout/dialog_congratualtion_0", com.jalvivan.module_home.R.layout.dialog_congratualtion);
      sKeys.put("layout/dialog_setting_model_0", com.jalvivan.module_home.R.layout.dialog_setting_model);
      sKeys.put("layout/dialog_setting_play_0", com.jalvivan.module_home.R.layout.dialog_setting_play);
      sKeys.put("layout/dialog_setting_scene_0", com.jalvivan.module_home.R.layout.dialog_setting_scene);
      sKeys.put("layout/dialog_tip_0", com.jalvivan.module_home.R.layout.dialog_tip);
      sKeys.put("layout/fragment_breath_page_0", com.jalvivan.module_home.R.layout.fragment_breath_page);
      sKeys.put("layout/fragment_home_page_0", com.jalvivan.module_home.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_page_0", com.jalvivan.module_home.R.layout.fragment_mine_page);
    }
  }
}
