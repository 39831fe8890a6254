/*
 * Binds quick_product_actions_layout: a ConstraintLayout root with a dynamic actions container, a
 * blur view, a card image inside a card view, a guideline, and a shimmer loader with its
 * container. Callers obtain the binding through inflate, which inflates the layout and calls bind,
 * or through bind with an existing root. bind resolves the seven children in a fixed order and
 * throws with the resource name of the first one it cannot find, so a layout that only partly
 * matches never yields a binding.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.featureMain.R;

public final class QuickProductActionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionsDynamicLayout;

  @NonNull
  public final RealtimeBlurView blur;

  @NonNull
  public final ShapeableImageView cardImage;

  @NonNull
  public final MaterialCardView cardImageLayout;

  /**
   * A Guideline is a ConstraintLayout helper, yet it is looked up by id like the other views and
   * must be present for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShimmerFrameLayout loader;

  /**
   * Kept separately from loader, so the shimmer view and the frame that contains it are both
   * reachable.
   */
  @NonNull
  public final FrameLayout loaderContainer;

  private QuickProductActionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat actionsDynamicLayout, @NonNull RealtimeBlurView blur,
      @NonNull ShapeableImageView cardImage, @NonNull MaterialCardView cardImageLayout,
      @NonNull Guideline guideline, @NonNull ShimmerFrameLayout loader,
      @NonNull FrameLayout loaderContainer) {
    this.rootView = rootView;
    this.actionsDynamicLayout = actionsDynamicLayout;
    this.blur = blur;
    this.cardImage = cardImage;
    this.cardImageLayout = cardImageLayout;
    this.guideline = guideline;
    this.loader = loader;
    this.loaderContainer = loaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickProductActionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickProductActionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent
    // without adding it; the addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.quick_product_actions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickProductActionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each failure breaks out at once. If guideline is
    // absent, the four lookups before it pass, id equals R.id.guideline, and loader and
    // loader_container are never searched.
    missingId: {
      id = R.id.actions_dynamic_layout;
      LinearLayoutCompat actionsDynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsDynamicLayout == null) {
        break missingId;
      }

      id = R.id.blur;
      RealtimeBlurView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.card_image;
      ShapeableImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_image_layout;
      MaterialCardView cardImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardImageLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loader;
      ShimmerFrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loader_container;
      FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new QuickProductActionsLayoutBinding((ConstraintLayout) rootView,
          actionsDynamicLayout, blur, cardImage, cardImageLayout, guideline, loader,
          loaderContainer);
    }
    // getResourceName turns the stored id into its full "package:type/entry" form, which the
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
