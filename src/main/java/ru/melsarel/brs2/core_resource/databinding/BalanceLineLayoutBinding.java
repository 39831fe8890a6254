/*
 * Binds the balance_line_layout view tree to three TextView fields. inflate() inflates the layout
 * and passes the root to bind(). bind() looks up additional_for_balance, card_balance and
 * invisible_balance in that order and throws a NullPointerException naming the first one missing.
 * The root must be a LinearLayout, and it is returned by getRoot().
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class BalanceLineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalForBalance;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView invisibleBalance;

  private BalanceLineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalForBalance, @NonNull TextView cardBalance,
      @NonNull TextView invisibleBalance) {
    this.rootView = rootView;
    this.additionalForBalance = additionalForBalance;
    this.cardBalance = cardBalance;
    this.invisibleBalance = invisibleBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root. If attachToParent is
    // true, it is added to parent by hand, which then must be non-null.
    View root = inflater.inflate(R.layout.balance_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceLineLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Any absent view jumps to the exception below; the return inside runs only when all three
    // were found.
    missingId: {
      id = R.id.additional_for_balance;
      TextView additionalForBalance = ViewBindings.findChildViewById(rootView, id);
      if (additionalForBalance == null) {
        break missingId;
      }

      id = R.id.card_balance;
      TextView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.invisible_balance;
      TextView invisibleBalance = ViewBindings.findChildViewById(rootView, id);
      if (invisibleBalance == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new BalanceLineLayoutBinding((LinearLayout) rootView, additionalForBalance,
          cardBalance, invisibleBalance);
    }
    // Example: if only card_balance is missing, id is R.id.card_balance, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
