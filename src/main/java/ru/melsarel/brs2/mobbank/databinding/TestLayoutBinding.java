/*
 * Gives typed access to the two views of the test layout, a contact image and a sheet button,
 * inside a ConstraintLayout root. inflate creates the layout and attaches it if asked before
 * delegating to bind. bind requires both ids and throws a NullPointerException naming the first
 * one missing.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melsarel.brs2.mobbank.R;

public final class TestLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final Button sheetButton;

  private TestLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contactImage,
      @NonNull Button sheetButton) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.sheetButton = sheetButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id contact_image maps to the field contactImage. It is checked first, so its
      // absence is reported even when sheetButton is also absent.
      id = R.id.contact_image;
      ImageView contactImage = rootView.findViewById(id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.sheetButton;
      Button sheetButton = rootView.findViewById(id);
      if (sheetButton == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout.
      return new TestLayoutBinding((ConstraintLayout) rootView, contactImage, sheetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
