/*
 * Binds the views of the item_additional_card layout to typed fields, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or call bind on a view they have already inflated. bind looks
 * up each required child by id in a fixed order and wraps the included balance line in its own
 * binding. It builds the object only when every view is present; otherwise it throws with the
 * resource name of the first missing id. The root is kept as a FrameLayout and returned by
 * getRoot.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding;
import ru.melsarel.brs2.featureMain.R;

/**
 * Instances exist only through bind, so every public field refers to a view inside the same root
 * and stays fixed for the life of the object.
 */
public final class ItemAdditionalCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView additionalCardImage;

  @NonNull
  public final MaterialCardView additionalCardImageLayout;

  @NonNull
  public final AppCompatImageView arrowAdditionalCard;

  /**
   * Barrier fields hold constraint helpers from the layout; they are looked up and required like
   * any visible view, so a layout without one makes bind throw.
   */
  @NonNull
  public final Barrier balanceBarrier;

  /**
   * Not a view but the binding of the included balance line, created inside bind from the view
   * with id card_balance_rub.
   */
  @NonNull
  public final BalanceLineLayoutBinding cardBalanceRub;

  @NonNull
  public final LinearLayoutCompat cardGroupPayment;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final ImageView cardPayFirst;

  @NonNull
  public final ImageView cardPaySecond;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final TextView cardStatusAddition;

  @NonNull
  public final LinearLayout cardStatusLayout;

  @NonNull
  public final AppCompatTextView cardType;

  @NonNull
  public final ShapeableImageView circleSticker;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Barrier guidelineForCardNumber;

  @NonNull
  public final Barrier guidelineForMainInfoEndForOther;

  @NonNull
  public final Barrier guidelineForMainInfoEndForTitle;

  @NonNull
  public final Barrier guidelineForMainInfoStart;

  @NonNull
  public final LinearLayoutCompat listBalance;

  /**
   * Here productLayout is a MaterialCardView found under the root, unlike ItemCardBinding, where
   * the field of that name is the root itself.
   */
  @NonNull
  public final MaterialCardView productLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerBalance;

  private ItemAdditionalCardBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView additionalCardImage,
      @NonNull MaterialCardView additionalCardImageLayout,
      @NonNull AppCompatImageView arrowAdditionalCard, @NonNull Barrier balanceBarrier,
      @NonNull BalanceLineLayoutBinding cardBalanceRub,
      @NonNull LinearLayoutCompat cardGroupPayment, @NonNull TextView cardName,
      @NonNull AppCompatTextView cardNumber, @NonNull ImageView cardPayFirst,
      @NonNull ImageView cardPaySecond, @NonNull TextView cardStatus,
      @NonNull TextView cardStatusAddition, @NonNull LinearLayout cardStatusLayout,
      @NonNull AppCompatTextView cardType, @NonNull ShapeableImageView circleSticker,
      @NonNull ConstraintLayout constraintLayout, @NonNull Barrier guidelineForCardNumber,
      @NonNull Barrier guidelineForMainInfoEndForOther,
      @NonNull Barrier guidelineForMainInfoEndForTitle, @NonNull Barrier guidelineForMainInfoStart,
      @NonNull LinearLayoutCompat listBalance, @NonNull MaterialCardView productLayout,
      @NonNull ShimmerFrameLayout shimmerBalance) {
    this.rootView = rootView;
    this.additionalCardImage = additionalCardImage;
    this.additionalCardImageLayout = additionalCardImageLayout;
    this.arrowAdditionalCard = arrowAdditionalCard;
    this.balanceBarrier = balanceBarrier;
    this.cardBalanceRub = cardBalanceRub;
    this.cardGroupPayment = cardGroupPayment;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardPayFirst = cardPayFirst;
    this.cardPaySecond = cardPaySecond;
    this.cardStatus = cardStatus;
    this.cardStatusAddition = cardStatusAddition;
    this.cardStatusLayout = cardStatusLayout;
    this.cardType = cardType;
    this.circleSticker = circleSticker;
    this.constraintLayout = constraintLayout;
    this.guidelineForCardNumber = guidelineForCardNumber;
    this.guidelineForMainInfoEndForOther = guidelineForMainInfoEndForOther;
    this.guidelineForMainInfoEndForTitle = guidelineForMainInfoEndForTitle;
    this.guidelineForMainInfoStart = guidelineForMainInfoStart;
    this.listBalance = listBalance;
    this.productLayout = productLayout;
    this.shimmerBalance = shimmerBalance;
  }

  /**
   * Returns the same object given to bind, never a new view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout attributes are not applied until a caller adds it somewhere.
   */
  @NonNull
  public static ItemAdditionalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so layout params are built for that parent,
    // while the adding itself is done below only when asked.
    View root = inflater.inflate(R.layout.item_additional_card, parent, false);
    // A null parent with attachToParent true fails here, so callers must supply a parent whenever
    // they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so they throw the same way when the layout lacks a view.
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step first stores the id and then searches for it, so at a break id names the view just
    // searched for; lookups run in this fixed order, so only the first missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.additional_card_image;
      ShapeableImageView additionalCardImage = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardImage == null) {
        break missingId;
      }

      id = R.id.additional_card_image_layout;
      MaterialCardView additionalCardImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardImageLayout == null) {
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

      // The included balance line is fetched as a plain View because it is handed to
      // BalanceLineLayoutBinding.bind, which builds the nested binding before the next lookup
      // runs.
      id = R.id.card_balance_rub;
      View cardBalanceRub = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceRub == null) {
        break missingId;
      }
      BalanceLineLayoutBinding binding_cardBalanceRub = BalanceLineLayoutBinding.bind(cardBalanceRub);

      id = R.id.card_group_payment;
      LinearLayoutCompat cardGroupPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupPayment == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_number;
      AppCompatTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_pay_first;
      ImageView cardPayFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardPayFirst == null) {
        break missingId;
      }

      id = R.id.card_pay_second;
      ImageView cardPaySecond = ViewBindings.findChildViewById(rootView, id);
      if (cardPaySecond == null) {
        break missingId;
      }

      id = R.id.card_status;
      TextView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.card_status_addition;
      TextView cardStatusAddition = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusAddition == null) {
        break missingId;
      }

      id = R.id.card_status_layout;
      LinearLayout cardStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusLayout == null) {
        break missingId;
      }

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

      // constraint_layout is searched under the root like the other views, so it is a descendant,
      // not the root itself.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline_for_card_number;
      Barrier guidelineForCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (guidelineForCardNumber == null) {
        break missingId;
      }

      id = R.id.guideline_for_main_info_end_for_other;
      Barrier guidelineForMainInfoEndForOther = ViewBindings.findChildViewById(rootView, id);
      if (guidelineForMainInfoEndForOther == null) {
        break missingId;
      }

      id = R.id.guideline_for_main_info_end_for_title;
      Barrier guidelineForMainInfoEndForTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineForMainInfoEndForTitle == null) {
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

      id = R.id.product_layout;
      MaterialCardView productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_balance;
      ShimmerFrameLayout shimmerBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBalance == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, since it is cast here; the cast is reached only after all
      // the lookups above have passed.
      return new ItemAdditionalCardBinding((FrameLayout) rootView, additionalCardImage,
          additionalCardImageLayout, arrowAdditionalCard, balanceBarrier, binding_cardBalanceRub,
          cardGroupPayment, cardName, cardNumber, cardPayFirst, cardPaySecond, cardStatus,
          cardStatusAddition, cardStatusLayout, cardType, circleSticker, constraintLayout,
          guidelineForCardNumber, guidelineForMainInfoEndForOther, guidelineForMainInfoEndForTitle,
          guidelineForMainInfoStart, listBalance, productLayout, shimmerBalance);
    }
    // Example: if card_number is absent, id was set to R.id.card_number just before the failed
    // search, so getResourceName yields that entry's full name and the message cites it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
