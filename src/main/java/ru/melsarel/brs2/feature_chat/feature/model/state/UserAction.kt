/*
 * Defines the closed set of user actions on the chat screen, each subtype carrying exactly the
 * data that one action needs. Singleton objects stand for actions with no payload. Because the
 * class is sealed, a `when` over a UserAction can cover every case without an else branch.
 */
package ru.melsarel.brs2.feature_chat.feature.model.state

import java.io.File

import ru.melsarel.brs2.feature_chat.feature.model.ChatLocation
import ru.melsarel.brs2.utils.help_data.TextData
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.Operator

sealed class UserAction {

    data class SendMessage(val message: String) : UserAction()

    object RateOperatorClick : UserAction()

    /**
     * The rating is a plain Int, and no range is checked here.
     */
    data class RateOperator(val operatorId: Operator.Id, val rating: Int) : UserAction()

    data class AcceptEditMessage(val message: String) : UserAction()

    /**
     * Removal refers to an item from the files UI model, while adding takes a raw File plus its
     * FileType.
     */
    data class DeleteFile(val file: FilesUiModel.FileItem) : UserAction()

    data class AddFile(val file: File, val type: FileType) : UserAction()

    data class SetDraft(val draft: String) : UserAction()

    /**
     * The message is nullable, so this action can also carry no message at all.
     */
    data class SetQuotedMessage(val message: Message?) : UserAction()

    data class SetEditedMessage(val message: Message?) : UserAction()

    data class BotButtonClick(val message: Message, val buttonId: String) : UserAction()

    data class OpenLink(val url: String) : UserAction()

    data class OpenImage(val image: String, val title: TextData) : UserAction()

    data class DeleteMessage(val message: Message) : UserAction()

    object RequestMore : UserAction()

    data class OnChatLocationClick(val location: ChatLocation) : UserAction()

    object CloseChat : UserAction()

    object ViewLastMessage : UserAction()

    object MenuButtonClick : UserAction()
}
