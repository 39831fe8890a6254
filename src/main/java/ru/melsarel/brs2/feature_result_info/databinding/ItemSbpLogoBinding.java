/*
 * Holds a typed reference to the item_sbp_logo layout, a LinearLayoutCompat root with one image
 * view. inflate reads the layout and hands the root to bind, which requires the sbp_logo child and
 * throws with its resource name if it is absent.
 */
package ru.melsarel.brs2.feature_result_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_result_info.R;

public final class ItemSbpLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView sbpLogo;

  private ItemSbpLogoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView sbpLogo) {
    this.rootView = rootView;
    this.sbpLogo = sbpLogo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSbpLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSbpLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sbp_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSbpLogoBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sbp_logo;
      AppCompatImageView sbpLogo = ViewBindings.findChildViewById(rootView, id);
      if (sbpLogo == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; other root types fail at this cast.
      return new ItemSbpLogoBinding((LinearLayoutCompat) rootView, sbpLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name of sbp_logo, the only id checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
