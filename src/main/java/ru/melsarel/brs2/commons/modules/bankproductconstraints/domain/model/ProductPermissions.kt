/*
 * Holds the permissions granted to one bank product, keyed by idBlank, as a list of operation
 * filters and a list of action codes, and answers availability questions by looking codes up in
 * them. Action flags test whether the code is in actions, operation flags look for the first
 * filter of a matching type, and the status-based checks use only the given status. writeToParcel
 * and the Parcel constructor share one field layout, so both must change together. permissionsList
 * is set later by ProductPermissionsList.checkChildrenAreInitialized.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductStatus

data class ProductPermissions(val idBlank: String, val operations: List<OperationFilter>?, val actions: List<String>?) :
        Parcelable {

    /**
     * Not a constructor property, so it is left out of data-class equals, copy and the parcel; a
     * copy or an unparcelled instance starts at NULL again.
     */
    var permissionsList: ProductPermissionsList =
            ProductPermissionsList.NULL

    val isInstallmentAvailable: Boolean
        get() = isActionAvailable("INSTALLMENT_AVAILABLE")

    val isRenameAvailable: Boolean
        get() = isActionAvailable("TITLE_EDIT")

    val isBlockAvailable: Boolean
        get() = isActionAvailable("BLOCKING")

    val isSetOperationLimitsAvailable: Boolean
        get() = isActionAvailable("SPENDING_LIMITS")

    val isGetCredentialsAvailable: Boolean
        get() = isActionAvailable("CARD_CREDENTIALS")

    val isStoreReceiptAvailable: Boolean
        get() = isActionAvailable("STORE_RECEIPT")

    val isSetPinCodeAvailable: Boolean
        get() = isActionAvailable("SET_PIN")

    val isCreditEarlyRepaymentAvailable: Boolean
        get() = isActionAvailable("CREDIT_EARLY_REPAYMENT_AVAILABLE")

    /**
     * Empty when there is no TRANSFER_SELF filter or its sources are null.
     */
    val transferToSelfSources: List<String>
        get() = getTransferToSelfFilter()?.sources ?: listOf()

    val transferToSelfTargets: List<String>
        get() = getTransferToSelfFilter()?.targets ?: listOf()

    /**
     * The names cross over: acting as a source depends on the filter listing targets. For example,
     * targets ["X"] with no sources makes this true and isTransferToSelfAsTargetAvailable false.
     */
    val isTransferToSelfAsSourceAvailable: Boolean
        get() = transferToSelfTargets.isNotEmpty()

    val isTransferToSelfAsTargetAvailable: Boolean
        get() = transferToSelfSources.isNotEmpty()

    val isTransferFromAnotherCardBankAvailable: Boolean
        get() = isOperationAvailable("EXTERNAL_CARD_SELF")

    val isContractorPaymentAvailable: Boolean
        get() = isOperationAvailable("PAYMENT_CONTRACTOR")

    /**
     * Uses the status alone, ignoring actions and operations; every status except UNKNOWN and
     * NOT_ACTIVATED passes.
     */
    fun isReissueAvailable(status: BankProductStatus): Boolean {
        return status != BankProductStatus.UNKNOWN && status != BankProductStatus.NOT_ACTIVATED
    }

    fun isSetFavCardAvailable(status: BankProductStatus): Boolean {
        return status == BankProductStatus.ACTIVE
    }

    fun isSbpAvailable(status: BankProductStatus): Boolean {
        return status == BankProductStatus.ACTIVE
    }

    fun isVisaAvailable(status: BankProductStatus): Boolean {
        return status == BankProductStatus.ACTIVE
    }

    private fun isActionAvailable(actionType: String): Boolean {
        // A null actions list grants no action rather than all of them.
        return actions?.contains(actionType) ?: false
    }

    fun getTransferToSelfFilter(): OperationFilter? {
        return getOperationFilter("TRANSFER_SELF")
    }

    private fun isOperationAvailable(operationType: String): Boolean {
        return getOperationFilter(operationType) != null
    }

    private fun getOperationFilter(operationType: String): OperationFilter? {
        // Only the first filter with a matching type counts; later duplicates are ignored.
        return this.operations?.firstOrNull { it.type == operationType }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the !! throws if the id slot
     * holds null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!,
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val tmpAccountsDetails = ArrayList<OperationFilter>(size)
                for (i in 0 until size) {
                    // Each filter must consume exactly the bytes that
                    // OperationFilter.writeToParcel produced, or every later read shifts.
                    tmpAccountsDetails.add(parcelableCreator<OperationFilter>().createFromParcel(parcel))
                }
                tmpAccountsDetails
            } else {
                null
            }, parcel.createStringArrayList())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idBlank)
        if (operations != null) {
            parcel.writeInt(1)
            parcel.writeInt(operations.size)
            for (op in operations) {
                op.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(actions)
    }

    companion object {
        /**
         * Empty id with no operations and no actions, so every list-based check is false.
         */
        val NULL = ProductPermissions("", null, null)

        fun getDefaultPermissions(idBlank: String): ProductPermissions {
            // copy replaces only idBlank and yields a fresh instance with nothing granted and
            // permissionsList at NULL.
            return ProductPermissions.NULL.copy(idBlank)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProductPermissions> =
                object : Parcelable.Creator<ProductPermissions> {
                    override fun createFromParcel(parcel: Parcel): ProductPermissions {
                        return ProductPermissions(parcel)
                    }

                    override fun newArray(size: Int): Array<ProductPermissions?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
