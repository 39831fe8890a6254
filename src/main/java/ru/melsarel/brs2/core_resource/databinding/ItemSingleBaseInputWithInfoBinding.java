/*
 * Inflates the item_single_base_input_with_info layout, whose MaterialCardView root holds one
 * nested layout, and exposes that part as its own ItemBaseInputWithInfoBinding. bind first finds
 * the nested root by id and then delegates to the nested class's bind, so a failure inside the
 * nested layout surfaces from that call rather than from this class.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.core_resource.R;

public final class ItemSingleBaseInputWithInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding, not a view; its own fields give access to the views inside item_base.
   */
  @NonNull
  public final ItemBaseInputWithInfoBinding itemBase;

  private ItemSingleBaseInputWithInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull ItemBaseInputWithInfoBinding itemBase) {
    this.rootView = rootView;
    this.itemBase = itemBase;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleBaseInputWithInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleBaseInputWithInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_base_input_with_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleBaseInputWithInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.item_base;
      // Looked up as a plain View because the nested binding's bind decides what type its root
      // must be.
      View itemBase = ViewBindings.findChildViewById(rootView, id);
      if (itemBase == null) {
        break missingId;
      }
      // Any child missing inside item_base makes this call throw before this binding is built.
      ItemBaseInputWithInfoBinding binding_itemBase = ItemBaseInputWithInfoBinding.bind(itemBase);

      // The cast throws ClassCastException unless the root is a MaterialCardView.
      return new ItemSingleBaseInputWithInfoBinding((MaterialCardView) rootView, binding_itemBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
