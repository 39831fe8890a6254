/*
 * Holds typed references to the item_horizontal_description_with_icon layout, a LinearLayoutCompat
 * row with an icon image and a title text. inflate reads the layout and passes its root to bind.
 * bind requires both ids in that order and builds one instance holding the root and the two
 * children.
 */
package ru.melsarel.brs2.feature_result_info.databinding;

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

import ru.melsarel.brs2.feature_result_info.R;

public final class ItemHorizontalDescriptionWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * Other layouts in this package use the same title id name, but the lookup in bind is scoped to
   * this root, so their views are not picked up.
   */
  @NonNull
  public final AppCompatTextView title;

  private ItemHorizontalDescriptionWithIconBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView icon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalDescriptionWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalDescriptionWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the root is added to parent separately, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_horizontal_description_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalDescriptionWithIconBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when icon was found; if both views are missing, the message names icon.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHorizontalDescriptionWithIconBinding((LinearLayoutCompat) rootView, icon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
