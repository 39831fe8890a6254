/*
 * Binds the item_available_product layout, whose root is a MaterialCardView holding a content
 * ConstraintLayout, an image, a title and a LinearLayout named llSpecials. The four children are
 * resolved once in bind and exposed as final fields. getRoot returns the card itself.
 */
package ru.melsarel.brs2.feature_issue_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_issue_card.R;

public final class ItemAvailableProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ShapeableImageView ivCard;

  /**
   * Only this container is bound; no view inside it gets a field in this class.
   */
  @NonNull
  public final LinearLayout llSpecials;

  @NonNull
  public final TextView tvTitle;

  private ItemAvailableProductBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout content, @NonNull ShapeableImageView ivCard,
      @NonNull LinearLayout llSpecials, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivCard = ivCard;
    this.llSpecials = llSpecials;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always works on the bare layout root, whatever the
    // attachToParent flag is.
    View root = inflater.inflate(R.layout.item_available_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableProductBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is content, iv_card, ll_specials, tv_title. The id left in id when the block
      // is exited is the first one not found; for example, if iv_card and tv_title are both
      // absent, the message names iv_card.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ShapeableImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ll_specials;
      LinearLayout llSpecials = ViewBindings.findChildViewById(rootView, id);
      if (llSpecials == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast to MaterialCardView to match
      // getRoot's return type.
      return new ItemAvailableProductBinding((MaterialCardView) rootView, content, ivCard,
          llSpecials, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
