/*
 * Binds the settings screen that pairs an included toolbar with a LinearLayout container. inflate
 * builds R.layout.app_settings_application and hands the root to bind. bind finds container, then
 * toolbarFrame, which it wraps in an ApptoolbarBinding. A missing view ends the search with a
 * NullPointerException naming that ID.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;

public final class AppSettingsApplicationBinding {
  /**
   * The layout root, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, so bind requires the view with R.id.container to be one.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ApptoolbarBinding toolbarFrame;

  private AppSettingsApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ApptoolbarBinding toolbarFrame) {
    this.rootView = rootView;
    this.container = container;
    this.toolbarFrame = toolbarFrame;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned root is the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.app_settings_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsApplicationBinding bind(@NonNull View rootView) {
    // On an early break, id holds the ID of the first missing view.
    int id;
    missingId: {
      // The container is checked before the toolbar. If both are absent, the error names
      // R.id.container.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbarFrame;
      View toolbarFrame = rootView.findViewById(id);
      if (toolbarFrame == null) {
        break missingId;
      }
      // Wraps the found view so callers use the toolbar through ApptoolbarBinding rather than a
      // plain View.
      ApptoolbarBinding binding_toolbarFrame = ApptoolbarBinding.bind(toolbarFrame);

      // Created only after both lookups succeed.
      return new AppSettingsApplicationBinding((LinearLayout) rootView, container,
          binding_toolbarFrame);
    }
    // id still holds whichever ID failed, and getResourceName resolves it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
