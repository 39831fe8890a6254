/*
 * Screen for a card's refinanced debt. It is opened with a card id, which is passed to
 * RefinanceInfoViewModel.init on first creation. updateUi renders each state into the card image,
 * balance, payment description and payments list. Tapping a payment goes to clickPayment. A
 * ShowPaymentInfo event that showCommonEvent does not handle opens a bottom sheet with that
 * payment's status, date, amount and remaining debt. Settings and back clicks are forwarded to the
 * view model.
 */
package ru.elletix.feature_refinance.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import ru.elletix.feature_refinance.databinding.PaymentInfoLayoutBinding
import ru.elletix.feature_refinance.databinding.RefinanceInfoLayoutBinding
import ru.elletix.feature_refinance.feature.di.RefinanceComponentHolder
import ru.elletix.feature_refinance.feature.model.ui.UiEvents
import ru.elletix.feature_refinance.feature.model.ui.refinance_info.RefinanceInfoUiModel
import ru.elletix.feature_refinance.feature.model.ui.refinance_info.RefinancePaymentInfoUiModel
import ru.elletix.feature_refinance.feature.presenter.RefinanceInfoViewModel
import ru.elletix.feature_refinance.feature.ui.adapter.RefinancePaymentAdapter
import ru.elletix.feature_refinance.feature.ui.utils.showCommonEvent
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showIf

/**
 * Refinanced debt of a card: the amount, the next payment and the payment schedule.
 */
class RefinanceInfoFragment : BaseFragment<RefinanceInfoLayoutBinding>(RefinanceInfoLayoutBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: RefinanceInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RefinanceInfoViewModel::class.java]
    }

    private val paymentsAdapter by lazy { RefinancePaymentAdapter { viewModel.clickPayment(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RefinanceComponentHolder.getComponent().inject(this)
        // requireArguments throws if the fragment has no arguments, and a missing key gives card
        // id 0 through getInt. After recreation, init is skipped.
        if (savedInstanceState == null) viewModel.init(requireArguments().getInt(CARD_ID_KEY))
    }

    override fun initViews() {
        with(binding) {
            refinanceInfoToolbar.setNavigationButton { viewModel.exit() }
            buttonSettings.setOnClickListener { viewModel.clickSettingsButton() }
            rvPayments.adapter = paymentsAdapter
        }
    }

    override fun subscribeViewModel() {
        observeOnLifecycle { viewModel.getUiState().collect { updateUi(it) } }
        observeOnLifecycle {
            viewModel.eventState.collect {
                val event = it.getValue() ?: return@collect
                // The bottom sheet opens only when showCommonEvent returns false and the event is
                // ShowPaymentInfo.
                if (!showCommonEvent(event) && event is UiEvents.ShowPaymentInfo) showPaymentInfo(event.payment)
            }
        }
    }

    private fun updateUi(state: RefinanceInfoUiModel) = with(binding) {
        // This screen toggles its own loading layout instead of calling the shared showLoading
        // used by the other screens.
        refinanceLoading.root showIf state.isLoading
        ivCardImage.setImageData(state.image)
        refinanceBalance.cardBalance.setText(state.amount)
        // The balance text is set on every state, but it is visible only while isShowAmount holds.
        refinanceBalance.root showIf state.isShowAmount
        refinanceDescriptionPayment.setText(state.descriptionPayment)
        paymentsLayout showIf state.list.isNotEmpty()
        paymentsAdapter.submitList(state.list)
    }

    private fun showPaymentInfo(payment: RefinancePaymentInfoUiModel) {
        // Inflated without a parent, because the root becomes the content view of a new
        // BottomSheetDialog.
        val info = PaymentInfoLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        info.statusValue.setText(payment.status.text)
        info.datePaymentValue.setText(payment.date)
        info.amountValue.setText(payment.amount)
        info.amountDebtValue.setText(payment.allAmount)
        // A new dialog is built for each event, and the fragment keeps no reference to it.
        BottomSheetDialog(requireContext()).apply { setContentView(info.root) }.show()
    }

    companion object {
        private const val CARD_ID_KEY = "CARD_ID_KEY"

        fun getInstance(cardId: Int) = RefinanceInfoFragment().apply {
            arguments = bundleOf(CARD_ID_KEY to cardId)
        }
    }
}
