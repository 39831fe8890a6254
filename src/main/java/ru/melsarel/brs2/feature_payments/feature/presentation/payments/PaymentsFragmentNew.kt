/*
 * Runs the payments screen. Each list state collected from PaymentsNewViewModel is handed to
 * PaymentsAdapterNew, and each event either opens an error panel or shows a selector bottom sheet.
 * Adapter callbacks are passed on to the view model, which owns navigation and data loading. The
 * order of setup matters: onCreate injects the component first, then reads the optional ProductId
 * from arguments, then decides between asking for READ_CONTACTS and loading contacts directly. The
 * view-side setup (toolbar, swipe refresh, recycler) runs in initViews, separately from the view
 * model subscriptions.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannerItemUIModel
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.FragmentPaymentsNewBinding
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponentHolder
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.new_design.PaymentsAdapterNew
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsNewViewModel
import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentsTransferCode
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.IosSelector
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isGranted
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setTintAttr
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toSettings

class PaymentsFragmentNew :
    BaseFragment<FragmentPaymentsNewBinding>(FragmentPaymentsNewBinding::inflate),
    PaymentsAdapterNew.Listener {

    companion object {
        /**
         * Bundle key shared by newInstance for writing and onCreate for reading; both sides must
         * use the same key.
         */
        private const val PRODUCT_ID_KEY = "productId"

        /**
         * A null productId is stored as a null entry, so onCreate later reads it back as null and
         * passes null to setProductId.
         */
        fun newInstance(productId: ProductId?) = PaymentsFragmentNew().apply {
            arguments = bundleOf(PRODUCT_ID_KEY to productId)
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved on first use, which is the inject call in onCreate.
     */
    private val component by lazy { PaymentsComponentHolder.component }

    /**
     * Lazy, so the factory is touched only on first access. That access must come after
     * component.inject in onCreate, otherwise the lateinit viewModelFactory throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: PaymentsNewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PaymentsNewViewModel::class.java]
    }

    /**
     * Registered in a field initializer so that registerForActivityResult runs before the fragment
     * is created, as the Activity Result API requires. If the user denies and a rationale is
     * shown, the dialog's OK button passes readContactsPermission back in so that the same request
     * is launched again.
     */
    private val permissionReadContacts: ActivityResultLauncher<String> =
        permission(
            ::getContacts, R.string.error_message_request_read_contacts,
            ::readContactsPermission
        )

    /**
     * A single adapter lives for the whole fragment and is reattached to each new view. It
     * receives the fragment lifecycle and this fragment as its Listener.
     */
    private val adapter by lazy {
        PaymentsAdapterNew(
            lifecycle, this
        )
    }

    /**
     * Kept so that the next initRecycler can unregister the previous observer. Without that,
     * observers would pile up and each would hold an older binding.
     */
    private var insertObserver: RecyclerView.AdapterDataObserver? = null

    override fun initViews() {
        initToolbar(binding)
        initSwipeRefresh(binding)
        initRecycler(binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // On API 33 and higher the typed getSerializable is used; older versions use the untyped
        // call, where the safe cast turns a missing or mismatched value into null.
        val productId: ProductId? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(PRODUCT_ID_KEY, ProductId::class.java)
        } else {
            requireArguments().getSerializable(PRODUCT_ID_KEY) as? ProductId
        }
        viewModel.setProductId(productId)

        // The permission dialog is launched only if the view model reports no earlier request. On
        // later creations contacts load only when the permission is already granted, and nothing
        // is requested again.
        if (!viewModel.wasContactsPermissionRequest()) {
            readContactsPermission()
        } else if (requireContext().isGranted(Manifest.permission.READ_CONTACTS)) {
            getContacts()
        }
    }

    /**
     * Первая кнопка в блоке "Избранное". Открывает экран телефонной книжки
     */
    override fun onAllContactsButtonClick() {
        viewModel.onAllContactsButtonClick()
    }

    /**
     * Кнопка "Открыть телефонную книжку" в случае если нет разрешения на чтение контактов.
     * Открывает диалог с запросом на разрешение.
     */
    override fun onPermissionAllowButtonClick() {
        readContactsPermission()
    }

    /**
     * Обработчик нажатий в экране. В зависимости от View выполняется переход на новый экран
     * или выполнение логики во ViewModel
     * @param item - нажатая позиция списка
     */
    override fun onPaymentClick(item: Item) {
        viewModel.onItemClick(item)
    }

    /**
     * Кнопка "Перейти ко всем" заголовка блока. Выполняет переход на новый экран,
     * зависящий от переданного кода в блоке переводов.
     * @param code - код блока, который требуется открыть
     */
    override fun onHeaderAllButtonClick(code: PaymentsTransferCode) {
        viewModel.onAllButtonClick(code)
    }

    override fun closeBanner(banner: SecondZoneBannerItemUIModel) {
        viewModel.onCloseBanner(banner)
    }

    override fun subscribeViewModel() {
        subscribe(viewModel)
        observeUiActions(viewModel)
    }

    /**
     * Every emitted state first hides the error panel, so an error stays visible only until the
     * next state arrives.
     */
    private fun subscribe(viewModel: PaymentsNewViewModel) {
        observeOnLifecycle {
            viewModel.viewState.collect { state ->
                hideError()
                adapter.submitList(state.uiList)
            }
        }
    }

    private fun observeUiActions(viewModel: PaymentsNewViewModel) {
        observeOnLifecycle {
            // Only Error and Selector events cause UI changes; all other event types are ignored.
            // A Selector is switched to the IosSelector type bound to this fragment, then built
            // and shown.
            viewModel.eventState.collect { eventData ->
                when (val event = eventData.getValue()) {
                    is PaymentsEvents.Error -> showError(event)
                    is PaymentsEvents.Selector -> event.selector.changeType(IosSelector(this@PaymentsFragmentNew)).build(requireContext()).show()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Инициализация toolbar, кнопок, выезжающего bottom sheet
     * @param binding - vb фрагмента
     */
    private fun initToolbar(binding: FragmentPaymentsNewBinding) {
        binding.paymentsNewAppbar.toolbarTitle.setText(R.string.payments_and_transactions)
        binding.paymentsNewAppbar.imageLeft.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_qr_on_primary)
        )
        binding.paymentsNewAppbar.imageRight.setTintAttr(R.attr.colorOnBackground)
        // The left icon opens the QR scanner, and the right one shows the main-menu bottom sheet
        // that the view model provides.
        binding.paymentsNewAppbar.imageLeft.setOnClickListener { viewModel.navigateToQrCodeScanner() }
        binding.paymentsNewAppbar.imageRight.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_menu_24)
        )
        binding.paymentsNewAppbar.imageRight.setOnClickListener {
            showBottomSheet(viewModel.getMainMenuScreen())
        }
        // Tints each compound drawable of the search field with the field's current hint colour,
        // so the icons match the hint text; empty drawable slots are null and are skipped.
        binding.paymentsNewAppbar.searchButtonTextView.compoundDrawablesRelative.forEach {
            it?.setTint(binding.paymentsNewAppbar.searchButtonTextView.currentHintTextColor)
        }
        binding.paymentsNewAppbar.searchButton.setOnClickListener {
            viewModel.navigateToPaymentsSearch()
        }
        // The app bar's elevation follows the recycler's scroll position.
        binding.paymentsNewRecycler.setOnScrollAppbarElevation(binding.paymentsNewAppbar.appbar)
    }

    /**
     * Инициализация SwipeRefreshLayout. Задает цвет для разных состояний refresh.
     * При обновлении отправляет запрос во ViewModel.
     * @param binding - vb фрагмента
     */
    private fun initSwipeRefresh(binding: FragmentPaymentsNewBinding) {
        binding.paymentsNewSwipeRefresh.setColorSchemeColors(requireContext().getAttributeColor(R.attr.colorAccent))
        binding.paymentsNewSwipeRefresh.setProgressBackgroundColorSchemeColor(
            requireContext().getAttributeColor(
                android.R.attr.colorBackground
            )
        )
        // The refresh indicator is turned off right after the view model is told to refresh, so it
        // does not track when loading finishes. The IO launch only hops back to Main to set the
        // flag.
        binding.paymentsNewSwipeRefresh.setOnRefreshListener {
            viewModel.onSwipeRefresh()
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    binding.paymentsNewSwipeRefresh.isRefreshing = false
                }
            }
        }
    }

    /**
     * Инициализация списка и адаптера для него
     * @param binding - vb fragment-а
     */
    private fun initRecycler(binding: FragmentPaymentsNewBinding) {
        binding.paymentsNewRecycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.paymentsNewRecycler.adapter = adapter
        binding.paymentsNewRecycler.removeSupportsChangeAnimationsInDefaultAnimator()
        // Offsets are chosen by view type. HEADER and HORIZONTAL_LIST_BLOCK use 16dp for the first
        // three values and 0 for the last. SBP_TRANSFERS uses 8dp in the second slot. ROW uses 8dp
        // in both the second and fourth slots, so consecutive rows are spaced by their combined
        // 8dp values.
        binding.paymentsNewRecycler.addItemDecoration(
            DecoratorBuilder()
                .offsets(
                    listOf(
                        TypedDecor(
                            PaymentsAdapterNew.ItemType.HEADER.value,
                            OffsetDecorator(getDp(16), getDp(16), getDp(16), 0)
                        ),
                        TypedDecor(
                            PaymentsAdapterNew.ItemType.HORIZONTAL_LIST_BLOCK.value,
                            OffsetDecorator(getDp(16), getDp(16), getDp(16), 0)
                        ),
                        TypedDecor(
                            PaymentsAdapterNew.ItemType.SBP_TRANSFERS.value,
                            OffsetDecorator(getDp(16), getDp(8), getDp(16), 0)
                        ),
                        TypedDecor(
                            PaymentsAdapterNew.ItemType.ROW.value,
                            OffsetDecorator(getDp(16), getDp(8), getDp(16), getDp(8))
                        )
                    )
                )
                .build()
        )
        // Removes the observer from the previous view before registering a new one, because the
        // adapter outlives the view.
        insertObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        insertObserver = object : RecyclerView.AdapterDataObserver() {
            // For example, an inserted range of (0, 3) scrolls to the top, while (5, 2) leaves the
            // scroll position as it is.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // keep the list scrolled to the top when items are inserted at the start
                if (positionStart == 0) binding.paymentsNewRecycler.scrollToPosition(0)
            }
        }.also { adapter.registerAdapterDataObserver(it) }
    }

    /**
     * Hides the error panel and resets its message, so stale text is not shown the next time the
     * panel opens.
     */
    private fun hideError() {
        binding.paymentsNewError.errorPanel.goneInstant()
        binding.paymentsNewError.errorContent.errorMessage.setText(TextData.empty)
    }

    /**
     * Called only for PaymentsEvents.Error; the panel stays visible until the next view state
     * calls hideError.
     */
    private fun showError(error: PaymentsEvents.Error) {
        binding.paymentsNewError.errorPanel.showInstant()
        binding.paymentsNewError.errorContent.errorMessage.setText(error.text)

    }

    /**
     * Builds a permission launcher with three outcomes. If the permission is granted,
     * actionGranted runs. If it is denied but READ_CONTACTS still warrants a rationale, a dialog
     * offers to retry through launch. Otherwise a dialog offers the app settings screen.
     */
    private fun permission(
        actionGranted: () -> Unit,
        @StringRes textMessageAlert: Int,
        launch: () -> Unit
    ): ActivityResultLauncher<String> {
        return registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                actionGranted()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                // The rationale path replaces the default Settings button with an OK button that
                // re-launches the permission request.
                alertPermissionCall(textMessageAlert, getString(R.string.action_ok), launch)
            } else {
                // This uses the defaults, so the positive button opens the app's system settings
                // through toSettings.
                alertPermissionCall(textMessageAlert)
            }
        }
    }

    private fun getContacts() {
        viewModel.getContacts()
    }

    /**
     * The default arguments give the Settings-page variant; callers override positive and action
     * to get the retry variant.
     */
    private fun alertPermissionCall(
        @StringRes message: Int,
        positive: String = getString(R.string.action_settings),
        action: () -> Unit = { requireActivity().toSettings() }
    ) {
        MaterialDialog(requireContext())
            .message(message)
            .cornerRadius(12f)
            .positiveButton(text = positive) { action() }
            .negativeButton(text = getString(R.string.action_cancel))
            .show()
    }

    /**
     * Shared by onCreate, by the adapter's allow button and by the rationale dialog, so every path
     * uses the same registered launcher.
     */
    private fun readContactsPermission() {
        permissionReadContacts.launch(Manifest.permission.READ_CONTACTS)
    }

    /**
     * Listens for a "request_contact" fragment result and reads the ContactsModel stored under
     * "result_contact", using the typed getParcelable on API 33 and higher. Only the serverValue
     * of the first phone is forwarded, together with categoryId.
     */
    private fun setContactsResultListener(categoryId: Int) {
        setFragmentResultListener(
            "request_contact"
        ) { _, bundle ->
            val contactsModel: ContactsModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "result_contact",
                    ContactsModel::class.java
                )
            } else {
                bundle.getParcelable<Parcelable>("result_contact") as? ContactsModel
            }
            val phone = contactsModel?.phoneList?.firstOrNull()?.serverValue
            // The not-empty check ensures phone is non-null, so the !! cannot throw. A contact
            // with no phones, or an empty first value, is ignored.
            if (phone.isNullOrEmpty().not()) viewModel.onContactResultReceived(categoryId, phone!!)
        }
    }

    /**
     * Implemented as a function-typed property rather than a method, because the Listener declares
     * it as a property.
     */
    override val onContactClick: (ContactsModel) -> Unit = { contacts ->
        viewModel.onContactClick(contacts)
    }

    /**
     * The position comes from the adapter and is passed to the view model unchanged.
     */
    override fun selectedPosition(position: Int) {
        viewModel.selectedPosition(position)
    }

    override fun openSuggestion(banner: SecondZoneBannerItemUIModel) {
        viewModel.openSuggestion(banner)
    }
}
