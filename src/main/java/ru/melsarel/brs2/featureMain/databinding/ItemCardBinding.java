/*
 * Gives typed access to the views of the item_card layout. The inflate overloads inflate that
 * layout and pass the result to bind, which can also be called directly on an already inflated
 * view. bind searches the root for each required id in a fixed order and wraps three included
 * balance lines and an included status block in their own bindings. It takes the root itself as
 * productLayout, and if any search comes back empty it throws, naming the first missing id.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding;
import ru.melsarel.brs2.featureMain.R;

/**
 * An instance can only come from bind, so its fields all point into one inflated item_card tree.
 */
public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView additionalCardImage;

  @NonNull
  public final AppCompatImageView arrowAdditionalCard;

  @NonNull
  public final Barrier balanceBarrier;

  /**
   * The three balance fields are each a BalanceLineLayoutBinding bound from its own found view, so
   * they act on separate view instances.
   */
  @NonNull
  public final BalanceLineLayoutBinding cardBalanceFirst;

  @NonNull
  public final BalanceLineLayoutBinding cardBalanceSecond;

  @NonNull
  public final BalanceLineLayoutBinding cardBalanceThird;

  @NonNull
  public final ShapeableImageView cardImage;

  @NonNull
  public final TextView cardName;

  /**
   * Despite its name, this holds a LayoutProductStatusBinding, the nested binding of the view with
   * id card_status_layout, not the layout view.
   */
  @NonNull
  public final LayoutProductStatusBinding cardStatusLayout;

  @NonNull
  public final AppCompatTextView cardType;

  @NonNull
  public final ShapeableImageView circleSticker;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Barrier guidelineForMainInfoStart;

  @NonNull
  public final LinearLayoutCompat listBalance;

  /**
   * The same object as rootView, so changes made through productLayout and through getRoot affect
   * one view.
   */
  @NonNull
  public final FrameLayout productLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerBalance;

  private ItemCardBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView additionalCardImage,
      @NonNull AppCompatImageView arrowAdditionalCard, @NonNull Barrier balanceBarrier,
      @NonNull BalanceLineLayoutBinding cardBalanceFirst,
      @NonNull BalanceLineLayoutBinding cardBalanceSecond,
      @NonNull BalanceLineLayoutBinding cardBalanceThird, @NonNull ShapeableImageView cardImage,
      @NonNull TextView cardName, @NonNull LayoutProductStatusBinding cardStatusLayout,
      @NonNull AppCompatTextView cardType, @NonNull ShapeableImageView circleSticker,
      @NonNull ConstraintLayout constraintLayout, @NonNull Barrier guidelineForMainInfoStart,
      @NonNull LinearLayoutCompat listBalance, @NonNull FrameLayout productLayout,
      @NonNull ShimmerFrameLayout shimmerBalance) {
    this.rootView = rootView;
    this.additionalCardImage = additionalCardImage;
    this.arrowAdditionalCard = arrowAdditionalCard;
    this.balanceBarrier = balanceBarrier;
    this.cardBalanceFirst = cardBalanceFirst;
    this.cardBalanceSecond = cardBalanceSecond;
    this.cardBalanceThird = cardBalanceThird;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.cardStatusLayout = cardStatusLayout;
    this.cardType = cardType;
    this.circleSticker = circleSticker;
    this.constraintLayout = constraintLayout;
    this.guidelineForMainInfoStart = guidelineForMainInfoStart;
    this.listBalance = listBalance;
    this.productLayout = productLayout;
    this.shimmerBalance = shimmerBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done with addView below, so parent needs to
    // be non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups follow the field order, except that productLayout needs none; at a break, id still
    // holds the id searched last, which is the one reported.
    missingId: {
      id = R.id.additional_card_image;
      ShapeableImageView additionalCardImage = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardImage == null) {
        break missingId;
      }

      id = R.id.arrow_additional_card;
      AppCompatImageView arrowAdditionalCard = ViewBindings.findChildViewById(rootView, id);
      if (arrowAdditionalCard == null) {
        break missingId;
      }

      id = R.id.balance_barrier;
      Barrier balanceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (balanceBarrier == null) {
        break missingId;
      }

      // Each balance line repeats the same pattern: find the included view, stop if absent, then
      // bind it, so a missing card_balance_second is reported before card_balance_third is looked
      // at.
      id = R.id.card_balance_first;
      View cardBalanceFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceFirst == null) {
        break missingId;
      }
      BalanceLineLayoutBinding binding_cardBalanceFirst = BalanceLineLayoutBinding.bind(cardBalanceFirst);

      id = R.id.card_balance_second;
      View cardBalanceSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceSecond == null) {
        break missingId;
      }
      BalanceLineLayoutBinding binding_cardBalanceSecond = BalanceLineLayoutBinding.bind(cardBalanceSecond);

      id = R.id.card_balance_third;
      View cardBalanceThird = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceThird == null) {
        break missingId;
      }
      BalanceLineLayoutBinding binding_cardBalanceThird = BalanceLineLayoutBinding.bind(cardBalanceThird);

      id = R.id.card_image;
      ShapeableImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      // The status block is also found as a plain View and turned into a
      // LayoutProductStatusBinding before the search moves on.
      id = R.id.card_status_layout;
      View cardStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusLayout == null) {
        break missingId;
      }
      LayoutProductStatusBinding binding_cardStatusLayout = LayoutProductStatusBinding.bind(cardStatusLayout);

      id = R.id.card_type;
      AppCompatTextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.circle_sticker;
      ShapeableImageView circleSticker = ViewBindings.findChildViewById(rootView, id);
      if (circleSticker == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline_for_main_info_start;
      Barrier guidelineForMainInfoStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineForMainInfoStart == null) {
        break missingId;
      }

      id = R.id.list_balance;
      LinearLayoutCompat listBalance = ViewBindings.findChildViewById(rootView, id);
      if (listBalance == null) {
        break missingId;
      }

      // productLayout is the root itself, so it is cast rather than searched for and has no null
      // check; findChildViewById looks below the root and would not return it.
      FrameLayout productLayout = (FrameLayout) rootView;

      id = R.id.shimmer_balance;
      ShimmerFrameLayout shimmerBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBalance == null) {
        break missingId;
      }

      // The rootView and productLayout arguments are the same FrameLayout, so rootView must be a
      // FrameLayout or the casts fail.
      return new ItemCardBinding((FrameLayout) rootView, additionalCardImage, arrowAdditionalCard,
          balanceBarrier, binding_cardBalanceFirst, binding_cardBalanceSecond,
          binding_cardBalanceThird, cardImage, cardName, binding_cardStatusLayout, cardType,
          circleSticker, constraintLayout, guidelineForMainInfoStart, listBalance, productLayout,
          shimmerBalance);
    }
    // Example: with card_image absent, the block is left while id equals R.id.card_image, and
    // getResourceName turns that number into the entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
