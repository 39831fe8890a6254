/*
 * Binds a card item whose MaterialCardView root holds an attach button, arrow and image views,
 * balance and title-and-caption texts, a content ConstraintLayout, and a ShimmerFrameLayout with a
 * placeholder view. Callers inflate or bind once, then use the public fields to fill or toggle
 * these views. bind resolves eight ids one after another and stops at the first absent one,
 * reporting its resource name in a NullPointerException. Only when all eight resolve does it cast
 * the root and build the binding.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ItemInstallmentAndBonusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as MaterialCardView so
   * callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView attachButton;

  @NonNull
  public final AppCompatImageView installmentAndBonusArrow;

  @NonNull
  public final AppCompatTextView installmentAndBonusBalance;

  @NonNull
  public final ConstraintLayout installmentAndBonusContent;

  @NonNull
  public final AppCompatImageView installmentAndBonusImage;

  @NonNull
  public final ShimmerFrameLayout installmentAndBonusShimmer;

  /**
   * Declared as plain View, so bind accepts any view type under this id. Callers can only use View
   * methods on it.
   */
  @NonNull
  public final View installmentAndBonusShimmerImage;

  @NonNull
  public final AppCompatTextView installmentAndBonusTitleAndCaption;

  private ItemInstallmentAndBonusBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView attachButton,
      @NonNull AppCompatImageView installmentAndBonusArrow,
      @NonNull AppCompatTextView installmentAndBonusBalance,
      @NonNull ConstraintLayout installmentAndBonusContent,
      @NonNull AppCompatImageView installmentAndBonusImage,
      @NonNull ShimmerFrameLayout installmentAndBonusShimmer,
      @NonNull View installmentAndBonusShimmerImage,
      @NonNull AppCompatTextView installmentAndBonusTitleAndCaption) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.installmentAndBonusArrow = installmentAndBonusArrow;
    this.installmentAndBonusBalance = installmentAndBonusBalance;
    this.installmentAndBonusContent = installmentAndBonusContent;
    this.installmentAndBonusImage = installmentAndBonusImage;
    this.installmentAndBonusShimmer = installmentAndBonusShimmer;
    this.installmentAndBonusShimmerImage = installmentAndBonusShimmerImage;
    this.installmentAndBonusTitleAndCaption = installmentAndBonusTitleAndCaption;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentAndBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentAndBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. It is added to parent in the next step
    // only if attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_installment_and_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentAndBonusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookup order fixes which id is reported when several are missing: the first in this
    // sequence wins. For example, if both the arrow and the shimmer are absent, only
    // installment_and_bonus__arrow is named.
    missingId: {
      id = R.id.attach_button;
      AppCompatTextView attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.installment_and_bonus__arrow;
      AppCompatImageView installmentAndBonusArrow = ViewBindings.findChildViewById(rootView, id);
      if (installmentAndBonusArrow == null) {
        break missingId;
      }

      id = R.id.installment_and_bonus__balance;
      AppCompatTextView installmentAndBonusBalance = ViewBindings.findChildViewById(rootView, id);
      if (installmentAndBonusBalance == null) {
        break missingId;
      }

      id = R.id.installment_and_bonus__content;
      ConstraintLayout installmentAndBonusContent = ViewBindings.findChildViewById(rootView, id);
      if (installmentAndBonusContent == null) {
        break missingId;
      }

      id = R.id.installment_and_bonus__image;
      AppCompatImageView installmentAndBonusImage = ViewBindings.findChildViewById(rootView, id);
      if (installmentAndBonusImage == null) {
        break missingId;
      }

      id = R.id.installment_and_bonus__shimmer;
      ShimmerFrameLayout installmentAndBonusShimmer = ViewBindings.findChildViewById(rootView, id);
      if (installmentAndBonusShimmer == null) {
        break missingId;
      }

      id = R.id.installment_and_bonus__shimmer_image;
      View installmentAndBonusShimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (installmentAndBonusShimmerImage == null) {
        break missingId;
      }

      id = R.id.installment_and_bonus__title_and_caption;
      AppCompatTextView installmentAndBonusTitleAndCaption = ViewBindings.findChildViewById(rootView, id);
      if (installmentAndBonusTitleAndCaption == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a MaterialCardView.
      return new ItemInstallmentAndBonusBinding((MaterialCardView) rootView, attachButton,
          installmentAndBonusArrow, installmentAndBonusBalance, installmentAndBonusContent,
          installmentAndBonusImage, installmentAndBonusShimmer, installmentAndBonusShimmerImage,
          installmentAndBonusTitleAndCaption);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads like
    // "Missing required view with ID: <package>:id/attach_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
