/*
 * Wraps one inflated item_reference_group card and holds typed references to its four required
 * child views. Either inflate overload builds the view tree from the layout and hands it to bind.
 * bind looks up each child by id in a fixed order, stops at the first one that is absent and
 * throws with that id's resource name; otherwise it builds the binding. The references are fixed
 * at construction, so callers read them straight from the public fields with no further lookups.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.profile.R;

public final class ItemReferenceGroupBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; bind casts the given view to MaterialCardView, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout referencesGroupContainer;

  @NonNull
  public final AppCompatImageView referencesGroupImage;

  @NonNull
  public final ImageView referencesGroupIvMore;

  @NonNull
  public final AppCompatTextView referencesGroupTitle;

  private ItemReferenceGroupBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout referencesGroupContainer,
      @NonNull AppCompatImageView referencesGroupImage, @NonNull ImageView referencesGroupIvMore,
      @NonNull AppCompatTextView referencesGroupTitle) {
    this.rootView = rootView;
    this.referencesGroupContainer = referencesGroupContainer;
    this.referencesGroupImage = referencesGroupImage;
    this.referencesGroupIvMore = referencesGroupIvMore;
    this.referencesGroupTitle = referencesGroupTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemReferenceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to the inflater only so layout params can be resolved from it, while
   * attachment is done separately by addView. attachToParent true needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static ItemReferenceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reference_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferenceGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run container, image, more icon, title; if several are absent, the error names the
    // first in this order.
    missingId: {
      id = R.id.references_group__container;
      ConstraintLayout referencesGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (referencesGroupContainer == null) {
        break missingId;
      }

      id = R.id.references_group__image;
      AppCompatImageView referencesGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (referencesGroupImage == null) {
        break missingId;
      }

      id = R.id.references_group__iv_more;
      ImageView referencesGroupIvMore = ViewBindings.findChildViewById(rootView, id);
      if (referencesGroupIvMore == null) {
        break missingId;
      }

      id = R.id.references_group__title;
      AppCompatTextView referencesGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (referencesGroupTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field is non-null.
      return new ItemReferenceGroupBinding((MaterialCardView) rootView, referencesGroupContainer,
          referencesGroupImage, referencesGroupIvMore, referencesGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
