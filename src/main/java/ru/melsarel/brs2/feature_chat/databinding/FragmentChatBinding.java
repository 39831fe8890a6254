/*
 * Wraps the chat screen layout in an object with one typed field per required view. Both inflate
 * overloads build the view tree from the fragment_chat layout and pass its root to bind, which can
 * also be called directly on a tree inflated elsewhere. bind looks up every required child by ID
 * and hands the four panel views to their own binding classes. Only when all of them are found
 * does it call the private constructor. All fields are final and set once there, so each instance
 * stays tied to the tree it was built from.
 */
package ru.melsarel.brs2.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.melsarel.brs2.feature_chat.R;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than the raw view; the same holds for the three panel
   * fields below.
   */
  @NonNull
  public final LayoutToolbarWithToggleGroupBinding appToolbar;

  @NonNull
  public final ChatDocumentsPanelBinding chatDocumentsPanel;

  @NonNull
  public final ChatEnterMessagePanelBinding chatEnterMessagePanel;

  @NonNull
  public final ChatReplyMessagePanelBinding chatReplyMessagePanel;

  @NonNull
  public final FloatingActionButton downButton;

  @NonNull
  public final LinearLayout emptyHistoryPanel;

  @NonNull
  public final LinearLayout inputPanel;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvOperatorTyping;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarWithToggleGroupBinding appToolbar,
      @NonNull ChatDocumentsPanelBinding chatDocumentsPanel,
      @NonNull ChatEnterMessagePanelBinding chatEnterMessagePanel,
      @NonNull ChatReplyMessagePanelBinding chatReplyMessagePanel,
      @NonNull FloatingActionButton downButton, @NonNull LinearLayout emptyHistoryPanel,
      @NonNull LinearLayout inputPanel, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView rvMessages, @NonNull TextView tvOperatorTyping) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.chatDocumentsPanel = chatDocumentsPanel;
    this.chatEnterMessagePanel = chatEnterMessagePanel;
    this.chatReplyMessagePanel = chatReplyMessagePanel;
    this.downButton = downButton;
    this.emptyHistoryPanel = emptyHistoryPanel;
    this.inputPanel = inputPanel;
    this.progressBar = progressBar;
    this.rvMessages = rvMessages;
    this.tvOperatorTyping = tvOperatorTyping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout parameters from, and false
    // keeps the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach but still uses parent for layout parameters; attaching is
    // done separately below, so the result is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from anywhere in this block skips the return and lands on the throw; id is assigned
    // before each lookup, so at that point it holds the ID of the view that was not found.
    missingId: {
      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the later views are checked.
      LayoutToolbarWithToggleGroupBinding binding_appToolbar = LayoutToolbarWithToggleGroupBinding.bind(appToolbar);

      id = R.id.chat_documents_panel;
      View chatDocumentsPanel = ViewBindings.findChildViewById(rootView, id);
      if (chatDocumentsPanel == null) {
        break missingId;
      }
      ChatDocumentsPanelBinding binding_chatDocumentsPanel = ChatDocumentsPanelBinding.bind(chatDocumentsPanel);

      id = R.id.chat_enter_message_panel;
      View chatEnterMessagePanel = ViewBindings.findChildViewById(rootView, id);
      if (chatEnterMessagePanel == null) {
        break missingId;
      }
      ChatEnterMessagePanelBinding binding_chatEnterMessagePanel = ChatEnterMessagePanelBinding.bind(chatEnterMessagePanel);

      id = R.id.chat_reply_message_panel;
      View chatReplyMessagePanel = ViewBindings.findChildViewById(rootView, id);
      if (chatReplyMessagePanel == null) {
        break missingId;
      }
      ChatReplyMessagePanelBinding binding_chatReplyMessagePanel = ChatReplyMessagePanelBinding.bind(chatReplyMessagePanel);

      // From here on the found views are stored directly, with no nested binding.
      id = R.id.downButton;
      FloatingActionButton downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.empty_history_panel;
      LinearLayout emptyHistoryPanel = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryPanel == null) {
        break missingId;
      }

      id = R.id.input_panel;
      LinearLayout inputPanel = ViewBindings.findChildViewById(rootView, id);
      if (inputPanel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.tv_operator_typing;
      TextView tvOperatorTyping = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorTyping == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast fails with ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentChatBinding((ConstraintLayout) rootView, binding_appToolbar,
          binding_chatDocumentsPanel, binding_chatEnterMessagePanel, binding_chatReplyMessagePanel,
          downButton, emptyHistoryPanel, inputPanel, progressBar, rvMessages, tvOperatorTyping);
    }
    // getResourceName gives the full package:type/entry name, for example that of
    // chat_documents_panel if that lookup failed, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
