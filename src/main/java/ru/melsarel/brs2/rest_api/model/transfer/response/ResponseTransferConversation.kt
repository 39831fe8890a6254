/*
 * Carries a single ConversationDTO in the read-only, non-null property conversation.
 */
package ru.melsarel.brs2.rest_api.model.transfer.response

import ru.melsarel.brs2.rest_api.model.transfer.ConversationDTO

data class ResponseTransferConversation(
    val conversation: ConversationDTO
)
