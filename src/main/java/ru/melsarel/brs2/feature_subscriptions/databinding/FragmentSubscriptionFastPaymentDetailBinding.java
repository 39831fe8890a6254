/*
 * Gives typed access to the views of the fragment_subscription_fast_payment_detail layout, so
 * callers avoid repeated id lookups. Both inflate overloads turn the layout into a view tree and
 * pass its root to bind. bind looks up each required child by id in a fixed order and wraps the
 * three included sub-layouts in their own binding classes. It builds the object only when every
 * lookup succeeds and otherwise throws with the name of the first missing id. getRoot returns the
 * top LinearLayoutCompat, which the caller attaches or uses as the fragment's view.
 */
package ru.melsarel.brs2.feature_subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerCardBinding;
import ru.melsarel.brs2.feature_subscriptions.R;

public final class FragmentSubscriptionFastPaymentDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree; it is private, and callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvReceiver;

  @NonNull
  public final MaterialButton subscriptionSbpButtonAction;

  @NonNull
  public final TextView subscriptionSbpButtonActionOption;

  @NonNull
  public final LinearLayoutCompat subscriptionSbpContent;

  /**
   * Holds the binding of an included layout rather than a view, and that layout's children are
   * reached through it.
   */
  @NonNull
  public final ErrorPanelPadding16dpBinding subscriptionSbpErrorLayout;

  @NonNull
  public final TextView subscriptionSbpPurpose;

  @NonNull
  public final ShapeableImageView subscriptionSbpReceiverImage;

  @NonNull
  public final TextView subscriptionSbpReceiverTitle;

  @NonNull
  public final RelativeLayout subscriptionSbpRelativeButtonContainer;

  @NonNull
  public final NestedScrollView subscriptionSbpScrollView;

  /**
   * This field is also the binding of an included layout, built from the child view found under
   * subscription_sbp__source.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerCardBinding subscriptionSbpSource;

  @NonNull
  public final LayoutToolbarGray0ElevationBinding subscriptionSbpToolbar;

  /**
   * Private, so that bind is the only path and every field passed in has already been found
   * non-null.
   */
  private FragmentSubscriptionFastPaymentDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvReceiver, @NonNull MaterialButton subscriptionSbpButtonAction,
      @NonNull TextView subscriptionSbpButtonActionOption,
      @NonNull LinearLayoutCompat subscriptionSbpContent,
      @NonNull ErrorPanelPadding16dpBinding subscriptionSbpErrorLayout,
      @NonNull TextView subscriptionSbpPurpose,
      @NonNull ShapeableImageView subscriptionSbpReceiverImage,
      @NonNull TextView subscriptionSbpReceiverTitle,
      @NonNull RelativeLayout subscriptionSbpRelativeButtonContainer,
      @NonNull NestedScrollView subscriptionSbpScrollView,
      @NonNull ItemAccountPaymentWithShimmerCardBinding subscriptionSbpSource,
      @NonNull LayoutToolbarGray0ElevationBinding subscriptionSbpToolbar) {
    this.rootView = rootView;
    this.cvReceiver = cvReceiver;
    this.subscriptionSbpButtonAction = subscriptionSbpButtonAction;
    this.subscriptionSbpButtonActionOption = subscriptionSbpButtonActionOption;
    this.subscriptionSbpContent = subscriptionSbpContent;
    this.subscriptionSbpErrorLayout = subscriptionSbpErrorLayout;
    this.subscriptionSbpPurpose = subscriptionSbpPurpose;
    this.subscriptionSbpReceiverImage = subscriptionSbpReceiverImage;
    this.subscriptionSbpReceiverTitle = subscriptionSbpReceiverTitle;
    this.subscriptionSbpRelativeButtonContainer = subscriptionSbpRelativeButtonContainer;
    this.subscriptionSbpScrollView = subscriptionSbpScrollView;
    this.subscriptionSbpSource = subscriptionSbpSource;
    this.subscriptionSbpToolbar = subscriptionSbpToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionFastPaymentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against a container,
    // and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionFastPaymentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. That way bind
    // receives the layout's own root, whereas inflating with attach true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_subscription_fast_payment_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionFastPaymentDetailBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups stop at the first absent view. For example, if cv_receiver is found but the action
      // button is not, id holds subscription_sbp__button_action, and only that name reaches the
      // exception.
      id = R.id.cv_receiver;
      CardView cvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (cvReceiver == null) {
        break missingId;
      }

      id = R.id.subscription_sbp__button_action;
      MaterialButton subscriptionSbpButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSbpButtonAction == null) {
        break missingId;
      }

      id = R.id.subscription_sbp__button_action_option;
      TextView subscriptionSbpButtonActionOption = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSbpButtonActionOption == null) {
        break missingId;
      }

      id = R.id.subscription_sbp__content;
      LinearLayoutCompat subscriptionSbpContent = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSbpContent == null) {
        break missingId;
      }

      id = R.id.subscription_sbp__error_layout;
      // The view is kept as a plain View and handed to the included layout's own bind, which
      // resolves that layout's children.
      View subscriptionSbpErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSbpErrorLayout == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_subscriptionSbpErrorLayout = ErrorPanelPadding16dpBinding.bind(subscriptionSbpErrorLayout);

      id = R.id.subscription_sbp__purpose;
      TextView subscriptionSbpPurpose = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSbpPurpose == null) {
        break missingId;
      }

      id = R.id.subscription_sbp__receiver_image;
      ShapeableImageView subscriptionSbpReceiverImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSbpReceiverImage == null) {
        break missingId;
      }

      id = R.id.subscription_sbp__receiver_title;
      TextView subscriptionSbpReceiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSbpReceiverTitle == null) {
        break missingId;
      }

      id = R.id.subscription_sbp__relative_button_container;
      RelativeLayout subscriptionSbpRelativeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSbpRelativeButtonContainer == null) {
        break missingId;
      }

      id = R.id.subscription_sbp__scroll_view;
      NestedScrollView subscriptionSbpScrollView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSbpScrollView == null) {
        break missingId;
      }

      id = R.id.subscription_sbp__source;
      // This child is another include, so it is found as a View first and then wrapped by
      // ItemAccountPaymentWithShimmerCardBinding.bind.
      View subscriptionSbpSource = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSbpSource == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerCardBinding binding_subscriptionSbpSource = ItemAccountPaymentWithShimmerCardBinding.bind(subscriptionSbpSource);

      id = R.id.subscription_sbp__toolbar;
      View subscriptionSbpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSbpToolbar == null) {
        break missingId;
      }
      LayoutToolbarGray0ElevationBinding binding_subscriptionSbpToolbar = LayoutToolbarGray0ElevationBinding.bind(subscriptionSbpToolbar);

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException, after all children were found.
      return new FragmentSubscriptionFastPaymentDetailBinding((LinearLayoutCompat) rootView,
          cvReceiver, subscriptionSbpButtonAction, subscriptionSbpButtonActionOption,
          subscriptionSbpContent, binding_subscriptionSbpErrorLayout, subscriptionSbpPurpose,
          subscriptionSbpReceiverImage, subscriptionSbpReceiverTitle,
          subscriptionSbpRelativeButtonContainer, subscriptionSbpScrollView, binding_subscriptionSbpSource,
          binding_subscriptionSbpToolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
