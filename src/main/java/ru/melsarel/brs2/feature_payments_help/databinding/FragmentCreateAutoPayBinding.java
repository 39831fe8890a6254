/*
 * Binds the fragment_create_auto_pay layout: a LinearLayoutCompat root containing a
 * NestedScrollView plus error, progress, toolbar and layoutStandartPayment sections, and those
 * four sections are exposed as nested bindings. inflate creates the root without attaching it,
 * adds it to the parent only on request, and calls bind. bind resolves each id in turn and throws
 * an exception naming the first one that is absent. All references are final and set once by the
 * private constructor.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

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
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightBinding;
import ru.melsarel.brs2.feature_payments_help.R;

public final class FragmentCreateAutoPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorLayout;

  /**
   * A nested binding from this module's own LayoutStandartPaymentBinding, unlike the error,
   * progress and toolbar bindings, which come from core_resource.
   */
  @NonNull
  public final LayoutStandartPaymentBinding layoutStandartPayment;

  @NonNull
  public final LayoutProgressBinding progressLayoutStandardPayment;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutToolbar0ElevationButtonRightBinding toolbarStandardPayment;

  private FragmentCreateAutoPayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ErrorPanelPadding16dpBinding errorLayout,
      @NonNull LayoutStandartPaymentBinding layoutStandartPayment,
      @NonNull LayoutProgressBinding progressLayoutStandardPayment,
      @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationButtonRightBinding toolbarStandardPayment) {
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
  public static FragmentCreateAutoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attaching; the caller must place getRoot() in
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the inflated root. Attaching, when asked
    // for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_auto_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAutoPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first lookup. The order error_layout, layout_standart_payment,
      // progress_layout_standard_payment, sv_content, toolbar_standard_payment decides which id
      // the exception names when more than one is absent.
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding___errorLayout = ErrorPanelPadding16dpBinding.bind(errorLayout);

      id = R.id.layout_standart_payment;
      View layoutStandartPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutStandartPayment == null) {
        break missingId;
      }
      // The nested layout is bound immediately after its container is found, so this runs before
      // any later id is looked up.
      LayoutStandartPaymentBinding binding___layoutStandartPayment = LayoutStandartPaymentBinding.bind(layoutStandartPayment);

      id = R.id.progress_layout_standard_payment;
      View progressLayoutStandardPayment = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutStandardPayment == null) {
        break missingId;
      }
      LayoutProgressBinding binding___progressLayoutStandardPayment = LayoutProgressBinding.bind(progressLayoutStandardPayment);

      id = R.id.sv_content;
      // sv_content is the one section kept as a plain view. A view with this id that is not a
      // NestedScrollView raises ClassCastException on this assignment.
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_standard_payment;
      View toolbarStandardPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStandardPayment == null) {
        break missingId;
      }
      LayoutToolbar0ElevationButtonRightBinding binding___toolbarStandardPayment = LayoutToolbar0ElevationButtonRightBinding.bind(toolbarStandardPayment);

      // The root is cast to LinearLayoutCompat, so the layout's top element must be of that class.
      return new FragmentCreateAutoPayBinding((LinearLayoutCompat) rootView, binding___errorLayout,
          binding___layoutStandartPayment, binding___progressLayoutStandardPayment, svContent,
          binding___toolbarStandardPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
