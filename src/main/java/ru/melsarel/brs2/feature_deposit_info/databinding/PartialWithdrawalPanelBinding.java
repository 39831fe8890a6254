/*
 * Binds the partial withdrawal panel layout: an info icon, an amount row, and text views for the
 * amount, its currency and a limit. Both inflate overloads end in bind, which checks five ids in
 * turn and throws, naming the first one it cannot find. Otherwise bind builds the instance through
 * the private constructor, with the root cast to LinearLayoutCompat.
 */
package ru.melsarel.brs2.feature_deposit_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_deposit_info.R;

public final class PartialWithdrawalPanelBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; its type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayoutCompat llAmount;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvLimit;

  private PartialWithdrawalPanelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivInfo, @NonNull LinearLayoutCompat llAmount,
      @NonNull AppCompatTextView tvAmount, @NonNull TextView tvCurrency,
      @NonNull AppCompatTextView tvLimit) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.llAmount = llAmount;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialWithdrawalPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the panel root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialWithdrawalPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply the root's layout params while
    // still returning the panel root itself for bind.
    View root = inflater.inflate(R.layout.partial_withdrawal_panel, parent, false);
    // A true flag requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialWithdrawalPanelBinding bind(@NonNull View rootView) {
    // Last id tried; after a break it names the absent view in the exception.
    int id;
    // Each lookup breaks out of this block on a null result, so the return inside is reached only
    // when all five views exist.
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayoutCompat llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      AppCompatTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException even though
      // every id was found.
      return new PartialWithdrawalPanelBinding((LinearLayoutCompat) rootView, ivInfo, llAmount,
          tvAmount, tvCurrency, tvLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
