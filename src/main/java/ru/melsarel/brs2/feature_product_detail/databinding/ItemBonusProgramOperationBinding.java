/*
 * Binds the item_bonus_program_operation layout, a CardView whose seven children become public
 * final fields: five text views, a ShapeableImageView and a plain ImageView. Callers get an
 * instance from either inflate overload, which creates the tree and forwards its root, or from
 * bind directly when the view already exists. bind checks the seven IDs one after another and
 * calls the private constructor only once all are present, so every field of a returned binding is
 * non-null. A missing child stops the checks and ends in a NullPointerException naming that ID.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_product_detail.R;

public final class ItemBonusProgramOperationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemBonusOperationAmount;

  @NonNull
  public final ShapeableImageView itemBonusOperationImage;

  @NonNull
  public final TextView itemBonusOperationMcc;

  @NonNull
  public final TextView itemBonusOperationName;

  @NonNull
  public final ImageView itemBonusOperationReason;

  @NonNull
  public final TextView itemBonusOperationShortDescription;

  @NonNull
  public final TextView itemBonusOperationTextAmount;

  private ItemBonusProgramOperationBinding(@NonNull CardView rootView,
      @NonNull TextView itemBonusOperationAmount,
      @NonNull ShapeableImageView itemBonusOperationImage,
      @NonNull TextView itemBonusOperationMcc, @NonNull TextView itemBonusOperationName,
      @NonNull ImageView itemBonusOperationReason,
      @NonNull TextView itemBonusOperationShortDescription,
      @NonNull TextView itemBonusOperationTextAmount) {
    this.rootView = rootView;
    this.itemBonusOperationAmount = itemBonusOperationAmount;
    this.itemBonusOperationImage = itemBonusOperationImage;
    this.itemBonusOperationMcc = itemBonusOperationMcc;
    this.itemBonusOperationName = itemBonusOperationName;
    this.itemBonusOperationReason = itemBonusOperationReason;
    this.itemBonusOperationShortDescription = itemBonusOperationShortDescription;
    this.itemBonusOperationTextAmount = itemBonusOperationTextAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusProgramOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no container
    // LayoutParams and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusProgramOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the CardView root itself; when attachToParent is
    // true the view is then added to parent explicitly.
    View root = inflater.inflate(R.layout.item_bonus_program_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusProgramOperationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      id = R.id.item_bonus_operation__amount;
      // Each found child is typed by this assignment, so a child of a different view class under
      // the same ID fails with ClassCastException rather than returning null.
      TextView itemBonusOperationAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemBonusOperationAmount == null) {
        break missingId;
      }

      id = R.id.item_bonus_operation__image;
      ShapeableImageView itemBonusOperationImage = ViewBindings.findChildViewById(rootView, id);
      if (itemBonusOperationImage == null) {
        break missingId;
      }

      id = R.id.item_bonus_operation__mcc;
      TextView itemBonusOperationMcc = ViewBindings.findChildViewById(rootView, id);
      if (itemBonusOperationMcc == null) {
        break missingId;
      }

      id = R.id.item_bonus_operation__name;
      TextView itemBonusOperationName = ViewBindings.findChildViewById(rootView, id);
      if (itemBonusOperationName == null) {
        break missingId;
      }

      id = R.id.item_bonus_operation__reason;
      ImageView itemBonusOperationReason = ViewBindings.findChildViewById(rootView, id);
      if (itemBonusOperationReason == null) {
        break missingId;
      }

      id = R.id.item_bonus_operation__short_description;
      TextView itemBonusOperationShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemBonusOperationShortDescription == null) {
        break missingId;
      }

      // This is the last of the seven checks; if, say, only item_bonus_operation__mcc and this ID
      // were missing, the error would name the mcc ID, since the checks stop at the first gap.
      id = R.id.item_bonus_operation__text_amount;
      TextView itemBonusOperationTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemBonusOperationTextAmount == null) {
        break missingId;
      }

      // The cast requires a CardView root. The arguments follow the constructor's parameter order,
      // and five of them share the TextView type, so a reorder in only one of the two lists would
      // swap views without any compile error.
      return new ItemBonusProgramOperationBinding((CardView) rootView, itemBonusOperationAmount,
          itemBonusOperationImage, itemBonusOperationMcc, itemBonusOperationName,
          itemBonusOperationReason, itemBonusOperationShortDescription,
          itemBonusOperationTextAmount);
    }
    // The message carries the resource name, in package:id/name form, of the first child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
