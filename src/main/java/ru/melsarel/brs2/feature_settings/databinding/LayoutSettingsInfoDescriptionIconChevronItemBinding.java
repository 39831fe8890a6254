/*
 * Binds a list item rooted in a MaterialCardView that has an icon, a title, a description and a
 * second image view, itemIvMore, exposing all four as final fields. Both inflate methods route
 * through bind. bind checks the children in the order itemIvMore, ivIcon, tvDescription, tvTitle
 * and stops at the first one not found. No listeners or content are set here; callers fill the
 * views after binding.
 */
package ru.melsarel.brs2.feature_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.feature_settings.R;

public final class LayoutSettingsInfoDescriptionIconChevronItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Resolved by the id item_iv_more, the first lookup in bind.
   */
  @NonNull
  public final AppCompatImageView itemIvMore;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private and unchecked; it trusts bind to pass only views that were found.
   */
  private LayoutSettingsInfoDescriptionIconChevronItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView itemIvMore, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.itemIvMore = itemIvMore;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsInfoDescriptionIconChevronItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsInfoDescriptionIconChevronItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params. The root is added to parent below when
    // requested, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_settings_info_description_icon_chevron_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsInfoDescriptionIconChevronItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the error names. If iv_icon and tv_title are both absent, the
    // message names iv_icon, because item_iv_more succeeded and the break happens at the second
    // check.
    missingId: {
      id = R.id.item_iv_more;
      AppCompatImageView itemIvMore = ViewBindings.findChildViewById(rootView, id);
      if (itemIvMore == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to MaterialCardView is the only check on the root's type and throws
      // ClassCastException on a mismatch.
      return new LayoutSettingsInfoDescriptionIconChevronItemBinding((MaterialCardView) rootView,
          itemIvMore, ivIcon, tvDescription, tvTitle);
    }
    // Called only on the failure path; it turns the numeric id back into a name such as
    // package:id/tv_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
