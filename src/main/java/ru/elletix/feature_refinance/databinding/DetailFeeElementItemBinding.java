/*
 * Binds the detail_fee_element_item layout into one object with a final field for each of its five
 * required child views under a ConstraintLayout root. The inflate overloads produce the tree and
 * hand it to bind. bind checks each id in the order the fields are declared and calls the private
 * constructor only after all five are found. Otherwise it throws with the name of the first
 * missing id.
 */
package ru.elletix.feature_refinance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.feature_refinance.R;

public final class DetailFeeElementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountFeeWhenCondition;

  @NonNull
  public final TextView amountFeeWhenConditionNot;

  /**
   * A LinearLayoutCompat inside the ConstraintLayout root. bind assigns the found view to this
   * type, so the view with this id must be that class or a subclass, or a ClassCastException
   * follows.
   */
  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final AppCompatImageView questionConditionNot;

  @NonNull
  public final TextView title;

  private DetailFeeElementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountFeeWhenCondition, @NonNull TextView amountFeeWhenConditionNot,
      @NonNull LinearLayoutCompat infoLayout, @NonNull AppCompatImageView questionConditionNot,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.amountFeeWhenCondition = amountFeeWhenCondition;
    this.amountFeeWhenConditionNot = amountFeeWhenConditionNot;
    this.infoLayout = infoLayout;
    this.questionConditionNot = questionConditionNot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFeeElementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFeeElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_fee_element_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFeeElementItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor call and lands on the exception, which is
    // the only way bind fails for a missing child.
    missingId: {
      id = R.id.amount_fee_when_condition;
      TextView amountFeeWhenCondition = ViewBindings.findChildViewById(rootView, id);
      if (amountFeeWhenCondition == null) {
        break missingId;
      }

      id = R.id.amount_fee_when_condition_not;
      TextView amountFeeWhenConditionNot = ViewBindings.findChildViewById(rootView, id);
      if (amountFeeWhenConditionNot == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.question_condition_not;
      AppCompatImageView questionConditionNot = ViewBindings.findChildViewById(rootView, id);
      if (questionConditionNot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DetailFeeElementItemBinding((ConstraintLayout) rootView, amountFeeWhenCondition,
          amountFeeWhenConditionNot, infoLayout, questionConditionNot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if amount_fee_when_condition_not is absent, the first lookup succeeds and the
    // second breaks. The message is the prefix joined with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
