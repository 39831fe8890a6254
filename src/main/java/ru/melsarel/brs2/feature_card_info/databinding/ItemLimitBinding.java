/*
 * Holds typed references to the views of the item_limit layout: a progress bar and four text views
 * under a ConstraintLayout root. Both inflate methods end in bind, and callers holding an existing
 * view can call bind directly. bind looks up every child by id and builds an instance only when
 * all five are found.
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

public final class ItemLimitBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvFullLimit;

  @NonNull
  public final AppCompatTextView tvOutOf;

  @NonNull
  public final AppCompatTextView tvRemainingLimit;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field it
   * sets has already been checked for null.
   */
  private ItemLimitBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvFullLimit, @NonNull AppCompatTextView tvOutOf,
      @NonNull AppCompatTextView tvRemainingLimit, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvFullLimit = tvFullLimit;
    this.tvOutOf = tvOutOf;
    this.tvRemainingLimit = tvRemainingLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first and leaves this block at the first null, so only the first missing
    // view is reported and the views after it are not searched for.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_full_limit;
      AppCompatTextView tvFullLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvFullLimit == null) {
        break missingId;
      }

      id = R.id.tv_out_of;
      AppCompatTextView tvOutOf = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOf == null) {
        break missingId;
      }

      id = R.id.tv_remaining_limit;
      AppCompatTextView tvRemainingLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingLimit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the item_limit root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even when all five children were found.
      return new ItemLimitBinding((ConstraintLayout) rootView, progressBar, tvFullLimit, tvOutOf,
          tvRemainingLimit, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/tv_out_of, so a
    // missing tv_out_of yields the message "Missing required view with ID: " followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, so its layout_
    // attributes take no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means the returned root is
    // always the inflated view, never the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
