/*
 * Binds the fragment_payments_search layout: a LinearLayout root holding a shimmer placeholder, a
 * RecyclerView and an included search toolbar. The inflate overloads build the view tree and
 * delegate to bind. bind checks the children in a fixed order and stops at the first absent one
 * with a NullPointerException naming its id. Only the toolbar is wrapped in a nested binding; the
 * other two fields are the views themselves.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarSearchBinding;
import ru.melsarel.brs2.feature_payments.R;

public final class FragmentPaymentsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ShimmerFrameLayout from the Facebook shimmer library. The binding only holds the reference and
   * never starts or stops the effect itself.
   */
  @NonNull
  public final ShimmerFrameLayout paymentSearchItemsShimmer;

  @NonNull
  public final RecyclerView paymentSearchRecycler;

  @NonNull
  public final LayoutToolbarSearchBinding paymentSearchToolbar;

  private FragmentPaymentsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout paymentSearchItemsShimmer,
      @NonNull RecyclerView paymentSearchRecycler,
      @NonNull LayoutToolbarSearchBinding paymentSearchToolbar) {
    this.rootView = rootView;
    this.paymentSearchItemsShimmer = paymentSearchItemsShimmer;
    this.paymentSearchRecycler = paymentSearchRecycler;
    this.paymentSearchToolbar = paymentSearchToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself. With
    // attachToParent true the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payments_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name is reported.
    int id;
    missingId: {
      id = R.id.payment_search__items_shimmer;
      // The generic lookup casts to the declared type at assignment, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      ShimmerFrameLayout paymentSearchItemsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSearchItemsShimmer == null) {
        break missingId;
      }

      id = R.id.payment_search__recycler;
      RecyclerView paymentSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentSearchRecycler == null) {
        break missingId;
      }

      id = R.id.payment_search__toolbar;
      View paymentSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentSearchToolbar == null) {
        break missingId;
      }
      // The toolbar's own binding checks the include's inner views and may throw first.
      LayoutToolbarSearchBinding binding_paymentSearchToolbar = LayoutToolbarSearchBinding.bind(paymentSearchToolbar);

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentPaymentsSearchBinding((LinearLayout) rootView, paymentSearchItemsShimmer,
          paymentSearchRecycler, binding_paymentSearchToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
