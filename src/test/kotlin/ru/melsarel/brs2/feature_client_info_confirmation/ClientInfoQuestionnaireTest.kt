/*
 * Checks three parts of the client info questionnaire: the address form rules in
 * AddressFormViewModel, how ClientInfoUiModel builds the list for the current step, and when a
 * work block's address is optional. Navigation is a stub whose screens throw, so any attempt to
 * navigate fails the test.
 */
package ru.melsarel.brs2.feature_client_info_confirmation

import android.app.Application
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.AddressModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.ClientInfoUiModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.ReferenceBookValueModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.WorkModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.ClientInfoConfirmationNavDependencies
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.AddressFormViewModel
import ru.melsarel.brs2.utils.toTextData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientInfoQuestionnaireTest {

    private val navigation = object : ClientInfoConfirmationNavDependencies {
        override fun ContactsScreen(): Screen = throw UnsupportedOperationException()
        override fun MainScreen(): Screen = throw UnsupportedOperationException()
        override val globalRouter = Cicerone.create().router
    }

    @Test
    fun addressFormNeedsRegionCityOrSettlementAndHouse() {
        val viewModel = AddressFormViewModel(navigation)
        // An empty form fails and flags region, city and house all at once.
        assertFalse(viewModel.isCorrectData())
        with(viewModel.uiState.value) {
            assertTrue(hasRegionError && hasCityError && hasHouseError)
        }

        viewModel.setRegion("МОСКОВСКАЯ")
        // A settlement stands in for the city, and a building number satisfies the house field.
        viewModel.setSettlement("ЗАРЕЧЬЕ")
        viewModel.setBuilding("2")
        assertTrue(viewModel.isCorrectData())
    }

    @Test
    fun lastStepRelabelsNextButtonToSendData() {
        // Step 2 of 2 is the last step.
        val model = ClientInfoUiModel(
            isLoading = false,
            currentStep = 2,
            maxStepsCount = 2,
            stepsUiLists = mapOf(2 to listOf(UiElements.NextButton(), UiElements.BackButton())),
        )
        val list = model.getCurrentStepsList()
        // A progress bar is put at the front of the current step list; on step 2 of 2 it reads 2 /
        // 2 = 100 percent.
        assertEquals(UiElements.ProgressBar(100), list.first())
        // On the last step the next button's text becomes send_data.
        assertEquals(R.string.send_data.toTextData(), (list[1] as UiElements.NextButton).text)
    }

    @Test
    fun workAddressIsOptionalOnlyForSomeSocialStatuses() {
        fun work(statusId: Int) = UiElements.Work(
            work = WorkModel(address = AddressModel(foreignAddress = "г. Москва"), name = "ООО", opf = null, inn = null, phone = null),
            socialStatuses = listOf(ReferenceBookValueModel(statusId, "статус", true)),
        )
        // Social status id 1 keeps the work address required, while id 5 makes it optional.
        assertFalse(work(1).isAddressNotRequired)
        assertTrue(work(5).isAddressNotRequired)
    }
}
