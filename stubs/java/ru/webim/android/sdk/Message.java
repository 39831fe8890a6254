// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): a chat message as the SDK hands it to the app, with only the members the app reads.
package ru.webim.android.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;

public interface Message {
    @NonNull Id getClientSideId();
    @Nullable String getServerSideId();
    @Nullable Operator.Id getOperatorId();
    @Nullable String getSenderAvatarUrl();
    @NonNull String getSenderName();
    @NonNull Type getType();
    long getTime();
    @NonNull String getText();
    @NonNull SendStatus getSendStatus();
    @Nullable String getData();
    @Nullable Attachment getAttachment();
    boolean isReadByOperator();
    boolean canBeEdited();
    boolean canBeReplied();
    boolean isEdited();
    @Nullable Quote getQuote();
    @Nullable Keyboard getKeyboard();
    @Nullable KeyboardRequest getKeyboardRequest();
    @Nullable Sticker getSticker();
    @Nullable String getSessionId();
    @Nullable String getReaction();
    boolean canVisitorReact();
    boolean canVisitorChangeReaction();

    interface Id {
    }

    enum Type {
        ACTION_REQUEST, CONTACT_REQUEST, FILE_FROM_OPERATOR, FILE_FROM_VISITOR, INFO, KEYBOARD,
        KEYBOARD_RESPONSE, OPERATOR, OPERATOR_BUSY, STICKER, VISITOR
    }

    enum SendStatus { SENDING, SENT }

    interface Attachment {
        @NonNull FileInfo getFileInfo();
        @NonNull AttachmentState getState();
        @Nullable String getErrorType();
        @Nullable String getErrorMessage();
        int getDownloadProgress();

        enum AttachmentState { ERROR, READY, UPLOAD }
    }

    interface FileInfo {
        @Nullable String getContentType();
        @NonNull String getFileName();
        @Nullable ImageInfo getImageInfo();
        long getSize();
        @Nullable String getUrl();
    }

    interface ImageInfo {
        @NonNull String getThumbUrl();
        int getWidth();
        int getHeight();
    }

    interface Quote {
        @Nullable String getAuthorId();
        @Nullable FileInfo getMessageAttachment();
        @Nullable String getMessageId();
        @Nullable String getMessageText();
        @Nullable Type getMessageType();
        @Nullable String getSenderName();
        long getMessageTimestamp();
        @NonNull State getState();

        enum State { PENDING, FILLED, NOT_FOUND }
    }

    interface Keyboard {
        @NonNull List<List<KeyboardButton>> getButtons();
        @NonNull State getState();
        @Nullable KeyboardResponse getKeyboardResponse();

        enum State { PENDING, CANCELLED, COMPLETED }
    }

    interface KeyboardButton {
        @NonNull String getId();
        @NonNull String getText();
        @Nullable Configuration getConfiguration();
    }

    interface Configuration {
        @Nullable String getButtonType();
        @Nullable String getData();
        @Nullable String getState();
    }

    interface KeyboardResponse {
        @NonNull String getButtonId();
        @NonNull String getMessageId();
    }

    interface KeyboardRequest {
        @NonNull KeyboardButton getButtons();
        @NonNull String getMessageId();
    }

    interface Sticker {
        int getStickerId();
    }
}
