/*
 * Binds a card design item: a FrameLayout root holding one ShapeableImageView for the card
 * picture. Both inflate overloads end in bind, which fails with a NullPointerException naming
 * iv_card_image when that child is absent.
 */
package ru.melsarel.brs2.feature_card_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_card_info.R;

public final class ItemCardDesignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivCardImage;

  private ItemCardDesignBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivCardImage) {
    this.rootView = rootView;
    this.ivCardImage = ivCardImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while the false flag keeps the
    // returned view the item root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_card_image;
      ShapeableImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImage == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout.
      return new ItemCardDesignBinding((FrameLayout) rootView, ivCardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
