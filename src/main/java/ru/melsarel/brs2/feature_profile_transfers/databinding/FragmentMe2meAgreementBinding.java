/*
 * Connects the views of the fragment_me2me_agreement layout to typed fields. inflate builds the
 * view tree from that layout and passes its root to bind. bind finds each required child by id,
 * wraps the included toolbar in its own binding, and casts the root to ConstraintLayout. If any of
 * the five ids is absent, bind throws a NullPointerException naming that resource. A layout edit
 * that removes or renames one of these ids therefore fails as soon as the layout is bound, rather
 * than later when the view is first used.
 */
package ru.melsarel.brs2.feature_profile_transfers.databinding;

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

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_profile_transfers.R;

public final class FragmentMe2meAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot() and is the same view object that was passed to bind.
   */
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

  /**
   * This field is a binding for an included layout, not a view; the toolbar's own child views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarAgreement;

  private FragmentMe2meAgreementBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMe2meAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent, and it is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMe2meAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false so the layout's own root is returned rather than
    // the parent. Passing the parent still lets the inflater create layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_me2me_agreement, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMe2meAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Reaching the return
    // therefore means all five views were found.
    missingId: {
      id = R.id.button_accept;
      // findChildViewById returns null instead of throwing when the id is not found, and that null
      // is what drives the break.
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
      // The toolbar is fetched as a plain View because it is an included layout. Its nested bind
      // runs only after this null check, and any exception from that bind propagates unchanged.
      View toolbarAgreement = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAgreement == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarAgreement = LayoutToolbar0ElevationWithNavBinding.bind(toolbarAgreement);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMe2meAgreementBinding((ConstraintLayout) rootView, buttonAccept,
          buttonCancel, cardView, fragmentContainer, binding_toolbarAgreement);
    }
    // id still holds the value from the failed lookup. For example, if card_view is absent, id
    // equals R.id.card_view, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
