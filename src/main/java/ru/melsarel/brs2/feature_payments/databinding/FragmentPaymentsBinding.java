/*
 * Maps the payments screen layout onto typed fields: a global loader, a scroll container, a
 * swipe-refresh layout, and five included layouts (the app bar, contacts and four payment groups)
 * wrapped in their own binding classes. inflate builds the layout and passes its root to bind.
 * bind checks each required id in turn and throws a NullPointerException naming the first missing
 * one. Unlike the other children, mainContent is not found by id but is the root itself, so the
 * root must be a ConstraintLayout for bind to get past its second step.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarSearchWithButtonsBinding;
import ru.melsarel.brs2.feature_payments.R;

public final class FragmentPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar globalLoader;

  /**
   * Refers to the same object as rootView, so getRoot() and mainContent are interchangeable, and a
   * change made through one shows in the other.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final LayoutToolbarSearchWithButtonsBinding paymentsAppbar;

  @NonNull
  public final LayoutContactsGroupBinding paymentsContacts;

  @NonNull
  public final NestedScrollView paymentsContent;

  /**
   * The favorites, payments, transfers and recommendation fields share the
   * LayoutPaymentsGroupBinding type, each bound to a different included view, so a single routine
   * taking that type can fill any of them.
   */
  @NonNull
  public final LayoutPaymentsGroupBinding paymentsFavorite;

  @NonNull
  public final LayoutPaymentsGroupBinding paymentsPayments;

  @NonNull
  public final SwipeRefreshLayout paymentsSwipeRefresh;

  @NonNull
  public final LayoutPaymentsGroupBinding paymentsTransfers;

  @NonNull
  public final LayoutPaymentsGroupBinding transferRecommendation;

  private FragmentPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar globalLoader, @NonNull ConstraintLayout mainContent,
      @NonNull LayoutToolbarSearchWithButtonsBinding paymentsAppbar,
      @NonNull LayoutContactsGroupBinding paymentsContacts,
      @NonNull NestedScrollView paymentsContent,
      @NonNull LayoutPaymentsGroupBinding paymentsFavorite,
      @NonNull LayoutPaymentsGroupBinding paymentsPayments,
      @NonNull SwipeRefreshLayout paymentsSwipeRefresh,
      @NonNull LayoutPaymentsGroupBinding paymentsTransfers,
      @NonNull LayoutPaymentsGroupBinding transferRecommendation) {
    this.rootView = rootView;
    this.globalLoader = globalLoader;
    this.mainContent = mainContent;
    this.paymentsAppbar = paymentsAppbar;
    this.paymentsContacts = paymentsContacts;
    this.paymentsContent = paymentsContent;
    this.paymentsFavorite = paymentsFavorite;
    this.paymentsPayments = paymentsPayments;
    this.paymentsSwipeRefresh = paymentsSwipeRefresh;
    this.paymentsTransfers = paymentsTransfers;
    this.transferRecommendation = transferRecommendation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; when
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // global_loader is checked before the root is cast, so a missing loader is reported as a
      // missing id even when the root is also of the wrong type.
      id = R.id.global_loader;
      ProgressBar globalLoader = ViewBindings.findChildViewById(rootView, id);
      if (globalLoader == null) {
        break missingId;
      }

      // The root layout itself serves as the main content container
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      // From here the lookups continue against the same root; the cast just above has already
      // thrown ClassCastException if the root is not a ConstraintLayout.
      id = R.id.payments__appbar;
      View paymentsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentsAppbar == null) {
        break missingId;
      }
      LayoutToolbarSearchWithButtonsBinding binding_paymentsAppbar = LayoutToolbarSearchWithButtonsBinding.bind(paymentsAppbar);

      id = R.id.payments__contacts;
      View paymentsContacts = ViewBindings.findChildViewById(rootView, id);
      if (paymentsContacts == null) {
        break missingId;
      }
      // Nested bindings are built one at a time, right after each check, so a failure further down
      // discards the ones already built.
      LayoutContactsGroupBinding binding_paymentsContacts = LayoutContactsGroupBinding.bind(paymentsContacts);

      id = R.id.payments__content;
      NestedScrollView paymentsContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentsContent == null) {
        break missingId;
      }

      id = R.id.payments__favorite;
      View paymentsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (paymentsFavorite == null) {
        break missingId;
      }
      LayoutPaymentsGroupBinding binding_paymentsFavorite = LayoutPaymentsGroupBinding.bind(paymentsFavorite);

      id = R.id.payments__payments;
      View paymentsPayments = ViewBindings.findChildViewById(rootView, id);
      if (paymentsPayments == null) {
        break missingId;
      }
      LayoutPaymentsGroupBinding binding_paymentsPayments = LayoutPaymentsGroupBinding.bind(paymentsPayments);

      id = R.id.payments__swipe_refresh;
      SwipeRefreshLayout paymentsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (paymentsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.payments__transfers;
      View paymentsTransfers = ViewBindings.findChildViewById(rootView, id);
      if (paymentsTransfers == null) {
        break missingId;
      }
      LayoutPaymentsGroupBinding binding_paymentsTransfers = LayoutPaymentsGroupBinding.bind(paymentsTransfers);

      id = R.id.transfer_recommendation;
      View transferRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (transferRecommendation == null) {
        break missingId;
      }
      LayoutPaymentsGroupBinding binding_transferRecommendation = LayoutPaymentsGroupBinding.bind(transferRecommendation);

      // The root is passed twice, once as rootView and once as mainContent.
      return new FragmentPaymentsBinding((ConstraintLayout) rootView, globalLoader, mainContent,
          binding_paymentsAppbar, binding_paymentsContacts, paymentsContent,
          binding_paymentsFavorite, binding_paymentsPayments, paymentsSwipeRefresh,
          binding_paymentsTransfers, binding_transferRecommendation);
    }
    // Example: with payments__swipe_refresh absent, the six earlier checks pass, id keeps
    // R.id.payments__swipe_refresh, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
