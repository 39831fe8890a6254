/*
 * Shows an approved credit application built from the CreditOrderRegisteredModel passed in its
 * arguments, and forwards every user action to ApplicationOnCreditViewModel. onCreate injects the
 * factory before the lazy view model is first used, then hands the argument model to
 * viewModel.init. onViewCreated wires the click listeners, then collects UI states into updateUi
 * and one-shot events into toasts and dialogs. The view binding exists only between onCreateView
 * and onDestroyView. Fragment results link this screen to others: a fixed key chains signing of
 * the second document, and office selection listens on keys that the view model supplies.
 */
package ru.melsarel.brs2.featureMain.ui.applications_on_credit

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.databinding.FragmentApplicationOnCreditBinding
import ru.melsarel.brs2.featureMain.di.MainComponentHolder
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.data.ApplicationOnCreditModel
import ru.melsarel.brs2.featureMain.presenter.ApplicationOnCreditViewModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setImage
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toastShort

/**
 * Экран одобренной заявки на кредит: условия, счёт, услуги и отделение; ведёт к подписанию
 * договора, выбору отделения или отказу от кредита.
 */
class ApplicationOnCreditFragment : Fragment() {

    private var _binding: FragmentApplicationOnCreditBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifetime code may
     * use it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because viewModelFactory is a lateinit filled by inject in onCreate; touching the view
     * model before that would throw on the uninitialized factory.
     */
    private val viewModel: ApplicationOnCreditViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ApplicationOnCreditViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainComponentHolder.component.inject(this)
        // API 33 and up use the typed getParcelable; older versions use the deprecated untyped one
        // with a safe cast, so a missing or differently typed value becomes null.
        val credit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(CREDIT, CreditOrderRegisteredModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>(CREDIT) as? CreditOrderRegisteredModel
        }
        // With no usable credit argument, init is skipped and the view model keeps whatever state
        // it already has.
        credit?.let { viewModel.init(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentApplicationOnCreditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // After the first of two documents is signed, the second one is signed next.
        setFragmentResultListener(REQUEST_SIGN_FIRST_DOCUMENT_KEY) { _, _ ->
            viewModel.startSignSecondDocument()
        }
        observeOnLifecycle {
            // Only UiData states are rendered; any other state leaves the current views untouched.
            viewModel.getUiState().collect { state ->
                if (state is ViewState.ApplicationOnCreditState.UiData) updateUi(state.ui)
            }
        }
        observeOnLifecycle {
            viewModel.getEventState().collect { event ->
                when (val data = event.getValue()) {
                    is ViewState.Events.Toast -> toastShort(data.msg)
                    is ViewState.Events.Dialog -> showDialog(data.dialog)
                    else -> {}
                }
            }
        }
    }

    private fun initViews() = with(binding) {
        toolbarCredit.toolbar.setNavigationButton {
            viewModel.getNavigation().globalRouter.exit()
        }
        arrangeButton.setOnClickListener { viewModel.clickArrangeButton() }
        conditionLayout.setOnClickListener { viewModel.clickButtonConditionLink() }
        offerIndividCondition.setOnClickListener { viewModel.clickButtonGetPDF() }
        selectOffice.setOnClickListener {
            // The view model chooses the request and result keys and passes them back. The
            // listener reads the picked FilialBranch from the bundle under the result key, and a
            // missing or mistyped value is dropped without calling setOffice.
            viewModel.selectOffice { requestKey, resultKey ->
                setFragmentResultListener(requestKey) { _, bundle ->
                    val office = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(resultKey, FilialBranch::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>(resultKey) as? FilialBranch
                    }
                    office?.let { viewModel.setOffice(it) }
                }
            }
        }
        rejectButton.setOnClickListener {
            // The view model is told first that the dialog is shown; the application is only
            // rejected when the positive button runs clickRejectButton.
            viewModel.onShowRejectDialog()
            showDialog(
                DialogData(
                    message = TextData.set(R.string.application_on_credit_reject_confirm),
                    positiveButton = TextData.set(R.string.reject),
                    positiveButtonAction = { viewModel.clickRejectButton() }
                )
            )
        }
    }

    /**
     * Every view is set again on each state, including visibility, so the screen always matches
     * the latest model rather than earlier ones.
     */
    private fun updateUi(ui: ApplicationOnCreditModel) = with(binding) {
        toolbarCredit.toolbarTitle.setText(ui.toolbarName)
        ivProduct.showIf(ui.image != null)
        ui.image?.let { ivProduct.setImage(it) }
        amount.setText(ui.amount)
        TextViewCompat.setTextAppearance(amount, ui.amountTextStyle)
        description.setTextWithVisibilityGone(ui.description)

        // An empty item list hides the whole detail card, but bindItems is still called.
        cvDetailInfo.showIf(ui.listItem.isNotEmpty())
        detailInfo.bindItems(ui.listItem)

        cvAccount.showIf(ui.accountModel != null)
        ui.accountModel?.let {
            tvAccount.setText(it.name)
            ivAccount.setImage(it.image)
        }

        cvServices.showIf(ui.servicesModel != null)
        // When there is no services model, an empty list is bound instead of skipping the call.
        servicesLayout.bindItems(ui.servicesModel?.listItem ?: listOf())

        selectOffice.showIf(ui.officeModel != null)
        ui.officeModel?.let {
            // Until an office is chosen only the prompt is shown.
            val hasOffice = it.name != TextData.empty
            // The prompt and the chosen-office layout are shown exclusively; takeIf passes null as
            // the subtitle while no office is chosen.
            selectOfficeTextView.showIf(!hasOffice)
            selectOfficeNameLayout.showIf(hasOffice)
            selectOfficeName.setText(it.name)
            selectOfficeSubtitle.setTextWithVisibilityGone(it.subtitle.takeIf { hasOffice })
        }

        llDeliveryOffice.showIf(ui.deliveryOffice != null)
        ui.deliveryOffice?.let { tvDeliveryOffice.setText(it) }

        conditionLayout.showIf(ui.conditionModel != null)
        // Both the condition link and the individual-offer PDF button depend on the same
        // conditionModel.
        offerIndividCondition.showIf(ui.conditionModel != null)

        arrangeButton.setTextWithVisibilityGone(ui.buttonName)
        rejectButton.showIf(ui.rejectName)
        // While loading, both buttons are disabled, but they keep their visibility.
        arrangeButton.isEnabled = !ui.isLoading
        rejectButton.isEnabled = !ui.isLoading
    }

    companion object {
        private const val CREDIT = "credit"

        /**
         * Keys under which the signing screen reports the first of two signed documents; the view
         * model opens it with the same keys.
         */
        private const val REQUEST_SIGN_FIRST_DOCUMENT_KEY = "REQUEST_SIGN_PEP_KEY_APPROVED_CASH_CREDIT"

        /**
         * Stores the credit under CREDIT, the key onCreate reads back.
         */
        fun getInstance(credit: CreditOrderRegisteredModel) = ApplicationOnCreditFragment().apply {
            arguments = bundleOf(CREDIT to credit)
        }
    }
}
