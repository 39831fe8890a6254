/*
 * Shows the form for buying sport insurance: insured person blocks, the policy e-mail, the source
 * account, the key information switch and the buy button. Every input goes straight to
 * InsuredSportViewModel. The screen is redrawn only from the view model's viewState flow, and
 * one-off actions such as dialogs, the OTP sheet, result info and toasts come from eventState.
 * Besides the inflated person blocks, the fragment keeps only shownInsured, the list it last drew,
 * so renderInsured can tell whether the blocks must be rebuilt or only refreshed.
 */
package ru.melsarel.brs2.feature_insurance.ui.insured

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.MaterialDatePicker
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_insurance.R
import ru.melsarel.brs2.feature_insurance.databinding.FragmentInsuredSportBinding
import ru.melsarel.brs2.feature_insurance.databinding.LayoutInsuredInfoBinding
import ru.melsarel.brs2.feature_insurance.di.InsuranceComponentHolder
import ru.melsarel.brs2.feature_insurance.ui.insured.state.InsuranceSportClientUiModel
import ru.melsarel.brs2.feature_insurance.ui.insured.state.InsuredSportUiEvent
import ru.melsarel.brs2.feature_insurance.ui.insured.state.InsuredSportViewState
import ru.melsarel.brs2.feature_insurance.view_model.InsuredSportViewModel
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort

/**
 * Insured persons of a sport insurance: a block per person (the first can be filled with the
 * client's own data), the e-mail for the policy, the source account and the key information
 * consent. The button creates the agreement and confirms it by document signing or OTP.
 */
class InsuredSportFragment : Fragment() {

    /**
     * Set by inject in onCreate before the lazy viewModel is first read; touching viewModel
     * earlier would throw because this lateinit is still unset.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The OTP dialog builder is fetched through get() only when showOtp runs, not at injection
     * time.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Lazy so it is created only after injection; ViewModelProvider hands back the same instance
     * for this fragment after a configuration change.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[InsuredSportViewModel::class.java]
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentInsuredSportBinding? = null
    private val binding get() = _binding!!

    /**
     * Inflated person blocks in insuredList order: the block at i shows insuredList[i], and
     * renderInsured indexes it by that position.
     */
    private val insuredBlocks = mutableListOf<LayoutInsuredInfoBinding>()
    /**
     * The insured list last drawn; its size and header texts are compared with the new state's to
     * decide whether blocks must be rebuilt.
     */
    private var shownInsured: List<InsuranceSportClientUiModel> = emptyList()

    /**
     * Reads the value that newInstance stored; API 33 and later use the typed getParcelable, older
     * versions the deprecated untyped one.
     */
    private val param: InsuredSportFragmentParam?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(PARAM, InsuredSportFragmentParam::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(PARAM)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InsuranceComponentHolder.component.inject(this)
        // Only on a fresh creation; after recreation the retained view model already holds its
        // state and is not initialised again.
        if (savedInstanceState == null) viewModel.initViewState(param)
        // The signing screen reports here once the document is signed.
        setFragmentResultListener(SIGN_REQUEST_KEY) { _, _ -> viewModel.confirmAfterSignDocument() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInsuredSportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view can be recreated while the fragment lives on, so both lists are reset;
        // renderInsured then inflates blocks into the new container instead of indexing bindings
        // of the destroyed view.
        insuredBlocks.clear()
        shownInsured = emptyList()
        initViews()
        // Two collectors: states redraw the whole screen, while events are one-off actions; the
        // else branch ignores other event types and a null value.
        observeOnLifecycle {
            viewModel.viewState.collect { render(it) }
        }
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val value = event.getValue()) {
                    is InsuredSportUiEvent.Dialog -> showDialog(value.data)
                    is InsuredSportUiEvent.OtpDialog -> showOtp(value.otpData)
                    is InsuredSportUiEvent.ResultInfo -> value.resultInfo.build(requireContext()).show()
                    is InsuredSportUiEvent.Toast -> toastShort(value.message)
                    else -> Unit
                }
            }
        }
    }

    /**
     * The view model is told of every resume, including returns from the signing and product list
     * screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Wires each control to one view model callback; the values are never read back from the
     * views, because render pushes them in.
     */
    private fun initViews() = with(binding) {
        insuredSportToolbar.toolbar.setNavigationButton { viewModel.navigateBack() }
        insuredSportInfoLink.onSafeClick { viewModel.onInfoLinkClicked() }
        insuranceSportKeyInfoLink.onSafeClick { viewModel.onKeyLinkInfoClicked() }
        // This listener also fires when render sets isChecked, which is why render assigns only
        // when the value differs from the state.
        insuranceSportKeyInfoSwitch.setOnCheckedChangeListener { _, checked -> viewModel.onKeyLinkSwitchStateChanged(checked) }
        // Also fires on render's setText; render skips the call when the text already equals the
        // state, so typing does not loop back or move the cursor.
        insuranceSportEmailEt.doAfterTextChanged { viewModel.onEmailTextChanged(it?.toString().orEmpty()) }
        insuredSportAddInsuredButton.setText(R.string.insurance_sport_add_insured)
        insuredSportAddInsuredButton.onSafeClick { viewModel.onAddInsuredClicked() }
        insuredSportPrice.title.setText(R.string.insurance_sport_price.toTextData())
        // productListScreen may return null, and then nothing opens; otherwise it first hands over
        // its keys, and the listener registered under requestKey passes the int stored under
        // resultKey to onProductSourceSelected, or -1 when the bundle lacks it.
        insuredSportSource.source.root.onSafeClick {
            viewModel.productListScreen { requestKey, resultKey ->
                setFragmentResultListener(requestKey) { _, bundle ->
                    viewModel.onProductSourceSelected(bundle.getInt(resultKey, -1))
                }
            }?.let { showBottomSheet(it) }
        }
        insuredSportButtonAction.setText(R.string.insurance_sport_buy)
        // Confirmation continues either as an OtpDialog event or, after signing, through the
        // SIGN_REQUEST_KEY listener set in onCreate.
        insuredSportButtonAction.onSafeClick { viewModel.onCreateButtonClickedV2() }
    }

    /**
     * Applies the whole state every time, so the views follow whichever state was emitted last.
     */
    private fun render(state: InsuredSportViewState) = with(binding) {
        showLoading(state.isLoading)
        insuredSportToolbar.toolbarTitle.setText(state.toolbarName)
        // An error replaces the scrolling form and the button container with the error panel.
        insuredSportError.errorPanel.isVisible = state.error != null
        state.error?.let { insuredSportError.errorContent.errorMessage.setText(it) }
        insuredSportScrollView.isVisible = state.error == null
        insuredSportButtonContainer.isVisible = state.error == null
        renderInsured(state)
        // With a limit of 3, for example, the button shows for 0, 1 or 2 persons and hides at 3.
        insuredSportAddInsuredButton.isVisible = state.insuredList.size < InsuredSportViewState.INSURED_COUNT_LIMIT
        val email = state.email.getString(requireContext())
        // Comparing first keeps the cursor in place and avoids re-firing doAfterTextChanged on
        // every emission.
        if (insuranceSportEmailEt.text?.toString() != email) insuranceSportEmailEt.setText(email)
        insuranceSportEmailAlert.isVisible = !state.emailIsValid
        // Assigned only on a difference, so the checked-change listener does not echo the state's
        // own value back.
        if (insuranceSportKeyInfoSwitch.isChecked != state.sportInsuranceInfoDocumentToggleState) {
            insuranceSportKeyInfoSwitch.isChecked = state.sportInsuranceInfoDocumentToggleState
        }
        insuredSportSource.bind(state.sourcesModel, state.selectedSource)
        // While the price loads, the shimmer takes the place of the price text.
        insuredSportPrice.shimmerSum.isVisible = state.priceLoading
        insuredSportPrice.selectionText.isVisible = !state.priceLoading
        (state.priceBalance?.toMoneyIntTextData() ?: state.priceText)?.let { insuredSportPrice.selectionText.setText(it) }
        insuredSportButtonAction.isEnabled = state.isConfirmButtonEnable
    }

    /**
     * Blocks are rebuilt when persons are added or removed; otherwise only their contents are
     * refreshed, so the fields being typed in keep focus.
     */
    private fun renderInsured(state: InsuredSportViewState) {
        val list = state.insuredList
        // For example, with two persons shown and a state holding three, the sizes differ and
        // every block is rebuilt; with the same count, a changed header text also triggers a
        // rebuild.
        if (list.size != shownInsured.size || list.map { it.headerText } != shownInsured.map { it.headerText }) {
            // All blocks are dropped and inflated again, so each listener captures the index of
            // its current position.
            binding.insuredSportContainer.removeAllViews()
            insuredBlocks.clear()
            list.forEachIndexed { index, model -> insuredBlocks += createInsuredBlock(index, model) }
        }
        // Runs on every state, whether rebuilt or not, so each block always shows the current
        // names and date.
        list.forEachIndexed { index, model ->
            val block = insuredBlocks[index]
            block.insuredInfoHeaderLayout.tvTitle.setText(model.headerText)
            // The date has no text listener, so it is assigned directly.
            block.insuredInfoBirthDay.selectionText.text = model.client.birthdate
            // setIfChanged keeps focus and cursor in the field being typed in and does not re-fire
            // onFirstNameChanged with the same text.
            block.insuredInfoFirstNameEt.setIfChanged(model.client.name.getString(requireContext()))
            block.insuredInfoLastNameEt.setIfChanged(model.client.surname.getString(requireContext()))
            block.insuredInfoPatronymicEt.setIfChanged(model.client.patronymic.getString(requireContext()))
            // Only the first block shows the switch, so only it is synced with
            // forYourselfSwitchState.
            if (index == 0 && block.insuredInfoToYourselfSwitch.isChecked != state.forYourselfSwitchState) {
                block.insuredInfoToYourselfSwitch.isChecked = state.forYourselfSwitchState
            }
        }
        // Remembered so that the next state can be compared against it.
        shownInsured = list
    }

    /**
     * Skips setText when the text is already equal, which would otherwise re-fire the text watcher
     * and move the cursor to the start.
     */
    private fun android.widget.EditText.setIfChanged(value: String) {
        if (text?.toString() != value) setText(value)
    }

    /**
     * Inflated and attached to the container in one step; index is captured by every listener
     * below, so blocks must be rebuilt whenever positions shift.
     */
    private fun createInsuredBlock(index: Int, model: InsuranceSportClientUiModel) =
        LayoutInsuredInfoBinding.inflate(layoutInflater, binding.insuredSportContainer, true).apply {
            // Only the first person can be the client; the others can be removed.
            insuredInfoToYourselfSwitch.isVisible = index == 0
            // A click listener rather than a checked-change one, so only a user's tap reaches the
            // view model and render's assignment of isChecked does not.
            insuredInfoToYourselfSwitch.setOnClickListener {
                viewModel.onYourselfSwitchStateChanged(insuredInfoToYourselfSwitch.isChecked)
            }
            insuredInfoHeaderLayout.itemHeader18Button.isVisible = index > 0
            insuredInfoHeaderLayout.itemHeader18Button.setText(R.string.insurance_sport_delete_insured)
            // Resolves the person at click time from the current state by the captured index, so a
            // delete always targets the list the view model currently holds.
            insuredInfoHeaderLayout.itemHeader18Button.onSafeClick { viewModel.onDeleteInsuredClicked(viewModel.viewState.value.insuredList[index]) }
            // Each field reports its full text with the block's index, so the view model knows
            // which person to update.
            insuredInfoFirstNameEt.doAfterTextChanged { viewModel.onFirstNameChanged(it?.toString().orEmpty(), index) }
            insuredInfoLastNameEt.doAfterTextChanged { viewModel.onLastNameChanged(it?.toString().orEmpty(), index) }
            insuredInfoPatronymicEt.doAfterTextChanged { viewModel.onPatronymicNameChanged(it?.toString().orEmpty(), index) }
            insuredInfoBirthDay.title.setText(R.string.insurance_sport_birthday.toTextData())
            insuredInfoBirthDay.selectionButton.onSafeClick {
                // A new picker is built per click; its positive result is the selected date as UTC
                // epoch milliseconds, passed on unchanged with the block index.
                val picker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(R.string.insurance_sport_birthday)
                    .build()
                picker.addOnPositiveButtonClickListener { viewModel.onInsuredBirthdayChanged(it, index) }
                // Shown on childFragmentManager, which ties the picker to this fragment.
                picker.show(childFragmentManager, BIRTHDAY_PICKER_TAG)
            }
        }

    private fun showOtp(data: OtpDialogData) {
        // Shown on the activity's fragment manager with the URL, id and confirm type from the
        // event; the view model itself serves as the resend callback.
        otpDialog.get()
            .init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = data.url,
                otpId = data.otp.otpId,
                confirmType = data.otp.confirmType,
            )
            .otpDialogTitle(data.title)
            .resendOtpCallback(viewModel)
            .customSuccessDialog()
            .fullExpanded()
            .show()
    }

    companion object {
        private const val PARAM = "INSURED_SPORT_PARAM"
        private const val BIRTHDAY_PICKER_TAG = "InsuredBirthdayPicker"
        // The keys the view model's signing screen reports with.
        private const val SIGN_REQUEST_KEY = "request_key"

        /**
         * param may be null but is still stored, so requireArguments in param always finds a
         * bundle for instances made here.
         */
        fun newInstance(param: InsuredSportFragmentParam?) = InsuredSportFragment().apply {
            arguments = bundleOf(PARAM to param)
        }
    }
}
