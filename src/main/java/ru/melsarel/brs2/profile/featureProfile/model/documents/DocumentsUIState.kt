/*
 * Holds the documents screen's lists and loading flag, and works out block visibility once when
 * the state is built, so a changed list needs a new copy of the state.
 */
package ru.melsarel.brs2.profile.featureProfile.model.documents

import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsForSignModel
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel

data class DocumentsUIState(
    val documentsForSignList: List<DocumentsForSignModel> = emptyList(),
    val signedDocumentsList: List<SignedDocumentsModel> = emptyList(),
    val claimsList: List<Claim> = emptyList(),
    val isLoading: Boolean = false
) {
    val isForSignBlockVisible: Boolean = documentsForSignList.isNotEmpty() || claimsList.isNotEmpty()
    val isSignedBlockVisible: Boolean = signedDocumentsList.isNotEmpty()
    /**
     * The empty block shows only when there are no signed documents, no documents for sign and no
     * claims.
     */
    val showEmptyBlock: Boolean = signedDocumentsList.isEmpty() && !isForSignBlockVisible
    val showAllButton: Boolean = signedDocumentsList.size > 5
}
