/*
 * Finds the single title text inside a short promo category chip and keeps it with the FrameLayout
 * root. bind is the one path to an instance, reached directly or through either inflate overload.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;

/**
 * Typed views of one short promo category chip (promo_short_category_item), FrameLayout root.
 */
public final class PromoShortCategoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  private PromoShortCategoryItemBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoShortCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoShortCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent passed here only supplies layout params; a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.promo_short_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoShortCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      // With only one lookup, a break always leaves id at R.id.title, so the error message can
      // name nothing else.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // A root that is not a FrameLayout throws ClassCastException here even though title was
      // found.
      return new PromoShortCategoryItemBinding((FrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
