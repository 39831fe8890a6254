/*
 * Holds typed references to the deposit-selection screen's views, taken once from the
 * R.layout.fragment_deposit_selection hierarchy. Callers either use inflate, which creates that
 * hierarchy and hands its root to bind, or call bind directly on a root they already have. bind
 * looks up each required child in a fixed order and wraps three included sub-layouts in their own
 * binding classes. If it cannot find a child, it throws a NullPointerException that names the
 * first one it could not find. Every field is final and is set once in the private constructor, so
 * a binding never changes after bind returns it.
 */
package ru.melsarel.brs2.featureOpenDeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.featureOpenDeposit.R;
import ru.melsarel.brs2.feature_common_functionality.databinding.ItemDepositShowcaseBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;
import ru.melsarel.brs2.uikit.button_with_progress.ButtonProgress;

public final class FragmentDepositSelectionBinding implements ViewBinding {
  /**
   * Must be a LinearLayoutCompat, because bind casts the view it is given to that type; getRoot
   * returns this same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ButtonProgress buttonOpenDeposit;

  @NonNull
  public final ChipGroup chipGroupDepositOfferDetailTerm;

  @NonNull
  public final CardView cvConditionsContainer;

  @NonNull
  public final NestedScrollView depositOfferDetailContent;

  /**
   * This is a nested binding, not a plain view. bind finds the child under
   * deposit_offer_detail_image and passes it to ItemDepositShowcaseBinding.bind, so that included
   * layout's own views are reached through this field.
   */
  @NonNull
  public final ItemDepositShowcaseBinding depositOfferDetailImage;

  @NonNull
  public final ItemAccountPaymentWithShimmerCardBinding depositOfferDetailProductSource;

  @NonNull
  public final EnterAmountWithInfoView enterAmountPanelDepositOfferDetail;

  @NonNull
  public final LinearLayoutCompat llConditionsContainer;

  @NonNull
  public final LinearLayoutCompat llDepositOfferContainer;

  @NonNull
  public final RadioGroup radioGroupOptions;

  @NonNull
  public final MaterialRadioButton rbMonthly;

  @NonNull
  public final MaterialRadioButton rbTomaturity;

  @NonNull
  public final RecyclerView rvDeposit;

  /**
   * Also a nested binding: bind finds the toolbar child and wraps it with
   * LayoutToolbar0ElevationWithNavBinding.bind before storing it.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarDepositOfferDetail;

  @NonNull
  public final TextView tvDepositOfferDetailProductSource;

  @NonNull
  public final AppCompatTextView tvOffersTextInfo;

  /**
   * Private, so instances come only from bind, either directly or through inflate. By then every
   * argument has been found and checked for null.
   */
  private FragmentDepositSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ButtonProgress buttonOpenDeposit,
      @NonNull ChipGroup chipGroupDepositOfferDetailTerm, @NonNull CardView cvConditionsContainer,
      @NonNull NestedScrollView depositOfferDetailContent,
      @NonNull ItemDepositShowcaseBinding depositOfferDetailImage,
      @NonNull ItemAccountPaymentWithShimmerCardBinding depositOfferDetailProductSource,
      @NonNull EnterAmountWithInfoView enterAmountPanelDepositOfferDetail,
      @NonNull LinearLayoutCompat llConditionsContainer,
      @NonNull LinearLayoutCompat llDepositOfferContainer, @NonNull RadioGroup radioGroupOptions,
      @NonNull MaterialRadioButton rbMonthly, @NonNull MaterialRadioButton rbTomaturity,
      @NonNull RecyclerView rvDeposit,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarDepositOfferDetail,
      @NonNull TextView tvDepositOfferDetailProductSource,
      @NonNull AppCompatTextView tvOffersTextInfo) {
    this.rootView = rootView;
    this.buttonOpenDeposit = buttonOpenDeposit;
    this.chipGroupDepositOfferDetailTerm = chipGroupDepositOfferDetailTerm;
    this.cvConditionsContainer = cvConditionsContainer;
    this.depositOfferDetailContent = depositOfferDetailContent;
    this.depositOfferDetailImage = depositOfferDetailImage;
    this.depositOfferDetailProductSource = depositOfferDetailProductSource;
    this.enterAmountPanelDepositOfferDetail = enterAmountPanelDepositOfferDetail;
    this.llConditionsContainer = llConditionsContainer;
    this.llDepositOfferContainer = llDepositOfferContainer;
    this.radioGroupOptions = radioGroupOptions;
    this.rbMonthly = rbMonthly;
    this.rbTomaturity = rbTomaturity;
    this.rvDeposit = rvDeposit;
    this.toolbarDepositOfferDetail = toolbarDepositOfferDetail;
    this.tvDepositOfferDetailProductSource = tvDepositOfferDetailProductSource;
    this.tvOffersTextInfo = tvOffersTextInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no container. The inflated root gets no layout parameters from a parent
   * and is not attached to anything.
   */
  @NonNull
  public static FragmentDepositSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static FragmentDepositSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This lets a non-null parent supply layout parameters
    // while the call returns the layout's own root, not the parent. bind needs that root.
    View root = inflater.inflate(R.layout.fragment_deposit_selection, parent, false);
    // Attaching is done by hand after inflation, so the value passed to bind below is still the
    // layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a hierarchy already inflated from this layout. Each lookup uses
   * ViewBindings.findChildViewById, which searches the root's descendants for the given id.
   */
  @NonNull
  public static FragmentDepositSelectionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The lookups run in this fixed order, and id is reassigned before each one, so after a
      // break it holds the first id that was not found. For example, if button_open_deposit is
      // present but chip_group_deposit_offer_detail_term is absent, the error names the chip
      // group.
      id = R.id.button_open_deposit;
      ButtonProgress buttonOpenDeposit = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenDeposit == null) {
        break missingId;
      }

      id = R.id.chip_group_deposit_offer_detail_term;
      ChipGroup chipGroupDepositOfferDetailTerm = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupDepositOfferDetailTerm == null) {
        break missingId;
      }

      id = R.id.cv_conditions_container;
      CardView cvConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvConditionsContainer == null) {
        break missingId;
      }

      id = R.id.deposit_offer_detail_content;
      NestedScrollView depositOfferDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (depositOfferDetailContent == null) {
        break missingId;
      }

      id = R.id.deposit_offer_detail_image;
      // Looked up as a plain View and passed to ItemDepositShowcaseBinding.bind on the next line.
      // The null check has to come first so that bind never receives null.
      View depositOfferDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (depositOfferDetailImage == null) {
        break missingId;
      }
      ItemDepositShowcaseBinding binding_depositOfferDetailImage = ItemDepositShowcaseBinding.bind(depositOfferDetailImage);

      // This id has a double underscore, unlike tv_deposit_offer_detail_product_source further
      // down. They are two different ids: this one is the included card and the other is a
      // TextView.
      id = R.id.deposit_offer_detail__product_source;
      View depositOfferDetailProductSource = ViewBindings.findChildViewById(rootView, id);
      if (depositOfferDetailProductSource == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerCardBinding binding_depositOfferDetailProductSource = ItemAccountPaymentWithShimmerCardBinding.bind(depositOfferDetailProductSource);

      id = R.id.enter_amount_panel_deposit_offer_detail;
      EnterAmountWithInfoView enterAmountPanelDepositOfferDetail = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountPanelDepositOfferDetail == null) {
        break missingId;
      }

      id = R.id.ll_conditions_container;
      LinearLayoutCompat llConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llConditionsContainer == null) {
        break missingId;
      }

      id = R.id.ll_deposit_offer_container;
      LinearLayoutCompat llDepositOfferContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDepositOfferContainer == null) {
        break missingId;
      }

      id = R.id.radio_group_options;
      RadioGroup radioGroupOptions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOptions == null) {
        break missingId;
      }

      id = R.id.rb_monthly;
      MaterialRadioButton rbMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rbMonthly == null) {
        break missingId;
      }

      id = R.id.rb_tomaturity;
      MaterialRadioButton rbTomaturity = ViewBindings.findChildViewById(rootView, id);
      if (rbTomaturity == null) {
        break missingId;
      }

      id = R.id.rv_deposit;
      RecyclerView rvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rvDeposit == null) {
        break missingId;
      }

      id = R.id.toolbar_deposit_offer_detail;
      View toolbarDepositOfferDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDepositOfferDetail == null) {
        break missingId;
      }
      // Same pattern as the other included layouts: the null check comes first, then the toolbar
      // view is wrapped in its own binding.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarDepositOfferDetail = LayoutToolbar0ElevationWithNavBinding.bind(toolbarDepositOfferDetail);

      id = R.id.tv_deposit_offer_detail_product_source;
      TextView tvDepositOfferDetailProductSource = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositOfferDetailProductSource == null) {
        break missingId;
      }

      id = R.id.tv_offers_text_info;
      AppCompatTextView tvOffersTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersTextInfo == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups succeeded. The cast still throws ClassCastException if
      // bind was given a root that is not a LinearLayoutCompat.
      return new FragmentDepositSelectionBinding((LinearLayoutCompat) rootView, buttonOpenDeposit,
          chipGroupDepositOfferDetailTerm, cvConditionsContainer, depositOfferDetailContent,
          binding_depositOfferDetailImage, binding_depositOfferDetailProductSource,
          enterAmountPanelDepositOfferDetail, llConditionsContainer, llDepositOfferContainer,
          radioGroupOptions, rbMonthly, rbTomaturity, rvDeposit, binding_toolbarDepositOfferDetail,
          tvDepositOfferDetailProductSource, tvOffersTextInfo);
    }
    // Turns the numeric id left by the failed lookup into a readable name of the form
    // package:id/entry. For example, if only rb_tomaturity is absent, the name ends in
    // id/rb_tomaturity.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a layout without any required view fails
    // here at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
