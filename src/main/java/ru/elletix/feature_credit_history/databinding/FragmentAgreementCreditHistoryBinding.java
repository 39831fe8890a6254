/*
 * Holds typed references to the views of the fragment_agreement_credit_history layout: two
 * buttons, a card, a frame container and an included toolbar, under a ConstraintLayout root.
 * inflate builds the view tree and then passes it through bind. bind looks up each child by id and
 * throws if one is missing, so a binding object exists only when every view was found. Callers
 * either inflate a fresh layout or bind to a view inflated elsewhere.
 */
package ru.elletix.feature_credit_history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.elletix.feature_credit_history.R;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;

public final class FragmentAgreementCreditHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarAgreement;

  private FragmentAgreementCreditHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAccept, @NonNull MaterialButton buttonCancel,
      @NonNull MaterialCardView cardView, @NonNull FrameLayout fragmentContainer,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarAgreement) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.cardView = cardView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarAgreement = toolbarAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementCreditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because with true
    // LayoutInflater would return the parent instead of the layout root that bind needs. The root
    // is added by hand below, and that requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_agreement_credit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementCreditHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each lookup sets id before searching, so a failed lookup leaves id holding exactly the
    // missing view's id. For example, if button_cancel is absent, id still equals
    // R.id.button_cancel at the throw.
    missingId: {
      id = R.id.button_accept;
      MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_agreement;
      View toolbarAgreement = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAgreement == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is wrapped in its own binding and
      // callers reach the inner views through toolbarAgreement.
      LayoutToolbar0ElevationWithNavBinding binding_toolbarAgreement = LayoutToolbar0ElevationWithNavBinding.bind(toolbarAgreement);

      // The cast assumes the layout root is a ConstraintLayout, and binding any other root type
      // throws ClassCastException here.
      return new FragmentAgreementCreditHistoryBinding((ConstraintLayout) rootView, buttonAccept,
          buttonCancel, cardView, fragmentContainer, binding_toolbarAgreement);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
