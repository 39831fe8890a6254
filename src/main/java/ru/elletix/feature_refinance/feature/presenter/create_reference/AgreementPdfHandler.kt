/*
 * Decodes base64 into the view model's agreement PDF, then runs the caller's follow-up action.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

internal suspend fun CreateRefinanceInfoSecondViewModel.handleAdditionalAgreement(
    base64: String,
    actionAfterLoad: () -> Unit,
) {
    agreementPDFFile = fileHelp.base64ToPDF(base64)
    actionAfterLoad()
}
