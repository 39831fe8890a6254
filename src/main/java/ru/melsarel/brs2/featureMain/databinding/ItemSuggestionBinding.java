/*
 * Binds the item_suggestion layout: a FrameLayout root holding one ShapeableImageView with ID
 * item_suggestion__image_view. inflate creates the tree and passes it to bind, which looks up that
 * image and throws NullPointerException naming the ID if it is absent. Otherwise bind wraps the
 * root and the image in an instance whose fields stay fixed.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.featureMain.R;

public final class ItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView itemSuggestionImageView;

  private ItemSuggestionBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView itemSuggestionImageView) {
    this.rootView = rootView;
    this.itemSuggestionImageView = itemSuggestionImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the new root and not the parent; a non-null
    // parent still supplies layout params. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means item_suggestion__image_view is missing.
    missingId: {
      id = R.id.item_suggestion__image_view;
      ShapeableImageView itemSuggestionImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestionImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemSuggestionBinding((FrameLayout) rootView, itemSuggestionImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
