/*
 * Binds the item_reference view tree, a MaterialCardView root with an image, a LinearLayoutCompat
 * container and a title. inflate builds the tree and calls bind. bind resolves the three children
 * in order and either builds the holder or throws naming the first missing id.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.profile.R;

public final class ItemReferenceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat referenceContainer;

  @NonNull
  public final AppCompatTextView title;

  private ItemReferenceBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView image, @NonNull LinearLayoutCompat referenceContainer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.referenceContainer = referenceContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView below when
    // asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.item_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferenceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reference_container;
      // A tree that ItemAppealBinding accepts has a ConstraintLayout under this same id, so
      // passing it here fails this assignment's cast with ClassCastException.
      LinearLayoutCompat referenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (referenceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; that cast runs last, after image, container and title
      // were found.
      return new ItemReferenceBinding((MaterialCardView) rootView, image, referenceContainer, title);
    }
    // The message ends in the failing id's name; for example, id/title when only the title is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
