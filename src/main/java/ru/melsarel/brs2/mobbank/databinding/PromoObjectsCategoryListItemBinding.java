/*
 * Finds the count text, image and title of one promo category row inside an inflated view and
 * holds them as typed fields. Both inflate overloads create the row from its layout and pass it to
 * bind, which checks the three ids in order and stops at the first one absent.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;

/**
 * Typed views of one row of the full promo category list (promo_objects_category_list_item),
 * LinearLayout root.
 */
public final class PromoObjectsCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  private PromoObjectsCategoryListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView count, @NonNull ImageView imageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoObjectsCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoObjectsCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params and addView
    // below does the attach; attachToParent true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.promo_objects_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoObjectsCategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the absent view: a row with count and
      // imageView but no title ends with id at R.id.title, and the message names title.
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      return new PromoObjectsCategoryListItemBinding((LinearLayout) rootView, count, imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
