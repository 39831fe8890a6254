/*
 * Binds the payments_menu_item_image layout, a FrameLayout root holding five image views, a
 * centerText and an imageLayout ConstraintLayout. inflate loads that layout, adds it to the parent
 * only on request, and passes it to bind. bind looks up all seven ids in a fixed order and throws,
 * naming the first one absent, so a returned instance has all fields filled. Its ids and order
 * match PaymentsMenuItemImage40Binding; only the layout resource differs.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;

public final class PaymentsMenuItemImageBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView activeStrokeImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView markerBackgroundImage;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final ImageView smallImage;

  private PaymentsMenuItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView activeStrokeImage, @NonNull ImageView backgroundImage,
      @NonNull TextView centerText, @NonNull ConstraintLayout imageLayout,
      @NonNull ImageView markerBackgroundImage, @NonNull ImageView markerImage,
      @NonNull ImageView smallImage) {
    this.rootView = rootView;
    this.activeStrokeImage = activeStrokeImage;
    this.backgroundImage = backgroundImage;
    this.centerText = centerText;
    this.imageLayout = imageLayout;
    this.markerBackgroundImage = markerBackgroundImage;
    this.markerImage = markerImage;
    this.smallImage = smallImage;
  }

  @NonNull
  public static PaymentsMenuItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false lets the root pick up the parent's layout parameters without
    // being attached; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.payments_menu_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsMenuItemImageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // A break out of this block skips the constructor and lands on the throw below with id still
    // holding the failed lookup's id.
    missingId: {
      id = R.id.activeStrokeImage;
      ImageView activeStrokeImage = rootView.findViewById(id);
      if (activeStrokeImage == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.centerText;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      // imageLayout is an inner child found by id, not the root, so it needs the same missing
      // check as the image and text views.
      id = R.id.imageLayout;
      ConstraintLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.markerBackgroundImage;
      ImageView markerBackgroundImage = rootView.findViewById(id);
      if (markerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.markerImage;
      ImageView markerImage = rootView.findViewById(id);
      if (markerImage == null) {
        break missingId;
      }

      id = R.id.smallImage;
      ImageView smallImage = rootView.findViewById(id);
      if (smallImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after every
      // child lookup has passed.
      return new PaymentsMenuItemImageBinding((FrameLayout) rootView, activeStrokeImage,
          backgroundImage, centerText, imageLayout, markerBackgroundImage, markerImage, smallImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
