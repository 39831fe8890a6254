/*
 * Shows one group of bank product cards (accounts, cards, credits and so on) inside a FrameLayout,
 * and keeps the `dataItems` list in step with the card views in `container`. `showBankProducts`
 * fills the group; the add and remove methods then change views and `dataItems` together and
 * renumber `itemOrder` each time. Per-card menus, clicks, hide/show and drag start are wired in
 * `createCard` and `updateVisibilityDependentState`, and user actions are passed to `listener`.
 * Drag state is kept in fields the drag listener and scroll handler share. EventBus scroll events
 * stop auto-scroll when another group's type is scrolling.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Looper
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

import androidx.core.view.children
import androidx.core.widget.NestedScrollView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.onClick
import org.jetbrains.anko.onTouch

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductStatus
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.functions.children as viewChildren
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.model.BankProductListContentType
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.BankProductViewDataItem
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.MultiCurrencyCardDataItem
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.BankProductCardViewV2Builder
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.BankProductUiHelper
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.view.BankProductImageView
import ru.melsarel.brs2.mobbank.utils.ViewHelper

/**
 * Build instances through `create`; the plain constructor leaves `listener`, `nestedScrollView`
 * and `productsDataPanel` unset, and reading them before assignment throws.
 */
class BankProductsGroupViewV2(context: Context, attrs: AttributeSet?, defStyleAttr: Int): FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Assigns the three lateinit fields right after construction, so they are set before any
         * card wiring or drag code can run.
         */
        fun create(context: Context, nestedScrollView: NestedScrollView, productsDataPanel: ViewGroup, listener: BankProductsGroupListenerV2,
                   attrs: AttributeSet? = null, defStyleAttr: Int = 0)
                : BankProductsGroupViewV2 =
            BankProductsGroupViewV2(context, attrs, defStyleAttr).also {
                it.nestedScrollView = nestedScrollView
                it.productsDataPanel = productsDataPanel
                it.listener = listener
            }

        /**
         * Lives in the companion, so every group instance shares it; it records which group's
         * content type began the current drag.
         */
        var dragStartedContentType: BankProductListContentType = BankProductListContentType.NULL
        const val AUTOSCROLL_DELAY_MSEC = 10L
        /**
         * Title per content type; a type missing from this map gives a null title text in
         * `showBankProducts`.
         */
        private val CONTENT_TYPE_NAMES = mapOf(
            BankProductListContentType.ACCOUNTS to "Счета",
            BankProductListContentType.CARDS to "Карты",
            BankProductListContentType.CREDITS to "Кредиты",
            BankProductListContentType.DEPOSITS to "Вклады",
            BankProductListContentType.VIRT_CARDS to "Виртуальные карты",
            BankProductListContentType.BONUS to "Бонусы",
            BankProductListContentType.INSTALLMENT to "Рассрочка",
            BankProductListContentType.ANOTHER_BANK to "Карты других банков",
            BankProductListContentType.NULL to "Нет данных"
        )
    }

    lateinit var listener: BankProductsGroupListenerV2
    lateinit var nestedScrollView: NestedScrollView
    lateinit var productsDataPanel: ViewGroup
    /**
     * Permissions passed to `showBankProducts`; long-press drag is enabled only when these
     * permissions make the product a transfer-to-self source.
     */
    internal var permissionsList = ProductPermissionsList.NULL
    /**
     * Group identity, used for the title, to filter scroll events and to tag show/hide callbacks.
     */
    var contentType = BankProductListContentType.NULL

    /// параметры/помощники
    private val logger = LoggerFactory.bankProductsLogger()
    /**
     * Stored by `showBankProducts`; null until the first call.
     */
    private var appProperties: AppProperties? = null
    private var currentUserParamsStorage: CurrentUserParamsStorage? = null
    /**
     * Created anew on every `showBankProducts` call; `createCard` needs that call to have happened
     * first.
     */
    private lateinit var cardViewBuilder: BankProductCardViewV2Builder
    /**
     * Элементы представления продуктов.
     * Список изменяется при манипуляциях пользователя
     * и должен быть синхронизирован с карточками, отображаемыми в контейнере группы.
     */
    var dataItems = listOf<BankProductViewDataItem>()
        /**
         * Only this class replaces the list, and always as a new list, so callers reading it get a
         * stable snapshot.
         */
        private set

    /// текущее состояние DnD
    internal var dragStartedForCardView: View? = null
    /**
     * Card currently under the drag, as chosen by the drag listener; null when there is none.
     */
    internal var selectedTargetCardView: View? = null
    /**
     * Index of the dragged card in `container`; -1 means no drag or a view not found there.
     */
    internal var dragStartedForCardViewPosition: Int = -1
    /**
     * Y positions relative to `productsDataPanel`, from the first card's top and the last card's
     * bottom, captured when a drag starts.
     */
    private var firstVisibleCardTop: Int = 0
    private var lastVisibleCardBottom: Int = 0
    /**
     * Time of the last accepted card tap, shared by all cards in this group for the one-second tap
     * debounce.
     */
    private var lastBankProductSelectedMoment = 0L
    /**
     * Current and earlier auto-scroll direction; 0 means none, and `shouldStopScrolling` compares
     * the two.
     */
    internal var scrollDirection: Int = 0
    internal var scrollDirectionPrevious: Int = 0
    /**
     * Bound to the main looper, so its messages run on the UI thread; `stopAutoScroll` clears its
     * pending messages with code 1.
     */
    internal val scrollHandler = ScrollHandler(this, Looper.getMainLooper())

    init {
        // Inflates the group layout into this view, so the `groupTitle` and `container` lookups
        // below can find their children.
        inflate(context, R.layout.bank_product_aggregated_group_view_v2, this)
    }

    /**
     * Matches any run of characters outside the allowed set of Latin and Cyrillic letters, digits,
     * space and the listed punctuation; one such character is enough for `containsMatchIn` to
     * reject a name.
     */
    internal val aliasForbiddenSymbols = Regex("([^A-Za-zА-яЁё0-9.,!%«»_/()&\\- ])+")

    /**
     * Looks the view up on each access rather than caching it.
     */
    private val groupTitle: TextView
        get() = findViewById(R.id.groupTitle)

    private val container: LinearLayout
        get() = findViewById(R.id.container)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers when attached and unregisters when detached, so only groups on screen get
        // scroll events.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * Delivered on the main thread. A scroll event from a group of another content type halts this
     * group's auto-scroll, so only one group scrolls at a time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ScrollEvent) {
        if (event.contentType != contentType) {
            stopAutoScroll()
        }
    }

    /**
     * Отобразить список продуктов
     * @param contentType тип контента, отображемый в группе
     * @param bankProducts список продуктов для отображения
     */
    fun showBankProducts(contentType: BankProductListContentType,
                         bankProducts: List<BankProductInfo>,
                         permissionsList: ProductPermissionsList,
                         appProperties: AppProperties,
                         currentUserParamsStorage: CurrentUserParamsStorage
    ) {
        // Resets the whole group: stores the helpers, then rebuilds every card from scratch.
        // Earlier cards and their listeners are removed, not reused.
        this.contentType = contentType
        this.appProperties = appProperties
        this.currentUserParamsStorage = currentUserParamsStorage
        this.permissionsList = permissionsList
        this.cardViewBuilder = BankProductCardViewV2Builder(context)
        groupTitle.text = CONTENT_TYPE_NAMES[contentType]
        container.removeAllViews()
        // The product list becomes view data items here, with permissions applied; the cards are
        // built from this list, so its order is the on-screen order.
        this.dataItems = BankProductViewUtils.convertToDataItems(bankProducts, permissionsList)
        showBankProductCards(dataItems)
    }

    /**
     * Removes the view and the data item together, then renumbers. `minus` drops only the first
     * item equal to `bankProduct`.
     */
    fun removeBankProduct(cardView: View, bankProduct: BankProductViewDataItem) {
        container.removeView(cardView)
        dataItems = dataItems - bankProduct
        updateBankProductsOrderValues()
    }

    /**
     * Appends at the end of both the container and the list, so indexes stay aligned; the new item
     * gets the last order numbers.
     */
    fun addBankProduct(cardView: View, bankProduct: BankProductViewDataItem) {
        container.addView(cardView)
        dataItems = dataItems + bankProduct
        updateBankProductsOrderValues()
    }

    /**
     * Hiding the shield image reveals the amount beneath; `hideRemains` shows the shield on every
     * card.
     */
    fun showRemains() {
        container.children.forEach {
            it.findViewById<ImageView>(R.id.cardAmountShield).gone()
        }
    }

    fun hideRemains() {
        container.children.forEach {
            it.findViewById<ImageView>(R.id.cardAmountShield).show()
        }
    }

    /**
     * Maps each product's `idBlank` to its `itemOrder`. A multi-currency item adds one entry per
     * currency card present. A null `idBlank` becomes the key "", so several such products share
     * one entry and the last one wins.
     */
    fun getOrder(): Map<String, Int> {
        return dataItems.fold(HashMap<String, Int>()) { acc, dataItem ->
            if (dataItem is MultiCurrencyCardDataItem) {
                dataItem.rubCard()?.let { acc[it.idBlank ?: ""] = it.itemOrder }
                dataItem.usdCard()?.let { acc[it.idBlank ?: ""] = it.itemOrder }
                dataItem.eurCard()?.let { acc[it.idBlank ?: ""] = it.itemOrder }
            } else {
                acc[dataItem.bankProductInfo.idBlank ?: ""] = dataItem.bankProductInfo.itemOrder
            }
            acc
        }
    }

    /**
     * True before the first `showBankProducts` and after the last product is removed.
     */
    fun isEmpty(): Boolean = dataItems.isEmpty()

    /**
     * Opens a rename dialog prefilled with the current name. Input is checked on every keystroke,
     * so Save is disabled while a forbidden character is present. Empty input and more than 60
     * characters are also blocked.
     */
    internal fun renameProduct(info: BankProductInfo) {
        val oldName = info.productName
        MaterialDialog(context).show {
            title(text = "Переименовать")
            message(text = "Укажите новое название")
            input(
                hint = "Название",
                prefill = info.productName,
                inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
                maxLength = 60,
                allowEmpty = false,
                waitForPositiveButton = false,
                callback = { dialog, text ->
                    if (aliasForbiddenSymbols.containsMatchIn(text)) {
                        // Setting the error marks the field invalid; the positive-button handler
                        // below checks that same error to ignore taps.
                        val view = dialog.getInputField()
                        view.error = "Разрешены буквы, цифры и символы .,!%«»_/()&-"
                        dialog.setActionButtonEnabled(WhichButton.POSITIVE, false)
                    } else {
                        dialog.getInputField().error = null
                        dialog.setActionButtonEnabled(WhichButton.POSITIVE, true)
                    }
                }
            )
            // The trimmed new name goes to the listener only if it differs from the old one.
            // Example: old "Card", typed " Card " trims to "Card", so the dialog just closes.
            positiveButton(text = "Сохранить") { dialog ->
                val view = dialog.getInputField()
                if (view.error != null) {
                    return@positiveButton
                }
                val newName = view.text.toString().trim()
                if (newName != oldName) {
                    listener.onRenameProduct(info, newName)
                } else {
                    dialog.dismiss()
                }
            }
            negativeButton(text = "Отменить")
        }
    }

    /**
     * Stop when the direction flips against this group's previous direction, or against the
     * listener's direction. Example: previous 1 and current -1 gives true; previous 0 with
     * listener 0 gives false.
     */
    internal fun shouldStopScrolling(): Boolean =
        (scrollDirectionPrevious != 0 &&
                scrollDirection != scrollDirectionPrevious) ||
                (listener.scrollingDirection != 0 &&
                        scrollDirection != listener.scrollingDirection)

    /////////////////////////////////////////////////
    /// Методы объекта
    /////////////////////////////////////////////////

    /**
     * Отображает полученные продукты на экране
     * @param list список элементов визуального представления продуктов
     */
    private fun showBankProductCards(list: List<BankProductViewDataItem>) {
        // Builds every card first, then adds them in list order, so container index i matches
        // `dataItems[i]`.
        list.map {
            createCard(it)
        }.forEach {
            container.addView(it)
        }
    }

    /**
     * Builds one card view and adds the context menu button, credit info line and the click and
     * drag handlers. The default alpha of 1 makes the card fully opaque.
     */
    @SuppressLint("SetTextI18n")
    private fun createCard(item: BankProductViewDataItem, alpha: Float = 1.0f): View {
        val cardView = cardViewBuilder.createCardView(item)
        val bankProductInfo = item.bankProductInfo
        cardView.alpha = alpha
        // Without a context menu the button is made invisible rather than gone, so it still takes
        // layout space.
        if (isContextMenuVisible(bankProductInfo)) {
            initContextMenu(cardView, item)
        } else {
            cardView.findViewById<View>(R.id.cardMenuButton).invisible()
        }
        if (bankProductInfo.ist(BankProductType.CREDIT)) {
            showCreditInfo(cardView, bankProductInfo)
        }
        updateVisibilityDependentState(cardView, item)
        return cardView
    }

    /**
     * Called at creation and again after hide/show, so each branch resets what the others set.
     * Money boxes can never be tapped. Visible products get a tap handler and clickable
     * background. Hidden ones get a dimmed image (0.54) and no tap handling. Drag wiring is redone
     * in all three cases.
     */
    private fun updateVisibilityDependentState(cardView: View, item: BankProductViewDataItem) {
        val bankProductInfo = item.bankProductInfo
        if (bankProductInfo.ist(BankProductType.MONEY_BOX)) {
            // копилка некликабельна
            cardView.isClickable = false
            cardView.setOnClickListener(null)
            cardView.background = null
        } else if (item.isVisible) {
            cardView.isClickable = true
            val alpha = BankProductUiHelper.getBankProductCardViewAlpha(bankProductInfo.status)
            cardView.findViewById<BankProductImageView>(R.id.bankProductImageView).alpha = alpha
            // Taps within 1000 ms of the last accepted one are ignored. Example: accepted at
            // t=5000, a tap at 5800 is dropped, and one at 6100 goes to the listener.
            cardView.onClick {
                cardView.isClickable = false
                if (System.currentTimeMillis() - lastBankProductSelectedMoment > 1000) {
                    lastBankProductSelectedMoment = System.currentTimeMillis()
                    this@BankProductsGroupViewV2.listener.onBankProductSelected(item, cardView)
                }
                cardView.isClickable = true
            }
            cardView.setBackgroundResource(R.drawable.bank_product_clickable)
        } else {
            cardView.setOnClickListener(null)
            cardView.isClickable = false
            cardView.findViewById<BankProductImageView>(R.id.bankProductImageView).alpha = 0.54f
            cardView.background = null
        }
        initDragAndDropMechanics(cardView, item.bankProductInfo)
    }

    /**
     * The reorder handle starts a drag as soon as it is touched. It returns true for every event,
     * so the handle consumes all touches. A long press on the whole card starts a drag only for
     * transfer-to-self sources.
     */
    private fun initDragAndDropMechanics(cardView: View, bankProductInfo: BankProductInfo) {
        cardView.findViewById<ImageView>(R.id.reorderDragImage)
            .onTouch { v: View, event: MotionEvent ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN ->
                        startDragCardView(cardView, bankProductInfo)
                    MotionEvent.ACTION_UP ->
                        v.alpha = 1f
                }
                true
            }
        // Clears any long-click listener from an earlier call first, since this runs again on
        // every hide/show.
        cardView.setOnLongClickListener(null)
        if (bankProductInfo.isTransferToSelfSource(permissionsList.getPermissionsFor(bankProductInfo))) {
            cardView.setOnLongClickListener {
                startDragCardView(cardView, bankProductInfo)
                true // заглатываем событие
            }
        }
        // Each call attaches a fresh drag listener bound to this group.
        cardView.setOnDragListener(BankProductsGroupViewV2DragListener(this))
    }

    /**
     * Forwards a drop of one product onto another as a transfer-to-self request.
     */
    internal fun transfer(source: BankProductInfo, target: BankProductInfo) {
        listener.onTransferToSelfSelected(source, target)
    }

    /**
     * Resets the direction on both the listener and this group, and drops pending scroll messages,
     * so no queued step runs after a stop.
     */
    internal fun stopAutoScroll() {
        listener.scrollingDirection = 0
        scrollDirectionPrevious = 0
        scrollDirection = 0
        scrollHandler.removeMessages(1)
    }

    /**
     * Records the drag state and then starts the platform drag. The container must hold at least
     * one card, because the first and last children are read here. That always holds when the drag
     * comes from one of its cards.
     */
    private fun startDragCardView(
        dragStartedForCardView: View,
        info: BankProductInfo
    ) {
        listener.setProductInDrag(info)
        // Span of all cards in `productsDataPanel` coordinates: the first card's top, and the last
        // card's top plus its height.
        firstVisibleCardTop = container.getChildAt(0).run {
            ViewHelper.getTopRelativeTo(this, productsDataPanel)
        }
        lastVisibleCardBottom = container.getChildAt(container.childCount - 1).run {
            ViewHelper.getTopRelativeTo(this, productsDataPanel) + height
        }
        // Stored in the shared companion field so other group instances can tell which group the
        // drag came from.
        dragStartedContentType = this.contentType
        this.dragStartedForCardView = null
        this.dragStartedForCardView = dragStartedForCardView
        dragStartedForCardView.alpha = 0.5f
        // Position of the source card, found by identity among the container's children.
        dragStartedForCardViewPosition = getCardViewPosition(dragStartedForCardView)
        val sourceItem = info
        // The clip label carries `idBlank` and the clip text carries the product name.
        val dragData: ClipData = ClipData.newPlainText(sourceItem.idBlank, sourceItem.productName)
        val myShadow = CardDragShadowBuilder(dragStartedForCardView, dragStartedForCardView)
        // `startDragAndDrop` exists from API 24; older devices use `startDrag` with the same
        // arguments.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) { // api < 24
            dragStartedForCardView.startDrag(
                dragData,
                myShadow,
                null,
                0
            )
        } else { // api 24 и больше
            dragStartedForCardView.startDragAndDrop(
                dragData,
                myShadow,
                null,
                0
            )
        }
    }

    /**
     * Index of `view` among the container's children by equality, or -1 if it is not a child.
     */
    internal fun getCardViewPosition(view: View): Int = container.viewChildren().withIndex()
        .find { view == it.value }
        ?.index ?: -1

    private fun isContextMenuVisible(info: BankProductInfo): Boolean {
        return isContextMenuSupported(info)
    }

    /**
     * Unknown status and the four listed types get no menu; every other product does.
     */
    private fun isContextMenuSupported(info: BankProductInfo): Boolean =
        when (info.status) {
            BankProductStatus.UNKNOWN -> false
            else -> when {
                info.ist(BankProductType.RS_CASHBACK_ACCOUNT) -> false
                info.ist(BankProductType.MONEY_BOX) -> false
                info.ist(BankProductType.LOYALTY_PROGRAM) -> false
                info.ist(BankProductType.INSTALLMENT) -> false
                else -> {
                    info.productType.isRenameSupported()
                    true
                }
            }
        }

    /**
     * Builds the popup on each tap, so the menu reflects the item's current hidden state and
     * permissions.
     */
    private fun initContextMenu(cardView: View, item: BankProductViewDataItem) {
        if (!isContextMenuSupported(item.bankProductInfo)) {
            cardView.findViewById<ImageView>(R.id.cardMenuButton).gone()
            return
        }
        cardView.findViewById<ImageView>(R.id.cardMenuButton).onClick {
            val contextMenu = PopupMenu(context, cardView.findViewById(R.id.cardMenuButton))
            // Shown only when a menu was built for the product type; for other types the tap does
            // nothing.
            if (populateContextMenu(contextMenu, cardView, item)) {
                contextMenu.show()
            }
        }
        cardView.findViewById<ImageView>(R.id.cardMenuButton).show(0.54f)
    }

    /**
     * A hidden product gets only a "show" entry, whatever its type. Otherwise the type picks the
     * builder, and the result is true for the seven listed types and false for the rest.
     */
    private fun populateContextMenu(menu: PopupMenu, cardView: View, item: BankProductViewDataItem): Boolean {
        val info = item.bankProductInfo
        if (info.isHidden) {
            menu.menu.add("Показать")
                .setOnMenuItemClickListener {
                    doShowBankProduct(cardView, item)
                    true
                }
            return true
        }
        return when (info.productType) {
            BankProductType.CARD -> {
                populateCardMenu(menu, cardView, item);
                true
            }

            BankProductType.MOB_BANK_VIRTUAL_CARD -> {
                populateVirtualCardMenu(menu, cardView, item);
                true
            }

            BankProductType.CREDIT -> {
                populateCreditMenu(menu, cardView, item);
                true
            }

            BankProductType.DEPOSIT -> {
                populateDepositMenu(menu, cardView, item);
                true
            }

            BankProductType.ACCOUNT -> {
                populateAccountMenu(menu, cardView, item);
                true
            }

            BankProductType.ANOTHER_BANK_CARD -> {
                populateAnotherBankCardMenu(menu, cardView, item);
                true
            }

            BankProductType.WALLET_WILDBERRIES -> {
                populateWildberriesMenu(menu, cardView, item);
                true
            }

            else -> false
        }
    }

    /**
     * Top-up and rename entries depend on the item's permissions; hide is always offered.
     */
    private fun populateCardMenu(menu: PopupMenu, cardView: View, item: BankProductViewDataItem) = menu.menu.apply {
        val info = item.bankProductInfo
        if (item.permissions.isTransferToSelfAsTargetAvailable) {
            add("Пополнить")
                .setOnMenuItemClickListener(CardTransferMenuListener(info, this@BankProductsGroupViewV2, item, cardView))
        }
        add("Скрыть")
            .setOnMenuItemClickListener {
                doHideBankProduct(cardView, item);
                true
            }
        if (item.permissions.isRenameAvailable) {
            add("Переименовать")
                .setOnMenuItemClickListener(CardRenameMenuListener(info, this@BankProductsGroupViewV2, item, cardView))
        }
    }

    /**
     * Virtual cards offer only hiding.
     */
    private fun populateVirtualCardMenu(menu: PopupMenu, cardView: View, item: BankProductViewDataItem) = menu.menu.apply {
        add("Скрыть")
            .setOnMenuItemClickListener {
                doHideBankProduct(cardView, item);
                true
            }
    }

    /**
     * Credits always offer payment schedule, pay, hide and rename, without permission checks.
     */
    private fun populateCreditMenu(menu: PopupMenu, cardView: View, item: BankProductViewDataItem) = menu.menu.apply {
        val info = item.bankProductInfo
        add("График платежей")
            .setOnMenuItemClickListener(CreditMenuShowPaymentGraphItemClickListener(info, this@BankProductsGroupViewV2, item, cardView))
        add("Оплатить")
            .setOnMenuItemClickListener(CreditMenuTransferItemClickListener(info, this@BankProductsGroupViewV2, item, cardView))
        add("Скрыть")
            .setOnMenuItemClickListener {
                doHideBankProduct(cardView, item);
                true
            }
        add("Переименовать")
            .setOnMenuItemClickListener(CreditMenuRenameItemClickListener(info, this@BankProductsGroupViewV2, item, cardView))
   }

    /**
     * Deposits offer details, top-up, hide and rename.
     */
    private fun populateDepositMenu(menu: PopupMenu, cardView: View, item: BankProductViewDataItem) = menu.menu.apply {
        val info = item.bankProductInfo
        add("Реквизиты")
            .setOnMenuItemClickListener(DepositMenuShowAccountDetailsItemClickListener(info, this@BankProductsGroupViewV2, item, cardView))
        add("Пополнить")
            .setOnMenuItemClickListener(DepositMenuTransferItemClickListener(info, this@BankProductsGroupViewV2, item, cardView))
        add("Скрыть")
            .setOnMenuItemClickListener {
                doHideBankProduct(cardView, item);
                true
            }
        add("Переименовать")
            .setOnMenuItemClickListener(DepositMenuRenameItemClickListener(info, this@BankProductsGroupViewV2, item, cardView))

    }

    /**
     * Accounts offer details, top-up, hide and rename.
     */
    private fun populateAccountMenu(menu: PopupMenu, cardView: View, item: BankProductViewDataItem) = menu.menu.apply {
        val info = item.bankProductInfo
        add("Реквизиты")
            .setOnMenuItemClickListener(AccountDetailsMenuListener(info, this@BankProductsGroupViewV2, item, cardView))
        add("Пополнить")
            .setOnMenuItemClickListener(AccountTransferMenuListener(info, this@BankProductsGroupViewV2, item, cardView))
        add("Скрыть")
            .setOnMenuItemClickListener {
                doHideBankProduct(cardView, item);
                true
            }
        add("Переименовать")
            .setOnMenuItemClickListener(AccountRenameMenuListener(info, this@BankProductsGroupViewV2, item, cardView))
    }

    /**
     * Cards of other banks offer delete, top-up of a card of this bank, hide and rename.
     */
    private fun populateAnotherBankCardMenu(menu: PopupMenu, cardView: View, item: BankProductViewDataItem) = menu.menu.apply {
        val info = item.bankProductInfo
        add("Удалить карту")
            .setOnMenuItemClickListener(AnotherBankCardDeleteMenuListener(info, this@BankProductsGroupViewV2, item, cardView))
        add("Пополнить карту Банка")
            .setOnMenuItemClickListener(AnotherBankCardTransferMenuListener(info, this@BankProductsGroupViewV2, item, cardView))
        add("Скрыть")
            .setOnMenuItemClickListener {
                doHideBankProduct(cardView, item);
                true
            }
        add("Переименовать")
            .setOnMenuItemClickListener(AnotherBankCardRenameMenuListener(info, this@BankProductsGroupViewV2, item, cardView))
    }

    /**
     * This wallet type offers top-up and hide.
     */
    private fun populateWildberriesMenu(menu: PopupMenu, cardView: View, item: BankProductViewDataItem) = menu.menu.apply {
        val info = item.bankProductInfo
        add("Пополнить")
            .setOnMenuItemClickListener(WildberriesMenuTransferItemClickListener(info, this@BankProductsGroupViewV2, item, cardView))
        add("Скрыть")
            .setOnMenuItemClickListener {
                doHideBankProduct(cardView, item);
                true
            }
    }

    /**
     * Updates the card at once, then posts the listener call to the view's handler so it runs
     * after the menu click returns. If the view is detached, `handler` is null and the listener is
     * not called.
     */
    private fun doShowBankProduct(cardView: View, item: BankProductViewDataItem) {
        item.isVisible = true
        updateVisibilityDependentState(cardView, item)
        handler?.post {
            listener.onShowBankProduct(cardView, item, contentType)
        }
    }

    /**
     * Same as `doShowBankProduct` with visibility off: the card is dimmed and loses tap handling
     * before the listener is told.
     */
    private fun doHideBankProduct(cardView: View, item: BankProductViewDataItem) {
        item.isVisible = false
        updateVisibilityDependentState(cardView, item)
        handler?.post {
            listener.onHideBankProduct(cardView, item, contentType)
        }
    }

    /**
     * Renumbers `itemOrder` from 0 in list order, one number per currency card present in
     * multi-currency items. Example: [A, multi(rub, eur), B] gives A=0, rub=1, eur=2, B=3.
     */
    private fun updateBankProductsOrderValues() {
        dataItems.fold(0) { sequence, bankProductViewData ->
            var next = sequence
            if (bankProductViewData is MultiCurrencyCardDataItem) {
                bankProductViewData.rubCard()?.let { it.itemOrder = next++ }
                bankProductViewData.usdCard()?.let { it.itemOrder = next++ }
                bankProductViewData.eurCard()?.let { it.itemOrder = next++ }
            }  else {
                bankProductViewData.bankProductInfo.itemOrder = next++
            }
            next
        }
    }

    /**
     * Hides the credit bar, then fills the empty-info line from the credit info bar, if one
     * exists. A positive payment shows the amount, a tappable pay word and a date. A null or zero
     * payment shows a paid-until date.
     */
    @SuppressLint("SetTextI18n")
    private fun showCreditInfo(cardView: View, bp: BankProductInfo) {
        (cardView.findViewById<View>(R.id.creditBar) as? TextView)?.gone()
        bp.creditInfo?.getInfoBar()?.let { infoBar ->
            if ((infoBar.paymentWithBalance ?: 0L) > 0L) {
                val creditInfoSpannable = SpannableString(
                    CurrencyAndNumbers.formatCurrencyAmountBold(infoBar.paymentWithBalance, bp.currency).toString() + " " +
                            "оплатить до " + DateUtils.formatDateSimple(infoBar.date)
                )
                // Finds the pay word in the built text so the span covers exactly that word; the
                // amount before it never contains that word.
                val pos = creditInfoSpannable.indexOf("оплатить")
                creditInfoSpannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            listener.onTransferSelected(bp)
                        }
                    },
                    pos,
                    pos + "оплатить".length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )


                val creditInfoTextView = cardView.findViewById<View>(R.id.emptyCardInfo) as? TextView
                creditInfoTextView?.isClickable = true
                // A ClickableSpan gets taps only when the TextView uses LinkMovementMethod.
                creditInfoTextView?.movementMethod = LinkMovementMethod.getInstance()
                creditInfoTextView?.show(creditInfoSpannable)
            } else {
                val creditInfo = "Оплачено до " + DateUtils.formatDateSimple(infoBar.date)
                (cardView.findViewById<View>(R.id.emptyCardInfo) as? TextView)?.show(creditInfo)
            }
        }
    }

}
