package ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Фильтр операции
 *
 * [type] - тип операции, в котором применяются ограничения указанные в [targets]
 *
 * [targets] - фильтры в виде списка идентификаторов близнецов
 */

@SuppressLint("ParcelCreator")
@Parcelize
class OperationFilter(
    val type: String,
    val targets: List<String>?
) : Parcelable {

    /**
     * Родительское разрешение [ProductPermissions], к которому относится данный фильтр [OperationFilter]
     */
    @IgnoredOnParcel
    var productPermissions: ProductPermissions = ProductPermissions.NULL

    /**
     * Список идентификаторов [ProductBlank] для которых применяется данный фильтр [OperationFilter]
     */
    @IgnoredOnParcel
    val sources: List<String> by lazy {
        // The value is cached on first access, so productPermissions must be assigned before then.
        // Otherwise the result is computed from ProductPermissions.NULL and kept.
        createSources()
    }

    private fun createSources(): List<String> {
        // Other entries in the same list are considered; the parent's own idBlank is excluded.
        val all = productPermissions.permissionsList.permissions
            .filter { it.idBlank != productPermissions.idBlank }

        val matching = all.mapNotNull {
            // Only the first filter of each entry with a matching type counts; later ones with the
            // same type are ignored.
            it.operations?.firstOrNull { filter -> filter.type == type }
        }.filter {
            // Null targets never match. For example, if entry B has a filter of this type
            // targeting "A" and the parent is "A", the result is ["B"].
            it.targets?.contains(productPermissions.idBlank) ?: false
        }

        // This reads each matched filter's own parent, so those filters also need
        // productPermissions set.
        return matching.map { it.productPermissions.idBlank }
    }

    /**
     * The parent productPermissions and sources are left out, so filters with the same type and
     * targets are equal across permissions.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is OperationFilter -> {
                this.type == other.type &&
                    this.targets == other.targets
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        // This must stay consistent with equals, so it uses only type and targets.
        return 31 * type.hashCode() + (targets?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "OperationFilter(type=$type, targets=$targets)"
    }
}
