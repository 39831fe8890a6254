/*
 * Binds fragment_choose_card_design, a ConstraintLayout root holding an error panel include, a
 * Lottie animation view, a RecyclerView and a toolbar include. The two includes are wrapped in
 * their own binding classes, and the other children are exposed as views. bind checks the four ids
 * in field order and throws a NullPointerException naming the first one that is missing. It builds
 * the binding only when all four are present.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_card_info.R;

public final class FragmentChooseCardDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final RecyclerView rvDesigns;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarCardDesign;

  private FragmentChooseCardDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull LottieAnimationView progress, @NonNull RecyclerView rvDesigns,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarCardDesign) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.progress = progress;
    this.rvDesigns = rvDesigns;
    this.toolbarCardDesign = toolbarCardDesign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCardDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCardDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is handled by
    // addView. attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.fragment_choose_card_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCardDesignBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error panel include's root is handed to ErrorPanelPadding16dpBinding, so its children
      // are read through errorLayout.
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.progress;
      // The assignment makes the lookup expect a LottieAnimationView. A different view class under
      // the progress id throws ClassCastException here.
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_designs;
      RecyclerView rvDesigns = ViewBindings.findChildViewById(rootView, id);
      if (rvDesigns == null) {
        break missingId;
      }

      id = R.id.toolbar_card_design;
      View toolbarCardDesign = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCardDesign == null) {
        break missingId;
      }
      // Wrapped like the error panel, so the toolbar's children are reached through
      // toolbarCardDesign.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarCardDesign = LayoutToolbar0ElevationWithNavBinding.bind(toolbarCardDesign);

      // The cast requires a ConstraintLayout root. Both include fields hold nested bindings, not
      // the raw views found above.
      return new FragmentChooseCardDesignBinding((ConstraintLayout) rootView, binding_errorLayout,
          progress, rvDesigns, binding_toolbarCardDesign);
    }
    // id is the child whose lookup broke out. For example, a layout lacking rv_designs reaches
    // this point after error_layout and progress pass, and toolbar_card_design is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
