/*
 * Binds the favourite payment card: an image, a title, a type badge, and a count shown as text
 * over a background image, with a progress bar beside them. inflate loads
 * R.layout.item_favorite_payment and forwards the root to bind. bind resolves six children by ID
 * in a fixed order and throws on the first absent one, so no partially filled binding is ever
 * built. Callers then update these fields directly, for example by switching between countLoading
 * and tvCount.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_payments.R;

public final class ItemFavoritePaymentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar countLoading;

  @NonNull
  public final ShapeableImageView favoritePaymentImage;

  @NonNull
  public final TextView favoritePaymentTitle;

  @NonNull
  public final ShapeableImageView favoritePaymentTypeBadge;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ShapeableImageView viewCountBackground;

  /**
   * The constructor is private, so instances exist only after bind has found all six children.
   */
  private ItemFavoritePaymentBinding(@NonNull CardView rootView,
      @NonNull ProgressBar countLoading, @NonNull ShapeableImageView favoritePaymentImage,
      @NonNull TextView favoritePaymentTitle,
      @NonNull ShapeableImageView favoritePaymentTypeBadge, @NonNull TextView tvCount,
      @NonNull ShapeableImageView viewCountBackground) {
    this.rootView = rootView;
    this.countLoading = countLoading;
    this.favoritePaymentImage = favoritePaymentImage;
    this.favoritePaymentTitle = favoritePaymentTitle;
    this.favoritePaymentTypeBadge = favoritePaymentTypeBadge;
    this.tvCount = tvCount;
    this.viewCountBackground = viewCountBackground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params are not resolved, and the card stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the card root, not parent; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.item_favorite_payment, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritePaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The count views are checked before the image and title, so a tree missing both
      // count_loading and favorite_payment__title reports count_loading.
      id = R.id.count_loading;
      ProgressBar countLoading = ViewBindings.findChildViewById(rootView, id);
      if (countLoading == null) {
        break missingId;
      }

      id = R.id.favorite_payment__image;
      ShapeableImageView favoritePaymentImage = ViewBindings.findChildViewById(rootView, id);
      if (favoritePaymentImage == null) {
        break missingId;
      }

      id = R.id.favorite_payment__title;
      TextView favoritePaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritePaymentTitle == null) {
        break missingId;
      }

      id = R.id.favorite_payment__type_badge;
      ShapeableImageView favoritePaymentTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (favoritePaymentTypeBadge == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_count_background;
      ShapeableImageView viewCountBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewCountBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a CardView.
      return new ItemFavoritePaymentBinding((CardView) rootView, countLoading,
          favoritePaymentImage, favoritePaymentTitle, favoritePaymentTypeBadge, tvCount,
          viewCountBackground);
    }
    // id holds the last ID tried, so the message names the first child in lookup order that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
