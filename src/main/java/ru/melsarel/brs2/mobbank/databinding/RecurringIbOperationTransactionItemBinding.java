/*
 * Finds the header panel, header date text, main text, state, amount and image of one transaction
 * row of a recurring operation and holds them with the row root. bind checks the six ids in the
 * order listed and stops at the first one absent, throwing a NullPointerException that names it.
 * Both inflate overloads end in bind.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.mobbank.R;

/**
 * One transaction row of a recurring bank operation: date header, text, state, amount and logo.
 */
public final class RecurringIbOperationTransactionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so a view of any class with this id passes bind, and only View members
   * such as visibility are available through this field.
   */
  @NonNull
  public final View headerPanel;

  @NonNull
  public final TextView headerDateText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final ImageView imageView;

  private RecurringIbOperationTransactionItemBinding(@NonNull LinearLayout rootView, @NonNull View headerPanel, @NonNull TextView headerDateText, @NonNull TextView text, @NonNull TextView state, @NonNull TextView amountValue, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.headerPanel = headerPanel;
    this.headerDateText = headerDateText;
    this.text = text;
    this.state = state;
    this.amountValue = amountValue;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringIbOperationTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root's layout_ attributes yield no layout params, so a row meant
    // for a list should go through the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringIbOperationTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recurring_ib_operation_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringIbOperationTransactionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; for example, if state is absent, headerPanel, headerDateText
      // and text are found, id is left at R.id.state, and amountValue and imageView are never
      // searched.
      id = R.id.headerPanel;
      View headerPanel = rootView.findViewById(id);
      if (headerPanel == null) {
        break missingId;
      }
      id = R.id.headerDateText;
      TextView headerDateText = rootView.findViewById(id);
      if (headerDateText == null) {
        break missingId;
      }
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }
      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }
      id = R.id.amountValue;
      TextView amountValue = rootView.findViewById(id);
      if (amountValue == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }
      // The root cast comes last, so a root that is not a LinearLayout fails with
      // ClassCastException only after all six lookups succeed.
      return new RecurringIbOperationTransactionItemBinding((LinearLayout) rootView, headerPanel, headerDateText, text, state, amountValue, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
