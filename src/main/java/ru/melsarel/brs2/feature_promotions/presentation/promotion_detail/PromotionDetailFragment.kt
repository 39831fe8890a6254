/*
 * Shows the details of one promotion, identified by the code passed in the fragment arguments.
 * onCreate injects dependencies, asks the view model to load the promotion and hands it the
 * optional image from the arguments. onViewCreated starts the location provider, and both
 * callbacks given to it end in init, which wires the toolbar and subscribes to three view model
 * flows. The screen-state flow switches between shimmer, content and error panel, and the
 * view-state flow fills the content and the map screenshot. The ui-actions flow shows toasts and
 * dialogs, opens links, and reports a registration through a fragment result.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotion_detail

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.melsarel.brs2.core_resource.databinding.ItemConditionBinding
import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.featurePromotions.databinding.FragmentPromotionDetailCollapseBinding
import ru.melsarel.brs2.featurePromotions.databinding.LayoutDiscountItemBinding
import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.PromotionMapScreenshotInteractor
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils.getMoscowCoors
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_promotions.di.PromotionsComponentHolder
import ru.melsarel.brs2.feature_promotions.domain.model.DiscountRate
import ru.melsarel.brs2.feature_promotions.domain.model.File
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionDetail
import ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.state.UiActions
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.browse
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.maps.LocationBRS
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

import unnamed.LocationProvider

class PromotionDetailFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, where it is set and then
     * cleared.
     */
    private var _binding: FragmentPromotionDetailCollapseBinding? = null

    @Inject
    lateinit var officesAndATMsApi: OfficesAndATMsApi

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy because officesAndATMsApi is a lateinit injected in onCreate, and touching it before
     * injection throws.
     */
    private val interactor: PromotionMapScreenshotInteractor by lazy {
        officesAndATMsApi.promotionScreenshotInteractor()
    }

    /**
     * Lazy because viewModelFactory is injected in onCreate, and its first access comes right
     * after the inject call.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PromotionDetailViewModel::class.java]
    }

    /**
     * Starts at the coordinates from getMoscowCoors, and a successful location callback replaces
     * it before init runs.
     */
    private var userLocation: LocationBRS = LocationBRS(
        getMoscowCoors().lat,
        getMoscowCoors().lng
    )

    // Without a known location the default coordinates are kept; otherwise the user's location is used
    private val locationProvider: LocationProvider = LocationProvider(
        this,
        ::init
    ) {
        // The location is assigned before init so that initMapScreenshot passes the user's
        // position to the interactor.
        userLocation = it
        init()
    }

    /**
     * The !! throws if this is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Clears the container before adding rows, so a repeated view state does not duplicate
     * entries. An empty list hides the container. Each row shows a file name, and a tap sends that
     * file's URL to the view model's PDF viewer route.
     */
    private fun bindConditions(files: List<File>) {
        binding.promotionDetailFiles.isVisible = files.isNotEmpty()
        binding.promotionDetailFiles.removeAllViews()
        files.forEach { file ->
            binding.promotionDetailFiles.addView(
                ItemConditionBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.promotionDetailFiles,
                    false
                ).apply {
                    tvCondition.setText(file.fileName)
                    tvCondition.setOnClickListener { viewModel.toPdfViewer(file.fileUrl) }
                }.root
            )
        }
    }

    /**
     * Rebuilds the discount container with one inflated item per rate. Each string in rate.rates
     * becomes its own TextView inside that item's container, which is freshly inflated and needs
     * no clearing.
     */
    private fun bindDiscounts(
        binding: FragmentPromotionDetailCollapseBinding,
        rates: List<DiscountRate>
    ) {
        binding.promotionDetailDiscountRates.isVisible = rates.isNotEmpty()
        binding.promotionDetailDiscountRates.removeAllViews()
        rates.forEach { rate ->
            binding.promotionDetailDiscountRates.addView(
                LayoutDiscountItemBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.root,
                    false
                ).apply {
                    // The payment-system image is shown only when the rate has one, and otherwise
                    // keeps its layout default visibility.
                    rate.image?.let {
                        this.discountItemPaymentSystemImage.show()
                        this.discountItemPaymentSystemImage.setImageData(it)
                    }
                    rate.rates.forEach { item ->
                        this.discountItemDiscountRateContainer.addView(
                            TextView(requireContext()).apply {
                                setTextAppearance(ru.melsarel.brs2.utils.R.style.Text_15_OnBackground)
                                setText(item)
                            }
                        )
                    }
                }.root
            )
        }
    }

    /**
     * Fills the content area from one PromotionDetail: image, title, register button, remaining
     * time, description, optional store link, condition files and discount rates.
     */
    private fun bindViewState(
        binding: FragmentPromotionDetailCollapseBinding,
        promotionDetail: PromotionDetail
    ) {

        // A failed image load falls back to the promo_empty_light drawable.
        binding.promotionDetailImage.loadImageWithCache(
            image = promotionDetail.image.image,
            error = R.drawable.promo_empty_light
        )

        binding.promotionDetailLabel.setText(promotionDetail.title)

        // Hides the register button once the promotion is registered. The click passes the
        // promotion id to the view model.
        binding.promotionDetailRegisterButton.isGone = promotionDetail.isRegistered
        binding.promotionDetailRegisterButton.setOnClickListener {
            viewModel.registerPromotion(promotionDetail.id)
        }
        // Remaining time: days alone, or months joined with days when months are known
        promotionDetail.daysLeft?.let {
            // With monthLeft = 2 and daysLeft = 5, both plurals are formatted and joined through
            // and_param. With monthLeft null, only the days text is used. With daysLeft null, the
            // whole block is skipped and the view keeps its layout state.
            val months = promotionDetail.monthLeft?.let { n ->
                resources.getQuantityString(ru.melsarel.brs2.utils.R.plurals.months, n, n)
            }

            val days = it.let { n ->
                resources.getQuantityString(ru.melsarel.brs2.utils.R.plurals.days, n, n)
            }

            val and = months?.let { string ->
                    getString(ru.melsarel.brs2.utils.R.string.and_param, string, days)
            } ?: days

            binding.promotionDetailDaysLeft.show()
            binding.promotionDetailDaysLeft.setText(
                getString(
                    ru.melsarel.brs2.utils.R.string.promotions_days_left,
                    and
                )
            )
        }

        binding.promotionDetailDescription.setText(promotionDetail.description)
        // LinkMovementMethod makes links inside the description text respond to taps.
        binding.promotionDetailDescription.movementMethod = LinkMovementMethod.getInstance()
        // The link button appears only when a store URL exists. The click goes through the view
        // model, which can answer with a BrowseLink action.
        promotionDetail.onlineStoreUrl?.let { onlineStoreUrl ->
            binding.promotionDetailLinkButton.show()
            binding.promotionDetailLinkButton.setOnClickListener {
                viewModel.promotionLinkButtonClicked(onlineStoreUrl)
            }
        }
        bindConditions(promotionDetail.files)

        bindDiscounts(binding, promotionDetail.rates)
    }

    /**
     * Used on the Success screen state: it stops showing the shimmers and error panel and reveals
     * the content.
     */
    private fun hideProgress() {
        binding.promotionDetailItemsShimmer.gone()
        binding.promotionDetailShimmerImage.gone()
        binding.promotionDetailError.errorPanel.gone()
        binding.promotionDetailContent.show()
    }

    /**
     * Reached from the location provider callbacks, after userLocation has had its chance to be
     * updated.
     */
    private fun init() {
        initAppbar()
        subscribeViewModel(viewModel)
    }

    private fun initAppbar() {
        binding.toolbar.setNavigationButton {
            viewModel.navigateBack()
        }
    }

    /**
     * An empty address list hides the map container and skips the interactor. Otherwise the
     * interactor draws a screenshot into the container around userLocation, and a tap opens the
     * promotions map.
     */
    private fun initMapScreenshot(promotionsAddresses: List<PromotionAddressComposite>) {
        if (promotionsAddresses.isEmpty()) {
            binding.mapContainer.gone()
            return
        }

        binding.mapContainer.show()
        interactor.promotionsMapScreenshot(
            this,
            promotionsAddresses,
            binding.mapContainer,
            userLocation,
            onMapClick = { viewModel.toPromotionsMap() }
        )

    }

    /**
     * The lint check is suppressed because this call reads the location without requesting
     * permission here.
     */
    @SuppressLint("MissingPermission")
    private fun initWithUserLocation() {
        locationProvider.initWithLocationWithoutRequestPermission()
    }

    /**
     * Shows a short toast and also puts the same message into the error panel, hiding content and
     * shimmers.
     */
    private fun showError(message: TextData) {
        toastShort(message)
        binding.promotionDetailContent.gone()
        binding.promotionDetailItemsShimmer.gone()
        binding.promotionDetailShimmerImage.gone()

        binding.promotionDetailError.root.show()
        binding.promotionDetailError.errorContent.errorMessage.setText(message)
    }

    /**
     * Hides content and error, shows both shimmers, and starts the animation on the items shimmer.
     */
    private fun showProgress() {
        binding.promotionDetailContent.gone()
        binding.promotionDetailError.errorPanel.gone()
        binding.promotionDetailItemsShimmer.show()
        binding.promotionDetailShimmerImage.show()
        binding.promotionDetailItemsShimmer.startShimmer()
    }

    /**
     * The screen-state collector runs through observeOnLifecycle. The other two flows launch in
     * the view lifecycle scope, so they stop when the view is destroyed and binding is not touched
     * afterwards.
     */
    private fun subscribeViewModel(viewModel: PromotionDetailViewModel) {
        observeOnLifecycle {
            viewModel.promotionDetail.collect {
                // Any other screen state is ignored and leaves the views as they are.
                when (it) {
                    is ScreenStateBlank.Error -> showError(it.msg)

                    ScreenStateBlank.Loading -> showProgress()

                    ScreenStateBlank.Success -> hideProgress()

                    else -> Unit
                }
            }
        }

        viewModel.viewState.onEach {
            // The partner value is TextData, resolved to a string with the current context.
            binding.toolbar.setTitle(it.partner.getString(requireContext()))

            // A null promotion leaves the content untouched, but the map is still refreshed from
            // the address list.
            it.promotion?.let { promotion ->
                bindViewState(binding, promotion)
            }

            initMapScreenshot(it.promotionAddresses)

        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.uiActions.onEach {
            when (it) {
                is UiActions.RegisterResult -> updatePromotionsState(it.id)
                is UiActions.Toast -> {
                    // Transient messages from the view model become short toasts.
                    toastShort(it.msg)
                }

                is UiActions.Dialog -> {
                    showDialog(it.data)
                }

                is UiActions.BrowseLink -> {
                    browse(it.link)
                }

                // The None action is deliberately a no-op.
                UiActions.None -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Publishes the registered promotion id under DETAIL_REQUEST_RESULT_KEY, so a listener
     * registered for that key can update that promotion.
     */
    private fun updatePromotionsState(id: Int) {
        setFragmentResult(
            DETAIL_REQUEST_RESULT_KEY,
            bundleOf(DETAIL_ID_BUNDLE_KEY to id)
        )
    }

    /**
     * Injection must happen before the viewModel access below, because the lazy property needs the
     * injected factory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PromotionsComponentHolder.component.inject(this)
        // A missing code argument becomes an empty string rather than a crash.
        viewModel.getPromotionDetailByCode(requireArguments().getString(PROMOTION_CODE_KEY, ""))
        // API 33 and above uses the typed getSerializable. Older versions cast with as?, so a
        // missing or wrong-typed value becomes null.
        viewModel.setImage(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(PROMOTION_IMAGE_KEY, ImageModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(PROMOTION_IMAGE_KEY) as? ImageModel
            }
        )
    }

    /**
     * Inflates without attaching; the container attaches the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPromotionDetailCollapseBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding prevents holding destroyed views while the fragment instance lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Location lookup starts only once the view exists, because its callbacks run init, which
        // uses the binding.
        initWithUserLocation()
    }


    companion object {

        /**
         * Public so callers can listen for the registration result and read the id from the
         * bundle.
         */
        const val DETAIL_REQUEST_RESULT_KEY = "request"
        const val DETAIL_ID_BUNDLE_KEY = "detail"
        private const val PROMOTION_CODE_KEY = "code"
        private const val PROMOTION_IMAGE_KEY = "image"

        /**
         * Without an image argument, onCreate passes null to setImage.
         */
        fun newInstance(code: String): PromotionDetailFragment {
            return PromotionDetailFragment().apply {
                arguments = bundleOf(
                    PROMOTION_CODE_KEY to code
                )
            }
        }

        /**
         * A null image is stored as-is and read back as null in onCreate.
         */
        fun newInstance(
            code: String,
            image: ImageModel?
        ): PromotionDetailFragment {
            return PromotionDetailFragment().apply {
                arguments = bundleOf(
                    PROMOTION_CODE_KEY to code,
                    PROMOTION_IMAGE_KEY to image
                )
            }
        }
    }
}
