/*
 * Base type for the toolbar binding built through the data-binding library. It stores the toolbar
 * and its progress bar as final fields, while ViewDataBinding keeps the root and the rebind state;
 * subclasses pass the concrete views to the protected constructor.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ApptoolbarInLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar toolBarProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ApptoolbarInLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar toolBarProgress, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBarProgress = toolBarProgress;
    this.toolbar = toolbar;
  }
}
