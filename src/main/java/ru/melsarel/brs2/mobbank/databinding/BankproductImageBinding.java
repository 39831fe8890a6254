/*
 * Binds the five child views of an already-inflated view to typed fields. There is no inflate
 * here, so the caller must supply the view tree. bind looks the children up in declared order and
 * either returns the binding or throws a NullPointerException naming the first id missing from
 * rootView and its descendants. No cast is applied to the root, so any View type may be passed.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.melsarel.brs2.mobbank.R;

public final class BankproductImageBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView favouriteCardMark;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView productStatusLabel;

  private BankproductImageBinding(@NonNull View rootView, @NonNull ImageView backgroundImage,
      @NonNull ImageView cardImage, @NonNull ImageView favouriteCardMark, @NonNull ImageView logo,
      @NonNull TextView productStatusLabel) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cardImage = cardImage;
    this.favouriteCardMark = favouriteCardMark;
    this.logo = logo;
    this.productStatusLabel = productStatusLabel;
  }

  @NonNull
  public static BankproductImageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookup order decides which id is reported. If both cardImage and logo are absent, the
    // message names cardImage because it is searched first.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.favouriteCardMark;
      ImageView favouriteCardMark = rootView.findViewById(id);
      if (favouriteCardMark == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.productStatusLabel;
      TextView productStatusLabel = rootView.findViewById(id);
      if (productStatusLabel == null) {
        break missingId;
      }

      return new BankproductImageBinding(rootView, backgroundImage, cardImage, favouriteCardMark,
          logo, productStatusLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
