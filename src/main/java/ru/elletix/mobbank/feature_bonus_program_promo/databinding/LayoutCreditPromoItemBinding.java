/*
 * Binds the layout_credit_promo_item layout, whose root is a ConstraintLayout, to typed fields for
 * a divider, an icon, a check box and two text views. inflate creates the tree and optionally adds
 * it to a parent. bind then looks up each child and calls the private constructor only once all
 * five are found; otherwise it throws, naming the first missing id. getRoot returns the
 * ConstraintLayout that bind received.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.databinding;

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

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import ru.elletix.mobbank.feature_bonus_program_promo.R;

public final class LayoutCreditPromoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatCheckBox promotionRadio;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutCreditPromoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull ShapeableImageView ivIcon,
      @NonNull AppCompatCheckBox promotionRadio, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.promotionRadio = promotionRadio;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML yield no layout params
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which is what bind and its
    // root cast expect. Attachment, if requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_credit_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditPromoItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.promotion_radio;
      AppCompatCheckBox promotionRadio = ViewBindings.findChildViewById(rootView, id);
      if (promotionRadio == null) {
        break missingId;
      }

      // tv_subtitle is the same R.id value that item_promo_container uses, but the lookup is
      // confined to rootView's tree, so the two layouts do not interfere.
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

      return new LayoutCreditPromoItemBinding((ConstraintLayout) rootView, divider, ivIcon,
          promotionRadio, tvSubtitle, tvTitle);
    }
    // For example, if the layout has no promotion_radio view, divider and iv_icon pass and id
    // stays at promotion_radio. The NullPointerException then names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
