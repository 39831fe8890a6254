/*
 * Binds the card-to-card transfer screen layout to typed fields. inflate builds the view tree from
 * fragment_transfer_card_to_card, and bind looks up each required child by id. Plain views such as
 * the create button, the fee hint and the scroll container are stored directly. Included
 * sub-layouts, such as the source and target account items, the tariff info, the conversion panel
 * and the toolbar, are wrapped in their own binding classes and exposed as nested bindings. If any
 * required id is absent, bind throws an exception naming that id instead of returning a partly
 * filled object.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.databinding.ConvertRateLayoutBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.LayoutRegularPayParamsBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.TariffInfoLayoutBinding;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;
import ru.melsarel.brs2.feature_transfer_card_to_card.R;
import ru.melsarel.brs2.otpvarification.databinding.LayoutOperationInfoToggleItemBinding;

public final class FragmentTransferCardToCardBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's root element must be of that type or the cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCreateTransfer;

  @NonNull
  public final TextView cardToCardFeeHint;

  @NonNull
  public final LayoutOperationInfoToggleItemBinding cardToCardOfert;

  @NonNull
  public final TextView cardToCardOfertDescription;

  @NonNull
  public final TariffInfoLayoutBinding cardToCardTariffLayout;

  @NonNull
  public final ConvertRateLayoutBinding convertPanel;

  @NonNull
  public final EnterAmountWithInfoView enterAmountPanel;

  @NonNull
  public final LayoutRegularPayParamsBinding regularLayout;

  /**
   * source and target have the same binding type but are bound from different views, R.id.source
   * and R.id.target, so each covers its own subtree.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding source;

  @NonNull
  public final MaterialCardView sourceCv;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final ItemAccountPaymentWithShimmerBinding target;

  @NonNull
  public final MaterialCardView targetCv;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarTransferCardToCard;

  @NonNull
  public final AppCompatTextView tvAbdroadTransferInfo;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view argument was found.
   */
  private FragmentTransferCardToCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCreateTransfer, @NonNull TextView cardToCardFeeHint,
      @NonNull LayoutOperationInfoToggleItemBinding cardToCardOfert,
      @NonNull TextView cardToCardOfertDescription,
      @NonNull TariffInfoLayoutBinding cardToCardTariffLayout,
      @NonNull ConvertRateLayoutBinding convertPanel,
      @NonNull EnterAmountWithInfoView enterAmountPanel,
      @NonNull LayoutRegularPayParamsBinding regularLayout,
      @NonNull ItemAccountPaymentWithShimmerBinding source, @NonNull MaterialCardView sourceCv,
      @NonNull NestedScrollView svContent, @NonNull ItemAccountPaymentWithShimmerBinding target,
      @NonNull MaterialCardView targetCv,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarTransferCardToCard,
      @NonNull AppCompatTextView tvAbdroadTransferInfo) {
    this.rootView = rootView;
    this.buttonCreateTransfer = buttonCreateTransfer;
    this.cardToCardFeeHint = cardToCardFeeHint;
    this.cardToCardOfert = cardToCardOfert;
    this.cardToCardOfertDescription = cardToCardOfertDescription;
    this.cardToCardTariffLayout = cardToCardTariffLayout;
    this.convertPanel = convertPanel;
    this.enterAmountPanel = enterAmountPanel;
    this.regularLayout = regularLayout;
    this.source = source;
    this.sourceCv = sourceCv;
    this.svContent = svContent;
    this.target = target;
    this.targetCv = targetCv;
    this.toolbarTransferCardToCard = toolbarTransferCardToCard;
    this.tvAbdroadTransferInfo = tvAbdroadTransferInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferCardToCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferCardToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, and then adds the root
    // by hand. The parent is still used to build layout params, and bind receives the inflated
    // root itself rather than the parent that inflating with true would return.
    View root = inflater.inflate(R.layout.fragment_transfer_card_to_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, a non-null parent is required despite the @Nullable annotation;
      // a null parent would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferCardToCardBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Each break missingId skips the return and drops to the resource-name lookup after the block.
    // Because id is assigned before every search, it still holds the id of the lookup that failed.
    missingId: {
      id = R.id.button_create_transfer;
      Button buttonCreateTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateTransfer == null) {
        break missingId;
      }

      id = R.id.card_to_card__fee_hint;
      TextView cardToCardFeeHint = ViewBindings.findChildViewById(rootView, id);
      if (cardToCardFeeHint == null) {
        break missingId;
      }

      id = R.id.card_to_card__ofert;
      // An included layout is first found as a plain View and checked for null, and only then
      // handed to its own binding class's bind, which works inside that subtree.
      View cardToCardOfert = ViewBindings.findChildViewById(rootView, id);
      if (cardToCardOfert == null) {
        break missingId;
      }
      LayoutOperationInfoToggleItemBinding binding_cardToCardOfert = LayoutOperationInfoToggleItemBinding.bind(cardToCardOfert);

      id = R.id.card_to_card__ofert_description;
      TextView cardToCardOfertDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardToCardOfertDescription == null) {
        break missingId;
      }

      id = R.id.card_to_card__tariff_layout;
      View cardToCardTariffLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardToCardTariffLayout == null) {
        break missingId;
      }
      TariffInfoLayoutBinding binding_cardToCardTariffLayout = TariffInfoLayoutBinding.bind(cardToCardTariffLayout);

      id = R.id.convert_panel;
      View convertPanel = ViewBindings.findChildViewById(rootView, id);
      if (convertPanel == null) {
        break missingId;
      }
      ConvertRateLayoutBinding binding_convertPanel = ConvertRateLayoutBinding.bind(convertPanel);

      id = R.id.enter_amount_panel;
      EnterAmountWithInfoView enterAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountPanel == null) {
        break missingId;
      }

      id = R.id.regular_layout;
      View regularLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularLayout == null) {
        break missingId;
      }
      LayoutRegularPayParamsBinding binding_regularLayout = LayoutRegularPayParamsBinding.bind(regularLayout);

      // Example: if R.id.source were absent, id would hold R.id.source, the break would skip every
      // later lookup, and the exception message would be "Missing required view with ID: "
      // followed by that id's name from getResourceName.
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

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.target;
      View target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerBinding binding_target = ItemAccountPaymentWithShimmerBinding.bind(target);

      id = R.id.target_cv;
      MaterialCardView targetCv = ViewBindings.findChildViewById(rootView, id);
      if (targetCv == null) {
        break missingId;
      }

      id = R.id.toolbar_transfer_card_to_card;
      View toolbarTransferCardToCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTransferCardToCard == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarTransferCardToCard = LayoutToolbar0ElevationWithNavBinding.bind(toolbarTransferCardToCard);

      id = R.id.tv_abdroad_transfer_info;
      AppCompatTextView tvAbdroadTransferInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAbdroadTransferInfo == null) {
        break missingId;
      }

      // This is reached only after all fifteen child lookups succeed; the root itself is not
      // searched, only cast.
      return new FragmentTransferCardToCardBinding((ConstraintLayout) rootView, buttonCreateTransfer,
          cardToCardFeeHint, binding_cardToCardOfert, cardToCardOfertDescription,
          binding_cardToCardTariffLayout, binding_convertPanel, enterAmountPanel,
          binding_regularLayout, binding_source, sourceCv, svContent, binding_target, targetCv,
          binding_toolbarTransferCardToCard, tvAbdroadTransferInfo);
    }
    // getResourceName turns the numeric id back into its readable resource name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
