/*
 * Runs the payment screen for a dynamic subscription: getInstance packs the payee, session,
 * properties, category, internal id, source product and subscription id into arguments, and the
 * fragment hands them to a ViewModel built from an injected factory. The ViewModel owns all state;
 * the fragment redraws from each uiState value and reacts to one-shot eventState items such as
 * toasts, dialogs, the product selector, the OTP dialog and result info. Clicks only forward to
 * the ViewModel. Injection in onCreate must come before the first ViewModel access, and
 * initSourceProductId runs there, before init in onCreateView.
 */
package ru.elletix.feature_dynamic_subscription.feature.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider
import ru.elletix.feature_dynamic_subscription.databinding.PaymentDynamicSubscriptionLayoutBinding
import ru.elletix.feature_dynamic_subscription.feature.di.DynamicSubscriptionComponentHolder
import ru.elletix.feature_dynamic_subscription.feature.model.ui.PaymentDynamicSubscriptionUiModel
import ru.elletix.feature_dynamic_subscription.feature.model.ui.UiEvents
import ru.elletix.feature_dynamic_subscription.feature.presenter.PaymentDynamicSubscriptionViewModel
import ru.elletix.feature_dynamic_subscription.feature.ui.adapter.VisibleParamsAdapter
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_payments_help.ui.setLoading
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.getIntArg
import ru.melsarel.brs2.utils.getLongArg
import ru.melsarel.brs2.utils.getStringArg
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.VerticalOffsetItemDecoration
import timber.log.Timber

class PaymentDynamicSubscriptionFragment : Fragment() {

    companion object {
        private const val PAYEE_ID_KEY = "PAYEE_ID_KEY"
        private const val SESSION_KEY = "SESSION_KEY"
        private const val KEY_PROPERTIES = "PROPERTIES"
        private const val KEY_CATEGORY_ID = "CATEGORY_ID"
        private const val KEY_SOURCE_PRODUCT_ID = "KEY_SOURCE_PRODUCT_ID"
        private const val INTERNAL_ID_KEY = "internalId"
        private const val SUBSCRIPTION_ID_KEY = "subscriptionId"

        /**
         * Builds the fragment with every value stored in its arguments, so onCreate and
         * onCreateView can read them back after the fragment is recreated.
         */
        fun getInstance(
            payeeId: Int,
            awSessionId: String,
            properties: Map<String, String>,
            categoryId: Int,
            internalId: Long,
            sourceProductId: ProductId?,
            subscriptionId: Long
        ) =
            PaymentDynamicSubscriptionFragment().apply {
                arguments = bundleOf(
                    PAYEE_ID_KEY to payeeId,
                    SESSION_KEY to awSessionId,
                    KEY_CATEGORY_ID to categoryId,
                    KEY_SOURCE_PRODUCT_ID to sourceProductId,
                    INTERNAL_ID_KEY to internalId,
                    SUBSCRIPTION_ID_KEY to subscriptionId
                ).apply {
                    // Properties are copied into a HashMap so that a Serializable type is stored;
                    // onCreateView reads this key back and casts it to Map<String, String>.
                    putSerializable(KEY_PROPERTIES, HashMap<String, String>().apply {
                        putAll(properties)
                    })
                }
            }
    }

    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter throws when it is read
     * outside that span.
     */
    private var _binding: PaymentDynamicSubscriptionLayoutBinding? = null

    /**
     * A Provider, so each call to showOtpDialog builds its dialog from a fresh get().
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so viewModelFactory must already be injected; onCreate injects before any access.
     * Scoping to this fragment returns the same ViewModel instance while the fragment's store
     * lives.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[PaymentDynamicSubscriptionViewModel::class.java]
    }


    private val adapter by lazy {
        VisibleParamsAdapter(lifecycleScope) { _, _ ->

        }
    }

    /**
     * Wires the scroll-linked toolbar elevation, the field list and the two click handlers;
     * binding must exist, so this runs only after onCreateView.
     */
    private fun initUI() = with(binding) {
        paymentDsScrollView.setOnScrollAppbarElevation(paymentDsToolbar.appbar)
        paymentDsToolbar.toolbar.setNavigationButton(activity = requireActivity())
        fieldsAndAttributes.adapter = adapter
        fieldsAndAttributes.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        fieldsAndAttributes.addItemDecoration(
            VerticalOffsetItemDecoration(8.getDp(), 12.getDp())
        )
        fieldsAndAttributes.removeSupportsChangeAnimationsInDefaultAnimator()
        // Each timestamp is a local captured by its listener, so it starts at 0 for every new
        // view. Example: a click at uptime 10_000 is accepted and stored; one at 10_200 is dropped
        // since 10_200 ≤ 10_250; one at 10_251 is accepted.
        var productClickTime = 0L
        fromAccount.accountPayment.root.setOnClickListener {
            // ignore repeated clicks within 250 ms
            if (SystemClock.uptimeMillis() <= productClickTime + 250) return@setOnClickListener
            productClickTime = SystemClock.uptimeMillis()
            showSelectorProducts()
        }
        var paymentClickTime = 0L
        paymentButton.setOnClickListener {
            // ignore repeated clicks within 250 ms
            if (SystemClock.uptimeMillis() <= paymentClickTime + 250) return@setOnClickListener
            paymentClickTime = SystemClock.uptimeMillis()
            viewModel.buttonPaymentClick()
        }
    }

    /**
     * Unwraps each emitted event with getValue and routes it by type; any type not listed falls to
     * else and is ignored.
     */
    private fun observeEvents() {
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is UiEvents.Toast -> toastShort(data.message)
                    is UiEvents.Dialog -> showDialog(data.dialog)
                    is UiEvents.ShowSelectorProducts -> showSelectorProducts()
                    is UiEvents.OtpData -> showOtpDialog(data)
                    is UiEvents.ResultInfo -> data.resultInfo.build(requireContext()).show()
                    else -> Unit
                }
            }
        }
    }

    private fun observeUIState() {
        observeOnLifecycle {
            // Every new UI model is passed whole to updateUI, which redraws all parts of the
            // screen from it.
            viewModel.uiState.collect(::updateUI)
        }
    }

    /**
     * Attaches the dialog to the activity's fragment manager and passes the ViewModel as the
     * resend-OTP callback, so the ViewModel must implement that callback type.
     */
    private fun showOtpDialog(it: UiEvents.OtpData) {
        otpDialog.get()
            .init(
                requireActivity().supportFragmentManager,
                it.url,
                it.otp.otpId,
                it.otp.confirmType
            )
            .resendOtpCallback(viewModel)
            .confirmButtonName(TextData.set(ru.melsarel.brs2.utils.R.string.confirm))
            .successDialogTitle(it.successInfo)
            .toMainScreenAfterSuccess()
            .show()
    }

    /**
     * The ViewModel builds the selector screen and supplies its request and result keys; the
     * result bundle's int is read with -1 as the default when the key is absent and then passed to
     * selectSourceProduct.
     */
    private fun showSelectorProducts() {
        showBottomSheet(viewModel.productListScreen { requestKey, resultKey ->
            setFragmentResultListener(requestKey) { _, bundle ->
                viewModel.selectSourceProduct(bundle.getInt(resultKey, -1))
            }
        })
    }

    /**
     * Redraws the whole screen from one model; every step is unconditional, so a later state fully
     * replaces what an earlier one set.
     */
    private fun updateUI(data: PaymentDynamicSubscriptionUiModel) = with(binding){
        if (data.isLoading) {
            showLoading(data.loadingText)
        } else {
            hideLoading()
        }
        // Content is hidden while loading, so only the loading overlay is visible.
        llContent showIf !data.isLoading
        paymentDsToolbar.toolbarTitle setTextIfNotEquals data.toolbarTitle
        // With no payee model the card is removed, so the inn, icon and colour from a previous
        // state stay unseen.
        if (data.payeeModel != null){
            cardViewPayee.showInstant()
            payeeLayout.payeeName.setText(data.payeeModel.name)
            payeeLayout.tvInn setTextWithVisibilityGone data.payeeModel.inn
            payeeLayout.payeeIcon.loadImageWithCache(
                data.payeeModel.image?.image,
                data.payeeModel.image?.default
            )
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse;
            // catching and logging lets the field list, account and button below still update.
            try {
                data.payeeModel.image?.backgroundColor?.let {
                    payeeLayout.payeeIcon.setBackgroundColor(
                        Color.parseColor(
                            it
                        )
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        } else {
            cardViewPayee.goneInstant()
        }
        // The adapter receives the model's field list on every state and shows those fields in the
        // RecyclerView.
        adapter.submitList(data.fields)
        fromAccount.bind(data.product, data.moreOneProductsAvailable)
        fromAccount.setLoading(data.isLoadingProduct)
        // The button's enabled state is derived from the model on every update, not kept in the
        // fragment.
        paymentButton.isEnabled = data.isEnableButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must precede the viewModel access two lines below, because the lazy ViewModel
        // reads viewModelFactory.
        DynamicSubscriptionComponentHolder.component.inject(this)
        val arg = requireArguments()
        // API 33 added the type-checked getSerializable; older versions use the untyped call with
        // a safe cast, so a value of another type yields null.
        val productIdSource: ProductId? = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            arg.getSerializable(KEY_SOURCE_PRODUCT_ID, ProductId::class.java)
        } else {
            arg.getSerializable(KEY_SOURCE_PRODUCT_ID) as? ProductId
        }
        viewModel.initSourceProductId(productIdSource)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PaymentDynamicSubscriptionLayoutBinding.inflate(inflater, container, false)
        // Runs each time a view is created. Missing arguments fall back to payee -1, session "",
        // an empty properties map, category -1, internal id 0 and subscription -1.
        viewModel.init(
            getIntArg(PAYEE_ID_KEY, -1),
            getStringArg(SESSION_KEY, ""),
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable(KEY_PROPERTIES, Serializable::class.java)
                } else {
                    args.getSerializable(KEY_PROPERTIES)
                }
            }?.let {
                // The generic cast is unchecked; the value written by getInstance is a
                // HashMap<String, String>.
                it as Map<String, String>
            } ?: emptyMap<String, String>(),
            getIntArg(KEY_CATEGORY_ID, -1),
            getLongArg(INTERNAL_ID_KEY, 0L),
            getLongArg(SUBSCRIPTION_ID_KEY, -1)
        )

        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * Observers are started before the click listeners are set, and both need the binding made in
     * onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUIState()
        observeEvents()
        initUI()
    }
}
