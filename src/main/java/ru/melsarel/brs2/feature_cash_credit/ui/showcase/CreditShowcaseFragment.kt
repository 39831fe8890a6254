/*
 * Shows the credit catalog and turns cash-credit results sent by other screens into information
 * dialogs. onCreate injects the factory before anything can build the lazily created ViewModel. It
 * also registers the fragment result listener. initViews wires the toolbar and list.
 * subscribeViewModel collects view state into the list and loader, and event state into dialogs.
 * Clicks in the list go straight to the ViewModel.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.showcase

import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.databinding.FragmentCreditChowcaseBinding
import ru.melsarel.brs2.feature_cash_credit.di.CashCreditComponentHolder
import ru.melsarel.brs2.feature_cash_credit.model.states.CreditShowcaseEvents
import ru.melsarel.brs2.feature_cash_credit.model.states.CreditShowcaseUiModel
import ru.melsarel.brs2.feature_cash_credit.presenter.CreditShowcaseViewModel
import ru.melsarel.brs2.feature_cash_credit.ui.showcase.adapter.CreditShowcaseAdapter
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.models.PassportStatus
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addItemOffsets
import timber.log.Timber

/** Страница с каталогом кредитов */
class CreditShowcaseFragment :
    BaseFragment<FragmentCreditChowcaseBinding>(FragmentCreditChowcaseBinding::inflate) {

    /**
     * Set in onCreate. Reading viewModel earlier would fail on an uninitialised lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the provider is built only after injection has run. The ViewModel is scoped to this
     * fragment.
     */
    private val viewModel: CreditShowcaseViewModel by lazy {
        ViewModelProvider(
            this@CreditShowcaseFragment,
            viewModelFactory
        )[CreditShowcaseViewModel::class.java]
    }
    /**
     * The lambda reads viewModel only on click, so creating the adapter during construction is
     * fine.
     */
    private val adapter = CreditShowcaseAdapter { viewModel.onCreditShowcaseClick(it) }

    /**
     * Настраивает слушатель результатов для оформления кредита наличными
     */
    private fun setCashCreditResultListener() {
        // Registered in onCreate. Results are delivered once the fragment is at least started. The
        // account key is checked first, so a bundle carrying both keys is treated as an account
        // result.
        setFragmentResultListener("CASH_CREDIT_REQUEST_KEY") { _, bundle ->
            try {
                // Only true shows the no-accounts dialog. false leaves the screen unchanged.
                if (bundle.containsKey("CASH_CREDIT_ACCOUNT_RESULT_KEY")) {
                    // пришёл результат проверки счетов юзера
                    if (bundle.getBoolean("CASH_CREDIT_ACCOUNT_RESULT_KEY")) {
                        // показываем юзеру диалог об отсутствии подходящих счетов
                        showCashCreditFailureDialog(
                            messageRes = R.string.credit_empty_account_info,
                            positiveButtonRes = R.string.release,
                            positiveButtonAction = { viewModel.onIssueDigitalCardClick() }
                        )
                    }
                } else if (bundle.containsKey("CASH_CREDIT_PASSPORT_RESULT_KEY")) {
                    // юзер проверил паспорт, обрабатываем результат
                    val passportStatus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 and above use the typed overload. Older versions cast instead,
                        // and both yield null if the key holds another type.
                        bundle.getSerializable("CASH_CREDIT_PASSPORT_RESULT_KEY", PassportStatus::class.java)
                    } else {
                        bundle.getSerializable("CASH_CREDIT_PASSPORT_RESULT_KEY") as? PassportStatus
                    }

                    // если срок действия паспорта истёк, предлагаем обновить данные
                    if (passportStatus == PassportStatus.EXPIRED) {
                        // Only the expired status offers a button that leads to the passport
                        // screen.
                        showCashCreditFailureDialog(
                            messageRes = R.string.passport_expired_info,
                            positiveButtonRes = R.string.update_passport_info,
                            positiveButtonAction = { viewModel.toUserPassportScreen() }
                        )
                    } else {
                        // Any other status, including null, shows a message with only the close
                        // button.
                        showCashCreditFailureDialog(messageRes = R.string.credit_passport_processing_info)
                    }
                }
            } catch (e: Exception) {
                // Failures while reading the bundle or showing a dialog are logged, and no dialog
                // appears.
                Timber.e(e)
            }
        }
    }

    /**
     * Показывает диалог об ошибке с указанным сообщением и, опционально, кнопкой с действием.
     */
    private fun showCashCreditFailureDialog(
        @StringRes messageRes: Int,
        @StringRes positiveButtonRes: Int? = null,
        positiveButtonAction: (() -> Unit)? = null
    ) {
        val dialog = MaterialDialog(requireContext())
        dialog.title(R.string.info)
        dialog.message(messageRes)

        // The positive button is added only when an action is passed. Its label comes from
        // positiveButtonRes.
        positiveButtonAction?.let {
            dialog.positiveButton(positiveButtonRes) { positiveButtonAction() }
        }

        dialog.negativeButton(R.string.action_close)
        dialog.cornerRadius(12f)
        dialog.show()
    }

    /**
     * Обновляет интерфейс страницы согласно текущему состоянию экрана.
     *
     * @param uiModel - состояние экрана
     */
    private fun updateUi(uiModel: CreditShowcaseUiModel) {
        // The loader and the list are refreshed together from each emitted state.
        showLoading(uiModel.isLoading)
        adapter.submitList(uiModel.credits)
    }

    override fun initViews() {
        binding.creditShowcaseToolbar.toolbarTitle.text = getString(R.string.credits)
        binding.creditShowcaseToolbar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_chevron)

            // Going through the dispatcher lets any registered back callbacks run before the
            // fragment is popped.
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        binding.rvCredits.setOnScrollAppbarElevation(binding.creditShowcaseToolbar.appbar)

        binding.rvCredits.adapter = adapter
        binding.rvCredits.addItemOffsets(4f, 4f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setCashCreditResultListener and any viewModel access, because the factory
        // comes from this injection.
        CashCreditComponentHolder.component.inject(this)
        setCashCreditResultListener()
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.viewState.collect { uiModel ->
                updateUi(uiModel)
            }
        }

        observeOnLifecycle {
            viewModel.eventState.collect {
                // Only Dialog events produce output. A null value is ignored.
                when (val data = it.getValue()) {
                    is CreditShowcaseEvents.Dialog -> showDialog(data.dialogData)
                    null -> Unit
                }
            }
        }
    }
}
