/*
 * Binds a showcase card layout to typed fields. inflate builds R.layout.item_account_new_showcase
 * and passes its root to bind, which requires a MaterialCardView root holding one ImageView child
 * under item_account_showcase__image.
 */
package ru.melsarel.brs2.feature_open_product_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_open_product_account.R;

public final class ItemAccountNewShowcaseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemAccountShowcaseImage;

  private ItemAccountNewShowcaseBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemAccountShowcaseImage) {
    this.rootView = rootView;
    this.itemAccountShowcaseImage = itemAccountShowcaseImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountNewShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountNewShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind always receives the card itself; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_new_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountNewShowcaseBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing ID can be reported.
    int id;
    missingId: {
      id = R.id.item_account_showcase__image;
      // The generic lookup is typed by this assignment, so a non-ImageView with this ID throws a
      // ClassCastException here.
      ImageView itemAccountShowcaseImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountShowcaseImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView.
      return new ItemAccountNewShowcaseBinding((MaterialCardView) rootView,
          itemAccountShowcaseImage);
    }
    // id still names the lookup that failed, and the resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
