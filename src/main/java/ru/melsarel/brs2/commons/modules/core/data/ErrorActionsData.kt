/*
 * Holds an error message, an optional main and secondary action, extra actions and a title, and
 * writes itself to an Android Parcel by hand. The secondary constructor builds the message from a
 * Throwable through ErrorsHelper. writeToParcel and CREATOR.createFromParcel must use the same
 * field order: message, flagged defaultAction, flagged secondaryAction, a count followed by
 * specialActions, then title.
 */
package ru.melsarel.brs2.commons.modules.core.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

data class ErrorActionsData(
    val message: String,
    val defaultAction: ActionData? = null,
    val secondaryAction: ActionData? = null,
    val specialActions: List<ActionData> = emptyList(),
    val title: String? = "Ошибка"
) : Parcelable {

    constructor(
        error: Throwable,
        convertApiExceptionToMessage: Boolean = false,
        defaultAction: ActionData? = null,
        secondaryAction: ActionData? = null,
        specialActions: List<ActionData> = emptyList(),
        title: String? = "Ошибка"
    ) : this(
        ErrorsHelper.buildErrorDescription(error, convertApiExceptionToMessage),
        defaultAction,
        secondaryAction,
        specialActions,
        title
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // A 1 or 0 flag comes before each nullable action so the reader knows whether an
        // ActionData follows.
        defaultAction?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        secondaryAction?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        // The count goes first so createFromParcel repeats exactly that many reads; an empty list
        // writes only 0.
        parcel.writeInt(specialActions.size)
        specialActions.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ErrorActionsData> {
        override fun createFromParcel(parcel: Parcel): ErrorActionsData {
            // The message read uses !!, so a null string in that slot throws, while title may come
            // back null.
            return ErrorActionsData(
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.run { parcelableCreator<ActionData>().createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.run { parcelableCreator<ActionData>().createFromParcel(parcel) },
                mutableListOf<ActionData>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<ActionData>().createFromParcel(parcel))
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ErrorActionsData?> {
            return arrayOfNulls(size)
        }
    }
}
