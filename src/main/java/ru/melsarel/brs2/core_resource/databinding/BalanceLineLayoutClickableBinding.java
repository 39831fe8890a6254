/*
 * Binds the balance_line_layout_clickable view tree to three TextView fields. It uses the same
 * three IDs as BalanceLineLayoutBinding and differs only in the layout that inflate() uses. bind()
 * checks IDs only, not which layout the root came from, so any LinearLayout holding those three
 * views binds. It throws a NullPointerException naming the first ID not found.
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

public final class BalanceLineLayoutClickableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalForBalance;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView invisibleBalance;

  private BalanceLineLayoutClickableBinding(@NonNull LinearLayout rootView,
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
  public static BalanceLineLayoutClickableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceLineLayoutClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the layout root is returned. When attachToParent is true it is
    // added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.balance_line_layout_clickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceLineLayoutClickableBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path below can name the view that was not found.
    int id;
    // Each missing view breaks out of this labeled block. Falling past its end always means a
    // required view was absent.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BalanceLineLayoutClickableBinding((LinearLayout) rootView, additionalForBalance,
          cardBalance, invisibleBalance);
    }
    // Example: with additional_for_balance absent, the first lookup breaks and the message names
    // that ID. The later two are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
