/*
 * Declares the public view fields of the success-result layout, which uses the data binding
 * library. A subclass supplies the views through the protected constructor. That constructor
 * passes the binding component, the root and the observed field count to ViewDataBinding, then
 * stores each view.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class SuccessResultPadding16dpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button saveTemplateButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final FrameLayout sharePanel;

  @NonNull
  public final ProgressBar shareProgress;

  /**
   * In the shown subclass this is also the layout root, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final NestedScrollView successPanel;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the shown subclass
   * passes zero. Arguments are matched by position, not by name, so the subclass call must keep
   * this parameter order.
   */
  protected SuccessResultPadding16dpLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, Button btnRetry, LinearLayout container,
      TextView description, ImageView imageView, TextView message, Button saveTemplateButton,
      Button shareButton, FrameLayout sharePanel, ProgressBar shareProgress,
      NestedScrollView successPanel, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.container = container;
    this.description = description;
    this.imageView = imageView;
    this.message = message;
    this.saveTemplateButton = saveTemplateButton;
    this.shareButton = shareButton;
    this.sharePanel = sharePanel;
    this.shareProgress = shareProgress;
    this.successPanel = successPanel;
    this.title = title;
  }
}
