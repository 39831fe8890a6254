/*
 * Exposes the card-block feature's starter through the shared BaseAPI contract.
 */
package ru.melsarel.brs2.feature_card_block_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface CardBlockApi : BaseAPI {
  fun starter(): CardBlockStarter
}
