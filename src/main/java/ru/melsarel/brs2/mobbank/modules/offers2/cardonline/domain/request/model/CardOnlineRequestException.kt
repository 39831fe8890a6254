/*
 * Unchecked exception for a card online request, carrying only a message.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model

class CardOnlineRequestException(message: String) : RuntimeException(message)
