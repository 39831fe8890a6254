/*
 * Wraps the views of the item_sent_message layout in typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind finds twelve required child views and only then calls the private constructor, so an
 * instance exists only when every one of those views was found. bind can also be called directly
 * on a view already inflated from this layout. All fields are final and set once, so one binding
 * stays tied to one view tree.
 */
package ru.melsarel.brs2.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melsarel.brs2.feature_chat.R;

public final class ItemSentMessageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot as its concrete
   * ConstraintLayout type; bind casts the given view to this type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout attachmentContainer;

  @NonNull
  public final ShapeableImageView imageAttachment;

  @NonNull
  public final ShapeableImageView imageSenderPhoto;

  @NonNull
  public final LinearLayout layoutQuote;

  @NonNull
  public final LinearLayout messageBodyPanel;

  @NonNull
  public final TextView quoteName;

  @NonNull
  public final ProgressBar sendingMsgProgressBar;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView textQuoteMessageBody;

  @NonNull
  public final ImageView tick;

  /**
   * Private so that instances come only from bind, after each view has passed its null check; the
   * constructor itself does no checking.
   */
  private ItemSentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout attachmentContainer, @NonNull ShapeableImageView imageAttachment,
      @NonNull ShapeableImageView imageSenderPhoto, @NonNull LinearLayout layoutQuote,
      @NonNull LinearLayout messageBodyPanel, @NonNull TextView quoteName,
      @NonNull ProgressBar sendingMsgProgressBar, @NonNull TextView textMessageBody,
      @NonNull TextView textMessageDate, @NonNull TextView textMessageTime,
      @NonNull TextView textQuoteMessageBody, @NonNull ImageView tick) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.imageAttachment = imageAttachment;
    this.imageSenderPhoto = imageSenderPhoto;
    this.layoutQuote = layoutQuote;
    this.messageBodyPanel = messageBodyPanel;
    this.quoteName = quoteName;
    this.sendingMsgProgressBar = sendingMsgProgressBar;
    this.textMessageBody = textMessageBody;
    this.textMessageDate = textMessageDate;
    this.textMessageTime = textMessageTime;
    this.textQuoteMessageBody = textQuoteMessageBody;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from,
    // and the view stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; attachToRoot is
    // false, so the explicit addView below does the attaching. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_sent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break out to the throw below with id still holding
    // the ID that failed; reaching the end of the block means every lookup succeeded and the
    // method returns.
    missingId: {
      id = R.id.attachment_container;
      FrameLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      // Lookup order decides which ID is reported: if both attachment_container and tick are
      // missing, attachment_container is named because it is checked first.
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

      id = R.id.layoutQuote;
      LinearLayout layoutQuote = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuote == null) {
        break missingId;
      }

      id = R.id.messageBodyPanel;
      LinearLayout messageBodyPanel = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyPanel == null) {
        break missingId;
      }

      id = R.id.quoteName;
      TextView quoteName = ViewBindings.findChildViewById(rootView, id);
      if (quoteName == null) {
        break missingId;
      }

      id = R.id.sending_msg_progress_bar;
      ProgressBar sendingMsgProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sendingMsgProgressBar == null) {
        break missingId;
      }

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

      id = R.id.textQuoteMessageBody;
      TextView textQuoteMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textQuoteMessageBody == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all twelve
      // child IDs were found under it.
      return new ItemSentMessageBinding((ConstraintLayout) rootView, attachmentContainer,
          imageAttachment, imageSenderPhoto, layoutQuote, messageBodyPanel, quoteName,
          sendingMsgProgressBar, textMessageBody, textMessageDate, textMessageTime,
          textQuoteMessageBody, tick);
    }
    // Reached only through a break, so id is the ID of the first missing view; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
