/*
 * Binds the data panel of the promo groups screen, whose root is a scroll view holding a
 * container, an empty-state text, a map card and a category selector. bind checks those four ids
 * in turn and stops at the first absent one with a NullPointerException naming it. Only the
 * three-argument inflate exists, and the screen binding reaches this class through bind on the
 * included panel.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.mobbank.R;
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.components.ShortCategorySelector;

/**
 * Data panel of the promo groups screen: dataPanel is the root NestedScrollView itself.
 */
public final class PromoObjectsGroupViewDataPanelBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView dataPanel;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final MaterialCardView mapFrame;

  @NonNull
  public final ShortCategorySelector shortCategorySelector;

  private PromoObjectsGroupViewDataPanelBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout container, @NonNull NestedScrollView dataPanel,
      @NonNull TextView emptyMessage, @NonNull MaterialCardView mapFrame,
      @NonNull ShortCategorySelector shortCategorySelector) {
    this.rootView = rootView;
    this.container = container;
    this.dataPanel = dataPanel;
    this.emptyMessage = emptyMessage;
    this.mapFrame = mapFrame;
    this.shortCategorySelector = shortCategorySelector;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoObjectsGroupViewDataPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; with attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.promo_objects_group_view_data_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoObjectsGroupViewDataPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView between the container and emptyMessage lookups, so a
      // root of another type throws ClassCastException before the later ids are checked.
      NestedScrollView dataPanel = (NestedScrollView) rootView;

      id = R.id.emptyMessage;
      TextView emptyMessage = (TextView) rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.mapFrame;
      MaterialCardView mapFrame = (MaterialCardView) rootView.findViewById(id);
      if (mapFrame == null) {
        break missingId;
      }

      id = R.id.shortCategorySelector;
      // The cast needs the view with this id to be a ShortCategorySelector; any other class throws
      // ClassCastException instead of the missing-view error.
      ShortCategorySelector shortCategorySelector = (ShortCategorySelector) rootView.findViewById(id);
      if (shortCategorySelector == null) {
        break missingId;
      }

      // dataPanel and rootView hold the same object, reached both as the named field and through
      // getRoot.
      return new PromoObjectsGroupViewDataPanelBinding((NestedScrollView) rootView, container,
          dataPanel, emptyMessage, mapFrame, shortCategorySelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
