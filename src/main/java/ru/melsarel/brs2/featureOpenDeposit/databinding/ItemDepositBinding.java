/*
 * Gives typed access to one deposit item inflated from R.layout.item_deposit: a card, a shimmer
 * container and four text views under a LinearLayout root. inflate creates the hierarchy and
 * delegates to bind. bind looks up the six children in field order and either returns a fully
 * filled binding or throws a NullPointerException naming the first absent id. Callers can
 * therefore use every field without checking it for null.
 */
package ru.melsarel.brs2.featureOpenDeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.featureOpenDeposit.R;

public final class ItemDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvContent;

  /**
   * Typed as ShimmerFrameLayout rather than View, so methods specific to that layout can be called
   * without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvNewRatePrompt;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRate;

  private ItemDepositBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cvContent,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView tvNewRatePrompt,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvPrompt, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.shimmer = shimmer;
    this.tvNewRatePrompt = tvNewRatePrompt;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPrompt = tvPrompt;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true. The layout is always
   * inflated unattached first, and then added by hand.
   */
  @NonNull
  public static ItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups follow field order, and the first break ends the block. If both cv_content and
      // tv_rate are absent, only cv_content is reported.
      id = R.id.cv_content;
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tv_new_rate_prompt;
      TextView tvNewRatePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRatePrompt == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // All six children were found. The root cast still throws ClassCastException if the item's
      // root is not a LinearLayout.
      return new ItemDepositBinding((LinearLayout) rootView, cvContent, shimmer, tvNewRatePrompt,
          tvPaymentAmount, tvPrompt, tvRate);
    }
    // getResourceName turns the saved id into text for the message, for example a name ending in
    // id/tv_prompt when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
