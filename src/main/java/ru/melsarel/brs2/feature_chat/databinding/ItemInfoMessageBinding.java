/*
 * Binds an informational message item whose LinearLayout root holds three text views for body,
 * date and time. The inflate overloads build the tree from item_info_message and pass the root to
 * bind. bind looks up the three text views by ID in that order and constructs the holder only when
 * all three are present. Any absent one ends in a NullPointerException naming it.
 */
package ru.melsarel.brs2.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_chat.R;

public final class ItemInfoMessageBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its LinearLayout type, so callers can use layout methods without
   * a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView textMessageTime;

  private ItemInfoMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textMessageBody, @NonNull TextView textMessageDate,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.textMessageBody = textMessageBody;
    this.textMessageDate = textMessageDate;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_info_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMessageBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names the failed view; if
    // textMessageBody and textMessageDate are found but textMessageTime is not, the message names
    // textMessageTime.
    missingId: {
      id = R.id.textMessageBody;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.textMessageDate;
      TextView textMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (textMessageDate == null) {
        break missingId;
      }

      id = R.id.textMessageTime;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      return new ItemInfoMessageBinding((LinearLayout) rootView, textMessageBody, textMessageDate,
          textMessageTime);
    }
    // getResourceName returns the full package:type/entry form of that ID, so the message
    // identifies the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
