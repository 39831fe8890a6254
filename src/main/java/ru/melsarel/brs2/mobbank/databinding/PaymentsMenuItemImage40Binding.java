/*
 * Binds the payments_menu_item_image_40 layout, a FrameLayout root with seven required children:
 * five images, one text and one ConstraintLayout. It has the same fields, ids and lookup order as
 * PaymentsMenuItemImageBinding; only the layout that inflate loads differs. inflate optionally
 * attaches the root and then calls bind. bind checks each id in turn and throws, naming the first
 * one missing, so a returned instance never holds a null view.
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

public final class PaymentsMenuItemImage40Binding {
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

  private PaymentsMenuItemImage40Binding(@NonNull FrameLayout rootView,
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
  public static PaymentsMenuItemImage40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payments_menu_item_image_40, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsMenuItemImage40Binding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Each step sets id before its search, so a break leaves id on the failing view; with both
    // centerText and smallImage absent, centerText is reported because it is checked first.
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

      // Unlike the panels in the message and progress binders, imageLayout is a child found by id,
      // not the root, so it can be missing and is checked like the others.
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

      // The FrameLayout cast on the root runs only after all seven lookups succeed, so a wrong
      // root type shows up as ClassCastException, not as a missing id.
      return new PaymentsMenuItemImage40Binding((FrameLayout) rootView, activeStrokeImage,
          backgroundImage, centerText, imageLayout, markerBackgroundImage, markerImage, smallImage);
    }
    // getResourceName gives the full name of the id left by the break, such as one ending in
    // id/markerImage, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
