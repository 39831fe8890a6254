/*
 * Inflates or wraps the item_map layout, whose root CardView is also exposed as
 * promotionItemMapContainer, so both fields refer to the same object. bind does no child lookups:
 * it only rejects a null view and casts the root.
 */
package ru.melsarel.brs2.featurePromotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.melsarel.brs2.featurePromotions.R;

public final class ItemMapBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView promotionItemMapContainer;

  private ItemMapBinding(@NonNull CardView rootView, @NonNull CardView promotionItemMapContainer) {
    this.rootView = rootView;
    this.promotionItemMapContainer = promotionItemMapContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root, not the parent, comes back; attaching happens
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check makes a null argument fail with the
    // message "rootView" instead of failing on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself; a root that is not a CardView throws ClassCastException.
    CardView promotionItemMapContainer = (CardView) rootView;

    return new ItemMapBinding((CardView) rootView, promotionItemMapContainer);
  }
}
