/*
 * Checks that three statement updaters drop invalid transaction items from a two-item page,
 * leaving one. StatementListItemsUpdater and PfmStatementListItemsUpdater return the filtered page
 * from call. For PfmLogItemsUpdater the count is read from the page that was passed in.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList

class StatementListItemsUpdaterTest {

    // The second item has an amount but no date, so it fails isServerObjectValid.
    private fun page() = Gson().fromJson(
        """{"items":[{},{"totalAmount":200}]}""",
        TransactionList::class.java
    )

    @Test
    fun invalidItemsAreDropped() {
        // Each updater gets a fresh page, so one updater's filtering cannot affect the next.
        assertEquals(1, StatementListItemsUpdater("1", "RUR").call(page()).items?.size)
        assertEquals(1, PfmStatementListItemsUpdater(Ref.BooleanRef(), "1", "RUR").call(page()).items?.size)
        val list = page()
        PfmLogItemsUpdater("1", "RUR", Ref.BooleanRef()).call(list)
        assertEquals(1, list.items?.size)
    }
}
