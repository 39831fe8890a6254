/*
 * Declares the data operations the passport change flow uses: loading the form data, preparing and
 * executing the bank operation, and storing, listing and deleting the attached document images.
 * Every method returns an RxJava Single or Completable, so nothing runs until the caller
 * subscribes.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.domain.repository

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Single
import java.util.EnumMap
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.FileState
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.FileType
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PasswordChangeFormData

interface PassportChangeRepository {
    fun loadFormData(): Single<PasswordChangeFormData>
    fun prepare(data: PassportChangeData): Single<BankOperationResult>
    fun execute(request: ExecuteOperationParams): Single<BankOperationResult>
    fun handleImage(uri: Uri, fileType: FileType): Completable
    /**
     * Gives the state of each document type as an EnumMap keyed by FileType, so entries iterate in
     * the enum's declaration order.
     */
    fun getFilesState(): Single<EnumMap<FileType, FileState>>
    fun deleteFiles(): Completable
}
