/*
 * Declares the contract for loading an operation PDF from either parameter variant.
 */
package ru.melsarel.brs2.mobbank.modules.operationpdf.domain.repository

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.common.FileLoadResult
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.model.params.LoadOperationPdfParams

interface OperationDetailRepository {
    /**
     * The result arrives as one RxJava Single emission or as an error.
     */
    fun loadOperationDetailPdf(params: LoadOperationPdfParams): Single<FileLoadResult>
}
