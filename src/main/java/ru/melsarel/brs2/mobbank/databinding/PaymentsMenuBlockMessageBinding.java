/*
 * Gives typed access to the image, message and title views under a ConstraintLayout root. bind
 * checks them by id in that order and throws, naming the first one missing, so a returned instance
 * has all fields set. There is no inflate here, so instances are made only from an existing view,
 * as PaymentsMenuBlockBinding does for its messagePanelFrame.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;

public final class PaymentsMenuBlockMessageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout messagePanel;

  @NonNull
  public final TextView title;

  private PaymentsMenuBlockMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView message,
      @NonNull ConstraintLayout messagePanel, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.messagePanel = messagePanel;
    this.title = title;
  }

  @NonNull
  public static PaymentsMenuBlockMessageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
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

      // messagePanel is the root itself, taken by cast rather than by id, so it needs no missing
      // check and is the same object as rootView. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout messagePanel = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PaymentsMenuBlockMessageBinding((ConstraintLayout) rootView, image, message,
          messagePanel, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
