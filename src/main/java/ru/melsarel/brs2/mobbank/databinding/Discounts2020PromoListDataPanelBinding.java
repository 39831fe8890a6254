/*
 * Binds the inner views of a panel rooted in a FrameLayout: an activate button, a ConstraintLayout
 * data panel, two text views and a RecyclerView. It has no inflate and no getRoot, so bind on an
 * existing view is the only way to build it. Discounts2020PromoListBinding does this for its
 * dataPanelFrame child.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.melsarel.brs2.mobbank.R;

public final class Discounts2020PromoListDataPanelBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final ConstraintLayout dataPanel;

  @NonNull
  public final TextView emptyMessage;

  /**
   * Typed as TextView, not as a progress widget, and bind casts it that way.
   */
  @NonNull
  public final TextView loadMoreProgress;

  @NonNull
  public final RecyclerView recyclerView;

  private Discounts2020PromoListDataPanelBinding(@NonNull FrameLayout rootView,
      @NonNull Button activateButton, @NonNull ConstraintLayout dataPanel,
      @NonNull TextView emptyMessage, @NonNull TextView loadMoreProgress,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.dataPanel = dataPanel;
    this.emptyMessage = emptyMessage;
    this.loadMoreProgress = loadMoreProgress;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static Discounts2020PromoListDataPanelBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activateButton;
      // Lookups search only below rootView, the included frame, so a matching id outside that
      // subtree is never returned.
      Button activateButton = (Button) rootView.findViewById(id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.dataPanel;
      ConstraintLayout dataPanel = (ConstraintLayout) rootView.findViewById(id);
      if (dataPanel == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = (TextView) rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.loadMoreProgress;
      TextView loadMoreProgress = (TextView) rootView.findViewById(id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root passed in must be a FrameLayout, or this cast throws ClassCastException.
      return new Discounts2020PromoListDataPanelBinding((FrameLayout) rootView, activateButton,
          dataPanel, emptyMessage, loadMoreProgress, recyclerView);
    }
    // For example, when the frame has no recyclerView, the four earlier lookups succeed and the
    // message names R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
