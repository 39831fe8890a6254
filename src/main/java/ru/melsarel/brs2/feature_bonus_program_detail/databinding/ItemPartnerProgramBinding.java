/*
 * Keeps typed references to the partner image and partner name views of the item_partner_program
 * layout. Either inflate overload inflates the layout and passes the root to bind. bind finds the
 * image and then the name, and builds the holder only if both exist; otherwise it throws, naming
 * the first id it could not find.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_bonus_program_detail.R;

/**
 * Immutable once built: every view field is final and set once by the private constructor.
 */
public final class ItemPartnerProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivPartnerImage;

  @NonNull
  public final TextView tvPartnerName;

  private ItemPartnerProgramBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivPartnerImage, @NonNull TextView tvPartnerName) {
    this.rootView = rootView;
    this.ivPartnerImage = ivPartnerImage;
    this.tvPartnerName = tvPartnerName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params that match that container.
    // Returning bind(root) keeps the result tied to the item's own root.
    View root = inflater.inflate(R.layout.item_partner_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerProgramBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_partner_image;
      ShapeableImageView ivPartnerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerImage == null) {
        break missingId;
      }

      id = R.id.tv_partner_name;
      TextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      return new ItemPartnerProgramBinding((LinearLayoutCompat) rootView, ivPartnerImage,
          tvPartnerName);
    }
    // Reached only through a break, when id holds the id of the first child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
