/*
 * Connects the card_conditions_panel layout to typed fields, one for each of thirteen required
 * child views, under a LinearLayout root. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind looks up each child by ID in a fixed order and calls the
 * private constructor only once all thirteen are found. A missing view ends binding with a
 * NullPointerException naming the first absent ID, so callers never receive a binding with null
 * fields.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.melsarel.brs2.feature_issue_card.R;

public final class CardConditionsPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView bkiCardView;

  @NonNull
  public final TextView bkiErrorTextView;

  @NonNull
  public final TextView bkiHintTextView;

  @NonNull
  public final SwitchMaterial bkiSwitchButton;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final LinearLayout llConditionsContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView mainConditionErrorTextView;

  @NonNull
  public final SwitchMaterial mainConditionSwitchButton;

  @NonNull
  public final TextView mainConditionTitleTextView;

  @NonNull
  public final RecyclerView rvConditions;

  @NonNull
  public final TextView titleBkiTextView;

  /**
   * Private, so bind is the only way in, and every field is set from a view it has already checked
   * for null.
   */
  private CardConditionsPanelBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialCardView bkiCardView, @NonNull TextView bkiErrorTextView,
      @NonNull TextView bkiHintTextView, @NonNull SwitchMaterial bkiSwitchButton,
      @NonNull ImageView ivChevron, @NonNull LinearLayout llConditionsContainer,
      @NonNull LinearLayout llTitle, @NonNull TextView mainConditionErrorTextView,
      @NonNull SwitchMaterial mainConditionSwitchButton,
      @NonNull TextView mainConditionTitleTextView, @NonNull RecyclerView rvConditions,
      @NonNull TextView titleBkiTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bkiCardView = bkiCardView;
    this.bkiErrorTextView = bkiErrorTextView;
    this.bkiHintTextView = bkiHintTextView;
    this.bkiSwitchButton = bkiSwitchButton;
    this.ivChevron = ivChevron;
    this.llConditionsContainer = llConditionsContainer;
    this.llTitle = llTitle;
    this.mainConditionErrorTextView = mainConditionErrorTextView;
    this.mainConditionSwitchButton = mainConditionSwitchButton;
    this.mainConditionTitleTextView = mainConditionTitleTextView;
    this.rvConditions = rvConditions;
    this.titleBkiTextView = titleBkiTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardConditionsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; under Android's inflation rules the root's layout_ attributes then
    // have no parent to apply to, and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardConditionsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the root gets layout params suited to
    // parent while the addView below decides attachment on its own.
    View root = inflater.inflate(R.layout.card_conditions_panel, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must be non-null whenever attachToParent is true,
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardConditionsPanelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.barrier;
      // Lookup order sets which ID is reported: if both barrier and rv_conditions are missing, the
      // block is left here and the message names barrier.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bki_card_view;
      MaterialCardView bkiCardView = ViewBindings.findChildViewById(rootView, id);
      if (bkiCardView == null) {
        break missingId;
      }

      id = R.id.bki_error_text_view;
      TextView bkiErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (bkiErrorTextView == null) {
        break missingId;
      }

      id = R.id.bki_hint_text_view;
      TextView bkiHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (bkiHintTextView == null) {
        break missingId;
      }

      id = R.id.bki_switch_button;
      SwitchMaterial bkiSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (bkiSwitchButton == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ll_conditions_container;
      LinearLayout llConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llConditionsContainer == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.main_condition_error_text_view;
      TextView mainConditionErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainConditionErrorTextView == null) {
        break missingId;
      }

      id = R.id.main_condition_switch_button;
      SwitchMaterial mainConditionSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (mainConditionSwitchButton == null) {
        break missingId;
      }

      id = R.id.main_condition_title_text_view;
      TextView mainConditionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainConditionTitleTextView == null) {
        break missingId;
      }

      id = R.id.rv_conditions;
      // The assignment casts the found view to RecyclerView, so an element of another class under
      // this ID fails with ClassCastException instead of reaching the null check.
      RecyclerView rvConditions = ViewBindings.findChildViewById(rootView, id);
      if (rvConditions == null) {
        break missingId;
      }

      id = R.id.title_bki_text_view;
      TextView titleBkiTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleBkiTextView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a view whose root is any other type fails
      // here with ClassCastException even after every lookup succeeded.
      return new CardConditionsPanelBinding((LinearLayout) rootView, barrier, bkiCardView,
          bkiErrorTextView, bkiHintTextView, bkiSwitchButton, ivChevron, llConditionsContainer,
          llTitle, mainConditionErrorTextView, mainConditionSwitchButton, mainConditionTitleTextView,
          rvConditions, titleBkiTextView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name so the message names the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
