/*
 * Shows the payments screen as five sections: favorites, contacts, payments, transfers and
 * transfer recommendations. onCreate injects dependencies and passes the product id from the
 * arguments to the view model. onViewCreated sets up the toolbar, refresh and section lists, then
 * collects the view state and one-off UI actions while the view is at least STARTED. Each view
 * state redraws every section: Loading puts placeholder items into the adapter, Success shows data
 * or hides an empty section, and most errors go to one shared error dialog. Contacts are loaded
 * only after the READ_CONTACTS permission launcher reports a grant.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.FragmentPaymentsBinding
import ru.melsarel.brs2.feature_payments.databinding.LayoutPaymentsGroupBinding
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponentHolder
import ru.melsarel.brs2.feature_payments.feature.presentation.PaymentsListType
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritePaymentState
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentLoadingItem
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsState
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsViewState
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.contacts.ContactsAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites.FavoritesAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.payments.PaymentsAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.recommendations.RecommendationsAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.transfers.TransfersAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsViewModel
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.IosSelector
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.SelectorBottomSheetType
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toSettings
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addItemVerticalOffsets
import timber.log.Timber
import javax.inject.Inject

class PaymentsFragment : Fragment() {

    /**
     * Created on first access, which is the inject call in onCreate, so the holder must have a
     * component by then.
     */
    private val component by lazy { PaymentsComponentHolder.component }

    /**
     * Assigned by component.inject in onCreate; because it is lateinit, touching viewModel before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the provider runs only on first use, after injection, and is scoped to this
     * fragment as ViewModelStoreOwner.
     */
    private val viewModel: PaymentsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PaymentsViewModel::class.java)
    }

    private var _binding: FragmentPaymentsBinding? = null
    /**
     * Valid only between onCreateView and the reset to null; any access outside that window fails
     * on the !! with a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Keeps the last error dialog so that several failing sections in one state produce one dialog
     * rather than a stack of them.
     */
    private var paymentsErrorDialog: MaterialDialog? = null

    /**
     * Registered in a property initializer, during construction, because registerForActivityResult
     * must be called before the fragment is created; readContactsPermission is passed as the retry
     * action for the rationale dialog.
     */
    private val permissionReadContacts = permission(
        { loadContacts() },
        R.string.error_message_request_read_contacts,
        Manifest.permission.READ_CONTACTS,
        ::readContactsPermission,
    )

    /**
     * Adapters are lazy so the view model, and the click callbacks taken from it, are only read
     * once the views are bound.
     */
    private val favoritesAdapter by lazy { FavoritesAdapter(viewModel.onFavoriteClick) }
    private val contactsAdapter by lazy {
        ContactsAdapter(object : ContactsAdapter.Listener {
            override val onContactClick: (ContactsModel) -> Unit = { model ->
                viewModel.onContactClick(model)
            }
        })
    }
    private val transfersAdapter by lazy { TransfersAdapter(viewModel.onTransferClick) }
    private val paymentsAdapter by lazy { PaymentsAdapter(viewModel.onPaymentClick) }

    /**
     * Injection comes first because the viewModel getter needs the factory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // requireArguments throws if no arguments are set; newInstance always sets them, though
        // the product id inside may be null.
        val bundle = requireArguments()
        // On API 33+ the typed getSerializable is used; older versions use an untyped read with a
        // safe cast, so a value of another type becomes null.
        val productId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(PRODUCT_ID, ProductId::class.java)
        } else {
            bundle.getSerializable(PRODUCT_ID) as? ProductId
        }
        viewModel.setProductId(productId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and adapters are wired before collection starts, so the first emitted state
        // already finds adapters attached.
        initView(binding)
        subscribe(viewModel)
        observeUiActions(viewModel)
    }

    /**
     * Every emission re-renders all five sections, so each handler must set visibility and content
     * for every state, not just for changes.
     */
    private fun handleCombinedModel(model: PaymentsViewState) {
        handleFavorites(model.favoriteState)
        handleContacts(model.contacts)
        handlePayments(model.payments)
        handleTransfers(model.transfers)
        handleTransferRecommendations(model.transfersRecommendations)
    }

    private fun handleContacts(contacts: PaymentsState<List<ContactsModel>>) {
        // The contacts card and its list are made visible on every state; only an empty Success
        // hides the list again, while the card stays visible.
        binding.paymentsContacts.root.showInstant()
        binding.paymentsContacts.contactsGroupRecycler.showInstant()

        when (contacts) {
            is PaymentsState.Error -> showErrorIfNotShowing(contacts.msg)
            // One placeholder item is used here, while the other sections use loadingList's
            // default count.
            PaymentsState.Loading -> contactsAdapter.submitList(PaymentLoadingItem.loadingList(1))
            is PaymentsState.Success -> {
                if (contacts.data.isEmpty()) {
                    binding.paymentsContacts.contactsGroupRecycler.goneInstant()
                } else {
                    contactsAdapter.submitList(contacts.data)
                }
            }
        }
    }

    /**
     * For Empty nothing is changed, so the section keeps whatever visibility and items the
     * previous state left.
     */
    private fun handleFavorites(state: FavoritePaymentState) {
        when (state) {
            is FavoritePaymentState.Success -> {
                if (state.list.isEmpty()) {
                    binding.paymentsFavorite.root.goneInstant()
                } else {
                    binding.paymentsFavorite.root.showInstant()
                    favoritesAdapter.submitList(state.list)
                }
            }
            is FavoritePaymentState.Error -> {
                binding.paymentsFavorite.root.goneInstant()
                showErrorIfNotShowing(state.msg)
            }
            FavoritePaymentState.Empty -> {
                // Ничего не отображаем при отсутствии избранных
            }
        }
    }

    /**
     * Unlike transfers, an empty Success still shows the payments section with an empty list.
     */
    private fun handlePayments(payments: PaymentsState<List<PaymentUiModel>>) {
        when (payments) {
            is PaymentsState.Error -> {
                binding.paymentsPayments.root.goneInstant()
                showErrorIfNotShowing(payments.msg)
            }
            PaymentsState.Loading -> {
                binding.paymentsPayments.root.showInstant()
                paymentsAdapter.submitList(PaymentLoadingItem.loadingList())
            }
            is PaymentsState.Success -> {
                binding.paymentsPayments.root.showInstant()
                paymentsAdapter.submitList(payments.data)
            }
        }
    }

    /**
     * The recommendations adapter is not kept as a field; it is read back from the recycler with a
     * safe cast, so if the adapter is not a RecommendationsAdapter the submit is skipped. Errors
     * here only hide the section and show no dialog.
     */
    private fun handleTransferRecommendations(recommendations: PaymentsState<List<TransferProductsRecommendationModel>>) {
        when (recommendations) {
            PaymentsState.Loading -> {
                binding.transferRecommendation.root.showInstant()
                @Suppress("UNCHECKED_CAST")
                (binding.transferRecommendation.paymentsGroupRecycler.adapter as? RecommendationsAdapter)
                    ?.submitList(PaymentLoadingItem.loadingList())
            }
            is PaymentsState.Success -> {
                if (recommendations.data.isEmpty()) {
                    binding.transferRecommendation.root.goneInstant()
                } else {
                    binding.transferRecommendation.root.showInstant()
                    @Suppress("UNCHECKED_CAST")
                    (binding.transferRecommendation.paymentsGroupRecycler.adapter as? RecommendationsAdapter)
                        ?.submitList(recommendations.data)
                }
            }
            is PaymentsState.Error -> binding.transferRecommendation.root.goneInstant()
        }
    }

    /**
     * An error hides the section and goes through the shared dialog; an empty Success hides it
     * without a dialog.
     */
    private fun handleTransfers(transfers: PaymentsState<List<Transfer>>) {
        when (transfers) {
            is PaymentsState.Error -> {
                binding.paymentsTransfers.root.goneInstant()
                showErrorIfNotShowing(transfers.msg)
            }
            PaymentsState.Loading -> {
                binding.paymentsTransfers.root.showInstant()
                transfersAdapter.submitList(PaymentLoadingItem.loadingList())
            }
            is PaymentsState.Success -> {
                if (transfers.data.isEmpty()) {
                    binding.paymentsTransfers.root.goneInstant()
                } else {
                    binding.paymentsTransfers.root.showInstant()
                    transfersAdapter.submitList(transfers.data)
                }
            }
        }
    }

    /**
     * Runs as the granted callback of the permission launcher: the permission prompt views are
     * hidden before the view model is asked for contacts.
     */
    private fun loadContacts() {
        binding.paymentsContacts.tvAllow.goneInstant()
        binding.paymentsContacts.tvContactsPermission.goneInstant()
        viewModel.getContacts()
    }

    /**
     * The swipe spinner colors come from theme attributes, the accent and the window background.
     */
    private fun initSwipeRefresh(binding: FragmentPaymentsBinding) = with(binding) {
        paymentsSwipeRefresh.setColorSchemeColors(
            requireContext().getAttributeColor(R.attr.colorAccent)
        )
        paymentsSwipeRefresh.setProgressBackgroundColorSchemeColor(
            requireContext().getAttributeColor(android.R.attr.colorBackground)
        )
        paymentsSwipeRefresh.setOnRefreshListener {
            viewModel.onSwipeRefresh() // явно вызываем обновление в ViewModel
            // The spinner is reset on the main thread after the delay.
            lifecycleScope.launch(Dispatchers.Main) {
                // The 500 ms delay is fixed and not tied to loading finishing; progress of the
                // actual fetch is shown by the global loader from the view state.
                delay(500)
                paymentsSwipeRefresh.isRefreshing = false
            }
        }
    }

    private fun initToolbar(binding: FragmentPaymentsBinding) = with(binding) {
        paymentsAppbar.toolbarTitle.setText(R.string.payments_and_transactions)

        paymentsAppbar.imageLeft.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_qr_on_primary
            )
        )
        // The left toolbar icon opens the QR scanner and the right one opens the main menu bottom
        // sheet provided by the view model.
        paymentsAppbar.imageLeft.setOnClickListener {
            viewModel.navigateToQrCodeScanner()
        }

        paymentsAppbar.imageRight.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_baseline_menu_24
            )
        )
        paymentsAppbar.imageRight.setOnClickListener {
            showBottomSheet(viewModel.mainMenuScreen)
        }

        // The search field works as a button: focus is cleared before the listener is attached,
        // and gaining focus, not typing, navigates to the search screen.
        paymentsAppbar.searchEt.searchEt.clearFocus()
        paymentsAppbar.searchEt.searchEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.navigateToPaymentsSearch()
            }
        }

        // The appbar elevation follows the scroll position of the content.
        paymentsContent.setOnScrollAppbarElevation(paymentsAppbar.appbar)
    }

    /**
     * Sections are bound in a fixed order, each attaching its layout manager, adapter and
     * all-button handler.
     */
    private fun initView(binding: FragmentPaymentsBinding) = with(binding) {
        initToolbar(binding)
        initSwipeRefresh(binding)
        bindFavoritePayments(binding)
        bindContactsPayments(binding)
        bindPayments(binding)
        bindTransfers(binding)
        bindTransferRecommendations(binding)
    }

    /**
     * Registering again under the same request key replaces the previous listener, so only the
     * category id from the latest Result event is used. The contact's first phone serverValue is
     * forwarded; a missing contact, missing phone or empty value falls back to "" and nothing is
     * sent.
     */
    private fun setContactsResultListener(categoryId: Int) {
        setFragmentResultListener("request_contact") { _, result ->
            val contactsModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("result_contact", ContactsModel::class.java)
            } else {
                result.getParcelable("result_contact") as? ContactsModel
            }
            val phoneNumber = contactsModel?.phoneList?.firstOrNull()?.serverValue ?: ""
            if (phoneNumber.isNotEmpty()) {
                viewModel.onContactResultReceived(categoryId, phoneNumber)
            }
        }
    }

    /**
     * repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it on
     * return, so state collected after a restart redraws the whole screen; collectLatest drops the
     * handling of a state once a newer one arrives.
     */
    private fun subscribe(viewModel: PaymentsViewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.paymentsViewState.collectLatest { state ->
                    binding.globalLoader.showIf(state.paymentsFetchingLoader)
                    handleCombinedModel(state)
                }
            }
        }
    }

    /**
     * By default the positive button opens the app settings; the rationale path passes its own
     * label and action instead.
     */
    private fun alertPermissionCall(
        @StringRes message: Int,
        positive: String = getString(R.string.action_settings),
        action: () -> Unit = { requireActivity().toSettings() },
    ) = MaterialDialog(requireContext())
        .message(message)
        .cornerRadius(12f)
        .positiveButton(text = positive) { action() }
        .negativeButton(text = getString(R.string.action_cancel))
        .show()

    private fun readContactsPermission() {
        permissionReadContacts.launch(Manifest.permission.READ_CONTACTS)
    }

    /**
     * Handles the permission result: a grant runs actionGranted. On a denial, if
     * shouldShowRequestPermissionRationale is false, which is the case when the system will no
     * longer show the prompt, the dialog offers the settings screen. Otherwise the dialog's OK
     * button runs launch and asks again. For example, a first denial with rationale true shows OK
     * and re-requests; after a permanent denial the user is sent to settings.
     */
    private fun permission(
        actionGranted: () -> Unit,
        @StringRes textMessageAlert: Int,
        permission: String,
        launch: () -> Unit,
    ) = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) actionGranted()
        else {
            if (!shouldShowRequestPermissionRationale(permission)) {
                alertPermissionCall(textMessageAlert)
            } else {
                val rationale = getString(R.string.action_ok)
                alertPermissionCall(textMessageAlert, rationale) { launch() }
            }
        }
    }

    /**
     * isShowing != true treats a null dialog and a dismissed dialog the same, so a new dialog
     * appears only when none is currently visible.
     */
    private fun showErrorIfNotShowing(message: TextData) {
        if (paymentsErrorDialog?.isShowing != true) {
            paymentsErrorDialog = showDialog(DialogData(message = message).setErrorTitle())
        }
    }

    /**
     * Favorites, payments and transfers use the custom layout manager so their all button follows
     * how many items fit on screen.
     */
    private fun bindFavoritePayments(binding: FragmentPaymentsBinding) = with(binding.paymentsFavorite) {
        paymentsGroupTitle.setText(R.string.favorite)
        paymentsGroupRecycler.layoutManager = createLinearLayoutManagerWithLayoutCompleteCallback(
            this,
            favoritesAdapter
        )
        paymentsGroupRecycler.adapter = favoritesAdapter
        // Change animations are turned off, so a list resubmitted on each state change does not
        // flicker items.
        paymentsGroupRecycler.removeSupportsChangeAnimationsInDefaultAnimator()
        paymentGroupAllButton.setOnClickListener {
            viewModel.onAllButtonClick(PaymentsListType.Payment.Favorite)
        }
    }

    /**
     * Contacts use a plain horizontal manager, so their all-contacts button is never hidden by
     * layout; tvAllow starts the permission request.
     */
    private fun bindContactsPayments(binding: FragmentPaymentsBinding) = with(binding.paymentsContacts) {
        contactsGroupTitle.setText(R.string.payments_transfers_by_phone_number_title)
        contactsGroupRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        contactsGroupRecycler.adapter = contactsAdapter
        contactsGroupRecycler.removeSupportsChangeAnimationsInDefaultAnimator()
        contactsGroupAllContactsButton.setOnClickListener {
            viewModel.onAllButtonClick(PaymentsListType.Payment.Contacts)
        }
        tvAllow.setOnClickListener {
            readContactsPermission()
        }
    }

    private fun bindPayments(binding: FragmentPaymentsBinding) = with(binding.paymentsPayments) {
        paymentsGroupTitle.setText(R.string.payments)
        paymentsGroupRecycler.layoutManager =
            createLinearLayoutManagerWithLayoutCompleteCallback(this, paymentsAdapter)
        paymentsGroupRecycler.adapter = paymentsAdapter
        paymentsGroupRecycler.removeSupportsChangeAnimationsInDefaultAnimator()
        paymentGroupAllButton.setOnClickListener {
            viewModel.onAllButtonClick(PaymentsListType.Category.Payments)
        }
    }

    /**
     * Recommendations are a vertical list with 4f item offsets; their all button is hidden
     * permanently and the adapter is created here rather than held as a field.
     */
    private fun bindTransferRecommendations(binding: FragmentPaymentsBinding) = with(binding.transferRecommendation) {
        paymentsGroupTitle.setText(R.string.transfer_recommend)
        paymentsGroupRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        paymentsGroupRecycler.adapter = RecommendationsAdapter { model ->
            viewModel.onRecommendationClick(model)
        }
        paymentsGroupRecycler.addItemVerticalOffsets(4f)
        paymentGroupAllButton.goneInstant()
    }

    private fun bindTransfers(binding: FragmentPaymentsBinding) = with(binding.paymentsTransfers) {
        paymentsGroupTitle.setText(R.string.transfers)

        paymentsGroupRecycler.layoutManager =
            createLinearLayoutManagerWithLayoutCompleteCallback(this, transfersAdapter)
        paymentsGroupRecycler.adapter = transfersAdapter
        paymentsGroupRecycler.removeSupportsChangeAnimationsInDefaultAnimator()
        paymentGroupAllButton.setOnClickListener {
            viewModel.onAllButtonClick(PaymentsListType.Category.Transfers)
        }
    }

    /**
     * Builds a horizontal manager that catches IndexOutOfBoundsException during layout and only
     * logs it, so the layout pass is skipped instead of crashing.
     */
    private fun createLinearLayoutManagerWithLayoutCompleteCallback(
        binding: LayoutPaymentsGroupBinding,
        adapter: RecyclerView.Adapter<*>,
    ): LinearLayoutManager {
        return object : LinearLayoutManager(requireContext(), HORIZONTAL, false) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: IndexOutOfBoundsException) {
                    Timber.e("IOOBE in RecyclerView")
                }
            }

            // The "all" button is shown only while the last item is not fully visible
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)

                // If the recycler's manager is not a LinearLayoutManager, the method returns early
                // and leaves the button as it was.
                val lastVisibleItemPosition =
                    (binding.paymentsGroupRecycler.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
                        ?: return

                val firstVisibleItemPosition =
                    (binding.paymentsGroupRecycler.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                        ?: return

                // itemCount includes loading placeholders. Example: 5 items with index 2 the last
                // fully visible gives 2 < 4, so the button shows; with index 4 it hides. With no
                // fully visible item the position is -1, so the button shows for any non-empty
                // list and hides when the list is empty (-1 < -1).
                val visibleAllButton = lastVisibleItemPosition < adapter.itemCount - 1

                binding.paymentGroupAllButton.isVisible = visibleAllButton
            }
        }
    }

    /**
     * Collected separately from the view state, and also only while the view is STARTED.
     */
    private fun observeUiActions(viewModel: PaymentsViewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiActions.collect {
                    // A Selector is shown as a bottom sheet, a Result registers the contact result
                    // listener for its category, Toast and Dialog are shown directly, and any
                    // other value is ignored.
                    when (val value = it.getValue()) {
                        is PaymentsEvents.Selector -> value.selector
                            .changeType(SelectorBottomSheetType.IOS(this@PaymentsFragment))
                            .changeType(IosSelector(this@PaymentsFragment))
                            .build(requireContext())
                            .show()
                        is PaymentsEvents.Toast -> toastShort(value.msg)
                        is PaymentsEvents.Result -> setContactsResultListener(value.categoryId)
                        is PaymentsEvents.Dialog -> showDialog(value.data)
                        else -> Unit
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The product id, which may be null, is stored under PRODUCT_ID and read back in onCreate.
         */
        fun newInstance(productId: ProductId?): PaymentsFragment {
            val fragment = PaymentsFragment()
            val args = bundleOf(
                PRODUCT_ID to productId,
            )
            fragment.arguments = args
            return fragment
        }

        private const val PRODUCT_ID = "productId"
    }
}
