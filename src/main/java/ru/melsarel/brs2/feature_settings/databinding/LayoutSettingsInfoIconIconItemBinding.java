/*
 * Gives typed access to a title and two image views held by a card root. inflate always inflates
 * unattached, adds the root to the parent only when asked and passes it to bind. bind looks up
 * iv_icon, iv_icon_end and tv_title in that order and returns a binding only when all three exist.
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

/** View binding for layout_settings_info_icon_icon_item.xml, written to match the views the code reads. */
public final class LayoutSettingsInfoIconIconItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconEnd;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutSettingsInfoIconIconItemBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivIconEnd, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconEnd = ivIconEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsInfoIconIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsInfoIconIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attach set to false, the parent only provides layout params; the root
    // stays detached unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.layout_settings_info_icon_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsInfoIconIconItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing view breaks out with id still set to it, so the error names the first absent id
      // in lookup order.
      id = R.id.iv_icon;
      // The assignment casts the found view to the declared widget class. A view of a different
      // class under this id throws ClassCastException rather than the missing-view error.
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_end;
      AppCompatImageView ivIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivIconEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSettingsInfoIconIconItemBinding((MaterialCardView) rootView, ivIcon, ivIconEnd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
