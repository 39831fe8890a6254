/*
 * Declares the suspendable operations for listing documents and claims, downloading claim and PDF
 * files, loading a preview and rejecting a signature, each returning its payload wrapped in
 * RequestResult.
 */
package ru.melsarel.brs2.profile.featureProfile.domain.documents

import java.io.File

import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.model.documents.PreviewScreenModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsListModel

interface DocumentsRepository {

    suspend fun getDocumentsList(): RequestResult<DocumentsListModel>

    /**
     * Takes several ids in one call and yields a single File, which may be null even when the
     * result is returned.
     */
    suspend fun getClaimsDocument(ids: List<Long>): RequestResult<File?>

    suspend fun getDocumentPdf(id: Long): RequestResult<File?>

    suspend fun getDocumentPreviewScreen(id: Int): RequestResult<PreviewScreenModel>

    suspend fun rejectSignDocument(
        id: Long
    ): RequestResult<Unit>

    suspend fun getClaims(): RequestResult<List<Claim>>

}
