/*
 * Binds create_refinance_info_second_layout, a LinearLayoutCompat screen, to one object. Its typed
 * fields cover cards, a button, a switch, progress bars, texts, an EnterAmountWithInfoView and
 * four nested bindings from other modules. inflate builds the tree without attaching, optionally
 * adds it to the parent, then hands it to bind. bind looks up twenty-two children by id in a fixed
 * order, and wraps the root views of the four included layouts in their own bindings as they are
 * found. The first absent view stops the process with a NullPointerException naming its resource,
 * so bind returns only when every lookup has succeeded.
 */
package ru.elletix.feature_refinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.elletix.feature_refinance.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;

public final class CreateRefinanceInfoSecondLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView agreeContainer;

  @NonNull
  public final MaterialCardView amountContainer;

  @NonNull
  public final Button buttonContinue;

  /**
   * Holds a binding object for the included toolbar layout rather than a view. bind builds it from
   * the view found under createRefinance_second_toolbar.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding createRefinanceSecondToolbar;

  /**
   * enterAmount is a custom view class from the payments-help module; it is found and cast by the
   * same generic lookup as the standard widgets.
   */
  @NonNull
  public final EnterAmountWithInfoView enterAmount;

  @NonNull
  public final AppCompatImageView ivPercentFeeQuestion;

  @NonNull
  public final ProgressBar loadingFee;

  @NonNull
  public final ProgressBar loadingTargetError;

  /**
   * source, target and targetBank share the ItemAccountPaymentWithShimmerBinding type, and each is
   * bound to a different included view found by its own id.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding source;

  @NonNull
  public final MaterialCardView sourceCv;

  @NonNull
  public final SwitchMaterial switchAgrrement;

  @NonNull
  public final ItemAccountPaymentWithShimmerBinding target;

  @NonNull
  public final ItemAccountPaymentWithShimmerBinding targetBank;

  @NonNull
  public final MaterialCardView targetBankContainer;

  @NonNull
  public final TextView targetCardError;

  @NonNull
  public final MaterialCardView targetCv;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeDescription;

  @NonNull
  public final TextView tvPaymentCommission;

  @NonNull
  public final TextView tvPercentFee;

  @NonNull
  public final TextView tvPercentFeeDescription;

  /**
   * Private, so instances come only from bind after every view has been checked; the argument
   * order in bind's final call must match this parameter list.
   */
  private CreateRefinanceInfoSecondLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView agreeContainer, @NonNull MaterialCardView amountContainer,
      @NonNull Button buttonContinue,
      @NonNull LayoutToolbar0ElevationWithNavBinding createRefinanceSecondToolbar,
      @NonNull EnterAmountWithInfoView enterAmount,
      @NonNull AppCompatImageView ivPercentFeeQuestion, @NonNull ProgressBar loadingFee,
      @NonNull ProgressBar loadingTargetError, @NonNull ItemAccountPaymentWithShimmerBinding source,
      @NonNull MaterialCardView sourceCv, @NonNull SwitchMaterial switchAgrrement,
      @NonNull ItemAccountPaymentWithShimmerBinding target,
      @NonNull ItemAccountPaymentWithShimmerBinding targetBank,
      @NonNull MaterialCardView targetBankContainer, @NonNull TextView targetCardError,
      @NonNull MaterialCardView targetCv, @NonNull TextView tvAgreement, @NonNull TextView tvFee,
      @NonNull TextView tvFeeDescription, @NonNull TextView tvPaymentCommission,
      @NonNull TextView tvPercentFee, @NonNull TextView tvPercentFeeDescription) {
    this.rootView = rootView;
    this.agreeContainer = agreeContainer;
    this.amountContainer = amountContainer;
    this.buttonContinue = buttonContinue;
    this.createRefinanceSecondToolbar = createRefinanceSecondToolbar;
    this.enterAmount = enterAmount;
    this.ivPercentFeeQuestion = ivPercentFeeQuestion;
    this.loadingFee = loadingFee;
    this.loadingTargetError = loadingTargetError;
    this.source = source;
    this.sourceCv = sourceCv;
    this.switchAgrrement = switchAgrrement;
    this.target = target;
    this.targetBank = targetBank;
    this.targetBankContainer = targetBankContainer;
    this.targetCardError = targetCardError;
    this.targetCv = targetCv;
    this.tvAgreement = tvAgreement;
    this.tvFee = tvFee;
    this.tvFeeDescription = tvFeeDescription;
    this.tvPaymentCommission = tvPaymentCommission;
    this.tvPercentFee = tvPercentFee;
    this.tvPercentFeeDescription = tvPercentFeeDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRefinanceInfoSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRefinanceInfoSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so root is always the layout's own
    // LinearLayoutCompat and not the parent, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.create_refinance_info_second_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before its lookup, so when a lookup fails id already names that view for
   * the message after the block; views are checked strictly in the order written.
   */
  @NonNull
  public static CreateRefinanceInfoSecondLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.agree_container;
      MaterialCardView agreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreeContainer == null) {
        break missingId;
      }

      id = R.id.amount_container;
      MaterialCardView amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // The included toolbar is fetched as a plain View; once it is non-null, the next line turns
      // it into its binding.
      id = R.id.createRefinance_second_toolbar;
      View createRefinanceSecondToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createRefinanceSecondToolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method instead of
      // going through the missingId message below.
      LayoutToolbar0ElevationWithNavBinding binding_createRefinanceSecondToolbar = LayoutToolbar0ElevationWithNavBinding.bind(createRefinanceSecondToolbar);

      id = R.id.enter_amount;
      EnterAmountWithInfoView enterAmount = ViewBindings.findChildViewById(rootView, id);
      if (enterAmount == null) {
        break missingId;
      }

      id = R.id.iv_percent_fee_question;
      AppCompatImageView ivPercentFeeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivPercentFeeQuestion == null) {
        break missingId;
      }

      id = R.id.loading_fee;
      ProgressBar loadingFee = ViewBindings.findChildViewById(rootView, id);
      if (loadingFee == null) {
        break missingId;
      }

      id = R.id.loading_target_error;
      ProgressBar loadingTargetError = ViewBindings.findChildViewById(rootView, id);
      if (loadingTargetError == null) {
        break missingId;
      }

      // source, target and target_bank follow the same two steps: find the included view, then
      // wrap it with ItemAccountPaymentWithShimmerBinding.bind.
      id = R.id.source;
      View source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerBinding binding_source = ItemAccountPaymentWithShimmerBinding.bind(source);

      id = R.id.source_cv;
      MaterialCardView sourceCv = ViewBindings.findChildViewById(rootView, id);
      if (sourceCv == null) {
        break missingId;
      }

      id = R.id.switch_agrrement;
      SwitchMaterial switchAgrrement = ViewBindings.findChildViewById(rootView, id);
      if (switchAgrrement == null) {
        break missingId;
      }

      id = R.id.target;
      View target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerBinding binding_target = ItemAccountPaymentWithShimmerBinding.bind(target);

      id = R.id.target_bank;
      View targetBank = ViewBindings.findChildViewById(rootView, id);
      if (targetBank == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerBinding binding_targetBank = ItemAccountPaymentWithShimmerBinding.bind(targetBank);

      // targetBankContainer is a separate card from targetBank, the included account item bound
      // just above.
      id = R.id.target_bank_container;
      MaterialCardView targetBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetBankContainer == null) {
        break missingId;
      }

      id = R.id.target_card_error;
      TextView targetCardError = ViewBindings.findChildViewById(rootView, id);
      if (targetCardError == null) {
        break missingId;
      }

      id = R.id.target_cv;
      MaterialCardView targetCv = ViewBindings.findChildViewById(rootView, id);
      if (targetCv == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_description;
      TextView tvFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDescription == null) {
        break missingId;
      }

      id = R.id.tv_payment_commission;
      TextView tvPaymentCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCommission == null) {
        break missingId;
      }

      id = R.id.tv_percent_fee;
      TextView tvPercentFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentFee == null) {
        break missingId;
      }

      id = R.id.tv_percent_fee_description;
      TextView tvPercentFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentFeeDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; a root of another type
      // throws ClassCastException here even though every child was found.
      return new CreateRefinanceInfoSecondLayoutBinding((LinearLayoutCompat) rootView, agreeContainer,
          amountContainer, buttonContinue, binding_createRefinanceSecondToolbar, enterAmount,
          ivPercentFeeQuestion, loadingFee, loadingTargetError, binding_source, sourceCv,
          switchAgrrement, binding_target, binding_targetBank, targetBankContainer, targetCardError,
          targetCv, tvAgreement, tvFee, tvFeeDescription, tvPaymentCommission, tvPercentFee,
          tvPercentFeeDescription);
    }
    // Reached only through a break. For example, if every view up to tv_fee is found but
    // tv_fee_description is not, id is R.id.tv_fee_description, and getResourceName returns its
    // full package:type/name entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
