/*
 * Binds a received-message item: a ConstraintLayout root with thirteen required child views
 * covering the sender, a quote, the body text with its date and time, an attachment, a sending
 * indicator and a list of bot buttons. Both inflate overloads build the tree from
 * item_received_message and pass the root to bind. bind looks up every child by ID in a fixed
 * order and builds the holder only when all of them exist. The private constructor sets each final
 * field once, so the holder matches the tree it came from.
 */
package ru.melsarel.brs2.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_chat.R;

public final class ItemReceivedMessageBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field from here on is required: bind throws before construction if any is absent, so
   * none of them is null in a built instance.
   */
  @NonNull
  public final FrameLayout attachmentContainer;

  @NonNull
  public final ShapeableImageView imageAttachment;

  @NonNull
  public final ShapeableImageView imageSenderPhoto;

  @NonNull
  public final LinearLayout messageBodyPanel;

  @NonNull
  public final ProgressBar progressBarSending;

  @NonNull
  public final TextView quoteMessage;

  @NonNull
  public final TextView quoteName;

  @NonNull
  public final RelativeLayout quotePanel;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvBotButtons;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView textSenderName;

  /**
   * Private so that the only way in is bind, after all thirteen lookups have passed.
   */
  private ItemReceivedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout attachmentContainer, @NonNull ShapeableImageView imageAttachment,
      @NonNull ShapeableImageView imageSenderPhoto, @NonNull LinearLayout messageBodyPanel,
      @NonNull ProgressBar progressBarSending, @NonNull TextView quoteMessage,
      @NonNull TextView quoteName, @NonNull RelativeLayout quotePanel,
      @NonNull RecyclerView rvBotButtons, @NonNull TextView textMessageBody,
      @NonNull TextView textMessageDate, @NonNull TextView textMessageTime,
      @NonNull TextView textSenderName) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.imageAttachment = imageAttachment;
    this.imageSenderPhoto = imageSenderPhoto;
    this.messageBodyPanel = messageBodyPanel;
    this.progressBarSending = progressBarSending;
    this.quoteMessage = quoteMessage;
    this.quoteName = quoteName;
    this.quotePanel = quotePanel;
    this.rvBotButtons = rvBotButtons;
    this.textMessageBody = textMessageBody;
    this.textMessageDate = textMessageDate;
    this.textMessageTime = textMessageTime;
    this.textSenderName = textSenderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflater; it is attached in the next step,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_received_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedMessageBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID. Lookups run in
    // a fixed order, so with attachment_container present but imageAttachment absent the error
    // names imageAttachment, and the remaining eleven views are never looked up.
    missingId: {
      id = R.id.attachment_container;
      FrameLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.imageAttachment;
      ShapeableImageView imageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.imageSenderPhoto;
      ShapeableImageView imageSenderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageSenderPhoto == null) {
        break missingId;
      }

      id = R.id.messageBodyPanel;
      LinearLayout messageBodyPanel = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyPanel == null) {
        break missingId;
      }

      id = R.id.progressBarSending;
      ProgressBar progressBarSending = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSending == null) {
        break missingId;
      }

      id = R.id.quoteMessage;
      TextView quoteMessage = ViewBindings.findChildViewById(rootView, id);
      if (quoteMessage == null) {
        break missingId;
      }

      id = R.id.quoteName;
      TextView quoteName = ViewBindings.findChildViewById(rootView, id);
      if (quoteName == null) {
        break missingId;
      }

      id = R.id.quotePanel;
      RelativeLayout quotePanel = ViewBindings.findChildViewById(rootView, id);
      if (quotePanel == null) {
        break missingId;
      }

      id = R.id.rv_bot_buttons;
      RecyclerView rvBotButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvBotButtons == null) {
        break missingId;
      }

      // These three text IDs are also used by the info message item; each lookup searches only
      // under this rootView, so the shared names do not clash.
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

      id = R.id.textSenderName;
      TextView textSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textSenderName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemReceivedMessageBinding((ConstraintLayout) rootView, attachmentContainer,
          imageAttachment, imageSenderPhoto, messageBodyPanel, progressBarSending, quoteMessage,
          quoteName, quotePanel, rvBotButtons, textMessageBody, textMessageDate, textMessageTime,
          textSenderName);
    }
    // The name is added to the message in package:type/entry form, so the error points straight at
    // the layout entry to correct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
