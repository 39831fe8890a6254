/*
 * Holds typed references to the reorder-payments screen's views: a LinearLayoutCompat root, a
 * RecyclerView and an included toolbar. inflate builds the layout and hands it to bind. bind
 * checks the recycler first and the toolbar second, wrapping the toolbar in its own binding. It
 * returns an instance only when both are found and otherwise throws a NullPointerException naming
 * the first absent ID.
 */
package ru.melsarel.brs2.feature_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_settings.R;

public final class FragmentReorderPaymentsBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat, and getRoot returns that narrower type instead of a plain
   * View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView reorderPaymentsRecycler;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding reorderPaymentsToolbar;

  private FragmentReorderPaymentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView reorderPaymentsRecycler,
      @NonNull LayoutToolbar0ElevationWithNavBinding reorderPaymentsToolbar) {
    this.rootView = rootView;
    this.reorderPaymentsRecycler = reorderPaymentsRecycler;
    this.reorderPaymentsToolbar = reorderPaymentsToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReorderPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReorderPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent serves only for layout parameters, and attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reorder_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReorderPaymentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.reorder_payments__recycler;
      // The recycler is used as found; only the toolbar gets a nested binding.
      RecyclerView reorderPaymentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reorderPaymentsRecycler == null) {
        break missingId;
      }

      // Checked after the recycler, so if both views are missing the error names the recycler's
      // ID.
      id = R.id.reorder_payments__toolbar;
      View reorderPaymentsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reorderPaymentsToolbar == null) {
        break missingId;
      }
      // Binds the toolbar's inner views through that layout's own binding, called on the found
      // view.
      LayoutToolbar0ElevationWithNavBinding binding_reorderPaymentsToolbar = LayoutToolbar0ElevationWithNavBinding.bind(reorderPaymentsToolbar);

      // The cast requires the given root to be a LinearLayoutCompat; any other view type throws
      // ClassCastException here.
      return new FragmentReorderPaymentsBinding((LinearLayoutCompat) rootView,
          reorderPaymentsRecycler, binding_reorderPaymentsToolbar);
    }
    // id still holds the lookup that failed, so the message carries that resource's full name, not
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
