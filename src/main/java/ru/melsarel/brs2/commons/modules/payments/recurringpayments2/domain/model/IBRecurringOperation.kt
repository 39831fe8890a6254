/*
 * Models one recurring payment or transfer as a value object that Android can pass between
 * components as a Parcelable. Equality, hashing and toString all use the ten constructor
 * properties. writeToParcel and CREATOR.createFromParcel must write and read the fields in the
 * same order and with the same encodings. Enums travel as their names and dates as serialized
 * objects. The amount and the period hint are derived from the stored fields, and the companion
 * supplies an empty placeholder instance and list.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.PeriodHintProvider
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.RecurringPaymentPeriodKind

/**
 * Регулярная операция (платеж или перевод)
 */
class IBRecurringOperation(
    val id: String,
    val title: String,
    val amount: Long,
    val currency: String,
    val kind: IBRecurringOperationKind,
    val logo: String?,
    val startDate: LocalDate,
    val endDate: LocalDate?,
    val period: RecurringPaymentPeriodKind,
    val serverOrder: Int
) : Parcelable {
    /**
     * Built anew from amount and currency on each read; nothing is cached.
     */
    val amountValue: AmountValue
        get() = AmountValue(amount, currency)

    /**
     * Computed on first read from the period's hint provider and startDate, then cached; a null
     * hint becomes an empty string. It is not written to the parcel, so a restored copy computes
     * it again.
     */
    val description: String by lazy {
        PeriodHintProvider
            .getProviderFor(period)
            .getPeriodHint(startDate) ?: ""
    }

    override fun describeContents() = 0

    /**
     * Compares all ten constructor properties. The derived amountValue and description are left
     * out because they follow from these.
     */
    override fun equals(other: Any?) =
        if (this === other) true
        else other is IBRecurringOperation
                && id == other.id
                && title == other.title
                && amount == other.amount
                && currency == other.currency
                && kind == other.kind
                && logo == other.logo
                && startDate == other.startDate
                && endDate == other.endDate
                && period == other.period
                && serverOrder == other.serverOrder

    /**
     * Folds the same ten fields as equals, in the same order, with multiplier 31, so equal objects
     * hash alike; a null logo or endDate contributes 0.
     */
    override fun hashCode() =
        ((id?.hashCode() ?: 0) * 31 + (title?.hashCode() ?: 0))
                .let { it * 31 + amount.hashCode() }
                .let { it * 31 + (currency?.hashCode() ?: 0) }
                .let { it * 31 + (kind?.hashCode() ?: 0) }
                .let { it * 31 + (logo?.hashCode() ?: 0) }
                .let { it * 31 + (startDate?.hashCode() ?: 0) }
                .let { it * 31 + (endDate?.hashCode() ?: 0) }
                .let { it * 31 + (period?.hashCode() ?: 0) }
                .let { it * 31 + serverOrder }

    override fun toString() =
        "IBRecurringOperation(" +
                "id=$id, " +
                "title=$title, " +
                "amount=$amount, " +
                "currency=$currency, " +
                "kind=$kind, " +
                "logo=$logo, " +
                "startDate=$startDate, " +
                "endDate=$endDate, " +
                "period=$period, " +
                "serverOrder=$serverOrder)"

    /**
     * The order here must match createFromParcel exactly. Enums are written by name, so renaming a
     * constant breaks reading of parcels that carry the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(title)
            writeLong(amount)
            writeString(currency)
            writeString(kind.name)
            writeString(logo)
            // Joda LocalDate is Serializable; a null endDate is written as null and read back as
            // null.
            writeSerializable(startDate)
            writeSerializable(endDate)
            writeString(period.name)
            writeInt(serverOrder)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IBRecurringOperation> = object : Parcelable.Creator<IBRecurringOperation> {
            // Each !! throws if a required string is missing, and valueOf throws
            // IllegalArgumentException for a name that matches no constant. A malformed parcel
            // therefore fails here instead of yielding a partial object.
            override fun createFromParcel(source: Parcel) =
                IBRecurringOperation(
                    id = source.readString()!!,
                    title = source.readString()!!,
                    amount = source.readLong(),
                    currency = source.readString()!!,
                    kind = source.readString()!!.let(IBRecurringOperationKind::valueOf),
                    logo = source.readString(),
                    startDate = source.readSerializable() as LocalDate,
                    endDate = source.readSerializable() as LocalDate?,
                    period = source.readString()!!.let(RecurringPaymentPeriodKind::valueOf),
                    serverOrder = source.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<IBRecurringOperation?>(size)
        }

        /**
         * Placeholder instance whose startDate is the current date at the moment the companion is
         * initialized, not a fixed date.
         */
        val NULL = IBRecurringOperation("", "", 0L, "", IBRecurringOperationKind.UNKNOWN, null, LocalDate(), null, RecurringPaymentPeriodKind.NULL, 0)

        /**
         * A single empty list held by the companion.
         */
        val NULL_LIST = arrayListOf<IBRecurringOperation>()
    }
}
