package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for the panel that asks for a photo; the subclass fills these fields from the
 * mapped view array.
 */
public abstract class MakePhotoPromptBinding extends ViewDataBinding {
  @NonNull
  public final Button makePhotoButton;

  @NonNull
  public final LinearLayout photoPromptPanel;

  protected MakePhotoPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button makePhotoButton, LinearLayout photoPromptPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makePhotoButton = makePhotoButton;
    this.photoPromptPanel = photoPromptPanel;
  }
}
