/*
 * Binds the fragment_payment_created layout, whose ConstraintLayout root holds a Lottie animation
 * view, three buttons, a RelativeLayout, an inner LinearLayoutCompat and an included toolbar.
 * inflate builds the tree detached and hands its root to bind, which can also be called directly
 * on a tree inflated elsewhere. bind checks seven ids in a fixed order and wraps the toolbar in
 * its own binding. Only when all seven are present does it build the instance through the private
 * constructor, so every field is non-null once an instance exists.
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

public final class FragmentPaymentCreatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The three button fields are looked up separately, and this class sets no click listeners on
   * them.
   */
  @NonNull
  public final Button buttonActionBackToBank;

  @NonNull
  public final Button buttonActionGetOperationInfo;

  @NonNull
  public final Button buttonActionSaveTemplate;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final LayoutToolbarBinding toolbarPaymentCreated;

  /**
   * Private so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private FragmentPaymentCreatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button buttonActionBackToBank,
      @NonNull Button buttonActionGetOperationInfo, @NonNull Button buttonActionSaveTemplate,
      @NonNull RelativeLayout progressLayout, @NonNull LinearLayoutCompat rootLayout,
      @NonNull LayoutToolbarBinding toolbarPaymentCreated) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonActionBackToBank = buttonActionBackToBank;
    this.buttonActionGetOperationInfo = buttonActionGetOperationInfo;
    this.buttonActionSaveTemplate = buttonActionSaveTemplate;
    this.progressLayout = progressLayout;
    this.rootLayout = rootLayout;
    this.toolbarPaymentCreated = toolbarPaymentCreated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is not attached, and the root's
    // layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCreatedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Shares its id name with the animation view in fragment_confirm_payment. Lookups are
      // limited to this rootView, so the two layouts do not clash.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button_action_back_to_bank;
      Button buttonActionBackToBank = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionBackToBank == null) {
        break missingId;
      }

      id = R.id.button_action_get_operation_info;
      Button buttonActionGetOperationInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionGetOperationInfo == null) {
        break missingId;
      }

      id = R.id.button_action_save_template;
      Button buttonActionSaveTemplate = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionSaveTemplate == null) {
        break missingId;
      }

      // Example of the order rule: if progress_layout and root_layout were both absent, the break
      // happens here and the message names progress_layout.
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

      id = R.id.toolbar_payment_created;
      View toolbarPaymentCreated = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPaymentCreated == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarPaymentCreated = LayoutToolbarBinding.bind(toolbarPaymentCreated);

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentPaymentCreatedBinding((ConstraintLayout) rootView, animationView,
          buttonActionBackToBank, buttonActionGetOperationInfo, buttonActionSaveTemplate,
          progressLayout, rootLayout, binding_toolbarPaymentCreated);
    }
    // id still holds the value set just before the failed lookup, which is why each id is assigned
    // before its findChildViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
