/*
 * Binds the placeholder card used for an empty accrual entry, which holds a container, an icon and
 * a title. inflate creates the tree from item_accrual_empty and hands it to bind. bind looks up
 * the three children in order and builds the instance only when all of them are present. The
 * container uses the same id, cl_accrual_details, that ItemAccrualDetailBinding looks up, so both
 * card layouts share that name.
 */
package ru.melsarel.brs2.feature_accruals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_accruals.R;

public final class ItemAccrualEmptyBinding implements ViewBinding {
  /**
   * bind casts the root to MaterialCardView, so the layout's top element must be a card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clAccrualDetails;

  @NonNull
  public final ShapeableImageView ivIconEmpty;

  @NonNull
  public final AppCompatTextView tvAccrualEmptyTitle;

  private ItemAccrualEmptyBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clAccrualDetails, @NonNull ShapeableImageView ivIconEmpty,
      @NonNull AppCompatTextView tvAccrualEmptyTitle) {
    this.rootView = rootView;
    this.clAccrualDetails = clAccrualDetails;
    this.ivIconEmpty = ivIconEmpty;
    this.tvAccrualEmptyTitle = tvAccrualEmptyTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccrualEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccrualEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params; when attachToParent is true it must be non-null, because it
    // is added to directly.
    View root = inflater.inflate(R.layout.item_accrual_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccrualEmptyBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; after a break it names the first missing view, for example
    // iv_icon_empty when only that one is absent.
    int id;
    missingId: {
      id = R.id.cl_accrual_details;
      ConstraintLayout clAccrualDetails = ViewBindings.findChildViewById(rootView, id);
      if (clAccrualDetails == null) {
        break missingId;
      }

      id = R.id.iv_icon_empty;
      ShapeableImageView ivIconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivIconEmpty == null) {
        break missingId;
      }

      id = R.id.tv_accrual_empty_title;
      AppCompatTextView tvAccrualEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccrualEmptyTitle == null) {
        break missingId;
      }

      return new ItemAccrualEmptyBinding((MaterialCardView) rootView, clAccrualDetails, ivIconEmpty,
          tvAccrualEmptyTitle);
    }
    // Reached only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
