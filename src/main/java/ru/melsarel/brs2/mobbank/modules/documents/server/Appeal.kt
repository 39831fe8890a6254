/*
 * Holds one appeal record and makes it Parcelable so it can travel between Android components.
 * writeToParcel writes the seven fields in a fixed order, and createFromParcel reads them back in
 * that same order. The status travels as its enum name and is rebuilt with valueOf. equals and
 * hashCode both use all seven fields, so two appeals are equal only when every field matches.
 */
package ru.melsarel.brs2.mobbank.modules.documents.server

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

class Appeal(
    val regNumber: String? = null,
    val saveDate: Date? = null,
    val theme: String? = null,
    val status: AppealStatus = AppealStatus.NULL,
    val statusText: String? = null,
    val requestText: String? = null,
    val solution: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(regNumber)
        // Date is Serializable, so saveDate goes in whole; a null date is written and read back as
        // null.
        dest.writeSerializable(saveDate)
        dest.writeString(theme)
        // Written as the enum name so that AppealStatus.valueOf can restore it; the non-null
        // default NULL means a name is always written.
        dest.writeString(status.name)
        dest.writeString(statusText)
        dest.writeString(requestText)
        dest.writeString(solution)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Appeal) return false

        if (regNumber != other.regNumber) return false
        if (saveDate != other.saveDate) return false
        if (theme != other.theme) return false
        if (status != other.status) return false
        if (statusText != other.statusText) return false
        if (requestText != other.requestText) return false
        if (solution != other.solution) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so missing fields add 0 before
        // each multiply by 31.
        var result = regNumber.hashCode()
        result = 31 * result + saveDate.hashCode()
        result = 31 * result + theme.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + statusText.hashCode()
        result = 31 * result + requestText.hashCode()
        result = 31 * result + solution.hashCode()
        return result
    }

    override fun toString(): String {
        return "Appeal(regNumber=$regNumber, saveDate=$saveDate, theme=$theme, status=$status, statusText=$statusText, requestText=$requestText, solution=$solution)"
    }

    companion object CREATOR : Parcelable.Creator<Appeal> {
        /**
         * Reads must follow the write order in writeToParcel exactly; adding a field means
         * changing both places in step.
         */
        override fun createFromParcel(source: Parcel) = Appeal(
            source.readString(),
            source.readSerializable() as Date?,
            source.readString(),
            AppealStatus.valueOf(source.readString()!!),
            source.readString(),
            source.readString(),
            source.readString(),
        )

        override fun newArray(size: Int): Array<Appeal?> {
            return arrayOfNulls(size)
        }
    }
}
