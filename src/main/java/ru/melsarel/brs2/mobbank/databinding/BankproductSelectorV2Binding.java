/*
 * Binds the bankproduct_selector_v2 layout to typed fields. This ConstraintLayout holds a header
 * panel, product name, remains and info texts, a message panel, a progress panel, and a view pager
 * container with its circle indicator. inflate creates the tree and defers to bind, which looks up
 * sixteen children in a fixed order and stops with a NullPointerException at the first missing
 * one. One child is an included layout: bind finds its root view and wraps it in a
 * ProgressPanelHorizontalPrimaryColorBinding, so callers reach that part of the screen through the
 * nested object.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.viewpagerindicator.CirclePageIndicator;

import ru.melsarel.brs2.mobbank.R;

public final class BankproductSelectorV2Binding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references, so changing its
   * visibility affects those views together rather than a single widget.
   */
  @NonNull
  public final Group bankProductInfoGroup;

  @NonNull
  public final TextView bankProductInfoText;

  @NonNull
  public final TextView bankProductName;

  @NonNull
  public final TextView bankProductRemains;

  @NonNull
  public final TextView cardTypeIndicatorText;

  @NonNull
  public final TextView headerButton;

  @NonNull
  public final ConstraintLayout headerPanel;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messagePanelHeader;

  @NonNull
  public final TextView productSelectorDataPanelHeader;

  @NonNull
  public final ConstraintLayout productSelectorMessagePanel;

  /**
   * Holds the nested binding for the included layout, not the included View itself.
   */
  @NonNull
  public final ProgressPanelHorizontalPrimaryColorBinding productSelectorProgressPanelFrame;

  @NonNull
  public final ConstraintLayout textInfoPanel;

  /**
   * A Guideline only positions other views in ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline vertical50;

  @NonNull
  public final FrameLayout viewPagerContainer;

  @NonNull
  public final CirclePageIndicator viewPagerIndicator;

  /**
   * Receives views that bind has already found, all non-null. The parameter order must match the
   * call at the end of bind: many parameters share a type, so a swap would still compile but mix
   * up fields.
   */
  private BankproductSelectorV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group bankProductInfoGroup, @NonNull TextView bankProductInfoText,
      @NonNull TextView bankProductName, @NonNull TextView bankProductRemains,
      @NonNull TextView cardTypeIndicatorText, @NonNull TextView headerButton,
      @NonNull ConstraintLayout headerPanel, @NonNull TextView message,
      @NonNull TextView messagePanelHeader, @NonNull TextView productSelectorDataPanelHeader,
      @NonNull ConstraintLayout productSelectorMessagePanel,
      @NonNull ProgressPanelHorizontalPrimaryColorBinding productSelectorProgressPanelFrame,
      @NonNull ConstraintLayout textInfoPanel, @NonNull Guideline vertical50,
      @NonNull FrameLayout viewPagerContainer, @NonNull CirclePageIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.bankProductInfoGroup = bankProductInfoGroup;
    this.bankProductInfoText = bankProductInfoText;
    this.bankProductName = bankProductName;
    this.bankProductRemains = bankProductRemains;
    this.cardTypeIndicatorText = cardTypeIndicatorText;
    this.headerButton = headerButton;
    this.headerPanel = headerPanel;
    this.message = message;
    this.messagePanelHeader = messagePanelHeader;
    this.productSelectorDataPanelHeader = productSelectorDataPanelHeader;
    this.productSelectorMessagePanel = productSelectorMessagePanel;
    this.productSelectorProgressPanelFrame = productSelectorProgressPanelFrame;
    this.textInfoPanel = textInfoPanel;
    this.vertical50 = vertical50;
    this.viewPagerContainer = viewPagerContainer;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @NonNull
  public static BankproductSelectorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind. A true attachToParent then calls
    // addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.bankproduct_selector_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankproductSelectorV2Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing id in this
    // order. For example, if message and vertical50 are both absent, message is reported.
    missingId: {
      id = R.id.bankProductInfoGroup;
      Group bankProductInfoGroup = rootView.findViewById(id);
      if (bankProductInfoGroup == null) {
        break missingId;
      }

      id = R.id.bankProductInfoText;
      TextView bankProductInfoText = rootView.findViewById(id);
      if (bankProductInfoText == null) {
        break missingId;
      }

      id = R.id.bankProductName;
      TextView bankProductName = rootView.findViewById(id);
      if (bankProductName == null) {
        break missingId;
      }

      id = R.id.bankProductRemains;
      TextView bankProductRemains = rootView.findViewById(id);
      if (bankProductRemains == null) {
        break missingId;
      }

      id = R.id.cardTypeIndicatorText;
      TextView cardTypeIndicatorText = rootView.findViewById(id);
      if (cardTypeIndicatorText == null) {
        break missingId;
      }

      id = R.id.headerButton;
      TextView headerButton = rootView.findViewById(id);
      if (headerButton == null) {
        break missingId;
      }

      id = R.id.headerPanel;
      ConstraintLayout headerPanel = rootView.findViewById(id);
      if (headerPanel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messagePanelHeader;
      TextView messagePanelHeader = rootView.findViewById(id);
      if (messagePanelHeader == null) {
        break missingId;
      }

      id = R.id.productSelectorDataPanelHeader;
      TextView productSelectorDataPanelHeader = rootView.findViewById(id);
      if (productSelectorDataPanelHeader == null) {
        break missingId;
      }

      id = R.id.productSelectorMessagePanel;
      ConstraintLayout productSelectorMessagePanel = rootView.findViewById(id);
      if (productSelectorMessagePanel == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked here before it is handed to
      // the nested binding.
      id = R.id.productSelectorProgressPanelFrame;
      View productSelectorProgressPanelFrame = rootView.findViewById(id);
      if (productSelectorProgressPanelFrame == null) {
        break missingId;
      }
      // Runs only after the include root was found. It does not update id, so any exception it
      // throws propagates directly instead of reaching the missing-id message below.
      ProgressPanelHorizontalPrimaryColorBinding binding_productSelectorProgressPanelFrame = ProgressPanelHorizontalPrimaryColorBinding.bind(productSelectorProgressPanelFrame);

      id = R.id.textInfoPanel;
      ConstraintLayout textInfoPanel = rootView.findViewById(id);
      if (textInfoPanel == null) {
        break missingId;
      }

      id = R.id.vertical50;
      Guideline vertical50 = rootView.findViewById(id);
      if (vertical50 == null) {
        break missingId;
      }

      id = R.id.viewPagerContainer;
      FrameLayout viewPagerContainer = rootView.findViewById(id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      CirclePageIndicator viewPagerIndicator = rootView.findViewById(id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type. The argument order mirrors the constructor's parameter list.
      return new BankproductSelectorV2Binding((ConstraintLayout) rootView, bankProductInfoGroup,
          bankProductInfoText, bankProductName, bankProductRemains, cardTypeIndicatorText,
          headerButton, headerPanel, message, messagePanelHeader, productSelectorDataPanelHeader,
          productSelectorMessagePanel, binding_productSelectorProgressPanelFrame, textInfoPanel,
          vertical50, viewPagerContainer, viewPagerIndicator);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
