/*
 * Binds the three text views of the item_external_bank_layout row, for the bank's BIK,
 * correspondent account and name, to typed fields. inflate creates the row from XML and passes it
 * to bind. bind finds each child by id and builds the binding only if all three are present;
 * otherwise it throws with the resource name of the first missing one.
 */
package ru.elletix.feature_search_banks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.feature_search_banks.R;

public final class ItemExternalBankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bankBik;

  @NonNull
  public final AppCompatTextView bankCorrAccount;

  @NonNull
  public final AppCompatTextView bankName;

  private ItemExternalBankLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bankBik, @NonNull AppCompatTextView bankCorrAccount,
      @NonNull AppCompatTextView bankName) {
    this.rootView = rootView;
    this.bankBik = bankBik;
    this.bankCorrAccount = bankCorrAccount;
    this.bankName = bankName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExternalBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExternalBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so the parent only shapes layout params; attaching is done
    // explicitly below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_external_bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExternalBankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bank_bik, bank_corr_account, bank_name; if both bank_corr_account
    // and bank_name are missing, id holds R.id.bank_corr_account at the break, so only that one is
    // reported.
    missingId: {
      id = R.id.bank_bik;
      AppCompatTextView bankBik = ViewBindings.findChildViewById(rootView, id);
      if (bankBik == null) {
        break missingId;
      }

      id = R.id.bank_corr_account;
      AppCompatTextView bankCorrAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankCorrAccount == null) {
        break missingId;
      }

      id = R.id.bank_name;
      AppCompatTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      // Casting the root is unchecked by the lookups above, so any other root type throws
      // ClassCastException.
      return new ItemExternalBankLayoutBinding((LinearLayoutCompat) rootView, bankBik,
          bankCorrAccount, bankName);
    }
    // Only a break from the block reaches this point; the message carries the resource name for
    // the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
