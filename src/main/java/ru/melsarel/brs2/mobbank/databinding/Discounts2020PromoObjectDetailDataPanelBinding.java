/*
 * Binds the scrolling data panel of the promo detail screen, whose root must be a
 * NestedScrollView. bind looks up twenty-three child views by id: action buttons with their
 * progress bars, text fields, two images, a WebView and a map card. There is no inflate method
 * here, so the binding is obtained by passing an existing view to bind, as the promo detail
 * binding does with its data panel frame. Lookups run in a fixed order and stop at the first
 * missing id, whose resource name goes into the thrown NullPointerException.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.mobbank.R;

public final class Discounts2020PromoObjectDetailDataPanelBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final ConstraintLayout activatePromoPanel;

  @NonNull
  public final ProgressBar activatePromoProgressBar;

  @NonNull
  public final LinearLayout conditionsPanel;

  @NonNull
  public final LinearLayout conditionsPanelContent;

  /**
   * Not looked up by id: it is the root view itself, cast in bind.
   */
  @NonNull
  public final NestedScrollView dataPanel;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final WebView descriptionWebView;

  @NonNull
  public final LinearLayout discountByCardContent;

  @NonNull
  public final LinearLayout discountByCardPanel;

  @NonNull
  public final TextView discountsByCardTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout installmentConditionsPanel;

  @NonNull
  public final TextView installmentConditionsText;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final MaterialCardView mapFrame;

  @NonNull
  public final TextView nearestAddressText;

  @NonNull
  public final TextView nearestAddressTitle;

  @NonNull
  public final ConstraintLayout nearestPointAddressPanel;

  @NonNull
  public final Button onlineStoreButton;

  @NonNull
  public final ConstraintLayout onlineStoreButtonPanel;

  @NonNull
  public final ProgressBar onlineStoreProgressBar;

  @NonNull
  public final TextView remainingDays;

  @NonNull
  public final TextView title;

  private Discounts2020PromoObjectDetailDataPanelBinding(@NonNull NestedScrollView rootView,
      @NonNull Button activateButton, @NonNull ConstraintLayout activatePromoPanel,
      @NonNull ProgressBar activatePromoProgressBar, @NonNull LinearLayout conditionsPanel,
      @NonNull LinearLayout conditionsPanelContent, @NonNull NestedScrollView dataPanel,
      @NonNull TextView descriptionTitle, @NonNull WebView descriptionWebView,
      @NonNull LinearLayout discountByCardContent, @NonNull LinearLayout discountByCardPanel,
      @NonNull TextView discountsByCardTitle, @NonNull ImageView imageView,
      @NonNull LinearLayout installmentConditionsPanel,
      @NonNull TextView installmentConditionsText, @NonNull ImageView logoImageView,
      @NonNull MaterialCardView mapFrame, @NonNull TextView nearestAddressText,
      @NonNull TextView nearestAddressTitle, @NonNull ConstraintLayout nearestPointAddressPanel,
      @NonNull Button onlineStoreButton, @NonNull ConstraintLayout onlineStoreButtonPanel,
      @NonNull ProgressBar onlineStoreProgressBar, @NonNull TextView remainingDays,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.activatePromoPanel = activatePromoPanel;
    this.activatePromoProgressBar = activatePromoProgressBar;
    this.conditionsPanel = conditionsPanel;
    this.conditionsPanelContent = conditionsPanelContent;
    this.dataPanel = dataPanel;
    this.descriptionTitle = descriptionTitle;
    this.descriptionWebView = descriptionWebView;
    this.discountByCardContent = discountByCardContent;
    this.discountByCardPanel = discountByCardPanel;
    this.discountsByCardTitle = discountsByCardTitle;
    this.imageView = imageView;
    this.installmentConditionsPanel = installmentConditionsPanel;
    this.installmentConditionsText = installmentConditionsText;
    this.logoImageView = logoImageView;
    this.mapFrame = mapFrame;
    this.nearestAddressText = nearestAddressText;
    this.nearestAddressTitle = nearestAddressTitle;
    this.nearestPointAddressPanel = nearestPointAddressPanel;
    this.onlineStoreButton = onlineStoreButton;
    this.onlineStoreButtonPanel = onlineStoreButtonPanel;
    this.onlineStoreProgressBar = onlineStoreProgressBar;
    this.remainingDays = remainingDays;
    this.title = title;
  }

  @NonNull
  public static Discounts2020PromoObjectDetailDataPanelBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activate_button;
      // findViewById is generic, so each result is cast to the declared local type on assignment.
      // A view that has the right id but a different class throws ClassCastException here rather
      // than being reported as missing.
      Button activateButton = rootView.findViewById(id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.activate_promo_panel;
      ConstraintLayout activatePromoPanel = rootView.findViewById(id);
      if (activatePromoPanel == null) {
        break missingId;
      }

      id = R.id.activate_promo_progress_bar;
      ProgressBar activatePromoProgressBar = rootView.findViewById(id);
      if (activatePromoProgressBar == null) {
        break missingId;
      }

      id = R.id.conditions_panel;
      LinearLayout conditionsPanel = rootView.findViewById(id);
      if (conditionsPanel == null) {
        break missingId;
      }

      id = R.id.conditions_panel_content;
      LinearLayout conditionsPanelContent = rootView.findViewById(id);
      if (conditionsPanelContent == null) {
        break missingId;
      }

      // The root itself serves as the data panel, so no id is checked and no break can happen at
      // this step. A root that is not a NestedScrollView throws ClassCastException before any of
      // the remaining lookups run.
      NestedScrollView dataPanel = (NestedScrollView) rootView;

      id = R.id.description_title;
      TextView descriptionTitle = rootView.findViewById(id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.description_web_view;
      WebView descriptionWebView = rootView.findViewById(id);
      if (descriptionWebView == null) {
        break missingId;
      }

      id = R.id.discount_by_card_content;
      LinearLayout discountByCardContent = rootView.findViewById(id);
      if (discountByCardContent == null) {
        break missingId;
      }

      id = R.id.discount_by_card_panel;
      LinearLayout discountByCardPanel = rootView.findViewById(id);
      if (discountByCardPanel == null) {
        break missingId;
      }

      id = R.id.discounts_by_card_title;
      TextView discountsByCardTitle = rootView.findViewById(id);
      if (discountsByCardTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.installment_conditions_panel;
      LinearLayout installmentConditionsPanel = rootView.findViewById(id);
      if (installmentConditionsPanel == null) {
        break missingId;
      }

      id = R.id.installment_conditions_text;
      TextView installmentConditionsText = rootView.findViewById(id);
      if (installmentConditionsText == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.map_frame;
      // Typed as the Material library's card view, so the view carrying map_frame in the layout
      // must be a MaterialCardView or a subclass of it.
      MaterialCardView mapFrame = rootView.findViewById(id);
      if (mapFrame == null) {
        break missingId;
      }

      id = R.id.nearest_address_text;
      TextView nearestAddressText = rootView.findViewById(id);
      if (nearestAddressText == null) {
        break missingId;
      }

      id = R.id.nearest_address_title;
      TextView nearestAddressTitle = rootView.findViewById(id);
      if (nearestAddressTitle == null) {
        break missingId;
      }

      id = R.id.nearest_point_address_panel;
      ConstraintLayout nearestPointAddressPanel = rootView.findViewById(id);
      if (nearestPointAddressPanel == null) {
        break missingId;
      }

      id = R.id.online_store_button;
      Button onlineStoreButton = rootView.findViewById(id);
      if (onlineStoreButton == null) {
        break missingId;
      }

      id = R.id.online_store_button_panel;
      ConstraintLayout onlineStoreButtonPanel = rootView.findViewById(id);
      if (onlineStoreButtonPanel == null) {
        break missingId;
      }

      id = R.id.online_store_progress_bar;
      ProgressBar onlineStoreProgressBar = rootView.findViewById(id);
      if (onlineStoreProgressBar == null) {
        break missingId;
      }

      id = R.id.remaining_days;
      TextView remainingDays = rootView.findViewById(id);
      if (remainingDays == null) {
        break missingId;
      }

      // title is the last lookup. If the message names title, every earlier view was found.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root reference reaches the constructor twice: once as the private root and again as
      // dataPanel.
      return new Discounts2020PromoObjectDetailDataPanelBinding((NestedScrollView) rootView,
          activateButton, activatePromoPanel, activatePromoProgressBar, conditionsPanel,
          conditionsPanelContent, dataPanel, descriptionTitle, descriptionWebView,
          discountByCardContent, discountByCardPanel, discountsByCardTitle, imageView,
          installmentConditionsPanel, installmentConditionsText, logoImageView, mapFrame,
          nearestAddressText, nearestAddressTitle, nearestPointAddressPanel, onlineStoreButton,
          onlineStoreButtonPanel, onlineStoreProgressBar, remainingDays, title);
    }
    // When several views are missing, only the earliest in lookup order is named. For example, if
    // both activate_button and title are absent, the message names activate_button and title is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
