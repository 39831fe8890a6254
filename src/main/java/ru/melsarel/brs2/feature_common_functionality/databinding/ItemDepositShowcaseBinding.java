/*
 * Wraps the item_deposit_showcase layout, whose root is a MaterialCardView, and exposes its image
 * and name children as typed fields. Both inflate overloads inflate the layout and then delegate
 * to bind. bind looks up each required child by ID and throws a NullPointerException naming the
 * first one it cannot find. The constructor is private and reached only from bind, so a binding
 * exists only when both children were found.
 */
package ru.melsarel.brs2.feature_common_functionality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_common_functionality.R;

public final class ItemDepositShowcaseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemDepositShowcaseImage;

  @NonNull
  public final TextView itemDepositShowcaseName;

  private ItemDepositShowcaseBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemDepositShowcaseImage, @NonNull TextView itemDepositShowcaseName) {
    this.rootView = rootView;
    this.itemDepositShowcaseImage = itemDepositShowcaseImage;
    this.itemDepositShowcaseName = itemDepositShowcaseName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflated root, not the parent, comes back. The
    // parent still supplies the layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_deposit_showcase, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositShowcaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a missing child breaks out with id still holding that child's ID, so the code
    // after the block names the exact view that was absent. For example, if the image is found but
    // the name is not, id equals R.id.item_deposit_showcase__name when the message is built.
    missingId: {
      id = R.id.item_deposit_showcase__image;
      ImageView itemDepositShowcaseImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDepositShowcaseImage == null) {
        break missingId;
      }

      id = R.id.item_deposit_showcase__name;
      TextView itemDepositShowcaseName = ViewBindings.findChildViewById(rootView, id);
      if (itemDepositShowcaseName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView, e.g. a view from
      // a different layout that happens to contain both IDs.
      return new ItemDepositShowcaseBinding((MaterialCardView) rootView, itemDepositShowcaseImage,
          itemDepositShowcaseName);
    }
    // Reached only via break; getResourceName turns the numeric ID into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
