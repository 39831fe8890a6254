/*
 * Public face of the card-to-card feature, exposing only its starter.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface TransferCardToCardApi : BaseAPI {
    fun starter(): TransferCardToCardStarter
}
