/*
 * Exposes the payments list layout through typed fields: a search app bar, an error panel and a
 * progress view, each wrapped in a nested binding, plus a RecyclerView and a SwipeRefreshLayout.
 * Callers get an instance from inflate, which inflates the layout and forwards its root to bind,
 * or from bind directly on an existing root. bind resolves five ids in order and raises a
 * NullPointerException naming the first one that is absent, so no instance exists with a missing
 * view.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarSearchWithButtonsBinding;
import ru.melsarel.brs2.feature_payments.R;

public final class FragmentPaymentsListBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final LayoutToolbarSearchWithButtonsBinding paymentsListAppbar;

  @NonNull
  public final ErrorPanelPadding16dpBinding paymentsListError;

  /**
   * Nested binding over the included progress view found under payments_list__progress.
   */
  @NonNull
  public final LayoutProgressBinding paymentsListProgress;

  @NonNull
  public final RecyclerView paymentsListRecycler;

  @NonNull
  public final SwipeRefreshLayout paymentsListSwipeRefresh;

  private FragmentPaymentsListBinding(
      @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull LayoutToolbarSearchWithButtonsBinding paymentsListAppbar,
      @NonNull ErrorPanelPadding16dpBinding paymentsListError,
      @NonNull LayoutProgressBinding paymentsListProgress,
      @NonNull RecyclerView paymentsListRecycler,
      @NonNull SwipeRefreshLayout paymentsListSwipeRefresh) {
    this.rootView = rootView;
    this.paymentsListAppbar = paymentsListAppbar;
    this.paymentsListError = paymentsListError;
    this.paymentsListProgress = paymentsListProgress;
    this.paymentsListRecycler = paymentsListRecycler;
    this.paymentsListSwipeRefresh = paymentsListSwipeRefresh;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so a true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.fragment_payments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits through break on the first null, carrying that lookup's id to the
    // error path.
    missingId: {
      id = R.id.payments_list__appbar;
      View paymentsListAppbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentsListAppbar == null) {
        break missingId;
      }
      LayoutToolbarSearchWithButtonsBinding binding_paymentsListAppbar = LayoutToolbarSearchWithButtonsBinding.bind(paymentsListAppbar);

      id = R.id.payments_list__error;
      View paymentsListError = ViewBindings.findChildViewById(rootView, id);
      if (paymentsListError == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_paymentsListError = ErrorPanelPadding16dpBinding.bind(paymentsListError);

      id = R.id.payments_list__progress;
      View paymentsListProgress = ViewBindings.findChildViewById(rootView, id);
      if (paymentsListProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_paymentsListProgress = LayoutProgressBinding.bind(paymentsListProgress);

      id = R.id.payments_list__recycler;
      // The recycler and swipe-refresh views are stored as they are, without nested bindings.
      RecyclerView paymentsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentsListRecycler == null) {
        break missingId;
      }

      id = R.id.payments_list__swipe_refresh;
      SwipeRefreshLayout paymentsListSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (paymentsListSwipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is this layout's
      // LinearLayoutCompat.
      return new FragmentPaymentsListBinding((LinearLayoutCompat) rootView,
          binding_paymentsListAppbar, binding_paymentsListError, binding_paymentsListProgress,
          paymentsListRecycler, paymentsListSwipeRefresh);
    }
    // Example: if payments_list__recycler is absent, the app bar, error and progress checks pass,
    // id holds R.id.payments_list__recycler, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
