/*
 * Binds the item_card_carousel_back layout: a ConstraintLayout root holding a MaterialCardView, a
 * ShapeableImageView, a requisites container, and, for number, date and CVC, a text view, an
 * ImageView and a layout each. bind checks twelve IDs in a fixed order and builds the binding only
 * if every one is found. The thirteenth field, rootLayout, is never looked up; it is taken from
 * the root itself, so rootView and rootLayout point at the same ConstraintLayout. As in the other
 * bindings, inflate creates the tree and hands its root to bind, and a missing child ends in a
 * NullPointerException naming its ID.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ItemCardCarouselBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cardCvc;

  @NonNull
  public final ImageView cardCvcCopy;

  @NonNull
  public final LinearLayoutCompat cardCvcLayout;

  @NonNull
  public final AppCompatTextView cardDate;

  @NonNull
  public final ImageView cardDateCopy;

  @NonNull
  public final LinearLayoutCompat cardDateLayout;

  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final ImageView cardNumberCopy;

  @NonNull
  public final FrameLayout cardNumberLayout;

  @NonNull
  public final MaterialCardView cvRoot;

  @NonNull
  public final ShapeableImageView ivCard;

  @NonNull
  public final LinearLayoutCompat requisites;

  /**
   * Same object as rootView, made public; it is filled by casting the root, not by a child lookup,
   * so no missing-ID check covers it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemCardCarouselBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardCvc, @NonNull ImageView cardCvcCopy,
      @NonNull LinearLayoutCompat cardCvcLayout, @NonNull AppCompatTextView cardDate,
      @NonNull ImageView cardDateCopy, @NonNull LinearLayoutCompat cardDateLayout,
      @NonNull AppCompatTextView cardNumber, @NonNull ImageView cardNumberCopy,
      @NonNull FrameLayout cardNumberLayout, @NonNull MaterialCardView cvRoot,
      @NonNull ShapeableImageView ivCard, @NonNull LinearLayoutCompat requisites,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cardCvc = cardCvc;
    this.cardCvcCopy = cardCvcCopy;
    this.cardCvcLayout = cardCvcLayout;
    this.cardDate = cardDate;
    this.cardDateCopy = cardDateCopy;
    this.cardDateLayout = cardDateLayout;
    this.cardNumber = cardNumber;
    this.cardNumberCopy = cardNumberCopy;
    this.cardNumberLayout = cardNumberLayout;
    this.cvRoot = cvRoot;
    this.ivCard = ivCard;
    this.requisites = requisites;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCarouselBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCarouselBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams; attaching is done by addView so that
    // bind gets the ConstraintLayout root and not the parent.
    View root = inflater.inflate(R.layout.item_card_carousel_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCarouselBackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      // The twelve lookups run in alphabetical order of ID, so when several children are missing
      // only the earliest is reported; for example, card_cvc is named before card_date.
      id = R.id.card_cvc;
      AppCompatTextView cardCvc = ViewBindings.findChildViewById(rootView, id);
      if (cardCvc == null) {
        break missingId;
      }

      id = R.id.card_cvc_copy;
      ImageView cardCvcCopy = ViewBindings.findChildViewById(rootView, id);
      if (cardCvcCopy == null) {
        break missingId;
      }

      id = R.id.card_cvc_layout;
      LinearLayoutCompat cardCvcLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCvcLayout == null) {
        break missingId;
      }

      id = R.id.card_date;
      AppCompatTextView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_date_copy;
      ImageView cardDateCopy = ViewBindings.findChildViewById(rootView, id);
      if (cardDateCopy == null) {
        break missingId;
      }

      id = R.id.card_date_layout;
      LinearLayoutCompat cardDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDateLayout == null) {
        break missingId;
      }

      id = R.id.card_number;
      AppCompatTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_copy;
      ImageView cardNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberCopy == null) {
        break missingId;
      }

      id = R.id.card_number_layout;
      FrameLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      // This view is found as a descendant like the others, so it is a separate view from the
      // ConstraintLayout root.
      id = R.id.cv_root;
      MaterialCardView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ShapeableImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.requisites;
      LinearLayoutCompat requisites = ViewBindings.findChildViewById(rootView, id);
      if (requisites == null) {
        break missingId;
      }

      // No lookup and no null check happen here: the root is reused as rootLayout, so a root of
      // another type fails with ClassCastException before the binding is built.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The first argument repeats the cast above; both parameters receive the same view.
      return new ItemCardCarouselBackBinding((ConstraintLayout) rootView, cardCvc, cardCvcCopy,
          cardCvcLayout, cardDate, cardDateCopy, cardDateLayout, cardNumber, cardNumberCopy,
          cardNumberLayout, cvRoot, ivCard, requisites, rootLayout);
    }
    // Reached only by a break, so id holds the first of the twelve IDs that were not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
