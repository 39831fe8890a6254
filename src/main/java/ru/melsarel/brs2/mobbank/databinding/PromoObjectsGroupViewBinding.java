/*
 * Binds the promo groups screen by finding the toolbar, data panel and error panel frames by id
 * and handing each to its own binding's bind. It then finds the placeholders container and takes
 * the root itself as rootPanel. A missing id here ends the lookup with a NullPointerException
 * naming it, while a nested bind can throw first for a view missing inside its own frame. The
 * class declares no ViewBinding interface, so getRoot is reached only through this type.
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

/**
 * Views of the promo groups screen: rootPanel is the root FrameLayout itself; toolbar, error panel
 * and data panel are included layouts.
 */
public final class PromoObjectsGroupViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ApptoolbarInFrameBinding appToolbarFrame;

  @NonNull
  public final PromoObjectsGroupViewDataPanelBinding dataPanelFrame;

  @NonNull
  public final ErrorPanelPadding16dpInFrameBinding errorPanelFrame;

  @NonNull
  public final LinearLayout placeholdersContainer;

  @NonNull
  public final FrameLayout rootPanel;

  private PromoObjectsGroupViewBinding(@NonNull FrameLayout rootView,
      @NonNull ApptoolbarInFrameBinding appToolbarFrame,
      @NonNull PromoObjectsGroupViewDataPanelBinding dataPanelFrame,
      @NonNull ErrorPanelPadding16dpInFrameBinding errorPanelFrame,
      @NonNull LinearLayout placeholdersContainer, @NonNull FrameLayout rootPanel) {
    this.rootView = rootView;
    this.appToolbarFrame = appToolbarFrame;
    this.dataPanelFrame = dataPanelFrame;
    this.errorPanelFrame = errorPanelFrame;
    this.placeholdersContainer = placeholdersContainer;
    this.rootPanel = rootPanel;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoObjectsGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoObjectsGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.promo_objects_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoObjectsGroupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appToolbarFrame;
      View appToolbarFrame = rootView.findViewById(id);
      if (appToolbarFrame == null) {
        break missingId;
      }
      // The nested bind runs before dataPanelFrame is checked, so a view missing inside the
      // toolbar frame fails in that bind, with its own id, even if later ids here are missing too.
      ApptoolbarInFrameBinding binding_appToolbarFrame = ApptoolbarInFrameBinding.bind(appToolbarFrame);

      id = R.id.dataPanelFrame;
      View dataPanelFrame = rootView.findViewById(id);
      if (dataPanelFrame == null) {
        break missingId;
      }
      PromoObjectsGroupViewDataPanelBinding binding_dataPanelFrame = PromoObjectsGroupViewDataPanelBinding.bind(dataPanelFrame);

      id = R.id.errorPanelFrame;
      View errorPanelFrame = rootView.findViewById(id);
      if (errorPanelFrame == null) {
        break missingId;
      }
      ErrorPanelPadding16dpInFrameBinding binding_errorPanelFrame = ErrorPanelPadding16dpInFrameBinding.bind(errorPanelFrame);

      id = R.id.placeholdersContainer;
      LinearLayout placeholdersContainer = (LinearLayout) rootView.findViewById(id);
      if (placeholdersContainer == null) {
        break missingId;
      }

      // rootPanel and rootView are the same object and no lookup is made, so bind succeeds without
      // any rootPanel id in the layout.
      FrameLayout rootPanel = (FrameLayout) rootView;

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout, and
      // only after every lookup above has passed.
      return new PromoObjectsGroupViewBinding((FrameLayout) rootView, binding_appToolbarFrame,
          binding_dataPanelFrame, binding_errorPanelFrame, placeholdersContainer, rootPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
