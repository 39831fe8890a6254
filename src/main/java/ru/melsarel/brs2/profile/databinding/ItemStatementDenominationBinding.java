/*
 * Binds an item_statement_denomination row made of four text views under a ConstraintLayout root.
 * The inflate overloads create the tree from the layout and delegate to bind. bind finds minus,
 * plus, tv_amount and tv_denomination in that order and throws a NullPointerException naming the
 * first absent id. Otherwise it keeps all four in public final fields for direct use.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.profile.R;

public final class ItemStatementDenominationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView plus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDenomination;

  private ItemStatementDenominationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView minus, @NonNull TextView plus, @NonNull TextView tvAmount,
      @NonNull TextView tvDenomination) {
    this.rootView = rootView;
    this.minus = minus;
    this.plus = plus;
    this.tvAmount = tvAmount;
    this.tvDenomination = tvDenomination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementDenominationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because addView is called on it after
   * inflating with attachment off.
   */
  @NonNull
  public static ItemStatementDenominationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statement_denomination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementDenominationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If tv_amount and tv_denomination are both missing, the break happens at tv_amount and only
    // its name appears in the message.
    missingId: {
      id = R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_denomination;
      TextView tvDenomination = ViewBindings.findChildViewById(rootView, id);
      if (tvDenomination == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemStatementDenominationBinding((ConstraintLayout) rootView, minus, plus,
          tvAmount, tvDenomination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
