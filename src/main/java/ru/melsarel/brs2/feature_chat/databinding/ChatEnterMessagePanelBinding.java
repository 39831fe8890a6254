/*
 * Binds the chat_enter_message_panel layout to typed fields: the message input, the accept, rate
 * and send icons, and a suggestions list. bind looks up six child views by id in a fixed order and
 * stops at the first one absent, putting its resource name in a NullPointerException. The inflate
 * overloads build the tree first and then call bind, so both paths go through the same checks.
 */
package ru.melsarel.brs2.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.melsarel.brs2.feature_chat.R;

public final class ChatEnterMessagePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same view object as the root; bind fills both fields from rootView.
   */
  @NonNull
  public final LinearLayout enterMessagePanel;

  @NonNull
  public final EditText etChatMessage;

  @NonNull
  public final ImageView ivAcceptChanges;

  @NonNull
  public final ImageView ivRateOperator;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final TextInputLayout textInputLayoutChatMessage;

  private ChatEnterMessagePanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout enterMessagePanel, @NonNull EditText etChatMessage,
      @NonNull ImageView ivAcceptChanges, @NonNull ImageView ivRateOperator,
      @NonNull ImageView ivSendMessage, @NonNull RecyclerView rvSuggestions,
      @NonNull TextInputLayout textInputLayoutChatMessage) {
    this.rootView = rootView;
    this.enterMessagePanel = enterMessagePanel;
    this.etChatMessage = etChatMessage;
    this.ivAcceptChanges = ivAcceptChanges;
    this.ivRateOperator = ivRateOperator;
    this.ivSendMessage = ivSendMessage;
    this.rvSuggestions = rvSuggestions;
    this.textInputLayoutChatMessage = textInputLayoutChatMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEnterMessagePanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the missing-id checks.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.et_chat_message;
      EditText etChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (etChatMessage == null) {
        break missingId;
      }

      // Example: if et_chat_message is found but this lookup returns null, the break leaves id
      // equal to R.id.iv_accept_changes, and the exception message names that resource rather than
      // the first one.
      id = R.id.iv_accept_changes;
      ImageView ivAcceptChanges = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptChanges == null) {
        break missingId;
      }

      id = R.id.iv_rate_operator;
      ImageView ivRateOperator = ViewBindings.findChildViewById(rootView, id);
      if (ivRateOperator == null) {
        break missingId;
      }

      id = R.id.iv_send_message;
      ImageView ivSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMessage == null) {
        break missingId;
      }

      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.text_input_layout_chat_message;
      TextInputLayout textInputLayoutChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutChatMessage == null) {
        break missingId;
      }

      // rootView appears twice because it fills both the private root field and the public
      // enterMessagePanel field.
      return new ChatEnterMessagePanelBinding((LinearLayout) rootView, root, etChatMessage,
          ivAcceptChanges, ivRateOperator, ivSendMessage, rvSuggestions, textInputLayoutChatMessage);
    }
    // getResourceName returns the full package:type/entry name of the failed id, which is appended
    // to the fixed message. It throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatEnterMessagePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEnterMessagePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_enter_message_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
