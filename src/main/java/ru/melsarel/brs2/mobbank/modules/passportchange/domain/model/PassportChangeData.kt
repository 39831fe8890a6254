/*
 * Holds the state of a passport change form: names from the server kept beside the names the user
 * edits, passport details, an attachment state per file type, the use-case progress and the
 * results of the prepare and execute operations. validate runs the name, passport and file checks
 * in that order into one ValidationResult. The name checks and the name-change document check
 * apply only when fioWasChanged is set. The object crosses Android parcels through writeToParcel
 * and CREATOR, which must read fields in exactly the order they are written.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.EnumMap
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResultData
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult

/**
 * The server* vals are the fixed baseline for the name comparison in validateName, and the
 * entered* vars are what the form edits. copy() is shallow, so a copy shares the same files
 * EnumMap instance.
 */
data class PassportChangeData(val userMessage: String = "",
                              val serverFirstName: String = "",
                              val serverPatronymic: String = "",
                              val serverLastName: String = "",
                              var enteredFirstName: String = "",
                              var enteredPatronymic: String = "",
                              var enteredLastName: String = "",
                              val fioWasChanged: Boolean = false,
                              var passportNumber: String = "",
                              var issuedBy: String = "",
                              val issueDate: Date? = null,
                              var departmentCode: String = "",
                              val files: EnumMap<FileType, FileState> = EnumMap(FileType::class.java),
                              var useCaseState: UseCaseState = UseCaseState.NOT_INITIALIZED,
                              var lastShownError: ErrorActionsData? = null,
                              var prepareResult: BankOperationResultData = BankOperationResultData.NULL,
                              var executeResult: BankOperationResultData = BankOperationResultData.NULL): Parcelable
{
    // Seeds the entered names with the server names, so the two concatenations match until the
    // user edits one. fioWasChanged is false, so the name checks are skipped. Every other field
    // keeps its default, including useCaseState NOT_INITIALIZED.
    constructor(passwordChangeFormData: PasswordChangeFormData,
                filesState: EnumMap<FileType, FileState>): this(
        userMessage = passwordChangeFormData.message,
        serverFirstName = passwordChangeFormData.firstName,
        serverPatronymic = passwordChangeFormData.patronymic,
        serverLastName = passwordChangeFormData.lastName,
        enteredFirstName = passwordChangeFormData.firstName,
        enteredPatronymic = passwordChangeFormData.patronymic,
        enteredLastName = passwordChangeFormData.lastName,
        fioWasChanged = false,
        files = filesState)

    // Every check writes into one fresh result instead of stopping at the first failure, so the
    // call order decides the order in which errors are added.
    fun validate(): ValidationResult
    {
        val validationResult = ValidationResult()

        validateName(validationResult)

        validatePassportData(validationResult)

        validateFiles(validationResult)

        return validationResult
    }

    private fun validateName(validationResult: ValidationResult)
    {
        // Only the first and last names must be non-empty; the patronymic may stay blank.
        if (fioWasChanged)
        {
            validationResult.checkNotEmpty(
                enteredFirstName,
                "Укажите значение",
                "firstName")
            validationResult.checkNotEmpty(
                enteredLastName,
                "Укажите значение",
                "lastName")
        }

        // Compares the joined strings. For example, server "Anna","","Lee" against entered
        // "Anna","","Li" gives "AnnaLee" against "AnnaLi", so the check passes. Turning on the
        // change without editing any name leaves the strings equal and fails it. No field key is
        // passed here.
        if (fioWasChanged)
        {
            validationResult.check(
                (serverFirstName + serverPatronymic + serverLastName)
                        != (enteredFirstName + enteredPatronymic + enteredLastName),
                "Укажите новую фамилию, имя или отчество"
            )
        }
    }

    private fun validatePassportData(validationResult: ValidationResult)
    {
        validationResult.checkNotEmpty(
            passportNumber,
            "Укажите значение",
            "passportNumber"
        )
        // The length must be exactly 12, and an empty value also makes this condition false.
        validationResult.check(
            passportNumber.length == 12,
            "Проверьте значение",
            "passportNumber"
        )

        validationResult.checkNotEmpty(
            issuedBy,
            "Укажите значение",
            "issuedBy"
        )

        // issueDate is a nullable val, and it is only tested for presence, with no range check.
        validationResult.checkNotNull(
            issueDate,
            "Укажите значение",
            "issueData"
        )

        validationResult.checkNotEmpty(
            departmentCode,
            "Укажите значение",
            "departmentCode"
        )
        // The length must be exactly 7, and an empty value also makes this condition false.
        validationResult.check(
            departmentCode.length == 7,
            "Проверьте значение",
            "departmentCode"
        )
    }

    private fun validateFiles(validationResult: ValidationResult)
    {
        // A file type with no entry in the map reads as null, which is not SELECTED, so a missing
        // key fails the same way as an unselected file.
        validationResult.check(
            files[FileType.PASSPORT_FIRST_PAGE] == FileState.SELECTED,
            "Приложите файл",
            "docFirstPages"
        )
        validationResult.check(
            files[FileType.PASSPORT_ADDRESS_PAGE] == FileState.SELECTED,
            "Приложите файл",
            "docAddressPage"
        )
        validationResult.check(
            files[FileType.PREV_PASSPORT_INFO_PAGE] == FileState.SELECTED,
            "Приложите файл",
            "docPrevPassportPage"
        )
        // The fourth document is required only when the name is being changed.
        if (fioWasChanged)
        {
            validationResult.check(
                files[FileType.FIO_CHANGE_DOCUMENT] == FileState.SELECTED,
                "Приложите файл",
                "docNameChange"
            )
        }
    }

    // Returns null for any file type that has no entry in the map.
    fun getFileState(fileType: FileType) = files[fileType]

    override fun describeContents() = 0

    // The sequence of writes is the wire format, and createFromParcel reads the fields back in the
    // same order.
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(userMessage)
        dest.writeString(serverFirstName)
        dest.writeString(serverPatronymic)
        dest.writeString(serverLastName)
        dest.writeString(enteredFirstName)
        dest.writeString(enteredPatronymic)
        dest.writeString(enteredLastName)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (fioWasChanged) 1 else 0)
        dest.writeString(passportNumber)
        dest.writeString(issuedBy)
        dest.writeSerializable(issueDate)
        dest.writeString(departmentCode)
        dest.writeSerializable(files)
        // The state is stored by its constant name, so renaming a constant makes valueOf throw
        // when an older parcel is restored.
        dest.writeString(useCaseState.name)
        // Presence flag followed by the optional error
        val error = lastShownError
        // A presence int comes before the optional error, so the reader knows whether an
        // ErrorActionsData follows.
        if (error != null)
        {
            dest.writeInt(1)
            error.writeToParcel(dest, 0)
        }
        else
        {
            dest.writeInt(0)
        }
        // Both results are written without a flag because they default to the NULL object rather
        // than null.
        prepareResult.writeToParcel(dest, 0)
        executeResult.writeToParcel(dest, 0)
    }

    companion object
    {
        @JvmField
        val CREATOR = object: Parcelable.Creator<PassportChangeData>
        {
            // Each readString()!! relies on the writer having stored non-null strings. Reading any
            // field out of order shifts every field after it.
            override fun createFromParcel(parcel: Parcel) = PassportChangeData(
                userMessage = parcel.readString()!!,
                serverFirstName = parcel.readString()!!,
                serverPatronymic = parcel.readString()!!,
                serverLastName = parcel.readString()!!,
                enteredFirstName = parcel.readString()!!,
                enteredPatronymic = parcel.readString()!!,
                enteredLastName = parcel.readString()!!,
                fioWasChanged = parcel.readInt() != 0,
                passportNumber = parcel.readString()!!,
                issuedBy = parcel.readString()!!,
                issueDate = parcel.readSerializable() as Date?,
                departmentCode = parcel.readString()!!,
                files = parcel.readSerializable() as EnumMap<FileType, FileState>,
                useCaseState = UseCaseState.valueOf(parcel.readString()!!),
                lastShownError = if (parcel.readInt() != 0) ErrorActionsData.CREATOR.createFromParcel(parcel) else null,
                prepareResult = BankOperationResultData.CREATOR.createFromParcel(parcel),
                executeResult = BankOperationResultData.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<PassportChangeData>(size)
        }
    }
}
