/*
 * Gives typed access to an icon and two text views, tv_title and tv_info, held by a card root.
 * Both inflate overloads inflate layout_settings_info_icon_info_item and hand the root to bind.
 * bind collects the three children by id and returns an immutable binding, or throws a
 * NullPointerException naming the first id it could not find.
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

/** View binding for layout_settings_info_icon_info_item.xml, written to match the views the code reads. */
public final class LayoutSettingsInfoIconInfoItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutSettingsInfoIconInfoItemBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsInfoIconInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsInfoIconInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. The one-argument inflate avoids
    // this by passing null and false.
    View root = inflater.inflate(R.layout.layout_settings_info_icon_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsInfoIconInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view leaves the labelled block by break. This skips the constructor and
    // falls through to the error built from the id that failed.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of any type other than MaterialCardView throws
      // ClassCastException after all lookups have succeeded.
      return new LayoutSettingsInfoIconInfoItemBinding((MaterialCardView) rootView, ivIcon, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
