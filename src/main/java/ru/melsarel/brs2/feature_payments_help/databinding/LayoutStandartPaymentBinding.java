/*
 * Gives typed, non-null access to the views of the layout_standart_payment resource, whose root is
 * a LinearLayoutCompat. Both inflate overloads build the view tree and pass it to bind. Callers
 * can also call bind directly on a tree inflated elsewhere. bind looks up each required child by
 * ID, then creates the holder through the private constructor. Two children, regular_layout and
 * source_cv_layout, are included sub-layouts, so each is wrapped in its own binding class instead
 * of being kept as a plain view. All fields are final and set once, so a binding stays tied to the
 * single tree it was built from.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_payments_help.R;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;

public final class LayoutStandartPaymentBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot. bind casts the view it receives to this type, so the
   * layout's root must be a LinearLayoutCompat or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final TextView buttonActionOption;

  @NonNull
  public final MaterialCardView cvReceiver;

  @NonNull
  public final EnterAmountWithInfoView enterAmountPanel;

  @NonNull
  public final MaterialCardView formElements;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final ShapeableImageView ivReceiverIcon;

  @NonNull
  public final TextView paymentAlert;

  @NonNull
  public final LinearLayoutCompat paymentUniqueContent;

  @NonNull
  public final ConstraintLayout receiverContent;

  @NonNull
  public final ShimmerFrameLayout receiverShimmer;

  /**
   * Nested binding for the included regular_layout view, built by passing that view to
   * LayoutRegularPayParamsBinding.bind, so its children are reached through this object rather
   * than by further lookups here.
   */
  @NonNull
  public final LayoutRegularPayParamsBinding regularLayout;

  @NonNull
  public final RelativeLayout relativeButtonContainer;

  @NonNull
  public final RecyclerView rvForm;

  /**
   * Nested binding for the included source_cv_layout view, built the same way through
   * ItemAccountPaymentWithShimmerCardBinding.bind.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerCardBinding sourceCvLayout;

  @NonNull
  public final TextView tvReceiverName;

  /**
   * Private, so instances come only from bind, which has already found every argument. Each
   * argument is stored as given, with no checks of its own.
   */
  private LayoutStandartPaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonAction, @NonNull TextView buttonActionOption,
      @NonNull MaterialCardView cvReceiver, @NonNull EnterAmountWithInfoView enterAmountPanel,
      @NonNull MaterialCardView formElements, @NonNull AppCompatImageView ivChevron,
      @NonNull ShapeableImageView ivReceiverIcon, @NonNull TextView paymentAlert,
      @NonNull LinearLayoutCompat paymentUniqueContent, @NonNull ConstraintLayout receiverContent,
      @NonNull ShimmerFrameLayout receiverShimmer,
      @NonNull LayoutRegularPayParamsBinding regularLayout,
      @NonNull RelativeLayout relativeButtonContainer, @NonNull RecyclerView rvForm,
      @NonNull ItemAccountPaymentWithShimmerCardBinding sourceCvLayout,
      @NonNull TextView tvReceiverName) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonActionOption = buttonActionOption;
    this.cvReceiver = cvReceiver;
    this.enterAmountPanel = enterAmountPanel;
    this.formElements = formElements;
    this.ivChevron = ivChevron;
    this.ivReceiverIcon = ivReceiverIcon;
    this.paymentAlert = paymentAlert;
    this.paymentUniqueContent = paymentUniqueContent;
    this.receiverContent = receiverContent;
    this.receiverShimmer = receiverShimmer;
    this.regularLayout = regularLayout;
    this.relativeButtonContainer = relativeButtonContainer;
    this.rvForm = rvForm;
    this.sourceCvLayout = sourceCvLayout;
    this.tvReceiverName = tvReceiverName;
  }

  /**
   * Returns the same view that was passed to bind, already typed as LinearLayoutCompat, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the new root is neither attached nor given LayoutParams from a container.
   * The caller places it, for example as a content view through getRoot.
   */
  @NonNull
  public static LayoutStandartPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStandartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. The parent still lets the inflater build
    // LayoutParams of the parent's type. With false, the inflater returns the layout's own root
    // rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.layout_standart_payment, parent, false);
    // With attachToParent true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStandartPaymentBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw below. Lookups run in a fixed order, so when several views are absent only the
    // first one checked is reported.
    missingId: {
      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_action_option;
      TextView buttonActionOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionOption == null) {
        break missingId;
      }

      id = R.id.cv_receiver;
      MaterialCardView cvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (cvReceiver == null) {
        break missingId;
      }

      id = R.id.enter_amount_panel;
      EnterAmountWithInfoView enterAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountPanel == null) {
        break missingId;
      }

      id = R.id.form_elements;
      MaterialCardView formElements = ViewBindings.findChildViewById(rootView, id);
      if (formElements == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      AppCompatImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_receiver_icon;
      ShapeableImageView ivReceiverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverIcon == null) {
        break missingId;
      }

      id = R.id.payment_alert;
      TextView paymentAlert = ViewBindings.findChildViewById(rootView, id);
      if (paymentAlert == null) {
        break missingId;
      }

      id = R.id.payment_unique_content;
      LinearLayoutCompat paymentUniqueContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentUniqueContent == null) {
        break missingId;
      }

      id = R.id.receiver_content;
      ConstraintLayout receiverContent = ViewBindings.findChildViewById(rootView, id);
      if (receiverContent == null) {
        break missingId;
      }

      id = R.id.receiver_shimmer;
      ShimmerFrameLayout receiverShimmer = ViewBindings.findChildViewById(rootView, id);
      if (receiverShimmer == null) {
        break missingId;
      }

      id = R.id.regular_layout;
      // Found as a plain View because it is the root of an included layout. The next step wraps it
      // in its nested binding before the remaining lookups run.
      View regularLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularLayout == null) {
        break missingId;
      }
      LayoutRegularPayParamsBinding binding_regularLayout = LayoutRegularPayParamsBinding.bind(regularLayout);

      id = R.id.relative_button_container;
      RelativeLayout relativeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeButtonContainer == null) {
        break missingId;
      }

      id = R.id.rv_form;
      RecyclerView rvForm = ViewBindings.findChildViewById(rootView, id);
      if (rvForm == null) {
        break missingId;
      }

      id = R.id.source_cv_layout;
      View sourceCvLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceCvLayout == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerCardBinding binding_sourceCvLayout = ItemAccountPaymentWithShimmerCardBinding.bind(sourceCvLayout);

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The root itself was never checked, so
      // its cast happens only here.
      return new LayoutStandartPaymentBinding((LinearLayoutCompat) rootView, buttonAction,
          buttonActionOption, cvReceiver, enterAmountPanel, formElements, ivChevron, ivReceiverIcon,
          paymentAlert, paymentUniqueContent, receiverContent, receiverShimmer, binding_regularLayout,
          relativeButtonContainer, rvForm, binding_sourceCvLayout, tvReceiverName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, if
    // rv_form is absent the message ends in id/rv_form, which names the XML ID instead of a raw
    // number. The error is a NullPointerException, so that is the type callers must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
