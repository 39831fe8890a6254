@file:JvmName("ProductPermissionsDataKt")

package ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.model

import io.realm.RealmList

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.OperationFilter
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList

/**
 * A null permissions field loads as an empty list.
 */
internal fun ProductPermissionsListData.toDomain() = ProductPermissionsList(
    hash,
    loadedAt,
    permissions?.map { it.toDomain() } ?: listOf()
)

internal fun ProductPermissionsList.toData() = ProductPermissionsListData(
    hash,
    loadedAt,
    permissions.mapTo(RealmList()) { it.toData() }
)

/**
 * Lists are kept as "::" joined strings, for example ["a","b"] becomes "a::b". An item that
 * contains "::" splits into extra items when loaded; an empty string loads as an empty list.
 */
internal fun ProductPermissionsData.toDomain() = ProductPermissions(
    idBlank,
    operations?.map { it.toDomain() },
    actions?.split("::")?.filter { it.isNotEmpty() }
)

/**
 * A null list stays null, and an empty list becomes "", which loads back as an empty list.
 */
internal fun ProductPermissions.toData() = ProductPermissionsData(
    idBlank,
    operations?.mapTo(RealmList()) { it.toData() },
    actions?.joinToString("::")
)

internal fun OperationFilterData.toDomain() = OperationFilter(
    type,
    targets?.split("::")?.filter { it.isNotEmpty() }
)

internal fun OperationFilter.toData() = OperationFilterData(
    type,
    targets?.joinToString("::")
)
