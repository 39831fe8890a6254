/*
 * Inflates the item_sbp_logo_base layout, or wraps a view from it, and keeps its
 * LinearLayoutCompat root and the single image view found under it. Both inflate overloads end in
 * bind, which returns a complete binding or throws a NullPointerException naming the missing id.
 */
package ru.melsarel.brs2.core_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.R;

public final class ItemSbpLogoBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView sbpLogo;

  private ItemSbpLogoBaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView sbpLogo) {
    this.rootView = rootView;
    this.sbpLogo = sbpLogo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSbpLogoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSbpLogoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build LayoutParams; attaching is a separate step so the returned view
    // is this layout's root, not parent.
    View root = inflater.inflate(R.layout.item_sbp_logo_base, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSbpLogoBaseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.sbp_logo;
      AppCompatImageView sbpLogo = ViewBindings.findChildViewById(rootView, id);
      if (sbpLogo == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; any other view type fails the cast with
      // ClassCastException.
      return new ItemSbpLogoBaseBinding((LinearLayoutCompat) rootView, sbpLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
