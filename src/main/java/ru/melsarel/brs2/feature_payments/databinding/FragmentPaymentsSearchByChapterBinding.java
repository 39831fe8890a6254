/*
 * Binds the fragment_payments_search_by_chapter layout: a LinearLayout root with a RecyclerView
 * and an included toolbar. inflate builds the tree and hands its root to bind. bind finds the
 * recycler first and then the toolbar, wraps the toolbar in its own binding and constructs the
 * instance. If either id is absent, bind throws a NullPointerException naming the first one not
 * found, so a returned binding has both fields set.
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

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments.R;

public final class FragmentPaymentsSearchByChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView paymentSearchByChapterRecycler;

  /**
   * Nested binding over the included toolbar layout. Its views are reached through this object,
   * not directly from this class.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding paymentSearchByChapterToolbar;

  private FragmentPaymentsSearchByChapterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView paymentSearchByChapterRecycler,
      @NonNull LayoutToolbar0ElevationWithNavBinding paymentSearchByChapterToolbar) {
    this.rootView = rootView;
    this.paymentSearchByChapterRecycler = paymentSearchByChapterRecycler;
    this.paymentSearchByChapterToolbar = paymentSearchByChapterToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsSearchByChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent: the root gets no parent-derived layout
    // params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsSearchByChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be handed to bind. When attachToParent is true
    // the view is added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_payments_search_by_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsSearchByChapterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name is reported.
    int id;
    missingId: {
      id = R.id.payment_search_by_chapter__recycler;
      RecyclerView paymentSearchByChapterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentSearchByChapterRecycler == null) {
        break missingId;
      }

      id = R.id.payment_search_by_chapter__toolbar;
      // Fetched as a plain View because it is passed to the include's binding, whose bind checks
      // the include's own children and can throw before this method finishes.
      View paymentSearchByChapterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentSearchByChapterToolbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_paymentSearchByChapterToolbar = LayoutToolbar0ElevationWithNavBinding.bind(paymentSearchByChapterToolbar);

      return new FragmentPaymentsSearchByChapterBinding((LinearLayout) rootView,
          paymentSearchByChapterRecycler, binding_paymentSearchByChapterToolbar);
    }
    // Example: if the recycler is present and the toolbar is missing, id is left at
    // payment_search_by_chapter__toolbar, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
