/*
 * Parcelable mirror of BankOperationResult with a hand-written Parcel format. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, because the parcel
 * stores no field names. Nullable Int and Boolean values are stored as a presence flag followed by
 * the value.
 */
package ru.melsarel.brs2.commons.modules.core.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.util.Date

/**
 * Класс для хранения результата операции в виде, пригодном для сохранения в бандл
 *
 * @property transactionId Идентификатор операции
 * @property operationType Тип операции
 * @property confirmType Тип подтверждения
 * @property otpLength Длина одноразового пароля
 * @property feeValue Комиссия
 * @property confirmationText Текст для подтверждения
 * @property createdAt Дата создания
 */
data class BankOperationResultData(
    val transactionId: String,
    private val operationType: String,
    private val confirmType: ConfirmationOperationType,
    private val otpLength: Int?,
    private val feeValue: FeeValue,
    private val confirmationText: String?,
    val createdAt: Date,
    private var canGetShareDocFromServer: Boolean?
) : Parcelable {
    companion object {
        val NULL = BankOperationResultData("", "", ConfirmationOperationType.NULL, null, FeeValue.NULL, "", Date(0), null)

        @JvmField
        val CREATOR = Creator()
    }

    /**
     * Возвращает [BankOperationResult]
     */
    fun toBankOperationResult() = BankOperationResult(
        transactionId, operationType, confirmType, otpLength, feeValue, confirmationText, createdAt, canGetShareDocFromServer
    )

    /**
     * Преобразует существующий объект
     *
     * @return новый объект на основе полей текущего
     */
    fun toBankOperationResultData() = BankOperationResultData(
        transactionId, operationType, confirmType, otpLength, feeValue, confirmationText, createdAt, canGetShareDocFromServer
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(operationType)
        // The enum travels by its name and is restored with valueOf, which throws
        // IllegalArgumentException for a name the enum lacks.
        parcel.writeString(confirmType.name)
        if (otpLength != null) {
            // Flag 1 and then the value, e.g. otpLength 6 writes 1, 6, while null writes only 0;
            // the reader checks that flag before reading a second int.
            parcel.writeInt(1); parcel.writeInt(otpLength)
        } else parcel.writeInt(0)
        // FeeValue writes itself inline here, and the reader rebuilds it at the same position
        // through its parcelize creator.
        feeValue.writeToParcel(parcel, 0)
        parcel.writeString(confirmationText)
        parcel.writeSerializable(createdAt)
        if (canGetShareDocFromServer != null) {
            // Same flag scheme, with the Boolean stored as 1 or 0: true writes 1, 1; false writes
            // 1, 0; null writes 0.
            parcel.writeInt(1); parcel.writeInt(if (canGetShareDocFromServer!!) 1 else 0)
        } else parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<BankOperationResultData> {
        /**
         * Fields are read back in writeToParcel order; each !! throws NullPointerException if a
         * null string was read, though the writer stores non-null values for these.
         */
        override fun createFromParcel(parcel: Parcel): BankOperationResultData = BankOperationResultData(
            transactionId = parcel.readString()!!,
            operationType = parcel.readString()!!,
            confirmType = ConfirmationOperationType.valueOf(parcel.readString()!!),
            otpLength = run {
                if (parcel.readInt() != 0) parcel.readInt() else null
            },
            feeValue = parcelableCreator<FeeValue>().createFromParcel(parcel),
            confirmationText = parcel.readString(),
            createdAt = parcel.readSerializable() as Date,
            canGetShareDocFromServer = run {
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            }
        )

        override fun newArray(size: Int): Array<BankOperationResultData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
}
