/*
 * Binds the views of the fragment_rename_product_alias layout to typed fields: a save button, a
 * name text field with its input layout and helper text, and an included toolbar wrapped in its
 * own LayoutToolbarBinding. inflate creates the view tree and passes its root to bind. bind looks
 * up each child by id and either returns a fully populated binding or throws. The root view must
 * be a LinearLayoutCompat, because bind casts it without checking.
 */
package ru.melsarel.brs2.feature_rename_product_alias.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_rename_product_alias.R;

public final class FragmentRenameProductAliasBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final AppCompatTextView nameHelper;

  @NonNull
  public final LayoutToolbarBinding toolbarRenameAlias;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view for null.
   */
  private FragmentRenameProductAliasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonSave, @NonNull TextInputEditText etName,
      @NonNull TextInputLayout inputLayoutName, @NonNull AppCompatTextView nameHelper,
      @NonNull LayoutToolbarBinding toolbarRenameAlias) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.etName = etName;
    this.inputLayoutName = inputLayoutName;
    this.nameHelper = nameHelper;
    this.toolbarRenameAlias = toolbarRenameAlias;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenameProductAliasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenameProductAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then adds the view by hand. parent must be non-null
    // whenever attachToParent is true, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rename_product_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenameProductAliasBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, and id is left at the
    // view that was missing. For example, if et_name is absent, id holds R.id.et_name and the
    // exception message names that resource.
    missingId: {
      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.name_helper;
      AppCompatTextView nameHelper = ViewBindings.findChildViewById(rootView, id);
      if (nameHelper == null) {
        break missingId;
      }

      id = R.id.toolbar_rename_alias;
      // The toolbar is found as a plain View because it is an included layout, and
      // LayoutToolbarBinding.bind then binds its children.
      View toolbarRenameAlias = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRenameAlias == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarRenameAlias = LayoutToolbarBinding.bind(toolbarRenameAlias);

      return new FragmentRenameProductAliasBinding((LinearLayoutCompat) rootView, buttonSave,
          etName, inputLayoutName, nameHelper, binding_toolbarRenameAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
