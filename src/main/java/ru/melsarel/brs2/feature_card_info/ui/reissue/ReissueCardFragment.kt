/*
 * Shows the card-reissue form and passes every user choice to ReissueCardViewModel. Dagger
 * injection in onCreate must run before anything touches viewModel, because the view model factory
 * is a lateinit field. onViewCreated then starts four flow collectors, registers fragment-result
 * listeners for the card design, the filial and the agreement, and hands the card id from the
 * arguments to the view model. The form, map, error and OTP views change only in response to
 * emitted states. Radio groups for reissue reasons and delivery methods are built at runtime from
 * the Success model.
 */
package ru.melsarel.brs2.feature_card_info.ui.reissue

import android.annotation.SuppressLint
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.radiobutton.MaterialRadioButton
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.databinding.FragmentReissueCardBinding
import ru.melsarel.brs2.feature_card_info.di.CardInfoComponentHolder
import ru.melsarel.brs2.feature_card_info.model.OtpData
import ru.melsarel.brs2.feature_card_info.model.reissue_card.CodeReason
import ru.melsarel.brs2.feature_card_info.model.reissue_card.ReissueCardFormInformationModel
import ru.melsarel.brs2.feature_card_info.model.states.ReissueCardViewState
import ru.melsarel.brs2.feature_card_info.presenter.ReissueCardViewModel
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.rest_api.glide.loadImage
import ru.melsarel.brs2.utils.dpToPx
import ru.melsarel.brs2.utils.makeLinks
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.data.CardDesignModel
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

class ReissueCardFragment : Fragment() {

    /**
     * The Provider is only resolved inside showOtpDialog, so no dialog object is requested until
     * the reissue request succeeds.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Lazy defers creating the factory until viewModels first asks for it.
     */
    @Inject
    internal lateinit var reissueCardViewModelFactory: Lazy<ReissueCardViewModel.Factory>

    /**
     * The view model is created on first access and scoped to this fragment. Reading it before
     * inject has run in onCreate would throw UninitializedPropertyAccessException on the factory
     * field.
     */
    internal val viewModel: ReissueCardViewModel by viewModels {
        reissueCardViewModelFactory.get()
    }

    /**
     * Backing field for binding. It is non-null from onCreateView until onDestroy, and binding
     * throws IllegalStateException outside that window.
     */
    private var _binding: FragmentReissueCardBinding? = null

    @Inject
    lateinit var officesAndATMsApi: OfficesAndATMsApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before super-class or view callbacks read any injected field.
        CardInfoComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentReissueCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // After this, any call that reaches binding throws.
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarReissueCard.toolbarTitle.text = getString(R.string.reissue_card_title)
            toolbarReissueCard.toolbar.setNavigationButton(activity = requireActivity())
            subscribeViewModel()
            setResultListener()
            // requireArguments throws if no arguments were set. getInt returns 0 when CARD_ID is
            // missing, which newInstance prevents.
            viewModel.setCardId(requireArguments().getInt(CARD_ID))

            linearLayoutChooseDesign.setOnClickListener {
                viewModel.openChooseCardDesignScreen()
            }

            tvResetCardDesign.setOnClickListener {
                // Passing null clears the chosen design; the selectedCardDesign collector then
                // switches the section back to its prompt.
                viewModel.setCardDesign(null)
            }

            buttonActionReissue.setOnClickListener {
                viewModel.reissueCardClick()
            }

            svContent.setOnScrollAppbarElevation(toolbarReissueCard.appbar)

            // Every toggle of the switch is forwarded, so the view model always holds the current
            // agreement state.
            switchAgreement.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onAgreementCheckedChange(isChecked)
            }
        }
        setOnChangeFilialClickListener()
        initAgreementResultListener()
    }

    private fun initAgreementResultListener() {
        // Only an explicit true navigates. A false value or a missing key, which getBoolean reads
        // as false, leaves the user on this form.
        setFragmentResultListener(REQUEST_SIGN_AGREEMENT_REISSUE_KEY) { _, bundle ->
            val res = bundle.getBoolean(RESULT_SIGN_AGREEMENT_REISSUE_KEY)
            if (res) {
                viewModel.navigateToMainScreen()
            }
        }
    }

    private fun setOnChangeFilialClickListener() {
        with(binding) {
            linearLayoutChooseFilial.setOnClickListener {
                // The offices screen callback supplies both the fragment-result key and the bundle
                // key. This fragment registers its listener under that key, so the selection comes
                // back as a fragment result.
                viewModel.navigateTo(
                    officesAndATMsApi.officesAndATMsStarter().OfficesAndATMsScreen { resultKey, bundleKey ->
                        setFragmentResultListener(resultKey) { _, bundle ->
                            val selectedFilial =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    // On API 33 and newer the typed getParcelable is used; older
                                    // releases fall back to the untyped call. In both cases as?
                                    // turns a missing or differently typed value into null.
                                    bundle.getParcelable(
                                        bundleKey,
                                        FilialBranch::class.java
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    bundle.getParcelable<Parcelable>(bundleKey)
                                } as? FilialBranch
                            // A null selection is ignored, so the previously chosen filial stays
                            // in effect.
                            selectedFilial?.let {
                                viewModel.setFilial(it.id)
                            }
                        }
                    }
                )
            }
        }
    }

    private fun setResultListener() {
        // CARD_DESIGN_BUNDLE_KEY and CARD_DESIGN_SELECTED_KEY hold the same string, so one value
        // serves as both the request key and the bundle key.
        setFragmentResultListener(CARD_DESIGN_BUNDLE_KEY) { key, bundle ->
            try {
                // Before API 33, as? yields null for a wrong type. That null reaches setCardDesign
                // and clears the design, just as the reset link does.
                viewModel.setCardDesign(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(CARD_DESIGN_SELECTED_KEY, CardDesignModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(CARD_DESIGN_SELECTED_KEY) as? CardDesignModel
                })
            } catch (e: Exception) {
                // Any exception thrown while reading the bundle or inside setCardDesign is logged
                // instead of propagated.
                Timber.e(e)
            }
        }
    }

    internal fun showError(msg: String) {
        with(binding) {
            // Both the progress indicator and the form are hidden, leaving only the error panel
            // visible.
            showOrHideLoadingAndFormPanel(
                isProgressVisible = false,
                isFormVisible = false
            )
            errorLayout.errorPanel.show()
            errorLayout.errorContent.errorMessage.text = msg
        }
    }

    /**
     * Builds a separator 1 dp high and full width, with 16 dp side margins, placed between radio
     * buttons.
     */
    private fun createLineView(): View {
        val view = View(requireContext())
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, requireContext().dpToPx(1F).toInt()
        ).apply {
            marginStart = requireContext().dpToPx(16F).toInt()
            marginEnd = requireContext().dpToPx(16F).toInt()
        }
        val value = TypedValue()
        // With resolveRefs true, value.data holds the final colour of the colorGrayLight theme
        // attribute.
        requireContext().theme.resolveAttribute(R.attr.colorGrayLight, value, true)
        view.setBackgroundColor(value.data)
        return view
    }

    private fun createRadioButton(textLabel: String, drawableId: Int): MaterialRadioButton {
        // ContextThemeWrapper applies the clickable-foreground style to this one button without
        // changing the fragment's theme.
        val view = MaterialRadioButton(
            ContextThemeWrapper(
                requireContext(),
                R.style.Widget_RSB_MobileBank_View_Clickable_Foreground
            )
        )
        // No id is set here. RadioGroup assigns a generated id to a RadioButton child added
        // without one, and the check-by-id calls below depend on that.
        return view.apply {
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            // Callers pass the resolved selectableItemBackground resource, so each row gets the
            // theme's press feedback.
            setBackgroundResource(drawableId)
            text = textLabel
            // The default indicator is replaced by a compound drawable shown at the end
            buttonDrawable = StateListDrawable()
            layoutDirection = View.LAYOUT_DIRECTION_RTL
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.btn_radio_green_main,
                0
            )
            // 16 dp padding is applied on both horizontal sides with no vertical padding, so the
            // text lines up with the separators' margins.
            setPadding(
                requireContext().dpToPx(16F).toInt(),
                0,
                requireContext().dpToPx(16F).toInt(),
                0
            )
        }
    }

    /**
     * When isShow is true, the row label reads "change" and the map preview and filial name are
     * shown; when false, the label reads "choose" and both are hidden.
     */
    internal fun hideOrShowMap(isShow: Boolean) {
        with(binding) {
            viewFilialLine.isVisible = isShow
            mapContainer.isVisible = isShow
            tvFilialName.isVisible = isShow
            tvSelectFilial.text =
                if (isShow) getString(R.string.change) else getString(R.string.choose)
        }
    }

    /**
     * Called on every Success state. It always refreshes the header, the flag-driven blocks and
     * the links, but rebuilds the radio groups only when their size no longer matches.
     */
    internal fun showFromInformation(info: ReissueCardFormInformationModel) {
        with(binding) {
            showOrHideLoadingAndFormPanel(
                isProgressVisible = false,
                isFormVisible = true
            )
            // The card header shows the current card's image, label and number.
            ivCardImage.setImageCard(info.image)
            tvCardName.text = info.labelText
            tvCardNumber.text = info.cardNumber
            // These three views share one flag, so the new-design section and its hint always
            // appear together.
            layoutNewDesign.showIf(info.isChangeableDesign)
            cardNewDesign.showIf(info.isChangeableDesign)
            tvChangeCardDesignInfo.showIf(info.isChangeableDesign)
            reissuePaymentSystem.showIf(info.isReissueMir)
            // The holder row stays hidden for both null and empty names.
            cardHolder.showIf(!info.cardHolder.isNullOrEmpty())
            cardTermsLink.showIf(info.isTermsOfServiceEnabled)
            cardTariffsLink.showIf(info.isTariffPlanEnabled)
            tvCardHolderName.text = info.cardHolder
            // Each link pairs its string resource with a click handler that forwards to the view
            // model.
            tvTermsLink.makeLinks(
                false,
                root.context.getString(
                    R.string.agreement_service_link
                ) to {
                    viewModel.termsLinkClick()
                }
            )
            tvTariffsLink.makeLinks(
                false,
                root.context.getString(
                    R.string.tariff_plan_link
                ) to {
                    viewModel.tariffsLinkClick()
                }
            )
            cvAgreementLink.showIf(info.isAgreementCheckboxEnabled)
            tvAgreementLink.makeLinks(
                false,
                root.context.getString(
                    R.string.agreement_with_conditions
                ) to {
                    viewModel.agreementLinkClick()
                }
            )
            // Resolved once and reused: value.resourceId becomes the background of every button in
            // both groups.
            val value = TypedValue()
            requireContext().theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                value,
                true
            )
            // The group is rebuilt only when its child count differs from the number of buttons
            // plus the separator views added below between them. This keeps a repeated Success
            // state from clearing the user's choice.
            if (radioGroupReissueReason.childCount != (info.reissueReasons.size * 2 - 1).coerceAtLeast(0)) {
                radioGroupReissueReason.removeAllViews()
                for (i in info.reissueReasons.indices) {
                    // A separator goes before every button except the first, so index 0 is always
                    // a radio button.
                    if (i != 0) {
                        radioGroupReissueReason.addView(createLineView())
                    }
                    radioGroupReissueReason.addView(
                        createRadioButton(
                            textLabel = info.reissueReasons[i].labelText,
                            drawableId = value.resourceId
                        )
                    )
                }
                // The checked button is matched to its reason by label text. If two reasons share
                // a label, each match is applied in turn and the last one wins. A cleared check
                // passes -1, for which findViewById returns null, so no reason matches.
                radioGroupReissueReason.setOnCheckedChangeListener { group, checkedId ->
                    info.reissueReasons.forEach {
                        if (it.labelText == group.findViewById<MaterialRadioButton>(checkedId)?.text) {
                            viewModel.setReissueCardReason(it)
                            // The cost text and the two condition blocks follow the checked
                            // reason. The block is shown only for LOSS and the expiry note only
                            // for EXPIRY.
                            tvReissueCost.text = it.cost
                            reissueCardBlock.showIf(it.code == CodeReason.LOSS)
                            reissueCardExpiry.showIf(it.code == CodeReason.EXPIRY)
                        }
                    }
                }
                // The listener is attached before this call, so checking the first button
                // immediately sends the first reason to the view model and fills in the cost.
                radioGroupReissueReason.check(radioGroupReissueReason[0].id)
            }
            // Uses the same buttons-plus-separators count as the reasons group. Example: 2 methods
            // give 3 children.
            if (radioGroupCardDeliveryMethod.childCount != (info.deliveryMethods.size * 2 - 1).coerceAtLeast(0)) {
                radioGroupCardDeliveryMethod.removeAllViews()
                for (i in info.deliveryMethods.indices) {
                    if (i != 0) {
                        radioGroupCardDeliveryMethod.addView(createLineView())
                    }
                    radioGroupCardDeliveryMethod.addView(
                        createRadioButton(
                            textLabel = info.deliveryMethods[i].labelText,
                            drawableId = value.resourceId
                        )
                    )
                }
                // Delivery methods update only the view model; no other view depends on them.
                radioGroupCardDeliveryMethod.setOnCheckedChangeListener { group, checkedId ->
                    info.deliveryMethods.forEach {
                        if (it.labelText == group.findViewById<MaterialRadioButton>(checkedId)?.text) {
                            viewModel.setCardDeliveryMethod(it)
                        }
                    }
                }
                // Preselects the first method, which fires the listener above so the view model
                // never lacks a delivery method after a rebuild.
                radioGroupCardDeliveryMethod.check(radioGroupCardDeliveryMethod[0].id)
            }
        }
    }

    /**
     * Every loading, error and success path sets both flags through this method, so progress and
     * form visibility stay paired.
     */
    internal fun showOrHideLoadingAndFormPanel(isProgressVisible: Boolean, isFormVisible: Boolean) {
        with(binding) {
            progress.isVisible = isProgressVisible
            svContent.isVisible = isFormVisible
        }
    }

    /**
     * url defaults to null, and a null url keeps whatever image ivNewDesign already shows.
     */
    internal fun showOrHideSelectedDesign(isVisible: Boolean, url: String? = null) {
        with(binding) {
            // The hint and chevron are the inverse of the chosen-design views, so exactly one of
            // the two sets is visible.
            tvChangeCardDesignInfo.isVisible = !isVisible
            ivNewDesign.isVisible = isVisible
            vSeparator.isVisible = isVisible
            ivChevron.isVisible = !isVisible
            tvResetCardDesign.isVisible = isVisible
            tvChooseOrChange.text =
                if (isVisible) getString(R.string.change) else getString(R.string.choose)
            url?.let { link ->
                ivNewDesign.loadImage(link)
            }
        }
    }

    internal fun showOtpDialog(model: OtpData) {
        // The dialog is hosted by the activity's fragment manager rather than this fragment's
        // child manager. The view model serves as the resend callback.
        otpDialog
            .get()
            .init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = model.url,
                otpId = model.otp.otpId,
                confirmType = model.otp.confirmType
            )
            .successDialogTitle(
                TextData.set(
                    getString(R.string.reissue_card_title)
                )
            )
            .resendOtpCallback(viewModel)
            .fullExpanded()
            .toMainScreenAfterSuccess()
            .show()
    }

    internal fun showFilialOnMap(id: Long) {
        // The callback receives a flow of filial data. Each emission fills in the filial text and
        // stores the address in the view model.
        officesAndATMsApi.map().mapScreenshot(
            this,
            id,
            { filial ->
                filial
                    .onEach {
                        showFilialInfo(it)
                        viewModel.setFilialAddress(it.address)
                    }
                    .launchIn(lifecycleScope)
            }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun showFilialInfo(filial: FilialBranch) {
        with(binding) {
            tvFilialName.text = "${filial.label}\n" +
                    filial.address

            // This is the only place in this class that enables the reissue button, so it stays in
            // its layout state until filial data arrives.
            buttonActionReissue.isEnabled = true
        }
    }

    private fun subscribeViewModel() {
        // Each observeOnLifecycle block collects one flow; the four run independently.
        observeOnLifecycle {
            viewModel.reissueCardFormInformation.collect {
                when (it) {
                    // Empty is ignored, so the screen keeps whatever it showed last.
                    ReissueCardViewState.ReissueCardFormInformation.Empty -> {}
                    is ReissueCardViewState.ReissueCardFormInformation.Error -> {
                        showError(it.message.getString(requireContext()))
                    }
                    ReissueCardViewState.ReissueCardFormInformation.Loading -> {
                        showOrHideLoadingAndFormPanel(
                            isProgressVisible = true,
                            isFormVisible = false
                        )
                    }
                    is ReissueCardViewState.ReissueCardFormInformation.Success -> {
                        showFromInformation(it.information)
                    }
                }
            }
        }
        observeOnLifecycle {
            viewModel.selectedCardDesign.collect {
                if (it == null) {
                    // A null design changes views only while the new-design section is visible, so
                    // cards whose design cannot be changed are left alone.
                    if (binding.layoutNewDesign.isVisible) {
                        showOrHideSelectedDesign(isVisible = false)
                    }
                } else {
                    showOrHideSelectedDesign(
                        isVisible = true,
                        url = it.url
                    )
                }
            }
        }
        observeOnLifecycle {
            viewModel.createReissueCardState.collect {
                when (it) {
                    ReissueCardViewState.CreateReissueCardState.Empty -> {}
                    is ReissueCardViewState.CreateReissueCardState.Error -> {
                        // On a failed request the form comes back for another attempt, and a toast
                        // appears only when getValue yields a message.
                        showOrHideLoadingAndFormPanel(
                            isProgressVisible = false,
                            isFormVisible = true
                        )
                        it.msg.getValue()?.let { msg ->
                            toastShort(msg)
                        }
                    }
                    ReissueCardViewState.CreateReissueCardState.Loading -> {
                        showOrHideLoadingAndFormPanel(
                            isProgressVisible = true,
                            isFormVisible = false
                        )
                    }
                    is ReissueCardViewState.CreateReissueCardState.Success -> {
                        showOrHideLoadingAndFormPanel(
                            isProgressVisible = false,
                            isFormVisible = true
                        )
                        // The form is restored first; the OTP dialog opens only when getValue
                        // yields data.
                        it.otp.getValue()?.let { model ->
                            showOtpDialog(model)
                        }
                    }
                }
            }
        }
        observeOnLifecycle {
            // collectLatest cancels handling of a previous filial id if a new one arrives before
            // it finishes. A null id hides the map section.
            viewModel.filialState.collectLatest {
                if (it != null) {
                    hideOrShowMap(true)
                    showFilialOnMap(it)
                } else {
                    hideOrShowMap(false)
                }
            }
        }
    }


    /**
     * checkNotNull throws IllegalStateException when read outside the view-holding window.
     */
    internal val binding get() = checkNotNull(_binding)

    companion object {
        // The only shown way to set CARD_ID, which onViewCreated requires.
        fun newInstance(cardId: Int) =
            ReissueCardFragment().apply {
                arguments = createArgs(cardId)
            }

        private const val CARD_ID = "CARD_ID"

        // Same string as CARD_DESIGN_SELECTED_KEY; setResultListener uses one as the request key
        // and the other as the bundle key.
        const val CARD_DESIGN_BUNDLE_KEY = "CARD_DESIGN_SELECTED_KEY"

        const val CARD_DESIGN_SELECTED_KEY: String = "CARD_DESIGN_SELECTED_KEY"

        // Request key and boolean result key read by initAgreementResultListener.
        const val REQUEST_SIGN_AGREEMENT_REISSUE_KEY: String = "REQUEST_SIGN_REISSUE_AGREEMENT"
        const val RESULT_SIGN_AGREEMENT_REISSUE_KEY: String = "RESULT_SIGN_REISSUE_AGREEMENT"

        private fun createArgs(id: Int) = Bundle().apply {
            putInt(CARD_ID, id)
        }
    }
}
