/*
 * Maps the server permission DTOs to domain models, replacing missing strings with empty ones
 * while leaving missing nested lists as null. The file-level JvmName fixes the Java facade class
 * name.
 */
@file:JvmName("ProductPermissionsDtoKt")

package ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.model

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.OperationFilter
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList

/**
 * Преобразование [ProductPermissionsListDto] в [ProductPermissionsList]
 */
internal fun ProductPermissionsListDto.toDomain(hash: String): ProductPermissionsList {
    // Records the caller's hash and the current time; null items become an empty list.
    return ProductPermissionsList(
        hash = hash,
        loadedAt = now(),
        _permissions = this.items?.map { it.toDomain() }.orEmpty()
    )
}

/**
 * Преобразование [ProductPermissionsDto] в [ProductPermissions]
 */
fun ProductPermissionsDto.toDomain(): ProductPermissions {
    // Null operations and actions stay null rather than empty.
    return ProductPermissions(
        idBlank = this.idBlank.orEmpty(),
        operations = this.operations?.map { it.toDomain() },
        actions = this.actions
    )
}

/**
 * Преобразование [OperationFilterDto] в [OperationFilter]
 */
fun OperationFilterDto.toDomain(): OperationFilter {
    // Targets stays null when absent.
    return OperationFilter(
        type = this.type.orEmpty(),
        targets = this.targets
    )
}
