/*
 * Wraps the service_charge_layout view tree in typed fields for a divider, a progress bar and
 * seven text views. Either inflate builds the tree from the layout resource and hands its root to
 * bind. bind resolves each of the nine children by id, in declaration order, and constructs the
 * binding only when every one is present. Otherwise it throws NullPointerException naming the
 * first absent id, so a layout that drops or renames one of these ids fails at bind time rather
 * than leaving a null field.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_card_info.R;

public final class ServiceChargeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class that carries the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCurrentTurnover;

  @NonNull
  public final AppCompatTextView tvOutOf;

  @NonNull
  public final AppCompatTextView tvSetTurnover;

  @NonNull
  public final AppCompatTextView tvTurnoverDate;

  @NonNull
  public final AppCompatTextView tvTurnoverInfo;

  @NonNull
  public final AppCompatTextView tvTurnoverSubtitle;

  @NonNull
  public final AppCompatTextView tvTurnoverTitle;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private ServiceChargeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvCurrentTurnover,
      @NonNull AppCompatTextView tvOutOf, @NonNull AppCompatTextView tvSetTurnover,
      @NonNull AppCompatTextView tvTurnoverDate, @NonNull AppCompatTextView tvTurnoverInfo,
      @NonNull AppCompatTextView tvTurnoverSubtitle, @NonNull AppCompatTextView tvTurnoverTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.progressBar = progressBar;
    this.tvCurrentTurnover = tvCurrentTurnover;
    this.tvOutOf = tvOutOf;
    this.tvSetTurnover = tvSetTurnover;
    this.tvTurnoverDate = tvTurnoverDate;
    this.tvTurnoverInfo = tvTurnoverInfo;
    this.tvTurnoverSubtitle = tvTurnoverSubtitle;
    this.tvTurnoverTitle = tvTurnoverTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceChargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so the returned root is always the layout's own top view.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.service_charge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceChargeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.tv_set_turnover;
      AppCompatTextView tvSetTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTurnover == null) {
        break missingId;
      }

      id = R.id.tv_turnover_date;
      AppCompatTextView tvTurnoverDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverDate == null) {
        break missingId;
      }

      id = R.id.tv_turnover_info;
      AppCompatTextView tvTurnoverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverInfo == null) {
        break missingId;
      }

      id = R.id.tv_turnover_subtitle;
      AppCompatTextView tvTurnoverSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_turnover_title;
      AppCompatTextView tvTurnoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the bound tree's top element is a
      // ConstraintLayout.
      return new ServiceChargeLayoutBinding((ConstraintLayout) rootView, divider, progressBar,
          tvCurrentTurnover, tvOutOf, tvSetTurnover, tvTurnoverDate, tvTurnoverInfo,
          tvTurnoverSubtitle, tvTurnoverTitle);
    }
    // Resolves the failing id to its resource name. For example, if divider and progressBar are
    // found but tv_current_turnover is not, the message names tv_current_turnover, and the ids
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
