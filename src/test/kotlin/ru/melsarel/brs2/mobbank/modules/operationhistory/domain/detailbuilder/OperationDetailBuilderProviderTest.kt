/*
 * Checks the operation detail rows built for a history document paid to a contractor. An
 * e-commerce contractor with one parameter titled "Счёт" is attached to a document that has no
 * stored parameter values. The builder chosen for it must still produce a row for that parameter.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorType
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ContractorPayDocument

/** The rows of the operation detail screen, as built for a history document. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OperationDetailBuilderProviderTest {

    @Test
    fun anECommercePaymentWithNoStoredParametersStillShowsItsParameterRows() {
        val contractor = Contractor().apply {
            type = ContractorType.ECOMMERCE.code
            parameters.add(ContractorParameter().apply { name = "acc"; title = "Счёт" })
        }
        // the document came without a parameter list, so it keeps the empty ItemList()
        val document = ContractorPayDocument().apply { this.contractor = contractor }

        val rows = OperationDetailBuilderProvider
            .getFor(ApplicationProvider.getApplicationContext(), document, BankInfo.DEFAULT).buildDetail()

        // single fails on zero or several matches, so exactly one row for the parameter must
        // exist; with no stored value, its value is null.
        assertEquals(null, rows.single { it.title == "Счёт" }.value)
    }
}
