/*
 * Handles a successful print response by decoding the base64 string into a PDF through fileHelp
 * and opening it.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references

import kotlinx.coroutines.delay

import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceActionStateView
import ru.melsarel.brs2.utils.set

internal suspend fun ReferenceInfoViewModel.openPdfOnSuccess(s: String) {
    val uri = fileHelp.base64ToPDF(s)
    openPdf(uri)
    // Short pause before resetting the action state
    delay(50L)
    // Resets the action state to Empty after the PDF has been opened.
    _referenceActionStateView.set(ReferenceActionStateView.Empty())
}
