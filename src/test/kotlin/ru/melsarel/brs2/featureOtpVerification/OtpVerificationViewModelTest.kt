/*
 * Runs the real OTP confirmation stack of composed confirm use cases, repository and view model
 * over a proxy BankNetwork. It checks both the request that goes out and the state that comes
 * back. Each test builds a fresh view model, sets the OTP context, enters a code and presses
 * confirm. It then blocks until the confirmation state leaves Loading and Empty. sentRequests is
 * filled by the proxy and read by the assertions.
 */
package ru.melsarel.brs2.featureOtpVerification

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.AutoPayDisableConfirmUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.AutoRenewalConfirmUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.BaseConfirmOtpUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.ChangeFavoriteCardConfirmUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.ChangeLoginConfirmUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.ChangePasswordConfirmUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.ComposeConfirmOtpUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.GeneralPaymentConfirmUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.GetRepeatOtpTimeUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.OtpVerificationRepositoryImpl
import ru.melsarel.brs2.featureOtpVerification.domain.PinCodeConfirmUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.RegularPaymentConfirmUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.state.ConfirmationSuccessDialogState
import ru.melsarel.brs2.featureOtpVerification.navigation.OtpVerificationNavDependencies
import ru.melsarel.brs2.featureOtpVerification.presentation.OtpVerificationViewModel
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseOtpConfirmation
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType

/**
 * The code confirmation job: the entered code goes through the confirm use cases and the
 * repository to the bank network (faked at the BankNetwork interface), and the screen state
 * follows the answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtpVerificationViewModelTest {

    /**
     * Each confirmOtp call appends its URL and request here. The tests use single(), so they also
     * fail if no request or more than one was sent.
     */
    private val sentRequests = mutableListOf<Pair<String, RequestOperationConfirm>>()

    /** Answers only confirmOtp: the right code is accepted, any other gets the OTP error. */
    private val bankNetwork = Proxy.newProxyInstance(
        BankNetwork::class.java.classLoader,
        arrayOf(BankNetwork::class.java)
    ) { _, method, args ->
        check(method.name == "confirmOtp") { "unexpected call ${method.name}" }
        // The handler reads the first two arguments as the URL and the request body; the tests
        // compare the URL with NetworkOTP.CHANGE_LOGIN.url.
        val request = args[1] as RequestOperationConfirm
        sentRequests += (args[0] as String) to request
        if (request.otpValue == RIGHT_CODE) {
            RequestResult.Success(ResponseOtpConfirmation("confirmed"))
        } else {
            RequestResult.Failure<ResponseOtpConfirmation>(
                ApiException("Wrong code", ApiException.CodeType.OtpError.code)
            )
        }
    } as BankNetwork

    private fun viewModel(): OtpVerificationViewModel {
        // One repository over the proxy network is shared by all confirm use cases, and each
        // Provider builds a new use case every time it is asked.
        val repository = OtpVerificationRepositoryImpl(bankNetwork)
        val compose = ComposeConfirmOtpUseCase(
            Provider { BaseConfirmOtpUseCase(repository) },
            Provider { PinCodeConfirmUseCase(repository) },
            Provider { GeneralPaymentConfirmUseCase(repository) },
            Provider { ChangeLoginConfirmUseCase(repository) },
            Provider { ChangePasswordConfirmUseCase(repository) },
            Provider { AutoRenewalConfirmUseCase(repository) },
            Provider { AutoPayDisableConfirmUseCase(repository) },
            Provider { RegularPaymentConfirmUseCase(repository) },
            Provider { ChangeFavoriteCardConfirmUseCase(repository) },
        )
        // Screens are plain empty fragments and the router has no navigator set, so the tests
        // observe only the confirmation state, not any navigation.
        val navigation = object : OtpVerificationNavDependencies {
            override fun MainScreen() = FragmentScreen { Fragment() }
            override fun DocumentsScreen() = FragmentScreen { Fragment() }
            override fun ChangeApinScreen() = FragmentScreen { Fragment() }
            override val globalRouter = Router()
        }
        // setOtp must come before confirm. It supplies the CHANGE_LOGIN endpoint and the operation
        // id 77 that the tests later find in the sent request.
        return OtpVerificationViewModel(compose, GetRepeatOtpTimeUseCase(repository), navigation).apply {
            setOtp(networkOTP = NetworkOTP.CHANGE_LOGIN, otpId = OTP_ID, operationType = OperationType.Base)
        }
    }

    private fun OtpVerificationViewModel.confirm(code: String): ConfirmationSuccessDialogState {
        setCode(code)
        onConfirmButtonClicked()
        // Blocks the test thread until the first state other than Loading and Empty arrives. After
        // 20 000 ms, withTimeout throws and the test fails instead of hanging.
        return runBlocking {
            withTimeout(20_000) {
                confirmationOtpState.first {
                    it != ConfirmationSuccessDialogState.Loading && it != ConfirmationSuccessDialogState.Empty
                }
            }
        }
    }

    @Test
    fun rightCodeConfirmsTheOperation() {
        val state = viewModel().confirm(RIGHT_CODE)

        assertTrue(state is ConfirmationSuccessDialogState.Success)
        assertEquals(NetworkOTP.CHANGE_LOGIN.url, sentRequests.single().first)
        assertEquals(OTP_ID, sentRequests.single().second.operationId)
    }

    @Test
    fun wrongCodeShowsTheOtpError() {
        val state = viewModel().confirm("0000")

        // The wrong code must still reach the network unchanged; the Error state follows from the
        // proxy's OTP-error Failure.
        assertTrue(state is ConfirmationSuccessDialogState.Error)
        assertEquals("0000", sentRequests.single().second.otpValue)
    }

    private companion object {
        /**
         * The only code the proxy network accepts.
         */
        const val RIGHT_CODE = "4321"
        /**
         * Operation id given to setOtp and expected back as operationId in the sent request.
         */
        const val OTP_ID = 77
    }
}
