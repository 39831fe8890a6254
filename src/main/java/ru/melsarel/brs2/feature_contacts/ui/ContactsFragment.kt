/*
 * Shows a searchable contact list for choosing a phone number or payment target, and returns the
 * chosen entry to its caller. onCreate injects dependencies, stores the product id in the view
 * model, and either launches the READ_CONTACTS request or builds the view state from the current
 * grant status. Search text and the view model's state flow drive the list, spinner and error
 * panel while the view lifecycle is at least STARTED. A tap on a contact goes to contactClicked,
 * which picks a result or navigation route by the ContactsInputType argument. A flag survives a
 * trip to system settings so the permission request can run again on return.
 */
package ru.melsarel.brs2.feature_contacts.ui

import android.Manifest
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.io.Serializable
import javax.inject.Inject
import ru.melsarel.brs2.feature_contacts.R
import ru.melsarel.brs2.feature_contacts.databinding.FragmentSmsContactsBinding
import ru.melsarel.brs2.feature_contacts.di.ContactsComponentHolder
import ru.melsarel.brs2.feature_contacts.domain.ContactsListHolder
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.presenter.ContactsViewModel
import ru.melsarel.brs2.feature_contacts.ui.adapter.ContactsAdapter
import ru.melsarel.brs2.feature_contacts.ui.model.ContactsUiModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator
import ru.melsarel.brs2.utils.toSettings
import ru.melsarel.brs2.utils.px
import ru.melsarel.brs2.utils.isGranted
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.showSoftKeyboard
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import timber.log.Timber

class ContactsFragment : Fragment() {
    /**
     * Holds a value only between onCreateView and onDestroy; reading binding outside that window
     * throws through the !! operator.
     */
    private var _binding: FragmentSmsContactsBinding? = null
    private val binding get() = _binding!!

    /**
     * Plain field, so it resets to false whenever the fragment instance is recreated, and focus
     * and keyboard are then requested once more.
     */
    private var focusRequested = false

    /**
     * Set by toSettings just before the system settings screen opens, and read and cleared in
     * onResume after the user comes back.
     */
    private var isWaitingResultFromSettings = false

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy, because viewModelFactory is only injected in onCreate; touching viewModel before
     * inject() would throw UninitializedPropertyAccessException.
     */
    private val viewModel: ContactsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ContactsViewModel::class.java]
    }

    private val adapter: ContactsAdapter by lazy {
        // Each tapped row is routed to contactClicked.
        ContactsAdapter {
            contactClicked(it)
        }
    }

    /**
     * Created in a property initializer so the launcher is registered while the fragment is being
     * constructed, as the Activity Result API requires. Grant runs initViewState; the
     * no-permission state only runs from the dialog's Cancel button.
     */
    private val permissionReadContacts =
        permission(
            R.string.error_message_request_read_contacts,
            Manifest.permission.READ_CONTACTS,
            ::initViewState,
            ::initViewStateWithoutPermission,
            ::readContactsPermission
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the first viewModel access on the next lines.
        ContactsComponentHolder.component.inject(this)

        // Null when the single-argument newInstance built this fragment, since that overload
        // stores no product id.
        val productId = requireArguments().serializable<ProductId>(PRODUCT_ID_KEY)
        viewModel.initProductId = productId

        // The system prompt only appears the first time, as the view model reports it; after that
        // the state comes straight from the current grant, with no prompt.
        if (!viewModel.wasContactsPermissionRequest()) {
            readContactsPermission()
        } else {
            if (requireContext().isGranted(Manifest.permission.READ_CONTACTS)) {
                initViewState()
            } else {
                initViewStateWithoutPermission()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentSmsContactsBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Example: a denied user taps Settings, grants access and returns; the launch here then
        // gets true and initViewState runs. The flag is cleared afterwards so later resumes do not
        // ask again.
        if (isWaitingResultFromSettings) {
            readContactsPermission()
            isWaitingResultFromSettings = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews attaches the adapter and starts the search flow before the state observer
        // begins submitting lists.
        initViews()
        observeContacts()
    }

    private fun initViews() = with(binding) {
        rvContacts.adapter = adapter
        rvContacts.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Draws rounded 16dp underlays for rows of the BASE, MY and RECENT view types.
        rvContacts.addItemDecoration(
            DecoratorBuilder()
                .underlays(
                    listOf(
                        TypedDecor(
                            ContactsAdapter.ItemType.BASE.value,
                            RoundDecorator(16f.px)
                        ),
                        TypedDecor(
                            ContactsAdapter.ItemType.MY.value,
                            RoundDecorator(16f.px)
                        ),
                        TypedDecor(
                            ContactsAdapter.ItemType.RECENT.value,
                            RoundDecorator(16f.px)
                        )
                    )
                )
                .build()
        )
        rvContacts.setOnScrollAppbarElevation(binding.contactsAppbar.appbar)

        contactsAppbar.toolbarTitle.text =
            requireContext().getString(ru.melsarel.brs2.core_resource.R.string.contacts)
        contactsAppbar.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }

        // Gives the user a way to ask again after refusing; setPermissionLayout shows this button
        // only while the permission is missing.
        contactsAllowButton.setOnClickListener { readContactsPermission() }

        initSearch(binding)
    }

    private fun initSearch(binding: FragmentSmsContactsBinding) = with(binding) {
        // The phone mask is installed before the initial "+7" is written below, so that text also
        // passes through the mask.
        PhoneNumberHelper.addEditTextMaskPhone789(contactsSearch.searchEt)

        contactsSearch.searchEt.hint = getString(R.string.payments_contacts_hint_text)
        contactsSearch.searchInput.run {
            setStartIconTintList(null)
            setStartIconTintMode(PorterDuff.Mode.MULTIPLY)
            startIconDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_rub_round)
        }

        // The first callback only swaps the start icon; the second sends the phone number and
        // search text to the view model.
        contactsSearch.searchEt.textFlowOnEach(
            actionWithoutDebounce = { textFlow ->
                val isNumeric = PhoneNumberHelper.isNumeric(textFlow)
                val text =
                    if (isNumeric) {
                        PhoneNumberHelper.removePrefixAndSeparators(textFlow.trim())
                    } else {
                        textFlow
                    }

                val drawable = if (isNumeric &&
                    (text.startsWith("+7") ||
                        text.startsWith("7") ||
                        text.startsWith("8") ||
                        text.startsWith("9"))
                ) {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_rub_round)
                } else {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_gray)
                }

                contactsSearch.searchInput.run {
                    startIconDrawable = drawable
                }
            },
            action = { textFlow ->
                val text =
                    if (PhoneNumberHelper.isNumeric(textFlow)) {
                        // Numeric input also updates the transfer phone as a side effect;
                        // non-numeric input filters without touching the phone set earlier.
                        PhoneNumberHelper.removePrefixAndSeparators(textFlow.trim()).apply {
                            viewModel.setPhoneForTransfer(this)
                        }
                    } else {
                        textFlow
                    }
                viewModel.filterContactsListBySearchText(text)
            }
        ).launchIn(viewLifecycleOwner.lifecycleScope)

        // Seeds the field with the country prefix, which the icon callback maps to the ruble icon.
        contactsSearch.searchEt.setText("+7")
    }

    private fun observeContacts() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the current
            // state when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect { state ->
                    val error = state.error?.getValue()
                    // Loading wins over an error, and an error wins over content, so a list
                    // arriving with an error is not shown.
                    when {
                        state.isLoading -> {
                            binding.contactsProgressCheck.show()
                        }

                        error != null -> {
                            showError(error)
                        }

                        else -> {
                            binding.contactsProgressCheck.goneInstant()
                            setPermissionLayout()
                            adapter.submitList(state.contacts)
                            // Runs only for the first content state, so later list updates do not
                            // steal focus or reopen the keyboard.
                            if (!focusRequested) {
                                binding.contactsSearch.searchEt.apply {
                                    try {
                                        requestFocus()
                                        // Places the cursor after any existing text, such as the
                                        // seeded "+7".
                                        text?.let { setSelection(it.length) }
                                    } catch (e: Exception) {
                                        // A focus failure is logged instead of crashing; the
                                        // keyboard is still requested and the flag is still set.
                                        Timber.e(e)
                                    }
                                }
                                showSoftKeyboard()
                                focusRequested = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The error is shown twice, as a toast and in the inline panel, and the list and spinner are
     * hidden.
     */
    private fun showError(error: TextData) {
        toastShort(error)
        binding.contactsProgressCheck.goneInstant()
        binding.rvContacts.goneInstant()
        binding.contactsError.errorPanel.showInstant()
        binding.contactsError.errorContent.errorMessage.setText(error)
    }

    /**
     * With the defaults, the positive button opens system settings through toSettings and Cancel
     * does nothing.
     */
    private fun alertPermissionCall(
        @StringRes message: Int,
        positiveButtonTitle: String = getString(R.string.action_settings),
        negativeButtonAction: () -> Unit = {},
        positiveButtonAction: () -> Unit = { toSettings() }
    ) {
        MaterialDialog(requireContext())
            .message(message)
            .cornerRadius(12f)
            .positiveButton(text = positiveButtonTitle) {
                positiveButtonAction()
            }
            .negativeButton(text = getString(R.string.action_cancel)) {
                negativeButtonAction()
            }
            .show()
    }

    private fun toSettings() {
        // Must be set before leaving so that onResume knows to launch the request again.
        isWaitingResultFromSettings = true
        requireActivity().toSettings()
    }

    /**
     * Denied with rationale available: the dialog's OK relaunches the system prompt. Denied
     * without rationale, which is what Android reports after a permanent refusal: the positive
     * button opens settings instead. In both cases Cancel runs notGrantedAction.
     */
    private fun permission(
        @StringRes textMessageAlert: Int,
        permission: String,
        grantedAction: () -> Unit,
        notGrantedAction: () -> Unit,
        launchPermissionRequest: (() -> Unit)
    ): ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                grantedAction()
            } else {
                if (shouldShowRequestPermissionRationale(permission)) {
                    alertPermissionCall(
                        message = textMessageAlert,
                        positiveButtonTitle = getString(R.string.action_ok),
                        negativeButtonAction = notGrantedAction,
                        positiveButtonAction = launchPermissionRequest
                    )
                } else {
                    alertPermissionCall(
                        message = textMessageAlert,
                        negativeButtonAction = notGrantedAction
                    )
                }
            }
        }

    //System interaction
    private fun readContactsPermission() {
        permissionReadContacts.launch(Manifest.permission.READ_CONTACTS)
    }

    private fun initViewState() {
        // Falls back to RequestPhoneNumber when no input type was passed.
        val type = requireArguments().parcelable<ContactsInputType>(CONTACTS_INPUT_TYPE_KEY)
            ?: ContactsInputType.RequestPhoneNumber
        // Null when no list was stored or the weak reference has already been cleared, so the view
        // model gets null instead of a list.
        val list = ContactsListHolder.contacts?.get()
        // The Boolean tells the view model whether contacts permission is granted.
        viewModel.initViewState(type, true, list)
    }

    private fun initViewStateWithoutPermission() {
        val type = requireArguments().parcelable<ContactsInputType>(CONTACTS_INPUT_TYPE_KEY)
            ?: ContactsInputType.RequestPhoneNumber
        val list = ContactsListHolder.contacts?.get()
        viewModel.initViewState(type, false, list)
    }

    private fun contactClicked(contact: ContactsUiModel.Contact) {
        // A missing argument yields null, which matches neither named case and so reaches the else
        // branch.
        when (val inputType = requireArguments().parcelable<ContactsInputType>(CONTACTS_INPUT_TYPE_KEY)) {
            is ContactsInputType.MobilePayment -> {
                // A contact without a phone number is ignored, with no navigation and no feedback.
                contact.contact.phoneNumber?.let { phone ->
                    viewModel.navigateToMobilePaymentScreen(
                        inputType.categoryId,
                        inputType.sourceId,
                        phone,
                        inputType.isRegular
                    )
                }
            }

            ContactsInputType.TransferByPhone -> {
                viewModel.navigateToTransferByPhoneScreen(contact.contact)
            }

            // An UnknownUser supplies its own target, and a null target means nothing happens; any
            // other contact becomes a FastPaymentTargetModel built from its phone.
            ContactsInputType.TransferByPhoneNewTarget -> {
                contact.contact.phoneNumber?.let { phone ->
                    val model = when (contact.contact) {
                        is ContactsModel.UnknownUser ->
                            (contact.contact as? ContactsModel.UnknownUser)?.targetModel
                        else ->
                            FastPaymentTargetModel(phone)
                    }
                    model?.let {
                        setNewTransferTargetResult(model)
                        viewModel.navigateBack()
                    }
                }
            }

            else -> {
                // Covers RequestPhoneNumber and every other type: the whole contact is returned to
                // the caller, then the screen closes.
                setContactResult(contact.contact)
                viewModel.navigateBack()
            }
        }
    }

    /**
     * The caller reads it by listening on REQUEST_CONTACT_KEY and taking RESULT_CONTACT_KEY from
     * the bundle. bundleOf throws at runtime unless ContactsModel is Parcelable or Serializable.
     */
    private fun setContactResult(contact: ContactsModel): Unit =
        setFragmentResult(REQUEST_CONTACT_KEY, bundleOf(RESULT_CONTACT_KEY to contact))

    private fun setNewTransferTargetResult(target: FastPaymentTargetModel): Unit =
        setFragmentResult(
            REQUEST_TRANSFER_TARGET_KEY,
            bundleOf(RESULT_TRANSFER_TARGET_KEY to target)
        )

    /**
     * Called on every content state, so the button follows a grant made in settings once the next
     * state arrives.
     */
    private fun setPermissionLayout() {
        if (requireContext().isGranted(Manifest.permission.READ_CONTACTS)) {
            binding.contactsAllowButton.goneInstant()
        } else {
            binding.contactsAllowButton.showInstant()
        }
    }

    companion object {
        private const val CONTACTS_INPUT_TYPE_KEY = "inputType"
        private const val PRODUCT_ID_KEY = "productId"
        const val REQUEST_CONTACT_KEY = "request_contact"
        const val RESULT_CONTACT_KEY = "result_contact"

        const val REQUEST_TRANSFER_TARGET_KEY = "request_transfer_target"
        const val RESULT_TRANSFER_TARGET_KEY = "request_transfer_target"

        /**
         * Leaves ContactsListHolder as it is, so a list stored by an earlier call to the other
         * overload can still be read. A call with only inputType resolves here, because Kotlin
         * prefers the overload that needs no default arguments.
         */
        fun newInstance(inputType: ContactsInputType): ContactsFragment =
            ContactsFragment().apply {
                arguments = bundleOf(
                    CONTACTS_INPUT_TYPE_KEY to inputType
                )
            }

        fun newInstance(
            inputType: ContactsInputType,
            contacts: List<ContactsModel>? = null,
            productId: ProductId? = null
        ): ContactsFragment =
            ContactsFragment().apply {
                // The holder is static and shared, so the most recent newInstance call wins. Being
                // weak, the list can be collected if the caller drops it before initViewState
                // reads it.
                ContactsListHolder.contacts = WeakReference(contacts)
                arguments = bundleOf(
                    CONTACTS_INPUT_TYPE_KEY to inputType,
                    PRODUCT_ID_KEY to productId
                )
            }
    }
}

// Reads a parcelable argument using the typed API on Android 13+ and a safe cast below it
private inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }

// Reads a serializable argument using the typed API on Android 13+ and a safe cast below it
private inline fun <reified T : Serializable> Bundle.serializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
