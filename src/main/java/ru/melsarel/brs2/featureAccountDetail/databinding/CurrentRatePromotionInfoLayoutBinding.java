/*
 * Gives typed access to the views of the current rate promotion info layout, whose root is a
 * ConstraintLayout. Either inflate call builds the view tree from that layout resource and passes
 * its root to bind. bind looks up twelve child views by ID and stores them in final fields, and it
 * can also wrap a tree that was inflated elsewhere. If any of the twelve IDs is not found, no
 * binding is made and bind throws with the resource name of that ID.
 */
package ru.melsarel.brs2.featureAccountDetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.featureAccountDetail.R;

public final class CurrentRatePromotionInfoLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonIssueCard;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final LinearLayout llCardsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCurrentRateHint;

  @NonNull
  public final AppCompatTextView tvCurrentTurnover;

  @NonNull
  public final AppCompatTextView tvExtendedPrompt;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNoProducts;

  @NonNull
  public final AppCompatTextView tvProductsTitle;

  @NonNull
  public final AppCompatTextView tvTurnoverDate;

  /**
   * Private so that bind is the only way to get an instance; it receives only views that bind has
   * already found, which is why every field can be marked non-null.
   */
  private CurrentRatePromotionInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonIssueCard, @NonNull View divider, @NonNull ImageView ivPrompt,
      @NonNull LinearLayout llCardsContainer, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvCurrentRateHint, @NonNull AppCompatTextView tvCurrentTurnover,
      @NonNull AppCompatTextView tvExtendedPrompt, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNoProducts, @NonNull AppCompatTextView tvProductsTitle,
      @NonNull AppCompatTextView tvTurnoverDate) {
    this.rootView = rootView;
    this.buttonIssueCard = buttonIssueCard;
    this.divider = divider;
    this.ivPrompt = ivPrompt;
    this.llCardsContainer = llCardsContainer;
    this.progressBar = progressBar;
    this.tvCurrentRateHint = tvCurrentRateHint;
    this.tvCurrentTurnover = tvCurrentTurnover;
    this.tvExtendedPrompt = tvExtendedPrompt;
    this.tvName = tvName;
    this.tvNoProducts = tvNoProducts;
    this.tvProductsTitle = tvProductsTitle;
    this.tvTurnoverDate = tvTurnoverDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentRatePromotionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is not attached to any container and no parent
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentRatePromotionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false because LayoutInflater returns the parent instead of the
    // new view when it attaches; this keeps root pointing at the layout's own top view for bind,
    // while parent can still supply layout params.
    View root = inflater.inflate(R.layout.current_rate_promotion_info_layout, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true, parent must not
    // be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentRatePromotionInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below first writes its ID into id and leaves this block at the first view that
    // is not found, so after a break id holds exactly the ID that failed; for example, if
    // iv_prompt is absent, the search stops there after only button_issue_card and divider were
    // found.
    missingId: {
      id = R.id.button_issue_card;
      // findChildViewById searches the descendants of rootView for this ID and returns null when
      // none matches.
      MaterialButton buttonIssueCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonIssueCard == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_prompt;
      ImageView ivPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.ll_cards_container;
      LinearLayout llCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardsContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_current_rate_hint;
      AppCompatTextView tvCurrentRateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRateHint == null) {
        break missingId;
      }

      id = R.id.tv_current_turnover;
      AppCompatTextView tvCurrentTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTurnover == null) {
        break missingId;
      }

      id = R.id.tv_extended_prompt;
      AppCompatTextView tvExtendedPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendedPrompt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_products;
      AppCompatTextView tvNoProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProducts == null) {
        break missingId;
      }

      id = R.id.tv_products_title;
      AppCompatTextView tvProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsTitle == null) {
        break missingId;
      }

      id = R.id.tv_turnover_date;
      AppCompatTextView tvTurnoverDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverDate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose top view is of another type fails
      // here with a ClassCastException rather than with the exception below.
      return new CurrentRatePromotionInfoLayoutBinding((ConstraintLayout) rootView, buttonIssueCard,
          divider, ivPrompt, llCardsContainer, progressBar, tvCurrentRateHint, tvCurrentTurnover,
          tvExtendedPrompt, tvName, tvNoProducts, tvProductsTitle, tvTurnoverDate);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
