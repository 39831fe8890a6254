package ru.melsarel.brs2.feature_qr_code_payments.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.Lazy
import javax.inject.Inject
import ru.melsarel.brs2.feature_qr_code_payments.databinding.FragmentSbpPaymentRouterBinding
import ru.melsarel.brs2.feature_qr_code_payments.di.QrPaymentsComponentHolder
import ru.melsarel.brs2.feature_qr_code_payments.model.SbpRouterUiState
import ru.melsarel.brs2.feature_qr_code_payments.presenter.SbpPaymentRouterViewModel
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf

/**
 * Routes a scanned SBP payload: shows progress while the transfer info loads, then the view model
 * replaces this screen with the QR payment (or the inactivated-link screen). A failed lookup shows
 * the error and closes the screen.
 */
class SbpPaymentRouterFragment :
    BaseFragment<FragmentSbpPaymentRouterBinding>(FragmentSbpPaymentRouterBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: Lazy<SbpPaymentRouterViewModel.Factory>

    private val viewModel: SbpPaymentRouterViewModel by viewModels { viewModelFactory.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QrPaymentsComponentHolder.component.inject(this)
        // Only the first creation asks for the transfer info; a recreated screen keeps the state.
        if (savedInstanceState == null) {
            viewModel.getTransferInfo(requireArguments().getString(QR_PAYLOAD_KEY).orEmpty())
        }
    }

    override fun initViews() = Unit

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.uiState.collect { state ->
                binding.loading.progressLayout.showIf(state is SbpRouterUiState.Loading)
                if (state is SbpRouterUiState.Error) {
                    showDialog(DialogData.getErrorDialog(state.message) { viewModel.exit() })
                }
            }
        }
    }

    companion object {
        private const val QR_PAYLOAD_KEY = "qrPayload"

        fun newInstance(qrPayload: String): SbpPaymentRouterFragment =
            SbpPaymentRouterFragment().apply { arguments = bundleOf(QR_PAYLOAD_KEY to qrPayload) }
    }
}
