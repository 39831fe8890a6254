package ru.melsarel.brs2.featureOpenDepositApi

import ru.melsarel.brs2.module_injector.BaseAPI

/**
 * Публичный API фичи открытия вклада.
 */
interface OpenDepositApi : BaseAPI {
    /**
     * Returns the starter that builds this feature's navigation screens.
     */
    fun starter(): OpenDepositStarter
}
