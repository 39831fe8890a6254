/*
 * Binds the chat_reply_message_panel layout to typed fields for the reply preview: a delete icon,
 * a message image, a text panel, and the sender and message text views. bind finds five children
 * by id in field order and uses the root itself as replyMessagePanel. It throws with the resource
 * name of the first child that is missing. inflate builds the tree and hands it to bind.
 */
package ru.melsarel.brs2.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_chat.R;

public final class ChatReplyMessagePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivButtonReplyDelete;

  @NonNull
  public final ImageView ivReplyMessage;

  /**
   * Holds the root view, not a separate child, so getRoot and this field return the same object.
   */
  @NonNull
  public final LinearLayout replyMessagePanel;

  @NonNull
  public final LinearLayout replyTextPanel;

  @NonNull
  public final TextView tvRepliedMessageText;

  @NonNull
  public final TextView tvSenderName;

  private ChatReplyMessagePanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivButtonReplyDelete, @NonNull ImageView ivReplyMessage,
      @NonNull LinearLayout replyMessagePanel, @NonNull LinearLayout replyTextPanel,
      @NonNull TextView tvRepliedMessageText, @NonNull TextView tvSenderName) {
    this.rootView = rootView;
    this.ivButtonReplyDelete = ivButtonReplyDelete;
    this.ivReplyMessage = ivReplyMessage;
    this.replyMessagePanel = replyMessagePanel;
    this.replyTextPanel = replyTextPanel;
    this.tvRepliedMessageText = tvRepliedMessageText;
    this.tvSenderName = tvSenderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReplyMessagePanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_button_reply_delete;
      ImageView ivButtonReplyDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonReplyDelete == null) {
        break missingId;
      }

      id = R.id.iv_reply_message;
      ImageView ivReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyMessage == null) {
        break missingId;
      }

      // There is no lookup or null check here because the panel is the root itself, cast between
      // the lookups. A root that is not a LinearLayout fails with ClassCastException only after
      // the two icon lookups succeed.
      LinearLayout replyMessagePanel = (LinearLayout) rootView;

      id = R.id.replyTextPanel;
      LinearLayout replyTextPanel = ViewBindings.findChildViewById(rootView, id);
      if (replyTextPanel == null) {
        break missingId;
      }

      id = R.id.tv_replied_message_text;
      TextView tvRepliedMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvRepliedMessageText == null) {
        break missingId;
      }

      // Example: with every view present except tv_sender_name, the break leaves id at
      // R.id.tv_sender_name and the message names that resource.
      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as replyMessagePanel.
      return new ChatReplyMessagePanelBinding((LinearLayout) rootView, ivButtonReplyDelete,
          ivReplyMessage, replyMessagePanel, replyTextPanel, tvRepliedMessageText, tvSenderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatReplyMessagePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReplyMessagePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root its layout params. The view is attached below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_reply_message_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
