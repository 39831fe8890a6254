/*
 * One row of a credit payment schedule, with money amounts as Long and a CreditPaymentStatus, made
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel must stay in lockstep. Each
 * nullable amount goes out as an int flag, 1 if present and 0 if absent, followed by the long only
 * when present. Status travels as its enum name and booleans as ints. Adding or reordering a field
 * means changing both methods in the same order.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CreditPaymentScheduleItemModel(
    val num: Int,
    val date: Date,
    val amount: Long,
    val repayAmount: Long?,
    val principalAmount: Long?,
    private val principalRemains: Long,
    val percentAmount: Long?,
    val comissionAmount: Long?,
    val status: CreditPaymentStatus,
    val fine: Long?,
    val overdueAmount: Long?,
    val overduePercent: Long?,
    private val penalty: Long?,
    val isFinal: Boolean,
    val isPaid: Boolean,
) : Parcelable {

    val isCurrent
        get() = status == CreditPaymentStatus.CURRENT

    /**
     * A CURRENT row that is already paid shows PAID's title. For example, status CURRENT with
     * isPaid true gives PAID.title, and with isPaid false gives CURRENT.title. Every other status
     * shows its own title whatever isPaid holds.
     */
    val statusText
        get() = when (status) {
            CreditPaymentStatus.CURRENT -> if (isPaid) CreditPaymentStatus.PAID.title else status.title
            else -> status.title
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num)
        // The date is read back with readSerializable and cast to Date, so only a Date may be
        // written in this slot.
        parcel.writeSerializable(date)
        parcel.writeLong(amount)
        // Flag-then-value layout: a null repayAmount writes only the 0, so the reader must skip
        // readLong when it sees 0, or every later field shifts.
        if (repayAmount != null) {
            parcel.writeInt(1)
            parcel.writeLong(repayAmount)
        } else
            parcel.writeInt(0)
        if (principalAmount != null) {
            parcel.writeInt(1)
            parcel.writeLong(principalAmount)
        } else
            parcel.writeInt(0)
        // principalRemains is non-null, so it is written bare with no presence flag and read back
        // the same way.
        parcel.writeLong(principalRemains)
        if (percentAmount != null) {
            parcel.writeInt(1)
            parcel.writeLong(percentAmount)
        } else
            parcel.writeInt(0)
        if (comissionAmount != null) {
            parcel.writeInt(1)
            parcel.writeLong(comissionAmount)
        } else
            parcel.writeInt(0)
        // The reader resolves this string with valueOf, so it must be an exact constant name.
        parcel.writeString(status.name)
        if (fine != null) {
            parcel.writeInt(1)
            parcel.writeLong(fine)
        } else
            parcel.writeInt(0)
        if (overdueAmount != null) {
            parcel.writeInt(1)
            parcel.writeLong(overdueAmount)
        } else
            parcel.writeInt(0)
        if (overduePercent != null) {
            parcel.writeInt(1)
            parcel.writeLong(overduePercent)
        } else
            parcel.writeInt(0)
        if (penalty != null) {
            parcel.writeInt(1)
            parcel.writeLong(penalty)
        } else
            parcel.writeInt(0)
        parcel.writeInt(if (isFinal) 1 else 0)
        parcel.writeInt(if (isPaid) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CreditPaymentScheduleItemModel> {
        override fun createFromParcel(parcel: Parcel): CreditPaymentScheduleItemModel {
            val num = parcel.readInt()
            // Read order mirrors writeToParcel field for field; any mismatch misreads everything
            // after it.
            val date = parcel.readSerializable() as Date
            val amount = parcel.readLong()

            val isRepayAmount = parcel.readInt()
            val repayAmount = if (isRepayAmount != 0) parcel.readLong() else null

            val isPrincipalAmount = parcel.readInt()
            val principalAmount = if (isPrincipalAmount != 0) parcel.readLong() else null

            val ppincipalRemains = parcel.readLong()

            val isPercentAmount = parcel.readInt()
            val percentAmount = if (isPercentAmount != 0) parcel.readLong() else null

            val isComissionAmount = parcel.readInt()
            val comissionAmount = if (isComissionAmount != 0) parcel.readLong() else null

            // Throws if the string is missing or names no constant of CreditPaymentStatus.
            val status = CreditPaymentStatus.valueOf(parcel.readString()!!)

            val isFine = parcel.readInt()
            val fine = if (isFine != 0) parcel.readLong() else null

            val isOverdueAmount = parcel.readInt()
            val overdueAmount = if (isOverdueAmount != 0) parcel.readLong() else null

            val isOverduePercent = parcel.readInt()
            val overduePercent = if (isOverduePercent != 0) parcel.readLong() else null

            val isPenalty = parcel.readInt()
            val penalty = if (isPenalty != 0) parcel.readLong() else null

            // Any non-zero int counts as true, matching the 1/0 written for isFinal and isPaid.
            val isFinal = parcel.readInt() != 0
            val isPaid = parcel.readInt() != 0

            return CreditPaymentScheduleItemModel(
                num,
                date,
                amount,
                repayAmount,
                principalAmount,
                ppincipalRemains,
                percentAmount,
                comissionAmount,
                status,
                fine,
                overdueAmount,
                overduePercent,
                penalty,
                isFinal,
                isPaid,
            )
        }

        /**
         * Required by Parcelable.Creator; the array starts with every slot null.
         */
        override fun newArray(size: Int): Array<CreditPaymentScheduleItemModel?> {
            return arrayOfNulls(size)
        }
    }


}
