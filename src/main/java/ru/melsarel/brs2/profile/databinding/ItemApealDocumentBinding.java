/*
 * Wraps one inflated item_apeal_document view tree, a LinearLayout root holding two image views
 * and a text view, and exposes typed references to them. Both inflate overloads lead into bind.
 * bind resolves every child once, then either builds the holder or throws naming the first missing
 * id, so callers never get a partly filled binding.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.profile.R;

public final class ItemApealDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppeals;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llAppeals;

  @NonNull
  public final AppCompatTextView tvAppeals;

  /**
   * Private, so bind is the only way to create an instance; each field is set once here and never
   * changes.
   */
  private ItemApealDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAppeals, @NonNull AppCompatImageView ivMore,
      @NonNull LinearLayout llAppeals, @NonNull AppCompatTextView tvAppeals) {
    this.rootView = rootView;
    this.ivAppeals = ivAppeals;
    this.ivMore = ivMore;
    this.llAppeals = llAppeals;
    this.tvAppeals = tvAppeals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApealDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApealDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's layout params from
    // that parent; addView then attaches only when asked. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_apeal_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApealDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_appeals;
      AppCompatImageView ivAppeals = ViewBindings.findChildViewById(rootView, id);
      if (ivAppeals == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // There is no lookup here: findChildViewById searches only the root's children, so the root
      // itself is cast instead. As a result llAppeals and getRoot() are the same object.
      LinearLayout llAppeals = (LinearLayout) rootView;

      id = R.id.tv_appeals;
      AppCompatTextView tvAppeals = ViewBindings.findChildViewById(rootView, id);
      if (tvAppeals == null) {
        break missingId;
      }

      return new ItemApealDocumentBinding((LinearLayout) rootView, ivAppeals, ivMore, llAppeals,
          tvAppeals);
    }
    // id still holds the lookup that failed. For example, if only iv_more is absent, the message
    // names iv_more and never iv_appeals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
