/*
 * Holds typed references to the views of the story slides layout so callers do not have to look
 * each one up again. A caller either inflates the layout through inflate, which always inflates
 * the view unattached and then adds it to the parent if asked, or passes an existing view to bind.
 * bind resolves each required id in turn and wraps the included progress panel in its own binding.
 * It throws a NullPointerException naming the first id it cannot find.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;

public final class StorySlidesFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up only as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View panelGestureControls;

  /**
   * This field holds a binding for an included layout. bind builds it from the view found under
   * progressPanel, and that view is not stored itself.
   */
  @NonNull
  public final ProgressPanelSolidBinding progressPanel;

  @NonNull
  public final Button storyButton;

  @NonNull
  public final TextView storyDescription;

  @NonNull
  public final ImageView storyImage;

  @NonNull
  public final LinearLayout storyProgressPanel;

  @NonNull
  public final TextView storyTitle;

  private StorySlidesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View panelGestureControls, @NonNull ProgressPanelSolidBinding progressPanel,
      @NonNull Button storyButton, @NonNull TextView storyDescription,
      @NonNull ImageView storyImage, @NonNull LinearLayout storyProgressPanel,
      @NonNull TextView storyTitle) {
    this.rootView = rootView;
    this.panelGestureControls = panelGestureControls;
    this.progressPanel = progressPanel;
    this.storyButton = storyButton;
    this.storyDescription = storyDescription;
    this.storyImage = storyImage;
    this.storyProgressPanel = storyProgressPanel;
    this.storyTitle = storyTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is called with attachToRoot false, so the parent only supplies layout parameters.
   * The view is then added by hand when asked, which lets bind always receive the layout root
   * itself.
   */
  @NonNull
  public static StorySlidesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_slides_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorySlidesFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.panelGestureControls;
      View panelGestureControls = rootView.findViewById(id);
      if (panelGestureControls == null) {
        break missingId;
      }

      id = R.id.progressPanel;
      View progressPanel = rootView.findViewById(id);
      if (progressPanel == null) {
        break missingId;
      }
      // Built as soon as its view is found, before any of the remaining ids are checked.
      ProgressPanelSolidBinding binding_progressPanel = ProgressPanelSolidBinding.bind(progressPanel);

      id = R.id.storyButton;
      Button storyButton = rootView.findViewById(id);
      if (storyButton == null) {
        break missingId;
      }

      id = R.id.storyDescription;
      TextView storyDescription = rootView.findViewById(id);
      if (storyDescription == null) {
        break missingId;
      }

      id = R.id.storyImage;
      ImageView storyImage = rootView.findViewById(id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.storyProgressPanel;
      LinearLayout storyProgressPanel = rootView.findViewById(id);
      if (storyProgressPanel == null) {
        break missingId;
      }

      id = R.id.storyTitle;
      TextView storyTitle = rootView.findViewById(id);
      if (storyTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new StorySlidesFragmentBinding((ConstraintLayout) rootView, panelGestureControls,
          binding_progressPanel, storyButton, storyDescription, storyImage, storyProgressPanel,
          storyTitle);
    }
    // Reached only through a break. For example, a layout lacking storyButton leaves id at
    // R.id.storyButton, and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
