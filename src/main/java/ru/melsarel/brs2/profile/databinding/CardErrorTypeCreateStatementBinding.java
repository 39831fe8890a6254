/*
 * Binds R.layout.card_error_type_create_statement, a MaterialCardView with a RecyclerView under
 * rv_info and a shimmer placeholder under shimmer_info. inflate creates the root and defers to
 * bind, which requires both children, checks rv_info first, and throws naming the first absent id.
 * The binding only holds references and sets no visibility or content on either view.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.profile.R;

public final class CardErrorTypeCreateStatementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * bind checks only that a view with this id exists beneath the root; assigning it to this field
   * casts it, so a view of another type throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerInfo;

  private CardErrorTypeCreateStatementBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView rvInfo, @NonNull ShimmerFrameLayout shimmerInfo) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.shimmerInfo = shimmerInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardErrorTypeCreateStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardErrorTypeCreateStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_error_type_create_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardErrorTypeCreateStatementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_info is checked first, so if both children are missing the error names rv_info and
      // shimmer_info is not searched.
      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.shimmer_info;
      ShimmerFrameLayout shimmerInfo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInfo == null) {
        break missingId;
      }

      // The cast to MaterialCardView succeeds only if the layout's root is that type; otherwise
      // ClassCastException escapes bind.
      return new CardErrorTypeCreateStatementBinding((MaterialCardView) rootView, rvInfo,
          shimmerInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
