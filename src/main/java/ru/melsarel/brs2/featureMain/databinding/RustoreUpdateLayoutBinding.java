/*
 * Binds an update card layout: a MaterialCardView root with two logo image views, a title and a
 * version text. Both inflate methods end in bind. bind finds the four children in declaration
 * order and throws a NullPointerException naming the first absent id.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melsarel.brs2.featureMain.R;

public final class RustoreUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivBrsLogo;

  @NonNull
  public final ImageView ivRustoreLogo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding only holds the view; no text is set on tvTitle or tvVersion here.
   */
  @NonNull
  public final TextView tvVersion;

  private RustoreUpdateLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivBrsLogo, @NonNull ImageView ivRustoreLogo, @NonNull TextView tvTitle,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBrsLogo = ivBrsLogo;
    this.ivRustoreLogo = ivRustoreLogo;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RustoreUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RustoreUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params because attachToRoot is false; the root is added
    // to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.rustore_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RustoreUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_brs_logo;
      ImageView ivBrsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrsLogo == null) {
        break missingId;
      }

      id = R.id.iv_rustore_logo;
      ImageView ivRustoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRustoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; since each earlier lookup breaks out on failure, reaching this line means
      // both logos and the title were found.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView throws ClassCastException if the layout's root is any
      // other type.
      return new RustoreUpdateLayoutBinding((MaterialCardView) rootView, ivBrsLogo, ivRustoreLogo,
          tvTitle, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
