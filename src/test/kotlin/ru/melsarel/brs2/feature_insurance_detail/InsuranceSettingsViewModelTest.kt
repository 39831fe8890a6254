/*
 * Checks the insurance policy settings view model under Robolectric. It is given a policy built
 * with a chosen number of insured people, or null. One test counts the info rows and uses the call
 * row to get a dial event with the insurer's phone. The other test expects a missing policy to
 * produce an error dialog that closes the screen, and no blocks.
 */
package ru.melsarel.brs2.feature_insurance_detail

import android.app.Application
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_insurance_detail.feature.model.InsuranceDetailModel
import ru.melsarel.brs2.feature_insurance_detail.feature.model.InsuredPerson
import ru.melsarel.brs2.feature_insurance_detail.feature.model.state.InsuranceEvents
import ru.melsarel.brs2.feature_insurance_detail.feature.navigation.InsuranceDetailNavDependencies
import ru.melsarel.brs2.feature_insurance_detail.feature.presenter.InsuranceSettingsViewModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.toTextData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InsuranceSettingsViewModelTest {

    /**
     * Every navigation call returns null. These tests only read the view model's state and events.
     */
    private val navigation = Proxy.newProxyInstance(
        InsuranceDetailNavDependencies::class.java.classLoader, arrayOf(InsuranceDetailNavDependencies::class.java)
    ) { _, _, _ -> null } as InsuranceDetailNavDependencies

    /**
     * Builds a policy whose insured people are named P0, P1 and so on, with insurer phone
     * 88000000000.
     */
    private fun detail(persons: Int) = InsuranceDetailModel(
        insuranceName = "Sport".toTextData(),
        image = ImageModel(),
        insuranceSum = ProductBalance(100_000.0, CurrencyIsoCode.RUB),
        contractNumber = "A-1".toTextData(),
        beginDate = "01.01.2026".toTextData(),
        endDate = "31.12.2026".toTextData(),
        contractTerm = "12".toTextData(),
        insuranceRisks = emptyList(),
        insuredPersons = List(persons) { InsuredPerson("P$it".toTextData(), "01.01.2000".toTextData()) },
        insuranceCompanyPhoneNumber = "88000000000",
        clientEmail = "".toTextData(),
        insurancePolicyDoc = null
    )

    @Test
    fun policySettingsListTermsAndOneRowPerInsuredPersonAndCallTheInsurer() {
        val viewModel = InsuranceSettingsViewModel(navigation)

        viewModel.init(detail(persons = 2))

        // Only the first two blocks are taken: the operations block and then the info block.
        val (operations, info) = viewModel.uiState.value.blocks
        // Five fixed policy rows plus one row per insured person, so two people give 7 rows.
        assertEquals(5 + 2, info.settings.size)
        // The operations block must hold exactly one row. Its click handler is called with the row
        // itself and must post Dial with the insurer's phone.
        operations.settings.single().let { call -> call.itemClick!!.invoke(call) }
        assertEquals(InsuranceEvents.Dial("88000000000"), viewModel.eventState.value.getValue())
    }

    @Test
    fun missingPolicyShowsAnErrorThatClosesTheScreen() {
        val viewModel = InsuranceSettingsViewModel(navigation)

        // A null policy must post a Dialog with backAfterCancel set and build no blocks.
        viewModel.init(null)

        val event = viewModel.eventState.value.getValue()
        assertTrue(event is InsuranceEvents.Dialog && event.backAfterCancel)
        assertTrue(viewModel.uiState.value.blocks.isEmpty())
    }
}
