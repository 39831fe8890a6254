/*
 * Gives typed access to the views of the fragment_claim_sign_operation layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * checks each required child in a fixed order, turns the included toolbar into a nested binding,
 * and builds the instance through the private constructor. A missing view ends bind with an
 * exception that names the missing resource.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.profile.R;

public final class FragmentClaimSignOperationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout for getRoot; bind obtains it by a cast after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button buttonDecline;

  @NonNull
  public final Button buttonSign;

  @NonNull
  public final LinearLayout linearLayoutDocument;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final SwitchMaterial switchConfirm;

  /**
   * A nested binding for the included toolbar, not a raw View; the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarClaimSignOperation;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDocument;

  private FragmentClaimSignOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button buttonDecline,
      @NonNull Button buttonSign, @NonNull LinearLayout linearLayoutDocument,
      @NonNull RelativeLayout progressLayout, @NonNull NestedScrollView svContent,
      @NonNull SwitchMaterial switchConfirm,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarClaimSignOperation,
      @NonNull TextView tvConfirm, @NonNull TextView tvDocument) {
    // Only assigns the fields; bind has already ensured that none of the arguments is null before
    // it calls here.
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonDecline = buttonDecline;
    this.buttonSign = buttonSign;
    this.linearLayoutDocument = linearLayoutDocument;
    this.progressLayout = progressLayout;
    this.svContent = svContent;
    this.switchConfirm = switchConfirm;
    this.toolbarClaimSignOperation = toolbarClaimSignOperation;
    this.tvConfirm = tvConfirm;
    this.tvDocument = tvDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimSignOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving layout parameters unresolved until
    // the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimSignOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, using parent only for layout parameters,
    // then adds the root manually; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_claim_sign_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimSignOperationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
      // Lookups follow alphabetical ID order, so with both animationView and tv_document missing,
      // the message names animationView.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button_decline;
      Button buttonDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.button_sign;
      Button buttonSign = ViewBindings.findChildViewById(rootView, id);
      if (buttonSign == null) {
        break missingId;
      }

      id = R.id.linear_layout_document;
      LinearLayout linearLayoutDocument = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDocument == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.switch_confirm;
      SwitchMaterial switchConfirm = ViewBindings.findChildViewById(rootView, id);
      if (switchConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar_claim_sign_operation;
      View toolbarClaimSignOperation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClaimSignOperation == null) {
        break missingId;
      }
      // The nested bind is called only after the null check, so it is never handed null; the
      // remaining lookups continue after it.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarClaimSignOperation = LayoutToolbar0ElevationWithNavBinding.bind(toolbarClaimSignOperation);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_document;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type passes every
      // lookup and then throws ClassCastException here.
      return new FragmentClaimSignOperationBinding((ConstraintLayout) rootView, animationView,
          buttonDecline, buttonSign, linearLayoutDocument, progressLayout, svContent, switchConfirm,
          binding_toolbarClaimSignOperation, tvConfirm, tvDocument);
    }
    // Converts the failing numeric id to its package:type/entry resource name so the message
    // identifies the view, for example ending in :id/button_sign.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of this @NonNull method never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
