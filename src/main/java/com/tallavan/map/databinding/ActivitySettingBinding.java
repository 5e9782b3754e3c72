/*
 * Wraps the settings layout in typed references: five nested bindings for included sections, plus
 * the images, rows and text views around them. Both inflate overloads build the tree from
 * R.layout.activity_setting and pass its root to bind. bind runs twenty-four lookups in a fixed
 * order, from ic_ through iv_ and rv_ to tv_, and stops at the first absent ID. So that order
 * decides which ID a failure reports. A finished instance holds every reference non-null, with the
 * root also exposed as container.
 */
package com.tallavan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.R;

public final class ActivitySettingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root for this field instead of
   * looking up a child.
   */
  public final RelativeLayout container;

  /**
   * The five ic fields hold nested binding objects, not raw views, so children of an included
   * section are reached through them. Each one is built in bind from the view found under its
   * include ID.
   */
  public final IncludeSettingCarBinding icSettingCar;

  public final IncludeSettingMapBinding icSettingMap;

  public final IncludeSettingNaviBinding icSettingNavi;

  public final IncludeSettingOtherBinding icSettingOther;

  public final IncludeSettingVoiceBinding icSettingVoice;

  public final ImageView ivBack;

  public final ImageView ivSettingCar;

  public final ImageView ivSettingMap;

  public final ImageView ivSettingNavi;

  public final ImageView ivSettingOther;

  public final ImageView ivSettingVoice;

  /**
   * rvLeft and rvTitle are RelativeLayout while the rvSetting rows are LinearLayout. Each field
   * type matches the cast bind applies to its lookup, so changing a widget class in the layout
   * means changing both.
   */
  public final RelativeLayout rvLeft;

  public final LinearLayout rvSettingCar;

  public final LinearLayout rvSettingMap;

  public final LinearLayout rvSettingNavi;

  public final LinearLayout rvSettingOther;

  public final LinearLayout rvSettingVoice;

  public final RelativeLayout rvTitle;

  public final TextView tvSettingCar;

  public final TextView tvSettingMap;

  public final TextView tvSettingNavi;

  public final TextView tvSettingOther;

  public final TextView tvSettingVoice;

  public final TextView tvTitle;

  /**
   * The constructor is private and takes arguments by position. Several share a type (six
   * ImageViews, six TextViews, five LinearLayouts), so two swapped arguments here or in bind's
   * final call still compile and silently give fields the wrong views.
   */
  private ActivitySettingBinding(RelativeLayout rootView,
      RelativeLayout container, IncludeSettingCarBinding icSettingCar,
      IncludeSettingMapBinding icSettingMap,
      IncludeSettingNaviBinding icSettingNavi,
      IncludeSettingOtherBinding icSettingOther,
      IncludeSettingVoiceBinding icSettingVoice, ImageView ivBack,
      ImageView ivSettingCar, ImageView ivSettingMap,
      ImageView ivSettingNavi, ImageView ivSettingOther,
      ImageView ivSettingVoice, RelativeLayout rvLeft,
      LinearLayout rvSettingCar, LinearLayout rvSettingMap,
      LinearLayout rvSettingNavi, LinearLayout rvSettingOther,
      LinearLayout rvSettingVoice, RelativeLayout rvTitle,
      TextView tvSettingCar, TextView tvSettingMap,
      TextView tvSettingNavi, TextView tvSettingOther,
      TextView tvSettingVoice, TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.icSettingCar = icSettingCar;
    this.icSettingMap = icSettingMap;
    this.icSettingNavi = icSettingNavi;
    this.icSettingOther = icSettingOther;
    this.icSettingVoice = icSettingVoice;
    this.ivBack = ivBack;
    this.ivSettingCar = ivSettingCar;
    this.ivSettingMap = ivSettingMap;
    this.ivSettingNavi = ivSettingNavi;
    this.ivSettingOther = ivSettingOther;
    this.ivSettingVoice = ivSettingVoice;
    this.rvLeft = rvLeft;
    this.rvSettingCar = rvSettingCar;
    this.rvSettingMap = rvSettingMap;
    this.rvSettingNavi = rvSettingNavi;
    this.rvSettingOther = rvSettingOther;
    this.rvSettingVoice = rvSettingVoice;
    this.rvTitle = rvTitle;
    this.tvSettingCar = tvSettingCar;
    this.tvSettingMap = tvSettingMap;
    this.tvSettingNavi = tvSettingNavi;
    this.tvSettingOther = tvSettingOther;
    this.tvSettingVoice = tvSettingVoice;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params, and attaching happens separately
    // below. attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingBinding bind(View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class throws ClassCastException
      // before any ID is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // The include checks come first. If both ic_setting_voice and tv_title are absent, the error
      // names ic_setting_voice, because the labeled block is left at the first failure.
      id = R.id.ic_setting_car;
      // The result is kept as a plain View because the nested bind takes the included layout's
      // root and does its own typed lookups inside it.
      View icSettingCar = rootView.findViewById(id);
      if (icSettingCar == null) {
        break missingId;
      }
      // The nested binding is created right after its include is found, before the next ID is
      // checked. So whatever this call does happens ahead of every later lookup in this method.
      IncludeSettingCarBinding binding_icSettingCar = IncludeSettingCarBinding.bind(icSettingCar);

      id = R.id.ic_setting_map;
      View icSettingMap = rootView.findViewById(id);
      if (icSettingMap == null) {
        break missingId;
      }
      IncludeSettingMapBinding binding_icSettingMap = IncludeSettingMapBinding.bind(icSettingMap);

      id = R.id.ic_setting_navi;
      View icSettingNavi = rootView.findViewById(id);
      if (icSettingNavi == null) {
        break missingId;
      }
      IncludeSettingNaviBinding binding_icSettingNavi = IncludeSettingNaviBinding.bind(icSettingNavi);

      id = R.id.ic_setting_other;
      View icSettingOther = rootView.findViewById(id);
      if (icSettingOther == null) {
        break missingId;
      }
      IncludeSettingOtherBinding binding_icSettingOther = IncludeSettingOtherBinding.bind(icSettingOther);

      id = R.id.ic_setting_voice;
      View icSettingVoice = rootView.findViewById(id);
      if (icSettingVoice == null) {
        break missingId;
      }
      IncludeSettingVoiceBinding binding_icSettingVoice = IncludeSettingVoiceBinding.bind(icSettingVoice);

      // R.id.iv_back is the same constant used by the register/login and user bindings.
      // findViewById searches only this root's tree, so sharing the ID across layouts does not mix
      // them up.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_setting_car;
      ImageView ivSettingCar = rootView.findViewById(id);
      if (ivSettingCar == null) {
        break missingId;
      }

      id = R.id.iv_setting_map;
      ImageView ivSettingMap = rootView.findViewById(id);
      if (ivSettingMap == null) {
        break missingId;
      }

      id = R.id.iv_setting_navi;
      ImageView ivSettingNavi = rootView.findViewById(id);
      if (ivSettingNavi == null) {
        break missingId;
      }

      id = R.id.iv_setting_other;
      ImageView ivSettingOther = rootView.findViewById(id);
      if (ivSettingOther == null) {
        break missingId;
      }

      id = R.id.iv_setting_voice;
      ImageView ivSettingVoice = rootView.findViewById(id);
      if (ivSettingVoice == null) {
        break missingId;
      }

      id = R.id.rv_left;
      // findViewById is generic and the assignment casts its result. A view with this ID but of
      // another class throws ClassCastException here instead of taking the missing-ID path.
      RelativeLayout rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_setting_car;
      LinearLayout rvSettingCar = rootView.findViewById(id);
      if (rvSettingCar == null) {
        break missingId;
      }

      id = R.id.rv_setting_map;
      LinearLayout rvSettingMap = rootView.findViewById(id);
      if (rvSettingMap == null) {
        break missingId;
      }

      id = R.id.rv_setting_navi;
      LinearLayout rvSettingNavi = rootView.findViewById(id);
      if (rvSettingNavi == null) {
        break missingId;
      }

      id = R.id.rv_setting_other;
      LinearLayout rvSettingOther = rootView.findViewById(id);
      if (rvSettingOther == null) {
        break missingId;
      }

      id = R.id.rv_setting_voice;
      LinearLayout rvSettingVoice = rootView.findViewById(id);
      if (rvSettingVoice == null) {
        break missingId;
      }

      // Past this point only the title text views are left. A layout missing just rv_title still
      // reports rv_title, since no tv_ check runs after the break.
      id = R.id.rv_title;
      RelativeLayout rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_car;
      TextView tvSettingCar = rootView.findViewById(id);
      if (tvSettingCar == null) {
        break missingId;
      }

      id = R.id.tv_setting_map;
      TextView tvSettingMap = rootView.findViewById(id);
      if (tvSettingMap == null) {
        break missingId;
      }

      id = R.id.tv_setting_navi;
      TextView tvSettingNavi = rootView.findViewById(id);
      if (tvSettingNavi == null) {
        break missingId;
      }

      id = R.id.tv_setting_other;
      TextView tvSettingOther = rootView.findViewById(id);
      if (tvSettingOther == null) {
        break missingId;
      }

      id = R.id.tv_setting_voice;
      TextView tvSettingVoice = rootView.findViewById(id);
      if (tvSettingVoice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must mirror the constructor parameter by parameter. The root is cast a
      // second time here only to match the constructor's RelativeLayout parameter, which the
      // earlier cast already ensured.
      return new ActivitySettingBinding((RelativeLayout) rootView, container, binding_icSettingCar,
          binding_icSettingMap, binding_icSettingNavi, binding_icSettingOther,
          binding_icSettingVoice, ivBack, ivSettingCar, ivSettingMap, ivSettingNavi, ivSettingOther,
          ivSettingVoice, rvLeft, rvSettingCar, rvSettingMap, rvSettingNavi, rvSettingOther,
          rvSettingVoice, rvTitle, tvSettingCar, tvSettingMap, tvSettingNavi, tvSettingOther,
          tvSettingVoice, tvTitle);
    }
    // getResourceName gives the qualified form, e.g. com.tallavan.map:id/tv_title for a
    // missing title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
