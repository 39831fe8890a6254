/*
 * Holds typed references to the eleven child views of the item_package_active_sub layout, whose
 * root is a ConstraintLayout. The children are a barrier and a group (constraint helpers), an
 * icon, a progress bar and seven text views covering turnover, scale and subtitles. inflate
 * creates the layout and passes its root to bind, which looks up each child by id in a fixed
 * order. bind either builds the binding with every field set or throws, naming the first id it
 * could not find. The binding holds no other state; callers read the public fields and getRoot.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.mobbank.feature_bonus_program_promo.R;

public final class ItemPackageActiveSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helper views rather than drawn content, yet bind still
   * requires both ids to be present.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Setting visibility on a ConstraintLayout Group changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCurrentTurnover;

  @NonNull
  public final AppCompatTextView tvOutOf;

  @NonNull
  public final AppCompatTextView tvScaleText;

  @NonNull
  public final AppCompatTextView tvSetTurnover;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTurnoverSubtitleEnd;

  @NonNull
  public final AppCompatTextView tvTurnoverSubtitleStart;

  private ItemPackageActiveSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group group, @NonNull AppCompatImageView ivIcon,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvCurrentTurnover,
      @NonNull AppCompatTextView tvOutOf, @NonNull AppCompatTextView tvScaleText,
      @NonNull AppCompatTextView tvSetTurnover, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTurnoverSubtitleEnd,
      @NonNull AppCompatTextView tvTurnoverSubtitleStart) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.group = group;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvCurrentTurnover = tvCurrentTurnover;
    this.tvOutOf = tvOutOf;
    this.tvScaleText = tvScaleText;
    this.tvSetTurnover = tvSetTurnover;
    this.tvSubtitle = tvSubtitle;
    this.tvTurnoverSubtitleEnd = tvTurnoverSubtitleEnd;
    this.tvTurnoverSubtitleStart = tvTurnoverSubtitleStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageActiveSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageActiveSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not the parent, is returned and bound; parent only
    // supplies layout params. A true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_package_active_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageActiveSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the field order above, and each null breaks out with id naming that view; for
    // instance, a layout missing only tv_out_of fails after six lookups with tv_out_of in the
    // message.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Unlike the ids around it, this one is camel-cased, so the layout must declare progressBar
      // with exactly that spelling.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tv_scale_text;
      AppCompatTextView tvScaleText = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleText == null) {
        break missingId;
      }

      id = R.id.tv_set_turnover;
      AppCompatTextView tvSetTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTurnover == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      // The cast requires a ConstraintLayout root; the arguments follow the constructor's
      // parameter order, which matches the field order.
      return new ItemPackageActiveSubBinding((ConstraintLayout) rootView, barrier, group, ivIcon,
          progressBar, tvCurrentTurnover, tvOutOf, tvScaleText, tvSetTurnover, tvSubtitle,
          tvTurnoverSubtitleEnd, tvTurnoverSubtitleStart);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
