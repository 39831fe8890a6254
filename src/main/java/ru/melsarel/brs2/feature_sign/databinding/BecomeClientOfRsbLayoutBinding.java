/*
 * Binds the single button of a LinearLayoutCompat-rooted layout. inflate builds the layout and
 * hands its root to bind, which looks up the button by id. bind then either returns a binding
 * holding the button or throws with the missing id's name.
 */
package ru.melsarel.brs2.feature_sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melsarel.brs2.feature_sign.R;

public final class BecomeClientOfRsbLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton becomeOfClientRsbButton;

  private BecomeClientOfRsbLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton becomeOfClientRsbButton) {
    this.rootView = rootView;
    this.becomeOfClientRsbButton = becomeOfClientRsbButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BecomeClientOfRsbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BecomeClientOfRsbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the inflated root itself; attachment, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.become_client_of_rsb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BecomeClientOfRsbLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.become_of_client_rsb_button;
      // A view with this id but a different type fails the MaterialButton cast with
      // ClassCastException rather than reaching the error below.
      MaterialButton becomeOfClientRsbButton = ViewBindings.findChildViewById(rootView, id);
      if (becomeOfClientRsbButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new BecomeClientOfRsbLayoutBinding((LinearLayoutCompat) rootView,
          becomeOfClientRsbButton);
    }
    // Since the button is the only lookup, id here always equals the become_of_client_rsb_button
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
