/*
 * Holds typed references to the views of the fragment_auth_layout layout, so callers avoid
 * repeated id lookups. A caller either inflates the layout through inflate, which ends in bind, or
 * passes an already inflated root straight to bind. bind looks up each of the sixteen required
 * views by id under the root and wraps the included become_of_client_rsb_layout in its own
 * binding. Only when every lookup succeeds does it build an instance through the private
 * constructor; the first id that is not found aborts with a NullPointerException that names it.
 */
package ru.melsarel.brs2.feature_sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.feature_sign.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class FragmentAuthLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root, typed as NestedScrollView because bind casts the passed root to that
   * class; it is private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierAfterInputLayout;

  /**
   * Holds the binding of the included layout rather than its raw root view, so that layout's own
   * views are reached through this object's fields.
   */
  @NonNull
  public final BecomeClientOfRsbLayoutBinding becomeOfClientRsbLayout;

  @NonNull
  public final TextView buildVersion;

  @NonNull
  public final MaterialButton checkListButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView enterTextView;

  @NonNull
  public final MaterialCardView infoErrorLayout;

  @NonNull
  public final AppCompatImageView logoSign;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  @NonNull
  public final LinearLayoutCompat relativeContainerContinue;

  @NonNull
  public final TextView restoreAccess;

  @NonNull
  public final MaterialButton settingsButton;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView tvInfoError;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself does no null checks.
   */
  private FragmentAuthLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierAfterInputLayout,
      @NonNull BecomeClientOfRsbLayoutBinding becomeOfClientRsbLayout,
      @NonNull TextView buildVersion, @NonNull MaterialButton checkListButton,
      @NonNull ConstraintLayout containerLayout, @NonNull MaterialButton continueButton,
      @NonNull TextView enterTextView, @NonNull MaterialCardView infoErrorLayout,
      @NonNull AppCompatImageView logoSign, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneTextInputLayout,
      @NonNull LinearLayoutCompat relativeContainerContinue, @NonNull TextView restoreAccess,
      @NonNull MaterialButton settingsButton, @NonNull View spacer, @NonNull TextView tvInfoError) {
    this.rootView = rootView;
    this.barrierAfterInputLayout = barrierAfterInputLayout;
    this.becomeOfClientRsbLayout = becomeOfClientRsbLayout;
    this.buildVersion = buildVersion;
    this.checkListButton = checkListButton;
    this.containerLayout = containerLayout;
    this.continueButton = continueButton;
    this.enterTextView = enterTextView;
    this.infoErrorLayout = infoErrorLayout;
    this.logoSign = logoSign;
    this.phoneEditText = phoneEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.relativeContainerContinue = relativeContainerContinue;
    this.restoreAccess = restoreAccess;
    this.settingsButton = settingsButton;
    this.spacer = spacer;
    this.tvInfoError = tvInfoError;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and false keeps
    // it detached; attaching is done below by hand, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_auth_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a NestedScrollView, or the final cast throws
   * ClassCastException even after all lookups succeed.
   */
  @NonNull
  public static FragmentAuthLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a full pass
    // reaches the return inside it. Views are checked in this fixed order, so when several are
    // missing the message names the earliest; if both barrier_after_input_layout and build_version
    // are absent, only barrier_after_input_layout is reported.
    missingId: {
      id = R.id.barrier_after_input_layout;
      Barrier barrierAfterInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (barrierAfterInputLayout == null) {
        break missingId;
      }

      id = R.id.become_of_client_rsb_layout;
      View becomeOfClientRsbLayout = ViewBindings.findChildViewById(rootView, id);
      if (becomeOfClientRsbLayout == null) {
        break missingId;
      }
      // Binds the included layout as soon as its root is found; if a later lookup fails, this
      // nested binding is discarded along with everything else.
      BecomeClientOfRsbLayoutBinding binding_becomeOfClientRsbLayout = BecomeClientOfRsbLayoutBinding.bind(becomeOfClientRsbLayout);

      id = R.id.build_version;
      TextView buildVersion = ViewBindings.findChildViewById(rootView, id);
      if (buildVersion == null) {
        break missingId;
      }

      id = R.id.check_list_button;
      MaterialButton checkListButton = ViewBindings.findChildViewById(rootView, id);
      if (checkListButton == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.enter_text_view;
      TextView enterTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterTextView == null) {
        break missingId;
      }

      id = R.id.info_error_layout;
      MaterialCardView infoErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoErrorLayout == null) {
        break missingId;
      }

      id = R.id.logo_sign;
      AppCompatImageView logoSign = ViewBindings.findChildViewById(rootView, id);
      if (logoSign == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_text_input_layout;
      TextInputLayout phoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      id = R.id.relative_container_continue;
      LinearLayoutCompat relativeContainerContinue = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainerContinue == null) {
        break missingId;
      }

      id = R.id.restore_access;
      TextView restoreAccess = ViewBindings.findChildViewById(rootView, id);
      if (restoreAccess == null) {
        break missingId;
      }

      id = R.id.settings_button;
      MaterialButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_info_error;
      TextView tvInfoError = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoError == null) {
        break missingId;
      }

      return new FragmentAuthLayoutBinding((NestedScrollView) rootView, barrierAfterInputLayout,
          binding_becomeOfClientRsbLayout, buildVersion, checkListButton, containerLayout,
          continueButton, enterTextView, infoErrorLayout, logoSign, phoneEditText,
          phoneTextInputLayout, relativeContainerContinue, restoreAccess, settingsButton, spacer,
          tvInfoError);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // for an id these resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that bind a layout lacking a required id get this NullPointerException, not a null
    // field, because no instance is ever built with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
