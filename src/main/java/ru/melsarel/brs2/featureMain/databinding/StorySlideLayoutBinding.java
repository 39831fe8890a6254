/*
 * Inflates or wraps a single story slide: a ConstraintLayout holding two AppCompatImageViews, a
 * plain View panel, two LinearLayoutCompat containers and a Button. bind resolves all six children
 * in sequence under the root. The binding exists only when every one of them was found, so code
 * holding it can use the fields without null checks.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.featureMain.R;

public final class StorySlideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  /**
   * Plain View type, so only View members are available on it without a cast.
   */
  @NonNull
  public final View panelGestureControls;

  /**
   * This and storyProgress are distinct LinearLayoutCompat containers with separate ids. Nothing
   * in this class adds children to either.
   */
  @NonNull
  public final LinearLayoutCompat progressBarHistory;

  @NonNull
  public final Button storyButton;

  @NonNull
  public final AppCompatImageView storyImage;

  @NonNull
  public final LinearLayoutCompat storyProgress;

  private StorySlideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull View panelGestureControls,
      @NonNull LinearLayoutCompat progressBarHistory, @NonNull Button storyButton,
      @NonNull AppCompatImageView storyImage, @NonNull LinearLayoutCompat storyProgress) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.panelGestureControls = panelGestureControls;
    this.progressBarHistory = progressBarHistory;
    this.storyButton = storyButton;
    this.storyImage = storyImage;
    this.storyProgress = storyProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorySlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorySlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent adds the root below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.story_slide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorySlideLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Six lookups run in field order, and id always holds the one being tried. Example: if
    // buttonClose, panelGestureControls and progressBarHistory are found but storyButton is
    // missing, the break leaves id at R.id.storyButton. The message then names it, and storyImage
    // and storyProgress are never searched.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.panelGestureControls;
      View panelGestureControls = ViewBindings.findChildViewById(rootView, id);
      if (panelGestureControls == null) {
        break missingId;
      }

      id = R.id.progressBarHistory;
      LinearLayoutCompat progressBarHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHistory == null) {
        break missingId;
      }

      id = R.id.storyButton;
      // Assigning to Button casts the found view. A view with this id of another type throws
      // ClassCastException here rather than taking the missing-view path.
      Button storyButton = ViewBindings.findChildViewById(rootView, id);
      if (storyButton == null) {
        break missingId;
      }

      id = R.id.storyImage;
      AppCompatImageView storyImage = ViewBindings.findChildViewById(rootView, id);
      if (storyImage == null) {
        break missingId;
      }

      id = R.id.storyProgress;
      LinearLayoutCompat storyProgress = ViewBindings.findChildViewById(rootView, id);
      if (storyProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all six children are found.
      return new StorySlideLayoutBinding((ConstraintLayout) rootView, buttonClose,
          panelGestureControls, progressBarHistory, storyButton, storyImage, storyProgress);
    }
    // getResourceName turns the last tried id into its resource name, so the exception message
    // points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
