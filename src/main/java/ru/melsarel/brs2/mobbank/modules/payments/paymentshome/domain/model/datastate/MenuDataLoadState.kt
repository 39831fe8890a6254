/*
 * Enumerates three load states for menu data; the values carry no data or behaviour.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate

enum class MenuDataLoadState {
    INACTIVE,
    LOADING_UPDATE,
    LOADING_FULL
}
