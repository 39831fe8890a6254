/*
 * Binds the shimmer_item_product layout, which has one required child, card_image, held as a plain
 * View under a ConstraintLayout root. inflate builds the views and passes the root to bind.
 */
package ru.melsarel.brs2.feature_profile_transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_profile_transfers.R;

public final class ShimmerItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cardImage;

  private ShimmerItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull View cardImage) {
    this.rootView = rootView;
    this.cardImage = cardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the returned view, and attachment below is manual.
    View root = inflater.inflate(R.layout.shimmer_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemProductBinding bind(@NonNull View rootView) {
    // With a single child the check is inline instead of a labeled block; the error path and
    // message match the other bindings.
    int id = R.id.card_image;
    View cardImage = ViewBindings.findChildViewById(rootView, id);
    if (cardImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a ConstraintLayout root; any other root type throws a ClassCastException.
    return new ShimmerItemProductBinding((ConstraintLayout) rootView, cardImage);
  }
}
