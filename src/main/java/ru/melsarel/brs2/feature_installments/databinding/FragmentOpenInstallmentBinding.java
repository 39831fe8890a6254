/*
 * Gives typed access to the views of the fragment_open_installment layout, rooted at a
 * LinearLayoutCompat. These are a checkout button, a chip group, a horizontal scroll view, a card,
 * an icon, a nested scroll view and four text views. There are also three nested bindings: two
 * ItemAgreementBinding rows and a toolbar. Callers get an instance only through inflate or bind,
 * because the constructor is private. bind resolves all thirteen child ids one by one and either
 * returns a fully populated object or throws a NullPointerException naming the first id it could
 * not find.
 */
package ru.melsarel.brs2.feature_installments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_installments.R;

public final class FragmentOpenInstallmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ItemAgreementBinding agreementsInstallmentService;

  @NonNull
  public final Button buttonCheckout;

  @NonNull
  public final ChipGroup chipGroupTerms;

  @NonNull
  public final MaterialCardView cvAgreements;

  @NonNull
  public final HorizontalScrollView hsvChipGroup;

  @NonNull
  public final ItemAgreementBinding individualAgreement;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarOpenInstallment;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMonthlyPayment;

  @NonNull
  public final TextView tvOneTimeCommission;

  @NonNull
  public final TextView tvTitleCommission;

  /**
   * Private, so every instance passes through bind and carries only views that were found. The
   * argument order must match the call at the end of bind.
   */
  private FragmentOpenInstallmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemAgreementBinding agreementsInstallmentService,
      @NonNull Button buttonCheckout, @NonNull ChipGroup chipGroupTerms,
      @NonNull MaterialCardView cvAgreements, @NonNull HorizontalScrollView hsvChipGroup,
      @NonNull ItemAgreementBinding individualAgreement, @NonNull ShapeableImageView ivIcon,
      @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarOpenInstallment,
      @NonNull TextView tvDescription, @NonNull TextView tvMonthlyPayment,
      @NonNull TextView tvOneTimeCommission, @NonNull TextView tvTitleCommission) {
    this.rootView = rootView;
    this.agreementsInstallmentService = agreementsInstallmentService;
    this.buttonCheckout = buttonCheckout;
    this.chipGroupTerms = chipGroupTerms;
    this.cvAgreements = cvAgreements;
    this.hsvChipGroup = hsvChipGroup;
    this.individualAgreement = individualAgreement;
    this.ivIcon = ivIcon;
    this.svContent = svContent;
    this.toolbarOpenInstallment = toolbarOpenInstallment;
    this.tvDescription = tvDescription;
    this.tvMonthlyPayment = tvMonthlyPayment;
    this.tvOneTimeCommission = tvOneTimeCommission;
    this.tvTitleCommission = tvTitleCommission;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, even when a parent is given, so bind receives the layout's
    // own root rather than the parent. A parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_open_installment, parent, false);
    // Attaching requires a non-null parent; with parent null and attachToParent true, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenInstallmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agreements_installment_service;
      View agreementsInstallmentService = ViewBindings.findChildViewById(rootView, id);
      if (agreementsInstallmentService == null) {
        break missingId;
      }
      // Each included layout is bound as soon as it is found. The same ItemAgreementBinding.bind
      // serves both agreement rows, here and for individual_agreement.
      ItemAgreementBinding binding_agreementsInstallmentService = ItemAgreementBinding.bind(agreementsInstallmentService);

      id = R.id.button_checkout;
      // findChildViewById returns the view cast to the variable's type. A view with this id but a
      // different class therefore fails with ClassCastException rather than the missing-id error.
      Button buttonCheckout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckout == null) {
        break missingId;
      }

      id = R.id.chip_group_terms;
      ChipGroup chipGroupTerms = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTerms == null) {
        break missingId;
      }

      id = R.id.cv_agreements;
      MaterialCardView cvAgreements = ViewBindings.findChildViewById(rootView, id);
      if (cvAgreements == null) {
        break missingId;
      }

      id = R.id.hsv_chip_group;
      HorizontalScrollView hsvChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (hsvChipGroup == null) {
        break missingId;
      }

      id = R.id.individual_agreement;
      View individualAgreement = ViewBindings.findChildViewById(rootView, id);
      if (individualAgreement == null) {
        break missingId;
      }
      ItemAgreementBinding binding_individualAgreement = ItemAgreementBinding.bind(individualAgreement);

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_open_installment;
      View toolbarOpenInstallment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOpenInstallment == null) {
        break missingId;
      }
      // The toolbar binding comes from the core_resource module, not from this feature module.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarOpenInstallment = LayoutToolbar0ElevationWithNavBinding.bind(toolbarOpenInstallment);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_monthly_payment;
      TextView tvMonthlyPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPayment == null) {
        break missingId;
      }

      id = R.id.tv_one_time_commission;
      TextView tvOneTimeCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTimeCommission == null) {
        break missingId;
      }

      id = R.id.tv_title_commission;
      TextView tvTitleCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommission == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is cast to LinearLayoutCompat,
      // which is the type the layout's outer element must have.
      return new FragmentOpenInstallmentBinding((LinearLayoutCompat) rootView,
          binding_agreementsInstallmentService, buttonCheckout, chipGroupTerms, cvAgreements,
          hsvChipGroup, binding_individualAgreement, ivIcon, svContent,
          binding_toolbarOpenInstallment, tvDescription, tvMonthlyPayment, tvOneTimeCommission,
          tvTitleCommission);
    }
    // After a break, id holds the last id assigned. For example, if tv_monthly_payment is absent,
    // the message ends with its name, and tv_one_time_commission and tv_title_commission were
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
