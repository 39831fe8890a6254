/*
 * Binds the views of the fragment_payments_new layout to typed fields so callers reach them
 * without repeated id lookups. The one-argument inflate forwards to the three-argument one, which
 * builds the view tree and hands its root to bind. bind finds each required child by id, wraps the
 * toolbar and error panel includes in their own binding objects, and builds an instance through
 * the private constructor. The root must be a ConstraintLayout. It is returned by getRoot and also
 * exposed as mainContent. A binding is produced only when all children are found, so every public
 * field is set once construction succeeds.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarSearchMockWithButtonsBinding;
import ru.melsarel.brs2.feature_payments.R;
import ru.melsarel.brs2.uikit.custom_views.InterceptTouchEventRecyclerView;
import ru.melsarel.brs2.uikit.custom_views.InterceptTouchEventSwipeRefreshLayout;

public final class FragmentPaymentsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind casts rootView and passes that one reference both for this
   * field and for rootView.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * Holds the binding of an included layout rather than a view, so the toolbar's inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutToolbarSearchMockWithButtonsBinding paymentsNewAppbar;

  @NonNull
  public final ErrorPanelPadding16dpBinding paymentsNewError;

  @NonNull
  public final InterceptTouchEventRecyclerView paymentsNewRecycler;

  @NonNull
  public final InterceptTouchEventSwipeRefreshLayout paymentsNewSwipeRefresh;

  private FragmentPaymentsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContent,
      @NonNull LayoutToolbarSearchMockWithButtonsBinding paymentsNewAppbar,
      @NonNull ErrorPanelPadding16dpBinding paymentsNewError,
      @NonNull InterceptTouchEventRecyclerView paymentsNewRecycler,
      @NonNull InterceptTouchEventSwipeRefreshLayout paymentsNewSwipeRefresh) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.paymentsNewAppbar = paymentsNewAppbar;
    this.paymentsNewError = paymentsNewError;
    this.paymentsNewRecycler = paymentsNewRecycler;
    this.paymentsNewSwipeRefresh = paymentsNewSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // never done by the inflater and happens below by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payments_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.payments_new__appbar;
      View paymentsNewAppbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentsNewAppbar == null) {
        break missingId;
      }
      // The include's own bind checks its inner views and can throw before the remaining ids here
      // are checked.
      LayoutToolbarSearchMockWithButtonsBinding binding_paymentsNewAppbar = LayoutToolbarSearchMockWithButtonsBinding.bind(paymentsNewAppbar);

      id = R.id.payments_new__error;
      View paymentsNewError = ViewBindings.findChildViewById(rootView, id);
      if (paymentsNewError == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_paymentsNewError = ErrorPanelPadding16dpBinding.bind(paymentsNewError);

      id = R.id.payments_new__recycler;
      InterceptTouchEventRecyclerView paymentsNewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentsNewRecycler == null) {
        break missingId;
      }

      id = R.id.payments_new__swipe_refresh;
      InterceptTouchEventSwipeRefreshLayout paymentsNewSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (paymentsNewSwipeRefresh == null) {
        break missingId;
      }

      return new FragmentPaymentsNewBinding((ConstraintLayout) rootView, mainContent,
          binding_paymentsNewAppbar, binding_paymentsNewError, paymentsNewRecycler,
          paymentsNewSwipeRefresh);
    }
    // id still holds the last id tried. For example, if the appbar is found but
    // payments_new__error is not, the message ends with a name of the form
    // package:id/payments_new__error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
