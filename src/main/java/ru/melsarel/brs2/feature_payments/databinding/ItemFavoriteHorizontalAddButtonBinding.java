/*
 * Wraps the add-button item of the horizontal favourites row: a LinearLayout root holding one
 * MaterialButton. inflate loads R.layout.item_favorite_horizontal_add_button and passes the root
 * to bind. bind requires the button to be present before creating the binding.
 */
package ru.melsarel.brs2.feature_payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.feature_payments.R;

public final class ItemFavoriteHorizontalAddButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed; any other views in the layout are reachable only through getRoot.
   */
  @NonNull
  public final MaterialButton itemFavoriteAddButton;

  private ItemFavoriteHorizontalAddButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton itemFavoriteAddButton) {
    this.rootView = rootView;
    this.itemFavoriteAddButton = itemFavoriteAddButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteHorizontalAddButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteHorizontalAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the item root, not parent, which bind then wraps.
    View root = inflater.inflate(R.layout.item_favorite_horizontal_add_button, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteHorizontalAddButtonBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_favorite__add_button;
      MaterialButton itemFavoriteAddButton = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteAddButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemFavoriteHorizontalAddButtonBinding((LinearLayout) rootView,
          itemFavoriteAddButton);
    }
    // Only one ID is checked, so any failure here names item_favorite__add_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
