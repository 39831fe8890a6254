/*
 * Binds the photo result panel of the cash credit online flow. It is a FrameLayout root with a
 * title, an ImageView named photo, and the confirm_photo_button and make_photo_button buttons.
 * bind looks up the five children in field order. It returns them, or throws NullPointerException
 * naming the first absent ID.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;

public final class CashCreditOnlinePhotoResultBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both buttons are separate required lookups, so the layout must declare both IDs.
   */
  @NonNull
  public final Button confirmPhotoButton;

  @NonNull
  public final Button makePhotoButton;

  /**
   * A plain ImageView; bind only locates it and loads no image into it.
   */
  @NonNull
  public final ImageView photo;

  @NonNull
  public final ConstraintLayout photoResultPanel;

  @NonNull
  public final TextView title;

  private CashCreditOnlinePhotoResultBinding(@NonNull FrameLayout rootView,
      @NonNull Button confirmPhotoButton, @NonNull Button makePhotoButton,
      @NonNull ImageView photo, @NonNull ConstraintLayout photoResultPanel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmPhotoButton = confirmPhotoButton;
    this.makePhotoButton = makePhotoButton;
    this.photo = photo;
    this.photoResultPanel = photoResultPanel;
    this.title = title;
  }

  @NonNull
  public static CashCreditOnlinePhotoResultBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path names the missing ID.
    int id;
    missingId: {
      id = R.id.confirm_photo_button;
      Button confirmPhotoButton = rootView.findViewById(id);
      if (confirmPhotoButton == null) {
        break missingId;
      }

      id = R.id.make_photo_button;
      Button makePhotoButton = rootView.findViewById(id);
      if (makePhotoButton == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_result_panel;
      ConstraintLayout photoResultPanel = rootView.findViewById(id);
      if (photoResultPanel == null) {
        break missingId;
      }

      // R.id.title is shared with CashCreditOnlinePhotoPromptBinding, but the search covers only
      // this rootView's subtree.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; another root type throws ClassCastException.
      return new CashCreditOnlinePhotoResultBinding((FrameLayout) rootView, confirmPhotoButton,
          makePhotoButton, photo, photoResultPanel, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
