/*
 * A flow collector that, for each Unit emitted, asks the view model to show the success result
 * dialog for the stored data.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateAccrualResultCollector(
    private val viewModel: TransferToJuridicalPersonByQrViewModel,
    private val data: Any
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        viewModel.sendSuccessResultDialogEvent(data)
    }
}
