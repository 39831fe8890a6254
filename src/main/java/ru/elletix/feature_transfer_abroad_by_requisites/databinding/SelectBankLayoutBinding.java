/*
 * Gives typed, non-null access to the views of the recipient bank layout: a card with a title icon
 * and text, a bank name row with an edit text and image, a bik edit text with a title and count
 * label, a corrAccount label and a bank name label. inflate builds the tree from
 * R.layout.select_bank_layout and hands the root to bind. bind checks all eleven children by id in
 * field order, fails on the first absent one, and only then calls the private constructor. The
 * fields are assigned once and read directly by callers.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.elletix.feature_transfer_abroad_by_requisites.R;

public final class SelectBankLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to ConstraintLayout, so this layout's
   * top-level view must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText bankName;

  @NonNull
  public final AppCompatImageView bankNameImage;

  @NonNull
  public final LinearLayoutCompat bankNameLayout;

  @NonNull
  public final AppCompatTextView bikCount;

  @NonNull
  public final AppCompatEditText bikEditText;

  @NonNull
  public final AppCompatTextView bikTitle;

  @NonNull
  public final AppCompatTextView corrAccount;

  @NonNull
  public final MaterialCardView cvRecipientBank;

  @NonNull
  public final AppCompatImageView ivRecipientBankTitle;

  @NonNull
  public final AppCompatTextView tvRecipientBankName;

  @NonNull
  public final TextView tvRecipientBankTitle;

  /**
   * Only bind calls this, after confirming each view exists, so no argument is ever null.
   */
  private SelectBankLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText bankName, @NonNull AppCompatImageView bankNameImage,
      @NonNull LinearLayoutCompat bankNameLayout, @NonNull AppCompatTextView bikCount,
      @NonNull AppCompatEditText bikEditText, @NonNull AppCompatTextView bikTitle,
      @NonNull AppCompatTextView corrAccount, @NonNull MaterialCardView cvRecipientBank,
      @NonNull AppCompatImageView ivRecipientBankTitle,
      @NonNull AppCompatTextView tvRecipientBankName, @NonNull TextView tvRecipientBankTitle) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.bankNameImage = bankNameImage;
    this.bankNameLayout = bankNameLayout;
    this.bikCount = bikCount;
    this.bikEditText = bikEditText;
    this.bikTitle = bikTitle;
    this.corrAccount = corrAccount;
    this.cvRecipientBank = cvRecipientBank;
    this.ivRecipientBankTitle = ivRecipientBankTitle;
    this.tvRecipientBankName = tvRecipientBankName;
    this.tvRecipientBankTitle = tvRecipientBankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container-specific layout params; the caller attaches
    // getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, yet gets the parent so the root's layout_ attributes are
    // resolved against it.
    View root = inflater.inflate(R.layout.select_bank_layout, parent, false);
    // Requesting attachment with a null parent ends in a NullPointerException at addView, so a
    // parent is required whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws with the root already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static SelectBankLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, once control leaves the block below, it identifies the
    // lookup that failed.
    int id;
    // Any null lookup breaks out of this block to the throw after it; e.g. if bik_count is
    // missing, bank_name through bank_name_layout were found and id holds R.id.bik_count.
    missingId: {
      id = R.id.bank_name;
      // Searches only the root's descendants and returns null when none matches; a match of
      // another view class fails the implicit cast with a ClassCastException.
      AppCompatEditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_name_image;
      AppCompatImageView bankNameImage = ViewBindings.findChildViewById(rootView, id);
      if (bankNameImage == null) {
        break missingId;
      }

      id = R.id.bank_name_layout;
      LinearLayoutCompat bankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLayout == null) {
        break missingId;
      }

      id = R.id.bik_count;
      AppCompatTextView bikCount = ViewBindings.findChildViewById(rootView, id);
      if (bikCount == null) {
        break missingId;
      }

      id = R.id.bik_edit_text;
      AppCompatEditText bikEditText = ViewBindings.findChildViewById(rootView, id);
      if (bikEditText == null) {
        break missingId;
      }

      id = R.id.bik_title;
      AppCompatTextView bikTitle = ViewBindings.findChildViewById(rootView, id);
      if (bikTitle == null) {
        break missingId;
      }

      id = R.id.corr_account;
      AppCompatTextView corrAccount = ViewBindings.findChildViewById(rootView, id);
      if (corrAccount == null) {
        break missingId;
      }

      id = R.id.cv_recipient_bank;
      MaterialCardView cvRecipientBank = ViewBindings.findChildViewById(rootView, id);
      if (cvRecipientBank == null) {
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

      // Runs only after all eleven lookups return views; a root that is not a ConstraintLayout
      // fails this cast.
      return new SelectBankLayoutBinding((ConstraintLayout) rootView, bankName, bankNameImage,
          bankNameLayout, bikCount, bikEditText, bikTitle, corrAccount, cvRecipientBank,
          ivRecipientBankTitle, tvRecipientBankName, tvRecipientBankTitle);
    }
    // Only a break reaches here; the resource name in package:type/entry form turns the numeric id
    // into a readable one such as one ending in id/bik_count.
    String missingId = rootView.getResources().getResourceName(id);
    // One NullPointerException type covers every missing view, so only the message tells which
    // view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
