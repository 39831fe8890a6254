/*
 * Binds the shimmer_appeal_item layout: a MaterialCardView root holding one ConstraintLayout and
 * four ShapeableImageView children. The inflate overloads inflate the layout without attaching it
 * and pass it to bind. bind looks up the five ids in order and builds the binding only when all of
 * them are found. Otherwise it throws with the resource name of the first id that is missing.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.profile.R;

public final class ShimmerAppealItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ConstraintLayout referenceContainer;

  /**
   * Typed as ShapeableImageView, like tvSubtitle and tvTitle, so callers get ImageView methods on
   * these fields, not TextView ones.
   */
  @NonNull
  public final ShapeableImageView tvStatus;

  @NonNull
  public final ShapeableImageView tvSubtitle;

  @NonNull
  public final ShapeableImageView tvTitle;

  private ShimmerAppealItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView image, @NonNull ConstraintLayout referenceContainer,
      @NonNull ShapeableImageView tvStatus, @NonNull ShapeableImageView tvSubtitle,
      @NonNull ShapeableImageView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.referenceContainer = referenceContainer;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAppealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAppealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the layout detached, and parent only supplies layout params; addView below
    // attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_appeal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAppealItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first absent id. Example: if
    // image and reference_container are found but tv_status is not, id ends as R.id.tv_status and
    // no binding is built.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reference_container;
      ConstraintLayout referenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (referenceContainer == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeableImageView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      ShapeableImageView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeableImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five ids resolve. The cast throws ClassCastException if the root is
      // not a MaterialCardView.
      return new ShimmerAppealItemBinding((MaterialCardView) rootView, image, referenceContainer,
          tvStatus, tvSubtitle, tvTitle);
    }
    // Turns the failing int id into its resource name, so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
