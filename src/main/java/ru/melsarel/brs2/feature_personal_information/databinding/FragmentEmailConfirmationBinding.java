/*
 * Binds the views of the fragment_email_confirmation layout into a ConstraintLayout root plus
 * typed, non-null child references, two of which are nested bindings: a progress layout and a
 * toolbar. inflate builds the layout and calls bind. bind resolves each required ID in turn, wraps
 * the two included layouts in their own binding classes, and throws if any ID is absent. Fields
 * are final and set once in the private constructor, so a binding always reflects the views
 * present when bind ran.
 */
package ru.melsarel.brs2.feature_personal_information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_personal_information.R;

public final class FragmentEmailConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonActionConfirm;

  @NonNull
  public final MaterialCardView cvRoot;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * Both progressLayout and toolbarEmailConfirmation are binding objects for included layouts, not
   * Views; their children are reached through those objects.
   */
  @NonNull
  public final LayoutProgressBinding progressLayout;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarEmailConfirmation;

  @NonNull
  public final TextView tvCardName;

  private FragmentEmailConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonActionConfirm, @NonNull MaterialCardView cvRoot,
      @NonNull TextInputEditText etEmail, @NonNull LayoutProgressBinding progressLayout,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarEmailConfirmation,
      @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.buttonActionConfirm = buttonActionConfirm;
    this.cvRoot = cvRoot;
    this.etEmail = etEmail;
    this.progressLayout = progressLayout;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.toolbarEmailConfirmation = toolbarEmailConfirmation;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false during inflation and the view is attached afterwards with
   * addView, so a true attachToParent with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated before each one, so after a break it names the
    // first absent view. For example, if et_email is missing, button_action_confirm and cv_root
    // have already been found, and progress_layout and the later IDs are not searched.
    missingId: {
      id = R.id.button_action_confirm;
      Button buttonActionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionConfirm == null) {
        break missingId;
      }

      id = R.id.cv_root;
      MaterialCardView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // Included layouts are first found as plain Views. The null check runs before their bind, so
      // a missing include is reported with its own ID.
      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progressLayout = LayoutProgressBinding.bind(progressLayout);

      id = R.id.text_input_layout_email;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.toolbar_email_confirmation;
      View toolbarEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEmailConfirmation == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarEmailConfirmation = LayoutToolbar0ElevationWithNavBinding.bind(toolbarEmailConfirmation);

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of a different type raises
      // ClassCastException here.
      return new FragmentEmailConfirmationBinding((ConstraintLayout) rootView, buttonActionConfirm,
          cvRoot, etEmail, binding_progressLayout, textInputLayoutEmail,
          binding_toolbarEmailConfirmation, tvCardName);
    }
    // getResourceName converts the stored ID into its resource name for the message. The
    // NullPointerException is thrown in place of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
