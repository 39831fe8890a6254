/*
 * Typed list of permission DTOs; the mapper reads its inherited items.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ItemList

class ProductPermissionsListDto: ItemList<ProductPermissionsDto>()
