/*
 * Binds the contact sheet layout. inflate builds the tree from R.layout.contact_sheet and hands
 * its root to bind. bind finds fourteen required views under a ConstraintLayout root, including a
 * Guideline and a Barrier, and returns them as typed final fields. Besides the contact's image,
 * letters, name and phone, the sheet has a contractor panel and a transfer-to-contact panel. The
 * inner views of both panels are bound directly here, not through nested bindings. Any absent ID
 * makes bind throw a NullPointerException that names it.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ru.melsarel.brs2.mobbank.R;

public final class ContactSheetBinding {
  /**
   * Returned by getRoot; the two panels below are children of it, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline and Barrier are ConstraintLayout helper views in the tree, so findViewById finds
   * them like any other child.
   */
  @NonNull
  public final Guideline centerVertical;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final TextView contactLetters;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView contractorCaption;

  @NonNull
  public final ImageView contractorIcon;

  /**
   * The contractor caption, icon, logo and panel are separate lookups, and all four must exist for
   * bind to succeed.
   */
  @NonNull
  public final ImageView contractorLogo;

  @NonNull
  public final ConstraintLayout contractorPanel;

  /**
   * Marker and text are separate views, and both must be present even if a screen hides them.
   */
  @NonNull
  public final ImageView isBankClientMarker;

  @NonNull
  public final TextView isBankClientText;

  @NonNull
  public final Barrier textBarrier;

  @NonNull
  public final ImageView transferIcon;

  @NonNull
  public final ConstraintLayout transferToContactPanel;

  /**
   * Private; only bind calls it, passing the root and then the children in field order by
   * position.
   */
  private ContactSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerVertical, @NonNull ImageView contactImage,
      @NonNull TextView contactLetters, @NonNull TextView contactName,
      @NonNull TextView contactPhone, @NonNull TextView contractorCaption,
      @NonNull ImageView contractorIcon, @NonNull ImageView contractorLogo,
      @NonNull ConstraintLayout contractorPanel, @NonNull ImageView isBankClientMarker,
      @NonNull TextView isBankClientText, @NonNull Barrier textBarrier,
      @NonNull ImageView transferIcon, @NonNull ConstraintLayout transferToContactPanel) {
    this.rootView = rootView;
    this.centerVertical = centerVertical;
    this.contactImage = contactImage;
    this.contactLetters = contactLetters;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.contractorCaption = contractorCaption;
    this.contractorIcon = contractorIcon;
    this.contractorLogo = contractorLogo;
    this.contractorPanel = contractorPanel;
    this.isBankClientMarker = isBankClientMarker;
    this.isBankClientText = isBankClientText;
    this.textBarrier = textBarrier;
    this.transferIcon = transferIcon;
    this.transferToContactPanel = transferToContactPanel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout parameters and is not attached.
   */
  @NonNull
  public static ContactSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ContactSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root and not parent. parent still
    // supplies layout parameters, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.contact_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSheetBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the ID that returned null.
    int id;
    missingId: {
      // Lookups follow field order, so only the first missing view in this sequence is reported.
      id = R.id.center_vertical;
      Guideline centerVertical = rootView.findViewById(id);
      if (centerVertical == null) {
        break missingId;
      }

      id = R.id.contact_image;
      ImageView contactImage = rootView.findViewById(id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_letters;
      TextView contactLetters = rootView.findViewById(id);
      if (contactLetters == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contractor_caption;
      TextView contractorCaption = rootView.findViewById(id);
      if (contractorCaption == null) {
        break missingId;
      }

      id = R.id.contractor_icon;
      ImageView contractorIcon = rootView.findViewById(id);
      if (contractorIcon == null) {
        break missingId;
      }

      id = R.id.contractor_logo;
      ImageView contractorLogo = rootView.findViewById(id);
      if (contractorLogo == null) {
        break missingId;
      }

      id = R.id.contractor_panel;
      ConstraintLayout contractorPanel = rootView.findViewById(id);
      if (contractorPanel == null) {
        break missingId;
      }

      id = R.id.is_bank_client_marker;
      ImageView isBankClientMarker = rootView.findViewById(id);
      if (isBankClientMarker == null) {
        break missingId;
      }

      id = R.id.is_bank_client_text;
      TextView isBankClientText = rootView.findViewById(id);
      if (isBankClientText == null) {
        break missingId;
      }

      id = R.id.text_barrier;
      // The typed lookup casts to Barrier, so a view of another type under this ID throws
      // ClassCastException instead of returning null.
      Barrier textBarrier = rootView.findViewById(id);
      if (textBarrier == null) {
        break missingId;
      }

      id = R.id.transfer_icon;
      ImageView transferIcon = rootView.findViewById(id);
      if (transferIcon == null) {
        break missingId;
      }

      id = R.id.transfer_to_contact_panel;
      ConstraintLayout transferToContactPanel = rootView.findViewById(id);
      if (transferToContactPanel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type makes bind throw
      // ClassCastException.
      return new ContactSheetBinding((ConstraintLayout) rootView, centerVertical, contactImage,
          contactLetters, contactName, contactPhone, contractorCaption, contractorIcon, contractorLogo,
          contractorPanel, isBankClientMarker, isBankClientText, textBarrier, transferIcon,
          transferToContactPanel);
    }
    // getResourceName turns the int ID into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
