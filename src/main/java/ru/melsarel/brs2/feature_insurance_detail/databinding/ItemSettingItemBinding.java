/*
 * Gives typed access to the parts of one setting row: a chevron image, an icon image, an info text
 * and a title text, all under a LinearLayout root. inflate builds R.layout.item_setting_item and
 * passes the root to bind. bind looks the children up in the order chevron, icon, info, title and
 * returns an instance only when all four exist. Otherwise it throws a NullPointerException naming
 * the first one missing.
 */
package ru.melsarel.brs2.feature_insurance_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_insurance_detail.R;

public final class ItemSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivIcon;

  /**
   * An AppCompatTextView, not a plain TextView, so the view under tv_info must be of that class or
   * a subclass.
   */
  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSettingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChevron,
      @NonNull ImageView ivIcon, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is cast to its declared type on assignment, so a view of another
   * class under a matching id fails with ClassCastException instead of returning null.
   */
  @NonNull
  public static ItemSettingItemBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    // All four lookups must succeed; the first null breaks out to the exception code after the
    // block.
    missingId: {
      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a LinearLayout.
      return new ItemSettingItemBinding((LinearLayout) rootView, ivChevron, ivIcon, tvInfo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
