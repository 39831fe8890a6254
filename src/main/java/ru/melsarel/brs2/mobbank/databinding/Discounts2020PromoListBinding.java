/*
 * Binds a layout rooted in a LinearLayout that contains an included toolbar, a
 * ShortCategorySelector, a placeholders container, a root panel, a data panel and an error panel.
 * Three of its children are included layouts, each turned into its own binding. One of these,
 * dataPanelFrame, is bound with Discounts2020PromoListDataPanelBinding, whose bind then looks up
 * the button, list and texts inside it. The result is a tree of bindings rooted here, so callers
 * reach inner views through chains such as dataPanelFrame.recyclerView.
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
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.components.ShortCategorySelector;

public final class Discounts2020PromoListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApptoolbarInFrameBinding appToolbarFrame;

  /**
   * Holds the nested binding, not the view. Its activateButton, dataPanel, emptyMessage,
   * loadMoreProgress and recyclerView come from the nested bind. That class has no public getter
   * for its own root.
   */
  @NonNull
  public final Discounts2020PromoListDataPanelBinding dataPanelFrame;

  @NonNull
  public final ErrorPanelPadding16dpInFrameBinding errorPanelFrame;

  @NonNull
  public final LinearLayout placeholdersContainer;

  @NonNull
  public final FrameLayout rootPanel;

  @NonNull
  public final ShortCategorySelector shortCategorySelector;

  private Discounts2020PromoListBinding(@NonNull LinearLayout rootView,
      @NonNull ApptoolbarInFrameBinding appToolbarFrame,
      @NonNull Discounts2020PromoListDataPanelBinding dataPanelFrame,
      @NonNull ErrorPanelPadding16dpInFrameBinding errorPanelFrame,
      @NonNull LinearLayout placeholdersContainer, @NonNull FrameLayout rootPanel,
      @NonNull ShortCategorySelector shortCategorySelector) {
    this.rootView = rootView;
    this.appToolbarFrame = appToolbarFrame;
    this.dataPanelFrame = dataPanelFrame;
    this.errorPanelFrame = errorPanelFrame;
    this.placeholdersContainer = placeholdersContainer;
    this.rootPanel = rootPanel;
    this.shortCategorySelector = shortCategorySelector;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Discounts2020PromoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Discounts2020PromoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView attaches afterwards so that bind receives the
    // root itself. Attaching requires a non-null parent.
    View root = inflater.inflate(2131558651, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Discounts2020PromoListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appToolbarFrame;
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
      // If the nested bind finds one of its own children missing, its exception leaves this bind
      // unchanged. The message then names that inner view, not dataPanelFrame.
      Discounts2020PromoListDataPanelBinding binding_dataPanelFrame = Discounts2020PromoListDataPanelBinding.bind(dataPanelFrame);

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

      id = R.id.rootPanel;
      // rootPanel is looked up by id here, unlike in Discounts2020MainBinding where it is the root
      // itself, so this layout must give some descendant that id.
      FrameLayout rootPanel = (FrameLayout) rootView.findViewById(id);
      if (rootPanel == null) {
        break missingId;
      }

      id = R.id.shortCategorySelector;
      // The view with this id must be a ShortCategorySelector; any other view type with the same
      // id throws ClassCastException.
      ShortCategorySelector shortCategorySelector = (ShortCategorySelector) rootView.findViewById(id);
      if (shortCategorySelector == null) {
        break missingId;
      }

      return new Discounts2020PromoListBinding((LinearLayout) rootView, binding_appToolbarFrame,
          binding_dataPanelFrame, binding_errorPanelFrame, placeholdersContainer, rootPanel,
          shortCategorySelector);
    }
    // For example, if every view but shortCategorySelector is found, all three nested bindings are
    // built and then dropped, and the message names R.id.shortCategorySelector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
