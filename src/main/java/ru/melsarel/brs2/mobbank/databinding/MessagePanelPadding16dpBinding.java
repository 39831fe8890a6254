/*
 * Binds the 16dp-padded message panel layout, whose FrameLayout root contains a message panel, an
 * icon, title and message texts and positive and negative buttons. Both inflate overloads end in
 * bind, which resolves six views by id and throws naming the first one missing.
 */
package ru.melsarel.brs2.mobbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.mobbank.R;

public final class MessagePanelPadding16dpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final LinearLayout messagePanel;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private MessagePanelPadding16dpBinding(@NonNull FrameLayout rootView, @NonNull Button buttonNegative, @NonNull Button buttonPositive, @NonNull ImageView messageIcon, @NonNull LinearLayout messagePanel, @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.messageIcon = messageIcon;
    this.messagePanel = messagePanel;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePanelPadding16dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePanelPadding16dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout itself is returned; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.message_panel_padding16dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePanelPadding16dpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order buttonNegative, buttonPositive, messageIcon, messagePanel,
    // messageText, titleText, with id updated first so a break reports the view that failed.
    missingId: {
      id = R.id.buttonNegative;
      // ViewBindings.findChildViewById searches the children of rootView but not rootView itself,
      // and returns null when rootView is not a ViewGroup, which leads to the exception below.
      Button buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messagePanel;
      // messagePanel is bound like the leaf views, with no nested binding of its own.
      LinearLayout messagePanel = ViewBindings.findChildViewById(rootView, id);
      if (messagePanel == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout; another root type fails with ClassCastException.
      return new MessagePanelPadding16dpBinding((FrameLayout) rootView, buttonNegative, buttonPositive, messageIcon, messagePanel, messageText, titleText);
    }
    // getResourceName makes the exception name the id; a missing title, for example, reports the
    // titleText resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
