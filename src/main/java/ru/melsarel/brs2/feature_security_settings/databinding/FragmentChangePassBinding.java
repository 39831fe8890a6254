/*
 * Holds typed references to every view of the change-password layout so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each required child by ID, wraps the progress and toolbar includes in their own
 * bindings, and passes everything to the private constructor. If any child is absent, bind throws
 * instead of returning a partly filled object, so every public field is non-null once an instance
 * exists. All fields are final and set once, so the binding reflects the hierarchy as it stood
 * when bind ran.
 */
package ru.melsarel.brs2.feature_security_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.core_resource.databinding.LayoutProgressBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_security_settings.R;

public final class FragmentChangePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final TextInputEditText etConfirmNewPass;

  @NonNull
  public final TextInputEditText etNewPass;

  @NonNull
  public final TextInputEditText etOldPass;

  @NonNull
  public final TextInputLayout inputLayoutConfirmNewPass;

  @NonNull
  public final TextInputLayout inputLayoutNewPass;

  @NonNull
  public final TextInputLayout inputLayoutOldPass;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Not a view but a nested binding for the included progress layout; that layout's children are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutProgressBinding loadingViewChangePass;

  /**
   * Nested binding for the included toolbar, so the toolbar's widgets are reached through this
   * object rather than found again by ID.
   */
  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarChangePass;

  @NonNull
  public final TextView tvConfirmNewPass;

  @NonNull
  public final TextView tvNewPass;

  @NonNull
  public final TextView tvOldPass;

  private FragmentChangePassBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonSave, @NonNull TextInputEditText etConfirmNewPass,
      @NonNull TextInputEditText etNewPass, @NonNull TextInputEditText etOldPass,
      @NonNull TextInputLayout inputLayoutConfirmNewPass, @NonNull TextInputLayout inputLayoutNewPass,
      @NonNull TextInputLayout inputLayoutOldPass, @NonNull ImageView ivInfo,
      @NonNull LayoutProgressBinding loadingViewChangePass,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarChangePass,
      @NonNull TextView tvConfirmNewPass, @NonNull TextView tvNewPass, @NonNull TextView tvOldPass) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.etConfirmNewPass = etConfirmNewPass;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
    this.inputLayoutConfirmNewPass = inputLayoutConfirmNewPass;
    this.inputLayoutNewPass = inputLayoutNewPass;
    this.inputLayoutOldPass = inputLayoutOldPass;
    this.ivInfo = ivInfo;
    this.loadingViewChangePass = loadingViewChangePass;
    this.toolbarChangePass = toolbarChangePass;
    this.tvConfirmNewPass = tvConfirmNewPass;
    this.tvNewPass = tvNewPass;
    this.tvOldPass = tvOldPass;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent's type
    // without attaching, so bind receives the layout root rather than the parent, and attaching
    // happens once below, only on request.
    View root = inflater.inflate(R.layout.fragment_change_pass, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePassBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one, so when several views
      // are missing, the exception names only the first in this order, starting with the save
      // button.
      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.et_confirm_new_pass;
      TextInputEditText etConfirmNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPass == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      TextInputEditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.et_old_pass;
      TextInputEditText etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.input_layout_confirm_new_pass;
      TextInputLayout inputLayoutConfirmNewPass = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutConfirmNewPass == null) {
        break missingId;
      }

      id = R.id.input_layout_new_pass;
      TextInputLayout inputLayoutNewPass = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNewPass == null) {
        break missingId;
      }

      id = R.id.input_layout_old_pass;
      TextInputLayout inputLayoutOldPass = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutOldPass == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.loading_view_change_pass;
      // Looked up as a plain View because the root type of the included layout is handled by its
      // own binding.
      View loadingViewChangePass = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewChangePass == null) {
        break missingId;
      }
      // Binding the include here means a missing child inside the progress layout makes that
      // binding's bind throw before the remaining checks in this method run.
      LayoutProgressBinding binding_loadingViewChangePass = LayoutProgressBinding.bind(loadingViewChangePass);

      id = R.id.toolbar_change_pass;
      View toolbarChangePass = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChangePass == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarChangePass = LayoutToolbar0ElevationWithNavBinding.bind(toolbarChangePass);

      id = R.id.tv_confirm_new_pass;
      TextView tvConfirmNewPass = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmNewPass == null) {
        break missingId;
      }

      id = R.id.tv_new_pass;
      TextView tvNewPass = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPass == null) {
        break missingId;
      }

      id = R.id.tv_old_pass;
      TextView tvOldPass = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPass == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; a root of another type passed to
      // bind would fail here with a ClassCastException, after every lookup had succeeded.
      return new FragmentChangePassBinding((LinearLayoutCompat) rootView, buttonSave,
          etConfirmNewPass, etNewPass, etOldPass, inputLayoutConfirmNewPass, inputLayoutNewPass,
          inputLayoutOldPass, ivInfo, binding_loadingViewChangePass, binding_toolbarChangePass,
          tvConfirmNewPass, tvNewPass, tvOldPass);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
