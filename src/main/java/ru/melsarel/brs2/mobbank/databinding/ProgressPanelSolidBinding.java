/*
 * Wraps the solid progress panel layout, whose root RelativeLayout is the only view bound; the
 * binding exposes it twice, as getRoot and as progressPanel.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.mobbank.R;

public final class ProgressPanelSolidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout progressPanel;

  private ProgressPanelSolidBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout progressPanel) {
    this.rootView = rootView;
    this.progressPanel = progressPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressPanelSolidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressPanelSolidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the panel root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.progress_panel_solid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressPanelSolidBinding bind(@NonNull View rootView) {
    // No child lookups follow, so a null root is the only case rejected here, with rootView as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout progressPanel = (RelativeLayout) rootView;

    return new ProgressPanelSolidBinding((RelativeLayout) rootView, progressPanel);
  }
}
