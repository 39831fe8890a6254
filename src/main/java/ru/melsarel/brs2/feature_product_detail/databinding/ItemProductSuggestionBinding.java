/*
 * Gives typed access to the suggestion banner row: a banner image, a description text and a close
 * icon under a ConstraintLayout root. Both inflate overloads build the tree from
 * item_product_suggestion and pass it to bind. bind finds each child by id in a fixed order and
 * either returns a binding holding all three or throws naming the first missing view.
 */
package ru.melsarel.brs2.feature_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.melsarel.brs2.feature_product_detail.R;

/** View binding for the layout file `R.layout.item_product_suggestion`. */
public final class ItemProductSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView suggestionIvBanner;

  @NonNull
  public final TextView suggestionTvDescription;

  @NonNull
  public final ImageView suggestionIvCloseBanner;

  private ItemProductSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView suggestionIvBanner, @NonNull TextView suggestionTvDescription, @NonNull ImageView suggestionIvCloseBanner) {
    this.rootView = rootView;
    this.suggestionIvBanner = suggestionIvBanner;
    this.suggestionTvDescription = suggestionTvDescription;
    this.suggestionIvCloseBanner = suggestionIvCloseBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, so
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_product_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id being looked up when break leaves this block: if the banner and description
    // are found but the close icon is not, the message names suggestion_iv_close_banner.
    missingId: {
      id = R.id.suggestion_iv_banner;
      ImageView suggestionIvBanner = ViewBindings.findChildViewById(rootView, id);
      if (suggestionIvBanner == null) {
        break missingId;
      }

      id = R.id.suggestion_tv_description;
      TextView suggestionTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTvDescription == null) {
        break missingId;
      }

      id = R.id.suggestion_iv_close_banner;
      ImageView suggestionIvCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (suggestionIvCloseBanner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemProductSuggestionBinding((ConstraintLayout) rootView, suggestionIvBanner, suggestionTvDescription, suggestionIvCloseBanner);
    }
    // Runs only after a break; getResourceName gives the readable package:type/name form of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
