/*
 * Inflates the item_selection_icon_with_checkbox layout, or wraps a view from it, and keeps typed
 * references to its ConstraintLayout root, two image views, their frame container, a label and a
 * checkbox. Both inflate overloads hand the inflated root to bind. bind looks up each child in a
 * fixed order and builds the binding only when all five are present. Fields are final and assigned
 * once, so a binding never holds a null child.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.R;

public final class ItemSelectionIconWithCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ShapeableImageView imageBackground;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatCheckBox radio;

  private ItemSelectionIconWithCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull ShapeableImageView imageBackground,
      @NonNull FrameLayout imageContainer, @NonNull TextView label,
      @NonNull AppCompatCheckBox radio) {
    this.rootView = rootView;
    this.image = image;
    this.imageBackground = imageBackground;
    this.imageContainer = imageContainer;
    this.label = label;
    this.radio = radio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionIconWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionIconWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root; parent, when given, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_selection_icon_with_checkbox, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionIconWithCheckboxBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    // The first absent child ends the block and is the only one reported. For example, if
    // image_container and radio are both missing, image and image_background are found, the lookup
    // for image_container fails, and the message names image_container while radio is never
    // checked.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_background;
      ShapeableImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.radio;
      AppCompatCheckBox radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemSelectionIconWithCheckboxBinding((ConstraintLayout) rootView, image,
          imageBackground, imageContainer, label, radio);
    }
    // Runs only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
