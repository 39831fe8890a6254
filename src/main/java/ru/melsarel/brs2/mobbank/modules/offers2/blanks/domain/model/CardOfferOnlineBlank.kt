/*
 * Holds an online card offer application as shown to the user and lets it pass between Android
 * components as a Parcelable. The availability checks read the action list sent by the server. The
 * address helpers build a user-facing delivery sentence from the courier address or the office
 * fields, depending on the status. writeToParcel and Creator.createFromParcel must stay in
 * lockstep: every field is written and read in constructor order, each nullable number and the
 * office are preceded by a 1/0 presence flag, and enums travel as their names.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model

import android.os.Parcel
import android.os.Parcelable
import ru.melsarel.brs2.commons.modules.geo.domain.OfficeInfo

/**
 * Id, status, product name and popup message are also passed up to the OfferBlank base class.
 */
class CardOfferOnlineBlank(
    val id: String,
    val status: BlankStatus,
    val productName: String,
    val productType: String?,
    val creditLimit: Long?,
    val imageId: String?,
    val maskedCardNumber: String,
    val popupMessage: String,
    val courierAddress: String?,
    val office: OfficeInfo?,
    val gracePeriod: String?,
    val maxProductLimit: Long?,
    val purchaseRate: Float?,
    val cashRate: Float?,
    val actions: List<BlankAction>
) : OfferBlank(id, status, productName, popupMessage), Parcelable {

    private val isGracePeriodAvailable =
        !gracePeriod.isNullOrBlank()

    /**
     * Each availability check is true only when the server listed the matching action, and UNKNOWN
     * entries enable nothing.
     */
    fun isSignAvailable() = actions.contains(BlankAction.SIGN)

    fun isShowOfficeAvailable() = actions.contains(BlankAction.SHOW_ON_MAP)

    fun isRefuseAvailable() = actions.contains(BlankAction.REFUSE)

    /**
     * Returns a sentence only for the two statuses that fix the delivery method; plain APPROVED
     * and every other status give null here, unlike deliveryAddress.
     */
    fun approvedBlankViewAddress() =
        when (status) {
            BlankStatus.APPROVED_COURIER -> courierDeliveryAddress()

            BlankStatus.APPROVED_OFFICE -> officeDeliverAddress()

            else -> null
        }

    fun deliveryAddress(): String? =
        when (status) {
            BlankStatus.APPROVED -> {
                val courierDelivery = courierDeliveryAddress()
                val officeAddress = officeDeliverAddress()
                // With plain APPROVED the delivery method is ambiguous, so a sentence is returned
                // only when exactly one source yields text. For example, a courier address
                // together with an office whose name is non-blank gives null.
                when {
                    courierDelivery != null && officeAddress == null -> courierDelivery
                    courierDelivery == null && officeAddress != null -> officeAddress
                    else -> null
                }
            }

            BlankStatus.APPROVED_COURIER -> {
                courierDeliveryAddress()
            }

            BlankStatus.APPROVED_OFFICE -> {
                officeDeliverAddress()
            }

            else -> {
                null
            }
        }

    private fun courierDeliveryAddress(): String? =
        if (courierAddress != null) {
            "Пластиковая карта будет доставлена по адресу: $courierAddress"
        } else {
            null
        }

    /**
     * Name and address are trimmed and blank parts are left out. For example, name "Central" with
     * a blank address gives the sentence ending in " в Central", and both blank give null.
     */
    private fun officeDeliverAddress(): String? =
        if (office != null) {
            val name = office.name.trim()
            val address = office.address.trim()
            if (name.isBlank() && address.isBlank()) {
                null
            } else {
                buildString {
                    append("Пластиковая карта будет доставлена")
                    if (!name.isBlank()) {
                        append(" в $name")
                    }
                    if (!address.isBlank()) {
                        append(" по адресу: $address")
                    }
                }
            }
        } else {
            null
        }

    override fun describeContents() = 0

    /**
     * The write order here must match the argument order read in Creator, so adding or reordering
     * a field needs the same change in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        // Status is stored by enum name, so renaming a BlankStatus constant makes valueOf throw
        // when the parcel is read back.
        writeString(status.name)
        writeString(productName)
        writeString(productType)
        // The 1/0 flag tells the reader whether a value follows, since readLong and readFloat
        // cannot carry null.
        if (creditLimit != null) {
            writeInt(1)
            writeLong(creditLimit)
        } else {
            writeInt(0)
        }
        writeString(imageId)
        writeString(maskedCardNumber)
        writeString(popupMessage)
        writeString(courierAddress)
        if (office != null) {
            writeInt(1)
            office.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        writeString(gracePeriod)
        if (maxProductLimit != null) {
            writeInt(1)
            writeLong(maxProductLimit)
        } else {
            writeInt(0)
        }
        if (purchaseRate != null) {
            writeInt(1)
            writeFloat(purchaseRate)
        } else {
            writeInt(0)
        }
        if (cashRate != null) {
            writeInt(1)
            writeFloat(cashRate)
        } else {
            writeInt(0)
        }
        // The count goes first so the reader knows how many action names to read.
        writeInt(actions.size)
        actions.forEach { writeString(it.name) }
        // Unit is the last expression so the with block, and so the override, returns Unit.
        Unit
    }

    class Creator : Parcelable.Creator<CardOfferOnlineBlank> {
        /**
         * Each !! throws a NullPointerException if a required string was written as null.
         */
        override fun createFromParcel(source: Parcel): CardOfferOnlineBlank =
            CardOfferOnlineBlank(
                source.readString()!!, // id
                BlankStatus.valueOf(source.readString()!!),
                source.readString()!!, // name
                source.readString(), // product type
                if (source.readInt() != 0) source.readLong() else null, // credit limit
                source.readString(), // image id
                source.readString()!!, // card number
                source.readString()!!, // popup message
                source.readString(),
                if (source.readInt() != 0) OfficeInfo.CREATOR.createFromParcel(source) else null,
                source.readString(),
                if (source.readInt() != 0) source.readLong() else null,
                if (source.readInt() != 0) source.readFloat() else null,
                if (source.readInt() != 0) source.readFloat() else null,
                ArrayList<BlankAction>().apply {
                    // BlankAction.valueOf ties the parcel to the constant names, just as the
                    // status does.
                    repeat(source.readInt()) { add(BlankAction.valueOf(source.readString()!!)) }
                }
            )

        override fun newArray(size: Int): Array<CardOfferOnlineBlank?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardOfferOnlineBlank> = Creator()
    }
}
