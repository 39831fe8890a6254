/*
 * View binding for the bank recipient layout: it looks up eight required child views once and
 * exposes them as final fields so callers skip repeated findViewById calls. Both inflate overloads
 * end in bind, which walks the ids in a fixed order and stops at the first one absent from the
 * tree. A fully built instance therefore has every field non-null; a layout missing any id fails
 * fast with a NullPointerException naming that id instead of yielding a partly filled binding.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.elletix.feature_transfer_abroad_by_requisites.R;

public final class BankRecipientLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the passed view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout bankRecipientNameLayout;

  @NonNull
  public final TextInputEditText bankRecipientNumberAccount;

  @NonNull
  public final TextInputLayout bankRecipientNumberAccountLayout;

  @NonNull
  public final MaterialCardView cvRecipientBank;

  @NonNull
  public final TextInputEditText etBankRecipientName;

  @NonNull
  public final AppCompatImageView ivRecipientBankTitle;

  @NonNull
  public final AppCompatTextView tvRecipientBankName;

  @NonNull
  public final TextView tvRecipientBankTitle;

  private BankRecipientLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout bankRecipientNameLayout,
      @NonNull TextInputEditText bankRecipientNumberAccount,
      @NonNull TextInputLayout bankRecipientNumberAccountLayout,
      @NonNull MaterialCardView cvRecipientBank, @NonNull TextInputEditText etBankRecipientName,
      @NonNull AppCompatImageView ivRecipientBankTitle,
      @NonNull AppCompatTextView tvRecipientBankName, @NonNull TextView tvRecipientBankTitle) {
    this.rootView = rootView;
    this.bankRecipientNameLayout = bankRecipientNameLayout;
    this.bankRecipientNumberAccount = bankRecipientNumberAccount;
    this.bankRecipientNumberAccountLayout = bankRecipientNumberAccountLayout;
    this.cvRecipientBank = cvRecipientBank;
    this.etBankRecipientName = etBankRecipientName;
    this.ivRecipientBankTitle = ivRecipientBankTitle;
    this.tvRecipientBankName = tvRecipientBankName;
    this.tvRecipientBankTitle = tvRecipientBankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static BankRecipientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankRecipientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // while this method decides on adding; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.bank_recipient_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankRecipientLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup that returns null breaks out of this labelled block to the throw below; only
    // reaching the end of the block returns a binding.
    missingId: {
      id = R.id.bank_recipient_name_layout;
      TextInputLayout bankRecipientNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankRecipientNameLayout == null) {
        break missingId;
      }

      id = R.id.bank_recipient_number_account;
      TextInputEditText bankRecipientNumberAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankRecipientNumberAccount == null) {
        break missingId;
      }

      id = R.id.bank_recipient_number_account_layout;
      TextInputLayout bankRecipientNumberAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankRecipientNumberAccountLayout == null) {
        break missingId;
      }

      id = R.id.cv_recipient_bank;
      MaterialCardView cvRecipientBank = ViewBindings.findChildViewById(rootView, id);
      if (cvRecipientBank == null) {
        break missingId;
      }

      id = R.id.et_bank_recipient_name;
      TextInputEditText etBankRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (etBankRecipientName == null) {
        break missingId;
      }

      id = R.id.iv_recipient_bank_title;
      AppCompatImageView ivRecipientBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipientBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_recipient_bank_name;
      AppCompatTextView tvRecipientBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientBankName == null) {
        break missingId;
      }

      id = R.id.tv_recipient_bank_title;
      TextView tvRecipientBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientBankTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even when every child was found.
      return new BankRecipientLayoutBinding((ConstraintLayout) rootView, bankRecipientNameLayout,
          bankRecipientNumberAccount, bankRecipientNumberAccountLayout, cvRecipientBank,
          etBankRecipientName, ivRecipientBankTitle, tvRecipientBankName, tvRecipientBankTitle);
    }
    // Turns the numeric id into its full resource name for the message; for example, if only
    // tv_recipient_bank_title is absent, the first seven lookups succeed, id still holds
    // R.id.tv_recipient_bank_title, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
