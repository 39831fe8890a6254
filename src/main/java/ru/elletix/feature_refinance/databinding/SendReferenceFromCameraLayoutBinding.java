/*
 * Binds a ConstraintLayout root to nine named descendants, among them a CameraX PreviewView and
 * several image views, all found directly with no included sub-layouts. inflate builds the tree
 * and passes it to bind. bind looks up each id in a fixed order and constructs the object only
 * when every child is present. On the first absent one it throws with that id's resource name.
 */
package ru.elletix.feature_refinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.feature_refinance.R;

public final class SendReferenceFromCameraLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView buttonCreatePhoto;

  @NonNull
  public final AppCompatImageView buttonFlash;

  @NonNull
  public final AppCompatImageView buttonSuccess;

  /**
   * A CameraX PreviewView; this class only exposes it and starts no camera.
   */
  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final AppCompatImageView imagePreview;

  @NonNull
  public final TextView reshoot;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View viewMatchParent;

  private SendReferenceFromCameraLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatImageView buttonCreatePhoto,
      @NonNull AppCompatImageView buttonFlash, @NonNull AppCompatImageView buttonSuccess,
      @NonNull PreviewView cameraView, @NonNull AppCompatImageView imagePreview,
      @NonNull TextView reshoot, @NonNull AppCompatTextView toolbarTitle,
      @NonNull View viewMatchParent) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonCreatePhoto = buttonCreatePhoto;
    this.buttonFlash = buttonFlash;
    this.buttonSuccess = buttonSuccess;
    this.cameraView = cameraView;
    this.imagePreview = imagePreview;
    this.reshoot = reshoot;
    this.toolbarTitle = toolbarTitle;
    this.viewMatchParent = viewMatchParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendReferenceFromCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no container, hence no parent layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendReferenceFromCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.send_reference_from_camera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendReferenceFromCameraLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // Lookups follow field order, and the first absent child ends them, so later ids are not
      // checked.
      id = R.id.button_back;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_create_photo;
      AppCompatImageView buttonCreatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreatePhoto == null) {
        break missingId;
      }

      id = R.id.button_flash;
      AppCompatImageView buttonFlash = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlash == null) {
        break missingId;
      }

      id = R.id.button_success;
      AppCompatImageView buttonSuccess = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuccess == null) {
        break missingId;
      }

      id = R.id.camera_view;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      AppCompatImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.reshoot;
      TextView reshoot = ViewBindings.findChildViewById(rootView, id);
      if (reshoot == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_match_parent;
      // Being a View, this lookup cannot fail on type, only on absence.
      View viewMatchParent = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchParent == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all nine children are found; a root
      // of another type fails here with ClassCastException.
      return new SendReferenceFromCameraLayoutBinding((ConstraintLayout) rootView, buttonBack,
          buttonCreatePhoto, buttonFlash, buttonSuccess, cameraView, imagePreview, reshoot,
          toolbarTitle, viewMatchParent);
    }
    // If only reshoot is absent, id holds R.id.reshoot and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
