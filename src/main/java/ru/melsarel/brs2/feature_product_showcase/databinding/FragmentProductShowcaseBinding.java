/*
 * Binds the views of the fragment_product_showcase layout to typed fields: a nested toolbar
 * binding, a Lottie progress animation and a product list. Callers either inflate the layout,
 * which then calls bind, or call bind on a view that is already inflated. bind looks up each
 * required child by id and fails with that id's resource name instead of returning a partial
 * binding.
 */
package ru.melsarel.brs2.feature_product_showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_product_showcase.R;
import ru.melsarel.brs2.uikit.custom_views.InterceptTouchEventRecyclerView;

public final class FragmentProductShowcaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own children are reached through
   * it.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding appToolbar;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final InterceptTouchEventRecyclerView rvProducts;

  private FragmentProductShowcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar0ElevationWithNavBinding appToolbar,
      @NonNull LottieAnimationView progress,
      @NonNull InterceptTouchEventRecyclerView rvProducts) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.progress = progress;
    this.rvProducts = rvProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, while the root stays the
    // returned view. A true attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_product_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductShowcaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before checking, so a break leaves id naming the first missing view.
    // For example, if progress is absent, the break happens right after id was set to
    // R.id.progress.
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_appToolbar = LayoutToolbar0ElevationWithNavBinding.bind(appToolbar);

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_products;
      InterceptTouchEventRecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentProductShowcaseBinding((ConstraintLayout) rootView, binding_appToolbar,
          progress, rvProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
