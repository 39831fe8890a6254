/*
 * Gives typed access to the title text, value text and image view of the info item with an alert,
 * inside a ConstraintLayout root. Each inflate overload creates the root and passes it to bind.
 * bind checks info_title, info_value and info_view in that order. It stops at the first one that
 * is absent and throws, so an instance is built only when all three are present.
 */
package ru.melsarel.brs2.otpvarification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.otpvarification.R;

public final class LayoutOperationInfoWithAlertItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoValue;

  @NonNull
  public final ImageView infoView;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private LayoutOperationInfoWithAlertItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoTitle, @NonNull TextView infoValue, @NonNull ImageView infoView) {
    this.rootView = rootView;
    this.infoTitle = infoTitle;
    this.infoValue = infoValue;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationInfoWithAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationInfoWithAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose: the inflater then returns the item root itself, not the
    // parent, so bind receives the right view. The manual addView needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_operation_info_with_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationInfoWithAlertItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With info_title present and info_value absent, the break runs while id equals
    // R.id.info_value, so info_view is never looked up.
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

      id = R.id.info_view;
      // Declared as ImageView, so any ImageView subclass under this ID is accepted.
      ImageView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // Only reached once all three children are found; casting a root of another type throws
      // ClassCastException.
      return new LayoutOperationInfoWithAlertItemBinding((ConstraintLayout) rootView, infoTitle,
          infoValue, infoView);
    }
    // Uses the resources of rootView to name the missing ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
