/*
 * Holds one loaded set of per-product permissions together with a hash and a load timestamp, and
 * resolves an entry by product id. Back-references are linked lazily. The first read through
 * permissions or either getPermissionsFor links every entry to this list and each of its filters
 * to that entry. Parcelling writes the hash, the timestamp, a count and each entry, and an
 * unparcelled copy starts unlinked and links itself on first access.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankproducts.domain.IBankProductShortInfo

class ProductPermissionsList(val hash: String, val loadedAt: Long,
                             private val _permissions: List<ProductPermissions>) : Parcelable {

    /**
     * Guards the one-time linking; it is neither parcelled nor compared in equals.
     */
    private var _isUpdateChildrenDone = false

    val permissions: List<ProductPermissions>
        get() {
            checkChildrenAreInitialized()
            return _permissions
        }

    // Loaded permissions are considered stale after one hour
    val isExpired: Boolean
        get() = now() - loadedAt > DateUtils.HOUR_IN_MILLIS

    /**
     * Reads the hash, the timestamp, the count and then that many entries, mirroring
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readLong(), mutableListOf<
            ProductPermissions>().also {
        val length = parcel.readInt()
        for (i in 0 until length) {
            it.add(ProductPermissions.CREATOR.createFromParcel(parcel))
        }
    })

    fun getPermissionsFor(idBlank: String): ProductPermissions {
        checkChildrenAreInitialized()
        // An unknown id falls back to an empty default and never to null. For example, a missing
        // "A" returns getDefaultPermissions("A"), which is not linked to this list.
        return this._permissions.firstOrNull { it.idBlank == idBlank } ?: ProductPermissions.getDefaultPermissions(
                idBlank)
    }

    fun getPermissionsFor(bankProductInfo: IBankProductShortInfo): ProductPermissions {
        checkChildrenAreInitialized()

        // A null idBlank is looked up as the empty string, which matches only an entry whose id is
        // empty.
        return getPermissionsFor(bankProductInfo.idBlank ?: "")
    }

    // Links each permissions entry and its operation filters back to their parents, once
    fun checkChildrenAreInitialized() {
        if (!_isUpdateChildrenDone) {
            // The flag is set before linking, so a later call returns at once.
            _isUpdateChildrenDone = true
            for (patr in this._permissions) {
                patr.permissionsList = this
                // Lets each filter reach its entry and, through it, this list.
                patr.operations?.forEach { it.productPermissions = patr }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(hash)
        writeLong(loadedAt)
        writeInt(_permissions.size)
        // Entries are written without their back-reference, which is rebuilt by linking after
        // reading.
        _permissions.forEach { it.writeToParcel(this, 0) }
    }

    /**
     * Compares the hash, the timestamp and the entries but not the linking flag, so a linked list
     * and an unlinked list with the same data are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPermissionsList) return false

        if (hash != other.hash) return false
        if (loadedAt != other.loadedAt) return false
        if (_permissions != other._permissions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hash.hashCode()
        result = 31 * result + loadedAt.hashCode()
        result = 31 * result + _permissions.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductPermissionsList(hash=$hash, loadedAt=$loadedAt, _permissions=$_permissions)"
    }

    companion object {
        /**
         * loadedAt of 0 makes isExpired true whenever now() is more than an hour past zero.
         */
        val NULL = ProductPermissionsList("", 0, listOf())

        @JvmField
        val CREATOR: Parcelable.Creator<ProductPermissionsList> = object : Parcelable
        .Creator<ProductPermissionsList> {
            override fun createFromParcel(parcel: Parcel): ProductPermissionsList {
                return ProductPermissionsList(parcel)
            }

            override fun newArray(size: Int): Array<ProductPermissionsList?> {
                return arrayOfNulls(size)
            }
        }
    }

}
