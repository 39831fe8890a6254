/*
 * Holds typed references to the template reordering screen: a toolbar, error and progress panels
 * included as their own bindings, a message, a RecyclerView and a frame. Both inflate overloads
 * end in bind, or a caller can call bind on an existing view. bind checks the ids in declaration
 * order and throws a NullPointerException naming the first one missing.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.melsarel.brs2.mobbank.R;

public final class TemplatesReorder2Binding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three included layouts is stored as a child binding, built from the view found
   * under the matching frame id.
   */
  @NonNull
  public final ApptoolbarBinding appToolbarFrame;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorPanelFrame;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressPanelBinding progressPanelFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootPanel;

  private TemplatesReorder2Binding(@NonNull LinearLayout rootView,
      @NonNull ApptoolbarBinding appToolbarFrame,
      @NonNull ErrorPanelPadding16dpBinding errorPanelFrame, @NonNull TextView message,
      @NonNull ProgressPanelBinding progressPanelFrame, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rootPanel) {
    this.rootView = rootView;
    this.appToolbarFrame = appToolbarFrame;
    this.errorPanelFrame = errorPanelFrame;
    this.message = message;
    this.progressPanelFrame = progressPanelFrame;
    this.recyclerView = recyclerView;
    this.rootPanel = rootPanel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplatesReorder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplatesReorder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind receives the layout root. Attaching
    // here instead would make the inflater return the parent.
    View root = inflater.inflate(R.layout.templates_reorder_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplatesReorder2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appToolbarFrame;
      View appToolbarFrame = rootView.findViewById(id);
      if (appToolbarFrame == null) {
        break missingId;
      }
      ApptoolbarBinding binding_appToolbarFrame = ApptoolbarBinding.bind(appToolbarFrame);

      id = R.id.errorPanelFrame;
      View errorPanelFrame = rootView.findViewById(id);
      if (errorPanelFrame == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_errorPanelFrame = ErrorPanelPadding16dpBinding.bind(errorPanelFrame);

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressPanelFrame;
      View progressPanelFrame = rootView.findViewById(id);
      if (progressPanelFrame == null) {
        break missingId;
      }
      ProgressPanelBinding binding_progressPanelFrame = ProgressPanelBinding.bind(progressPanelFrame);

      // The view id is recycler_view while the field is recyclerView. Renaming either side breaks
      // the lookup or the public field name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootPanel;
      FrameLayout rootPanel = rootView.findViewById(id);
      if (rootPanel == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed, and the root must be a LinearLayout for the
      // cast to pass.
      return new TemplatesReorder2Binding((LinearLayout) rootView, binding_appToolbarFrame,
          binding_errorPanelFrame, message, binding_progressPanelFrame, recyclerView, rootPanel);
    }
    // For example, without rootPanel the id still holds R.id.rootPanel, and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
