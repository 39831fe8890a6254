/*
 * Tests the personal information view models and the GetCities use case against a reflection proxy
 * of PersonalInformationRepository. repository builds the proxy from answers keyed by method name
 * and records each call with its arguments into calls. The tests can therefore check both the
 * results and the exact requests sent. Navigation is a proxy that fails on any call. Asynchronous
 * results are awaited with waitFor before state or events are read.
 */
package ru.melsarel.brs2.feature_personal_information

import android.app.Application
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_personal_information.domain.GetFullUserPersonalInformationUseCase
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.feature_personal_information.domain.living_address.GetCities
import ru.melsarel.brs2.feature_personal_information.model.CoreDataModel
import ru.melsarel.brs2.feature_personal_information.model.PersonalInformationModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.CityModel
import ru.melsarel.brs2.feature_personal_information.model.email.EmailState
import ru.melsarel.brs2.feature_personal_information.model.personal_phone.ChangePhoneEvents
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies
import ru.melsarel.brs2.feature_personal_information.presenter.PersonalInformationViewModel
import ru.melsarel.brs2.feature_personal_information.presenter.email.EmailConfirmationViewModel
import ru.melsarel.brs2.feature_personal_information.presenter.personal_phone.ChangePhoneViewModel
import ru.melsarel.brs2.mobbank.waitFor
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.EmailInfoModel
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalInformationViewModelsTest {

    /** A repository answering only the named calls; the calls made are recorded. */
    private val calls = mutableListOf<String>()

    /**
     * Answers are keyed by method name only, so every call of a method gets the same answer
     * whatever its arguments.
     */
    private fun repository(vararg answers: Pair<String, Any>): PersonalInformationRepository {
        val map = answers.toMap()
        // The call is recorded before the answer lookup, so even an unexpected call appears in
        // calls before the error is raised. dropLast(1) removes the last argument, which for a
        // suspend method is its continuation.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PersonalInformationRepository::class.java)) { _, method, args ->
            calls += method.name + args.orEmpty().dropLast(1).joinToString(prefix = "(", postfix = ")")
            map[method.name] ?: error("unexpected ${method.name}")
        } as PersonalInformationRepository
    }

    /**
     * Any navigation call raises an error.
     */
    private val navigation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PersonalInformationNavDependencies::class.java)) { _, m, _ ->
        error("unexpected ${m.name}")
    } as PersonalInformationNavDependencies

    private fun data(value: String) = CoreDataModel(value, true, null, null)

    @Test
    fun personalInformationCarriesTheEmailOfItsOwnRequest() {
        val profile = PersonalInformationModel(
            null, data(""), fullName = data("Иванов Иван"), avatar = data(""), latinLastName = data("IVANOV"),
            latinFirstName = data("IVAN"), nickname = data("Ваня"), phone = data("+79990001122"), homePhone = data(""),
            inn = data("771234567890"), snils = data("123-456-789 01"), passport = data("4500 123456"), driving = null,
            registrationAddress = data("Москва"), livingAddress = data("Москва"), registrationFiasAddress = null,
            livingFiasAddress = null, favoriteCard = null, lastActivity = null
        )
        val email = EmailInfoModel("ivan@example.ru", isVerified = true, isSigned = false)
        // One answer for the email request and one for the profile; the loaded model must combine
        // them.
        val repository = repository(
            "getUserSettingsPersonalEmail" to RequestResult.Success(email),
            "getUserPersonalInformation" to RequestResult.Success(profile)
        )
        // The same repository serves both the view model and the use case.
        val viewModel = PersonalInformationViewModel(repository, navigation, GetFullUserPersonalInformationUseCase(repository))

        viewModel.loadPersonalInformation()
        // Loading is asynchronous, so the state is read only after it has turned Success.
        waitFor { viewModel.personalDataState.value is ScreenState.Success }

        val loaded = (viewModel.personalDataState.value as ScreenState.Success).value
        // The email in the result is the one from its own getUserSettingsPersonalEmail answer, and
        // the nickname comes from the profile.
        assertEquals(email, loaded.emailInfo)
        assertEquals("Ваня", loaded.nickname.value)
    }

    @Test
    fun emailIsCheckedAsItIsTyped() {
        // repository() has no answers, so any repository call made while typing would raise an
        // error.
        val viewModel = EmailConfirmationViewModel(navigation, repository())
        // Each setEmail replaces the state: a partial address gives ValidationError, an empty one
        // gives EmptyField, and a full address gives Empty, the state for no error.
        viewModel.setEmail("ivan@")
        assertEquals(EmailState.ErrorState.ValidationError, viewModel.emailValidState.value)
        viewModel.setEmail("")
        assertEquals(EmailState.ErrorState.EmptyField, viewModel.emailValidState.value)
        viewModel.setEmail("ivan@example.ru")
        assertEquals(EmailState.ErrorState.Empty, viewModel.emailValidState.value)
    }

    @Test
    fun aShortNewNumberIsFlaggedAndNotSent() {
        val viewModel = ChangePhoneViewModel(repository(), navigation)
        // This number has fewer digits than a full one. Confirming must set hasPhoneError and send
        // nothing, and an empty calls list proves that, because every repository call is recorded.
        viewModel.setPhoneNumber("+7 999 123".toTextData(), TextData.empty)
        viewModel.onConfirmClick()
        assertTrue(viewModel.uiState.value.hasPhoneError)
        assertTrue(calls.isEmpty())
    }

    @Test
    fun aValidNewNumberIsSentAndAsksForTheCode() {
        val otp = Otp(42, "1", ConfirmType.SMS)
        val viewModel = ChangePhoneViewModel(repository("createPersonalPhoneChange" to RequestResult.Success(otp)), navigation)
        // As the expected call shows, the formatted number reaches the repository as the ten
        // digits after +7, 9991234567, followed by false.
        viewModel.setPhoneNumber("+7 (999) 123-45-67".toTextData(), TextData.empty)
        viewModel.onSwitchSmsChangeChecked(false)
        viewModel.onConfirmClick()
        var event: ChangePhoneEvents? = null
        // The first value other than None is kept in event, so later reads of eventState cannot
        // lose it.
        waitFor {
            event = event ?: viewModel.eventState.value.getValue()?.takeIf { it !is ChangePhoneEvents.None }
            event != null
        }
        // The event carries the change-phone OTP type and the Otp that the repository returned.
        assertEquals(ChangePhoneEvents.OtpData(NetworkOTP.CHANGE_PHONE_NUMBER, otp), event)
        assertEquals(listOf("createPersonalPhoneChange(9991234567, false)"), calls)
    }

    @Test
    fun aChosenDistrictIsAskedForItsCitiesEvenWithItsRegionsCitiesKept() {
        // Every getCities call gets one city as its answer.
        val getCities = GetCities(repository("getCities" to RequestResult.Success(listOf(CityModel(5, "Химки", null, null, null)))))
        runBlocking {
            // Both runs use the same region; the first has no district, the second has district 7.
            getCities.run(GetCities.Params("", regionId = 50, districtId = null))
            getCities.run(GetCities.Params("", regionId = 50, districtId = 7))
        }
        // The first call uses the region id 50 and the second uses the district id 7, so a chosen
        // district takes the place of the region. The two recorded calls show the second run was
        // not served from the result of the first.
        assertEquals(listOf("getCities(50)", "getCities(7)"), calls)
    }
}
