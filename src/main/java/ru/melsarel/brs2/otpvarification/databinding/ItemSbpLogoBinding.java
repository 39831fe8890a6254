/*
 * Binds item_sbp_logo, a LinearLayoutCompat root holding one AppCompatImageView, so callers reach
 * the logo view directly. Inflating through either overload and passing an existing root to bind
 * give the same binding. If sbp_logo is absent, a NullPointerException naming that id is thrown
 * instead.
 */
package ru.melsarel.brs2.otpvarification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.otpvarification.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSbpLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. addView attaches it only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sbp_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSbpLogoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sbp_logo;
      AppCompatImageView sbpLogo = ViewBindings.findChildViewById(rootView, id);
      if (sbpLogo == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemSbpLogoBinding((LinearLayoutCompat) rootView, sbpLogo);
    }
    // Only the single sbp_logo lookup can fail, so the name reported here is always sbp_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
