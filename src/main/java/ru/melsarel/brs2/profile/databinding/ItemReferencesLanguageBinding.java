/*
 * Binds one inflated item_references_language card: a container, a title, two image views, a
 * shapeable image view and a frame layout. Each inflate overload inflates the layout, optionally
 * attaches it, and ends in bind. bind resolves the six children by id in a fixed order and throws
 * a NullPointerException naming the first one missing. On success the children are held in public
 * final fields, and getRoot returns the card itself, so the binding stays paired with its view and
 * is reused without repeated lookups.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.profile.R;

public final class ItemReferencesLanguageBinding implements ViewBinding {
  /**
   * Root card; bind requires the passed view to be a MaterialCardView, otherwise the cast throws
   * ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout languageContainer;

  @NonNull
  public final ImageView languageImage;

  /**
   * A ShapeableImageView, unlike languageImage which is a plain ImageView, so shape appearance
   * calls are available on it.
   */
  @NonNull
  public final ShapeableImageView languageImageBackground;

  @NonNull
  public final FrameLayout languageImageLayout;

  @NonNull
  public final ImageView languageIvMore;

  @NonNull
  public final AppCompatTextView languageTitle;

  private ItemReferencesLanguageBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout languageContainer, @NonNull ImageView languageImage,
      @NonNull ShapeableImageView languageImageBackground,
      @NonNull FrameLayout languageImageLayout, @NonNull ImageView languageIvMore,
      @NonNull AppCompatTextView languageTitle) {
    this.rootView = rootView;
    this.languageContainer = languageContainer;
    this.languageImage = languageImage;
    this.languageImageBackground = languageImageBackground;
    this.languageImageLayout = languageImageLayout;
    this.languageIvMore = languageIvMore;
    this.languageTitle = languageTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come only from the layout itself and it
   * stays detached.
   */
  @NonNull
  public static ItemReferencesLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachment off lets the inflater size the root for parent without adding
   * it. addView then attaches it only when asked, which needs parent to be non-null.
   */
  @NonNull
  public static ItemReferencesLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_references_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferencesLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is container, image, image background, image layout, more icon, title. For
    // instance, with both language__image and language__title absent, id holds language__image
    // when the block breaks.
    missingId: {
      id = R.id.language__container;
      ConstraintLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.language__image;
      ImageView languageImage = ViewBindings.findChildViewById(rootView, id);
      if (languageImage == null) {
        break missingId;
      }

      id = R.id.language__image_background;
      ShapeableImageView languageImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (languageImageBackground == null) {
        break missingId;
      }

      id = R.id.language__image_layout;
      FrameLayout languageImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageImageLayout == null) {
        break missingId;
      }

      id = R.id.language__iv_more;
      ImageView languageIvMore = ViewBindings.findChildViewById(rootView, id);
      if (languageIvMore == null) {
        break missingId;
      }

      id = R.id.language__title;
      AppCompatTextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views.
      return new ItemReferencesLanguageBinding((MaterialCardView) rootView, languageContainer,
          languageImage, languageImageBackground, languageImageLayout, languageIvMore,
          languageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
