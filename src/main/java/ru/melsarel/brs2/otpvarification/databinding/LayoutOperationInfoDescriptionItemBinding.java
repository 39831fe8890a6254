/*
 * Binds layout_operation_info_description_item, a FrameLayout root with one required TextView
 * named description. Both inflate overloads end in bind. With only one lookup, bind checks and
 * throws in place rather than breaking out of a labeled block as the bindings with several views
 * do.
 */
package ru.melsarel.brs2.otpvarification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.otpvarification.R;

public final class LayoutOperationInfoDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  private LayoutOperationInfoDescriptionItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationInfoDescriptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationInfoDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. It is attached by addView only when attachToParent is true, and then the
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_operation_info_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationInfoDescriptionItemBinding bind(@NonNull View rootView) {
    int id = R.id.description;
    TextView description = ViewBindings.findChildViewById(rootView, id);
    if (description == null) {
      // The message carries the resource name of the missing id rather than its integer value, so
      // the absent layout entry can be read from the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only a FrameLayout root is accepted; another root type throws ClassCastException at this
    // cast.
    return new LayoutOperationInfoDescriptionItemBinding((FrameLayout) rootView, description);
  }
}
