/*
 * Parcelable result of checking a request: a success flag, an optional error message and a list of
 * actions. The actions are not written as separate parcelables; each one is written inline after a
 * count, and read back the same way, so the list's order is kept.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Результат проверки заявки.
 */
class CardOfferOnlineCheckResult(
    val success: Boolean,
    val errorMessage: String?,
    val actions: List<CheckResultAction>,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The actions comparison is order-sensitive and uses CheckResultAction.equals for each
     * element.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other is CardOfferOnlineCheckResult) {
            success == other.success &&
                errorMessage == other.errorMessage &&
                actions == other.actions
        } else {
            false
        }

    override fun hashCode(): Int {
        var result = if (success) 1 else 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + actions.hashCode()
        return result
    }

    override fun toString(): String =
        "CardOfferOnlineCheckResult(success=$success, errorMessage=$errorMessage, actions=$actions)"

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(if (success) 1 else 0)
        // writeString accepts null, so a missing error message round-trips as null.
        parcel.writeString(errorMessage)
        // The count goes first so the reader knows how many inline action records follow. Example:
        // two actions write 2, then two title, link, flag groups; an empty list writes just 0.
        parcel.writeInt(actions.size)
        // Each action is written directly, with no class marker, so it can only be read back
        // through CheckResultAction.createFromParcel.
        actions.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object CREATOR : Parcelable.Creator<CardOfferOnlineCheckResult> {

        /**
         * Reads fields in the same order writeToParcel wrote them; a count of 0 yields an empty
         * list.
         */
        override fun createFromParcel(parcel: Parcel): CardOfferOnlineCheckResult {
            val success = parcel.readInt() != 0
            val errorMessage = parcel.readString()
            val actionsCount = parcel.readInt()
            val actions = mutableListOf<CheckResultAction>()
            repeat(actionsCount) {
                actions.add(CheckResultAction.createFromParcel(parcel))
            }
            return CardOfferOnlineCheckResult(success, errorMessage, actions)
        }

        override fun newArray(size: Int): Array<CardOfferOnlineCheckResult?> = arrayOfNulls(size)
    }

    /**
     * One button-like choice attached to a check result, with a required title, optional link and
     * a flag marking it as closing.
     */
    class CheckResultAction(
        val title: String,
        val link: String?,
        val isCloseAction: Boolean,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean =
            if (this === other) {
                true
            } else if (other is CheckResultAction) {
                title == other.title &&
                    link == other.link &&
                    isCloseAction == other.isCloseAction
            } else {
                false
            }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + (link?.hashCode() ?: 0)
            result = 31 * result + (if (isCloseAction) 1 else 0)
            return result
        }

        override fun toString(): String = "CheckResultAction(title=$title, link=$link, isCloseAction=$isCloseAction)"

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(title)
            parcel.writeString(link)
            parcel.writeInt(if (isCloseAction) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<CheckResultAction> {

            /**
             * The title is read with a non-null assertion, so a null string in that position of
             * the parcel throws instead of producing an action.
             */
            override fun createFromParcel(parcel: Parcel): CheckResultAction =
                CheckResultAction(
                    title = parcel.readString()!!,
                    link = parcel.readString(),
                    isCloseAction = parcel.readInt() != 0,
                )

            override fun newArray(size: Int): Array<CheckResultAction?> = arrayOfNulls(size)
        }
    }
}
