/*
 * Builds a payments home screen: a row of contractor groups sized to the screen width, then six
 * collapsible blocks for templates, recent phone contacts, accruals, invoices, auto payments and
 * recurring operations. Each block is a DataBlockViewHelper that the presenters fill through this
 * fragment's view callbacks. Injection happens in onAttach, and the blocks are built in
 * onViewCreated before any presenter gets onViewCreate, so a callback made during attach finds its
 * block ready. Every screen opened from here uses REQUEST_UPDATE, and any RESULT_OK coming back
 * reloads five of the blocks. Payment data goes to the next screen as a random UUID key under
 * which the data is put in ObjectStorage.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.app.ActivityOptionsCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import java.util.UUID
import javax.inject.Inject
import ru.melsarel.brs2.commons.modules.IconsManager
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualsInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.ContractorAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.IAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrual
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrualInfo
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2View
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutoContractorPay
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup
import ru.melsarel.brs2.commons.modules.payments.invoices.Invoice
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.UiConstants
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.GisZkhFacade
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentData
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select.ContractorSelectActivity
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.accruals.AccrualItemV2ViewBuilder
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.accruals.ContractorAccrualsPresenter
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.accruals.ContractorAccrualsView
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.autopayments.AutoPaymentItemV2ViewBuilder
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.autopayments.AutopayListPresenter
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.autopayments.AutopayListView
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.contacts.UserContactsPresenter
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.contacts.UserContactsView
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.contractors.ContractorsMenuPresenter
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.contractors.ContractorsMenuView
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.datablock.DataBlockViewHelper
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.invoices.InvoiceItemV2ViewBuilder
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.invoices.InvoicesListView
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.invoices.InvoicesPresenter
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.recurringib.IBRecurringOperationItemViewBuilder
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.recurringib.IBRecurringOperationsPresenter
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.recurringib.IBRecurringOperationsView
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.templates.TemplatesListViewContract
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.templates.TemplatesPresenter
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.RecurringPaymentsFacade
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * The older payments home: contractor groups, then blocks of templates, recent contacts,
 * accruals, invoices, auto payments and recurring operations, each driven by its own presenter.
 */
class PaymentsFragment : BaseFragment(),
    ContractorsMenuView,
    TemplatesListViewContract,
    AutopayListView,
    InvoicesListView,
    IBRecurringOperationsView,
    UserContactsView,
    ContractorAccrualsView {

    @Inject
    lateinit var contractorsMenuPresenter: ContractorsMenuPresenter

    @Inject
    lateinit var templatesPresenter: TemplatesPresenter

    @Inject
    lateinit var autoPaymentsPresenter: AutopayListPresenter

    @Inject
    lateinit var invoicesPresenter: InvoicesPresenter

    @Inject
    lateinit var ibRecurringOperationsPresenter: IBRecurringOperationsPresenter

    @Inject
    lateinit var userContactsPresenter: UserContactsPresenter

    @Inject
    lateinit var appProperties: AppProperties

    @Inject
    lateinit var iconsManager: IconsManager

    @Inject
    lateinit var iconImageHelper: IconImageHelper

    /**
     * Not injected: it is taken from a separate accruals component in onAttach. Unlike the other
     * presenters, it gets no onResume or onPause from this fragment.
     */
    lateinit var accrualsPresenter: ContractorAccrualsPresenter

    /** Spinner of the template card whose delete request runs; hidden when the list reloads. */
    var activeTemplateProgressBar: View? = null

    /**
     * Read once, on first use, from the arguments written by create. It is null if the fragment
     * has no arguments or was created with a null id. It is passed on when a contractor, a contact
     * payment, a phone transfer or an invoice is opened.
     */
    val defaultSourceBlankId: String? by lazy { arguments?.getString(KEY_DEFAULT_SOURCE_BLANK_ID) }

    /**
     * All six blocks are assigned in onViewCreated. The presenter callbacks below write to them,
     * so they must not run before that point.
     */
    private lateinit var templatesBlock: DataBlockViewHelper<TemplateThrough>
    private lateinit var contactsBlock: DataBlockViewHelper<AddressBookContactItem>
    private lateinit var accrualsBlock: DataBlockViewHelper<IAccrualInfo>
    private lateinit var invoicesBlock: DataBlockViewHelper<Invoice>
    private lateinit var autopaymentsBlock: DataBlockViewHelper<AutoContractorPay>
    private lateinit var ibRecurringBlock: DataBlockViewHelper<IBRecurringOperation>

    /**
     * Counts how many contractor items of the dimen width fit across the screen, never fewer than
     * one. For example, 1080 px / 270 px gives 4, while 200 px / 270 px floors to 0 and is raised
     * to 1.
     */
    override val menuItemCount: Int
        get() = maxOf(1, screenWidth() / resources.getDimensionPixelSize(R.dimen.payments_menu_item_width))

    /**
     * Both injections run here, before any view exists, so all presenters are ready when
     * onViewCreated attaches them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        bankUserComponent.plusBankProductsActivityComponent().inject(this)
        accrualsPresenter = bankUserComponent.plusAccrualsComponent().contractorAccrualsPresenter()
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_old_payments, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The templates block reloads through its presenter and ignores the item index. Each card
        // is built by createTemplateView, and the empty action gets an empty label.
        templatesBlock = dataBlock(R.id.templatesBlock, "Шаблоны", "Нет шаблонов", "Не удалось загрузить шаблоны",
            { templatesPresenter.reload() }, { container, template, _ -> createTemplateView(container, template) },
            "", TemplatesEmptyAction)
        // A single reorder action is created per view and keeps the reorder button together with
        // this fragment.
        templatesBlock.reorderButton().let { button ->
            val reorderAction = TemplatesReorderAction(button, this)
            button.setOnClickListener { reorderAction(it) }
        }

        // Contacts have no presenter reload: both the reload action and the first load call
        // loadContacts. This block, like the accruals, invoices and auto payments blocks, uses
        // InvoicesEmptyAction as its empty action.
        contactsBlock = dataBlock(R.id.contactsBlock, "Контакты", "Нет недавних контактов", "Не удалось загрузить контакты",
            { loadContacts() }, { container, contact, _ -> createContactView(container, contact) },
            "", InvoicesEmptyAction)

        // Each accrual row gets its own AccrualSelectedCallback bound to that accrual. The row
        // index and the shared icon colours are passed to the builder.
        accrualsBlock = dataBlock(R.id.accrualsBlock, "Начисления", "Нет начислений", "Не удалось загрузить начисления",
            AccrualsReloadAction(this), { container, accrual, index ->
                AccrualItemV2ViewBuilder.createView(container, accrual, requestManager, iconImageHelper, index,
                    UiConstants.iconColors, AccrualSelectedCallback(this, accrual))
            }, "", InvoicesEmptyAction)

        // Invoice rows share one kind of callback that is not bound to the invoice; the builder
        // receives the row index and the icon colours.
        invoicesBlock = dataBlock(R.id.invoicesBlock, "Счета", "Нет выставленных счетов", "Не удалось загрузить счета",
            InvoicesReloadAction(this), { container, invoice, index ->
                InvoiceItemV2ViewBuilder.createView(container, invoice, requestManager, iconImageHelper, index,
                    UiConstants.iconColors, InvoiceSelectedCallback(this))
            }, "", InvoicesEmptyAction)

        autopaymentsBlock = dataBlock(R.id.autopaymentsBlock, "Автоплатежи", "Нет автоплатежей", "Не удалось загрузить автоплатежи",
            { autoPaymentsPresenter.reload() }, { container, pay, index ->
                AutoPaymentItemV2ViewBuilder.createView(container, requestManager, iconImageHelper, pay, index,
                    UiConstants.iconColors, AutoPaymentSelectedCallback(this))
            }, "", InvoicesEmptyAction)

        // Tapping an operation opens its detail screen with REQUEST_UPDATE, so a RESULT_OK from
        // there reloads this block in onActivityResult.
        ibRecurringBlock = dataBlock(R.id.ibRecurringBlock, "Регулярные платежи", "Нет регулярных платежей",
            "Не удалось загрузить регулярные платежи", IbRecurringReloadAction(this), { container, operation, _ ->
                IBRecurringOperationItemViewBuilder.createView(operation, container, appProperties, requestManager) {
                    RecurringPaymentsFacade.showIBDetail(this, REQUEST_UPDATE, null, it)
                }
            }, "", IbRecurringEmptyAction)

        // Presenters are attached only after all blocks exist, because their first callbacks write
        // straight into them.
        contractorsMenuPresenter.onViewCreate(this)
        templatesPresenter.onViewCreate(this)
        autoPaymentsPresenter.onViewCreate(this)
        invoicesPresenter.onViewCreate(this)
        ibRecurringOperationsPresenter.onViewCreate(this)
        userContactsPresenter.onViewCreate(this)
        accrualsPresenter.onViewCreate(this)
        // The contacts block is filled only by loadContacts. onActivityResult does not refresh it.
        loadContacts()
    }

    /**
     * Looks up the container with requireView, so it works only once the view exists, as it does
     * in onViewCreated. Every block starts visible and collapsible, and a collapse change is only
     * logged.
     */
    private fun <T> dataBlock(
        containerId: Int,
        title: String,
        emptyMessage: String,
        errorMessage: String,
        reloadAction: () -> Unit,
        createItemView: (ViewGroup, T, Int) -> View,
        emptyActionLabel: String,
        emptyAction: () -> Unit
    ) = DataBlockViewHelper(
        requireView().findViewById(containerId), title, emptyMessage, errorMessage,
        isCollapseEnabled = true,
        isVisible = true,
        reloadAction = reloadAction,
        createItemView = createItemView,
        emptyActionLabel = emptyActionLabel,
        emptyAction = emptyAction,
        onCollapseStateChanged = { expanded -> Timber.d("data block $title expanded: $expanded") }
    )

    /**
     * The six presenters are resumed after super. accrualsPresenter is not resumed here.
     */
    override fun onResume() {
        super.onResume()
        contractorsMenuPresenter.onResume()
        templatesPresenter.onResume()
        autoPaymentsPresenter.onResume()
        invoicesPresenter.onResume()
        ibRecurringOperationsPresenter.onResume()
        userContactsPresenter.onResume()
    }

    /**
     * The presenters are paused before super.onPause, which is the reverse of the order used in
     * onResume.
     */
    override fun onPause() {
        contractorsMenuPresenter.onPause()
        templatesPresenter.onPause()
        autoPaymentsPresenter.onPause()
        invoicesPresenter.onPause()
        ibRecurringOperationsPresenter.onPause()
        userContactsPresenter.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // With no activity attached, the view is treated as finishing. The recurring operations
        // presenter takes no flag.
        val isFinishing = activity?.isFinishing ?: true
        contractorsMenuPresenter.onViewDestroy(isFinishing)
        templatesPresenter.onViewDestroy(isFinishing)
        autoPaymentsPresenter.onViewDestroy(isFinishing)
        invoicesPresenter.onViewDestroy(isFinishing)
        ibRecurringOperationsPresenter.onViewDestroy()
        userContactsPresenter.onViewDestroy(isFinishing)
        accrualsPresenter.onViewDestroy(isFinishing)
        super.onDestroyView()
    }

    /**
     * The request code is not checked, since every launch from here uses REQUEST_UPDATE. Contacts
     * and the contractors menu are not reloaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A finished payment or a reordered template list changes what the blocks show.
        if (resultCode == Activity.RESULT_OK) {
            templatesPresenter.reload()
            invoicesPresenter.reload()
            autoPaymentsPresenter.reload()
            ibRecurringOperationsPresenter.reload()
            accrualsPresenter.reload()
        }
    }

    /**
     * A fresh scene transition bundle with no shared elements, built for each navigation.
     */
    private fun options(): Bundle? =
        ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()

    // region contractors menu

    override fun showContractorsProgress() {
        // Hides a previous error before the spinner shows, so a retry never displays both.
        gone(requireView().findViewById(R.id.contractorsErrorText))
        show(requireView().findViewById<View>(R.id.contractorsProgress))
    }

    /**
     * The throwable is not displayed. Tapping the error text calls reload on the contractors
     * presenter.
     */
    override fun showContractorsError(error: Throwable) {
        gone(requireView().findViewById(R.id.contractorsProgress))
        requireView().findViewById<TextView>(R.id.contractorsErrorText).apply {
            text = "Не удалось загрузить список получателей"
            setOnClickListener { contractorsMenuPresenter.reload() }
            show()
        }
    }

    /**
     * The panel is cleared first, so repeated deliveries replace the items instead of adding to
     * them. Each item has width 0 and weight 1, so the items share the width equally; four groups
     * each get a quarter.
     */
    override fun showContractorsMenuItems(items: List<ContractorsGroup>) {
        gone(requireView().findViewById(R.id.contractorsProgress), requireView().findViewById(R.id.contractorsErrorText))
        val panel = requireView().findViewById<LinearLayout>(R.id.contractorsPanel)
        panel.removeAllViews()
        items.forEach { group ->
            val itemView = layoutInflater.inflate(R.layout.item_contractor_select, panel, false)
            itemView.findViewById<TextView>(R.id.title).text = group.shortName
            iconImageHelper.showIcon(requestManager, itemView.findViewById(R.id.iconPanel),
                IconImageHelper.Params(legacyServerIconName = group.icon))
            // The callback keeps the group and the panel, so a tap can reach the group that was
            // drawn here.
            val callback = ContractorsGroupClickCallback(group, this, panel)
            itemView.setOnClickListener { callback(it) }
            panel.addView(itemView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * Opens contractor selection for the group's id, with the transition options and the default
     * source blank id.
     */
    fun onContractorsMenuShowGroupSelected(group: ContractorsGroup) {
        PaymentsFacade.selectContractor(this, REQUEST_UPDATE, options(), group.id, defaultSourceBlankId)
    }

    // endregion

    // region templates

    private fun createTemplateView(container: ViewGroup, template: TemplateThrough): View {
        // The icon is resolved from the template's new icon id or from its legacy logo name and
        // background colour. The menu button gets a listener holding the card and the template.
        val card = layoutInflater.inflate(R.layout.item_old_payments_template, container, false)
        card.findViewById<TextView>(R.id.title).text = template.title
        iconImageHelper.showIcon(requestManager, card.findViewById(R.id.iconPanel),
            IconImageHelper.Params(newIconId = template.iconId, legacyServerIconName = template.logo,
                legacyBackgroundColor = template.iconBgColor))
        val menuButton = card.findViewById<ImageView>(R.id.menuButton)
        menuButton.setOnClickListener(TemplateDeleteClickListener(menuButton, this, card, template))
        card.setOnClickListener { templatesPresenter.onTemplateSelected(template) }
        return card
    }

    override fun showTemplatesProgress() {
        templatesBlock.showProgress()
    }

    /**
     * The spinner of the template whose delete request ran is hidden. The field is then cleared,
     * so a later reload does not touch a card that has been replaced.
     */
    override fun showTemplates2(templates: List<TemplateThrough>) {
        activeTemplateProgressBar?.gone()
        activeTemplateProgressBar = null
        templatesBlock.showData(templates)
    }

    override fun showTemplatesError(throwable: Throwable) {
        Timber.e(throwable)
        templatesBlock.showError()
    }

    /**
     * Shown as a dialog, separately from the block's own error state.
     */
    override fun showLoadTemplateErrorMessage(message: String) {
        showMessageDialog(message)
    }

    /**
     * Only a new random key crosses to the next screen; the payment data waits in ObjectStorage
     * under that key.
     */
    override fun repeatOperation(data: BasePaymentData) {
        val objectId = UUID.randomUUID().toString()
        ObjectStorage.put(objectId, data)
        PaymentsFacade.repeatOperation(this, REQUEST_UPDATE, options(), objectId)
    }

    /**
     * The template object itself is handed to the facade, with no storage key.
     */
    override fun payByTemplate(template: TemplateThrough) {
        PaymentsFacade.template2Payment(this, REQUEST_UPDATE, options(), template)
    }

    // endregion

    // region contacts

    private fun loadContacts() {
        // The spinner shows first. The list is fetched on the io scheduler and delivered on the
        // main thread, and a failure is logged before the block switches to its error state.
        contactsBlock.showProgress()
        compositeSubscription.add(
            userContactsPresenter.getLruContactList(AddressBookContactsType.PHONE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ contactsBlock.showData(it) }, {
                    Timber.e(it)
                    contactsBlock.showError()
                })
        )
    }

    private fun createContactView(container: ViewGroup, contact: AddressBookContactItem): View {
        val itemView = layoutInflater.inflate(R.layout.item_contractor_select, container, false)
        // Two lines: the contact's name, then its display value.
        itemView.findViewById<TextView>(R.id.title).text = "${contact.itemName}\n${contact.itemDisplayValue}"
        val callback = ContactSelectedCallback(contact, this)
        // The click argument is ignored; the callback always receives the contact it was built
        // for.
        itemView.setOnClickListener { callback(contact) }
        return itemView
    }

    override fun showContactContractorLoading() {
        // Shown while the mobile operator for a chosen contact is looked up.
        showToast("Поиск оператора…")
    }

    /**
     * Offers two actions. The listener receives the same list so it can match the chosen text. A
     * null contractor is replaced by PAY_ANY_MOBILE_CONTRACTOR, so the listener always gets a
     * contractor.
     */
    override fun showPaymentOptions(contactItem: AddressBookContactItem, contractor: Contractor?) {
        val actions = listOf("Оплатить связь", "Перевести по номеру телефона")
        val dialog = MaterialDialog(requireContext())
        dialog.title(text = contactItem.itemName)
        dialog.listItems(items = actions, selection = PaymentOptionSelectedListener(
            dialog, this, actions, contactItem, contractor ?: Contractor.PAY_ANY_MOBILE_CONTRACTOR
        ))
        dialog.show()
    }

    /**
     * Puts the phone into the first parameter whose contractorParameter is a phone, both as the
     * display value and as the server value. If there is no such parameter, the data is stored
     * unchanged. The data goes into ObjectStorage under a random key, and only the key and the
     * contractor id go to the facade.
     */
    fun payContractor(contactItem: AddressBookContactItemPhone, contractor: Contractor) {
        val key = UUID.randomUUID().toString()
        val paymentData = ContractorPaymentData().also {
            it.contactItem = contactItem
            it.contractor = contractor
            it.paramValues.find { paramValue -> paramValue.contractorParameter.isPhone() }?.let { paramValue ->
                paramValue.displayValue = contactItem.itemDisplayValue
                paramValue.serverValue = contactItem.serverPhoneValue
            }
        }
        ObjectStorage.put(key, paymentData)
        PaymentsFacade.contractorPayment(this, REQUEST_UPDATE, options(), contractor.id, key,
            defaultSourceBlankId = defaultSourceBlankId)
    }

    /**
     * A contact that is not an AddressBookContactItemPhone is passed on as null.
     */
    fun transferToContact(contactItem: AddressBookContactItem) {
        PaymentsFacade.transferByPhoneNumber(this, REQUEST_UPDATE, options(),
            contactItem as? AddressBookContactItemPhone, defaultSourceBlankId)
    }

    // endregion

    // region accruals

    override fun accrualsShowProgress() {
        accrualsBlock.showProgress()
    }

    override fun accrualsShowData(accrualsInfo: AccrualsInfo) {
        // The list runs in a fixed order: state service accruals first, then contractor accruals,
        // then GIS ZKH accruals. With 1, 2 and 0 items, the block shows 3 rows, the state service
        // one first.
        accrualsBlock.showData(accrualsInfo.stateServiceAccruals + accrualsInfo.contractorAccruals + accrualsInfo.gisZkhAccruals)
    }

    override fun accrualsShowError() {
        accrualsBlock.showError()
    }

    override fun accrualsSetVisible(visible: Boolean) {
        // Hides or shows the whole block, not just its contents.
        if (visible) accrualsBlock.showDataBlock() else accrualsBlock.hideDataBlock()
    }

    fun onAccrualSelected(accrual: IAccrualInfo) {
        // A when statement with no else, so an IAccrualInfo of any other type does nothing.
        when (accrual) {
            is StateServiceAccrualInfo -> {
                // The "no subscriptions" and "no accruals" entries lead to the accruals search.
                val stateServiceAccrual = accrual.accrual
                // Only a real StateServiceAccrual is paid directly; any other inner value leads to
                // the search screen.
                if (stateServiceAccrual is StateServiceAccrual) {
                    PaymentsFacade.payStateServiceAccrual(this, REQUEST_UPDATE, options(), accrual = stateServiceAccrual)
                } else {
                    PaymentsFacade.showAccrualsSearch(this, REQUEST_UPDATE, options())
                }
            }
            is ContractorAccrualInfo ->
                PaymentsFacade.payContractorAccrual(this, REQUEST_UPDATE, options(), accrual)
            is GisZkhAccrualInfo ->
                GisZkhFacade.payAccrual(this, REQUEST_UPDATE, options(), accrual)
        }
    }

    // endregion

    // region invoices

    override fun showInvoicesProgress() {
        invoicesBlock.showProgress()
    }

    override fun showInvoices(invoices: List<Invoice>) {
        invoicesBlock.showData(invoices)
    }

    override fun showInvoicesError(throwable: Throwable) {
        Timber.e(throwable)
        invoicesBlock.showError()
    }

    fun onInvoiceSelected(invoice: Invoice, view: View, @ColorInt color: Int) {
        // The tapped row becomes the shared element, matched by its transition name, or by an
        // empty name if it has none. Its colour is passed on as the tint.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), view, view.transitionName ?: "")
        PaymentsFacade.invoicePayment(this, REQUEST_UPDATE, options.toBundle(), invoice.invoiceID,
            tintColor = color, defaultSourceBlankId = defaultSourceBlankId)
    }

    // endregion

    // region auto payments

    override fun showAutopayProgress() {
        autopaymentsBlock.showProgress()
    }

    override fun showAutopayments(items: List<AutoContractorPay>) {
        autopaymentsBlock.showData(items)
    }

    override fun showAutopayError(error: Throwable) {
        Timber.e(error)
        autopaymentsBlock.showError()
    }

    fun onAutoPaymentSelected(pay: AutoContractorPay) {
        // Auto payments without an id are ignored.
        val id = pay.getId() ?: return
        PaymentsFacade.showAutoPayment(this, REQUEST_UPDATE, options(), id)
    }

    // endregion

    // region recurring operations

    override fun showIbRecurringOperationsProgress() {
        // The block is shown first because hideIbRecurringOperations may have hidden it earlier.
        ibRecurringBlock.showDataBlock()
        ibRecurringBlock.showProgress()
    }

    override fun showIbRecurringOperations(operations: List<IBRecurringOperation>) {
        // Shown again here too, so data arriving after a hide is still visible.
        ibRecurringBlock.showDataBlock()
        ibRecurringBlock.showData(operations)
    }

    override fun showIbRecurringOperationsError(throwable: Throwable) {
        Timber.e(throwable)
        ibRecurringBlock.showError()
    }

    override fun hideIbRecurringOperations() {
        ibRecurringBlock.hideDataBlock()
    }

    /**
     * Passed on only when the host is a BaseActivity; with any other host, nothing happens.
     */
    override fun exitSuccess(intent: Intent?) {
        (activity as? BaseActivity)?.exitSuccess(intent)
    }

    override fun exitCanceled() {
        (activity as? BaseActivity)?.exitCanceled()
    }

    // endregion

    companion object {
        /**
         * One request code for every screen started here, which is why onActivityResult does not
         * tell them apart.
         */
        private const val REQUEST_UPDATE = 100
        private const val KEY_DEFAULT_SOURCE_BLANK_ID = "defaultSourceBlankId"

        /**
         * The id is kept in the arguments Bundle, which the framework restores when it recreates
         * the fragment, so defaultSourceBlankId is still there after recreation.
         */
        fun create(defaultSourceBlankId: String?): PaymentsFragment = PaymentsFragment().apply {
            arguments = Bundle().apply { putString(KEY_DEFAULT_SOURCE_BLANK_ID, defaultSourceBlankId) }
        }
    }
}
