/*
 * Holds typed references to each view in the item_product_base layout that the code needs, so
 * callers read fields instead of calling findViewById. inflate builds the view tree and hands it
 * to bind. bind looks up each required ID below the root, wraps the three balance rows and the
 * status block in their own binding objects, and passes everything to the private constructor. A
 * missing ID stops bind with a NullPointerException naming that ID, so an instance exists only
 * when all its views were found. The root is a FrameLayout and is stored twice, as rootView and as
 * productLayout.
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

public final class ItemProductBaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as productLayout, since bind casts rootView for
   * both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier balanceBarrier;

  /**
   * The three balance rows are included layouts, so each field is a nested binding over the row's
   * root view rather than the view itself.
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
   * A nested binding. LayoutProductStatusBinding.bind casts the view it is given to LinearLayout,
   * so the view with ID card_status_layout in this layout must be a LinearLayout.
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
  public final AppCompatImageView icScoreResult;

  @NonNull
  public final AppCompatTextView installmentString;

  @NonNull
  public final LinearLayoutCompat listBalance;

  /**
   * Not a separate child: bind assigns the root itself here, so productLayout and rootView are the
   * same object.
   */
  @NonNull
  public final FrameLayout productLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerBalance;

  @NonNull
  public final AppCompatTextView tvScoreResult;

  /**
   * Private, so an instance comes only from bind or inflate, which check every reference first;
   * the final fields never change afterwards.
   */
  private ItemProductBaseBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier balanceBarrier, @NonNull BalanceLineLayoutBinding cardBalanceFirst,
      @NonNull BalanceLineLayoutBinding cardBalanceSecond,
      @NonNull BalanceLineLayoutBinding cardBalanceThird, @NonNull ShapeableImageView cardImage,
      @NonNull TextView cardName, @NonNull LayoutProductStatusBinding cardStatusLayout,
      @NonNull AppCompatTextView cardType, @NonNull ShapeableImageView circleSticker,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull Barrier guidelineForMainInfoStart, @NonNull AppCompatImageView icScoreResult,
      @NonNull AppCompatTextView installmentString, @NonNull LinearLayoutCompat listBalance,
      @NonNull FrameLayout productLayout, @NonNull ShimmerFrameLayout shimmerBalance,
      @NonNull AppCompatTextView tvScoreResult) {
    this.rootView = rootView;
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
    this.icScoreResult = icScoreResult;
    this.installmentString = installmentString;
    this.listBalance = listBalance;
    this.productLayout = productLayout;
    this.shimmerBalance = shimmerBalance;
    this.tvScoreResult = tvScoreResult;
  }

  /**
   * Declared to return FrameLayout rather than View, so callers need no cast to use the root as a
   * container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view is meant for a known parent.
   */
  @NonNull
  public static ItemProductBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the new root rather than the parent,
    // while a non-null parent still supplies layout params for that root; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_product_base, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id holding
    // the first ID that was not found, and the code after the block turns it into the error
    // message. Lookups run in a fixed order, so when several views are missing only the first in
    // this order is reported.
    missingId: {
      id = R.id.balance_barrier;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      Barrier balanceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (balanceBarrier == null) {
        break missingId;
      }

      id = R.id.card_balance_first;
      View cardBalanceFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceFirst == null) {
        break missingId;
      }
      // The found view is passed to BalanceLineLayoutBinding.bind, which builds the row's binding
      // from it; the second and third rows below follow the same pattern.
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

      id = R.id.card_status_layout;
      View cardStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusLayout == null) {
        break missingId;
      }
      // LayoutProductStatusBinding.bind throws its own NullPointerException if card_status or
      // card_status_addition is missing, so that error names the inner ID, not one checked in this
      // block.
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

      id = R.id.ic_score_result;
      AppCompatImageView icScoreResult = ViewBindings.findChildViewById(rootView, id);
      if (icScoreResult == null) {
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

      // No lookup is needed for productLayout. The cast throws ClassCastException if the root is
      // not a FrameLayout, and so does the same cast in the constructor call below.
      FrameLayout productLayout = (FrameLayout) rootView;

      id = R.id.shimmer_balance;
      ShimmerFrameLayout shimmerBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBalance == null) {
        break missingId;
      }

      id = R.id.tv_score_result;
      AppCompatTextView tvScoreResult = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreResult == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; returning here skips the error code after the
      // block.
      return new ItemProductBaseBinding((FrameLayout) rootView, balanceBarrier,
          binding_cardBalanceFirst, binding_cardBalanceSecond, binding_cardBalanceThird, cardImage,
          cardName, binding_cardStatusLayout, cardType, circleSticker, constraintLayout,
          guidelineForMainInfoStart, icScoreResult, installmentString, listBalance, productLayout,
          shimmerBalance, tvScoreResult);
    }
    // Turns the numeric ID into its resource name for the message, for example
    // "ru.melsarel.brs2.featureMain:id/card_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing view, so bind never returns null; only the message tells which view
    // was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
