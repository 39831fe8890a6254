/*
 * Wraps an inflated subscription-item layout whose root is a FrameLayout. It holds typed
 * references to a content container, description and subtitle text, an image and an overflow icon.
 * Both inflate overloads end in bind, which finds every child by id and calls the private
 * constructor only after all are found. A binding therefore never holds a missing view, and the
 * first absent id is reported by resource name in a NullPointerException.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.profile.R;

public final class ItemSubscriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout itemSubscriptionContent;

  @NonNull
  public final TextView itemSubscriptionDescription;

  @NonNull
  public final ShapeableImageView itemSubscriptionImage;

  @NonNull
  public final AppCompatImageView itemSubscriptionOverflow;

  @NonNull
  public final TextView itemSubscriptionSubtitle;

  private ItemSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout itemSubscriptionContent,
      @NonNull TextView itemSubscriptionDescription,
      @NonNull ShapeableImageView itemSubscriptionImage,
      @NonNull AppCompatImageView itemSubscriptionOverflow,
      @NonNull TextView itemSubscriptionSubtitle) {
    this.rootView = rootView;
    this.itemSubscriptionContent = itemSubscriptionContent;
    this.itemSubscriptionDescription = itemSubscriptionDescription;
    this.itemSubscriptionImage = itemSubscriptionImage;
    this.itemSubscriptionOverflow = itemSubscriptionOverflow;
    this.itemSubscriptionSubtitle = itemSubscriptionSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * view itself when attachToParent is true. In that case parent must be non-null, because addView
   * is called on it.
   */
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Setting id before each lookup lets the code after this block report the right view. The five
    // lookups run in a fixed order and stop at the first null, so later views are not searched.
    missingId: {
      id = R.id.item_subscription__content;
      ConstraintLayout itemSubscriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionContent == null) {
        break missingId;
      }

      id = R.id.item_subscription__description;
      TextView itemSubscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionDescription == null) {
        break missingId;
      }

      id = R.id.item_subscription__image;
      ShapeableImageView itemSubscriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionImage == null) {
        break missingId;
      }

      id = R.id.item_subscription__overflow;
      AppCompatImageView itemSubscriptionOverflow = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionOverflow == null) {
        break missingId;
      }

      id = R.id.item_subscription__subtitle;
      TextView itemSubscriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionSubtitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new ItemSubscriptionBinding((FrameLayout) rootView, itemSubscriptionContent,
          itemSubscriptionDescription, itemSubscriptionImage, itemSubscriptionOverflow,
          itemSubscriptionSubtitle);
    }
    // For example, a missing image view gives a message ending in the name of
    // item_subscription__image, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
