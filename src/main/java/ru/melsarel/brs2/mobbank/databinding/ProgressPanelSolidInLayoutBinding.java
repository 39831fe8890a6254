package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for the solid progress panel with its caption; the subclass fills these fields
 * from the mapped view array.
 */
public abstract class ProgressPanelSolidInLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout progressPanel;

  @NonNull
  public final TextView progressPanelText;

  protected ProgressPanelSolidInLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout progressPanel, TextView progressPanelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressPanel = progressPanel;
    this.progressPanelText = progressPanelText;
  }
}
