/*
 * Binds a layout whose root must be a ConstraintLayout into nine typed fields: four image views, a
 * CameraX PreviewView, a FrameLayout, two text views and one plain View. inflate creates the tree
 * and passes it to bind. bind checks every id in a fixed sequence and calls the private
 * constructor only when all nine are present; otherwise it throws, naming the first absent id. The
 * fields are final and set once, so an instance always refers to the views found at bind time.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_add_documents_for_credit.R;

public final class FragmentSelfPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView buttonCreatePhoto;

  @NonNull
  public final AppCompatImageView buttonSuccess;

  /**
   * A CameraX PreviewView; this binding only locates it, and nothing here attaches a camera or a
   * preview use case to it.
   */
  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imagePreview;

  @NonNull
  public final TextView reshoot;

  @NonNull
  public final AppCompatTextView tvZoomRatio;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup with no type
   * check beyond View.
   */
  @NonNull
  public final View viewMatchParent;

  private FragmentSelfPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatImageView buttonCreatePhoto,
      @NonNull AppCompatImageView buttonSuccess, @NonNull PreviewView cameraView,
      @NonNull FrameLayout container, @NonNull AppCompatImageView imagePreview,
      @NonNull TextView reshoot, @NonNull AppCompatTextView tvZoomRatio,
      @NonNull View viewMatchParent) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonCreatePhoto = buttonCreatePhoto;
    this.buttonSuccess = buttonSuccess;
    this.cameraView = cameraView;
    this.container = container;
    this.imagePreview = imagePreview;
    this.reshoot = reshoot;
    this.tvZoomRatio = tvZoomRatio;
    this.viewMatchParent = viewMatchParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent supplies only layout params and attaching is
   * done by hand. attachToParent true needs a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentSelfPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_self_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and the layout's own root; otherwise the final cast throws
   * after all nine lookups succeed.
   */
  @NonNull
  public static FragmentSelfPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.button_back;
      // Each lookup result is assigned to a typed local. A view of an incompatible class therefore
      // fails here with ClassCastException rather than being reported as missing.
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_create_photo;
      AppCompatImageView buttonCreatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreatePhoto == null) {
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

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.tv_zoom_ratio;
      AppCompatTextView tvZoomRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomRatio == null) {
        break missingId;
      }

      // Last check: if only view_match_parent is absent, the other eight lookups have already run
      // before the exception names it.
      id = R.id.view_match_parent;
      View viewMatchParent = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchParent == null) {
        break missingId;
      }

      return new FragmentSelfPhotoBinding((ConstraintLayout) rootView, buttonBack,
          buttonCreatePhoto, buttonSuccess, cameraView, container, imagePreview, reshoot,
          tvZoomRatio, viewMatchParent);
    }
    // id still holds the first missing id here; getResourceName expands it to the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
