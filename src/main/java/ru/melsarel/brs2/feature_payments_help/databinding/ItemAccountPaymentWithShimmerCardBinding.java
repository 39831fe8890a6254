/*
 * Holds typed references to the views of the item_account_payment_with_shimmer_card layout: the
 * root card, a nested binding for the child with id source, and a text view. Both inflate
 * overloads end in bind, which looks up each required child by id in order and either builds the
 * binding or throws, naming the first absent id.
 */
package ru.melsarel.brs2.feature_payments_help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_payments_help.R;

public final class ItemAccountPaymentWithShimmerCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Built by ItemAccountPaymentWithShimmerBinding.bind over the child with id source, so that
   * child's own required views are checked as well.
   */
  @NonNull
  public final ItemAccountPaymentWithShimmerBinding source;

  /**
   * Same object as the root card: bind casts rootView to MaterialCardView for both this field and
   * rootView.
   */
  @NonNull
  public final MaterialCardView sourceCv;

  @NonNull
  public final TextView tvNoSources;

  private ItemAccountPaymentWithShimmerCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ItemAccountPaymentWithShimmerBinding source, @NonNull MaterialCardView sourceCv,
      @NonNull TextView tvNoSources) {
    this.rootView = rootView;
    this.source = source;
    this.sourceCv = sourceCv;
    this.tvNoSources = tvNoSources;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountPaymentWithShimmerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountPaymentWithShimmerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, and bind
    // needs that root. Parent still supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_account_payment_with_shimmer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountPaymentWithShimmerCardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.source;
      View source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }
      ItemAccountPaymentWithShimmerBinding sourceBinding = ItemAccountPaymentWithShimmerBinding.bind(source);

      MaterialCardView sourceCv = (MaterialCardView) rootView;

      id = R.id.tv_no_sources;
      TextView tvNoSources = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSources == null) {
        break missingId;
      }

      return new ItemAccountPaymentWithShimmerCardBinding((MaterialCardView) rootView, sourceBinding,
          sourceCv, tvNoSources);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
