/*
 * Inflates or wraps the story buttons layout: a ConstraintLayout root holding two MaterialCardView
 * children, exposed as itemSuggestionsQrScanButton and itemSuggestionsSbpButton. inflate hands the
 * tree to bind. bind finds both cards under the root and builds the binding only when both exist;
 * otherwise it throws with the first missing id.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.featureMain.R;

public final class StoryButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigning the generic lookup result to this MaterialCardView type casts it, so a view with the
   * same id of another type fails with ClassCastException inside bind.
   */
  @NonNull
  public final MaterialCardView itemSuggestionsQrScanButton;

  @NonNull
  public final MaterialCardView itemSuggestionsSbpButton;

  private StoryButtonsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView itemSuggestionsQrScanButton,
      @NonNull MaterialCardView itemSuggestionsSbpButton) {
    this.rootView = rootView;
    this.itemSuggestionsQrScanButton = itemSuggestionsQrScanButton;
    this.itemSuggestionsSbpButton = itemSuggestionsSbpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is a separate step that requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.story_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryButtonsLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // item_suggestions_qr_scan_button is checked first, then item_suggestions_sbp_button. If both
    // are missing, only the first id appears in the message, because the block breaks at the first
    // null.
    missingId: {
      id = R.id.item_suggestions_qr_scan_button;
      MaterialCardView itemSuggestionsQrScanButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestionsQrScanButton == null) {
        break missingId;
      }

      id = R.id.item_suggestions_sbp_button;
      MaterialCardView itemSuggestionsSbpButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestionsSbpButton == null) {
        break missingId;
      }

      // The root cast comes last, after both cards are found.
      return new StoryButtonsLayoutBinding((ConstraintLayout) rootView, itemSuggestionsQrScanButton,
          itemSuggestionsSbpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
