/*
 * Wraps the promo detail screen's layout, whose root is a LinearLayout, and holds typed references
 * to its toolbar, data, error and progress sub-panels plus a FrameLayout. A caller either inflates
 * the layout resource through inflate, which then calls bind, or passes an already inflated view
 * straight to bind. bind looks up each child id in a fixed order and wraps the four included
 * panels in their own binding classes. It throws with the resource name of the first id it cannot
 * find.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;

public final class Discounts2020PromoObjectDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApptoolbarInFrameBinding appToolbarFrame;

  @NonNull
  public final Discounts2020PromoObjectDetailDataPanelBinding dataPanelFrame;

  @NonNull
  public final ErrorPanelPadding16dpBinding errorPanelFrame;

  @NonNull
  public final ProgressPanelSolidBinding progressPanelFrame;

  @NonNull
  public final FrameLayout rootPanel;

  private Discounts2020PromoObjectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ApptoolbarInFrameBinding appToolbarFrame,
      @NonNull Discounts2020PromoObjectDetailDataPanelBinding dataPanelFrame,
      @NonNull ErrorPanelPadding16dpBinding errorPanelFrame,
      @NonNull ProgressPanelSolidBinding progressPanelFrame, @NonNull FrameLayout rootPanel) {
    this.rootView = rootView;
    this.appToolbarFrame = appToolbarFrame;
    this.dataPanelFrame = dataPanelFrame;
    this.errorPanelFrame = errorPanelFrame;
    this.progressPanelFrame = progressPanelFrame;
    this.rootPanel = rootPanel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Discounts2020PromoObjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Discounts2020PromoObjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater returns the layout's own root
    // for bind. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.discounts2020_promo_object_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Discounts2020PromoObjectDetailBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appToolbarFrame;
      // The toolbar is found as a plain View and handed to the included layout's bind, which
      // builds its nested binding. The data, error and progress panels follow the same pattern.
      View appToolbarFrame = rootView.findViewById(id);
      if (appToolbarFrame == null) {
        break missingId;
      }
      ApptoolbarInFrameBinding binding_appToolbarFrame = ApptoolbarInFrameBinding.bind(appToolbarFrame);

      id = R.id.dataPanelFrame;
      View dataPanelFrame = rootView.findViewById(id);
      if (dataPanelFrame == null) {
        break missingId;
      }
      Discounts2020PromoObjectDetailDataPanelBinding binding_dataPanelFrame = Discounts2020PromoObjectDetailDataPanelBinding.bind(dataPanelFrame);

      id = R.id.errorPanelFrame;
      View errorPanelFrame = rootView.findViewById(id);
      if (errorPanelFrame == null) {
        break missingId;
      }
      ErrorPanelPadding16dpBinding binding_errorPanelFrame = ErrorPanelPadding16dpBinding.bind(errorPanelFrame);

      id = R.id.progressPanelFrame;
      View progressPanelFrame = rootView.findViewById(id);
      if (progressPanelFrame == null) {
        break missingId;
      }
      ProgressPanelSolidBinding binding_progressPanelFrame = ProgressPanelSolidBinding.bind(progressPanelFrame);

      id = R.id.rootPanel;
      FrameLayout rootPanel = rootView.findViewById(id);
      if (rootPanel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another type throws ClassCastException even
      // when every id is found.
      return new Discounts2020PromoObjectDetailBinding((LinearLayout) rootView, binding_appToolbarFrame,
          binding_dataPanelFrame, binding_errorPanelFrame, binding_progressPanelFrame, rootPanel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name for the message: if rootPanel is the one missing, the message ends in
    // ":id/rootPanel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
