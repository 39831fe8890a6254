/*
 * Declares the photo result panel's four views as public final fields, set once through the
 * protected constructor together with the binding component and root.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for the panel that shows the photo taken; the subclass fills these fields from the
 * mapped view array.
 */
public abstract class MakePhotoResultBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmPhotoButton;

  @NonNull
  public final Button makePhotoButton;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ConstraintLayout photoResultPanel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * MakePhotoResultBindingImpl passes 0, as the layout observes nothing.
   */
  protected MakePhotoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmPhotoButton, Button makePhotoButton, ImageView photo,
      ConstraintLayout photoResultPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPhotoButton = confirmPhotoButton;
    this.makePhotoButton = makePhotoButton;
    this.photo = photo;
    this.photoResultPanel = photoResultPanel;
  }
}
