/*
 * Wraps the fragment_rename_regular_pay layout: a save button, a name input field with its
 * TextInputLayout, helper and title texts, and an included toolbar, all under a LinearLayoutCompat
 * root. Either inflate overload hands the new view tree to bind. Bind checks the six ids in a
 * fixed order and stops at the first one that is absent. Only a fully resolved tree yields an
 * instance, so callers can use every field without null checks.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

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

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_payments_help.R;

@SuppressWarnings("ClassCanBeRecord")
public final class FragmentRenameRegularPayBinding implements ViewBinding {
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
    public final AppCompatTextView nameTitle;

    @NonNull
    public final LayoutToolbar0ElevationWithNavBinding toolbarRenameAlias;

    /**
     * Private, so the only way to build one is through bind, after every lookup has succeeded.
     */
    private FragmentRenameRegularPayBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton buttonSave, @NonNull TextInputEditText etName,
            @NonNull TextInputLayout inputLayoutName, @NonNull AppCompatTextView nameHelper,
            @NonNull AppCompatTextView nameTitle,
            @NonNull LayoutToolbar0ElevationWithNavBinding toolbarRenameAlias) {
        this.rootView = rootView;
        this.buttonSave = buttonSave;
        this.etName = etName;
        this.inputLayoutName = inputLayoutName;
        this.nameHelper = nameHelper;
        this.nameTitle = nameTitle;
        this.toolbarRenameAlias = toolbarRenameAlias;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRenameRegularPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so no container layout params apply to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRenameRegularPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root itself; the parent, when given, still
        // supplies layout params, and attachToParent decides whether it is added afterwards.
        View root = inflater.inflate(R.layout.fragment_rename_regular_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRenameRegularPayBinding bind(@NonNull View rootView) {
        int id;
        // Any break out of this block jumps to the error path with id set to the lookup that
        // failed. For example, if et_name and name_title were both absent, the message would name
        // et_name, because it is checked first.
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

            id = R.id.name_title;
            AppCompatTextView nameTitle = ViewBindings.findChildViewById(rootView, id);
            if (nameTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_rename_alias;
            // Fetched as a plain View because it is then passed to the toolbar binding's own bind
            // rather than stored directly.
            View toolbarRenameAlias = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRenameAlias == null) {
                break missingId;
            }
            // Runs only after the null check; an exception from this nested bind escapes from here
            // unchanged.
            LayoutToolbar0ElevationWithNavBinding binding_toolbarRenameAlias = LayoutToolbar0ElevationWithNavBinding.bind(toolbarRenameAlias);

            // The cast needs the layout root to be a LinearLayoutCompat; any other root type fails
            // here with a ClassCastException.
            return new FragmentRenameRegularPayBinding((LinearLayoutCompat) rootView, buttonSave,
                    etName, inputLayoutName, nameHelper, nameTitle, binding_toolbarRenameAlias);
        }
        // The resource name is resolved from id, which still holds the id that broke out of the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
