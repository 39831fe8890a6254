/*
 * Puts the loaded template details into the UI state and turns them into reiteration data. A later
 * product-list load checks that data to prefill the transfer.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.feature_template.feature.model.toTransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.help_data.EventData

internal fun TransferToJuridicalPersonViewModel.onTemplateInfoLoaded(detail: TemplateDetail) {
    updateUiDataState {
        copy(
            templateDetail = detail,
        )
    }
    reiterationData = EventData(detail.toTransferByRequisitesReiterationModel())
}
