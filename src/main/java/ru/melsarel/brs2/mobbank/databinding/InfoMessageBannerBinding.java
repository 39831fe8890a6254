/*
 * Binds the info message banner layout to typed fields for its action title, cancel button, icon
 * and message. Both inflate overloads end in bind, which looks up each required child and throws
 * if any is absent.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melsarel.brs2.mobbank.R;

/**
 * Typed views of the info message banner layout (info_message_banner), which has a LinearLayout
 * root.
 */
public final class InfoMessageBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  private InfoMessageBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView actionTitle, @NonNull ImageView btnCancel, @NonNull ImageView icon, @NonNull TextView message) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.btnCancel = btnCancel;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the banner root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so its own root comes back, then added by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.info_message_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoMessageBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, checked in
    // the order actionTitle, btnCancel, icon, message.
    missingId: {
      id = R.id.actionTitle;
      TextView actionTitle = rootView.findViewById(id);
      if (actionTitle == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }
      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new InfoMessageBannerBinding((LinearLayout) rootView, actionTitle, btnCancel, icon, message);
    }
    // getResourceName gives the readable package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
