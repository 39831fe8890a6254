package ru.melsarel.brs2.commons.modules.core

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Данные, которые приходят при нажатии на кнопку сообщения. ( Отменить операцию, Повторить и.т.д)
 *
 * @property name название кнопки
 * @property code код действия
 * @property data доп. данные действия
 */
@Parcelize
data class ActionData(
    val name: String, val code: String, val data: Parcelable? = null
) : Parcelable {
    /**
     * Stores the enum constant's name as the code, so comparisons elsewhere are against that name
     * string.
     */
    constructor(name: String, code: Enum<*>, data: Parcelable? = null) : this(
        name,
        code.name,
        data
    )

    /**
     * Computed once at construction from code; only an exact "CLOSE" match counts, so close(enum)
     * is a close action only for an enum constant named CLOSE.
     */
    val isCloseAction = code == "CLOSE"

    companion object {
        val CLOSE = ActionData(
            "Закрыть",
            "CLOSE"
        )

        /**
         * Same button label as CLOSE, but the code comes from the given enum.
         */
        fun close(code: Enum<*>, data: Parcelable? = null): ActionData {
            return ActionData("Закрыть", code.name, data)
        }

        fun retry(code: String, data: Parcelable? = null): ActionData {
            return ActionData("Повторить", code, data)
        }

        fun retry(code: Enum<*>, data: Parcelable? = null): ActionData {
            return ActionData("Повторить", code.name, data)
        }
    }
}
