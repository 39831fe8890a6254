// Stand-in for the Webim client SDK (ru.webim.sdk:webimclientsdkandroid, not served by any
// registry): the chat of a session, the calls the app makes on it and the listeners it sets.
package ru.webim.android.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.io.File;
import java.util.List;
import ru.webim.android.sdk.impl.items.SuggestionItem;

public interface MessageStream {
    @NonNull ChatState getChatState();
    @Nullable Operator getCurrentOperator();
    int getLastOperatorRating(Operator.Id operatorId);

    void startChat();
    void closeChat();
    void setChatRead();
    void setVisitorTyping(@Nullable String draftMessage);

    @NonNull Message.Id sendMessage(@NonNull String message);
    boolean replyMessage(@NonNull String message, @NonNull Message quotedMessage);
    boolean editMessage(@NonNull Message message, @NonNull String text, @Nullable EditMessageCallback callback);
    boolean deleteMessage(@NonNull Message message, @Nullable DeleteMessageCallback callback);
    @NonNull Message.Id sendFile(@NonNull File file, @NonNull String name, @NonNull String mimeType, @Nullable SendFileCallback callback);
    void sendKeyboardRequest(@NonNull String requestMessageId, @NonNull String buttonId, @Nullable SendKeyboardCallback callback);
    void rateOperator(@NonNull Operator.Id operatorId, int rating, @Nullable RateOperatorCallback callback);
    void autocomplete(@NonNull String text, @NonNull AutocompleteCallback callback);

    @NonNull MessageTracker newMessageTracker(@NonNull MessageListener listener);

    void setUnreadByVisitorMessageCountChangeListener(@NonNull UnreadByVisitorMessageCountChangeListener listener);
    void addCurrentOperatorChangeListener(@NonNull CurrentOperatorChangeListener listener);
    void addChatStateListener(@NonNull ChatStateListener listener);
    void addOperatorTypingListener(@NonNull OperatorTypingListener listener);
    /** The older SDK form: the given listener replaces the ones set or added before. */
    void setCurrentOperatorChangeListener(@NonNull CurrentOperatorChangeListener listener);
    void setChatStateListener(@NonNull ChatStateListener listener);
    void setOperatorTypingListener(@NonNull OperatorTypingListener listener);

    enum ChatState {
        CHATTING, CHATTING_WITH_ROBOT, CLOSED_BY_OPERATOR, CLOSED_BY_VISITOR, DELETED, INVITATION, NONE, QUEUE, UNKNOWN
    }

    interface UnreadByVisitorMessageCountChangeListener {
        void onUnreadByVisitorMessageCountChanged(int newMessageCount);
    }

    interface CurrentOperatorChangeListener {
        void onOperatorChanged(@Nullable Operator oldOperator, @Nullable Operator newOperator);
    }

    interface ChatStateListener {
        void onStateChange(@NonNull ChatState oldState, @NonNull ChatState newState);
    }

    interface OperatorTypingListener {
        void onOperatorTypingStateChanged(boolean isTyping);
    }

    interface EditMessageCallback {
        void onSuccess(@NonNull Message.Id messageId, @NonNull String text);
        void onFailure(@NonNull Message.Id messageId, @NonNull WebimError<EditMessageError> error);

        enum EditMessageError { MESSAGE_EMPTY, MESSAGE_NOT_OWNED, NOT_ALLOWED, UNKNOWN }
    }

    interface DeleteMessageCallback {
        void onSuccess(@NonNull Message.Id messageId);
        void onFailure(@NonNull Message.Id messageId, @NonNull WebimError<DeleteMessageError> error);

        enum DeleteMessageError { MESSAGE_NOT_OWNED, NOT_ALLOWED, UNKNOWN }
    }

    interface SendFileCallback {
        @Deprecated
        void onProgress(@NonNull Message.Id id, long sentBytes);
        void onSuccess(@NonNull Message.Id id);
        void onFailure(@NonNull Message.Id id, @NonNull WebimError<SendFileError> error);

        enum SendFileError { FILE_SIZE_EXCEEDED, FILE_TYPE_NOT_ALLOWED, UPLOADED_FILE_NOT_FOUND, UNKNOWN }
    }

    interface SendKeyboardCallback {
        void onSuccess(@NonNull Message.Id messageId);
        void onFailure(@NonNull Message.Id messageId, @NonNull WebimError<SendKeyboardError> error);

        enum SendKeyboardError { NO_CHAT, BUTTON_ID_NOT_SET, REQUEST_MESSAGE_ID_NOT_SET, CAN_NOT_CREATE_RESPONSE, UNKNOWN }
    }

    interface RateOperatorCallback {
        void onSuccess();
        void onFailure(@NonNull WebimError<RateOperatorError> rateOperatorError);

        enum RateOperatorError { NO_CHAT, WRONG_OPERATOR_ID, UNKNOWN }
    }

    interface AutocompleteCallback {
        void onSuccess(@Nullable List<SuggestionItem> suggestions);
        void onFailure(@Nullable WebimError<AutocompleteError> error);

        enum AutocompleteError { HINTS_API_INVALID, UNKNOWN }
    }
}
