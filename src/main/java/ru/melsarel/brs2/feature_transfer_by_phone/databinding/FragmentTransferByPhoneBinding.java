/*
 * Binds the transfer-by-phone screen's layout, rooted at a ConstraintLayout, to twenty-one typed
 * fields. The inflate overloads build R.layout.fragment_transfer_by_phone and pass the root to
 * bind. bind checks each id in turn and either returns a binding with every field set or throws on
 * the first missing view. Four of the fields are nested bindings for included layouts: the error
 * panel, the source account item, the tariff block and the toolbar. Each of these is found as a
 * plain View and then wrapped, so their inner views are reached through those bindings rather than
 * through this class.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.TariffInfoLayoutBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;
import ru.melsarel.brs2.feature_transfer_by_phone.R;

public final class FragmentTransferByPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonActionCreatePayment;

  @NonNull
  public final TextView commissionText;

  /**
   * Typed as the custom EnterAmountWithInfoView, so the view at enter_amount_panel must be that
   * class. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EnterAmountWithInfoView enterAmountPanel;

  /**
   * Held as a binding, not a View. The panel's own root is reached through that binding's getRoot.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayoutTransferByPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPhoneBook;

  @NonNull
  public final ImageView ivSbpLogo;

  @NonNull
  public final LinearLayoutCompat llPhoneNumber;

  @NonNull
  public final RecyclerView rvBanks;

  @NonNull
  public final ShimmerFrameLayout shimmerFio;

  /**
   * Binding for the included source item. sourceCv is a separate field that holds the card found
   * under its own id.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding source;

  @NonNull
  public final MaterialCardView sourceCv;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TariffInfoLayoutBinding tariffLayout;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding transferByPhoneToolbar;

  @NonNull
  public final TextView transferTerm;

  @NonNull
  public final AppCompatTextView tvBankTargetError;

  @NonNull
  public final AppCompatTextView tvFio;

  @NonNull
  public final AppCompatTextView tvFioTitle;

  @NonNull
  public final TextView tvProductListTitle;

  @NonNull
  public final TextView tvSelectBankTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private FragmentTransferByPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonActionCreatePayment, @NonNull TextView commissionText,
      @NonNull EnterAmountWithInfoView enterAmountPanel,
      @NonNull ErrorPanelPadding16dpBinding errorLayoutTransferByPhone,
      @NonNull EditText etPhone, @NonNull ImageView ivPhoneBook, @NonNull ImageView ivSbpLogo,
      @NonNull LinearLayoutCompat llPhoneNumber, @NonNull RecyclerView rvBanks,
      @NonNull ShimmerFrameLayout shimmerFio, @NonNull ItemAccountPaymentWithShimmerBinding source,
      @NonNull MaterialCardView sourceCv, @NonNull NestedScrollView svContent,
      @NonNull TariffInfoLayoutBinding tariffLayout,
      @NonNull LayoutToolbar0ElevationWithNavBinding transferByPhoneToolbar,
      @NonNull TextView transferTerm, @NonNull AppCompatTextView tvBankTargetError,
      @NonNull AppCompatTextView tvFio, @NonNull AppCompatTextView tvFioTitle,
      @NonNull TextView tvProductListTitle, @NonNull TextView tvSelectBankTitle) {
    this.rootView = rootView;
    this.buttonActionCreatePayment = buttonActionCreatePayment;
    this.commissionText = commissionText;
    this.enterAmountPanel = enterAmountPanel;
    this.errorLayoutTransferByPhone = errorLayoutTransferByPhone;
    this.etPhone = etPhone;
    this.ivPhoneBook = ivPhoneBook;
    this.ivSbpLogo = ivSbpLogo;
    this.llPhoneNumber = llPhoneNumber;
    this.rvBanks = rvBanks;
    this.shimmerFio = shimmerFio;
    this.source = source;
    this.sourceCv = sourceCv;
    this.svContent = svContent;
    this.tariffLayout = tariffLayout;
    this.transferByPhoneToolbar = transferByPhoneToolbar;
    this.transferTerm = transferTerm;
    this.tvBankTargetError = tvBankTargetError;
    this.tvFio = tvFio;
    this.tvFioTitle = tvFioTitle;
    this.tvProductListTitle = tvProductListTitle;
    this.tvSelectBankTitle = tvSelectBankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unused, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the view by hand, so
    // bind receives the layout's root rather than the parent. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_transfer_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferByPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Ids are checked in alphabetical order and the first miss ends the search. So a layout
    // lacking both et_phone and tv_fio reports only et_phone.
    missingId: {
      id = R.id.button_action_create_payment;
      Button buttonActionCreatePayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionCreatePayment == null) {
        break missingId;
      }

      id = R.id.commission_text;
      TextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.enter_amount_panel;
      // findChildViewById is generic, so a view of the wrong class at this id fails with
      // ClassCastException at this assignment rather than returning null.
      EnterAmountWithInfoView enterAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountPanel == null) {
        break missingId;
      }

      id = R.id.error_layout_transfer_by_phone;
      // Looked up as a plain View because only its nested binding is stored.
      View errorLayoutTransferByPhone = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutTransferByPhone == null) {
        break missingId;
      }
      // Wraps the included error panel. This happens right after its lookup succeeds and before
      // the remaining ids are checked.
      ErrorPanelPadding16dpBinding binding_errorLayoutTransferByPhone = ErrorPanelPadding16dpBinding.bind(errorLayoutTransferByPhone);

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone_book;
      ImageView ivPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneBook == null) {
        break missingId;
      }

      id = R.id.iv_sbp_logo;
      ImageView ivSbpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSbpLogo == null) {
        break missingId;
      }

      id = R.id.ll_phone_number;
      LinearLayoutCompat llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      // rv_banks also appears in the select-bank layout. The lookup searches only below rootView,
      // so the two layouts do not interfere.
      id = R.id.rv_banks;
      RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvBanks == null) {
        break missingId;
      }

      // The same shimmer_fio id is used in the bank item layout, but this lookup stays inside this
      // screen's view tree.
      id = R.id.shimmer_fio;
      ShimmerFrameLayout shimmerFio = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFio == null) {
        break missingId;
      }

      id = R.id.source;
      View source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }
      // The source item's binding is stored in the source field. The raw View found at this id is
      // not kept.
      ItemAccountPaymentWithShimmerBinding binding_source = ItemAccountPaymentWithShimmerBinding.bind(source);

      id = R.id.source_cv;
      MaterialCardView sourceCv = ViewBindings.findChildViewById(rootView, id);
      if (sourceCv == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tariff_layout;
      View tariffLayout = ViewBindings.findChildViewById(rootView, id);
      if (tariffLayout == null) {
        break missingId;
      }
      // The tariff block is exposed only through its binding.
      TariffInfoLayoutBinding binding_tariffLayout = TariffInfoLayoutBinding.bind(tariffLayout);

      id = R.id.transfer_by_phone_toolbar;
      View transferByPhoneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transferByPhoneToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped the same way, so its navigation views come from that
      // binding.
      LayoutToolbar0ElevationWithNavBinding binding_transferByPhoneToolbar = LayoutToolbar0ElevationWithNavBinding.bind(transferByPhoneToolbar);

      id = R.id.transfer_term;
      TextView transferTerm = ViewBindings.findChildViewById(rootView, id);
      if (transferTerm == null) {
        break missingId;
      }

      id = R.id.tv_bank_target_error;
      AppCompatTextView tvBankTargetError = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTargetError == null) {
        break missingId;
      }

      id = R.id.tv_fio;
      AppCompatTextView tvFio = ViewBindings.findChildViewById(rootView, id);
      if (tvFio == null) {
        break missingId;
      }

      id = R.id.tv_fio_title;
      AppCompatTextView tvFioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFioTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_list_title;
      TextView tvProductListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductListTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_bank_title;
      TextView tvSelectBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBankTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root. Another root type throws
      // ClassCastException even after all twenty-one lookups succeeded.
      return new FragmentTransferByPhoneBinding((ConstraintLayout) rootView,
          buttonActionCreatePayment, commissionText, enterAmountPanel,
          binding_errorLayoutTransferByPhone, etPhone, ivPhoneBook, ivSbpLogo, llPhoneNumber,
          rvBanks, shimmerFio, binding_source, sourceCv, svContent, binding_tariffLayout,
          binding_transferByPhoneToolbar, transferTerm, tvBankTargetError, tvFio, tvFioTitle,
          tvProductListTitle, tvSelectBankTitle);
    }
    // Reached only by a break, so id is the first failed lookup. getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so callers never
    // see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
