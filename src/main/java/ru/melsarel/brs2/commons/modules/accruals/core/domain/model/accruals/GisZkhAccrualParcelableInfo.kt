/*
 * Bundles a GisZhkAccrual with a ContractorShortInfo so both can travel as one Parcelable. Writing
 * hands the parcel to each part's own writeToParcel in turn. Reading calls each part's CREATOR on
 * the same parcel in the same sequence. A parcel is read sequentially, so any mismatch would
 * misalign every field that follows. equals and hashCode depend on both parts.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorShortInfo

class GisZkhAccrualParcelableInfo(
    val accrual: GisZhkAccrual,
    val contractorInfo: ContractorShortInfo,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GisZkhAccrualParcelableInfo) return false
        if (accrual != other.accrual) return false
        if (contractorInfo != other.contractorInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = accrual.hashCode()
        result = 31 * result + contractorInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "GisZkhAccrualParcelableInfo(accrual=$accrual, contractorInfo=$contractorInfo)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The accrual goes first, then contractorInfo, and createFromParcel relies on this order.
        accrual.writeToParcel(dest, 0)
        contractorInfo.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GisZkhAccrualParcelableInfo> {
            // Each nested creator reads the values its part wrote, leaving the parcel positioned
            // at the next part.
            override fun createFromParcel(parcel: Parcel): GisZkhAccrualParcelableInfo {
                return GisZkhAccrualParcelableInfo(
                    GisZhkAccrual.CREATOR.createFromParcel(parcel),
                    ContractorShortInfo.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<GisZkhAccrualParcelableInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Placeholder built from each part's own NULL instance.
         */
        val NULL = GisZkhAccrualParcelableInfo(GisZhkAccrual.NULL, ContractorShortInfo.NULL)
    }
}
