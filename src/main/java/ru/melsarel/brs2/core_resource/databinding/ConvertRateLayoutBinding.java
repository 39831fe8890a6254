/*
 * Holds typed references to the views of the convert_rate_layout resource, so callers need no
 * repeated findViewById calls. Both inflate overloads create the view tree and pass it to bind.
 * bind looks up the five required children and stops at the first one that is absent, naming its
 * resource. The root is exposed through getRoot and must be a LinearLayoutCompat.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class ConvertRateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final LinearLayoutCompat amountClickable;

  @NonNull
  public final AppCompatTextView currency;

  @NonNull
  public final AppCompatTextView rate;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this private constructor, and only after every lookup returned a view, so none
   * of the fields holds null.
   */
  private ConvertRateLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amount, @NonNull LinearLayoutCompat amountClickable,
      @NonNull AppCompatTextView currency, @NonNull AppCompatTextView rate,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountClickable = amountClickable;
    this.currency = currency;
    this.rate = rate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only reads the parent's layout params and
    // attaching happens as a separate step below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.convert_rate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertRateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and breaks out, id
    // still names that view. If both amount and currency are absent, the block stops at amount and
    // only amount is reported.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_clickable;
      LinearLayoutCompat amountClickable = ViewBindings.findChildViewById(rootView, id);
      if (amountClickable == null) {
        break missingId;
      }

      id = R.id.currency;
      AppCompatTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.rate;
      AppCompatTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ConvertRateLayoutBinding((LinearLayoutCompat) rootView, amount, amountClickable,
          currency, rate, title);
    }
    // getResourceName turns the int ID into its full resource name, so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
