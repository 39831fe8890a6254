/*
 * Binds the item_info_with_icon layout, exposing an icon image and a single value text. The
 * inflate overloads inflate the layout and call bind. bind looks up iv_icon and then tv_value,
 * returns the holder when both are present, and otherwise throws a NullPointerException naming the
 * missing id.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_bonus_program_detail.R;

public final class ItemInfoWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up with R.id.iv_icon, the same id name the vertical info item uses, so both bindings
   * find their icon under one id.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemInfoWithIconBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_with_icon, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoWithIconBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        // Example: a layout that holds iv_icon but lacks tv_value ends here with id equal to
        // R.id.tv_value.
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemInfoWithIconBinding((LinearLayoutCompat) rootView, ivIcon, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
