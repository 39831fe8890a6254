/*
 * Binds the item_turnover layout, whose root is a LinearLayoutCompat, to typed fields for ten
 * child views: a Group, a hint image, a progress bar, a MaterialCardView and six text views.
 * inflate builds the tree and may add it to a parent. bind then resolves the children one by one
 * in a fixed order and stops at the first id that cannot be found. The private constructor runs
 * only after all ten lookups succeed, so every public field is non-null for the life of the
 * instance.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.elletix.mobbank.feature_bonus_program_promo.R;

public final class ItemTurnoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to each view it references, so hiding this
   * field hides those views together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView ivTurnoverHint;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView turnover;

  @NonNull
  public final AppCompatTextView tvCurrentTurnover;

  @NonNull
  public final AppCompatTextView tvOutOf;

  @NonNull
  public final AppCompatTextView tvSetTurnover;

  @NonNull
  public final AppCompatTextView tvTurnoverSubtitleEnd;

  @NonNull
  public final AppCompatTextView tvTurnoverSubtitleStart;

  @NonNull
  public final AppCompatTextView tvTurnoverTitle;

  private ItemTurnoverBinding(@NonNull LinearLayoutCompat rootView, @NonNull Group group,
      @NonNull AppCompatImageView ivTurnoverHint, @NonNull ProgressBar progressBar,
      @NonNull MaterialCardView turnover, @NonNull AppCompatTextView tvCurrentTurnover,
      @NonNull AppCompatTextView tvOutOf, @NonNull AppCompatTextView tvSetTurnover,
      @NonNull AppCompatTextView tvTurnoverSubtitleEnd,
      @NonNull AppCompatTextView tvTurnoverSubtitleStart,
      @NonNull AppCompatTextView tvTurnoverTitle) {
    this.rootView = rootView;
    this.group = group;
    this.ivTurnoverHint = ivTurnoverHint;
    this.progressBar = progressBar;
    this.turnover = turnover;
    this.tvCurrentTurnover = tvCurrentTurnover;
    this.tvOutOf = tvOutOf;
    this.tvSetTurnover = tvSetTurnover;
    this.tvTurnoverSubtitleEnd = tvTurnoverSubtitleEnd;
    this.tvTurnoverSubtitleStart = tvTurnoverSubtitleStart;
    this.tvTurnoverTitle = tvTurnoverTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no layout params until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the root view
    // that bind needs. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_turnover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTurnoverBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // These ids are looked up only below rootView, so R.id values also used in
      // layout_promo_item, such as group and progressBar, cannot resolve to views outside this
      // item.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_turnover_hint;
      AppCompatImageView ivTurnoverHint = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnoverHint == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.turnover;
      MaterialCardView turnover = ViewBindings.findChildViewById(rootView, id);
      if (turnover == null) {
        break missingId;
      }

      id = R.id.tv_current_turnover;
      AppCompatTextView tvCurrentTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTurnover == null) {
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

      id = R.id.tv_turnover_subtitle_end;
      AppCompatTextView tvTurnoverSubtitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverSubtitleEnd == null) {
        break missingId;
      }

      id = R.id.tv_turnover_subtitle_start;
      AppCompatTextView tvTurnoverSubtitleStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverSubtitleStart == null) {
        break missingId;
      }

      id = R.id.tv_turnover_title;
      AppCompatTextView tvTurnoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverTitle == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if bind was given a view of another type.
      return new ItemTurnoverBinding((LinearLayoutCompat) rootView, group, ivTurnoverHint,
          progressBar, turnover, tvCurrentTurnover, tvOutOf, tvSetTurnover, tvTurnoverSubtitleEnd,
          tvTurnoverSubtitleStart, tvTurnoverTitle);
    }
    // id holds whatever the last assignment set. For example, if tv_out_of is absent, the lookups
    // for group through tv_current_turnover have passed and the exception names tv_out_of.
    // tv_set_turnover and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
