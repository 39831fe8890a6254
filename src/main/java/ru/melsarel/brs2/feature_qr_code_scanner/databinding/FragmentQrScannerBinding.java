/*
 * Binds the fragment_qr_scanner layout: a ConstraintLayout holding a camera PreviewView, a Lottie
 * animation, back, flash and action controls, a progress overlay, and several text views including
 * a zoom ratio label. Callers use inflate or bind; inflate always hands off to bind, after adding
 * the root to a parent if asked. bind resolves twelve children in a fixed order, and each one is
 * required, so the layout must contain every one of these IDs below its root. The first absent ID
 * stops construction with a NullPointerException naming it, so a partly filled binding is never
 * returned.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.melsarel.brs2.feature_qr_code_scanner.R;

public final class FragmentQrScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView buttonFlash;

  /**
   * The CameraX preview surface; this binding only holds the reference and attaches no camera use
   * case to it.
   */
  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvZoomRatio;

  /**
   * Private, so only bind can construct it, after all twelve lookups have succeeded.
   */
  private FragmentQrScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button buttonAction,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatImageView buttonFlash,
      @NonNull PreviewView cameraView, @NonNull FrameLayout container,
      @NonNull RelativeLayout progressLayout, @NonNull TextView text, @NonNull TextView textView,
      @NonNull TextView textViewDescription, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatTextView tvZoomRatio) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonAction = buttonAction;
    this.buttonBack = buttonBack;
    this.buttonFlash = buttonFlash;
    this.cameraView = cameraView;
    this.container = container;
    this.progressLayout = progressLayout;
    this.text = text;
    this.textView = textView;
    this.textViewDescription = textViewDescription;
    this.toolbarTitle = toolbarTitle;
    this.tvZoomRatio = tvZoomRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not applied until the view is added to
    // some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.fragment_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrScannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return and reaches the error path with id set to the
    // lookup that just failed.
    missingId: {
      // The lookup order decides which ID is reported: if both animation_view and tv_zoom_ratio
      // are absent, animation_view is named.
      id = R.id.animation_view;
      // If the root is not a ViewGroup, findChildViewById returns null here, so animation_view is
      // reported even though no child was searched.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button_action;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_back;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_flash;
      AppCompatImageView buttonFlash = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlash == null) {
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

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_zoom_ratio;
      AppCompatTextView tvZoomRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvZoomRatio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // twelve children were found.
      return new FragmentQrScannerBinding((ConstraintLayout) rootView, animationView, buttonAction,
          buttonBack, buttonFlash, cameraView, container, progressLayout, text, textView,
          textViewDescription, toolbarTitle, tvZoomRatio);
    }
    // The resource name replaces the bare int ID so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
