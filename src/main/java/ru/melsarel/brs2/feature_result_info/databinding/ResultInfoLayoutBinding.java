/*
 * Holds typed references to the views of the result_info_layout resource, whose root is a
 * FrameLayout. The inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up nineteen child views by resource id in a fixed order and hands them all to
 * the private constructor. If any lookup returns null, bind stops there and throws with that
 * view's resource name, so a returned instance has every field set. Callers then reach the tree
 * through the public fields and getRoot.
 */
package ru.melsarel.brs2.feature_result_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_result_info.R;

public final class ResultInfoLayoutBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; bind gets it by casting the
   * view it was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RealtimeBlurView blur;

  @NonNull
  public final LinearLayoutCompat bottomContainerHorizontal;

  @NonNull
  public final LinearLayoutCompat bottomContainerVertical;

  /**
   * Declared as plain View, so whatever view class the layout puts under colored_view is accepted
   * without a narrowing cast.
   */
  @NonNull
  public final View coloredView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final LinearLayoutCompat mainContainerAbove;

  @NonNull
  public final LinearLayoutCompat mainContainerBelow;

  @NonNull
  public final NestedScrollView mainContainerScrollview;

  @NonNull
  public final LinearLayoutCompat mainContainerTop;

  @NonNull
  public final TextView resultAmount;

  @NonNull
  public final LinearLayoutCompat resultContainer;

  @NonNull
  public final ShapeableImageView resultImage;

  @NonNull
  public final AppCompatImageView resultImageCircle;

  @NonNull
  public final TextView resultName;

  @NonNull
  public final TextView resultSubtitle;

  @NonNull
  public final TextView resultTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these arguments is
   * null when they are stored.
   */
  private ResultInfoLayoutBinding(@NonNull FrameLayout rootView, @NonNull RealtimeBlurView blur,
      @NonNull LinearLayoutCompat bottomContainerHorizontal,
      @NonNull LinearLayoutCompat bottomContainerVertical, @NonNull View coloredView,
      @NonNull ConstraintLayout constraintContainer, @NonNull FrameLayout frameContainer,
      @NonNull Guideline guideline, @NonNull ConstraintLayout mainContainer,
      @NonNull LinearLayoutCompat mainContainerAbove,
      @NonNull LinearLayoutCompat mainContainerBelow,
      @NonNull NestedScrollView mainContainerScrollview,
      @NonNull LinearLayoutCompat mainContainerTop, @NonNull TextView resultAmount,
      @NonNull LinearLayoutCompat resultContainer, @NonNull ShapeableImageView resultImage,
      @NonNull AppCompatImageView resultImageCircle, @NonNull TextView resultName,
      @NonNull TextView resultSubtitle, @NonNull TextView resultTitle) {
    this.rootView = rootView;
    this.blur = blur;
    this.bottomContainerHorizontal = bottomContainerHorizontal;
    this.bottomContainerVertical = bottomContainerVertical;
    this.coloredView = coloredView;
    this.constraintContainer = constraintContainer;
    this.frameContainer = frameContainer;
    this.guideline = guideline;
    this.mainContainer = mainContainer;
    this.mainContainerAbove = mainContainerAbove;
    this.mainContainerBelow = mainContainerBelow;
    this.mainContainerScrollview = mainContainerScrollview;
    this.mainContainerTop = mainContainerTop;
    this.resultAmount = resultAmount;
    this.resultContainer = resultContainer;
    this.resultImage = resultImage;
    this.resultImageCircle = resultImageCircle;
    this.resultName = resultName;
    this.resultSubtitle = resultSubtitle;
    this.resultTitle = resultTitle;
  }

  /**
   * Returns the FrameLayout that bind received, not a copy, for the caller to place in its
   * hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ResultInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, the addView call throws NullPointerException.
   */
  @NonNull
  public static ResultInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, using parent only to build layout params, and that root is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.result_info_layout, parent, false);
    // Attaching is done here by hand, so bind still gets the inflated root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all nineteen ids; the root itself must be a FrameLayout,
   * or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ResultInfoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Each step sets id, looks up a descendant of rootView with that id and breaks out of this
    // block on null. The checks run in the listed order and stop at the first absence, so views
    // after it are not looked up. Reaching the return means all nineteen were found.
    missingId: {
      id = R.id.blur;
      // findChildViewById is generic, so its result is cast to the declared type; a view of
      // another class under this id throws ClassCastException instead of breaking.
      RealtimeBlurView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.bottom_container_horizontal;
      LinearLayoutCompat bottomContainerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerHorizontal == null) {
        break missingId;
      }

      id = R.id.bottom_container_vertical;
      LinearLayoutCompat bottomContainerVertical = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerVertical == null) {
        break missingId;
      }

      id = R.id.colored_view;
      View coloredView = ViewBindings.findChildViewById(rootView, id);
      if (coloredView == null) {
        break missingId;
      }

      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_container_above;
      LinearLayoutCompat mainContainerAbove = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerAbove == null) {
        break missingId;
      }

      id = R.id.main_container_below;
      LinearLayoutCompat mainContainerBelow = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerBelow == null) {
        break missingId;
      }

      id = R.id.main_container_scrollview;
      NestedScrollView mainContainerScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerScrollview == null) {
        break missingId;
      }

      id = R.id.main_container_top;
      LinearLayoutCompat mainContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerTop == null) {
        break missingId;
      }

      id = R.id.result_amount;
      TextView resultAmount = ViewBindings.findChildViewById(rootView, id);
      if (resultAmount == null) {
        break missingId;
      }

      id = R.id.result_container;
      LinearLayoutCompat resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.result_image;
      ShapeableImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_image_circle;
      AppCompatImageView resultImageCircle = ViewBindings.findChildViewById(rootView, id);
      if (resultImageCircle == null) {
        break missingId;
      }

      id = R.id.result_name;
      TextView resultName = ViewBindings.findChildViewById(rootView, id);
      if (resultName == null) {
        break missingId;
      }

      id = R.id.result_subtitle;
      TextView resultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (resultSubtitle == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast to FrameLayout and the nineteen views are passed
      // in the constructor's parameter order.
      return new ResultInfoLayoutBinding((FrameLayout) rootView, blur, bottomContainerHorizontal,
          bottomContainerVertical, coloredView, constraintContainer, frameContainer, guideline,
          mainContainer, mainContainerAbove, mainContainerBelow, mainContainerScrollview,
          mainContainerTop, resultAmount, resultContainer, resultImage, resultImageCircle,
          resultName, resultSubtitle, resultTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id left by the failed step
    // into package:type/entry form, so a missing blur gives a name ending in id/blur.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, which identifies the first required
    // view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
