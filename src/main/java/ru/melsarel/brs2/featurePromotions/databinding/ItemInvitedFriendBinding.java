/*
 * Inflates or wraps the item_invited_friend layout and keeps typed references to its card root and
 * to the children held as ivImage, tvBounty, tvFio and tvStatus. Both inflate overloads end in
 * bind. bind looks up each child by resource ID in a fixed order and builds the holder only when
 * all four are found. The first lookup that fails ends with a NullPointerException naming that ID.
 * All fields are final, so a holder stays tied to the one view tree it was built from.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.featurePromotions.R;

public final class ItemInvitedFriendBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvBounty;

  @NonNull
  public final AppCompatTextView tvFio;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * The constructor is private, so bind is the only path that creates a holder, and it passes
   * nothing it has not already checked for null.
   */
  private ItemInvitedFriendBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivImage, @NonNull TextView tvBounty,
      @NonNull AppCompatTextView tvFio, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBounty = tvBounty;
    this.tvFio = tvFio;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitedFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent instead of the layout root. The parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_invited_friend, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitedFriendBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself. If iv_image
      // and tv_bounty are found but tv_fio is not, the break leaves id equal to R.id.tv_fio.
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_bounty;
      TextView tvBounty = ViewBindings.findChildViewById(rootView, id);
      if (tvBounty == null) {
        break missingId;
      }

      id = R.id.tv_fio;
      AppCompatTextView tvFio = ViewBindings.findChildViewById(rootView, id);
      if (tvFio == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ItemInvitedFriendBinding((MaterialCardView) rootView, ivImage, tvBounty, tvFio,
          tvStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
