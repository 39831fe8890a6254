/*
 * Contract the host app must meet to build the external card component: a bank network client,
 * navigation hooks and an NFC reader.
 */
package ru.melsarel.brs2.featureAddExternalCard.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.core_nfc_api.NfcReader
import ru.melsarel.brs2.featureAddExternalCard.navigation.ExternalCardNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface ExternalCardDependencies : BaseDependencies {

    fun bankRestApi(): BankNetwork

    fun navigation(): ExternalCardNavDependencies

    fun nfcReader(): NfcReader
}
