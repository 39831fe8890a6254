/*
 * Binds the item_appeal_info view tree, a LinearLayout root holding a card, three text views and
 * an icon, to typed fields. Either inflate overload creates the tree and calls bind, which checks
 * the five child ids in order. The first absent id ends the lookups and goes into the exception
 * message; otherwise the private constructor stores all five children plus the root.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.profile.R;

public final class ItemAppealInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView addClaimCardView;

  @NonNull
  public final TextView appealFilingInfoTextView1;

  @NonNull
  public final TextView appealFilingInfoTextView2;

  @NonNull
  public final TextView appealFilingInfoTextView3;

  @NonNull
  public final ImageView ivClaimIcon;

  /**
   * bind null-checks the five child arguments before this runs; the root arrives through a cast in
   * bind, not a lookup.
   */
  private ItemAppealInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView addClaimCardView, @NonNull TextView appealFilingInfoTextView1,
      @NonNull TextView appealFilingInfoTextView2, @NonNull TextView appealFilingInfoTextView3,
      @NonNull ImageView ivClaimIcon) {
    this.rootView = rootView;
    this.addClaimCardView = addClaimCardView;
    this.appealFilingInfoTextView1 = appealFilingInfoTextView1;
    this.appealFilingInfoTextView2 = appealFilingInfoTextView2;
    this.appealFilingInfoTextView3 = appealFilingInfoTextView3;
    this.ivClaimIcon = ivClaimIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params for the root, so the root's own
    // layout_ attributes are not applied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_appeal_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent is @Nullable, so a null here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.add_claim_card_view;
      MaterialCardView addClaimCardView = ViewBindings.findChildViewById(rootView, id);
      if (addClaimCardView == null) {
        break missingId;
      }

      // Lookups run in this order, so with both _2 and _3 absent only _2 is reported.
      id = R.id.appeal_filing_info_text_view_1;
      TextView appealFilingInfoTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (appealFilingInfoTextView1 == null) {
        break missingId;
      }

      id = R.id.appeal_filing_info_text_view_2;
      TextView appealFilingInfoTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appealFilingInfoTextView2 == null) {
        break missingId;
      }

      id = R.id.appeal_filing_info_text_view_3;
      TextView appealFilingInfoTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appealFilingInfoTextView3 == null) {
        break missingId;
      }

      id = R.id.iv_claim_icon;
      ImageView ivClaimIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, and only after
      // all five children were found.
      return new ItemAppealInfoBinding((LinearLayout) rootView, addClaimCardView,
          appealFilingInfoTextView1, appealFilingInfoTextView2, appealFilingInfoTextView3,
          ivClaimIcon);
    }
    // Thrown as a NullPointerException with the resource name appended; for example, the message
    // ends in id/iv_claim_icon when only the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
