/*
 * Binds the promotion detail bottom layout, a ConstraintLayout root with five required children:
 * three AppCompatTextViews for address, description and partner title, a ShapeableImageView and an
 * AppCompatCheckBox. bind is the single point that resolves these children by id, in field order,
 * and either returns a fully filled binding or throws naming the first missing view. Both inflate
 * overloads create the root view and then delegate to bind, so a view inflated elsewhere can also
 * be passed to bind directly.
 */
package ru.melsarel.brs2.databinding;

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

import ru.melsarel.brs2.R;

public final class LayoutPromotionDetailBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView promotionDetailAddress;

  @NonNull
  public final AppCompatTextView promotionDetailDescription;

  @NonNull
  public final ShapeableImageView promotionDetailImage;

  @NonNull
  public final AppCompatTextView promotionDetailPartnerTitle;

  @NonNull
  public final AppCompatCheckBox promotionDetailRadio;

  /**
   * The constructor is private, so every instance passes through bind's lookups and every field is
   * non-null.
   */
  private LayoutPromotionDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView promotionDetailAddress,
      @NonNull AppCompatTextView promotionDetailDescription,
      @NonNull ShapeableImageView promotionDetailImage,
      @NonNull AppCompatTextView promotionDetailPartnerTitle,
      @NonNull AppCompatCheckBox promotionDetailRadio) {
    this.rootView = rootView;
    this.promotionDetailAddress = promotionDetailAddress;
    this.promotionDetailDescription = promotionDetailDescription;
    this.promotionDetailImage = promotionDetailImage;
    this.promotionDetailPartnerTitle = promotionDetailPartnerTitle;
    this.promotionDetailRadio = promotionDetailRadio;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers can use constraint APIs on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotionDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout parameters from a parent;
    // callers that add it to a container later must size it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotionDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters here; adding the view is done below so that
    // bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_promotion_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotionDetailBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null, with id naming that view. For example, if
    // promotion_detail__image is missing, address and description were found, partner title and
    // radio are skipped, and the message names promotion_detail__image.
    missingId: {
      id = R.id.promotion_detail__address;
      AppCompatTextView promotionDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailAddress == null) {
        break missingId;
      }

      id = R.id.promotion_detail__description;
      AppCompatTextView promotionDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailDescription == null) {
        break missingId;
      }

      id = R.id.promotion_detail__image;
      // The assignment target fixes the expected type, so a view with this id that is not a
      // ShapeableImageView fails with ClassCastException instead of reaching the null check.
      ShapeableImageView promotionDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailImage == null) {
        break missingId;
      }

      id = R.id.promotion_detail__partner_title;
      AppCompatTextView promotionDetailPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailPartnerTitle == null) {
        break missingId;
      }

      id = R.id.promotion_detail__radio;
      AppCompatCheckBox promotionDetailRadio = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailRadio == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; the five children
      // are passed in the same order as the constructor parameters.
      return new LayoutPromotionDetailBottomBinding((ConstraintLayout) rootView,
          promotionDetailAddress, promotionDetailDescription, promotionDetailImage,
          promotionDetailPartnerTitle, promotionDetailRadio);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
