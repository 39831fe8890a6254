/*
 * Gives typed access to the views of a bank-product card row, rooted at a ConstraintLayout. The
 * one-argument inflate passes a null parent, and the three-argument form inflates the
 * bankproduct_cardview_new_plain layout and hands the tree to bind. bind looks up twenty child
 * views by id in a fixed order. It either builds the binding with all of them or throws
 * NullPointerException naming the first absent id. Every field is final and assigned once, so a
 * binding always refers to the tree it was created from.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.view.BankProductImageView;

public final class BankproductCardviewNewPlainBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addInfoContainer;

  /**
   * Typed as the app's own BankProductImageView. The generic result of findViewById is cast on
   * assignment, so a view of another class under bank_product_image_view fails with
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final BankProductImageView bankProductImageView;

  @NonNull
  public final TextView cardAmount;

  @NonNull
  public final ImageView cardAmountShield;

  @NonNull
  public final CheckBox cardCheckBox;

  @NonNull
  public final ImageView cardMenuButton;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView creditCurrentPayment;

  @NonNull
  public final TextView creditPaymentsLeft;

  @NonNull
  public final TextView idBlankValue;

  @NonNull
  public final ImageView imageTransferAllowed;

  @NonNull
  public final ImageView imageTransferDenied;

  @NonNull
  public final ImageView installmentIcon;

  @NonNull
  public final RelativeLayout installmentPanel;

  @NonNull
  public final TextView line1;

  @NonNull
  public final ImageView reorderDragImage;

  @NonNull
  public final Space rightSpace;

  @NonNull
  public final TextView statusText;

  private BankproductCardviewNewPlainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addInfoContainer,
      @NonNull BankProductImageView bankProductImageView, @NonNull TextView cardAmount,
      @NonNull ImageView cardAmountShield, @NonNull CheckBox cardCheckBox,
      @NonNull ImageView cardMenuButton, @NonNull TextView cardNumber, @NonNull TextView cardTitle,
      @NonNull TextView cardType, @NonNull TextView creditCurrentPayment,
      @NonNull TextView creditPaymentsLeft, @NonNull TextView idBlankValue,
      @NonNull ImageView imageTransferAllowed, @NonNull ImageView imageTransferDenied,
      @NonNull ImageView installmentIcon, @NonNull RelativeLayout installmentPanel,
      @NonNull TextView line1, @NonNull ImageView reorderDragImage, @NonNull Space rightSpace,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.addInfoContainer = addInfoContainer;
    this.bankProductImageView = bankProductImageView;
    this.cardAmount = cardAmount;
    this.cardAmountShield = cardAmountShield;
    this.cardCheckBox = cardCheckBox;
    this.cardMenuButton = cardMenuButton;
    this.cardNumber = cardNumber;
    this.cardTitle = cardTitle;
    this.cardType = cardType;
    this.creditCurrentPayment = creditCurrentPayment;
    this.creditPaymentsLeft = creditPaymentsLeft;
    this.idBlankValue = idBlankValue;
    this.imageTransferAllowed = imageTransferAllowed;
    this.imageTransferDenied = imageTransferDenied;
    this.installmentIcon = installmentIcon;
    this.installmentPanel = installmentPanel;
    this.line1 = line1;
    this.reorderDragImage = reorderDragImage;
    this.rightSpace = rightSpace;
    this.statusText = statusText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attachment. The inflater then has no container from which to
   * build the root's layout parameters.
   */
  @NonNull
  public static BankproductCardviewNewPlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attachment, so the parent only shapes layout parameters.
   * addView then attaches explicitly, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static BankproductCardviewNewPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bankproduct_cardview_new_plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankproductCardviewNewPlainBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the id that failed. For
    // example, if both card_type and status_text are missing, card_type is checked first and is
    // the one named in the exception.
    int id;
    missingId: {
      id = R.id.add_info_container;
      LinearLayout addInfoContainer = rootView.findViewById(id);
      if (addInfoContainer == null) {
        break missingId;
      }

      id = R.id.bank_product_image_view;
      // Same cast rule as the field: a plain ImageView here would throw ClassCastException on
      // assignment.
      BankProductImageView bankProductImageView = rootView.findViewById(id);
      if (bankProductImageView == null) {
        break missingId;
      }

      id = R.id.card_amount;
      TextView cardAmount = rootView.findViewById(id);
      if (cardAmount == null) {
        break missingId;
      }

      id = R.id.card_amount_shield;
      ImageView cardAmountShield = rootView.findViewById(id);
      if (cardAmountShield == null) {
        break missingId;
      }

      id = R.id.card_check_box;
      CheckBox cardCheckBox = rootView.findViewById(id);
      if (cardCheckBox == null) {
        break missingId;
      }

      id = R.id.card_menu_button;
      ImageView cardMenuButton = rootView.findViewById(id);
      if (cardMenuButton == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.credit_current_payment;
      TextView creditCurrentPayment = rootView.findViewById(id);
      if (creditCurrentPayment == null) {
        break missingId;
      }

      id = R.id.credit_payments_left;
      TextView creditPaymentsLeft = rootView.findViewById(id);
      if (creditPaymentsLeft == null) {
        break missingId;
      }

      id = R.id.id_blank_value;
      TextView idBlankValue = rootView.findViewById(id);
      if (idBlankValue == null) {
        break missingId;
      }

      id = R.id.image_transfer_allowed;
      ImageView imageTransferAllowed = rootView.findViewById(id);
      if (imageTransferAllowed == null) {
        break missingId;
      }

      id = R.id.image_transfer_denied;
      ImageView imageTransferDenied = rootView.findViewById(id);
      if (imageTransferDenied == null) {
        break missingId;
      }

      id = R.id.installment_icon;
      ImageView installmentIcon = rootView.findViewById(id);
      if (installmentIcon == null) {
        break missingId;
      }

      id = R.id.installment_panel;
      RelativeLayout installmentPanel = rootView.findViewById(id);
      if (installmentPanel == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.reorder_drag_image;
      ImageView reorderDragImage = rootView.findViewById(id);
      if (reorderDragImage == null) {
        break missingId;
      }

      id = R.id.right_space;
      Space rightSpace = rootView.findViewById(id);
      if (rightSpace == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The root must itself be a
      // ConstraintLayout, otherwise this cast throws ClassCastException.
      return new BankproductCardviewNewPlainBinding((ConstraintLayout) rootView, addInfoContainer,
          bankProductImageView, cardAmount, cardAmountShield, cardCheckBox, cardMenuButton,
          cardNumber, cardTitle, cardType, creditCurrentPayment, creditPaymentsLeft, idBlankValue,
          imageTransferAllowed, imageTransferDenied, installmentIcon, installmentPanel, line1,
          reorderDragImage, rightSpace, statusText);
    }
    // Reached only through a break. The message carries the resource name of the failing id, not
    // its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
