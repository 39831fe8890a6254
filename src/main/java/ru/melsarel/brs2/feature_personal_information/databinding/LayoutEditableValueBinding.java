/*
 * Binds a small row layout made of an edit icon and a value text inside a ConstraintLayout;
 * FragmentPersonalInformationBinding uses it for its nicknameItem. inflate creates the row and
 * delegates to bind. bind resolves both children by ID and throws, naming the first one it cannot
 * find.
 */
package ru.melsarel.brs2.feature_personal_information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_personal_information.R;

public final class LayoutEditableValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconEdit;

  @NonNull
  public final AppCompatTextView tvValue;

  private LayoutEditableValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconEdit, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.iconEdit = iconEdit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditableValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditableValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned View is this row's own root, which is what bind casts.
    View root = inflater.inflate(R.layout.layout_editable_value, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditableValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_value is absent, id still holds R.id.tv_value at the break, so the message names
    // tv_value and not icon_edit.
    missingId: {
      id = R.id.icon_edit;
      AppCompatImageView iconEdit = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a ConstraintLayout or this cast throws.
      return new LayoutEditableValueBinding((ConstraintLayout) rootView, iconEdit, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
