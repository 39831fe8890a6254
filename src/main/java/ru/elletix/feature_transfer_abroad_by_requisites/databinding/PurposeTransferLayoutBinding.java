/*
 * Gives typed, non-null access to the views of the purpose-of-transfer layout: a card with a title
 * icon and text, a name line, and three input fields (Fio, IBAN, other info), each wrapped in a
 * TextInputLayout, two of them with a title label. inflate builds the tree from
 * R.layout.purpose_transfer_layout and passes its root to bind. bind looks up every child by id
 * and stops at the first one it cannot find, then hands them all to the private constructor.
 * Callers then read the public final fields and getRoot, which stay fixed for the life of the
 * binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.elletix.feature_transfer_abroad_by_requisites.R;

public final class PurposeTransferLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; typed as ConstraintLayout because bind casts the
   * root view to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvPurposeTransfer;

  @NonNull
  public final TextInputEditText etRecipientFio;

  @NonNull
  public final TextInputEditText etRecipientIban;

  @NonNull
  public final TextInputEditText etRecipientOtherInfo;

  @NonNull
  public final AppCompatImageView ivPurposeTransferTitle;

  @NonNull
  public final LinearLayoutCompat purposeNameLayout;

  @NonNull
  public final TextInputLayout recipientFioLayout;

  @NonNull
  public final TextInputLayout recipientIbanLayout;

  @NonNull
  public final AppCompatTextView recipientIbanTitle;

  @NonNull
  public final TextInputLayout recipientOtherInfoLayout;

  @NonNull
  public final AppCompatTextView recipientOtherInfoTitle;

  @NonNull
  public final TextView tvPurposeTransferTitle;

  @NonNull
  public final AppCompatTextView tvRecipientName;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null before calling here.
   */
  private PurposeTransferLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvPurposeTransfer, @NonNull TextInputEditText etRecipientFio,
      @NonNull TextInputEditText etRecipientIban, @NonNull TextInputEditText etRecipientOtherInfo,
      @NonNull AppCompatImageView ivPurposeTransferTitle,
      @NonNull LinearLayoutCompat purposeNameLayout, @NonNull TextInputLayout recipientFioLayout,
      @NonNull TextInputLayout recipientIbanLayout, @NonNull AppCompatTextView recipientIbanTitle,
      @NonNull TextInputLayout recipientOtherInfoLayout,
      @NonNull AppCompatTextView recipientOtherInfoTitle, @NonNull TextView tvPurposeTransferTitle,
      @NonNull AppCompatTextView tvRecipientName) {
    this.rootView = rootView;
    this.cvPurposeTransfer = cvPurposeTransfer;
    this.etRecipientFio = etRecipientFio;
    this.etRecipientIban = etRecipientIban;
    this.etRecipientOtherInfo = etRecipientOtherInfo;
    this.ivPurposeTransferTitle = ivPurposeTransferTitle;
    this.purposeNameLayout = purposeNameLayout;
    this.recipientFioLayout = recipientFioLayout;
    this.recipientIbanLayout = recipientIbanLayout;
    this.recipientIbanTitle = recipientIbanTitle;
    this.recipientOtherInfoLayout = recipientOtherInfoLayout;
    this.recipientOtherInfoTitle = recipientOtherInfoTitle;
    this.tvPurposeTransferTitle = tvPurposeTransferTitle;
    this.tvRecipientName = tvRecipientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ attributes into layout params,
   * and nothing is attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PurposeTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurposeTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while the parent still lets it
    // build layout params suited to that container; attaching is done below, only on request.
    View root = inflater.inflate(R.layout.purpose_transfer_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static PurposeTransferLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found, which the error message below relies on.
    int id;
    // Lookups run in field order and the first null breaks out, so with several views missing only
    // the first is reported, e.g. cv_purpose_transfer ahead of et_recipient_fio.
    missingId: {
      id = R.id.cv_purpose_transfer;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // none has the id; the result is cast to the declared type, so a view of a different class
      // under this id fails with a ClassCastException here.
      MaterialCardView cvPurposeTransfer = ViewBindings.findChildViewById(rootView, id);
      if (cvPurposeTransfer == null) {
        break missingId;
      }

      id = R.id.et_recipient_fio;
      TextInputEditText etRecipientFio = ViewBindings.findChildViewById(rootView, id);
      if (etRecipientFio == null) {
        break missingId;
      }

      id = R.id.et_recipient_iban;
      TextInputEditText etRecipientIban = ViewBindings.findChildViewById(rootView, id);
      if (etRecipientIban == null) {
        break missingId;
      }

      id = R.id.et_recipient_other_info;
      TextInputEditText etRecipientOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (etRecipientOtherInfo == null) {
        break missingId;
      }

      id = R.id.iv_purpose_transfer_title;
      AppCompatImageView ivPurposeTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPurposeTransferTitle == null) {
        break missingId;
      }

      id = R.id.purpose_name_layout;
      LinearLayoutCompat purposeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (purposeNameLayout == null) {
        break missingId;
      }

      id = R.id.recipient_fio_layout;
      TextInputLayout recipientFioLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientFioLayout == null) {
        break missingId;
      }

      id = R.id.recipient_iban_layout;
      TextInputLayout recipientIbanLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientIbanLayout == null) {
        break missingId;
      }

      id = R.id.recipient_iban_title;
      AppCompatTextView recipientIbanTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientIbanTitle == null) {
        break missingId;
      }

      id = R.id.recipient_other_info_layout;
      TextInputLayout recipientOtherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientOtherInfoLayout == null) {
        break missingId;
      }

      id = R.id.recipient_other_info_title;
      AppCompatTextView recipientOtherInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientOtherInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_purpose_transfer_title;
      TextView tvPurposeTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeTransferTitle == null) {
        break missingId;
      }

      id = R.id.tv_recipient_name;
      AppCompatTextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the root passed to bind must itself
      // be a ConstraintLayout or this cast throws.
      return new PurposeTransferLayoutBinding((ConstraintLayout) rootView, cvPurposeTransfer,
          etRecipientFio, etRecipientIban, etRecipientOtherInfo, ivPurposeTransferTitle,
          purposeNameLayout, recipientFioLayout, recipientIbanLayout, recipientIbanTitle,
          recipientOtherInfoLayout, recipientOtherInfoTitle, tvPurposeTransferTitle,
          tvRecipientName);
    }
    // Reached only through a break; getResourceName expands the failed id into its
    // package:type/entry form, e.g. ending in id/et_recipient_iban, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning a partial binding keeps every public field non-null,
    // matching their @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
