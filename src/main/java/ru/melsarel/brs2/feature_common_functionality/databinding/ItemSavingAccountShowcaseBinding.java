/*
 * Wraps the item_saving_account_showcase layout, a MaterialCardView root holding a single required
 * image view. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the image by ID and either builds the binding or throws a NullPointerException naming the
 * missing ID. Since the only constructor call is in bind, the image field is never null on a built
 * binding.
 */
package ru.melsarel.brs2.feature_common_functionality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_common_functionality.R;

public final class ItemSavingAccountShowcaseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemSavingAccountShowcaseImage;

  private ItemSavingAccountShowcaseBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemSavingAccountShowcaseImage) {
    this.rootView = rootView;
    this.itemSavingAccountShowcaseImage = itemSavingAccountShowcaseImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavingAccountShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavingAccountShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: the root is always returned detached and
    // added manually below if requested.
    View root = inflater.inflate(R.layout.item_saving_account_showcase, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavingAccountShowcaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one child the labeled block has a single exit: if the image lookup fails, id still
    // holds R.id.item_saving_account_showcase__image for the error message.
    missingId: {
      id = R.id.item_saving_account_showcase__image;
      ImageView itemSavingAccountShowcaseImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSavingAccountShowcaseImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialCardView.
      return new ItemSavingAccountShowcaseBinding((MaterialCardView) rootView,
          itemSavingAccountShowcaseImage);
    }
    // Only reached when the image was missing; the resource name makes the exception message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
