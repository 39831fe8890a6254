/*
 * Binds the operation result screen layout: a ConstraintLayout root with a ready button, a close
 * button, a frame container, a guideline, a colored view, an inner container, a result image and
 * three text views. Both inflate overloads create the root view and send it to bind. bind runs ten
 * ID lookups in a fixed order and stops with an exception at the first one that returns nothing.
 * Only when all ten are found does it build the instance, so every public field is non-null
 * afterwards. Callers set texts, images and click listeners on these fields and use getRoot as the
 * content view.
 */
package ru.melsarel.brs2.otpvarification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.otpvarification.R;

public final class LayoutOperationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonActionReady;

  @NonNull
  public final FrameLayout container;

  /**
   * The Guideline is looked up like any other child, so the layout must still contain a view with
   * this ID or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton operationResultButtonClose;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View operationResultColoredView;

  @NonNull
  public final LinearLayoutCompat operationResultContainer;

  @NonNull
  public final ImageView operationResultResultImage;

  @NonNull
  public final TextView operationResultResultText;

  @NonNull
  public final TextView operationResultSubtitle;

  @NonNull
  public final TextView operationResultTitle;

  /**
   * Private, so the ten references are always the ones bind found under rootView.
   */
  private LayoutOperationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonActionReady, @NonNull FrameLayout container,
      @NonNull Guideline guideline, @NonNull ImageButton operationResultButtonClose,
      @NonNull View operationResultColoredView,
      @NonNull LinearLayoutCompat operationResultContainer,
      @NonNull ImageView operationResultResultImage, @NonNull TextView operationResultResultText,
      @NonNull TextView operationResultSubtitle, @NonNull TextView operationResultTitle) {
    this.rootView = rootView;
    this.buttonActionReady = buttonActionReady;
    this.container = container;
    this.guideline = guideline;
    this.operationResultButtonClose = operationResultButtonClose;
    this.operationResultColoredView = operationResultColoredView;
    this.operationResultContainer = operationResultContainer;
    this.operationResultResultImage = operationResultResultImage;
    this.operationResultResultText = operationResultResultText;
    this.operationResultSubtitle = operationResultSubtitle;
    this.operationResultTitle = operationResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent, and therefore no parent layout params, that is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is this layout's own top view; parent
    // only shapes its layout params. When attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_operation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in this order: button_action_ready, container, guideline,
    // operation_result__button_close, operation_result__colored_view, operation_result__container,
    // operation_result__result_image, operation_result__result_text, operation_result__subtitle,
    // operation_result__title. If the first five exist but operation_result__container does not,
    // the break leaves id equal to R.id.operation_result__container, and the later four are never
    // checked.
    missingId: {
      id = R.id.button_action_ready;
      // A view under this ID that is not a Button throws ClassCastException at this assignment,
      // not the missing-view error; the same holds for each typed lookup below.
      Button buttonActionReady = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionReady == null) {
        break missingId;
      }

      id = R.id.container;
      // Only descendants of rootView are searched; the root itself cannot match this ID.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.operation_result__button_close;
      ImageButton operationResultButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (operationResultButtonClose == null) {
        break missingId;
      }

      id = R.id.operation_result__colored_view;
      View operationResultColoredView = ViewBindings.findChildViewById(rootView, id);
      if (operationResultColoredView == null) {
        break missingId;
      }

      id = R.id.operation_result__container;
      LinearLayoutCompat operationResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (operationResultContainer == null) {
        break missingId;
      }

      id = R.id.operation_result__result_image;
      ImageView operationResultResultImage = ViewBindings.findChildViewById(rootView, id);
      if (operationResultResultImage == null) {
        break missingId;
      }

      id = R.id.operation_result__result_text;
      TextView operationResultResultText = ViewBindings.findChildViewById(rootView, id);
      if (operationResultResultText == null) {
        break missingId;
      }

      id = R.id.operation_result__subtitle;
      TextView operationResultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (operationResultSubtitle == null) {
        break missingId;
      }

      id = R.id.operation_result__title;
      TextView operationResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (operationResultTitle == null) {
        break missingId;
      }

      // Reached only after all ten checks pass; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new LayoutOperationResultBinding((ConstraintLayout) rootView, buttonActionReady,
          container, guideline, operationResultButtonClose, operationResultColoredView,
          operationResultContainer, operationResultResultImage, operationResultResultText,
          operationResultSubtitle, operationResultTitle);
    }
    // Even when several views are missing, the message names only the first one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
