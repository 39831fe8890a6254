/*
 * Holds typed references to 27 named children of the card_item layout, whose root is a
 * FrameLayout, so code that fills a card can reach each view directly. Both inflate overloads end
 * in bind, which looks the views up one by one in a fixed order and stops at the first missing id.
 * One child, card_balance_rub, is not kept as a view but wrapped in a BalanceLineLayoutBinding
 * from the core_resource databinding package. The private constructor receives its arguments only
 * after every lookup has passed its null check, so each public field is set once and is non-null
 * for the life of the holder.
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

public final class CardItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as FrameLayout.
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
   * A ConstraintLayout helper that positions itself from the views it references and draws
   * nothing; it is still bound like the other views.
   */
  @NonNull
  public final Barrier balanceBarrier;

  /**
   * Holds a nested binding rather than a View: bind finds the card_balance_rub view and passes it
   * to BalanceLineLayoutBinding.bind to build this.
   */
  @NonNull
  public final BalanceLineLayoutBinding cardBalanceRub;

  @NonNull
  public final LinearLayoutCompat cardGroupPayment;

  @NonNull
  public final ShapeableImageView cardImage;

  @NonNull
  public final MaterialCardView cardImageLayout;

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
  public final ImageView favoriteImage;

  /**
   * Despite the guideline prefix, this field and the next three are Barrier helpers, not Guideline
   * views, so any layout change must keep them as barriers or the field types must change too.
   */
  @NonNull
  public final Barrier guidelineForCardNumber;

  @NonNull
  public final Barrier guidelineForMainInfoEndForOther;

  @NonNull
  public final Barrier guidelineForMainInfoEndForTitle;

  @NonNull
  public final Barrier guidelineForMainInfoStart;

  @NonNull
  public final AppCompatTextView installmentString;

  @NonNull
  public final LinearLayoutCompat listBalance;

  @NonNull
  public final MaterialCardView productLayout;

  /**
   * Typed as ShimmerFrameLayout so callers can use its shimmer methods without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBalance;

  /**
   * Private: bind is the only caller, and it passes the 27 checked children in the same order as
   * the fields are declared.
   */
  private CardItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView additionalCardImage,
      @NonNull MaterialCardView additionalCardImageLayout,
      @NonNull AppCompatImageView arrowAdditionalCard, @NonNull Barrier balanceBarrier,
      @NonNull BalanceLineLayoutBinding cardBalanceRub,
      @NonNull LinearLayoutCompat cardGroupPayment, @NonNull ShapeableImageView cardImage,
      @NonNull MaterialCardView cardImageLayout, @NonNull TextView cardName,
      @NonNull AppCompatTextView cardNumber, @NonNull ImageView cardPayFirst,
      @NonNull ImageView cardPaySecond, @NonNull TextView cardStatus,
      @NonNull TextView cardStatusAddition, @NonNull LinearLayout cardStatusLayout,
      @NonNull AppCompatTextView cardType, @NonNull ShapeableImageView circleSticker,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView favoriteImage,
      @NonNull Barrier guidelineForCardNumber, @NonNull Barrier guidelineForMainInfoEndForOther,
      @NonNull Barrier guidelineForMainInfoEndForTitle,
      @NonNull Barrier guidelineForMainInfoStart,
      @NonNull AppCompatTextView installmentString, @NonNull LinearLayoutCompat listBalance,
      @NonNull MaterialCardView productLayout, @NonNull ShimmerFrameLayout shimmerBalance) {
    this.rootView = rootView;
    this.additionalCardImage = additionalCardImage;
    this.additionalCardImageLayout = additionalCardImageLayout;
    this.arrowAdditionalCard = arrowAdditionalCard;
    this.balanceBarrier = balanceBarrier;
    this.cardBalanceRub = cardBalanceRub;
    this.cardGroupPayment = cardGroupPayment;
    this.cardImage = cardImage;
    this.cardImageLayout = cardImageLayout;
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
    this.favoriteImage = favoriteImage;
    this.guidelineForCardNumber = guidelineForCardNumber;
    this.guidelineForMainInfoEndForOther = guidelineForMainInfoEndForOther;
    this.guidelineForMainInfoEndForTitle = guidelineForMainInfoEndForTitle;
    this.guidelineForMainInfoStart = guidelineForMainInfoStart;
    this.installmentString = installmentString;
    this.listBalance = listBalance;
    this.productLayout = productLayout;
    this.shimmerBalance = shimmerBalance;
  }

  /**
   * Narrows the View return type declared by ViewBinding to FrameLayout, matching the cast in
   * bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to build layout
    // parameters from until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the card root itself, which bind
    // needs, rather than the parent; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is a null check that jumps to the throw at the end, so a layout missing several
   * ids reports only the first in this order; e.g. with card_name and shimmer_balance both absent,
   * the message names card_name and shimmer_balance is never checked.
   */
  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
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

      id = R.id.card_balance_rub;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View cardBalanceRub = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceRub == null) {
        break missingId;
      }
      // The nested bind runs here, before the lookups from card_group_payment onward, so anything
      // it throws surfaces ahead of any later missing id in this layout.
      BalanceLineLayoutBinding binding_cardBalanceRub = BalanceLineLayoutBinding.bind(cardBalanceRub);

      id = R.id.card_group_payment;
      LinearLayoutCompat cardGroupPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupPayment == null) {
        break missingId;
      }

      id = R.id.card_image;
      ShapeableImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_image_layout;
      MaterialCardView cardImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardImageLayout == null) {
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
      // Typed as a plain LinearLayout, unlike cardGroupPayment and listBalance, which are
      // LinearLayoutCompat; the layout must use a matching class or this assignment throws
      // ClassCastException.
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

      id = R.id.constraint_layout;
      // An inner ConstraintLayout found under the root by id, separate from the FrameLayout root
      // cast below.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.favorite_image;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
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

      id = R.id.installment_string;
      AppCompatTextView installmentString = ViewBindings.findChildViewById(rootView, id);
      if (installmentString == null) {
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

      // Reached only when all 27 lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a FrameLayout.
      return new CardItemBinding((FrameLayout) rootView, additionalCardImage,
          additionalCardImageLayout, arrowAdditionalCard, balanceBarrier, binding_cardBalanceRub,
          cardGroupPayment, cardImage, cardImageLayout, cardName, cardNumber, cardPayFirst,
          cardPaySecond, cardStatus, cardStatusAddition, cardStatusLayout, cardType, circleSticker,
          constraintLayout, favoriteImage, guidelineForCardNumber, guidelineForMainInfoEndForOther,
          guidelineForMainInfoEndForTitle, guidelineForMainInfoStart, installmentString,
          listBalance, productLayout, shimmerBalance);
    }
    // id holds the resource id of the lookup that failed, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
