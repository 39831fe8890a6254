/*
 * Holds typed references to the views of the fragment_change_login layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree and passes its root to bind. bind looks up seven
 * children by id in a fixed order, wrapping the included progress view and toolbar in their own
 * binding classes. The first lookup that returns null makes bind throw with that view's resource
 * name, so a built instance has every reference set.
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

public final class FragmentChangeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonSave;

  /**
   * Found by its own id from the root, separately from inputLayoutLogin, so each must carry its id
   * in the layout even if one sits inside the other.
   */
  @NonNull
  public final TextInputEditText etLogin;

  @NonNull
  public final TextInputLayout inputLayoutLogin;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Wrapped by LayoutProgressBinding, unlike the loading view in FragmentActivitiesBinding, which
   * uses LoadingLayoutBinding; the field type must match whatever layout the include uses.
   */
  @NonNull
  public final LayoutProgressBinding loadingViewChangeLogin;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding toolbarChangeLogin;

  @NonNull
  public final TextView tvTitle;

  private FragmentChangeLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonSave, @NonNull TextInputEditText etLogin,
      @NonNull TextInputLayout inputLayoutLogin, @NonNull ImageView ivInfo,
      @NonNull LayoutProgressBinding loadingViewChangeLogin,
      @NonNull LayoutToolbar0ElevationWithNavBinding toolbarChangeLogin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.etLogin = etLogin;
    this.inputLayoutLogin = inputLayoutLogin;
    this.ivInfo = ivInfo;
    this.loadingViewChangeLogin = loadingViewChangeLogin;
    this.toolbarChangeLogin = toolbarChangeLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated layout root is returned for bind and parent only
    // supplies layout params; a null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_change_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id names the first missing view;
    // the remaining views are not looked up.
    missingId: {
      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.et_login;
      TextInputEditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.input_layout_login;
      TextInputLayout inputLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLogin == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.loading_view_change_login;
      View loadingViewChangeLogin = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewChangeLogin == null) {
        break missingId;
      }
      // The nested bind receives the include's root only after the null check, so it is never
      // handed null from this method.
      LayoutProgressBinding binding_loadingViewChangeLogin = LayoutProgressBinding.bind(loadingViewChangeLogin);

      id = R.id.toolbar_change_login;
      View toolbarChangeLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChangeLogin == null) {
        break missingId;
      }
      LayoutToolbar0ElevationWithNavBinding binding_toolbarChangeLogin = LayoutToolbar0ElevationWithNavBinding.bind(toolbarChangeLogin);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast to LinearLayoutCompat, which throws
      // ClassCastException for any other root class.
      return new FragmentChangeLoginBinding((LinearLayoutCompat) rootView, buttonSave, etLogin,
          inputLayoutLogin, ivInfo, binding_loadingViewChangeLogin, binding_toolbarChangeLogin,
          tvTitle);
    }
    // Reached only through a break. getResourceName gives the id in package:type/entry form, e.g.
    // ending in id/et_login when that view is the first absent one, and that name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
