/*
 * Binds the item_auto_pay_operation layout: a CardView root with five TextView children and two
 * ConstraintLayout Guideline children. bind looks them up in a fixed order: amount, description,
 * the two guidelines, status, time, title. It stops at the first one missing, so the error always
 * names the earliest absent id in that order, even when later ones are missing too. Both inflate
 * overloads reach bind through the three-argument one.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_payments_help.R;

public final class ItemAutoPayOperationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView autoPayOperationAmount;

  @NonNull
  public final TextView autoPayOperationDescription;

  /**
   * The guidelines are held like the other views even though they only position their siblings,
   * and bind still requires both of them.
   */
  @NonNull
  public final Guideline autoPayOperationGuideline1;

  @NonNull
  public final Guideline autoPayOperationGuideline2;

  @NonNull
  public final TextView autoPayOperationStatus;

  @NonNull
  public final TextView autoPayOperationTime;

  @NonNull
  public final TextView autoPayOperationTitle;

  /**
   * Argument order matches the lookup order in bind. Swapping two same-typed parameters, such as
   * two of the TextViews, would still compile and assign the wrong fields.
   */
  private ItemAutoPayOperationBinding(@NonNull CardView rootView,
      @NonNull TextView autoPayOperationAmount, @NonNull TextView autoPayOperationDescription,
      @NonNull Guideline autoPayOperationGuideline1,
      @NonNull Guideline autoPayOperationGuideline2, @NonNull TextView autoPayOperationStatus,
      @NonNull TextView autoPayOperationTime, @NonNull TextView autoPayOperationTitle) {
    this.rootView = rootView;
    this.autoPayOperationAmount = autoPayOperationAmount;
    this.autoPayOperationDescription = autoPayOperationDescription;
    this.autoPayOperationGuideline1 = autoPayOperationGuideline1;
    this.autoPayOperationGuideline2 = autoPayOperationGuideline2;
    this.autoPayOperationStatus = autoPayOperationStatus;
    this.autoPayOperationTime = autoPayOperationTime;
    this.autoPayOperationTitle = autoPayOperationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoPayOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoPayOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call yields the CardView root, which bind casts. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_auto_pay_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoPayOperationBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.auto_pay_operation__amount;
      // Lookups search rootView's descendants, so none of these ids may sit on the CardView
      // itself.
      TextView autoPayOperationAmount = ViewBindings.findChildViewById(rootView, id);
      if (autoPayOperationAmount == null) {
        break missingId;
      }

      id = R.id.auto_pay_operation__description;
      TextView autoPayOperationDescription = ViewBindings.findChildViewById(rootView, id);
      if (autoPayOperationDescription == null) {
        break missingId;
      }

      // findChildViewById is generic and its result type is inferred from the variable. A view of
      // a different class under this id therefore fails with ClassCastException on assignment.
      id = R.id.auto_pay_operation__guideline_1;
      Guideline autoPayOperationGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (autoPayOperationGuideline1 == null) {
        break missingId;
      }

      id = R.id.auto_pay_operation__guideline_2;
      Guideline autoPayOperationGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (autoPayOperationGuideline2 == null) {
        break missingId;
      }

      id = R.id.auto_pay_operation__status;
      TextView autoPayOperationStatus = ViewBindings.findChildViewById(rootView, id);
      if (autoPayOperationStatus == null) {
        break missingId;
      }

      id = R.id.auto_pay_operation__time;
      TextView autoPayOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (autoPayOperationTime == null) {
        break missingId;
      }

      id = R.id.auto_pay_operation__title;
      TextView autoPayOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPayOperationTitle == null) {
        break missingId;
      }

      // All seven children were found at this point. The root cast still requires a CardView at
      // the top of the layout.
      return new ItemAutoPayOperationBinding((CardView) rootView, autoPayOperationAmount,
          autoPayOperationDescription, autoPayOperationGuideline1, autoPayOperationGuideline2,
          autoPayOperationStatus, autoPayOperationTime, autoPayOperationTitle);
    }
    // Example: if status and title are both absent, the checks stop at status, so the message ends
    // in id/auto_pay_operation__status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
