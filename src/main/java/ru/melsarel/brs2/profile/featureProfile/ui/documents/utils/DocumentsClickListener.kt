/*
 * Declares callbacks for taps on the three kinds of document rows, with one method each for
 * claims, documents to sign and signed documents.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.documents.utils

import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsForSignModel
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel

interface DocumentsClickListener {
    fun onClickClaim(item: Claim)
    fun onClickDocumentForSign(item: DocumentsForSignModel)
    fun onClickSignedDocument(item: SignedDocumentsModel)
}
