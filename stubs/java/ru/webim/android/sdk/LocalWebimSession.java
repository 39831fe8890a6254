// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): a session kept on the device. It holds the chat state and the message history;
// what the visitor sends is first shown as SENDING and then delivered back from the main looper
// as the server's copy (SENT, with a server id), the way the SDK reports the server's echo.
// No operator is connected, so no replies, typing or ratings come from the other side.
package ru.webim.android.sdk;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import ru.webim.android.sdk.impl.items.SuggestionItem;

/**
 * Session state lives only in this object and is changed from whatever thread calls it. The real
 * SDK binds a session to the thread that built it and throws when another thread uses it, and this
 * stub has no such check.
 */
final class LocalWebimSession implements WebimSession {
    private final Webim.SessionBuilder settings;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Stream stream = new Stream();
    /** Server deliveries wait here while the session is paused. */
    private final List<Runnable> pending = new ArrayList<>();
    private boolean paused = true;
    private boolean destroyed;

    LocalWebimSession(Webim.SessionBuilder settings) {
        this.settings = settings;
    }

    @Override
    public void resume() {
        checkAlive();
        log(Webim.SessionBuilder.WebimLogVerbosityLevel.DEBUG, "resume session for " + settings.location);
        paused = false;
        List<Runnable> ready = new ArrayList<>(pending);
        pending.clear();
        for (Runnable delivery : ready) delivery.run();
    }

    @Override
    public void pause() {
        if (!destroyed) paused = true;
    }

    @Override
    public void destroy() {
        log(Webim.SessionBuilder.WebimLogVerbosityLevel.DEBUG, "destroy session for " + settings.location);
        destroyed = true;
        pending.clear();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void destroyWithClearVisitorData() {
        destroy();
        if (settings.visitorDataPreferences != null) settings.visitorDataPreferences.edit().clear().apply();
    }

    private void log(Webim.SessionBuilder.WebimLogVerbosityLevel level, String message) {
        if (settings.logger != null && level.compareTo(settings.logVerbosityLevel) >= 0) settings.logger.log(message);
    }

    @NonNull
    @Override
    public MessageStream getStream() {
        checkAlive();
        return stream;
    }

    private void checkAlive() {
        if (destroyed) throw new IllegalStateException("Webim session for " + settings.location + " was destroyed");
    }

    /** What the server sends back arrives later, on the main looper, and waits while paused. */
    private void fromServer(Runnable delivery) {
        handler.post(() -> {
            if (destroyed) return;
            if (paused) pending.add(delivery);
            else delivery.run();
        });
    }

    private final class Stream implements MessageStream {
        private final List<LocalMessage> history = new ArrayList<>();
        private final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
        private final List<ChatStateListener> chatStateListeners = new CopyOnWriteArrayList<>();
        private final List<CurrentOperatorChangeListener> operatorListeners = new CopyOnWriteArrayList<>();
        private final List<OperatorTypingListener> typingListeners = new CopyOnWriteArrayList<>();
        private final Map<Operator.Id, Integer> ratings = new HashMap<>();
        private UnreadByVisitorMessageCountChangeListener unreadListener;
        private ChatState chatState = ChatState.NONE;
        private String visitorDraft;

        @NonNull
        @Override
        public ChatState getChatState() {
            checkAlive();
            return chatState;
        }

        @Nullable
        @Override
        public Operator getCurrentOperator() {
            checkAlive();
            // Always null here, since no operator ever joins. The real SDK returns the operator
            // assigned to the chat once one takes it.
            return null;
        }

        @Override
        public int getLastOperatorRating(Operator.Id operatorId) {
            Integer rating = ratings.get(operatorId);
            return rating == null ? 0 : rating;
        }

        private void setChatState(ChatState newState) {
            ChatState old = chatState;
            if (old == newState) return;
            chatState = newState;
            for (ChatStateListener listener : chatStateListeners) listener.onStateChange(old, newState);
        }

        @Override
        public void startChat() {
            checkAlive();
            if (chatState == ChatState.NONE || chatState == ChatState.CLOSED_BY_VISITOR || chatState == ChatState.CLOSED_BY_OPERATOR) {
                setChatState(ChatState.QUEUE);
            }
        }

        @Override
        public void closeChat() {
            checkAlive();
            if (chatState != ChatState.NONE) setChatState(ChatState.CLOSED_BY_VISITOR);
        }

        @Override
        public void setChatRead() {
            checkAlive();
            // The visitor has read everything: nothing is left unread.
            if (unreadListener != null) unreadListener.onUnreadByVisitorMessageCountChanged(0);
        }

        @Override
        public void setVisitorTyping(@Nullable String draftMessage) {
            checkAlive();
            // The draft is only kept in this field and never sent on. The real SDK passes it to
            // the server so the operator sees the visitor typing.
            visitorDraft = draftMessage;
        }

        private LocalMessage find(Message message) {
            for (LocalMessage item : history) {
                if (item.clientSideId.equals(message.getClientSideId())) return item;
            }
            return null;
        }

        private void add(LocalMessage message) {
            LocalMessage before = null;
            history.add(message);
            for (MessageListener listener : messageListeners) listener.messageAdded(before, message);
        }

        private void change(LocalMessage from, LocalMessage to) {
            int index = history.indexOf(from);
            if (index < 0) return;
            history.set(index, to);
            for (MessageListener listener : messageListeners) listener.messageChanged(from, to);
        }

        /** The visitor's message goes out as SENDING; the server's copy replaces it as SENT. */
        private Message.Id send(LocalMessage message, @Nullable Runnable onDelivered) {
            checkAlive();
            if (chatState == ChatState.NONE) startChat();
            add(message);
            fromServer(() -> {
                LocalMessage current = find(message);
                if (current != null) change(current, current.delivered());
                if (onDelivered != null) onDelivered.run();
            });
            return message.clientSideId;
        }

        @NonNull
        @Override
        public Message.Id sendMessage(@NonNull String message) {
            return send(LocalMessage.visitor(Message.Type.VISITOR, message, null, null), null);
        }

        @Override
        public boolean replyMessage(@NonNull String message, @NonNull Message quotedMessage) {
            if (!quotedMessage.canBeReplied()) return false;
            send(LocalMessage.visitor(Message.Type.VISITOR, message, new LocalQuote(quotedMessage), null), null);
            return true;
        }

        @Override
        public boolean editMessage(@NonNull Message message, @NonNull String text, @Nullable EditMessageCallback callback) {
            checkAlive();
            LocalMessage current = find(message);
            if (current == null || !current.canBeEdited() || text.trim().isEmpty()) {
                if (callback != null) {
                    callback.onFailure(message.getClientSideId(), new LocalError<>(
                            text.trim().isEmpty() ? EditMessageCallback.EditMessageError.MESSAGE_EMPTY
                                    : EditMessageCallback.EditMessageError.NOT_ALLOWED, "Message can not be edited"));
                }
                return false;
            }
            change(current, current.edited(text));
            if (callback != null) callback.onSuccess(current.clientSideId, text);
            return true;
        }

        @Override
        public boolean deleteMessage(@NonNull Message message, @Nullable DeleteMessageCallback callback) {
            checkAlive();
            LocalMessage current = find(message);
            if (current == null || !current.canBeEdited()) {
                if (callback != null) {
                    callback.onFailure(message.getClientSideId(), new LocalError<>(
                            DeleteMessageCallback.DeleteMessageError.NOT_ALLOWED, "Message can not be deleted"));
                }
                return false;
            }
            history.remove(current);
            for (MessageListener listener : messageListeners) listener.messageRemoved(current);
            if (callback != null) callback.onSuccess(current.clientSideId);
            return true;
        }

        @NonNull
        @Override
        public Message.Id sendFile(@NonNull File file, @NonNull String name, @NonNull String mimeType, @Nullable SendFileCallback callback) {
            checkAlive();
            if (!file.isFile()) {
                LocalId id = new LocalId(UUID.randomUUID().toString());
                if (callback != null) {
                    callback.onFailure(id, new LocalError<>(SendFileCallback.SendFileError.UPLOADED_FILE_NOT_FOUND, "File not found: " + file.getPath()));
                }
                return id;
            }
            // No size or type limit is checked before the message is added. In the real SDK the
            // server can refuse the file with FILE_SIZE_EXCEEDED or FILE_TYPE_NOT_ALLOWED.
            LocalFileInfo info = new LocalFileInfo(name, mimeType, file.length(), Uri.fromFile(file).toString());
            LocalMessage message = LocalMessage.visitor(Message.Type.FILE_FROM_VISITOR, name, null, info);
            return send(message, callback == null ? null : () -> callback.onSuccess(message.clientSideId));
        }

        @Override
        public void sendKeyboardRequest(@NonNull String requestMessageId, @NonNull String buttonId, @Nullable SendKeyboardCallback callback) {
            checkAlive();
            LocalMessage keyboardMessage = null;
            for (LocalMessage item : history) {
                if (requestMessageId.equals(item.serverSideId) && item.keyboard != null) keyboardMessage = item;
            }
            if (keyboardMessage == null || buttonId.isEmpty()) {
                if (callback != null) {
                    LocalId id = new LocalId(requestMessageId);
                    callback.onFailure(id, new LocalError<>(buttonId.isEmpty()
                            ? SendKeyboardCallback.SendKeyboardError.BUTTON_ID_NOT_SET
                            : SendKeyboardCallback.SendKeyboardError.CAN_NOT_CREATE_RESPONSE, "No keyboard " + requestMessageId));
                }
                return;
            }
            change(keyboardMessage, keyboardMessage.answered(buttonId));
            if (callback != null) callback.onSuccess(keyboardMessage.clientSideId);
        }

        @Override
        public void rateOperator(@NonNull Operator.Id operatorId, int rating, @Nullable RateOperatorCallback callback) {
            checkAlive();
            if (rating < 1 || rating > 5) {
                if (callback != null) callback.onFailure(new LocalError<>(RateOperatorCallback.RateOperatorError.UNKNOWN, "Rating must be 1..5"));
                return;
            }
            // The rating is stored without checking that a chat exists or that the operator id
            // belongs to one. The real SDK gets NO_CHAT or WRONG_OPERATOR_ID back from the server
            // in those cases.
            ratings.put(operatorId, rating);
            if (callback != null) callback.onSuccess();
        }

        @Override
        public void autocomplete(@NonNull String text, @NonNull AutocompleteCallback callback) {
            checkAlive();
            // Hints come from the account's knowledge base, which a local session has none of.
            callback.onSuccess(Collections.emptyList());
        }

        @NonNull
        @Override
        public MessageTracker newMessageTracker(@NonNull MessageListener listener) {
            checkAlive();
            messageListeners.add(listener);
            return new MessageTracker() {
                /** How many of the newest messages this tracker has already handed out. */
                private int delivered;

                @Override
                public void getNextMessages(int limit, @NonNull GetMessagesCallback callback) {
                    int end = history.size() - delivered;
                    int start = Math.max(0, end - limit);
                    List<Message> page = new ArrayList<>(history.subList(start, Math.max(start, end)));
                    delivered += page.size();
                    callback.receive(page);
                }

                @Override
                public void destroy() {
                    messageListeners.remove(listener);
                }
            };
        }

        @Override
        public void setUnreadByVisitorMessageCountChangeListener(@NonNull UnreadByVisitorMessageCountChangeListener listener) {
            unreadListener = listener;
        }

        @Override
        public void addCurrentOperatorChangeListener(@NonNull CurrentOperatorChangeListener listener) {
            operatorListeners.add(listener);
        }

        @Override
        public void addChatStateListener(@NonNull ChatStateListener listener) {
            chatStateListeners.add(listener);
        }

        @Override
        public void addOperatorTypingListener(@NonNull OperatorTypingListener listener) {
            typingListeners.add(listener);
        }

        @Override
        public void setCurrentOperatorChangeListener(@NonNull CurrentOperatorChangeListener listener) {
            operatorListeners.clear();
            operatorListeners.add(listener);
        }

        @Override
        public void setChatStateListener(@NonNull ChatStateListener listener) {
            chatStateListeners.clear();
            chatStateListeners.add(listener);
        }

        @Override
        public void setOperatorTypingListener(@NonNull OperatorTypingListener listener) {
            typingListeners.clear();
            typingListeners.add(listener);
        }
    }

    static final class LocalId implements Message.Id, Operator.Id {
        final String value;

        LocalId(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof LocalId && ((LocalId) o).value.equals(value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return value;
        }
    }

    static final class LocalError<T extends Enum<T>> implements WebimError<T> {
        private final T type;
        private final String text;

        LocalError(T type, String text) {
            this.type = type;
            this.text = text;
        }

        @NonNull
        @Override
        public T getErrorType() {
            return type;
        }

        @NonNull
        @Override
        public String getErrorString() {
            return text;
        }
    }
}
