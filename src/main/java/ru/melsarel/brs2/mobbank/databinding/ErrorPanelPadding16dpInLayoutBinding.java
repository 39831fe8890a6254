/*
 * Declares the typed view fields of an error panel bound through the data binding library: header
 * and message texts, two action buttons inside an actions panel, a special actions panel, and the
 * root errorPanel. The class is abstract and only stores what its subclass constructor passes in.
 * The view lookup itself happens in ErrorPanelPadding16dpInLayoutBindingImpl.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorPanelPadding16dpInLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button errorActionLeft;

  @NonNull
  public final Button errorActionRight;

  @NonNull
  public final LinearLayout errorActionsPanel;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout errorPanel;

  @NonNull
  public final LinearLayout specialActionsPanel;

  /**
   * The first three arguments go straight to ViewDataBinding. The subclass passes 0 as
   * _localFieldCount, and its onFieldChange always returns false.
   */
  protected ErrorPanelPadding16dpInLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button errorActionLeft, Button errorActionRight,
      LinearLayout errorActionsPanel, TextView errorHeader, TextView errorMessage,
      LinearLayout errorPanel, LinearLayout specialActionsPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorActionLeft = errorActionLeft;
    this.errorActionRight = errorActionRight;
    this.errorActionsPanel = errorActionsPanel;
    this.errorHeader = errorHeader;
    this.errorMessage = errorMessage;
    this.errorPanel = errorPanel;
    this.specialActionsPanel = specialActionsPanel;
  }
}
