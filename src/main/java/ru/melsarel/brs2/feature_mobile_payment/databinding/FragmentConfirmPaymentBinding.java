/*
 * Binds the fragment_confirm_payment layout, whose ConstraintLayout root holds a Lottie animation
 * view, a button, a RelativeLayout, an inner LinearLayoutCompat and an included toolbar. inflate
 * builds the view tree without attaching it during inflation and passes its root to bind. bind
 * looks up the five children in declaration order and wraps the toolbar in its own binding. The
 * returned object only keeps references; it sets no listeners or state on the views.
 */
package ru.melsarel.brs2.feature_mobile_payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_mobile_payment.R;

public final class FragmentConfirmPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button buttonActionCreatePayment;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Inner view with id root_layout, distinct from the binding's own root returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Binding of the included toolbar layout rather than a View, so its children are reached as
   * fields of LayoutToolbarBinding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarConfirmMobilePayment;

  private FragmentConfirmPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button buttonActionCreatePayment,
      @NonNull RelativeLayout progressLayout, @NonNull LinearLayoutCompat rootLayout,
      @NonNull LayoutToolbarBinding toolbarConfirmMobilePayment) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonActionCreatePayment = buttonActionCreatePayment;
    this.progressLayout = progressLayout;
    this.rootLayout = rootLayout;
    this.toolbarConfirmMobilePayment = toolbarConfirmMobilePayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflate would otherwise
    // return the parent instead of this layout's root; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_confirm_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported: if both this button and progress_layout
      // are absent, the error names button_action_create_payment.
      id = R.id.button_action_create_payment;
      Button buttonActionCreatePayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionCreatePayment == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayoutCompat rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_confirm_mobile_payment;
      View toolbarConfirmMobilePayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConfirmMobilePayment == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarConfirmMobilePayment = LayoutToolbarBinding.bind(toolbarConfirmMobilePayment);

      return new FragmentConfirmPaymentBinding((ConstraintLayout) rootView, animationView,
          buttonActionCreatePayment, progressLayout, rootLayout, binding_toolbarConfirmMobilePayment);
    }
    // Reached only after a break. getResourceName turns the int id into its full name in
    // package:type/entry form, so the message ends with something like
    // id/toolbar_confirm_mobile_payment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
