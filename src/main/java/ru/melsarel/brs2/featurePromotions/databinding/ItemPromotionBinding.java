/*
 * Inflates or wraps the item_promotion layout and exposes its ConstraintLayout root plus four
 * children: promotionDescription, promotionImage, promotionPartnerTitle and promotionRadio.
 * Despite its name, promotionRadio is an AppCompatCheckBox. Both inflate overloads end in bind.
 * bind finds the children in the order listed, so the error always names the earliest missing one.
 * It constructs the holder only after all four lookups succeed.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.featurePromotions.R;

public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView promotionDescription;

  @NonNull
  public final ShapeableImageView promotionImage;

  @NonNull
  public final AppCompatTextView promotionPartnerTitle;

  @NonNull
  public final AppCompatCheckBox promotionRadio;

  /**
   * Private, so each instance comes from bind, with all five views non-null and final for the life
   * of the holder.
   */
  private ItemPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView promotionDescription,
      @NonNull ShapeableImageView promotionImage,
      @NonNull AppCompatTextView promotionPartnerTitle,
      @NonNull AppCompatCheckBox promotionRadio) {
    this.rootView = rootView;
    this.promotionDescription = promotionDescription;
    this.promotionImage = promotionImage;
    this.promotionPartnerTitle = promotionPartnerTitle;
    this.promotionRadio = promotionRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false because LayoutInflater would otherwise return the parent, and
    // bind needs the ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      // Searches the descendants of rootView; a miss sets up the error with id still equal to
      // promotion_description.
      id = R.id.promotion_description;
      AppCompatTextView promotionDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionDescription == null) {
        break missingId;
      }

      id = R.id.promotion_image;
      ShapeableImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      // The resource entry is promotion__partner_title, with a double underscore, while the field
      // is promotionPartnerTitle; renaming the resource requires matching this reference.
      id = R.id.promotion__partner_title;
      AppCompatTextView promotionPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionPartnerTitle == null) {
        break missingId;
      }

      id = R.id.promotion_radio;
      // The view with this ID must be an AppCompatCheckBox. A view of another type is returned by
      // the lookup and fails on assignment with ClassCastException.
      AppCompatCheckBox promotionRadio = ViewBindings.findChildViewById(rootView, id);
      if (promotionRadio == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemPromotionBinding((ConstraintLayout) rootView, promotionDescription,
          promotionImage, promotionPartnerTitle, promotionRadio);
    }
    // Reached only after a break, with id naming the first child not found; the exception message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
