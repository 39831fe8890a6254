/*
 * Wraps one inflated item_reference_ordered card with typed references to two image views, a
 * container and three text views. The inflate overloads build the tree from the layout and pass it
 * to bind. bind looks up the six children by id one after another and throws a
 * NullPointerException naming the first absent id; otherwise it stores them in public final fields
 * that callers use directly. Calling bind on some other view fails at the first required id it
 * cannot find, or at the cast of the root to MaterialCardView.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.profile.R;

public final class ItemReferenceOrderedBinding implements ViewBinding {
  /**
   * Returned by getRoot as a MaterialCardView, so callers get card-specific methods without
   * casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ConstraintLayout referenceContainer;

  @NonNull
  public final AppCompatTextView tvCaption;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemReferenceOrderedBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivMore,
      @NonNull ConstraintLayout referenceContainer, @NonNull AppCompatTextView tvCaption,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.ivMore = ivMore;
    this.referenceContainer = referenceContainer;
    this.tvCaption = tvCaption;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferenceOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it; with false,
   * parent only supplies layout params during inflation.
   */
  @NonNull
  public static ItemReferenceOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reference_ordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferenceOrderedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is image, ivMore, referenceContainer, tvCaption, tvSubtitle, tvTitle. For
    // example, if both tv_caption and tv_title are absent, id ends as tv_caption and only that
    // name is reported.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.reference_container;
      ConstraintLayout referenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (referenceContainer == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      AppCompatTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemReferenceOrderedBinding((MaterialCardView) rootView, image, ivMore,
          referenceContainer, tvCaption, tvSubtitle, tvTitle);
    }
    // getResourceName turns the int id into the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
