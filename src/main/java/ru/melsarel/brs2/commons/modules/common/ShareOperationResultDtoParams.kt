/*
 * Carries operation detail items, a title, a date and a state through a Parcel, written and read
 * by hand. writeToParcel and createFromParcel must keep the same order: list size, each
 * DetailItemDto, title, date as Serializable, then the state's enum name. Changing the order on
 * one side alone misreads every field after that point.
 */
package ru.melsarel.brs2.commons.modules.common

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import ru.melsarel.brs2.commons.modules.core.domain.DetailItemDto
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState

data class ShareOperationResultDtoParams(
    private val infoList: ArrayList<DetailItemDto>,
    private val title: String,
    private val date: Date,
    private val state: OperationState,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * For example, two items write the Int 2 and then two DetailItemDto bodies, and the reader
     * counts off exactly two with repeat.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(infoList.size)
        for (dto in infoList) {
            dto.writeToParcel(parcel, 0)
        }
        writeString(title)
        writeSerializable(date)
        writeString(state.name)
    }

    companion object CREATOR : Parcelable.Creator<ShareOperationResultDtoParams> {
        override fun createFromParcel(parcel: Parcel): ShareOperationResultDtoParams {
            val infoListSize: Int = parcel.readInt()
            val infoList: ArrayList<DetailItemDto> =
                ArrayList<DetailItemDto>(infoListSize).also { dtoList ->
                    repeat(infoListSize) {
                        dtoList.add(DetailItemDto.CREATOR.createFromParcel(parcel))
                    }
                }

            // A null title or state string throws here, and an unknown state name makes valueOf
            // throw IllegalArgumentException.
            return ShareOperationResultDtoParams(
                infoList,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                OperationState.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ShareOperationResultDtoParams?> {
            return arrayOfNulls(size)
        }

    }


}
