/*
 * Holds typed references to the image, name and type views of the item_card_bonus_program_promo
 * layout, whose root is a LinearLayoutCompat. The inflate overloads create the layout and pass its
 * root to bind. bind finds each child by id and either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.elletix.mobbank.feature_bonus_program_promo.R;

public final class ItemCardBonusProgramPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView itemProductImage;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final TextView itemProductType;

  private ItemCardBonusProgramPromoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView itemProductImage, @NonNull TextView itemProductName,
      @NonNull TextView itemProductType) {
    this.rootView = rootView;
    this.itemProductImage = itemProductImage;
    this.itemProductName = itemProductName;
    this.itemProductType = itemProductType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBonusProgramPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBonusProgramPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflated root as the returned view, while passing parent
    // still supplies layout params that fit it. Attaching is done by hand, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_card_bonus_program_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBonusProgramPromoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order image, name, type; the first null breaks out with id set to that
    // lookup, so the views after it are never searched.
    missingId: {
      id = R.id.item_product__image;
      ShapeableImageView itemProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProductImage == null) {
        break missingId;
      }

      id = R.id.item_product__name;
      TextView itemProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemProductName == null) {
        break missingId;
      }

      id = R.id.item_product__type;
      TextView itemProductType = ViewBindings.findChildViewById(rootView, id);
      if (itemProductType == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayoutCompat.
      return new ItemCardBonusProgramPromoBinding((LinearLayoutCompat) rootView, itemProductImage,
          itemProductName, itemProductType);
    }
    // Only reached through a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
