/*
 * Connects the address accruals layout to typed fields: an app bar and an error panel, each
 * wrapped in its own binding class, plus a RecyclerView and a SwipeRefreshLayout. inflate builds
 * the layout and delegates to bind. bind resolves the four ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so only a fully resolved set reaches
 * the private constructor.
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
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments.R;

/**
 * Holds references only and does no lookups after construction, so it does not notice views that
 * are later removed from the hierarchy.
 */
public final class FragmentPaymentsAddressAccrualsBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding addressAccrualsAppbar;

  @NonNull
  public final ErrorPanelPadding16dpBinding addressAccrualsError;

  @NonNull
  public final RecyclerView addressAccrualsRecycler;

  @NonNull
  public final SwipeRefreshLayout addressAccrualsSwipeRefresh;

  private FragmentPaymentsAddressAccrualsBinding(
      @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull LayoutToolbar0ElevationWithNavBinding addressAccrualsAppbar,
      @NonNull ErrorPanelPadding16dpBinding addressAccrualsError,
      @NonNull RecyclerView addressAccrualsRecycler,
      @NonNull SwipeRefreshLayout addressAccrualsSwipeRefresh) {
    this.rootView = rootView;
    this.addressAccrualsAppbar = addressAccrualsAppbar;
    this.addressAccrualsError = addressAccrualsError;
    this.addressAccrualsRecycler = addressAccrualsRecycler;
    this.addressAccrualsSwipeRefresh = addressAccrualsSwipeRefresh;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsAddressAccrualsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsAddressAccrualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params only; attaching happens in the
    // next step, so a true flag with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.fragment_payments_address_accruals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsAddressAccrualsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the error path below with id set to that
    // lookup's resource id, and the constructor is skipped.
    missingId: {
      id = R.id.address_accruals__appbar;
      View addressAccrualsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (addressAccrualsAppbar == null) {
        break missingId;
      }
      // The included toolbar root is wrapped only after its null check passes.
      LayoutToolbar0ElevationWithNavBinding binding_addressAccrualsAppbar = LayoutToolbar0ElevationWithNavBinding.bind(addressAccrualsAppbar);

      id = R.id.address_accruals__error;
      View addressAccrualsError = ViewBindings.findChildViewById(rootView, id);
      if (addressAccrualsError == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_addressAccrualsError = ErrorPanelPadding16dpBinding.bind(addressAccrualsError);

      id = R.id.address_accruals__recycler;
      // The recycler and swipe-refresh views are stored directly, with no nested binding.
      RecyclerView addressAccrualsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressAccrualsRecycler == null) {
        break missingId;
      }

      id = R.id.address_accruals__swipe_refresh;
      SwipeRefreshLayout addressAccrualsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (addressAccrualsSwipeRefresh == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless bind was given this layout's
      // LinearLayoutCompat root.
      return new FragmentPaymentsAddressAccrualsBinding((LinearLayoutCompat) rootView,
          binding_addressAccrualsAppbar, binding_addressAccrualsError, addressAccrualsRecycler,
          addressAccrualsSwipeRefresh);
    }
    // Example: if address_accruals__error is missing, getResourceName turns the numeric id into a
    // readable name such as <package>:id/address_accruals__error for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
