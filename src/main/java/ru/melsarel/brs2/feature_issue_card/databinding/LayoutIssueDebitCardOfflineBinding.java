/*
 * Wraps the inflated offline debit-card issue screen and exposes each of its required child views
 * as a typed, non-null field. Callers either inflate the layout through one of the two inflate
 * methods or hand an existing view to bind. Both paths end in bind, which looks up every child by
 * id in a fixed order and fails fast on the first one missing. The toolbar is not held as a plain
 * view: it is wrapped in its own LayoutToolbarBinding, so its children are reached through that
 * nested binding.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_issue_card.R;

/**
 * {@link ViewBinding} for {@link R.layout#layout_issue_debit_card_offline}.
 */
public final class LayoutIssueDebitCardOfflineBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreementDescription;

  @NonNull
  public final SwitchMaterial agreementSwitch;

  @NonNull
  public final AppCompatTextView agreementTitle;

  @NonNull
  public final AppCompatTextView bkiDescription;

  @NonNull
  public final SwitchMaterial bkiSwitch;

  @NonNull
  public final AppCompatTextView bkiTitle;

  @NonNull
  public final Button buttonActionIssueCard;

  @NonNull
  public final ConstraintLayout clOffice;

  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final MaterialCardView cvConditions;

  @NonNull
  public final MaterialCardView cvOfficeDelivery;

  @NonNull
  public final ImageButton imageButtonBudge;

  @NonNull
  public final ShapeableImageView ivCard;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * Nested binding built from the toolbar view found by id, not the raw view. Its own children are
   * checked when LayoutToolbarBinding.bind runs inside bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarIssueDebitCardOffline;

  @NonNull
  public final TextView tvDeliveryAddressError;

  @NonNull
  public final TextView tvOfficeAddress;

  @NonNull
  public final TextView tvOfficeText;

  private LayoutIssueDebitCardOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreementDescription, @NonNull SwitchMaterial agreementSwitch,
      @NonNull AppCompatTextView agreementTitle, @NonNull AppCompatTextView bkiDescription,
      @NonNull SwitchMaterial bkiSwitch, @NonNull AppCompatTextView bkiTitle,
      @NonNull Button buttonActionIssueCard, @NonNull ConstraintLayout clOffice,
      @NonNull MaterialCardView cvCard, @NonNull MaterialCardView cvConditions,
      @NonNull MaterialCardView cvOfficeDelivery, @NonNull ImageButton imageButtonBudge,
      @NonNull ShapeableImageView ivCard, @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbarBinding toolbarIssueDebitCardOffline,
      @NonNull TextView tvDeliveryAddressError, @NonNull TextView tvOfficeAddress,
      @NonNull TextView tvOfficeText) {
    this.rootView = rootView;
    this.agreementDescription = agreementDescription;
    this.agreementSwitch = agreementSwitch;
    this.agreementTitle = agreementTitle;
    this.bkiDescription = bkiDescription;
    this.bkiSwitch = bkiSwitch;
    this.bkiTitle = bkiTitle;
    this.buttonActionIssueCard = buttonActionIssueCard;
    this.clOffice = clOffice;
    this.cvCard = cvCard;
    this.cvConditions = cvConditions;
    this.cvOfficeDelivery = cvOfficeDelivery;
    this.imageButtonBudge = imageButtonBudge;
    this.ivCard = ivCard;
    this.svContent = svContent;
    this.toolbarIssueDebitCardOffline = toolbarIssueDebitCardOffline;
    this.tvDeliveryAddressError = tvDeliveryAddressError;
    this.tvOfficeAddress = tvOfficeAddress;
    this.tvOfficeText = tvOfficeText;
  }

  /**
   * Returns the same root view that was passed to bind, so callers can set it as a fragment or
   * activity content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params from a parent container are not
   * applied to the root.
   */
  @NonNull
  public static LayoutIssueDebitCardOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching to the parent is optional; when attachToParent is true, parent must be non-null,
   * otherwise parent.addView throws NullPointerException.
   */
  @NonNull
  public static LayoutIssueDebitCardOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards. The
    // parent is still passed, so the root gets layout params that suit that container.
    View root = inflater.inflate(R.layout.layout_issue_debit_card_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child in declaration order and returns a binding only if all of them are
   * found. The first absent id stops the search and leads to the exception below.
   */
  @NonNull
  public static LayoutIssueDebitCardOfflineBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labeled block used as a jump target: any break leaves the block and skips the return, so
    // control reaches the exception code only when a lookup fails.
    missingId: {
      id = R.id.agreement_description;
      AppCompatTextView agreementDescription = ViewBindings.findChildViewById(rootView, id);
      if (agreementDescription == null) {
        break missingId;
      }

      id = R.id.agreement_switch;
      SwitchMaterial agreementSwitch = ViewBindings.findChildViewById(rootView, id);
      if (agreementSwitch == null) {
        break missingId;
      }

      id = R.id.agreement_title;
      AppCompatTextView agreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitle == null) {
        break missingId;
      }

      id = R.id.bki_description;
      AppCompatTextView bkiDescription = ViewBindings.findChildViewById(rootView, id);
      if (bkiDescription == null) {
        break missingId;
      }

      id = R.id.bki_switch;
      SwitchMaterial bkiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bkiSwitch == null) {
        break missingId;
      }

      id = R.id.bki_title;
      AppCompatTextView bkiTitle = ViewBindings.findChildViewById(rootView, id);
      if (bkiTitle == null) {
        break missingId;
      }

      id = R.id.button_action_issue_card;
      Button buttonActionIssueCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionIssueCard == null) {
        break missingId;
      }

      id = R.id.cl_office;
      ConstraintLayout clOffice = ViewBindings.findChildViewById(rootView, id);
      if (clOffice == null) {
        break missingId;
      }

      id = R.id.cv_card;
      MaterialCardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.cv_conditions;
      MaterialCardView cvConditions = ViewBindings.findChildViewById(rootView, id);
      if (cvConditions == null) {
        break missingId;
      }

      id = R.id.cv_office_delivery;
      MaterialCardView cvOfficeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cvOfficeDelivery == null) {
        break missingId;
      }

      id = R.id.image_button_budge;
      ImageButton imageButtonBudge = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBudge == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ShapeableImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_issue_debit_card_offline;
      // Looked up as a plain View because only its id is needed here; the typed access comes from
      // the nested binding created next.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // If the toolbar layout is itself missing a required child, its own bind throws before the
      // remaining views of this layout are checked.
      LayoutToolbarBinding toolbarIssueDebitCardOffline = LayoutToolbarBinding.bind(toolbarView);

      id = R.id.tv_delivery_address_error;
      TextView tvDeliveryAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressError == null) {
        break missingId;
      }

      id = R.id.tv_office_address;
      TextView tvOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeAddress == null) {
        break missingId;
      }

      id = R.id.tv_office_text;
      TextView tvOfficeText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeText == null) {
        break missingId;
      }

      // All lookups succeeded at this point. The cast throws ClassCastException if the given root
      // is not a ConstraintLayout.
      return new LayoutIssueDebitCardOfflineBinding((ConstraintLayout) rootView, agreementDescription,
          agreementSwitch, agreementTitle, bkiDescription, bkiSwitch, bkiTitle,
          buttonActionIssueCard, clOffice, cvCard, cvConditions, cvOfficeDelivery,
          imageButtonBudge, ivCard, svContent, toolbarIssueDebitCardOffline,
          tvDeliveryAddressError, tvOfficeAddress, tvOfficeText);
    }
    // Turns the numeric id into its full resource name, so the error message names the view (for
    // example a package:id/... entry) rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
