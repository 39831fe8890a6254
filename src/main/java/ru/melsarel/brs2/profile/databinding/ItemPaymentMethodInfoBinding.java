/*
 * Binds the item_payment_method_info view tree: a LinearLayout root showing a card image, name,
 * type and account number, an icon view, and balance views. One child, card_balance_rub, is not
 * stored as a view; it is wrapped in its own BalanceLineLayoutBinding. inflate creates the tree
 * and calls bind, which resolves eight children in order. bind stops at the first missing id and
 * throws with its name, building the holder only when all are found.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.BalanceLineLayoutBinding;
import ru.melsarel.brs2.profile.R;

public final class ItemPaymentMethodInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardAccountNumber;

  /**
   * Holds the nested binding for the balance line, so that line's views are reached through this
   * object without searching again.
   */
  @NonNull
  public final BalanceLineLayoutBinding cardBalanceRub;

  @NonNull
  public final ShapeableImageView cardImage;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final AppCompatImageView ivMoreCard;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayoutCompat listBalance;

  /**
   * The same object as rootView, exposed publicly; bind fills it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemPaymentMethodInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardAccountNumber, @NonNull BalanceLineLayoutBinding cardBalanceRub,
      @NonNull ShapeableImageView cardImage, @NonNull TextView cardName, @NonNull TextView cardType,
      @NonNull AppCompatImageView ivMoreCard, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayoutCompat listBalance, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.cardAccountNumber = cardAccountNumber;
    this.cardBalanceRub = cardBalanceRub;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.cardType = cardType;
    this.ivMoreCard = ivMoreCard;
    this.layoutContent = layoutContent;
    this.listBalance = listBalance;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater only uses the parent for layout params. addView does the
    // attaching when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_method_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.card_account_number;
      TextView cardAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardAccountNumber == null) {
        break missingId;
      }

      id = R.id.card_balance_rub;
      // Looked up as a plain View because it is only handed to the nested binding; typed access
      // comes from binding it on the next line.
      View cardBalanceRub = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceRub == null) {
        break missingId;
      }
      // The nested binding resolves its own views inside this subtree; this method keeps only the
      // resulting object, in place of the view.
      BalanceLineLayoutBinding binding_cardBalanceRub = BalanceLineLayoutBinding.bind(cardBalanceRub);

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

      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.iv_more_card;
      AppCompatImageView ivMoreCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCard == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.list_balance;
      LinearLayoutCompat listBalance = ViewBindings.findChildViewById(rootView, id);
      if (listBalance == null) {
        break missingId;
      }

      // findChildViewById never returns the root itself, so rootLayout comes from a cast; it and
      // getRoot() refer to one view.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // rootView is cast to LinearLayout a second time here; a root of another type would already
      // have thrown ClassCastException at the cast above.
      return new ItemPaymentMethodInfoBinding((LinearLayout) rootView, cardAccountNumber,
          binding_cardBalanceRub, cardImage, cardName, cardType, ivMoreCard, layoutContent,
          listBalance, rootLayout);
    }
    // Names the id left in id; for example, list_balance when that is the only child missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
