package ru.melsarel.brs2.feature_transfer_by_phone.api

import ru.melsarel.brs2.module_injector.BaseAPI

/**
 * интерфейс, с помощью которого другие features обращаются к фиче
 */
interface TransferByPhoneApi : BaseAPI {
    /**
     * Entry point other features use to get screens of this feature.
     */
    fun starter(): TransferByPhoneStarter
}
