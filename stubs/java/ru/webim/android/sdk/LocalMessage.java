// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): the messages, quotes, files and keyboards of a LocalWebimSession. Immutable: every
// change makes a new copy, so listeners can compare the old and the new message.
package ru.webim.android.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;
import java.util.UUID;

final class LocalMessage implements Message {
    final LocalWebimSession.LocalId clientSideId;
    final String serverSideId;
    final Type type;
    final String text;
    final long time;
    final SendStatus sendStatus;
    final boolean edited;
    final Quote quote;
    final FileInfo file;
    final LocalKeyboard keyboard;

    private LocalMessage(LocalWebimSession.LocalId clientSideId, String serverSideId, Type type, String text, long time,
                         SendStatus sendStatus, boolean edited, Quote quote, FileInfo file, LocalKeyboard keyboard) {
        this.clientSideId = clientSideId;
        this.serverSideId = serverSideId;
        this.type = type;
        this.text = text;
        this.time = time;
        this.sendStatus = sendStatus;
        this.edited = edited;
        this.quote = quote;
        this.file = file;
        this.keyboard = keyboard;
    }

    static LocalMessage visitor(Type type, String text, @Nullable Quote quote, @Nullable FileInfo file) {
        return new LocalMessage(new LocalWebimSession.LocalId(UUID.randomUUID().toString()), null, type, text,
                System.currentTimeMillis(), SendStatus.SENDING, false, quote, file, null);
    }

    /** The server's copy: sent, with an id of its own. */
    LocalMessage delivered() {
        // The server-side id is a random UUID made on the device, while with the Webim service the
        // server assigns it.
        return new LocalMessage(clientSideId, UUID.randomUUID().toString(), type, text, time, SendStatus.SENT, edited, quote, file, keyboard);
    }

    LocalMessage edited(String newText) {
        return new LocalMessage(clientSideId, serverSideId, type, newText, time, sendStatus, true, quote, file, keyboard);
    }

    LocalMessage answered(String buttonId) {
        return new LocalMessage(clientSideId, serverSideId, type, text, time, sendStatus, edited, quote, file,
                keyboard == null ? null : keyboard.answered(buttonId, serverSideId));
    }

    @NonNull @Override public Id getClientSideId() { return clientSideId; }
    @Nullable @Override public String getServerSideId() { return serverSideId; }
    @Nullable @Override public Operator.Id getOperatorId() { return null; }
    @Nullable @Override public String getSenderAvatarUrl() { return null; }
    /**
     * Every message in this stub has an empty sender name, no operator and no avatar, and is never
     * read by an operator, while the Webim SDK fills these in from the chat.
     */
    @NonNull @Override public String getSenderName() { return ""; }
    @NonNull @Override public Type getType() { return type; }
    @Override public long getTime() { return time; }
    @NonNull @Override public String getText() { return text; }
    @NonNull @Override public SendStatus getSendStatus() { return sendStatus; }
    @Nullable @Override public String getData() { return null; }
    @Override public boolean isReadByOperator() { return false; }
    /** Only the visitor's own delivered text messages may be edited or deleted. */
    @Override public boolean canBeEdited() { return type == Type.VISITOR && sendStatus == SendStatus.SENT; }
    @Override public boolean canBeReplied() { return sendStatus == SendStatus.SENT; }
    @Override public boolean isEdited() { return edited; }
    @Nullable @Override public Quote getQuote() { return quote; }
    @Nullable @Override public Keyboard getKeyboard() { return keyboard; }
    @Nullable @Override public KeyboardRequest getKeyboardRequest() { return null; }
    @Nullable @Override public Sticker getSticker() { return null; }
    // a local session has no server session id and no reactions
    @Nullable @Override public String getSessionId() { return null; }
    @Nullable @Override public String getReaction() { return null; }
    @Override public boolean canVisitorReact() { return false; }
    @Override public boolean canVisitorChangeReaction() { return false; }

    @Nullable
    @Override
    public Attachment getAttachment() {
        if (file == null) return null;
        final FileInfo info = file;
        return new Attachment() {
            @NonNull @Override public FileInfo getFileInfo() { return info; }
            // An attachment in this stub is only ever uploading or ready, with a null error type
            // and message. The Webim SDK can also report a failed upload.
            @NonNull @Override public AttachmentState getState() { return sendStatus == SendStatus.SENT ? AttachmentState.READY : AttachmentState.UPLOAD; }
            @Nullable @Override public String getErrorType() { return null; }
            @Nullable @Override public String getErrorMessage() { return null; }
            @Override public int getDownloadProgress() { return sendStatus == SendStatus.SENT ? 100 : 0; }
        };
    }
}

final class LocalFileInfo implements Message.FileInfo {
    private final String name;
    private final String contentType;
    private final long size;
    private final String url;

    LocalFileInfo(String name, String contentType, long size, String url) {
        this.name = name;
        this.contentType = contentType;
        this.size = size;
        this.url = url;
    }

    @Nullable @Override public String getContentType() { return contentType; }
    @NonNull @Override public String getFileName() { return name; }
    /** Sizes of images are not read, so every file is shown as a file rather than a picture. */
    @Nullable @Override public Message.ImageInfo getImageInfo() { return null; }
    @Override public long getSize() { return size; }
    @Nullable @Override public String getUrl() { return url; }
}

final class LocalQuote implements Message.Quote {
    private final Message quoted;

    LocalQuote(Message quoted) {
        this.quoted = quoted;
    }

    @Nullable @Override public String getAuthorId() { return null; }
    @Nullable @Override public Message.FileInfo getMessageAttachment() {
        Message.Attachment attachment = quoted.getAttachment();
        return attachment == null ? null : attachment.getFileInfo();
    }
    @Nullable @Override public String getMessageId() { return quoted.getServerSideId(); }
    @Nullable @Override public String getMessageText() { return quoted.getText(); }
    @Nullable @Override public Message.Type getMessageType() { return quoted.getType(); }
    @Nullable @Override public String getSenderName() { return quoted.getSenderName(); }
    @Override public long getMessageTimestamp() { return quoted.getTime(); }
    @NonNull @Override public State getState() { return State.FILLED; }
}

final class LocalKeyboard implements Message.Keyboard {
    private final List<List<Message.KeyboardButton>> buttons;
    private final State state;
    private final Message.KeyboardResponse response;

    LocalKeyboard(List<List<Message.KeyboardButton>> buttons, State state, Message.KeyboardResponse response) {
        this.buttons = buttons;
        this.state = state;
        this.response = response;
    }

    LocalKeyboard answered(final String buttonId, final String messageId) {
        return new LocalKeyboard(buttons, State.COMPLETED, new Message.KeyboardResponse() {
            @NonNull @Override public String getButtonId() { return buttonId; }
            @NonNull @Override public String getMessageId() { return messageId == null ? "" : messageId; }
        });
    }

    @NonNull @Override public List<List<Message.KeyboardButton>> getButtons() { return buttons; }
    @NonNull @Override public State getState() { return state; }
    @Nullable @Override public Message.KeyboardResponse getKeyboardResponse() { return response; }
}
