/*
 * Shows a credit history screen, built from state that the ViewModel supplies. onCreate injects
 * the ViewModel factory and calls viewModel.init(). onViewCreated starts collecting UI state and
 * one-shot events, sets up the click listeners and registers fragment-result listeners. Each state
 * emission redraws the whole screen in updateUI, where the lastReportAvailable, buyOfferVisible
 * and personalAgreement flags choose which views show, and two product banners are bound. Results
 * from other screens either rerun viewModel.init() or trigger navigation to the purchase flow.
 */
package ru.elletix.feature_credit_history.feature.ui

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.elletix.feature_credit_history.R
import ru.elletix.feature_credit_history.databinding.FragmentCreditHistoryBinding
import ru.elletix.feature_credit_history.feature.di.CreditHistoryComponentHolder
import ru.elletix.feature_credit_history.feature.model.ui.CreditHistoryUiModel
import ru.elletix.feature_credit_history.feature.model.ui.UiEvents
import ru.elletix.feature_credit_history.feature.presenter.CreditHistoryViewModel
import ru.melsarel.brs2.feature_product_showcase.databinding.ItemProductShowcaseBinding
import ru.melsarel.brs2.feature_product_showcase.domain.model.Product
import ru.melsarel.brs2.rest_api.glide.loadImage
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.getTextPlurals
import ru.melsarel.brs2.utils.isDarkThemeOn
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setTextColorOnImageDependingOnBrightness
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum

class CreditHistoryFragment : Fragment() {

    private var _binding: FragmentCreditHistoryBinding? = null
    /**
     * The getter uses !!, so any access while _binding is null (before onCreateView or after
     * onDestroy) throws a NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The ViewModel is scoped to this fragment, and lazy delays creation until first use, which in
     * onCreate comes after injection has set viewModelFactory.
     */
    private val viewModel: CreditHistoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreditHistoryViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before viewModel.init(), because that call creates the lazy
        // ViewModel, which reads the lateinit factory and would throw if the factory were unset.
        CreditHistoryComponentHolder.getComponent().inject(this)
        viewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCreditHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeUIState()
        observeEvents()
        initUI()
        setResultListener()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun initUI() {
        binding.toolbarCreditHistory.toolbarTitle.setText(getString(R.string.credit_history))
        binding.toolbarCreditHistory.toolbar.onBackPressed(requireActivity())
        binding.buttonLearnFree.setOnClickListener {
            viewModel.onFreeButtonClicked()
        }
        binding.buttonBuy.setOnClickListener {
            // The keys let the screen opened here answer through the REQUEST_KEY listener in
            // setResultListener, which moves on to the purchase flow when RESULT_KEY is true.
            viewModel.onBuyButtonClicked(REQUEST_KEY, RESULT_KEY)
        }

        // Ignore repeated taps on the download button within the debounce window
        val extraClicksDebounce = 250
        // The lambda captures lastClickTime, so it starts at zero again each time the view is
        // created and initUI runs.
        var lastClickTime = 0L

        val clickListener = View.OnClickListener {
            val currentTime = SystemClock.uptimeMillis()
            // Example: a tap at 1000 ms is accepted and sets lastClickTime to 1000; a tap at 1200
            // fails 1200 > 1250 and is ignored; a tap at 1251 is accepted.
            if (currentTime > (lastClickTime + extraClicksDebounce)) {
                lastClickTime = SystemClock.uptimeMillis()
                viewModel.downloadButtonClicked()
            } else {
                return@OnClickListener
            }
        }
        binding.tvDownload.setOnClickListener(clickListener)

    }

    /**
     * Only toast, dialog and result-layout events are acted on; any other value from
     * event.getValue() falls to the else branch and is dropped.
     */
    private fun observeEvents() = observeOnLifecycle {
        viewModel.getEventState().collect { event ->
            when (val value = event.getValue()) {
                is UiEvents.Toast -> toastShort(value.message)
                is UiEvents.Dialog -> showDialog(value.dialog)
                is UiEvents.ResultLayout -> value.result.build(requireContext()).show()
                else -> Unit
            }
        }
    }

    private fun observeUIState() = observeOnLifecycle {
        viewModel.getUiState().collect {
            updateUI(it)
        }
    }

    /**
     * The product image always comes from lightThemeImage, and only the background follows the
     * theme. A global-layout listener recolours tvProductName against the brightness of the
     * background on each layout pass. The listener is stored in a tag keyed by the background
     * view's id, so a rebind removes the old one first. If the chosen background path is null,
     * nothing about the background or its listener changes on that bind. Taps dispatch by product
     * code, and codes other than CREDIT and CARDS do nothing.
     */
    private fun onBindBanner(binding: ItemProductShowcaseBinding, item: Product) {
        binding.ivProduct.loadImage(item.lightThemeImage)

        if (requireContext().isDarkThemeOn()) {
            item.darkThemeBackImage?.let { imagePath ->
                val viewTreeObserver =
                    ViewTreeObserver.OnGlobalLayoutListener {
                        binding.ivBackground.setTextColorOnImageDependingOnBrightness(
                            *listOf(
                                binding.tvProductName,
                            )
                                .toTypedArray(),
                        )
                    }
                // This removes the listener attached on an earlier bind, which is kept in a tag on
                // the background view, so each banner holds at most one listener.
                (binding.ivBackground.getTag(binding.ivBackground.id) as? ViewTreeObserver.OnGlobalLayoutListener)
                    ?.let { binding.ivBackground.viewTreeObserver.removeOnGlobalLayoutListener(it) }
                binding.ivBackground.loadImage(imagePath)
                // The listener is added after the image load has been started, so it fires on
                // later layout passes, when the image can be measured.
                binding.ivBackground.viewTreeObserver.addOnGlobalLayoutListener(viewTreeObserver)
                binding.ivBackground.setTag(binding.ivBackground.id, viewTreeObserver)
            }
        } else {
            item.lightThemeBackImage?.let { imagePath ->
                val viewTreeObserver =
                    ViewTreeObserver.OnGlobalLayoutListener {
                        binding.ivBackground.setTextColorOnImageDependingOnBrightness(
                            *listOf(
                                binding.tvProductName,
                            )
                                .toTypedArray(),
                        )
                    }
                (binding.ivBackground.getTag(binding.ivBackground.id) as? ViewTreeObserver.OnGlobalLayoutListener)
                    ?.let { binding.ivBackground.viewTreeObserver.removeOnGlobalLayoutListener(it) }
                binding.ivBackground.loadImage(imagePath)
                binding.ivBackground.viewTreeObserver.addOnGlobalLayoutListener(viewTreeObserver)
                binding.ivBackground.setTag(binding.ivBackground.id, viewTreeObserver)
            }
        }
        binding.tvProductName.text = item.label

        binding.itemProduct.setOnClickListener {
            when (item.code) {
                ShowCaseProductTypeEnum.CREDIT -> {
                    viewModel.onCreditShowcaseClick()
                }

                ShowCaseProductTypeEnum.CARDS -> {
                    viewModel.onIssueCardClick()
                }

                else -> {}
            }
        }
    }

    private fun setResultListener() {
        // The request key and the result key are the same string; a true result means the
        // agreement was given, so the data is loaded again through init().
        setFragmentResultListener("request_agreement_credit_history") { _: String, bundle: Bundle ->
            if (bundle.getBoolean(
                    "request_agreement_credit_history",
                    false,
                )
            ) {
                viewModel.init()
            }
        }

        setFragmentResultListener(REQUEST_KEY) { _, bundle: Bundle ->
            if (bundle.getBoolean(RESULT_KEY, false)) {
                viewModel.navigateToCreditHistoryPurchase()
            }
        }
    }

    private fun updateUI(creditHistoryUiModel: CreditHistoryUiModel) {
        with(binding) {
            showLoading(creditHistoryUiModel.isLoading)
            // The buy button is enabled again on every state emission, whatever its state was
            // before.
            buttonBuy.isEnabled = true

            // When digestModel is null, the digest views keep whatever they last showed, and only
            // the banner binding below runs.
            creditHistoryUiModel.digestModel?.let { digestModel ->
                toolbarCreditHistory.toolbarTitle.setText(
                    if (digestModel.lastReportAvailable) {
                        R.string.credit_report
                    } else {
                        R.string.credit_history
                    },
                )

                cvTrafficLight.isVisible = !digestModel.lastReportAvailable

                // The letter codes map to the matching traffic-light drawables; any other value
                // gives the gray one.
                val trafficDrawable = when (digestModel.trafficLight) {
                    "G" -> R.drawable.ic_tl_green
                    "Y" -> R.drawable.ic_tl_yellow
                    "R" -> R.drawable.ic_tl_red
                    else -> R.drawable.ic_tl_gray
                }
                ivTrafficLight.setImageResource(trafficDrawable)

                // With a personal agreement the caption shows the traffic-light text and the
                // learn-free button is hidden; without one, the learn-free title and button are
                // shown.
                tvCaption.text = if (digestModel.personalAgreement) {
                    digestModel.trafficLightCaption
                } else {
                    digestModel.learnFreeTitle
                }
                buttonLearnFree.text = digestModel.learnFreeButtonText
                buttonLearnFree.isVisible = !digestModel.personalAgreement
                // The card hides only when both flags are false; for example,
                // buyOfferVisible=false and lastReportAvailable=true keeps it visible.
                cvCreditReport.isGone =
                    !digestModel.buyOfferVisible && !digestModel.lastReportAvailable
                tvBuyTitle.text = digestModel.buyTitle
                buttonBuy.text = digestModel.buyButtonText
                tvFreeReport.isVisible = digestModel.buyOfferVisible
                buttonBuy.isVisible = digestModel.buyOfferVisible
                tvFreeReport.text = digestModel.freeReportText

                // The date is formatted even when no report exists; tvReportDate is then hidden
                // below.
                tvReportDate.text =
                    getString(R.string.limit_from, digestModel.lastReportDate.convertDateFormat3())
                tvScoreDescription.text = digestModel.scoreCaption
                // The score caption and the speedometer both need an available report and a
                // non-null scoreResult.
                tvScoreDescription.isVisible =
                    digestModel.lastReportAvailable && digestModel.scoreResult.isNotNull()

                tvTitle.isVisible = !digestModel.lastReportAvailable
                tvBuyTitle.isVisible = !digestModel.lastReportAvailable
                tvReportDate.isVisible = digestModel.lastReportAvailable
                tvDownload.isVisible = digestModel.lastReportAvailable
                // Both banners stay hidden while loading, even when a report is available.
                creditBanner.root.isVisible =
                    digestModel.lastReportAvailable && !creditHistoryUiModel.isLoading
                cardBanner.root.isVisible =
                    digestModel.lastReportAvailable && !creditHistoryUiModel.isLoading
                speedometerView.isGone =
                    !digestModel.lastReportAvailable || !digestModel.scoreResult.isNotNull()

                // The speedometer is configured only when a score exists, and the same integer is
                // passed as both arguments of setValue.
                digestModel.scoreResult?.toInt()?.let { scoreValue ->
                    speedometerView.setMaxValue(digestModel.scoreMaxValue)
                    val hint = requireContext().getString(R.string.your_score)
                    speedometerView.setTitleText(hint)
                    speedometerView.setValue(scoreValue, scoreValue)
                    // The unit word is chosen from the one, two-to-four and many plural forms
                    // according to scoreValue.
                    val unit = scoreValue.getTextPlurals(
                        strOne = R.string.points_one.toTextData(),
                        strTwoThreeFour = R.string.points_two.toTextData(),
                        strMany = R.string.points_many.toTextData(),
                    )
                    speedometerView.setUnitsText(unit.getString(requireContext()))
                }
            }

            // Banners are bound on every emission; the tagged listener in onBindBanner keeps
            // repeated binds from adding more layout listeners.
            creditHistoryUiModel.creditBanner?.let { showCase ->
                onBindBanner(creditBanner, showCase)
            }

            creditHistoryUiModel.cardBanner?.let { showCase ->
                onBindBanner(cardBanner, showCase)
            }
        }
    }

    companion object {
        /**
         * These keys link onBuyButtonClicked to the result listener registered in
         * setResultListener.
         */
        const val REQUEST_KEY = "REQUEST_KEY_CREDIT_HISTORY_AGREEMENT"
        const val RESULT_KEY = "RESULT_KEY_CREDIT_HISTORY_AGREEMENT"
    }
}
