/*
 * Selects the listed bank whose bik equals the template's bik, doing nothing when none matches,
 * then applies the template to the state.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.utils.general_models.models.BankModel

internal suspend inline fun AbroadTransferViewModel.selectBankFromTemplate(
    list: List<BankModel>,
    template: TemplateDetail
) {
    list.find { it.bik == template.bik }?.also { selectBank(it) }
    updateStateByTemplate(template)
}
