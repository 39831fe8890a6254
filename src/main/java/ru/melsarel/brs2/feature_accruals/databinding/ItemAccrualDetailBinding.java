/*
 * Binds the card layout of an accrual detail item and exposes its inner container, icon, title and
 * description views. It can be inflated on its own.
 * FragmentQuickActionsForAccrualsListBinding.bind also passes its included card to this bind, so
 * the same checks run for that screen. bind looks up the four children in a fixed order and throws
 * a NullPointerException naming the first one that is missing. If all four are found, it builds
 * the instance around the root cast to MaterialCardView.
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

public final class ItemAccrualDetailBinding implements ViewBinding {
  /**
   * The card is the root itself, so bind requires the passed view to be a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clAccrualDetails;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAccrualDetailDescription;

  @NonNull
  public final AppCompatTextView tvAccrualDetailTitle;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private ItemAccrualDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clAccrualDetails, @NonNull ShapeableImageView ivIcon,
      @NonNull AppCompatTextView tvAccrualDetailDescription,
      @NonNull AppCompatTextView tvAccrualDetailTitle) {
    this.rootView = rootView;
    this.clAccrualDetails = clAccrualDetails;
    this.ivIcon = ivIcon;
    this.tvAccrualDetailDescription = tvAccrualDetailDescription;
    this.tvAccrualDetailTitle = tvAccrualDetailTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccrualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccrualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the root is attached below only when attachToParent is
    // true, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.item_accrual_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccrualDetailBinding bind(@NonNull View rootView) {
    // Kept outside the block so that the failing id survives the break. If iv_icon is missing, the
    // check stops there, and the already found cl_accrual_details is dropped.
    int id;
    missingId: {
      id = R.id.cl_accrual_details;
      ConstraintLayout clAccrualDetails = ViewBindings.findChildViewById(rootView, id);
      if (clAccrualDetails == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_accrual_detail_description;
      AppCompatTextView tvAccrualDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAccrualDetailDescription == null) {
        break missingId;
      }

      id = R.id.tv_accrual_detail_title;
      AppCompatTextView tvAccrualDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccrualDetailTitle == null) {
        break missingId;
      }

      return new ItemAccrualDetailBinding((MaterialCardView) rootView, clAccrualDetails, ivIcon,
          tvAccrualDetailDescription, tvAccrualDetailTitle);
    }
    // Only reached after a break; the resource name makes the message readable instead of showing
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
