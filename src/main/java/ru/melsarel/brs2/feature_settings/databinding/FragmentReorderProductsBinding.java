/*
 * Wraps the fragment_reorder_products layout so callers reach its toolbar include and its
 * RecyclerView as typed fields instead of repeated id lookups. Each inflate overload inflates the
 * layout and passes the root to bind, which resolves the children in order, builds the nested
 * toolbar binding, and only then calls the private constructor. An instance is immutable
 * afterwards, and getRoot returns the same view that bind received.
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

public final class FragmentReorderProductsBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is typed LinearLayoutCompat because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the included toolbar's own binding rather than its raw view, so the toolbar's children
   * are reached through it.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding appToolbarReorderProducts;

  @NonNull
  public final RecyclerView recyclerReorderProducts;

  private FragmentReorderProductsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutToolbar0ElevationWithNavBinding appToolbarReorderProducts,
      @NonNull RecyclerView recyclerReorderProducts) {
    this.rootView = rootView;
    this.appToolbarReorderProducts = appToolbarReorderProducts;
    this.recyclerReorderProducts = recyclerReorderProducts;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReorderProductsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_toolbar_reorder_products;
      View appToolbarReorderProducts = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarReorderProducts == null) {
        break missingId;
      }
      // The include is bound here, so a view absent inside the toolbar layout throws from that
      // nested bind before the recycler id is checked.
      LayoutToolbar0ElevationWithNavBinding binding_appToolbarReorderProducts = LayoutToolbar0ElevationWithNavBinding.bind(appToolbarReorderProducts);

      id = R.id.recycler_reorder_products;
      RecyclerView recyclerReorderProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReorderProducts == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root class raises
      // ClassCastException here.
      return new FragmentReorderProductsBinding((LinearLayoutCompat) rootView,
          binding_appToolbarReorderProducts, recyclerReorderProducts);
    }
    // getResourceName turns the int id into its full resource name, so the message names the first
    // absent id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentReorderProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReorderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params while attaching
    // only through the explicit addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_reorder_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
