/*
 * Holds typed references to the views of the bonus_program_promo_fragment layout, whose root is a
 * LinearLayoutCompat. inflate creates the layout and passes it to bind, which looks up each
 * required child by id in a fixed order and fails on the first one that is absent. The two
 * included layouts, the error panel and the toolbar, are wrapped in their own binding objects
 * rather than kept as raw views. Callers reach the root through getRoot and the children through
 * the public fields.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.elletix.mobbank.feature_bonus_program_promo.R;
import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;

public final class BonusProgramPromoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnOtherPromo;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  @NonNull
  public final LottieAnimationView progressLayout;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarBonusDetail;

  private BonusProgramPromoFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnOtherPromo, @NonNull LinearLayoutCompat container,
      @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull LottieAnimationView progressLayout, @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarBonusDetail) {
    this.rootView = rootView;
    this.btnOtherPromo = btnOtherPromo;
    this.container = container;
    this.errorLayout = errorLayout;
    this.progressLayout = progressLayout;
    this.svContent = svContent;
    this.toolbarBonusDetail = toolbarBonusDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusProgramPromoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusProgramPromoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because LayoutInflater would
    // otherwise return the parent rather than the new root; parent is still passed so the root
    // gets layout params that fit it. When attachToParent is true, parent must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.bonus_program_promo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusProgramPromoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and lands at the error path with id still
    // holding the lookup that failed; for example, if btn_other_promo is found but container is
    // not, the message names container.
    missingId: {
      id = R.id.btn_other_promo;
      Button btnOtherPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherPromo == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The raw view serves only to build the nested binding; the field stores the binding.
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.progress_layout;
      LottieAnimationView progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_bonus_detail;
      View toolbarBonusDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBonusDetail == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarBonusDetail = LayoutToolbar0ElevationWithNavBinding.bind(toolbarBonusDetail);

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new BonusProgramPromoFragmentBinding((LinearLayoutCompat) rootView, btnOtherPromo,
          container, binding_errorLayout, progressLayout, svContent, binding_toolbarBonusDetail);
    }
    // getResourceName yields the full package:type/entry name of the failed id, and the failure
    // surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
