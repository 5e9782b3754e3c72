/*
 * Binds the include_setting_voice layout: bind takes a LinearLayout root, looks up its single
 * required TextView and builds the binding, or throws a NullPointerException naming that id. Both
 * inflate overloads end in bind, and container is the root view itself.
 */
package com.tallavan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavan.map.R;

public final class IncludeSettingVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvVoiceSettingTips;

  private IncludeSettingVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvVoiceSettingTips) {
    this.rootView = rootView;
    this.container = container;
    this.tvVoiceSettingTips = tvVoiceSettingTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_setting_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingVoiceBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw below can still read the failing id after a break.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before the lookup
      // runs.
      LinearLayout container = (LinearLayout) rootView;

      // This is the only lookup, so the exception message can only ever name
      // tv_voice_setting_tips.
      id = R.id.tv_voice_setting_tips;
      TextView tvVoiceSettingTips = (TextView) rootView.findViewById(id);
      if (tvVoiceSettingTips == null) {
        break missingId;
      }

      return new IncludeSettingVoiceBinding((LinearLayout) rootView, container, tvVoiceSettingTips);
    }
    // Reached only through the break above; getResourceName resolves the id to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
