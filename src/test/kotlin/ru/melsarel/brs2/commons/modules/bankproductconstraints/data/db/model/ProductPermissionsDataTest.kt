/*
 * Checks that OperationFilter and ProductPermissions keep empty target and action lists as empty
 * lists after going to their data form and back.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.model

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.OperationFilter
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions

class ProductPermissionsDataTest {

    @Test
    fun emptyListsLoadBackEmpty() {
        val filter = OperationFilter("TRANSFER_SELF", listOf()).toData().toDomain()
        assertEquals(listOf<String>(), filter.targets)
        assertEquals(listOf<String>(), ProductPermissions("1", null, listOf()).toData().toDomain().actions)
    }
}
