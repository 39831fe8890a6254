/*
 * Binds the photo prompt panel of the cash credit online flow: a FrameLayout root with title and
 * warning texts, a description, a sample image and a button for taking a photo. bind looks up the
 * six children by ID in field order. It returns an instance holding them, or throws
 * NullPointerException with the name of the first ID it could not find.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.melsarel.brs2.mobbank.R;

public final class CashCreditOnlinePhotoPromptBinding {
  /**
   * Private root; the children are reached through the public fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button makePhotoButton;

  @NonNull
  public final LinearLayout photoPromptPanel;

  @NonNull
  public final ImageView sampleImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningTitle;

  private CashCreditOnlinePhotoPromptBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull Button makePhotoButton,
      @NonNull LinearLayout photoPromptPanel, @NonNull ImageView sampleImage,
      @NonNull TextView title, @NonNull TextView warningTitle) {
    this.rootView = rootView;
    this.description = description;
    this.makePhotoButton = makePhotoButton;
    this.photoPromptPanel = photoPromptPanel;
    this.sampleImage = sampleImage;
    this.title = title;
    this.warningTitle = warningTitle;
  }

  @NonNull
  public static CashCreditOnlinePhotoPromptBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the block can report it.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // make_photo_button and title are also used by CashCreditOnlinePhotoResultBinding.
      // findViewById searches only rootView and its descendants, so each binding finds the view in
      // its own subtree.
      id = R.id.make_photo_button;
      Button makePhotoButton = rootView.findViewById(id);
      if (makePhotoButton == null) {
        break missingId;
      }

      id = R.id.photo_prompt_panel;
      LinearLayout photoPromptPanel = rootView.findViewById(id);
      if (photoPromptPanel == null) {
        break missingId;
      }

      id = R.id.sample_image;
      ImageView sampleImage = rootView.findViewById(id);
      if (sampleImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warning_title;
      TextView warningTitle = rootView.findViewById(id);
      if (warningTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type makes bind throw
      // ClassCastException.
      return new CashCreditOnlinePhotoPromptBinding((FrameLayout) rootView, description,
          makePhotoButton, photoPromptPanel, sampleImage, title, warningTitle);
    }
    // Reached only when a lookup returned null; id still holds that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
