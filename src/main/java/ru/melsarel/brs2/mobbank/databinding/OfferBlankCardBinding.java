/*
 * Wraps an inflated offer_blank_card layout and gives typed access to its root ConstraintLayout
 * and seven child views. inflate builds the view tree without attaching it, adds it to the parent
 * if asked, and then passes the root to bind. bind looks up each child by id and either returns a
 * fully populated binding or throws with the first id it could not find. Every view field is final
 * and set once in the private constructor, so a binding never holds a partial set of views.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.view.BankProductImageView;

public final class OfferBlankCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BankProductImageView bankProductImageView;

  @NonNull
  public final ImageView blankImageView;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout imageViewPanel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private OfferBlankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BankProductImageView bankProductImageView, @NonNull ImageView blankImageView,
      @NonNull TextView description, @NonNull FrameLayout imageViewPanel,
      @NonNull TextView statusLabel, @NonNull TextView statusText, @NonNull TextView title) {
    this.rootView = rootView;
    this.bankProductImageView = bankProductImageView;
    this.blankImageView = blankImageView;
    this.description = description;
    this.imageViewPanel = imageViewPanel;
    this.statusLabel = statusLabel;
    this.statusText = statusText;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferBlankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand only when requested. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.offer_blank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferBlankCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed.
    // That skips the return and falls through to the exception below.
    missingId: {
      id = R.id.bankProductImageView;
      BankProductImageView bankProductImageView = rootView.findViewById(id);
      if (bankProductImageView == null) {
        break missingId;
      }

      id = R.id.blankImageView;
      ImageView blankImageView = rootView.findViewById(id);
      if (blankImageView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageViewPanel;
      FrameLayout imageViewPanel = rootView.findViewById(id);
      if (imageViewPanel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = rootView.findViewById(id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new OfferBlankCardBinding((ConstraintLayout) rootView, bankProductImageView,
          blankImageView, description, imageViewPanel, statusLabel, statusText, title);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
