/*
 * Gives typed access to the views of the operation-details fragment layout, so callers avoid
 * repeated ID lookups. inflate creates R.layout.fragment_operation_details and passes its root to
 * bind. bind looks up each required child by ID in a fixed order and builds the binding only once
 * all of them are found. The first absent view ends the lookup with a NullPointerException that
 * names its resource ID. The toolbar is wrapped in its own LayoutToolbar0ElevationWithNavBinding,
 * so its inner views are reached through that nested binding.
 */
package ru.melsarel.brs2.feature_product_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_product_operations.R;

public final class FragmentOperationDetailsBinding implements ViewBinding {
  /**
   * This is the top-level view that getRoot returns. bind casts whatever root it receives to
   * LinearLayoutCompat, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardInfo;

  @NonNull
  public final ConstraintLayout clImageButtons;

  @NonNull
  public final AppCompatImageView ivContour;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivInstallmentButton;

  @NonNull
  public final AppCompatImageView ivReceiptButton;

  @NonNull
  public final AppCompatImageView ivReportFraud;

  @NonNull
  public final ConstraintLayout nestedRoot;

  @NonNull
  public final RecyclerView operationDetailListRecycler;

  @NonNull
  public final ShapeableImageView operationsDetailSbpIcon;

  @NonNull
  public final MaterialCardView shoppingListInfo;

  @NonNull
  public final RecyclerView shoppingListRecycler;

  /**
   * This field holds a nested binding over the included toolbar layout, not a View. The toolbar
   * view itself is reached through that binding's getRoot.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarOperationDetails;

  @NonNull
  public final TextView tvAdditionalAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInstallmentButton;

  @NonNull
  public final TextView tvOperationTitle;

  @NonNull
  public final TextView tvReceiptButton;

  @NonNull
  public final TextView tvReportFraud;

  @NonNull
  public final TextView tvShoppingList;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is present.
   */
  private FragmentOperationDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardInfo, @NonNull ConstraintLayout clImageButtons,
      @NonNull AppCompatImageView ivContour, @NonNull ShapeableImageView ivIcon,
      @NonNull AppCompatImageView ivInstallmentButton, @NonNull AppCompatImageView ivReceiptButton,
      @NonNull AppCompatImageView ivReportFraud, @NonNull ConstraintLayout nestedRoot,
      @NonNull RecyclerView operationDetailListRecycler,
      @NonNull ShapeableImageView operationsDetailSbpIcon, @NonNull MaterialCardView shoppingListInfo,
      @NonNull RecyclerView shoppingListRecycler,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarOperationDetails,
      @NonNull TextView tvAdditionalAmount, @NonNull TextView tvAmount,
      @NonNull TextView tvInstallmentButton, @NonNull TextView tvOperationTitle,
      @NonNull TextView tvReceiptButton, @NonNull TextView tvReportFraud,
      @NonNull TextView tvShoppingList) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.clImageButtons = clImageButtons;
    this.ivContour = ivContour;
    this.ivIcon = ivIcon;
    this.ivInstallmentButton = ivInstallmentButton;
    this.ivReceiptButton = ivReceiptButton;
    this.ivReportFraud = ivReportFraud;
    this.nestedRoot = nestedRoot;
    this.operationDetailListRecycler = operationDetailListRecycler;
    this.operationsDetailSbpIcon = operationsDetailSbpIcon;
    this.shoppingListInfo = shoppingListInfo;
    this.shoppingListRecycler = shoppingListRecycler;
    this.toolbarOperationDetails = toolbarOperationDetails;
    this.tvAdditionalAmount = tvAdditionalAmount;
    this.tvAmount = tvAmount;
    this.tvInstallmentButton = tvInstallmentButton;
    this.tvOperationTitle = tvOperationTitle;
    this.tvReceiptButton = tvReceiptButton;
    this.tvReportFraud = tvReportFraud;
    this.tvShoppingList = tvShoppingList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut with no parent. Without a parent, LayoutInflater cannot build parent
    // layout params for the root, and the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even though parent is still passed so
    // the root gets layout params generated from it. Attaching is done by hand below, so the
    // method still returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_operation_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationDetailsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path after it. Reaching
    // the return inside the block means all 20 children were found.
    missingId: {
      id = R.id.card_info;
      // findChildViewById searches below rootView. The typed assignment casts the result, so a
      // view of a different class under this ID fails with ClassCastException instead of returning
      // null.
      MaterialCardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.cl_image_buttons;
      ConstraintLayout clImageButtons = ViewBindings.findChildViewById(rootView, id);
      if (clImageButtons == null) {
        break missingId;
      }

      id = R.id.iv_contour;
      AppCompatImageView ivContour = ViewBindings.findChildViewById(rootView, id);
      if (ivContour == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_installment_button;
      AppCompatImageView ivInstallmentButton = ViewBindings.findChildViewById(rootView, id);
      if (ivInstallmentButton == null) {
        break missingId;
      }

      id = R.id.iv_receipt_button;
      AppCompatImageView ivReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptButton == null) {
        break missingId;
      }

      id = R.id.iv_report_fraud;
      AppCompatImageView ivReportFraud = ViewBindings.findChildViewById(rootView, id);
      if (ivReportFraud == null) {
        break missingId;
      }

      id = R.id.nested_root;
      ConstraintLayout nestedRoot = ViewBindings.findChildViewById(rootView, id);
      if (nestedRoot == null) {
        break missingId;
      }

      id = R.id.operation_detail_list_recycler;
      RecyclerView operationDetailListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (operationDetailListRecycler == null) {
        break missingId;
      }

      id = R.id.operations_detail__sbp_icon;
      ShapeableImageView operationsDetailSbpIcon = ViewBindings.findChildViewById(rootView, id);
      if (operationsDetailSbpIcon == null) {
        break missingId;
      }

      id = R.id.shopping_list_info;
      MaterialCardView shoppingListInfo = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListInfo == null) {
        break missingId;
      }

      id = R.id.shopping_list_recycler;
      RecyclerView shoppingListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar_operation_details;
      // The toolbar is looked up as a plain View because only the nested binding needs it, and the
      // included layout's root must carry this ID.
      View toolbarOperationDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOperationDetails == null) {
        break missingId;
      }
      // This method only checks that the include root exists. Any check on views inside the
      // toolbar layout is left to LayoutToolbar0ElevationWithNavBinding.bind, which runs before
      // the remaining lookups.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarOperationDetails = LayoutToolbar0ElevationWithNavBinding.bind(toolbarOperationDetails);

      id = R.id.tv_additional_amount;
      TextView tvAdditionalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_installment_button;
      TextView tvInstallmentButton = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentButton == null) {
        break missingId;
      }

      id = R.id.tv_operation_title;
      TextView tvOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTitle == null) {
        break missingId;
      }

      id = R.id.tv_receipt_button;
      TextView tvReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptButton == null) {
        break missingId;
      }

      id = R.id.tv_report_fraud;
      TextView tvReportFraud = ViewBindings.findChildViewById(rootView, id);
      if (tvReportFraud == null) {
        break missingId;
      }

      id = R.id.tv_shopping_list;
      TextView tvShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingList == null) {
        break missingId;
      }

      // Argument order follows the constructor exactly. Since every parameter has the same few
      // view types, swapping two TextViews here would still compile but would bind the wrong
      // views.
      return new FragmentOperationDetailsBinding((LinearLayoutCompat) rootView, cardInfo,
          clImageButtons, ivContour, ivIcon, ivInstallmentButton, ivReceiptButton, ivReportFraud,
          nestedRoot, operationDetailListRecycler, operationsDetailSbpIcon, shoppingListInfo,
          shoppingListRecycler, binding_toolbarOperationDetails, tvAdditionalAmount, tvAmount,
          tvInstallmentButton, tvOperationTitle, tvReceiptButton, tvReportFraud, tvShoppingList);
    }
    // Example: if iv_icon and tv_amount are both missing, the lookup stops at iv_icon, which comes
    // first. id still holds R.id.iv_icon, getResourceName turns it into its full package:type/name
    // form, and that is the only name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
