/*
 * Maps the fragment_create_regular_pay layout onto typed fields: a LinearLayoutCompat root, a
 * scroll view, an included standard-payment layout and an included toolbar. Both inflate overloads
 * inflate the layout detached and pass its root to bind. bind finds each required child by id in a
 * fixed order, wraps the included layouts in their own bindings and passes everything to the
 * private constructor. If a view is absent, the first one reached is named in a
 * NullPointerException. Fields are final and set once, so the object never changes after bind
 * returns.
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

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationButtonRightBinding;
import ru.melsarel.brs2.feature_payments_help.R;

public final class FragmentCreateRegularPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the included layout's binding rather than a View, so its inner views are reached through
   * this object's fields.
   */
  @NonNull
  public final LayoutStandartPaymentBinding layoutStandartPayment;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final LayoutToolbar0ElevationButtonRightBinding toolbarRegularPayment;

  private FragmentCreateRegularPayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutStandartPaymentBinding layoutStandartPayment,
      @NonNull NestedScrollView svContent,
      @NonNull LayoutToolbar0ElevationButtonRightBinding toolbarRegularPayment) {
    this.rootView = rootView;
    this.layoutStandartPayment = layoutStandartPayment;
    this.svContent = svContent;
    this.toolbarRegularPayment = toolbarRegularPayment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRegularPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root comes back detached and without layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRegularPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so bind always gets the layout root. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_create_regular_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRegularPayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.layout_standart_payment;
      View layoutStandartPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutStandartPayment == null) {
        break missingId;
      }
      LayoutStandartPaymentBinding binding_layoutStandartPayment = LayoutStandartPaymentBinding.bind(layoutStandartPayment);

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_regular_payment;
      View toolbarRegularPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegularPayment == null) {
        break missingId;
      }
      LayoutToolbar0ElevationButtonRightBinding binding_toolbarRegularPayment = LayoutToolbar0ElevationButtonRightBinding.bind(toolbarRegularPayment);

      // The layout's root element must be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new FragmentCreateRegularPayBinding((LinearLayoutCompat) rootView,
          binding_layoutStandartPayment, svContent, binding_toolbarRegularPayment);
    }
    // Reached only through a break. getResourceName turns id into its full name, so a missing
    // sv_content gives a message ending in "id/sv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
