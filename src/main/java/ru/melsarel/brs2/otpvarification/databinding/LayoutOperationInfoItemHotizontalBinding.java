/*
 * Holds typed references to the title and value text views of the horizontal info item layout,
 * whose root is a ConstraintLayout. Both inflate overloads produce the root and pass it to bind.
 * bind looks up each child by ID and fails on the first one it cannot find, so an instance always
 * has both fields set.
 */
package ru.melsarel.brs2.otpvarification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.otpvarification.R;

public final class LayoutOperationInfoItemHotizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoValue;

  /**
   * Private, so construction goes through bind, which checks both views first.
   */
  private LayoutOperationInfoItemHotizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoTitle, @NonNull TextView infoValue) {
    this.rootView = rootView;
    this.infoTitle = infoTitle;
    this.infoValue = infoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationInfoItemHotizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationInfoItemHotizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root returned here is the item itself; it is
    // added to parent manually only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_operation_info_item_hotizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationInfoItemHotizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // info_title is checked before info_value, so when both are absent the error names info_title.
    missingId: {
      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_value;
      TextView infoValue = ViewBindings.findChildViewById(rootView, id);
      if (infoValue == null) {
        break missingId;
      }

      // The cast runs after both lookups; a root of another view type throws ClassCastException
      // instead of the missing-view error.
      return new LayoutOperationInfoItemHotizontalBinding((ConstraintLayout) rootView, infoTitle,
          infoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
