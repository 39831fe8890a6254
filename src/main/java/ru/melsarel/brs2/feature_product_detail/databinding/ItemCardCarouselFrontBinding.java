/*
 * Binds the item_card_carousel_front layout, a ConstraintLayout root holding a ShapeableImageView,
 * a ShimmerFrameLayout, a status TextView and a MaterialCardView. Either inflate overload inflates
 * the layout and forwards its root to bind. bind resolves iv_card, shimmer_card, tv_card_status
 * and tv_requisites in that order. The private constructor runs only when all four are found, so a
 * returned binding has no null fields.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ItemCardCarouselFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCard;

  @NonNull
  public final ShimmerFrameLayout shimmerCard;

  @NonNull
  public final TextView tvCardStatus;

  /**
   * Held as a MaterialCardView; the lookup in bind assigns it under that type, so a layout change
   * to another view class would surface as ClassCastException there.
   */
  @NonNull
  public final MaterialCardView tvRequisites;

  private ItemCardCarouselFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCard, @NonNull ShimmerFrameLayout shimmerCard,
      @NonNull TextView tvCardStatus, @NonNull MaterialCardView tvRequisites) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.shimmerCard = shimmerCard;
    this.tvCardStatus = tvCardStatus;
    this.tvRequisites = tvRequisites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCarouselFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCarouselFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; when attachToParent is
    // true, parent receives it through addView below.
    View root = inflater.inflate(R.layout.item_card_carousel_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCarouselFrontBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      // The back-side binding also looks up iv_card; the IDs can repeat because each lookup
      // searches only under the root it was given.
      id = R.id.iv_card;
      ShapeableImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.shimmer_card;
      ShimmerFrameLayout shimmerCard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCard == null) {
        break missingId;
      }

      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_requisites;
      MaterialCardView tvRequisites = ViewBindings.findChildViewById(rootView, id);
      if (tvRequisites == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails on this cast instead of
      // producing the missing-view message.
      return new ItemCardCarouselFrontBinding((ConstraintLayout) rootView, ivCard, shimmerCard,
          tvCardStatus, tvRequisites);
    }
    // The message names the first of the four IDs, in check order, whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
