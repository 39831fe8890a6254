/*
 * Binds the item_promo_container layout, whose root is a LinearLayoutCompat, to typed fields for
 * its nested container and two text views. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves every child by id before calling the private constructor, so no
 * instance exists with a missing view. Code that already holds an inflated view calls bind
 * directly, and getRoot returns that same root.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.elletix.mobbank.feature_bonus_program_promo.R;

public final class ItemPromoContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  private ItemPromoContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent, and a given parent still supplies layout params. A true attachToParent with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_promo_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoContainerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ItemPromoContainerBinding((LinearLayoutCompat) rootView, container, tvDescription,
          tvSubtitle);
    }
    // The break leaves id at the lookup that failed. If container is found but tv_description is
    // not, the message names tv_description in package:id/name form, and tv_subtitle is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
