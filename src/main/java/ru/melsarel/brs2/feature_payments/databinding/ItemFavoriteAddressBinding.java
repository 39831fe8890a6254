/*
 * Binds the favourite address card: the address text, the amount and its container, a count, an
 * image and an inner ConstraintLayout, all under a CardView root. inflate loads
 * R.layout.item_favorite_address and forwards the root to bind. bind checks six IDs in a fixed
 * order and fails on the first absent one, so a binding either holds every field or is never
 * created. Callers then fill the card through these references; nothing else is cached.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_payments.R;

public final class ItemFavoriteAddressBinding implements ViewBinding {
  /**
   * This CardView is the root returned by getRoot, not favoriteAddressRootLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView favoriteAddressAddressText;

  @NonNull
  public final TextView favoriteAddressAmount;

  @NonNull
  public final LinearLayoutCompat favoriteAddressAmountLayout;

  @NonNull
  public final TextView favoriteAddressCount;

  @NonNull
  public final AppCompatImageView favoriteAddressImage;

  /**
   * A ConstraintLayout found by ID inside the card; it is a child view, separate from the CardView
   * root.
   */
  @NonNull
  public final ConstraintLayout favoriteAddressRootLayout;

  /**
   * The constructor is private, so instances exist only after bind has found all six children.
   */
  private ItemFavoriteAddressBinding(@NonNull CardView rootView,
      @NonNull TextView favoriteAddressAddressText, @NonNull TextView favoriteAddressAmount,
      @NonNull LinearLayoutCompat favoriteAddressAmountLayout,
      @NonNull TextView favoriteAddressCount, @NonNull AppCompatImageView favoriteAddressImage,
      @NonNull ConstraintLayout favoriteAddressRootLayout) {
    this.rootView = rootView;
    this.favoriteAddressAddressText = favoriteAddressAddressText;
    this.favoriteAddressAmount = favoriteAddressAmount;
    this.favoriteAddressAmountLayout = favoriteAddressAmountLayout;
    this.favoriteAddressCount = favoriteAddressCount;
    this.favoriteAddressImage = favoriteAddressImage;
    this.favoriteAddressRootLayout = favoriteAddressRootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the card itself; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.item_favorite_address, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, so a tree missing both the address text and the root layout
      // reports the address text.
      id = R.id.favorite_address__address_text;
      TextView favoriteAddressAddressText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressAddressText == null) {
        break missingId;
      }

      id = R.id.favorite_address__amount;
      TextView favoriteAddressAmount = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressAmount == null) {
        break missingId;
      }

      id = R.id.favorite_address__amount_layout;
      LinearLayoutCompat favoriteAddressAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressAmountLayout == null) {
        break missingId;
      }

      id = R.id.favorite_address__count;
      TextView favoriteAddressCount = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressCount == null) {
        break missingId;
      }

      id = R.id.favorite_address__image;
      AppCompatImageView favoriteAddressImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressImage == null) {
        break missingId;
      }

      id = R.id.favorite_address__root_layout;
      ConstraintLayout favoriteAddressRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressRootLayout == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CardView; any other type throws
      // ClassCastException.
      return new ItemFavoriteAddressBinding((CardView) rootView, favoriteAddressAddressText,
          favoriteAddressAmount, favoriteAddressAmountLayout, favoriteAddressCount,
          favoriteAddressImage, favoriteAddressRootLayout);
    }
    // The name comes from the view's own Resources, so the message shows the full resource name of
    // the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
