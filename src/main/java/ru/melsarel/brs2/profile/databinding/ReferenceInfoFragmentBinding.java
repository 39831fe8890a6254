/*
 * Holds typed references to the views of the reference_info_fragment layout so that callers do not
 * repeat id lookups. An instance comes either from one of the inflate overloads, which inflate the
 * layout and then call bind, or from calling bind directly on a root that is already inflated.
 * bind resolves every required id under the root in a fixed order and wraps the two included
 * sub-layouts in their own binding classes. It throws if any id is absent, so a returned instance
 * never has a null field. All fields are final and are assigned only in the private constructor.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;
import ru.melsarel.brs2.profile.R;

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot without
 * knowing the concrete type.
 */
public final class ReferenceInfoFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root it is given to ConstraintLayout
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial allTimeSwitch;

  @NonNull
  public final Button backButton;

  @NonNull
  public final AppCompatImageButton calendarPeriod;

  @NonNull
  public final MaterialCardView cardsViewContainer;

  @NonNull
  public final AppCompatEditText endPeriod;

  @NonNull
  public final AppCompatTextView errorPeriod;

  @NonNull
  public final LottieAnimationView loadingStateViewAction;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final Button openButton;

  @NonNull
  public final MaterialCardView periodViewContainer;

  @NonNull
  public final LinearLayoutCompat periodViewDate;

  /**
   * A nested binding rather than a raw view, because this id marks the root of an included layout;
   * that layout's children are reached through this object.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerCardBinding referenceInfoAccountPayment;

  @NonNull
  public final TextView referenceInfoChooseAccountTitle;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final AppCompatTextView rvPaymentMethodEmptyText;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatEditText startPeriod;

  @NonNull
  public final FrameLayout stateViewAction;

  @NonNull
  public final AppCompatImageView successStateViewAction;

  @NonNull
  public final TextView textInfoError;

  /**
   * Also a nested binding for an included layout, built in bind from the view found under
   * toolbar_ref_info.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarRefInfo;

  @NonNull
  public final AppCompatTextView tvReferenceName;

  /**
   * Private, so every instance passes through bind's id checks and every field is set from a
   * lookup that succeeded.
   */
  private ReferenceInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial allTimeSwitch, @NonNull Button backButton,
      @NonNull AppCompatImageButton calendarPeriod, @NonNull MaterialCardView cardsViewContainer,
      @NonNull AppCompatEditText endPeriod, @NonNull AppCompatTextView errorPeriod,
      @NonNull LottieAnimationView loadingStateViewAction, @NonNull LottieAnimationView loadingView,
      @NonNull Button openButton, @NonNull MaterialCardView periodViewContainer,
      @NonNull LinearLayoutCompat periodViewDate,
      @NonNull ItemAccountPaymentWithShimmerCardBinding referenceInfoAccountPayment,
      @NonNull TextView referenceInfoChooseAccountTitle, @NonNull RecyclerView rvPaymentMethod,
      @NonNull AppCompatTextView rvPaymentMethodEmptyText,
      @NonNull NestedScrollView scrollContainer, @NonNull AppCompatEditText startPeriod,
      @NonNull FrameLayout stateViewAction, @NonNull AppCompatImageView successStateViewAction,
      @NonNull TextView textInfoError, @NonNull LayoutToolbar0ElevationWithNavBinding toolbarRefInfo,
      @NonNull AppCompatTextView tvReferenceName) {
    this.rootView = rootView;
    this.allTimeSwitch = allTimeSwitch;
    this.backButton = backButton;
    this.calendarPeriod = calendarPeriod;
    this.cardsViewContainer = cardsViewContainer;
    this.endPeriod = endPeriod;
    this.errorPeriod = errorPeriod;
    this.loadingStateViewAction = loadingStateViewAction;
    this.loadingView = loadingView;
    this.openButton = openButton;
    this.periodViewContainer = periodViewContainer;
    this.periodViewDate = periodViewDate;
    this.referenceInfoAccountPayment = referenceInfoAccountPayment;
    this.referenceInfoChooseAccountTitle = referenceInfoChooseAccountTitle;
    this.rvPaymentMethod = rvPaymentMethod;
    this.rvPaymentMethodEmptyText = rvPaymentMethodEmptyText;
    this.scrollContainer = scrollContainer;
    this.startPeriod = startPeriod;
    this.stateViewAction = stateViewAction;
    this.successStateViewAction = successStateViewAction;
    this.textInfoError = textInfoError;
    this.toolbarRefInfo = toolbarRefInfo;
    this.tvReferenceName = tvReferenceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout params for the root. Attaching is then done separately
    // by addView, so the view handed to bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.reference_info_fragment, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceInfoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step stores its id in id before the lookup, and a null result breaks out
    // of the block, skipping every later lookup and the constructor call. After a break, id
    // therefore names the first missing view in lookup order. Example: with all_time_switch
    // present and back_button absent, id ends as R.id.back_button and the exception below names
    // that id.
    missingId: {
      id = R.id.all_time_switch;
      SwitchMaterial allTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allTimeSwitch == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.calendar_period;
      AppCompatImageButton calendarPeriod = ViewBindings.findChildViewById(rootView, id);
      if (calendarPeriod == null) {
        break missingId;
      }

      id = R.id.cards_view_container;
      MaterialCardView cardsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsViewContainer == null) {
        break missingId;
      }

      id = R.id.end_period;
      AppCompatEditText endPeriod = ViewBindings.findChildViewById(rootView, id);
      if (endPeriod == null) {
        break missingId;
      }

      id = R.id.error_period;
      AppCompatTextView errorPeriod = ViewBindings.findChildViewById(rootView, id);
      if (errorPeriod == null) {
        break missingId;
      }

      id = R.id.loading_state_view_action;
      LottieAnimationView loadingStateViewAction = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateViewAction == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.open_button;
      Button openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.period_view_container;
      MaterialCardView periodViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodViewContainer == null) {
        break missingId;
      }

      id = R.id.period_view_date;
      LinearLayoutCompat periodViewDate = ViewBindings.findChildViewById(rootView, id);
      if (periodViewDate == null) {
        break missingId;
      }

      id = R.id.reference_info__account_payment;
      // Looked up as a plain View because it is the root of an included layout; it is wrapped by
      // that layout's binding class on the next step.
      View referenceInfoAccountPayment = ViewBindings.findChildViewById(rootView, id);
      if (referenceInfoAccountPayment == null) {
        break missingId;
      }
      // Runs only after the null check above has passed, so the nested bind always receives an
      // existing view.
      ItemAccountPaymentWithShimmerCardBinding binding_referenceInfoAccountPayment = ItemAccountPaymentWithShimmerCardBinding.bind(referenceInfoAccountPayment);

      id = R.id.reference_info__choose_account_title;
      TextView referenceInfoChooseAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (referenceInfoChooseAccountTitle == null) {
        break missingId;
      }

      id = R.id.rv_payment_method;
      RecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rv_payment_method_empty_text;
      AppCompatTextView rvPaymentMethodEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethodEmptyText == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.start_period;
      AppCompatEditText startPeriod = ViewBindings.findChildViewById(rootView, id);
      if (startPeriod == null) {
        break missingId;
      }

      id = R.id.state_view_action;
      FrameLayout stateViewAction = ViewBindings.findChildViewById(rootView, id);
      if (stateViewAction == null) {
        break missingId;
      }

      id = R.id.success_state_view_action;
      AppCompatImageView successStateViewAction = ViewBindings.findChildViewById(rootView, id);
      if (successStateViewAction == null) {
        break missingId;
      }

      id = R.id.text_info_error;
      TextView textInfoError = ViewBindings.findChildViewById(rootView, id);
      if (textInfoError == null) {
        break missingId;
      }

      id = R.id.toolbar_ref_info;
      // Like the account payment view, this is looked up untyped and then handed to the toolbar
      // layout's own binding class.
      View toolbarRefInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRefInfo == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarRefInfo = LayoutToolbar0ElevationWithNavBinding.bind(toolbarRefInfo);

      id = R.id.tv_reference_name;
      AppCompatTextView tvReferenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceName == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new ReferenceInfoFragmentBinding((ConstraintLayout) rootView, allTimeSwitch, backButton,
          calendarPeriod, cardsViewContainer, endPeriod, errorPeriod, loadingStateViewAction,
          loadingView, openButton, periodViewContainer, periodViewDate,
          binding_referenceInfoAccountPayment, referenceInfoChooseAccountTitle, rvPaymentMethod,
          rvPaymentMethodEmptyText, scrollContainer, startPeriod, stateViewAction,
          successStateViewAction, textInfoError, binding_toolbarRefInfo, tvReferenceName);
    }
    // Reached only through a break. getResourceName turns the int id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception instead of returning null, so a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
