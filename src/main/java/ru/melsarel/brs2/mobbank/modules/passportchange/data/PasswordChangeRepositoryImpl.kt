package ru.melsarel.brs2.mobbank.modules.passportchange.data

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File
import java.util.EnumMap

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.glide.GlideApp
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.utils.ViewUtils
import ru.melsarel.brs2.commons.utils.toJpegMultipartBodyPart
import ru.melsarel.brs2.commons.utils.toRequestBody
import ru.melsarel.brs2.mobbank.modules.passportchange.data.server.api.PasswordChangeApi
import ru.melsarel.brs2.mobbank.modules.passportchange.data.server.model.toDomain
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.FileState
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.FileType
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.FileTypeHelper
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PasswordChangeFormData
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.repository.PassportChangeRepository

class PasswordChangeRepositoryImpl(
    private val appContext: Context,
    private val api: PasswordChangeApi,
    private val baseApplication: BaseApplication
) : PassportChangeRepository {

    /**
     * Created on first use and bound to the application context, not to a screen.
     */
    private val requestManager by lazy {
        GlideApp.with(appContext)
    }

    /**
     * Every file lookup passes through here, so the passport subdirectory of useCaseDataDir is
     * created on demand; mkdir creates only this last level.
     */
    fun getPassportImagesDir(): File {
        val dir = File(baseApplication.useCaseDataDir, "/passport")
        if (!dir.exists()) dir.mkdir()
        return dir
    }

    override fun loadFormData(): Single<PasswordChangeFormData> {
        return api.loadFormData().map { checkForServerResultError(it) }.map { it.toDomain() }
    }

    override fun prepare(data: PassportChangeData): Single<BankOperationResult> {
        // Validation runs inside the Single, so a missing file arrives as an onError with
        // IllegalStateException and the request is never sent.
        return checkPrepareData(data).flatMap {
            // issueDate must be non-null, since the !! would otherwise fail the Single. The three
            // name fields and the name-change document are sent only when fioWasChanged; otherwise
            // they are null and left out of the request.
            api.prepareCardRequest(
                fullnumber = data.passportNumber.toRequestBody(),
                issuedDate = DateUtils.yyyymmddDateFormatter.format(data.issueDate!!).toRequestBody(),
                issuedBy = data.issuedBy.toRequestBody(),
                departmentCode = data.departmentCode.toRequestBody(),
                passportFirstPage = file(FileType.PASSPORT_FIRST_PAGE).toJpegMultipartBodyPart("MAIN_DOC"),
                passportAddressPage = file(FileType.PASSPORT_ADDRESS_PAGE).toJpegMultipartBodyPart("ADDRESS_DOC"),
                prevPassportInfoPage = file(FileType.PREV_PASSPORT_INFO_PAGE).toJpegMultipartBodyPart("PREVIOUS_DOC"),
                lastName = if (data.fioWasChanged) data.enteredLastName.toRequestBody() else null,
                firstName = if (data.fioWasChanged) data.enteredFirstName.toRequestBody() else null,
                patronymic = if (data.fioWasChanged) data.enteredPatronymic.toRequestBody() else null,
                fioChangeDocument = if (data.fioWasChanged)
                    file(FileType.FIO_CHANGE_DOCUMENT).takeIf { it.exists() }?.toJpegMultipartBodyPart("CHANGE_NAME_DOC") else null
            ).map { checkForServerResultError(it) }.map { it.toDomain() }
        }
    }

    /**
     * Files are checked in a fixed order, so the first missing one decides the message. The
     * name-change document is required only when fioWasChanged is set.
     */
    private fun checkPrepareData(data: PassportChangeData): Single<PassportChangeData> = Single.fromCallable {
        val firstPage = file(FileType.PASSPORT_FIRST_PAGE)
        val addressPage = file(FileType.PASSPORT_ADDRESS_PAGE)
        val prevPassportPage = file(FileType.PREV_PASSPORT_INFO_PAGE)
        val changeFioPage = file(FileType.FIO_CHANGE_DOCUMENT)
        if (!firstPage.exists()) throw IllegalStateException("Отсутствует файл: первые страницы паспорта")
        if (!addressPage.exists()) throw IllegalStateException("Отсутствует файл: страница адреса")
        if (!prevPassportPage.exists()) throw IllegalStateException("Отсутствует файл: предыдущий паспорт")
        if (data.fioWasChanged && !changeFioPage.exists()) throw IllegalStateException("Отсутствует файл: документ о смене имени")
        return@fromCallable data
    }

    override fun execute(executeOperationParams: ExecuteOperationParams): Single<BankOperationResult> {
        return api.execute(
            apin = executeOperationParams.aPinHash,
            otp = executeOperationParams.otpCode,
            transactionId = executeOperationParams.transactionId
        ).map { checkForServerResultError(it) }.map { it.toDomain() }
    }

    /**
     * FileTypeHelper gives each type one fixed name, so a new image for a type replaces the old
     * one.
     */
    private fun file(type: FileType): File = File(getPassportImagesDir(), FileTypeHelper.fileName(type))

    /**
     * The EnumMap holds an entry for every FileType: SELECTED if its file exists, otherwise
     * NOT_SELECTED.
     */
    override fun getFilesState(): Single<EnumMap<FileType, FileState>> = Single.fromCallable {
        val map = EnumMap<FileType, FileState>(FileType::class.java)
        FileType.values().forEach { fileType ->
            val state = if(file(fileType).exists()) FileState.SELECTED else FileState.NOT_SELECTED
            map[fileType] = state
        }
        return@fromCallable map
    }

    override fun handleImage(uri: Uri, fileType: FileType): Completable {
        // The old file is deleted when handleImage is called, before subscription. If loading or
        // saving then fails, the type reports NOT_SELECTED.
        val destFile = file(fileType).also { it.delete() }
        return loadBitmap(uri)
            .flatMap { resize(it) }
            .flatMap { saveToJpg(it, destFile) }
            .ignoreElement()
    }

    /**
     * Deleting a file that does not exist is harmless here. The directory itself is kept.
     */
    override fun deleteFiles(): Completable = Completable.fromCallable {
        FileType.values().forEach { file(it).delete() }
    }

    private fun loadBitmap(uri: Uri): Single<Bitmap> = Single.fromCallable {
        // submit().get() blocks until Glide has decoded the image, so this Single should be
        // subscribed on a background scheduler.
        requestManager.asBitmap().load(uri).submit().get()
    }

    private fun resize(bitmap: Bitmap): Single<Bitmap> = Single.fromCallable {
        ViewUtils.scaleBitmap(bitmap, 2000, false)
    }

    private fun saveToJpg(bitmap: Bitmap, outputFile: File): Single<File> = Single.fromCallable {
        ViewUtils.saveBitmapToJpg(bitmap, outputFile, 80)
        // The saved file is passed on down the chain, but handleImage discards it through
        // ignoreElement.
        return@fromCallable outputFile
    }

    companion object
}
