/*
 * Holds typed references to the views of the fragment_reissue_card layout, so callers reach them
 * as fields instead of looking each one up by id. Callers either inflate the layout through one of
 * the two inflate overloads, which end in bind, or call bind directly on a view already inflated
 * from that layout. bind looks up every required id under the root in a fixed order and wraps the
 * two included layouts in their own binding classes. It builds an instance only once every lookup
 * has succeeded; the first missing id stops it with a NullPointerException that names that id. All
 * fields are final and set once by the private constructor.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_card_info.R;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. The root is the
 * view handed to bind, and it must be a ConstraintLayout for the cast at the end of bind to
 * succeed.
 */
public final class FragmentReissueCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and non-null once construction finishes, because bind
   * reaches the constructor only after each lookup has returned a view; callers may use them
   * without null checks.
   */
  @NonNull
  public final Button buttonActionReissue;

  @NonNull
  public final MaterialCardView cardHolder;

  @NonNull
  public final MaterialCardView cardNewDesign;

  @NonNull
  public final MaterialCardView cardReissueCost;

  @NonNull
  public final MaterialCardView cardTariffsLink;

  @NonNull
  public final MaterialCardView cardTermsLink;

  @NonNull
  public final MaterialCardView cvAgreementLink;

  /**
   * Not a view but the binding of an included layout, built by ErrorPanelPadding16dpBinding.bind
   * on the view found under R.id.error_layout; the panel's inner views are reached through this
   * object.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final AppCompatImageView ivCardBlock;

  @NonNull
  public final ShapeableImageView ivCardImage;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final AppCompatImageView ivMirLogo;

  @NonNull
  public final ShapeableImageView ivNewDesign;

  @NonNull
  public final LinearLayoutCompat layoutNewDesign;

  @NonNull
  public final LinearLayoutCompat linearLayoutChooseDesign;

  @NonNull
  public final LinearLayoutCompat linearLayoutChooseFilial;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final RadioGroup radioGroupCardDeliveryMethod;

  @NonNull
  public final RadioGroup radioGroupReissueReason;

  @NonNull
  public final MaterialCardView reissueCardBlock;

  @NonNull
  public final MaterialCardView reissueCardExpiry;

  @NonNull
  public final MaterialCardView reissuePaymentSystem;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final SwitchMaterial switchAgreement;

  /**
   * Like errorLayout, a nested binding that wraps the view found under R.id.toolbar_reissue_card,
   * so the toolbar's inner views are reached as fields of this object.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarReissueCard;

  @NonNull
  public final AppCompatTextView tvAgreementLink;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvChangeCardDesignInfo;

  @NonNull
  public final TextView tvChooseOrChange;

  @NonNull
  public final TextView tvFilialName;

  @NonNull
  public final TextView tvReissueCost;

  @NonNull
  public final TextView tvResetCardDesign;

  @NonNull
  public final TextView tvSelectFilial;

  @NonNull
  public final AppCompatTextView tvTariffsLink;

  @NonNull
  public final TextView tvTermsLink;

  /**
   * Typed as plain View, so the lookup in bind applies no narrower cast and any view class placed
   * under v_separator satisfies it.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final View viewFilialLine;

  /**
   * Private so that bind is the only way to create an instance; the constructor does no checks of
   * its own and relies on bind having rejected every null. Parameters follow the field order, and
   * the call in bind matches it, so adding a view means changing the field, this signature, the
   * assignments and that call together.
   */
  private FragmentReissueCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonActionReissue, @NonNull MaterialCardView cardHolder,
      @NonNull MaterialCardView cardNewDesign, @NonNull MaterialCardView cardReissueCost,
      @NonNull MaterialCardView cardTariffsLink, @NonNull MaterialCardView cardTermsLink,
      @NonNull MaterialCardView cvAgreementLink, @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull AppCompatImageView ivCardBlock, @NonNull ShapeableImageView ivCardImage,
      @NonNull AppCompatImageView ivChevron, @NonNull AppCompatImageView ivMirLogo,
      @NonNull ShapeableImageView ivNewDesign, @NonNull LinearLayoutCompat layoutNewDesign,
      @NonNull LinearLayoutCompat linearLayoutChooseDesign,
      @NonNull LinearLayoutCompat linearLayoutChooseFilial, @NonNull FrameLayout mapContainer,
      @NonNull LottieAnimationView progress, @NonNull RadioGroup radioGroupCardDeliveryMethod,
      @NonNull RadioGroup radioGroupReissueReason, @NonNull MaterialCardView reissueCardBlock,
      @NonNull MaterialCardView reissueCardExpiry, @NonNull MaterialCardView reissuePaymentSystem,
      @NonNull NestedScrollView svContent, @NonNull SwitchMaterial switchAgreement,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarReissueCard,
      @NonNull AppCompatTextView tvAgreementLink, @NonNull TextView tvCardHolderName,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNumber,
      @NonNull TextView tvChangeCardDesignInfo, @NonNull TextView tvChooseOrChange,
      @NonNull TextView tvFilialName, @NonNull TextView tvReissueCost,
      @NonNull TextView tvResetCardDesign, @NonNull TextView tvSelectFilial,
      @NonNull AppCompatTextView tvTariffsLink, @NonNull TextView tvTermsLink,
      @NonNull View vSeparator, @NonNull View viewFilialLine) {
    this.rootView = rootView;
    this.buttonActionReissue = buttonActionReissue;
    this.cardHolder = cardHolder;
    this.cardNewDesign = cardNewDesign;
    this.cardReissueCost = cardReissueCost;
    this.cardTariffsLink = cardTariffsLink;
    this.cardTermsLink = cardTermsLink;
    this.cvAgreementLink = cvAgreementLink;
    this.errorLayout = errorLayout;
    this.ivCardBlock = ivCardBlock;
    this.ivCardImage = ivCardImage;
    this.ivChevron = ivChevron;
    this.ivMirLogo = ivMirLogo;
    this.ivNewDesign = ivNewDesign;
    this.layoutNewDesign = layoutNewDesign;
    this.linearLayoutChooseDesign = linearLayoutChooseDesign;
    this.linearLayoutChooseFilial = linearLayoutChooseFilial;
    this.mapContainer = mapContainer;
    this.progress = progress;
    this.radioGroupCardDeliveryMethod = radioGroupCardDeliveryMethod;
    this.radioGroupReissueReason = radioGroupReissueReason;
    this.reissueCardBlock = reissueCardBlock;
    this.reissueCardExpiry = reissueCardExpiry;
    this.reissuePaymentSystem = reissuePaymentSystem;
    this.svContent = svContent;
    this.switchAgreement = switchAgreement;
    this.toolbarReissueCard = toolbarReissueCard;
    this.tvAgreementLink = tvAgreementLink;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvChangeCardDesignInfo = tvChangeCardDesignInfo;
    this.tvChooseOrChange = tvChooseOrChange;
    this.tvFilialName = tvFilialName;
    this.tvReissueCost = tvReissueCost;
    this.tvResetCardDesign = tvResetCardDesign;
    this.tvSelectFilial = tvSelectFilial;
    this.tvTariffsLink = tvTariffsLink;
    this.tvTermsLink = tvTermsLink;
    this.vSeparator = vSeparator;
    this.viewFilialLine = viewFilialLine;
  }

  /**
   * Returns the same root instance on every call, namely the view passed to bind after its cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout parameters from a
   * container and is not added anywhere; the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static FragmentReissueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly; a null parent is accepted only together with false.
   */
  @NonNull
  public static FragmentReissueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own top view rather
    // than the parent; passing a non-null parent still lets the root's layout parameters be
    // created from that parent.
    View root = inflater.inflate(R.layout.fragment_reissue_card, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout's top view, which is
      // what bind below expects.
      parent.addView(root);
    }
    // All lookups happen in bind, so with attachToParent true the root has already been added to
    // parent when bind runs; if bind throws, the root remains attached.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from fragment_reissue_card. The cast of the root to
   * ConstraintLayout runs only in the final constructor call, after every lookup, so a missing
   * child is reported before a wrong root type would raise ClassCastException.
   */
  @NonNull
  public static FragmentReissueCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores the id it is about to look up in id before the lookup, so a break leaves id
    // holding exactly the id that failed. Lookups run in a fixed order and stop at the first null:
    // if both card_holder and progress were absent, only card_holder would be reported.
    missingId: {
      id = R.id.button_action_reissue;
      // The generic return type is taken from the local's declared type, so a view found under
      // this id but of another class throws ClassCastException at this assignment instead of
      // breaking out of the block; the same holds for every typed lookup below.
      Button buttonActionReissue = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionReissue == null) {
        break missingId;
      }

      id = R.id.card_holder;
      MaterialCardView cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.card_new_design;
      MaterialCardView cardNewDesign = ViewBindings.findChildViewById(rootView, id);
      if (cardNewDesign == null) {
        break missingId;
      }

      id = R.id.card_reissue_cost;
      MaterialCardView cardReissueCost = ViewBindings.findChildViewById(rootView, id);
      if (cardReissueCost == null) {
        break missingId;
      }

      id = R.id.card_tariffs_link;
      MaterialCardView cardTariffsLink = ViewBindings.findChildViewById(rootView, id);
      if (cardTariffsLink == null) {
        break missingId;
      }

      id = R.id.card_terms_link;
      MaterialCardView cardTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (cardTermsLink == null) {
        break missingId;
      }

      id = R.id.cv_agreement_link;
      MaterialCardView cvAgreementLink = ViewBindings.findChildViewById(rootView, id);
      if (cvAgreementLink == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Looked up as a plain View because the included layout is wrapped on the next line;
      // checking for null first means ErrorPanelPadding16dpBinding.bind is never handed null.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind works inside the included layout; anything it throws comes from that call
      // and is not caught by the missingId path here.
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.iv_card_block;
      AppCompatImageView ivCardBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBlock == null) {
        break missingId;
      }

      id = R.id.iv_card_image;
      ShapeableImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImage == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      AppCompatImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_mir_logo;
      AppCompatImageView ivMirLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMirLogo == null) {
        break missingId;
      }

      id = R.id.iv_new_design;
      ShapeableImageView ivNewDesign = ViewBindings.findChildViewById(rootView, id);
      if (ivNewDesign == null) {
        break missingId;
      }

      id = R.id.layout_new_design;
      LinearLayoutCompat layoutNewDesign = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewDesign == null) {
        break missingId;
      }

      id = R.id.linear_layout_choose_design;
      LinearLayoutCompat linearLayoutChooseDesign = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChooseDesign == null) {
        break missingId;
      }

      id = R.id.linear_layout_choose_filial;
      LinearLayoutCompat linearLayoutChooseFilial = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChooseFilial == null) {
        break missingId;
      }

      // The resource id is written with a double underscore, map__container, while the field is
      // mapContainer; searching the layout by the field name will not find it.
      id = R.id.map__container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radio_group_card_delivery_method;
      RadioGroup radioGroupCardDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCardDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.radio_group_reissue_reason;
      RadioGroup radioGroupReissueReason = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReissueReason == null) {
        break missingId;
      }

      id = R.id.reissue_card_block;
      MaterialCardView reissueCardBlock = ViewBindings.findChildViewById(rootView, id);
      if (reissueCardBlock == null) {
        break missingId;
      }

      id = R.id.reissue_card_expiry;
      MaterialCardView reissueCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (reissueCardExpiry == null) {
        break missingId;
      }

      id = R.id.reissue_payment_system;
      MaterialCardView reissuePaymentSystem = ViewBindings.findChildViewById(rootView, id);
      if (reissuePaymentSystem == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.switch_agreement;
      SwitchMaterial switchAgreement = ViewBindings.findChildViewById(rootView, id);
      if (switchAgreement == null) {
        break missingId;
      }

      id = R.id.toolbar_reissue_card;
      // Same pattern as error_layout: found as a View, checked for null, then wrapped by its own
      // binding class on the next line.
      View toolbarReissueCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReissueCard == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarReissueCard = LayoutToolbar0ElevationWithNavBinding.bind(toolbarReissueCard);

      id = R.id.tv_agreement_link;
      AppCompatTextView tvAgreementLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementLink == null) {
        break missingId;
      }

      id = R.id.tv_card_holder_name;
      TextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_change_card_design_info;
      TextView tvChangeCardDesignInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCardDesignInfo == null) {
        break missingId;
      }

      id = R.id.tv_choose_or_change;
      TextView tvChooseOrChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOrChange == null) {
        break missingId;
      }

      id = R.id.tv_filial_name;
      TextView tvFilialName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilialName == null) {
        break missingId;
      }

      id = R.id.tv_reissue_cost;
      TextView tvReissueCost = ViewBindings.findChildViewById(rootView, id);
      if (tvReissueCost == null) {
        break missingId;
      }

      id = R.id.tv_reset_card_design;
      TextView tvResetCardDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvResetCardDesign == null) {
        break missingId;
      }

      id = R.id.tv_select_filial;
      TextView tvSelectFilial = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFilial == null) {
        break missingId;
      }

      id = R.id.tv_tariffs_link;
      AppCompatTextView tvTariffsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffsLink == null) {
        break missingId;
      }

      id = R.id.tv_terms_link;
      TextView tvTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsLink == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required id was found, so no field of
      // the new instance is null.
      id = R.id.view_filial_line;
      View viewFilialLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFilialLine == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Neighbouring parameters of the
      // same type, such as the several MaterialCardView cards or TextView labels, would still
      // compile if swapped and would silently bind the wrong views.
      return new FragmentReissueCardBinding((ConstraintLayout) rootView, buttonActionReissue,
          cardHolder, cardNewDesign, cardReissueCost, cardTariffsLink, cardTermsLink,
          cvAgreementLink, binding_errorLayout, ivCardBlock, ivCardImage, ivChevron, ivMirLogo,
          ivNewDesign, layoutNewDesign, linearLayoutChooseDesign, linearLayoutChooseFilial,
          mapContainer, progress, radioGroupCardDeliveryMethod, radioGroupReissueReason,
          reissueCardBlock, reissueCardExpiry, reissuePaymentSystem, svContent, switchAgreement,
          binding_toolbarReissueCard, tvAgreementLink, tvCardHolderName, tvCardName, tvCardNumber,
          tvChangeCardDesignInfo, tvChooseOrChange, tvFilialName, tvReissueCost, tvResetCardDesign,
          tvSelectFilial, tvTariffsLink, tvTermsLink, vSeparator, viewFilialLine);
    }
    // Reached only through a break, with id naming the lookup that failed. getResourceName returns
    // the qualified name in package:type/entry form, so a missing card_holder yields a message
    // ending in id/card_holder after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding a layout that lacks any of these ids therefore ends in this exception and never
    // yields a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
