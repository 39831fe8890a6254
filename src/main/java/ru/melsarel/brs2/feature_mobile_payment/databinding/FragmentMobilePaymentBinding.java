/*
 * Binds the fragment_mobile_payment layout: a LinearLayoutCompat root with a NestedScrollView and
 * four included sub-layouts. These are an error panel, a layout bound by a class from the
 * feature_payments_help module, a progress indicator and a toolbar. inflate produces a detached
 * view tree and forwards its root to bind. bind resolves the five children one at a time, wraps
 * each included one in its own binding, and stops with a NullPointerException at the first id it
 * cannot find. Four of the five fields are therefore bindings, and only svContent is a plain view.
 */
package ru.melsarel.brs2.feature_mobile_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.ErrorPanelPadding16dpBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarGray0ElevationBinding;
import ru.melsarel.brs2.feature_mobile_payment.R;
import ru.melsarel.brs2.feature_payments_help.databinding.LayoutStandartPaymentBinding;

public final class FragmentMobilePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  /**
   * Comes from the feature_payments_help module's bindings, so a missing child inside that layout
   * is reported by that module's bind call.
   */
  @NonNull
  public final LayoutStandartPaymentBinding layoutStandartPayment;

  @NonNull
  public final LayoutProgressBinding progressLayoutStandardPayment;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutToolbarGray0ElevationBinding toolbarStandardPayment;

  private FragmentMobilePaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull LayoutStandartPaymentBinding layoutStandartPayment,
      @NonNull LayoutProgressBinding progressLayoutStandardPayment,
      @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbarGray0ElevationBinding toolbarStandardPayment) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.layoutStandartPayment = layoutStandartPayment;
    this.progressLayoutStandardPayment = progressLayoutStandardPayment;
    this.svContent = svContent;
    this.toolbarStandardPayment = toolbarStandardPayment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the root's layout_ attributes be resolved against it even though
    // attachToRoot is false. The root is added by hand only if attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_mobile_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobilePaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Each included layout is wrapped straight after it is found, so an error inside
      // error_layout surfaces before layout_standart_payment is even looked up.
      ErrorPanelPadding16dpBinding binding_errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.layout_standart_payment;
      View layoutStandartPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutStandartPayment == null) {
        break missingId;
      }
      LayoutStandartPaymentBinding binding_layoutStandartPayment = LayoutStandartPaymentBinding.bind(layoutStandartPayment);

      id = R.id.progress_layout_standard_payment;
      View progressLayoutStandardPayment = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutStandardPayment == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progressLayoutStandardPayment = LayoutProgressBinding.bind(progressLayoutStandardPayment);

      // The only child kept as a raw view. The cast to NestedScrollView happens at this assignment
      // from the generic lookup, so a view of another type under this id fails with
      // ClassCastException.
      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_standard_payment;
      View toolbarStandardPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStandardPayment == null) {
        break missingId;
      }
      LayoutToolbarGray0ElevationBinding binding_toolbarStandardPayment = LayoutToolbarGray0ElevationBinding.bind(toolbarStandardPayment);

      // rootView must be a LinearLayoutCompat for this cast to succeed.
      return new FragmentMobilePaymentBinding((LinearLayoutCompat) rootView, binding_errorLayout,
          binding_layoutStandartPayment, binding_progressLayoutStandardPayment, svContent,
          binding_toolbarStandardPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
