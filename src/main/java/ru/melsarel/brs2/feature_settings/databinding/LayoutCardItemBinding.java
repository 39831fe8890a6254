/*
 * Wraps the card item layout, whose root is a MaterialCardView, in an object whose final fields
 * point at its child views, so callers reach them without repeated id lookups. Callers either
 * inflate the layout through one of the two inflate methods or pass an existing root to bind, and
 * both routes end in bind. bind resolves every required child in a fixed order and stops at the
 * first one it cannot find. The nested balance line is wrapped in its own
 * BalanceLineLayoutBinding, and the root is exposed twice, through getRoot and through
 * productLayout.
 */
package ru.melsarel.brs2.feature_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding;
import ru.melsarel.brs2.feature_settings.R;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind and is never partly filled.
 */
public final class LayoutCardItemBinding implements ViewBinding {
  /**
   * The card root returned by getRoot; productLayout refers to the same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView arrowAdditionalCard;

  @NonNull
  public final Barrier balanceBarrier;

  /**
   * Holds a binding, not a view: bind finds the view under card_balance_rub and wraps it before
   * storing it here.
   */
  @NonNull
  public final BalanceLineLayoutBinding cardBalanceRub;

  @NonNull
  public final LinearLayoutCompat cardGroupPayment;

  @NonNull
  public final ShapeableImageView cardImage;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatTextView cardStatus;

  @NonNull
  public final AppCompatTextView cardType;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as Barrier; bind looks it up like any other child and fails if it is absent.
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
  public final AppCompatImageView ivBurger;

  @NonNull
  public final LinearLayoutCompat listBalance;

  /**
   * bind casts the root and passes it for both this and rootView, so changes through either
   * reference act on one card.
   */
  @NonNull
  public final MaterialCardView productLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing.
   */
  private LayoutCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView arrowAdditionalCard, @NonNull Barrier balanceBarrier,
      @NonNull BalanceLineLayoutBinding cardBalanceRub,
      @NonNull LinearLayoutCompat cardGroupPayment, @NonNull ShapeableImageView cardImage,
      @NonNull AppCompatTextView cardName, @NonNull AppCompatTextView cardStatus,
      @NonNull AppCompatTextView cardType, @NonNull ConstraintLayout constraintLayout,
      @NonNull Barrier guidelineForCardNumber, @NonNull Barrier guidelineForMainInfoEndForOther,
      @NonNull Barrier guidelineForMainInfoEndForTitle, @NonNull Barrier guidelineForMainInfoStart,
      @NonNull AppCompatImageView ivBurger, @NonNull LinearLayoutCompat listBalance,
      @NonNull MaterialCardView productLayout) {
    this.rootView = rootView;
    this.arrowAdditionalCard = arrowAdditionalCard;
    this.balanceBarrier = balanceBarrier;
    this.cardBalanceRub = cardBalanceRub;
    this.cardGroupPayment = cardGroupPayment;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.cardStatus = cardStatus;
    this.cardType = cardType;
    this.constraintLayout = constraintLayout;
    this.guidelineForCardNumber = guidelineForCardNumber;
    this.guidelineForMainInfoEndForOther = guidelineForMainInfoEndForOther;
    this.guidelineForMainInfoEndForTitle = guidelineForMainInfoEndForTitle;
    this.guidelineForMainInfoStart = guidelineForMainInfoStart;
    this.ivBurger = ivBurger;
    this.listBalance = listBalance;
    this.productLayout = productLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while leaving the root detached, so bind always receives an unattached root.
    View root = inflater.inflate(R.layout.layout_card_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by id in a fixed order and builds the binding. If any lookup
   * returns null, it throws a NullPointerException naming that id. If the root is not a
   * MaterialCardView, the cast further down throws ClassCastException.
   */
  @NonNull
  public static LayoutCardItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after an early exit it still names the view
    // that was not found.
    int id;
    // Labeled block: each break jumps past the return to the error path, so the constructor runs
    // only when every lookup succeeded.
    missingId: {
      id = R.id.arrow_additional_card;
      // findChildViewById searches below the root, not the root itself, and returns null instead
      // of throwing when the id is absent.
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
      View cardBalanceRub = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceRub == null) {
        break missingId;
      }
      // The included view is wrapped before the remaining children are checked; any exception that
      // call throws passes straight out, not through the error path below.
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

      id = R.id.card_name;
      AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_status;
      AppCompatTextView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.card_type;
      AppCompatTextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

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

      id = R.id.iv_burger;
      AppCompatImageView ivBurger = ViewBindings.findChildViewById(rootView, id);
      if (ivBurger == null) {
        break missingId;
      }

      id = R.id.list_balance;
      LinearLayoutCompat listBalance = ViewBindings.findChildViewById(rootView, id);
      if (listBalance == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast, so productLayout is the same object as
      // rootView.
      MaterialCardView productLayout = (MaterialCardView) rootView;

      return new LayoutCardItemBinding((MaterialCardView) rootView, arrowAdditionalCard,
          balanceBarrier, binding_cardBalanceRub, cardGroupPayment, cardImage, cardName, cardStatus,
          cardType, constraintLayout, guidelineForCardNumber, guidelineForMainInfoEndForOther,
          guidelineForMainInfoEndForTitle, guidelineForMainInfoStart, ivBurger, listBalance,
          productLayout);
    }
    // Reached only through a break, with id holding the first id whose lookup failed. For example,
    // if card_name is missing, every earlier lookup succeeded, and getResourceName gives a name of
    // the form package:id/card_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
