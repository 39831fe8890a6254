/*
 * Public entry point of the transfer-to-juridical-person feature, exposing its starter.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface TransferToJuridicalPersonApi : BaseAPI {
	fun starter(): TransferToJuridicalPersonStarter
}
