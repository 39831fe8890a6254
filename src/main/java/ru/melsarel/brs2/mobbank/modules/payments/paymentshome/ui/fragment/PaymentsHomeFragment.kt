/*
 * Runs the payments home screen, which shows four menu blocks: personal, contacts, payments and
 * transfers. Each block is redrawn from its own PaymentsHomeViewModel LiveData. Taps on blocks
 * come back through one listener and are sent to the view model, to MenuItemSelectHandler or to
 * PaymentsFacade screens. Picking a contact opens a bottom sheet whose visibility follows the view
 * model's contactSheetState, and the sheet offers a transfer by phone or a contractor payment.
 * Dependencies and the view model are set up in onAttach, before any view exists. Results from
 * search, payment screens and the contacts permission request return through request codes.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.google.gson.Gson

import java.util.UUID

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.databinding.ContactSheetBinding
import ru.melsarel.brs2.mobbank.databinding.PaymentsHomeFragmentBinding
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model.SearchScope
import ru.melsarel.brs2.mobbank.modules.appsearch2.ui.AppSearch2Activity
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeReaderActivity
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.ActionCode
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.paymentsblock.PaymentsBlockState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.MenuItemSelectHandler
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.blockview.MenuItemsKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.blockview.PaymentsMenuBlockView
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.blockview.PaymentsMenuListener
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.model.ContactSheetState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.model.FindContractorState
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.viewmodel.PaymentsHomeViewModel
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.viewmodel.PaymentsHomeViewModelFactory
import ru.melsarel.brs2.mobbank.modules.privatehome.IPrivateHomeFragment
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateFragmentHost
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome
import ru.melsarel.brs2.mobbank.modules.privatehome.model.ScreenTitle
import ru.melsarel.brs2.mobbank.utils.onSingleClick

class PaymentsHomeFragment : BaseFragment(), IPrivateHomeFragment {

    /**
     * The tag string goes to the logger together with a level argument that is passed through as
     * given.
     */
    private val logger = LoggerFactory.createLogger(3, MENU_ITEM_VIEW)

    /**
     * These four fields are filled by inject in onAttach. The injection call uses safe calls, so
     * when bankUserComponent is null they stay uninitialized, and the first read then throws.
     */
    lateinit var viewModelFactory: PaymentsHomeViewModelFactory
    lateinit var colorPalette: MenuItemsColorPalette
    lateinit var gson: Gson
    lateinit var menuItemFactory: MenuItemsInfoFactory

    /**
     * Nullable backing field for the binding. The viewBinding getter throws if it is read before
     * onCreateView has assigned it.
     */
    private var _viewBinding: PaymentsHomeFragmentBinding? = null
    private val viewBinding: PaymentsHomeFragmentBinding
        get() = _viewBinding!!

    /**
     * Set in onAttach by a plain cast, so attaching this fragment to an activity that is not a
     * PrivateFragmentHost throws ClassCastException.
     */
    private lateinit var hostActivity: PrivateFragmentHost

    private lateinit var viewModel: PaymentsHomeViewModel

    /**
     * Remembers which block asked for a permission between requestPermission and
     * onRequestPermissionsResult, because the system result carries only the request code.
     */
    private var askPermissionFor: MenuDataCategory? = null

    /**
     * Built lazily because requireActivity and the injected gson are not available at construction
     * time. The first use comes from a user tap, which is after attach.
     */
    private val menuItemSelectHandler: MenuItemSelectHandler by lazy {
        MenuItemSelectHandler(requireActivity(), this, gson, defaultSourceBlankId)
    }

    override val screenTitle: ScreenTitle
        get() = ScreenTitle.Text(MY_BANK_TITLE_PAYMENTS)

    /**
     * The sheet dialog and its binding are either both null (no sheet) or both set while a sheet
     * is shown. closeContactSheet and the dismiss listener reset them together.
     */
    private var contactSheetDialog: Dialog? = null

    private var contactSheetViewBinding: ContactSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, and the QR and search actions
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Read in onResume to decide whether to refresh data.
        hostActivity = activity as PrivateFragmentHost

        bankUserComponent
            ?.getPaymentsActivityComponent()
            ?.inject(this)

        // Scoped to this fragment, so the same view model instance survives configuration changes
        // and keeps the block states and contact-sheet state.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(PaymentsHomeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through the fragment's layoutInflater property rather than the inflater
        // parameter. The view is not attached to the container here, because the framework
        // attaches it.
        _viewBinding = PaymentsHomeFragmentBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Blocks must be initialized before the observers start, because LiveData can deliver a
        // stored state at once and setBlockState assigns it to the block view.
        initView()
        initViewModel()
    }

    override fun onDestroyView() {
        // Dismisses a visible sheet before the view goes away, since the dialog holds views
        // inflated from this fragment.
        closeContactSheet()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume unless the host reports a resume error.
        if (!hostActivity.hasResumeError()) {
            viewModel.update()
        }
    }

    override fun onPause() {
        // Closing the sheet on pause means it never survives leaving the screen. The dismiss
        // listener then tells the view model the sheet is gone.
        closeContactSheet()
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.module_payments_home_menu_opts, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.module_payments_menu_qr -> {
                // Results from the barcode screen are not handled in onActivityResult here.
                BarcodeReaderActivity.start(this)
                true
            }
            R.id.module_payments_menu_search -> {
                showSearch()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showSearch() {
        // The scene transition options are built from the current activity and passed as a bundle,
        // so the search screen opens with a shared transition.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
        AppSearch2Activity.start(this, REQUEST_CODE_MENU, options.toBundle(), SEARCH_SCOPE, SEARCH_TITLE)
    }

    private fun initViewModel() {
        // Every observer uses viewLifecycleOwner, so updates stop when the view is destroyed and
        // no longer reach a stale binding.
        viewModel.personalState.observe(viewLifecycleOwner) { state ->
            setBlockState(viewBinding.personalBlock, state)
        }

        viewModel.contactsState.observe(viewLifecycleOwner) { state ->
            setBlockState(viewBinding.contactsBlock, state)
        }

        viewModel.transfersState.observe(viewLifecycleOwner) { state ->
            setBlockState(viewBinding.transfersBlock, state)
        }

        viewModel.paymentsState.observe(viewLifecycleOwner) { state ->
            setBlockState(viewBinding.paymentsBlock, state)
        }

        // Only event content that the event wrapper hands out is shown as a toast.
        viewModel.toast.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { message ->
                toast(message)
            }
        }

        viewModel.contactSheetState.observe(viewLifecycleOwner) { state ->
            logger.d("contactSheetState: ${state::class.java.simpleName}")
            // Each emitted state either shows or refreshes the sheet, or closes it; see
            // handleContactSheetState.
            handleContactSheetState(state)
        }
    }

    private fun initView() {
        with(viewBinding) {
            // Personal and contacts blocks use circle items, while payments and transfers use card
            // items. All four report to the same menuListener, along with their category.
            personalBlock
                .init(
                    requestManager,
                    colorPalette,
                    MenuDataCategory.PERSONAL,
                    PERSONAL_DATA_CAPTION,
                    MenuItemsKind.CIRCLE_VIEW_ITEMS,
                    menuListener,
                )

            contactsBlock
                .init(
                    requestManager,
                    colorPalette,
                    MenuDataCategory.CONTACTS,
                    CONTACTS_DATA_CAPTION,
                    MenuItemsKind.CIRCLE_VIEW_ITEMS,
                    menuListener,
                )

            paymentsBlock
                .init(
                    requestManager,
                    colorPalette,
                    MenuDataCategory.PAYMENTS,
                    PAYMENTS_DATA_CAPTION,
                    MenuItemsKind.CARD_VIEW_ITEMS,
                    menuListener,
                )

            transfersBlock
                .init(
                    requestManager,
                    colorPalette,
                    MenuDataCategory.TRANSFERS,
                    TRANSFERS_DATA_CAPTION,
                    MenuItemsKind.CARD_VIEW_ITEMS,
                    menuListener,
                )
        }
    }

    private fun setBlockState(blockView: PaymentsMenuBlockView, state: PaymentsBlockState) {
        // The block's category and the state's class name are logged so that state transitions per
        // block can be traced.
        logger.d("setBlockState ${blockView.blockCategory} ${state::class.java.simpleName}")
        blockView.state = state
    }

    /**
     * A single listener serves all four blocks, and the category argument tells which block raised
     * the event. Reload and permission actions are handled inline, and every other action code
     * falls through to handleAction.
     */
    private val menuListener = object : PaymentsMenuListener {
        override fun onActionSelected(category: MenuDataCategory, actionCode: ActionCode) {
            logger.d("onActionSelected: $category $actionCode")

            when (actionCode) {
                is ActionCode.InnerAction.ReloadData -> viewModel.onReloadRequested(category)

                is ActionCode.InnerAction.GrantPermissions -> requestPermission(category)

                else -> handleAction(actionCode)
            }
        }

        override fun onMenuItemSelected(category: MenuDataCategory, menuItemInfo: BaseMenuItemInfo) {
            handleMenuItem(category, menuItemInfo)
        }

        override fun onShowAllSelected(category: MenuDataCategory) {
            showAll(category)
        }

        override fun onReloadDataSelected(category: MenuDataCategory) {
            viewModel.onReloadRequested(category)
        }
    }

    private fun showAll(category: MenuDataCategory) {
        logger.d("showAll ${category.name}")
        menuItemSelectHandler.showAll(category)
    }

    /**
     * Only AddSubscription opens a screen. Any other action code is logged as a warning and
     * ignored.
     */
    private fun handleAction(actionCode: ActionCode) {
        when (actionCode) {
            is ActionCode.Action.AddSubscription -> {
                PaymentsFacade.showSubscriptions(this, -1, null)
            }

            else -> {
                logger.w("Action not handled: ${actionCode.actionCode}")
            }
        }
    }

    /**
     * Contact items take a separate path through the view model and the contact sheet. For
     * example, tapping a contact in the contacts block calls onContactSelected and returns early,
     * while a payment card goes to menuItemSelectHandler.
     */
    private fun handleMenuItem(category: MenuDataCategory, menuItemInfo: BaseMenuItemInfo) {
        logger.d("handleMenuItem: ${menuItemInfo.caption}")

        if (menuItemInfo is MenuItemInfo<*>) {
            val itemData = menuItemInfo.itemData
            if (itemData is MenuItemData.ContactItemData) {
                onContactSelected(itemData)
                return
            }
        }

        menuItemSelectHandler.handleMenuItem(menuItemInfo)
    }

    /**
     * The search screen returns only a key string, and the matching MenuItemInfo is read from
     * ObjectStorage by that key. The entry is removed whenever the key exists, even when the
     * stored object is not a MenuItemInfo. In that case info is null and nothing happens.
     */
    private fun onSearchMenuItemSelected(globalId: String) {
        // the selected item is stored once and removed when taken
        val info = if (ObjectStorage.map.containsKey(globalId)) {
            val stored = ObjectStorage.map[globalId] as? MenuItemInfo<*>
            ObjectStorage.map.remove(globalId)
            stored
        } else {
            null
        }
        // An item without itemData or without a category cannot be routed and is dropped silently.
        val category = info?.itemData?.menuDataCategory
        if (info == null || category == null) {
            return
        }

        handleMenuItem(category, info)
    }

    private fun requestPermission(category: MenuDataCategory) {
        // Only CONTACTS leads to a system request. For any other category the field is cleared, so
        // a later contacts result cannot notify the wrong block.
        askPermissionFor = category

        when (category) {
            MenuDataCategory.CONTACTS -> {
                askPermissionFor = MenuDataCategory.CONTACTS
                requestContactsPermission()
            }

            else -> {
                askPermissionFor = null
            }
        }
    }

    private fun requestContactsPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.READ_CONTACTS),
            REQUEST_CODE_CONTACTS_PERMISSION,
        )
    }

    /**
     * Results with other request codes are ignored here after the base class has seen them.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode != REQUEST_CODE_CONTACTS_PERMISSION) {
            return
        }

        // Only the first result is checked, which matches the single READ_CONTACTS entry
        // requested. An empty array, seen when the request is interrupted, counts as denied.
        val canGetContacts = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

        // Copied to a local val so the null check smart-casts for the call below.
        val askPermissionFor = askPermissionFor
        if (canGetContacts && askPermissionFor!= null) {
            viewModel.onPermissionGranted(askPermissionFor)
        }
    }

    /**
     * Dispatches on the request code. Codes not listed are ignored, and the result code is only
     * looked at for payment and transfer screens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_UPDATE_PAYMENTS -> {
                // A successful payment or transfer moves the user to the main bank screen.
                if (resultCode == Activity.RESULT_OK) PrivateHome.showMyBank(this)
            }
            REQUEST_CODE_SELECT_CONTACT -> {
                // The extra keys must match the keys the returning activity writes. A missing
                // extra or null data leaves the screen unchanged.
                val phone = data?.getParcelableExtra<AddressBookContactItemPhone>(KEY_SELECTED_CONTACT)
                if (phone != null) onAddressBookContactSelected(phone)
            }
            REQUEST_CODE_MENU -> {
                val selectedMenuItem = data?.getStringExtra(EXTRA_SELECTED_ITEM)
                if (selectedMenuItem != null) onSearchMenuItemSelected(selectedMenuItem)
            }
        }
    }

    private fun onAddressBookContactSelected(contact: AddressBookContactItemPhone) {
        val phoneNumber = contact.serverPhoneValue
        logger.d("contact selected: ${contact.baseContactInfo.displayName} ${contact.displayPhoneValue}")

        // The server-form phone value is validated, and an invalid number only shows a toast
        // without opening the sheet.
        if (!PhoneNumberHelper.isPhoneNumberBodyValid(phoneNumber)) {
            toast(INVALID_PHONE_NUMBER_MESSAGE)
            return
        }

        // The address-book contact is wrapped in the same ContactItemData that menu contact items
        // use, so both sources share onContactSelected.
        val itemInfo = menuItemFactory.createContactMenuItemInfo(contact, 0)
        onContactSelected(itemInfo.itemData)
    }

    private fun onContactSelected(contactItemData: MenuItemData.ContactItemData) {
        // Any sheet already open is closed first, and the view model then decides the next
        // contactSheetState, which reopens the sheet through the observer.
        closeContactSheet()
        viewModel.onContactSelected(contactItemData)
    }

    // --------------------------------------------
    // contact action sheet
    // --------------------------------------------
    fun closeContactSheet() {
        // Dismissing also fires the dismiss listener set in showContactSheet, which tells the view
        // model the sheet closed. Nulling here keeps the references cleared even when no dialog
        // exists.
        contactSheetDialog?.dismiss()
        contactSheetDialog = null
        contactSheetViewBinding = null
    }

    private fun handleContactSheetState(state: ContactSheetState) {
        when (state) {
            is ContactSheetState.Hidden -> {
                // Hidden is applied only to a showing dialog, so a Hidden state after the user
                // already dismissed the sheet does nothing.
                if (contactSheetDialog?.isShowing == true) {
                    closeContactSheet()
                }
            }

            is ContactSheetState.Visible -> {
                showContactSheet(state)
            }
        }
    }

    /**
     * The existing binding and dialog are reused, so a second Visible state, such as one carrying
     * a finished contractor lookup, refreshes the open sheet in place instead of stacking another
     * dialog.
     */
    private fun showContactSheet(contactSheet: ContactSheetState.Visible) {
        val sheetViewBinding = contactSheetViewBinding ?: ContactSheetBinding.inflate(layoutInflater).also {
            contactSheetViewBinding = it
        }

        updateContactSheetView(sheetViewBinding, contactSheet)

        if (contactSheetDialog == null) {
            contactSheetDialog = MaterialDialog(context(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                customView(view = sheetViewBinding.root)
                // Swiping the sheet away goes through this listener, which clears both references
                // and reports the close. This keeps the view model's state in line with what is on
                // screen.
                setOnDismissListener {
                    contactSheetDialog = null
                    contactSheetViewBinding = null
                    viewModel.onContactSheetClosed()
                }

                show()
            }
        }
    }

    private fun updateContactSheetView(
        sheetViewBinding: ContactSheetBinding,
        sheetState: ContactSheetState.Visible,
    ) {
        with(sheetViewBinding) {
            val contactItemData = sheetState.contactItemData

            // Without an image the initials of the display name are shown. With an image, the
            // letters view is hidden and the image is loaded with a circle crop.
            if (contactItemData.imageUri == null) {
                val firstLetters = StringUtils.firstLetters(contactItemData.displayName)
                contactLetters.text = firstLetters
            } else {
                contactLetters.invisible()
                requestManager.load(contactItemData.imageUri).circleCrop().into(contactImage)
            }

            contactName.text = contactItemData.displayName
            contactPhone.text = contactItemData.displayValue

            isBankClientText.showIf { contactItemData.isBankClient }
            isBankClientMarker.showIf { contactItemData.isBankClient }

            // A contractor exists only when the lookup state is Success. Any other state leaves it
            // null, which selects the default caption below.
            val contractor = (sheetState.findContractorState as? FindContractorState.Success)?.contractor

            val iconLink = contractor?.logo
            // The logo is loaded only when the URL builder returns a non-null URL for the link,
            // which may itself be null.
            imageUrlBuilder.buildIconUrl(iconLink)?.let { iconUrl ->
                requestManager.load(iconUrl).into(contractorLogo)
            }

            // With a contractor named N, the caption becomes the pay caption, a line break and
            // then N. Without one, it is the two-line default caption.
            val caption = if (contractor == null) {
                ACTION_PAY_CONTRACTOR_DEF_CAPTION
            } else {
                "${ACTION_PAY_CONTRACTOR_CAPTION}\n${contractor.name}"
            }

            contractorCaption.text = caption

            sheetState.contactItem?.let { contact ->
                transferToContactPanel.onClick {
                    PaymentsFacade.transferByPhoneNumber(
                        this@PaymentsHomeFragment,
                        REQUEST_CODE_UPDATE_PAYMENTS,
                        null,
                        contact,
                        defaultSourceBlankId,
                    )
                }
            }

            // The payment screen is started before the sheet is closed, and closing also notifies
            // the view model through the dismiss listener.
            contractorPanel.onSingleClick {
                payContractor(contactItemData, sheetState.contactItem, sheetState.findContractorState)
                closeContactSheet()
            }

            transferToContactPanel.onSingleClick {
                transferToContact(sheetState.contactItem)
                closeContactSheet()
            }
        }
    }

    /**
     * The next screen receives only a string key. The payment data travels through ObjectStorage
     * under a fresh random UUID, which cannot collide with earlier entries.
     */
    fun payContractor(
        contactItemData: MenuItemData.ContactItemData,
        contactItem: AddressBookContactItemPhone?,
        findContractorState: FindContractorState,
    ) {
        val contractor = (findContractorState as? FindContractorState.Success)?.contractor
        // When the lookup did not succeed, payment falls back to the generic pay-any-mobile
        // contractor, so the panel always leads somewhere.
        val ctr = contractor ?: Contractor.PAY_ANY_MOBILE_CONTRACTOR

        // put contractor payment data into object storage

        val contractorPaymentKey = UUID.randomUUID().toString()

        val paymentData = ContractorPaymentData().also {
            it.contactItem = contactItem
            it.contractor = ctr

            // The first parameter marked as a phone is pre-filled with both the display form and
            // the server form of the contact's number. If no phone parameter exists, the values
            // are left as they are.
            val contractorNumberParamValue = it.paramValues
                .find { paramValue -> paramValue.contractorParameter.isPhone() }

            contractorNumberParamValue?.let { paramValue ->
                paramValue.displayValue = contactItemData.displayValue
                paramValue.serverValue = contactItemData.serverValue
            }

        }

        ObjectStorage.put(contractorPaymentKey, paymentData)

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
        // REQUEST_CODE_UPDATE_PAYMENTS routes a successful result back to onActivityResult, which
        // then opens the bank home.
        PaymentsFacade.contractorPayment(
            this,
            REQUEST_CODE_UPDATE_PAYMENTS,
            options.toBundle(),
            contractorId = ctr.id,
            paymentData = contractorPaymentKey,
            defaultSourceBlankId = defaultSourceBlankId,
        )
    }

    private fun transferToContact(contact: AddressBookContactItemPhone?) {
        // A sheet state without an address-book contact gives no transfer target, so the tap does
        // nothing beyond closing the sheet.
        if (contact == null) return

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
        PaymentsFacade.transferByPhoneNumber(this, REQUEST_CODE_UPDATE_PAYMENTS, options.toBundle(), contact, defaultSourceBlankId)
    }

    override fun onExit() {
        super.onExit()
    }

    override fun onGoBack(): Boolean {
        return false
    }

    /**
     * Null when the fragment has no arguments or when create was given null. The value is passed
     * on to every payment and transfer screen started here.
     */
    private val defaultSourceBlankId: String?
        get() = arguments?.getString(KEY_DEFAULT_SOURCE_BLANK_ID)

    companion object {
        // Request codes separate the results in onActivityResult and onRequestPermissionsResult,
        // so each must stay distinct from the others.
        private const val REQUEST_CODE_UPDATE_PAYMENTS = 60001
        private const val REQUEST_CODE_SELECT_CONTACT = 60002
        private const val REQUEST_CODE_MENU = 1000
        private const val REQUEST_CODE_CONTACTS_PERMISSION = 100

        // Visible caption and message strings shown in the UI.
        private const val CONTACTS_DATA_CAPTION = "Контакты"
        private const val TRANSFERS_DATA_CAPTION = "Переводы"
        private const val PAYMENTS_DATA_CAPTION = "Платежи"
        private const val PERSONAL_DATA_CAPTION = "Избранное"

        private const val INVALID_PHONE_NUMBER_MESSAGE = "Недопустимый номер телефона"
        private const val ACTION_PAY_CONTRACTOR_CAPTION = "Оплатить"
        private const val ACTION_PAY_CONTRACTOR_DEF_CAPTION = "Пополнить\nтелефон"
        private const val MENU_ITEM_VIEW = "MENU_ITEM_VIEW"
        private const val SEARCH_TITLE = "Платежи"
        private const val MY_BANK_TITLE_PAYMENTS = "Платежи"
        private val SEARCH_SCOPE = SearchScope.PAYMENTS_ALL

        // Intent extra keys for the selected contact and the search result. They must match what
        // the returning activities put into their result intents.
        private const val KEY_SELECTED_CONTACT = "contact"
        private const val EXTRA_SELECTED_ITEM = "appSearchSelectedItem"

        private const val KEY_DEFAULT_SOURCE_BLANK_ID = "defaultSourceBlankId"

        // The id is stored in the arguments bundle rather than in a field, so it is restored when
        // the system recreates the fragment.
        fun create(defaultSourceBlankId: String?): PaymentsHomeFragment {
            return PaymentsHomeFragment().apply {
                val args = Bundle()
                args.putString(KEY_DEFAULT_SOURCE_BLANK_ID, defaultSourceBlankId)
                arguments = args
            }
        }
    }
}
