/*
 * Wraps the item_preview_params view tree in typed fields: a ConstraintLayout root with a divider,
 * a title and value text pair, and a detail image. Both inflate overloads end in bind, which looks
 * up the four children in order. The first absent child aborts with its resource name, so a
 * returned holder has every field non-null.
 */
package ru.melsarel.brs2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.profile.R;

public final class ItemPreviewParamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatTextView infoTitle;

  @NonNull
  public final AppCompatTextView infoValue;

  @NonNull
  public final ShapeableImageView moreDetail;

  /**
   * Private and called only from bind, after every child was found.
   */
  private ItemPreviewParamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull AppCompatTextView infoTitle,
      @NonNull AppCompatTextView infoValue, @NonNull ShapeableImageView moreDetail) {
    this.rootView = rootView;
    this.divider = divider;
    this.infoTitle = infoTitle;
    this.infoValue = infoValue;
    this.moreDetail = moreDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no layout params for the root, and its own
    // layout_ attributes are not applied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewParamsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The divider is a required child too: a tree without it makes bind throw rather than leave
      // the field null.
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info_title;
      AppCompatTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_value;
      AppCompatTextView infoValue = ViewBindings.findChildViewById(rootView, id);
      if (infoValue == null) {
        break missingId;
      }

      id = R.id.more_detail;
      // moreDetail is declared as a ShapeableImageView, so the cast fails with ClassCastException
      // if the view with this id is a plain ImageView.
      ShapeableImageView moreDetail = ViewBindings.findChildViewById(rootView, id);
      if (moreDetail == null) {
        break missingId;
      }

      return new ItemPreviewParamsBinding((ConstraintLayout) rootView, divider, infoTitle,
          infoValue, moreDetail);
    }
    // For example, with info_value absent the message ends in id/info_value, and the later
    // more_detail is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
