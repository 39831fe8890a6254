/*
 * Holds typed references to the two image views and the title text view inside the card-rooted
 * banner layout. The inflate overloads inflate that layout and delegate to bind, which looks up
 * the three children by ID in order. bind returns a binding only when every child is found, and
 * otherwise throws with the name of the first missing ID.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.featurePromotions.R;

public final class LayoutInviteFriendHistoryBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView icEsiaCheck;

  @NonNull
  public final ImageView ivEsiaIcon;

  @NonNull
  public final TextView tvEsiaTitle;

  private LayoutInviteFriendHistoryBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView icEsiaCheck, @NonNull ImageView ivEsiaIcon, @NonNull TextView tvEsiaTitle) {
    this.rootView = rootView;
    this.icEsiaCheck = icEsiaCheck;
    this.ivEsiaIcon = ivEsiaIcon;
    this.tvEsiaTitle = tvEsiaTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteFriendHistoryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated card gets no parent layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteFriendHistoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent only supplies layout parameters here,
    // and it is added to explicitly below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_invite_friend_history_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteFriendHistoryBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id always holds
    // the ID of the lookup that just failed.
    missingId: {
      id = R.id.ic_esia_check;
      ImageView icEsiaCheck = ViewBindings.findChildViewById(rootView, id);
      if (icEsiaCheck == null) {
        break missingId;
      }

      id = R.id.iv_esia_icon;
      ImageView ivEsiaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEsiaIcon == null) {
        break missingId;
      }

      id = R.id.tv_esia_title;
      TextView tvEsiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEsiaTitle == null) {
        break missingId;
      }

      // This succeeds only if the layout's root is a MaterialCardView. A different root type fails
      // the cast with ClassCastException.
      return new LayoutInviteFriendHistoryBannerBinding((MaterialCardView) rootView, icEsiaCheck,
          ivEsiaIcon, tvEsiaTitle);
    }
    // If tv_esia_title alone were absent, id would still equal R.id.tv_esia_title here, and the
    // message would name that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
