/*
 * Builds the services page of a card's detail screen as a column of action and switch rows, and
 * lets an injected presenter fill them in. onCreateView builds the rows from the host's selected
 * product and permissions, with many of them starting gone or showing progress. The first
 * onSelected injects the presenter and applies card-type visibility rules. Every later selection
 * resumes the presenter, which answers through the CardServicesView overrides. Switches are always
 * reset with their listener detached, so code-driven changes never re-enter a handler. User
 * actions open other screens for result under the companion's request codes, and onActivityResult
 * routes each code to a reload, an exit or a switch reset.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import org.jetbrains.anko.dip
import org.jetbrains.anko.onCheckedChange
import org.jetbrains.anko.textView
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Card
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.FavoriteCardState
import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSService
import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSServiceInfo
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.OnOffState
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join.QPSState
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.PageFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin.CardPinChangeActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.ui.ReceiptsStatusActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemView
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.isViewVisible
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.visaalias.VisaAliasFacade
import timber.log.Timber

class CardServicesFragment : BaseFragment(), PageFragment, CardServicesView {

    /**
     * The lateinit views are assigned inside initView only when the host has a selected product.
     * Touching one otherwise throws UninitializedPropertyAccessException, which is why some
     * callers catch it.
     */
    private lateinit var insuranceView: View
    private lateinit var paymentSystemsDivider: View
    private lateinit var operationsDivider: View
    /**
     * The nullable rows exist only when their permission or product check in initView passes.
     * Every later use goes through ?. and does nothing when the row was never added.
     */
    private var payItemView: ItemView? = null
    private var blockCardItemView: ItemView? = null
    private var addMoneyItemView: ItemView? = null
    private var addMoneyFromAnotherBankItemView: ItemView? = null
    /**
     * Always created, but it starts gone behind a progress bar. Only showLimit brings it back, and
     * only when a limit matches this card's hash.
     */
    private lateinit var limitActionView: ItemView
    private lateinit var cardPinItemView: ItemView
    private var favouriteCardItemView: ItemView? = null
    private var qpsMenuItem: ItemView? = null
    private var creditVacationView: ItemView? = null
    private var visaItemView: ItemView? = null
    private lateinit var insuranceDivider: View
    private lateinit var insuranceListView: LinearLayout
    internal lateinit var infoMailView: ItemView
    /**
     * Internal so that SmsServiceDialogDismissListener, declared outside the class, can reach its
     * toggle.
     */
    internal lateinit var smsServiceView: ItemView
    private lateinit var infoDivider: View

    /**
     * Set in onAttach. The page reads the selected product, its permissions and every navigation
     * action through the host each time rather than caching them.
     */
    lateinit var detailActivity: BankProductsDetailFragmentHost
    /**
     * Not built here: the inject call in onSelected fills it on the first qualifying selection.
     * Until then it is uninitialized, which onDeselected, onDestroyView and onActivityResult each
     * guard against.
     */
    lateinit var presenter: CardServicesPresenter

    /**
     * Becomes true once the one-time setup in onSelected has run; later selections only call
     * presenter.onResume.
     */
    private var wasInitialized: Boolean = false
    /**
     * Copied from the product in initView. It keeps the block and alerts rows away from technical
     * cards and hides the alerts row on a load error.
     */
    private var isTechnicalCard: Boolean = false
    /**
     * Pixel size of 24dp, computed lazily on first use so that context() is read only after
     * attachment. Every row icon on this page uses it as both width and height.
     */
    private val dip24 by lazy { context().dip(24) } // 24dp
    /**
     * Guards onSelected against repeated calls; only onDeselected clears it.
     */
    var isFragmentSelected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the hosting activity does not implement
        // BankProductsDetailFragmentHost. initView in onCreateView relies on this field already
        // being set.
        detailActivity = activity as BankProductsDetailFragmentHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragm_bankproducts_card_services, container, false)
        // initView appends its rows into view_container, so that id must exist in the layout; the
        // cast fails if findViewById finds nothing.
        val viewContainer = root.findViewById<View>(R.id.view_container) as ViewGroup
        initView(inflater, viewContainer)
        return root
    }

    /**
     * Returns at once while the host reports a resume error or while this page is already
     * selected. On the first selection that has both a product and a user component, it injects
     * the presenter, gives it the view, product and permissions, and applies the card-type rules.
     * Each such selection then ends with presenter.onResume.
     */
    override fun onSelected() {
        Timber.v("${instanceName}: --ON SELECTED")
        if (detailActivity.hasResumeError()) return
        if (isFragmentSelected) return
        // The flag is set before the checks below. An early return for a missing user component
        // therefore leaves it on, and later selections are ignored until onDeselected clears it.
        isFragmentSelected = true
        getSelectedBankProduct()?.let { selectedBankProduct ->
            val bankUserComponent = activity?.brsMobileApplication()?.bankUserComponent ?: run {
                Timber.d("... aBankUserComponent is null, exit")
                return
            }
            // инициализация презентера и имеющихся вью
            if (!wasInitialized) {
                // This inject call is what fills the lateinit presenter; nothing before this line
                // may touch it.
                bankUserComponent.plusBankProductsActivityComponent().inject(this)
                presenter.onViewCreate(this, selectedBankProduct, selectedBankProductPermissions)
                // Only an explicit false takes this branch. A null isCreditCard skips it, but
                // addLimitActionView has already made the row gone.
                if (selectedBankProduct.isCreditCard == false) {
                    hideCreditCardLimit()
                }
                // The pay row stays only when isMainCard() and isRurCard() both hold, and the
                // alerts row only for main, non-technical cards. The prepaid check below can still
                // hide both.
                payItemView?.showIf(selectedBankProduct.isMainCard() && selectedBankProduct.isRurCard())
                smsServiceView.showIf(selectedBankProduct.isMainCard() && !isTechnicalCard)

                if (selectedBankProduct.isPrepaidCard()) {
                    // для предоплаченных карт скрыть пополнение, платёж, лимит и оповещения
                    addMoneyItemView?.gone()
                    payItemView?.gone()
                    hideCreditCardLimit()
                    infoMailView.gone()
                    smsServiceView.gone()
                }
                // The dividers are recomputed after all the visibility changes above, so each one
                // reflects the final state of the rows it separates.
                updatePaymentSystemsDivider()
                updateInfoDivider()
                updateOperationsDivider()
                wasInitialized =  true
            }
            // Runs on every qualifying selection, including the first, after setup.
            presenter.onResume()
        }
    }

    override fun onDeselected() {
        isFragmentSelected = false
        Timber.v("${instanceName}: --ON DESELECTED")
        // presenter is missing if the page was deselected before it was ever set up. The catch
        // turns that case into a no-op.
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
            // do nothing
        }
    }

    override fun onDestroyView() {
        try {
            // Same guard as onDeselected: a view destroyed before injection has no presenter to
            // notify.
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
            // do nothing
        }
        super.onDestroyView()
    }

    /**
     * Builds every row once from the host's selected product and permissions. With no selected
     * product, nothing is added and the lateinit views stay unset. Rows whose data arrives later
     * start gone or with a progress bar, and the presenter callbacks reveal them.
     */
    private fun initView(inflater: LayoutInflater, container: ViewGroup) {
        detailActivity.selectedBankProduct()?.let {
            val status = it.status
            isTechnicalCard = it.isTechnicalCard
            val listHelper = ItemViewListHelper(inflater, container, R.layout.item_detail_image_title_next_enum_value)

            // Инициализация пунктов меню

            // Льготный период
            if (it.isCreditCard == true) {
                // Created only when isCreditCard is true, and made gone at once. showData shows it
                // when getCreditVacations() reports canBeRequested().
                creditVacationView = listHelper.addView(
                        DetailItem(
                                title = "Льготный период по закону",
                                leftImageParams = ImageParams(R.drawable.ic_details_150, height = dip24, width = dip24, alpha = DETAILITEM_ICON_ALPHA),
                                action = { takeCreditVacation() }
                        )
                )
                creditVacationView?.gone()
            }

            // Пополнение счета
            addMoneyItemView(listHelper)

            // Technical cards get neither the other-bank top-up nor the SBP top-up row.
            if (!isTechnicalCard) {
                // Пополнить с карты другого банка
                if (PaymentsFacade.isAnotherBankOperationsSupported()) {
                    addMoneyFromAnotherBankItemView(listHelper)
                }

                // Перевод через СБП
                if (it.isQPSRegisterAvailable && AppBuildConfig.FEATURE_MP2881_TRANSFER_ME2ME.isActive) {
                    // This row's view is not kept, so no later code changes its visibility and
                    // updateOperationsDivider does not count it.
                    listHelper.addView(
                            DetailItem(
                                    title = "Пополнить через СБП",
                                    leftImageParams = ImageParams(R.drawable.ps_table_57, height = dip24, width = dip24),
                                    action = { detailActivity.transfer(null, detailActivity.selectedBankProduct(), false, false, true) }
                            )
                    )
                }
            }

            // Перечислить с карты
            addPayItemView(listHelper)

            // Перевыпустить карту
            if (it.isCardReissueAvailable == true) {
                addReissueCardItemView(listHelper, it)
            }

            // Заблокировать карту
            addBlockCardItemView(listHelper)

            // Скрыть блокировку для технических карт
            if (isTechnicalCard) {
                blockCardItemView?.gone()
            }

            // Увеличить кредитный лимит
            addLimitActionView(listHelper)

            // Сформировать Пин-код
            addCardPinItemView(listHelper)

            // Дивайдер
            operationsDivider = listHelper.addDividerView(bottomDp = 16)

            val favoriteCardState = it.favoriteCardState
            // Permission checks take the product status. The favourite-card row needs both a state
            // other than NONE and this permission.
            val setFavCardAvailable = selectedBankProductPermissions.isSetFavCardAvailable(status)

            // Любимая карта
            if (favoriteCardState != FavoriteCardState.NONE && setFavCardAvailable) {
                addFavoriteCardItemView(listHelper, favoriteCardState)
            }

            val sbpAvailable = selectedBankProductPermissions.isSbpAvailable(status)
            // СБП
            if (it.isQPSRegisterAvailable && sbpAvailable) {
                // Added and then made gone; showQPSMenuItem reveals it once the presenter delivers
                // a QPSState.
                addQPSMenuItem(listHelper)
                qpsMenuItem?.gone()
            }

            if (selectedBankProductPermissions.isVisaAvailable(status)) {
                // Added and then made gone; showVisaMenuItem shows it for any alias state except
                // UNKNOWN.
                addVisaTransferMenuItem(listHelper)
                visaItemView?.gone()
            }

            // Дивайдер
            paymentSystemsDivider = listHelper.addDividerView(bottomDp = 16)
            // Starts gone; only updatePaymentSystemsDivider in onSelected can show it.
            paymentSystemsDivider.gone()

            // Инфо M@il
            addInfoMailView(listHelper)

            // Информирование об операциях
            addSmsServiceView(listHelper)

            // Скрыть оповещения для технических карт
            if (isTechnicalCard) {
                smsServiceView.gone()
            }

            // Дивайдер
            infoDivider = listHelper.addDividerView(bottomDp = 16)

            // Страхование
            insuranceView = listHelper.inflater.inflate(R.layout.item_detail_insurance, container, false)
            // The insurance block is inflated as a plain view holding an inner LinearLayout.
            // showInsuranceData fills that list and shows or hides the block and its divider.
            insuranceView.gone()
            insuranceListView = insuranceView.findViewById<View>(R.id.list) as LinearLayout
            listHelper.addPlainView(insuranceView)
            insuranceDivider = listHelper.addDividerView()
            insuranceDivider.gone()
        }
    }

    /**
     * Added gone with a first action that passes only idBlank. showChangePinMenuItem later shows
     * it and replaces the action with one that also passes the payment system.
     */
    private fun addCardPinItemView(listHelper: ItemViewListHelper) {
        cardPinItemView = listHelper.addView(DetailItem(title = "Сформировать ПИН-код",
                leftImageParams = ImageParams(R.drawable.ic_cards_pin_change_line_24dp, ContextCompat.getColor(requireContext(), R.color.color_brs_light_blue), height = dip24, width = dip24, alpha = DETAILITEM_ICON_ALPHA),
                action = {
                    val intent = Intent(context(), CardPinChangeActivity::class.java)
                    intent.putExtra("idBlank", detailActivity.selectedBankProduct()?.idBlank)
                    startActivityForResult(intent, REQUEST_CARD_PIN_CHANGE)
                }),
                bottomMarginDp = 16)
        cardPinItemView.gone()
    }

    /**
     * This row has no action and no icon alpha; showVisaMenuItem sets up its switch.
     */
    private fun addVisaTransferMenuItem(listHelper: ItemViewListHelper) {
        visaItemView = listHelper.addView(DetailItem(title = "Переводы по номеру телефона",
                value = "от клиентов других банков РФ",
                leftImageParams = ImageParams(R.drawable.ic_visa_logo_24, width = dip24, height = dip24)),
                bottomMarginDp = 16)
    }

    private fun addMoneyItemView(listHelper: ItemViewListHelper) {
        // The permission decides whether the row exists at all. When it is absent, the later
        // showIf and gone calls on addMoneyItemView are skipped through ?..
        if (selectedBankProductPermissions.isTransferToSelfAsTargetAvailable) {
            addMoneyItemView = listHelper.addView(DetailItem(title = "Пополнить со счёта в Банке",
                    leftImageParams = ImageParams(R.drawable.ic_detail_item_add_money, height = dip24, width = dip24, alpha = DETAILITEM_ICON_ALPHA),
                    action = {
                        onAddMoneyRequested(fromAnotherBank = false)
                    }))
        }
    }

    private fun addMoneyFromAnotherBankItemView(listHelper: ItemViewListHelper) {
        if (selectedBankProductPermissions.isTransferFromAnotherCardBankAvailable) {
            addMoneyFromAnotherBankItemView = listHelper.addView(DetailItem(title = "Пополнить с карты другого банка",
                    leftImageParams = ImageParams(R.drawable.ic_detail_item_add_money, height = dip24, width = dip24, alpha = DETAILITEM_ICON_ALPHA),
                    action = {
                        onAddMoneyRequested(fromAnotherBank = true)
                    }))
        }
    }

    private fun addPayItemView(listHelper: ItemViewListHelper) {
        // Added when either contractor payments or self transfers from this card are permitted.
        if (selectedBankProductPermissions.let { it.isContractorPaymentAvailable || it.isTransferToSelfAsSourceAvailable }) {
            payItemView = listHelper.addView(
                    DetailItem(
                            title = "Платёж или перевод",
                            leftImageParams = ImageParams(R.drawable.ic_detail_item_pay, height = dip24, width = dip24, alpha = DETAILITEM_ICON_ALPHA),
                            action = { onPayRequested() }
                    )
            )
        }
    }

    private fun addFavoriteCardItemView(listHelper: ItemViewListHelper, actualValue: FavoriteCardState) {
        favouriteCardItemView = listHelper
                .addView(DetailItem(title = "Переводы по номеру телефона и e-mail",
                        value = "от клиентов Эталон Финанс",
                        leftImageParams = ImageParams(R.drawable.ic_superscript_100, height = dip24, width = dip24, alpha = DETAILITEM_ICON_ALPHA)),
                        0, 16)
                .apply {
                    // The switch starts checked only for ACTIVE; any other state that got this far
                    // starts unchecked.
                    toggle(visible = true, checked = (actualValue == FavoriteCardState.ACTIVE), listener = favoriteCardSwitchListener)
                }
    }

    /**
     * Reached only when isCardReissueAvailable is true. The row is also added only when the
     * product has a non-null status that passes isReissueAvailable, and its action reissues the
     * bankProductInfo passed in.
     */
    private fun addReissueCardItemView(listHelper: ItemViewListHelper, bankProductInfo: BankProductInfo) {
        getSelectedBankProduct()?.let {
            val status = it.status
            if (status != null && selectedBankProductPermissions.isReissueAvailable(status)) {
                blockCardItemView = listHelper.addView(
                        DetailItem(
                                title = "Перевыпустить карту",
                                leftImageParams = ImageParams(R.drawable.ic_details_180, height = dip24, width = dip24, alpha = DETAILITEM_ICON_ALPHA),
                                action = {
                                    doReissueCard(bankProductInfo)
                                }
                        )
                )
            }
        }
    }

    private fun addBlockCardItemView(listHelper: ItemViewListHelper) {
        // Added only when isBlockAvailable; initView then hides it for technical cards.
        if (selectedBankProductPermissions.isBlockAvailable) {
            blockCardItemView = listHelper.addView(
                    DetailItem(
                            title = "Заблокировать карту",
                            leftImageParams = ImageParams(
                                    R.drawable.ic_lock_24dp,
                                    ContextCompat.getColor(requireContext(), R.color.color_brs_red),
                                    height = dip24,
                                    width = dip24,
                                    alpha = DETAILITEM_ICON_ALPHA
                            ),
                            action = {
                                doBlock()
                            }
                    )
            )
        }
    }

    private fun addLimitActionView(listHelper: ItemViewListHelper) {
        limitActionView = listHelper.addView(DetailItem(title = "Увеличить лимит",
                leftImageParams = ImageParams(R.drawable.ic_arrow_increase_24dp, height = dip24, width = dip24, alpha = DETAILITEM_ICON_ALPHA)))
        // Shown with a progress bar and then made gone at once, so it stays out of sight until
        // showOrHideLimit finds a matching limit.
        limitActionView.showProgressBar()
        hideCreditCardLimit()
    }

    private fun addInfoMailView(listHelper: ItemViewListHelper) {
        infoMailView = listHelper.addView(DetailItem(title = "Инфо m@il",
                value = "Данные загружаются...",
                leftImageParams = ImageParams(R.drawable.ic_info_mail_24dp, ContextCompat.getColor(requireContext(), R.color.color_brs_light_blue), height = dip24, width = dip24, alpha = DETAILITEM_ICON_ALPHA)),
                bottomMarginDp = 16
        )
        // Starts with a loading value and a progress bar; showInfoMailData or showInfoMailError
        // replaces both.
        infoMailView.showProgressBar()
    }

    private fun addSmsServiceView(listHelper: ItemViewListHelper) {
        smsServiceView = listHelper.addView(DetailItem(title = "Оповещения об операциях",
                value = "Данные загружаются...",
                leftImageParams = ImageParams(R.drawable.ic_sms_details_24, ContextCompat.getColor(requireContext(), R.color.color_brs_light_blue), height = dip24, width = dip24, alpha = DETAILITEM_ICON_ALPHA)),
                bottomMarginDp = 16
        )
        // Starts loading. showSmsServiceData, showSmsServiceError or hideSmsService later settles
        // it.
        smsServiceView.showProgressBar()
    }

    private fun updateOperationsDivider() {
        try {
            // Shows the divider under the operations group when any of those rows is visible. The
            // catch logs rather than crashes when a lateinit row behind it was never assigned.
            operationsDivider.showIf(addMoneyItemView.isViewVisible() || addMoneyFromAnotherBankItemView.isViewVisible() || payItemView.isViewVisible() || blockCardItemView.isViewVisible() || limitActionView.isVisible() || cardPinItemView.isVisible())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun updatePaymentSystemsDivider() {
        try {
            // Same rule for the favourite, SBP and Visa rows, any of which may be null when its
            // row was never added.
            paymentSystemsDivider.showIf(favouriteCardItemView.isViewVisible() || qpsMenuItem.isViewVisible() || visaItemView.isViewVisible())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun updateInfoDivider() {
        // Unlike the other two, this call has no try, so both lateinit rows must already be
        // assigned.
        infoDivider.showIf(infoMailView.isVisible() || smsServiceView.isVisible())
    }

    // region Card Services View

    override fun exit() {
        detailActivity.exit()
    }

    /**
     * Hides the row for a technical card, an empty list or a missing product. Each of these cases
     * returns from the whole method out of the let and run blocks.
     */
    override fun showOrHideLimit(limits: List<CardAvailLimit>) {
        val hash = detailActivity.selectedBankProduct()?.let {
            if (it.isTechnicalCard || limits.isEmpty()) {
                // для tech cards лимиты не требуются
                hideCreditCardLimit()
                return
            }
            it.hashedCardNumber
        } ?: run {
            // продукт не обнаружен
            hideCreditCardLimit()
            return
        }

        // Picks the first limit whose getCardHash() equals this card's hashedCardNumber. For
        // example, with limits for hashes h1 and h2 and a card hashed h2, showLimit gets the
        // second. The elvis only fires when nothing matches, because showLimit returns Unit.
        limits
                .firstOrNull { limit -> limit.getCardHash() == hash }
                ?.let(this::showLimit) ?: hideCreditCardLimit()
    }

    private fun showLimit(limit: CardAvailLimit) {
        // Reveals the row, drops the progress bar and binds the increase action to this specific
        // limit.
        limitActionView.view.show()
        limitActionView.hideProgressBar()
        limitActionView.action {
            doIncreaseLimit(limit)
        }
    }

    override fun hideCreditCardLimit() {
        limitActionView.gone()
    }
    // endregion

    private fun doBlock() = detailActivity.blockCard()
    /**
     * A missing idBlank is passed on as an empty string.
     */
    private fun doReissueCard(bankProductInfo: BankProductInfo) = detailActivity.reissueCard(bankProductInfo.idBlank ?: "")
    private fun onPayRequested() = PaymentsFacade.showPaymentsFor(this, -1, null, detailActivity.selectedBankProduct())

    /**
     * A top-up from the bank's own account starts the transfer at once with card transfers
     * disallowed. The other-bank path only asks the presenter. Transfers with card transfers
     * allowed start only from onAnotherBankCardChecked or onAnotherBankCardAdded.
     */
    private fun onAddMoneyRequested(fromAnotherBank: Boolean) {
        if (fromAnotherBank) {
            presenter.checkAnotherBankCards()
        } else {
            detailActivity.transfer(target = detailActivity.selectedBankProduct(), allowCardTransfer = false)
        }
    }

    /**
     * A false answer offers to register a card from another bank instead of transferring.
     */
    override fun onAnotherBankCardChecked(isAnother: Boolean) {
        if (isAnother) {
            detailActivity.transfer(target = detailActivity.selectedBankProduct(), allowCardTransfer = true)
        } else {
            offerToAddAnotherBankCard()
        }
    }

    /**
     * The positive button opens the card binding screen under REQUEST_CARD_BIND; the negative
     * button just closes the dialog.
     */
    private fun offerToAddAnotherBankCard() = MaterialDialog(requireActivity()).show {
        message(text = "Нет ни одной зарегистрированной карты другого банка. Добавить карту?")
        positiveButton(text = "Добавить") { onAddNewCardRequested() }
        negativeButton(text = "Отменить")
    }

    private fun onAddNewCardRequested() {
        val activity = requireActivity() as Activity
        // Scene-transition options, built from the activity and emptySharedElements(), are passed
        // as a Bundle to the binding screen.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *emptySharedElements())
        BankProductsFacade.addAnotherBankCard(this@CardServicesFragment, REQUEST_CARD_BIND, options.toBundle())
    }

    override fun onAnotherBankCardAdded() {
        detailActivity.transfer(target = detailActivity.selectedBankProduct(), allowCardTransfer = true)
    }

    private fun doIncreaseLimit(limit: CardAvailLimit) {
        detailActivity.increaseCardCreditLimit(limit)
    }

    /**
     * Renders the Info m@il row from model. InfoMailDialogDismissListener also runs it again after
     * every dialog closes, which puts the switch back to model.enabledStatus until a reload brings
     * new data. An empty or null email hides the switch and shows a not-connected text.
     */
    override fun showInfoMailData(model: MailInfo) {
        infoMailView.hideProgressBar()
        // Clears any retry action left by showInfoMailError, so tapping the row no longer reloads.
        infoMailView.action(null)
        if (TextUtils.isEmpty(model.email)) {
            infoMailView.toggle?.setVisibility(View.GONE)
            // инфо m@il не подключена
            infoMailView.value(getString(R.string.info_mail_not_connected))
        } else {
            // показать эл. почту и переключатель
            if (model.enabledStatus == true) {
                infoMailView.value(model.email)
                infoMailView.valueTextView?.let {
                    it.setOnClickListener { showInfoMailDialog(model, true) }
                    it.setCompoundDrawablesWithIntrinsicBounds(null, null, VectorDrawableCompat.create(it.resources, R.drawable.ic_pencil_24, null), null)
                    it.invalidate()
                }
            } else {
                infoMailView.value(null)
                infoMailView.valueTextView?.let {
                    it.setOnClickListener(null)
                    it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    it.invalidate()
                }
            }

            infoMailView.toggle?.let {
                it.visibility = View.VISIBLE
                it.isEnabled = true
                // The listener is removed before isChecked is set, so restoring the state never
                // opens the dialog; a null enabledStatus counts as off.
                it.setOnCheckedChangeListener(null)
                it.isChecked = model.enabledStatus ?: false
                // Any user flip, on or off, opens the same dialog, which picks its text from model
                // rather than from the new switch position.
                it.onCheckedChange { _, _ -> showInfoMailDialog(model) }
            }
        }
        updateInfoDivider()
    }

    /**
     * Picks one of three texts. An enabled service not being edited gets the disable text, and an
     * edit gets the warning about all contracts. Anything else, including a null status, gets the
     * enable text: for example, enabledStatus null with editEmail false. Yes launches the change
     * screen and No does nothing itself; either way the dismiss listener redraws the row from
     * model.
     */
    internal fun showInfoMailDialog(model: MailInfo, editEmail: Boolean = false) {
        val title: String
        val message: String
        val positiveButtonAction: (dialog: DialogInterface, which: Int) -> Unit = { _, _ -> changeInfoMailStatus(model, editEmail) }
        if (model.enabledStatus == true && !editEmail) {
            title = "Отключение услуги"
            message = "Отключить услугу Инфо M@il и перестать получать уведомления об операциях на почтовый ящик ${model.email}?"
        } else if (editEmail) {
            title = "Внимание!"
            message = "Изменение почтового ящика для услуги Инфо M@il осуществляется в рамках всех заключенных между Вами и Банком Договоров о Карте, по которым Банком предоставляется Услуга Инфо M@il. Вы действительно хотите это сделать?"
        } else {
            title = "Подключение услуги"
            message = "Подключить услугу Инфо M@il для получения уведомлений об операциях на почтовый ящик?"
        }

        AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Да", positiveButtonAction)
                .setNegativeButton("Нет", InfoMailDialogNoListener)
                .setOnDismissListener(InfoMailDialogDismissListener(this, model))
                .show()
    }

    /**
     * Leaves the switch as it was and makes the whole row a retry that reloads Info m@il through
     * the presenter.
     */
    override fun showInfoMailError(throwable: Throwable) {
        infoMailView.hideProgressBar()
        infoMailView.value("Не удалось загрузить данные, нажмите, чтобы повторить попытку")
        infoMailView.action(InfoMailErrorRetryAction(this))
        updateInfoDivider()
    }

    private fun changeInfoMailStatus(model: MailInfo, editEmail: Boolean) {
        // editEmail is forwarded as the last argument, and the result returns under
        // REQUEST_CHANGE_INFO_MAIL_STATUS.
        BankProductsFacade.changeInfoMailStatus(this@CardServicesFragment, model, REQUEST_CHANGE_INFO_MAIL_STATUS, null, editEmail)
    }

    override fun hideSmsService() {
        smsServiceView.gone()
        updateInfoDivider()
    }

    /**
     * Clears extra texts and any retry action, then looks in model.data for the entry whose
     * cardHash equals this card's hashedCardNumber. With no match or a null list, the row only
     * loses its progress bar and keeps its previous value. With no selected product, only an entry
     * whose cardHash is null could match.
     */
    override fun showSmsServiceData(model: SMSServiceInfo) {
        smsServiceView.hideProgressBar()
        smsServiceView.extraValuesContainer?.removeAllViews()
        smsServiceView.action(null)
        // выбираем данные для этой карты, если они есть
        val smsService = model.data?.firstOrNull { it.cardHash == detailActivity.selectedBankProduct()?.hashedCardNumber }
        smsService?.let {
            // показать номер телефона и переключатель
            smsServiceView.valueTextView?.let {
                // A missing phone hides the value text and strips both its pencil and its click
                // handler.
                if (TextUtils.isEmpty(model.telnumber)) {
                    it.visibility = View.GONE
                    it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    it.setOnClickListener(null)
                } else {
                    it.visibility = View.VISIBLE
                    it.text = PhoneNumberHelper.maskPhoneNumber(model.telnumber)
                    // Only an active service, with idStatus true, gets the edit click, the pencil
                    // and the payment short text; null counts as inactive.
                    if (smsService.idStatus == true) {
                        it.setOnClickListener(SmsServiceDataClickListener(smsServiceView, smsService, this@CardServicesFragment, model))
                        it.setCompoundDrawablesWithIntrinsicBounds(null, null, VectorDrawableCompat.create(it.resources, R.drawable.ic_pencil_24, null), null)
                        it.invalidate()
                        smsServiceView.extraValuesContainer?.let { container ->
                            addSmsPaymentText(smsService, container)
                        }
                    } else {
                        it.setOnClickListener(null)
                        it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        it.invalidate()
                    }
                }
            }

            smsServiceView.toggle?.let {
                it.visibility = View.VISIBLE
                it.isEnabled = true
                // Rebinding in this order keeps the isChecked assignment from firing
                // SmsServiceDataCheckedListener.
                it.setOnCheckedChangeListener(null)
                it.isChecked = smsService.idStatus ?: false
                // A new listener object is built on every call and holds this call's smsService
                // and model.
                it.onCheckedChange(SmsServiceDataCheckedListener(smsService, this@CardServicesFragment, model))
            }
            smsServiceView.show()
            updateInfoDivider()
        }
    }

    /**
     * Adds one styled line under the row when paymentShortText is not null. showSmsServiceData
     * empties the container first, so repeated calls do not stack lines.
     */
    private fun addSmsPaymentText(smsService: SMSService, container: ViewGroup) {
        smsService.paymentShortText?.let {
            container.show()
            container.textView(it) {
                TextViewCompat.setTextAppearance(this, R.style.BRSTextAppearance_Body8_iStd_titleOrange)
                setPadding(0, dip(4), 0, 0)
            }
        }
    }

    /**
     * Logs the error, then drops the row for technical cards. Any other card gets a retry row that
     * calls tryLoadingSmsServiceInfoAgain.
     */
    override fun showSmsServiceError(throwable: Throwable) {
        Timber.e(throwable, "... SMSServiceInfo error")

        if (isTechnicalCard) {
            // для tech cards не показываем услугу
            smsServiceView.gone()
            updateInfoDivider()
            return
        }

        smsServiceView.hideProgressBar()
        smsServiceView.value("Не удалось загрузить данные, нажмите, чтобы повторить попытку")

        smsServiceView.action(SmsServiceErrorRetryAction(this))
        smsServiceView.show()
        updateInfoDivider()
    }

    /**
     * Runs only with a selected product, which is passed on to the change screen. editPhone is
     * checked first, so an active service being edited still gets the warning; otherwise idStatus
     * true asks to disable and anything else asks to enable. Yes forwards editPhone as isRefresh,
     * and the dismiss listener always resets the switch from smsService.idStatus.
     */
    internal fun showSmsServiceDialog(smsService: SMSService, phone: String, editPhone: Boolean) {
        getSelectedBankProduct()?.let {
            val title: String
            val message: String
            if (editPhone) {
                title = "Внимание!"
                message = "Изменение номера мобильного телефона для услуги «Оповещения об операциях» осуществляется в рамках всех заключенных между Вами и Банком Договоров о Карте, по которым Банком предоставляется данная услуга. Вы действительно хотите это сделать?"
            } else if (smsService.idStatus == true) {
                title = "Отключение услуги"
                message = "Отключить услугу «Оповещения об операциях» для этой карты и перестать получать уведомления об операциях на номер ${PhoneNumberHelper.maskPhoneNumber(phone)}?"
            } else {
                title = "Подключение услуги"
                message = "Подключить услугу «Оповещения об операциях» для этой карты и получать уведомления об операциях на Ваш номер телефона?"
            }
            AlertDialog.Builder(requireActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("Да") { _, _ -> changeSmsServiceStatus(smsService, phone, it, editPhone) }
                    .setNegativeButton("Нет", SmsServiceDialogNoListener)
                    .setOnDismissListener(SmsServiceDialogDismissListener(this, smsService, phone))
                    .show()
        }
    }

    /**
     * Launches the change screen with scene-transition options. The result comes back under
     * REQUEST_CHANGE_SMS_SERVICE_STATUS, where only RESULT_OK triggers a reload.
     */
    private fun changeSmsServiceStatus(smsServiceForTheCard: SMSService, phone: String, bankProductInfo: BankProductInfo, isRefresh: Boolean) {
        val activity = requireActivity() as Activity
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *emptySharedElements())
        BankProductsFacade.changeSmsServiceStatus(this@CardServicesFragment, smsServiceForTheCard, phone, bankProductInfo, REQUEST_CHANGE_SMS_SERVICE_STATUS, options.toBundle(), isRefresh)
    }

    /**
     * An empty list hides the block and its divider. Otherwise the inner list is cleared and
     * rebuilt with one switch row per program, and a null progName becomes an empty title.
     */
    override fun showInsuranceData(data: List<InsuranceProgram>) {
        if (data.isEmpty()) {
            insuranceView.gone()
            insuranceDivider.gone()
            return
        }
        insuranceDivider.show()
        insuranceListView.removeAllViews()
        insuranceView.show()
        val layoutInflater = LayoutInflater.from(insuranceView.context)
        val listHelper = ItemViewListHelper(layoutInflater, insuranceListView, R.layout.item_detail_switch)
        data.forEach {
            val title = it.progName ?: ""
            val itemView = listHelper.addView(DetailItem(title = title,
                    leftImageParams = ImageParams(R.drawable.ic_apps_24dp, ContextCompat.getColor(requireContext(), R.color.color_brs_light_blue), height = dip24, width = dip24, alpha = DETAILITEM_ICON_ALPHA)))
            val programNumber = it.getPaymentShortText()
            itemView.valueTextView?.let { textView  ->
                val showText = it.isActive() && (programNumber?.isNotEmpty() ?: false)
                textView.showIf(programNumber, showText)
            }

            itemView.toggle?.let { toggle ->
                toggle.setVisibility(View.VISIBLE)
                // The checked state is set before the listener is attached, so building the rows
                // launches no change screen; a null status counts as off.
                toggle.setChecked(it.status ?: false)
                toggle.setEnabled(true)
                // The program itself is stored as the tag, and the shared listener reads it back
                // to know which program was flipped.
                toggle.setTag(it)
                toggle.setOnCheckedChangeListener(insuranceToggleChangeListener)
            }
        }
    }

    /**
     * A single listener serves every insurance switch. It ignores isChecked and launches the
     * change screen for the tagged program on any flip. The !! relies on a button always being
     * passed in.
     */
    private val insuranceToggleChangeListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            val insuranceProduct = buttonView!!.tag as InsuranceProgram
            changeInsuranceProgramStatus(insuranceProduct)
        }
    }

    internal fun changeInsuranceProgramStatus(product: InsuranceProgram) {
        getSelectedBankProduct()?.let { selectedProduct ->
            val activity = requireActivity() as Activity
            val options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(activity, *emptySharedElements())
            BankProductsFacade.changeInsuranceProgramStatus(this@CardServicesFragment, selectedProduct, product, REQUEST_CHANGE_INSURANCE_STATUS, options.toBundle())

        }
    }

    override fun getSelectedBankProduct(): BankProductInfo? = detailActivity.selectedBankProduct()

    val selectedBankProductPermissions: ProductPermissions
        get() = detailActivity.selectedBankProductPermissions()

    private fun addQPSMenuItem(listHelper: ItemViewListHelper) {
        qpsMenuItem = listHelper
                .addView(DetailItem(title = "Переводы через систему быстрых платежей",
                        value = "от клиентов других банков РФ",
                        leftImageParams = ImageParams(R.drawable.ic_sbp_24, height = dip24, width = dip24)),
                        0, 16)
    }

    override fun showQPSMenuItem(state: QPSState) {
        qpsMenuItem?.let {
            it.hideProgressBar()

            it.toggle(true, isQPSToggleOn(state), qpsSwitchListener)
            initSetFavBankMessage(it, state)
            it.show()
        }
    }

    /**
     * On only when the QPSState points at this card, that is when its cardIdBlank equals the
     * selected product's idBlank; any other card id leaves it off.
     */
    private fun isQPSToggleOn(state: QPSState): Boolean {
        val cardIdBlank = state.cardIdBlank
        val idBlank = getSelectedBankProduct()?.idBlank ?: ""
        return cardIdBlank == idBlank
    }

    private fun initSetFavBankMessage(itemView: ItemView, state: QPSState) {
        // A row without an extra-values container gets no message.
        val container = itemView.extraValuesContainer ?: return
        container.removeAllViews()
        getSetFavQPSBankMessage(state)?.let {
            container.show()
            container.textView(it) {
                // LinkMovementMethod is what lets the ClickableSpan below receive taps; without it
                // the text would not react.
                movementMethod = LinkMovementMethod.getInstance()
                TextViewCompat.setTextAppearance(this, R.style.BRSTextAppearance_Body7_iStd_titleGrey)
                setPadding(0, dip(4), 0, 0)
            }
        }
    }

    private fun getSetFavQPSBankMessage(state: QPSState): CharSequence? {
        val idBlank = getSelectedBankProduct()?.idBlank ?: "none"
        // The link text is built only when isSetFavBankLinkVisible accepts this card's id;
        // otherwise the container stays empty.
        return if (state.isSetFavBankLinkVisible(idBlank)) createSetFavBankSpannableText() else null
    }

    /**
     * The span covers the whole text. updateDrawState sets the orange colour with no underline,
     * and a tap calls onSetFavBankRequested.
     */
    private fun createSetFavBankSpannableText(): Spannable {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) = onSetFavBankRequested()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context(), R.color.color_brs_orange)
                ds.isUnderlineText = false
            }
        }
        return SpannableString("Сделать любимым банком").apply {
            setSpan(clickableSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun onSetFavBankRequested() {
        getSelectedBankProduct()?.let { bankProduct ->
            val productShortInfo = bankProduct.createShortInfo()
            BankProductsFacade.setQPSFavBank(this, REQUEST_SET_QPS_FAV_BANK_BY_LINK, null, productShortInfo)
        }
    }

    /**
     * Turning on and turning off share REQUEST_QPS_CHANGE_STATE_BY_LINK, so onQPSChangeCompleted
     * handles both. Turning on passes this card's idBlank, while turning off passes no card.
     */
    private fun onQPSTurnOnRequested() {
        BankProductsFacade.joinQuickPaymentsSystem(this@CardServicesFragment,
                REQUEST_QPS_CHANGE_STATE_BY_LINK,
                null,
                getSelectedBankProduct()?.idBlank)
    }

    private fun onQPSTurnOffRequested() {
        BankProductsFacade.leaveQuickPaymentsSystem(this@CardServicesFragment, REQUEST_QPS_CHANGE_STATE_BY_LINK, null)
    }

    /**
     * Success stores 2 under keepCardTab and reloads products and QPS state together. Failure puts
     * the row back into loading, with no switch and no message, and reloads only the QPS state.
     */
    private fun onQPSChangeCompleted(isSuccessful: Boolean) {
        if (isSuccessful) {
            // обновить все данные
            ObjectStorage.put("keepCardTab", 2)
            presenter.reloadBankProductsAndQPSState()
        } else {
            // обновить данные о СБП
            qpsMenuItem?.let {
                it.showProgressBar()
                it.toggle?.gone()
                it.extraValuesContainer?.removeAllViews()
            }
            presenter.reloadQPSState()
        }
    }

    /**
     * Success leaves the product details through exit(true). Failure resets the SBP row the same
     * way onQPSChangeCompleted does.
     */
    private fun onSetFavBankByLinkCompleted(isSuccessful: Boolean) {
        if (isSuccessful) {
            // выйти из деталей продукта
            detailActivity.exit(true)
        } else {
            // обновить данные о СБП
            qpsMenuItem?.let {
                it.showProgressBar()
                it.toggle?.gone()
                it.extraValuesContainer?.removeAllViews()
            }
            presenter.reloadQPSState()
        }
    }

    /**
     * Records the state, then hides the row for UNKNOWN. For any other state, the switch is set
     * without its listener, and jumpDrawablesToCurrentState skips the toggle animation. The
     * listener is then reattached, the switch enabled and the row shown.
     */
    private fun showVisaMenuItem(onOffState: OnOffState) {
        currentVisaAliasState = onOffState
        if (onOffState == OnOffState.UNKNOWN) {
            visaItemView?.gone()
            return
        }
        visaItemView?.let {
            it.toggle?.let { toggle ->
                toggle.setOnCheckedChangeListener(null)
                toggle.setChecked(onOffState == OnOffState.ON)
                toggle.jumpDrawablesToCurrentState()
                toggle.setOnCheckedChangeListener(visaSwitchListener)
                toggle.setEnabled(true)
                toggle.show()
            }
        }
        visaItemView?.apply {
            hideProgressBar()
            show()
        }
    }

    override fun showViewMenuItemProgress() {
        visaItemView?.showProgressBar()
    }

    /**
     * Checked joins SBP and unchecked leaves it. The switch is not reset here; after the result,
     * onQPSChangeCompleted replaces the row's state.
     */
    private var qpsSwitchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            onQPSTurnOnRequested()
        } else {
            onQPSTurnOffRequested()
        }
    }

    private var visaSwitchListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            onVisaAliasTurnOnRequested(buttonView)
        } else {
            onVisaAliasTurnOffRequested(buttonView)
        }
    }

    private var currentVisaAliasState: OnOffState = OnOffState.UNKNOWN

    /**
     * With no product or an empty idBlank, no request is made and the switch is quietly set back
     * off.
     */
    private fun onVisaAliasTurnOnRequested(switch: CompoundButton) {
        val idBlank = getSelectedBankProduct()?.idBlank ?: ""
        if (idBlank.isNotEmpty()) {
            VisaAliasFacade.turnOnSelectedOnly(this@CardServicesFragment, REQUEST_VISA_ALIAS_REGISTER, null, idBlank)
        } else {
            setVisaAliasSwitchState(switch, false)
        }
    }

    /**
     * Turning off needs confirmation: No or cancelling the dialog puts the switch back on, and Yes
     * sends the turnOff request.
     */
    private fun onVisaAliasTurnOffRequested(switch: CompoundButton) {
        MaterialDialog(requireActivity()).show {
            message(text = "Внимание! Вы действительно хотите удалить связку «номер телефона и номер карты»?\n\nВ дальнейшем переводы по номеру телефона из других банков работать не будут.")
            positiveButton(text = "Да") {
                onVisaAliasTurnOffConfirmed(switch)
            }
            negativeButton(text = "Нет") {
                setVisaAliasSwitchState(switch, true)
            }
            onCancel {
                setVisaAliasSwitchState(switch, true)
            }
        }
    }

    private fun onVisaAliasTurnOffConfirmed(visaAliasSwitch: CompoundButton) {
        val idBlank = getSelectedBankProduct()?.idBlank ?: ""
        VisaAliasFacade.turnOff(this@CardServicesFragment, REQUEST_VISA_ALIAS_REGISTER, null, idBlank)
    }

    /**
     * Detaching first keeps setChecked from calling visaSwitchListener. Without it, putting the
     * switch back on after a refused turn-off would fire a turn-on request.
     */
    private fun setVisaAliasSwitchState(switch: CompoundButton, isOn: Boolean) {
        switch.setOnCheckedChangeListener(null)
        switch.setChecked(isOn)
        switch.jumpDrawablesToCurrentState()
        switch.setOnCheckedChangeListener(visaSwitchListener)
    }

    /**
     * OK launches the set request. The negative button and cancelling the dialog both go through
     * onSetFavoriteCardOnDeclined, which unchecks the switch.
     */
    private fun onSetFavoriteCardOnRequested() = MaterialDialog(requireContext()).show {
        message(text = "Установить карту в качестве Любимой карты?")
        positiveButton(text = "OK") { onSetFavoriteCardOnConfirmed() }
        negativeButton(text = "Отмена") { onSetFavoriteCardOnDeclined() }
        onCancel { onSetFavoriteCardOnDeclined() }
    }

    private fun onSetFavoriteCardOnConfirmed() {
        // Nothing is launched when idBlank is null.
        detailActivity.selectedBankProduct()?.idBlank?.let {
            BankProductsFacade.setFavoriteCard(this@CardServicesFragment, REQUEST_SET_FAVORITE_CARD, null, it, true, false)
        }
    }

    private fun onSetFavoriteCardOnDeclined() {
        favouriteCardItemView?.let {
            it.toggle?.let { toggle ->
                toggle.setOnCheckedChangeListener(null)
                toggle.setChecked(false)
                toggle.jumpDrawablesToCurrentState()
                toggle.setOnCheckedChangeListener(favoriteCardSwitchListener)
            }
        }
    }

    /**
     * Switching off is never sent anywhere: the switch is put back on with its listener detached,
     * so no dialog opens.
     */
    private fun onSetFavoriteCardOffRequested(switch: CompoundButton) {
        switch.setOnCheckedChangeListener(null)
        switch.setChecked(true)
        switch.jumpDrawablesToCurrentState()
        switch.setOnCheckedChangeListener(favoriteCardSwitchListener)
    }

    private val favoriteCardSwitchListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            onSetFavoriteCardOnRequested()
        } else {
            onSetFavoriteCardOffRequested(buttonView)
        }
    }

    /**
     * Success keeps the switch on and tells the host which idBlank is now the favourite, with an
     * empty string when none is known. Failure turns the switch off; both cases reset it with the
     * listener detached.
     */
    private fun onSetFavoriteCardCompleted(isSuccessful: Boolean) {
        if (isSuccessful) {
            favouriteCardItemView?.let {
                it.toggle?.let { toggle ->
                    toggle.setOnCheckedChangeListener(null)
                    toggle.setChecked(true)
                    toggle.jumpDrawablesToCurrentState()
                    toggle.setOnCheckedChangeListener(favoriteCardSwitchListener)
                }
            }

            // сообщить об изменении любимой карты
            val idBlank = detailActivity.selectedBankProduct()?.idBlank ?: ""
            detailActivity.onFavoriteCardChanged(idBlank)
        } else {
            favouriteCardItemView?.let {
                it.toggle?.let { toggle ->
                    toggle.setOnCheckedChangeListener(null)
                    toggle.setChecked(false)
                    toggle.jumpDrawablesToCurrentState()
                    toggle.setOnCheckedChangeListener(favoriteCardSwitchListener)
                }
            }
        }
    }

    private fun showNspkAgreement(url: String) {
        try {
            val intent = Intent(context, ReceiptsStatusActivity::class.java)
            intent.putExtra("turnON", true)
            intent.putExtra("nspkAgreementUrl", url)
            startActivityForResult(intent, REQUEST_NSPK)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Makes the receipts offer at most once per card, recording it in uiPreferences under
     * ui_pref_nspk_receipts_offer_made_for_ followed by blankId. With false and no stored flag,
     * the flag is written before the dialog opens, so closing the dialog also counts as offered.
     * With true, the flag is written without asking, so the offer never comes later. With null,
     * nothing happens.
     */
    private fun showNspkOfferIfNeeded(blankId: String, isFlagActive: Boolean?, nspkAgreementUrl: String) {
        when (isFlagActive) {
            false -> {
                val prefs = requireActivity().brsMobileApplication().uiPreferences
                if (!prefs.getBoolean("ui_pref_nspk_receipts_offer_made_for_" + blankId, false)) {
                    with (prefs.edit()) {
                        putBoolean("ui_pref_nspk_receipts_offer_made_for_" + blankId, true)
                        apply()
                    }

                    MaterialDialog(this.context()).show {
                        message(
                            text = "Вы хотите просматривать список покупок по вашим чекам в электронном виде в выписке?"
                        )
                        negativeButton(text = "Нет")
                        positiveButton(text = "Да") { showNspkAgreement(nspkAgreementUrl) }
                    }
                }
            }
            true -> {
                with (requireActivity().brsMobileApplication().uiPreferences.edit()) {
                    putBoolean("ui_pref_nspk_receipts_offer_made_for_" + blankId, true)
                    apply()
                }
            }
            null -> Unit
        }
    }

    /**
     * Without an injected presenter nothing can be reloaded, so any result closes the detail
     * screen. Most codes act only on RESULT_OK. REQUEST_CARD_BIND reacts to a returned blankId,
     * REQUEST_VISA_ALIAS_REGISTER reloads whatever the result, and unlisted codes go to the base
     * class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("... onActivityResult $requestCode $resultCode")
        val isSuccessful = resultCode == Activity.RESULT_OK
        // без инициализированного презентера обработать результат нельзя
        if (!this::presenter.isInitialized) {
            exit()
            return
        }
        when (requestCode) {
            REQUEST_CHANGE_INFO_MAIL_STATUS -> {
                if (isSuccessful) {
                    infoMailView.showProgressBar()
                    infoMailView.toggle?.visibility = View.GONE
                    presenter.reloadInfoMail()
                }
            }
            REQUEST_CHANGE_SMS_SERVICE_STATUS -> {
                if (isSuccessful) {
                    // обновить только информацию о службе оповещений
                    smsServiceView.showProgressBar()
                    smsServiceView.toggle?.visibility = View.GONE
                    presenter.tryLoadingSmsServiceInfoAgain()
                }
            }
            REQUEST_CHANGE_INSURANCE_STATUS -> {
                if (isSuccessful) {
                    // обновить только информацию об услуге страхования
                    insuranceListView.removeAllViews()
                    getSelectedBankProduct()?.let {
                        // The !! requires the selected product to have an idBlank.
                        presenter.tryLoadingInsuranceInfoAgain(it.idBlank!!)
                    }
                }
            }
            // These two literal codes have no named constant; a successful result closes the
            // detail screen.
            104,
            105 -> {
                if (isSuccessful) {
                    detailActivity.exit()
                }
            }
            REQUEST_CARD_BIND -> {
                // Only a returned blankId triggers the reload and transfer; the result code itself
                // is not checked.
                data?.getStringExtra("blankId")?.let {
                    presenter.reloadBankProductsAndStartTransfer()
                }
            }
            REQUEST_VISA_ALIAS_REGISTER -> {
                // The switch stays gone behind a progress bar until showVisaMenuItem runs again.
                visaItemView?.toggle?.gone()
                visaItemView?.showProgressBar()
                presenter.reloadCardDetails()
            }
            REQUEST_QPS_CHANGE_STATE_BY_LINK -> onQPSChangeCompleted(isSuccessful)
            REQUEST_SET_QPS_FAV_BANK_BY_LINK -> onSetFavBankByLinkCompleted(isSuccessful)
            REQUEST_SET_FAVORITE_CARD -> onSetFavoriteCardCompleted(isSuccessful)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }


    //region Card Services View

    override fun showData(data: CardServicesInfoData) {
        // Fills the rows that depend on card details, using the permissions carried in data rather
        // than the ones read from the host. Each block is skipped when its permission is missing,
        // which leaves that row in its initial state.
        val card = data.card
        val productPermissions = data.permissions

        // Льготный период
        creditVacationView?.let {
            // Shown only when canBeRequested() returns true; a null credit-vacation object hides
            // the row.
            it.showIf(card.getCreditVacations()?.canBeRequested() == true)
        }

        if (productPermissions.isVisaAvailable(data.bankProductInfo.status)) {
            showVisaMenuItem(card.visaAliasState())
        }
        if (productPermissions.isSetPinCodeAvailable) {
            showChangePinMenuItem(card)
        }

        if (productPermissions.isStoreReceiptAvailable) {
            showNspkOfferIfNeeded(card.getIdBlank() ?: "", card.getNspkAgreementFlag(), card.getNspkAgreementUrl() ?: "")
        }
    }

    private fun showChangePinMenuItem(card: Card) {

        // Only an explicit true shows the row; false or null make it gone.
        if (card.getSetPinAvailable() == true) {
            cardPinItemView.show()
            cardPinItemView.action {
                val intent = Intent(context(), CardPinChangeActivity::class.java)
                intent.putExtra("idBlank", detailActivity.selectedBankProduct()?.idBlank)
                intent.putExtra("paymentSystem", card.getPaymentSystem())
                startActivityForResult(intent, REQUEST_CARD_PIN_CHANGE)
            }
        } else {
            // The catch covers the case where cardPinItemView was never assigned because initView
            // had no product.
            try {cardPinItemView.gone()} catch (e: UninitializedPropertyAccessException) { /*do nothing*/ }
        }
    }

    private fun takeCreditVacation()  {
        val bankProductId = detailActivity.selectedBankProduct()?.idBlank ?: ""
        BankProductsFacade.takeCreditVacation(this@CardServicesFragment, REQUEST_OFFERS_BANK_TAKE_CREDIT_VACATION, bankProductId)
    }

    //endregion

    companion object {
        /**
         * Alpha value handed to ImageParams for most row icons; the SBP, Visa and
         * top-up-through-SBP icons are built without it.
         */
        private const val DETAILITEM_ICON_ALPHA = 0.54f

        /**
         * Request codes for startActivityForResult calls, matched by value in onActivityResult.
         * They must stay distinct from one another and from the literal codes 104 and 105 handled
         * there.
         */
        private const val REQUEST_CHANGE_INFO_MAIL_STATUS = 100
        private const val REQUEST_CHANGE_SMS_SERVICE_STATUS = 101
        private const val REQUEST_CHANGE_INSURANCE_STATUS = 102
        private const val REQUEST_CARD_BIND = 106
        private const val REQUEST_VISA_ALIAS_REGISTER = 107
        private const val REQUEST_SET_FAVORITE_CARD = 108
        private const val REQUEST_NSPK = 110
        private const val REQUEST_CARD_PIN_CHANGE = 111
        private const val REQUEST_QPS_CHANGE_STATE_BY_LINK = 112
        private const val REQUEST_SET_QPS_FAV_BANK_BY_LINK = 113
        private const val REQUEST_OFFERS_BANK_TAKE_CREDIT_VACATION = 114
    }
}

private object InfoMailDialogNoListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) { }
}

// восстановить состояние переключателя после закрытия диалога
private class InfoMailDialogDismissListener(private val fragment: CardServicesFragment, private val model: MailInfo) : DialogInterface.OnDismissListener {
    /**
     * Fires after every close, including Yes, so the switch returns to the model's state until a
     * reload replaces it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        fragment.showInfoMailData(model)
    }
}

/**
 * Reads fragment.presenter only when tapped, so the presenter only has to exist by then.
 */
private class InfoMailErrorRetryAction(private val fragment: CardServicesFragment) : () -> Unit {
    override fun invoke() = fragment.presenter.reloadInfoMail()
}

private class SmsServiceErrorRetryAction(private val fragment: CardServicesFragment) : () -> Unit {
    override fun invoke() = fragment.presenter.tryLoadingSmsServiceInfoAgain()
}

private class SmsServiceDataClickListener(private val smsServiceView_: ItemView, private val smsService: SMSService, private val fragment: CardServicesFragment, private val model: SMSServiceInfo) : View.OnClickListener {
    /**
     * Opens the dialog in edit mode with the account's phone, with a null telnumber passed as an
     * empty string.
     */
    override fun onClick(v: View?) = fragment.showSmsServiceDialog(smsService, model.telnumber
            ?: "", editPhone = true)
}

/**
 * Serves as the switch's onCheckedChange handler. It ignores the new state and opens the dialog in
 * non-edit mode.
 */
private class SmsServiceDataCheckedListener(private val smsService: SMSService, private val fragment: CardServicesFragment, private val model: SMSServiceInfo) : (CompoundButton?, Boolean) -> Unit {
    override fun invoke(v: CompoundButton?, checked: Boolean) = fragment.showSmsServiceDialog(smsService, model.telnumber
            ?: "", editPhone = false)
}

private object SmsServiceDialogNoListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {}
}

// восстановить состояние переключателя после закрытия диалога
private class SmsServiceDialogDismissListener(private val fragment: CardServicesFragment, private val smsService: SMSService, private val phone: String) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        // The listener is detached while the state is restored from idStatus, with null as off. It
        // is then rebound so the next flip opens the non-edit dialog with the same phone.
        fragment.smsServiceView.toggle?.let { toggle ->
            toggle.setOnCheckedChangeListener(null)
            toggle.isChecked = smsService.idStatus ?: false
            toggle.onCheckedChange { _, _ -> fragment.showSmsServiceDialog(smsService, phone, editPhone = false) }
        }
    }
}
