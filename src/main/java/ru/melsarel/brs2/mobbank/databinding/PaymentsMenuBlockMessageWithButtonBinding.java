/*
 * Gives typed access to actionButton, image and message under a ConstraintLayout root. bind checks
 * them by id in that order and throws, naming the first absent one, so a returned instance never
 * holds a null view. There is no inflate, so it is built only from an existing view, as
 * PaymentsMenuBlockBinding does for its messageWithButtonPanelFrame.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;

public final class PaymentsMenuBlockMessageWithButtonBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout messagePanel;

  private PaymentsMenuBlockMessageWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionButton, @NonNull ImageView image, @NonNull TextView message,
      @NonNull ConstraintLayout messagePanel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.image = image;
    this.message = message;
    this.messagePanel = messagePanel;
  }

  @NonNull
  public static PaymentsMenuBlockMessageWithButtonBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Uses the root itself as messagePanel, so that field and rootView refer to one object and
      // need no lookup; the cast throws if the root is some other view type.
      ConstraintLayout messagePanel = (ConstraintLayout) rootView;

      return new PaymentsMenuBlockMessageWithButtonBinding((ConstraintLayout) rootView, actionButton,
          image, message, messagePanel);
    }
    // Uses the same message form as the sibling binders, so the exception text names the resource
    // whose lookup failed, for example one ending in id/actionButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
