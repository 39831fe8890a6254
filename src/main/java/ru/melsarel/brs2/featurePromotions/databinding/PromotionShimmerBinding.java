/*
 * Binds one promotion card shimmer, a ConstraintLayout root with a single child reached by the
 * card_image ID. inflate creates the layout and hands it to bind, which looks up that child and
 * throws, naming the ID, when it is absent. PromotionsSuggestionsShimmerBinding also calls bind
 * directly on each of its included card views.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featurePromotions.R;

public final class PromotionShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the card_image ID satisfies the lookup.
   */
  @NonNull
  public final View cardImage;

  private PromotionShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View cardImage) {
    this.rootView = rootView;
    this.cardImage = cardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. A true attachToParent then requires a
    // non-null parent for addView below.
    View root = inflater.inflate(R.layout.promotion_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked, so a failure here can only ever report card_image.
      id = R.id.card_image;
      View cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. When bind is called on an included card view, that
      // included view's own root must meet this requirement.
      return new PromotionShimmerBinding((ConstraintLayout) rootView, cardImage);
    }
    // The stored ID is turned into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
