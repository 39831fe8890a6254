/*
 * Binds the layout_promo_item layout, whose root is a ConstraintLayout, to typed fields for
 * fourteen child views: a Barrier, a divider, a Group, an icon, a progress bar, a check box and
 * eight text views. Each inflate overload builds the tree, attaches it only if asked, and hands
 * the root to bind. bind resolves the ids in a fixed order and keeps the id of the current lookup
 * in a local. It either builds the instance with all fourteen views or throws, naming the first
 * one absent. Fields are final and set only in the private constructor.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import ru.elletix.mobbank.feature_bonus_program_promo.R;

public final class LayoutPromoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is positioned by the outermost edge of the views it references
   * rather than by its own size.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialDivider divider;

  /**
   * The Group sets the visibility of each view it references, so toggling it shows or hides them
   * as one block.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatCheckBox promotionRadio;

  @NonNull
  public final AppCompatTextView tvCurrentTurnover;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvOutOf;

  @NonNull
  public final AppCompatTextView tvSetTurnover;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTillDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutPromoItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialDivider divider, @NonNull Group group, @NonNull ShapeableImageView ivIcon,
      @NonNull ProgressBar progressBar, @NonNull AppCompatCheckBox promotionRadio,
      @NonNull AppCompatTextView tvCurrentTurnover, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvOutOf, @NonNull AppCompatTextView tvSetTurnover,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTillDate, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.group = group;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.promotionRadio = promotionRadio;
    this.tvCurrentTurnover = tvCurrentTurnover;
    this.tvEndDate = tvEndDate;
    this.tvOutOf = tvOutOf;
    this.tvSetTurnover = tvSetTurnover;
    this.tvStartDate = tvStartDate;
    this.tvSubtitle = tvSubtitle;
    this.tvTillDate = tvTillDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null, so layout_ attributes on the root get no layout params and the caller
    // must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the ConstraintLayout root rather than the parent.
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order fixes which id is reported when several are missing: barrier is checked first
      // and tv_title last.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // progressBar, group, tv_current_turnover, tv_out_of and tv_set_turnover share R.id values
      // with item_turnover, and tv_subtitle and tv_title also appear in other layouts. Searching
      // only under rootView keeps each binding to its own item.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promotion_radio;
      AppCompatCheckBox promotionRadio = ViewBindings.findChildViewById(rootView, id);
      if (promotionRadio == null) {
        break missingId;
      }

      id = R.id.tv_current_turnover;
      AppCompatTextView tvCurrentTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTurnover == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_out_of;
      AppCompatTextView tvOutOf = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOf == null) {
        break missingId;
      }

      id = R.id.tv_set_turnover;
      AppCompatTextView tvSetTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTurnover == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_till_date;
      AppCompatTextView tvTillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTillDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout, even after every lookup has passed.
      return new LayoutPromoItemBinding((ConstraintLayout) rootView, barrier, divider, group,
          ivIcon, progressBar, promotionRadio, tvCurrentTurnover, tvEndDate, tvOutOf, tvSetTurnover,
          tvStartDate, tvSubtitle, tvTillDate, tvTitle);
    }
    // For example, with tv_start_date and tv_till_date both absent, the block breaks at
    // tv_start_date. Only that id is named, and tv_till_date is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
