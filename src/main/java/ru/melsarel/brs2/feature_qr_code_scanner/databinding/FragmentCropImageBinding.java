/*
 * Inflates the fragment_crop_image layout and keeps typed references to its ConstraintLayout root
 * and three children: a back image, a scan button and a CropImageView. Both inflate overloads end
 * in bind. bind finds each child by ID and either builds the instance or throws an exception that
 * names the first ID it could not find.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;

import ru.melsarel.brs2.feature_qr_code_scanner.R;

public final class FragmentCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final CropImageView cropView;

  /**
   * Private, so instances come only from bind, and only after all three children have been found
   * non-null.
   */
  private FragmentCropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull Button buttonScan,
      @NonNull CropImageView cropView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonScan = buttonScan;
    this.cropView = cropView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root rather than the parent. The parent still supplies layout parameters, and attaching
    // is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.button_back;
      // findChildViewById searches the root's children, not the root itself, and returns null if
      // the root is not a ViewGroup.
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_scan;
      Button buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentCropImageBinding((ConstraintLayout) rootView, buttonBack, buttonScan,
          cropView);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
