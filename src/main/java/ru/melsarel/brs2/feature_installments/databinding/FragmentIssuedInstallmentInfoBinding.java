/*
 * Binds the fragment_issued_installment_info layout, rooted at a CoordinatorLayout, to typed
 * fields: a RecyclerView plus nested bindings for an error panel and a toolbar. inflate creates
 * the view tree and hands it to bind, which checks error_layout, recycler_view and
 * toolbar_issued_installment in that order. The first lookup that returns null stops the checks
 * and produces a NullPointerException naming that id. Otherwise every field is filled and
 * non-null.
 */
package ru.melsarel.brs2.feature_installments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_installments.R;

public final class FragmentIssuedInstallmentInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarIssuedInstallment;

  private FragmentIssuedInstallmentInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ErrorPanelPadding16dpBinding errorLayout, @NonNull RecyclerView recyclerView,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarIssuedInstallment) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.toolbarIssuedInstallment = toolbarIssuedInstallment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssuedInstallmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the tree comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssuedInstallmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_issued_installment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssuedInstallmentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error panel is bound as soon as it is found, before the remaining lookups, so its
      // binding is built even when a later view turns out to be missing.
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_issued_installment;
      View toolbarIssuedInstallment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIssuedInstallment == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarIssuedInstallment = LayoutToolbar0ElevationWithNavBinding.bind(toolbarIssuedInstallment);

      // The cast to CoordinatorLayout relies on the layout's outer element; any other root fails
      // with ClassCastException.
      return new FragmentIssuedInstallmentInfoBinding((CoordinatorLayout) rootView, binding_errorLayout,
          recyclerView, binding_toolbarIssuedInstallment);
    }
    // Reached only through a break, when id still holds the value set just before the failed
    // lookup. For example, it holds R.id.recycler_view when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
