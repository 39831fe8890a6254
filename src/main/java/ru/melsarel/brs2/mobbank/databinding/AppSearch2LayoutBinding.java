/*
 * Gives typed access to the search screen's views: the included toolbar, a progress text at the
 * bottom, the result list, a frame panel and a message text. The inflate overloads build
 * R.layout.app_search2_layout and pass the root to bind. bind searches for the five children in
 * order and wraps the toolbar in an ApptoolbarBinding. It returns an instance only when every view
 * exists, and otherwise throws a NullPointerException with the missing resource name.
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

public final class AppSearch2LayoutBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApptoolbarBinding appToolbarFrame;

  /**
   * Declared as a TextView, so the bottom progress indicator is text, not a ProgressBar.
   */
  @NonNull
  public final TextView progressBottomBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootPanel;

  @NonNull
  public final TextView searchMessage;

  private AppSearch2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ApptoolbarBinding appToolbarFrame, @NonNull TextView progressBottomBar,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rootPanel,
      @NonNull TextView searchMessage) {
    this.rootView = rootView;
    this.appToolbarFrame = appToolbarFrame;
    this.progressBottomBar = progressBottomBar;
    this.recyclerView = recyclerView;
    this.rootPanel = rootPanel;
    this.searchMessage = searchMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSearch2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params; the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSearch2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.app_search2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSearch2LayoutBinding bind(@NonNull View rootView) {
    // On an early break, id holds the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each search so that a break reports the right name. For example, a
      // missing searchMessage leaves id at R.id.searchMessage after the four earlier views were
      // found.
      id = R.id.appToolbarFrame;
      View appToolbarFrame = rootView.findViewById(id);
      if (appToolbarFrame == null) {
        break missingId;
      }
      // Binding the include here means any exception from ApptoolbarBinding.bind leaves this
      // method before later IDs are looked up.
      ApptoolbarBinding binding_appToolbarFrame = ApptoolbarBinding.bind(appToolbarFrame);

      id = R.id.progressBottomBar;
      TextView progressBottomBar = rootView.findViewById(id);
      if (progressBottomBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootPanel;
      FrameLayout rootPanel = rootView.findViewById(id);
      if (rootPanel == null) {
        break missingId;
      }

      id = R.id.searchMessage;
      TextView searchMessage = rootView.findViewById(id);
      if (searchMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new AppSearch2LayoutBinding((LinearLayout) rootView, binding_appToolbarFrame,
          progressBottomBar, recyclerView, rootPanel, searchMessage);
    }
    // Reached only by a break; getResourceName gives the readable name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
