/*
 * Inflates or wraps the shimmer card placeholder layout, exposing its root ConstraintLayout and
 * three plain View children. inflate builds the view tree and hands it to bind. bind looks up each
 * child in a fixed order and either returns a fully populated binding or throws, naming the first
 * id it could not find.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featureMain.R;

public final class ShimmerItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View members without a further cast.
   */
  @NonNull
  public final View cardImage;

  @NonNull
  public final View cardPayFirst;

  @NonNull
  public final View cardPaySecond;

  private ShimmerItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull View cardImage,
      @NonNull View cardPayFirst, @NonNull View cardPaySecond) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardPayFirst = cardPayFirst;
    this.cardPaySecond = cardPaySecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params from it. Attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in the order card_image, card_pay_first, card_pay_second, and id is
    // reassigned before each one. For example, if card_image is found but card_pay_first is not,
    // the break leaves id at card_pay_first, the message names that id, and card_pay_second is
    // never searched.
    missingId: {
      id = R.id.card_image;
      View cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_pay_first;
      View cardPayFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardPayFirst == null) {
        break missingId;
      }

      id = R.id.card_pay_second;
      View cardPaySecond = ViewBindings.findChildViewById(rootView, id);
      if (cardPaySecond == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException at this point.
      return new ShimmerItemCardBinding((ConstraintLayout) rootView, cardImage, cardPayFirst,
          cardPaySecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
