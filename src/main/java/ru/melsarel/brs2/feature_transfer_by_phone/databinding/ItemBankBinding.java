/*
 * Binds one bank list item, rooted at a MaterialCardView, to four typed child views: the bank
 * image, a shimmer container and two text views. inflate builds R.layout.item_bank and passes its
 * root to bind. bind looks up the ids in alphabetical order and throws on the first one missing.
 * There are no included layouts, so every field is a plain view found directly under the card.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_transfer_by_phone.R;

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivBank;

  @NonNull
  public final ShimmerFrameLayout shimmerFio;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiver;

  private ItemBankBinding(@NonNull MaterialCardView rootView, @NonNull ShapeableImageView ivBank,
      @NonNull ShimmerFrameLayout shimmerFio, @NonNull TextView tvName,
      @NonNull TextView tvReceiver) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.shimmerFio = shimmerFio;
    this.tvName = tvName;
    this.tvReceiver = tvReceiver;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when asked for, is done by hand after inflating, so bind always gets the card
    // itself. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_bank;
      ShapeableImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      // shimmer_fio is also an id in the transfer-by-phone layout. The lookup covers only this
      // item's subtree.
      id = R.id.shimmer_fio;
      ShimmerFrameLayout shimmerFio = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFio == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      // The cast requires the item's root to be a MaterialCardView, or ClassCastException is
      // thrown after all four lookups pass.
      return new ItemBankBinding((MaterialCardView) rootView, ivBank, shimmerFio, tvName,
          tvReceiver);
    }
    // Reached only through a break, when id is the first id not found. If iv_bank exists but
    // tv_name does not, the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
