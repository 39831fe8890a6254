package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.widget.NestedScrollView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.jakewharton.rxbinding.widget.RxTextView
import com.squareup.picasso.Picasso

import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.UninitializedPropertyAccessException

import kotlinx.android.synthetic.main.fragment_card_transactionlog_v2.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PFMFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.StatementInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionLogBalance
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionType
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriodEvent
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.injection.components.BankUserComponent
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.dip
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.commons.modules.core.utils.makeInvisibleIf
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.components.ChipView
import ru.melsarel.brs2.mobbank.dialogs.datesperiod.DatesPeriodSelectDialogFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.StatementTotalAmountsHelper
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.PageFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementItemView
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementListHelper
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.scan.ScanReceiptActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.ui.ReceiptsStatusActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemView
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareStatementHelper

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * Отображает выписку по карте. New implementation
 */
class CardTransactionLogFragmentV2 : BaseFragment(), PageFragment, CardTransactionLogView {
    /**
     * Родительская Activity
     */
    lateinit var detailActivity: BankProductsDetailFragmentHost

    /**
     * Данные пользовательской сессии приложения
     */
    @Inject
    lateinit var appSessionData: AppSessionData

    /**
     * Настройки приложения
     */
    @Inject
    lateinit var appProperties: AppProperties

    /**
     * Обработчик для загрузки изображений по URL
     */
    @Inject
    lateinit var picasso: Picasso


    private var installmentItemView: View? = null

    @Inject
    lateinit var presenter: CardTransactionLogPresenterV2

    /**
     * Пункт меню с кнопкой отправить документ
     */
    private var shareMenuItem: MenuItem? = null

    var isFragmentSelected: Boolean = false
    private var isInitialized: Boolean = false

    /**
     * Сохранённое состояние фрагмента
     */
    private var savedInstanceState: Bundle? = null

    private var receiptsItemView: ItemView? = null

    /**
     * Инициализируем активность и фрагмент
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        detailActivity = activity as BankProductsDetailFragmentHost
        setHasOptionsMenu(true)
    }

    /**
     * Создаём View фрагмента
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new view needs a fresh presenter setup on the next selection. This also lets
        // createOrRestorePresenter run again after the view is recreated.
        isInitialized = false
        this.savedInstanceState = savedInstanceState

        // Создаём базовое разметку фрагмента
        val v = (inflater.inflate(R.layout.fragment_card_transactionlog_v2, container, false)) as NestedScrollView
        val actions = v.findViewById<ViewGroup>(R.id.actions)

        val iconSize = dip(24)

        // Формируем список операций на которые можно перейти
        val actionListHelper = ItemViewListHelper(
                inflater, actions, R.layout.item_card_actions_info)


        // Рассрочка

        installmentItemView = actionListHelper.addView(
                DetailItem("Рассрочка",
                        leftImageParams = ImageParams(R.drawable.card_action_32dp_start,
                                width = iconSize,
                                height = iconSize, alpha = 0.54f),

                        action = { showInstallmentInfo() }
                )
        ).view
        // Hidden until the presenter calls showInstallmentMenuItem.
        installmentItemView?.gone()

        // Чеки из магазинов

        if (getSelectedBankProductPermissions().isStoreReceiptAvailable) {
            receiptsItemView =
                    actionListHelper.addView(
                            DetailItem("Чеки из магазинов", leftImageParams = ImageParams(R.drawable.card_action_32dp_stroke, width = iconSize, height = iconSize, alpha = 0.54f))
                    )
            receiptsItemView?.gone()
        }

        // Анализ расходов
        actionListHelper.addView(
                DetailItem("Анализ расходов",
                        leftImageParams = ImageParams(R.drawable.card_action_32dp_piechart,
                                width = iconSize,
                                height = iconSize, alpha = 0.54f),
                        action = ::onPfmRequested
                )
        )

        // Разделить последние три пункта и детали фильтра
        actionListHelper.addDivider()

        // Панель фильтра выписки
        val filterPanel = inflater.inflate(R.layout.layout_transactionlog_filter, actions, false)
        setupFilterPanel(filterPanel)
        actionListHelper.addPlainView(filterPanel)
        actionListHelper.addDivider()

        // Остатки на начало и конец периода
        balanceView = LinearLayout(container?.context)
        balanceView!!.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        balanceView!!.orientation = LinearLayout.VERTICAL
        balanceView!!.visibility = View.GONE
        actionListHelper.addPlainView(balanceView!!)

        // Итоговая сумма поступлений и списаний
        totalView = LinearLayout(container?.context)
        totalView!!.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        totalView!!.orientation = LinearLayout.VERTICAL
        totalView!!.visibility = View.GONE
        actionListHelper.addPlainView(totalView!!)

        // Настраиваем обработчик скроллинга и подгрузки данных

        v.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            val loadMoreAvailable = presenter.isLoadMoreAvailable()

            // Догружаем данные только при прокрутке вниз

            if (!isLoading && loadMoreAvailable && scrollY > oldScrollY) {

                // Получаем самый нижний элемент в списке транзакций, попадающий в видимую область

                val items = contentContainer.childCount
                // Stays -1 if no child is visible yet. Then itemsLeftToScroll is items + 1, which
                // is at least 5 once 4 or more children exist, so no load is triggered.
                var lastVisibleIndex = -1
                if (items > 0) {
                    loop@ for (i in items - 1 downTo 0) {
                        val lastChild = contentContainer.getChildAt(i)
                        // A child counts as visible when its top is above the bottom of the
                        // viewport. The viewport bottom is the scroll view height plus scrollY,
                        // minus the height of the actions block that sits above the list inside
                        // the same scroll view.
                        if (lastChild.top <= nestedScrollView.height + scrollY - actions.height) {
                            lastVisibleIndex = i
                            break@loop
                        }
                    }

                    // Если самый нижний элемент приближается к границе скролла то догружаем новые данные

                    val itemsLeftToScroll = items - lastVisibleIndex
                    // Loading starts once fewer than 5 children remain below the lowest visible
                    // one, e.g. 40 children with index 37 visible leaves 3 and triggers a load.
                    if (itemsLeftToScroll < 5) {
                        // Pages are 25 items: round the shown count up to a multiple of 25 to get
                        // the next offset, e.g. 30 items -> 2 pages -> 50, 50 items -> 50. The
                        // offset only grows until the list is rebuilt or a load fails, so one
                        // scroll position never requests the same page twice.
                        var nextPage = items / 25
                        if (items % 25 > 0) nextPage++
                        nextPage *= 25

                        // Scroll events fire many times per gesture, so only an offset beyond the
                        // last one requested starts a new load.
                        if (nextPage > lastLoadedIndex) {
                            // Set before the request so further scroll events are ignored until
                            // populateContainer, appendTransactionLogData or an error clears the
                            // flag.
                            isLoading = true
                            lastLoadedIndex = nextPage
                            showLoadMoreProgress()
                            presenter.loadMore(lastLoadedIndex)
                        }
                    }
                }
            }
        })

        return v
    }

    /**
     * Количество операций, до которого уже запрошена подгрузка
     */
    private var lastLoadedIndex: Int = 0
    private val rowSubscriptions = CompositeSubscription()

    /**
     * Фильтр поиска операций
     */
    private fun setupFilterPanel(filterPanel: View) {

        // Иконка ссвёрнутого фильтра

        ivFilterIcon = filterPanel.findViewById<ImageView>(R.id.ivFilterIcon)

        // Описание расширенней панели фильтра

        tvFilterLabel = filterPanel.findViewById<TextView>(R.id.tvFilterLabel)

        // Кнопка "Очистить фильтр"

        llFilterParams = filterPanel.findViewById<View>(R.id.llFilter)
        btnFilterClear = filterPanel.findViewById<ImageButton>(R.id.btnFilterClear)?.apply { onClick { clearFilter() } }

        // Иконка расширенной панели фильтра

        ivFilterIndicator = filterPanel.findViewById<ImageView>(R.id.ivFilterIndicator)

        // Кнопка "Фильтр"

        llFilterLabel = filterPanel.findViewById<View>(R.id.llFilterLabel)?.apply {
            onClick {
                updateFilterVisibility(!(llFilterParams?.isVisible ?: false))
            }
        }

        // Выбор диапазона дат

        tvDates = filterPanel.findViewById<TextView>(R.id.mtDatesDelta)?.apply { onClick { chooseStatementPeriod() } }

        // Кнока очистки дат

        btnDatesClear = filterPanel.findViewById<ImageButton>(R.id.btnDatesClear)?.apply { onClick { setFilterDates(null) } }

        // Управление строкой поиска

        etSearch = filterPanel.findViewById(R.id.etSearch)
        // The previous subscription is dropped so that recreating the view leaves only one watcher
        // on the field.
        textSubscription?.unsubscribe()
        // Typing is debounced by 250 ms and only toggles the clear button. The search text is read
        // when the filter is applied.
        textSubscription = RxTextView.textChanges(etSearch!!)
                .debounce(SEARCH_DEBOUNCE_TIME_MS, TimeUnit.MILLISECONDS)
                .map { it.toString() }
                .observeOn(AndroidSchedulers.mainThread()).subscribe( {
                    btnSearchClear?.makeInvisibleIf(it.isEmpty())
                }, {
                    Timber.e(it)
                })

        // Очиска строки поиска

        btnSearchClear = filterPanel.findViewById<ImageButton>(R.id.btnSearchClear)?.apply {
            onClick {
                etSearch?.setText("")
            }
        }

        // Диапазон суммы

        etAmountMin = filterPanel.findViewById(R.id.etAmountMin)
        etAmountMax = filterPanel.findViewById(R.id.etAmountMax)

        // Выбор валюты

        btnCurrency = filterPanel.findViewById<Button>(R.id.btnCurrency)?.apply {
            onClick {
                pickCurrency()
            }
        }

        // Доходы/Расходы

        chipIncome = filterPanel.findViewById<ChipView>(R.id.chipIncome)
        chipOutcome = filterPanel.findViewById<ChipView>(R.id.chipOutcome)

        // Типы операций

        gridFilterTransactionType =  filterPanel.findViewById(R.id.gridFilterTransactionType)

        // Наличные

        chipCash = filterPanel.findViewById<ChipView>(R.id.chipCash)

        // Переводы

        chipTransfer = filterPanel.findViewById<ChipView>(R.id.chipTransfer)

        // Покупки

        chipPurchase = filterPanel.findViewById<ChipView>(R.id.chipPurchase)

        // Кнпока "Применить фильтр"

        filterPanel.findViewById<Button>(R.id.btnFilterApply).onClick {
            applyPFMFilter()
        }
    }

    /**
     * Строка поиска операций по месту
     */
    private var etSearch: EditText? = null

    /**
     * Кнопка для очиски строки поиска
     */
    private var btnSearchClear: ImageButton? = null

    /**
     * Поле с минимальной суммой транзакции
     */
    private var etAmountMin: EditText? = null

    /**
     * Поле с максимальной суммой транзакции
     */
    private var etAmountMax: EditText? = null

    /**
     * Кнопка для выбора валюты транзакции
     */
    var btnCurrency: Button? = null

    /**
     * Список валют
     */
    private var currencyTitles = arrayListOf("Рубли РФ", "Доллары США", "Евро")

    var currencyCodes = arrayListOf("RUR", "USD", "EUR")

    private fun pickCurrency(): MaterialDialog {
        // The selected index maps positionally into currencyCodes, so both lists must stay in the
        // same order.
        return MaterialDialog(context()).show {
            listItems(items = currencyTitles, selection = { d, index, text ->
                val code = currencyCodes[index]

                btnCurrency?.text = CurrencyAndNumbers.getCurrencySignOrCode(code) + " \u25bc"
                btnCurrency?.tag = code
            })
            negativeButton(text = "Отмена")
        }
    }

    /**
     * Чекит признак поступления средств
     */
    private var chipIncome: ChipView? = null

    /**
     * Чекит признак расхода средств
     */
    private var chipOutcome: ChipView? = null

    /**
     * Сетка с типами операций
     */
    private var gridFilterTransactionType: View? = null

    /**
     * Чекит признак наличных операций
     */
    private var chipCash: ChipView? = null

    /**
     * Чекит признак перевода средств
     */
    private var chipTransfer: ChipView? = null

    /**
     * Чекит признак покупки товаров
     */
    private var chipPurchase: ChipView? = null


    /**
     * Выбранный период дат
     */
    private var tvDates: TextView? = null

    private var datesPeriodRequestId = UUID.randomUUID()

    private fun clearFilter() {
        // Скрываем мягко клавиатуру

        view?.hideKeyboard()

        // Чистим предыдущие значения

        rowSubscriptions.clear()
        contentContainer.removeAllViews()
        lastLoadedIndex = 0

        // Затираем поля фильтра поиска

        showFilterData(null)

        try {
            // Применяем изменения

            presenter.applyFilter(null)
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    /**
     * Кнока очиски выбранных дат
     */
    private var btnDatesClear: ImageButton? = null


    fun showNoDateRange() {
        tvFilterLabel?.text = "Фильтр"

        // Выводим сообщение для операций без дат

        tvDates?.text = "Последние операции"
        btnDatesClear?.gone()

        // Очищаем итоговые суммы
        totalView?.removeAllViews()
        totalView?.visibility = View.GONE
    }

    /**
     * Иконка бейджа фильтра справа в кнопке открытия меню
     *
     */
    var ivFilterIndicator: ImageView? = null

    /**
     * Иконка фейджа фильтра в кнопке открытия меню фильтра
     */
    var ivFilterIcon: ImageView? = null

    /**
     * Описание кнопки от открытия фильтра
     */
    var tvFilterLabel: TextView? = null

    /**
     * Обёртка для контейнера фильтров поиска
     */
    var llFilterLabel: View? = null

    /**
     * Обёртка для поля поиска
     */
    var llFilterParams: View? = null

    /**
     * Кнопка очистки фильтра поиска операций
     */
    var btnFilterClear: ImageButton? = null

    /**
     * Применяем фильтр для поиска операций
     */
    private fun applyPFMFilter() {
        // Собираем данные для отправки на сервер

        val filter = PFMFilter()

        filter.locationSearch = etSearch?.text?.toString()

        val amountMinField = etAmountMin?.text?.toString()?.toLongOrNull()
        // The amount fields hold whole roubles and the filter stores kopecks, e.g. 150 -> 15000.
        // Text that is not a whole number gives null, so no limit is set.
        val amountMin = amountMinField?.let { it * 100 }
        filter.amountMin = amountMin

        val amountMaxField = etAmountMax?.text?.toString()?.toLongOrNull()
        val amountMax = amountMaxField?.let { it * 100 }
        filter.amountMax = amountMax

        // Определяем в какой валюте происходит поиск

        filter.currency = when (amountMin) {
            null -> {
                when (amountMax) {
                    null -> {
                        null
                    }
                    else -> {
                        btnCurrency?.tag?.toString() ?: "RUR"
                    }
                }
            }
            else -> {
                btnCurrency?.tag?.toString() ?: "RUR"
            }
        }

        // В зависимости от тумблеров определяем признак расход/доход

        val isIncomeChecked = chipIncome?.isChecked == true
                && !(chipOutcome?.isChecked?: false)

        val isOutcomeChecked = !(chipIncome?.isChecked?: false)
                && chipOutcome?.isChecked?.let { it } ?: false

        filter.chargeType = when {
            isIncomeChecked -> "1"
            isOutcomeChecked -> "-1"
            else -> null
        }

        // Переводим отмеченные типы операций в фильтр

        val types: MutableList<TransactionType> = mutableListOf()

        if (chipCash?.isChecked == true) {
            types.add(TransactionType.Cash)
        }

        if (chipPurchase?.isChecked == true) {
            types.add(TransactionType.Purchase)
        }

        if (chipTransfer?.isChecked == true) {
            types.add(TransactionType.Transfer)
        }

        // Генерируем требуемую строку

        filter.transType = when (types.isEmpty()) {
            true -> null
            false -> types.joinToString(",") { it.name }
        }

        // Настраиваем фильтр на требуемые даты

        filter.dates = tvDates?.tag as DatesPeriod?

        // Инициализируем видимость полей фильтра
        updateFilterVisibility(false)
        updateFilterPanel(filter.isEmpty)

        // Очищаем список и передаём фильтр презентеру для обновления данных

        rowSubscriptions.clear()
        contentContainer.removeAllViews()
        // The list is rebuilt from the first page, so the paging offset has to restart from zero
        // as well.
        lastLoadedIndex = 0

        // The presenter is lateinit and injected only on first selection. Before that, applying
        // the filter is silently skipped.
        try {
            presenter.applyFilter(filter)
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    private fun updateFilterVisibility(isFilterVisible: Boolean) {
        // Если фильтр видимый

        if (isFilterVisible) {
            // Показываем панель с настройками фильтра и разворачиваем иконку
            // в сторону закрытия фильтра

            llFilterParams?.show()
            ivFilterIndicator?.setImageResource(R.drawable.common_filter_expanded)

            // Фильтр в закрытом состоянии
        } else {
            // Прячем поля фильтра и разворачивает иконку в сторону открытия фильтра

            view?.hideKeyboard()

            llFilterParams?.gone()

            ivFilterIndicator?.setImageResource(R.drawable.common_filter_collapsed)
        }
    }

    private fun updateFilterPanel(isFilterEmpty: Boolean) {
        // Если фильтр не был задан
        val tintColor: Int
        if (isFilterEmpty) {
            tintColor = ContextCompat.getColor(context(), R.color.mobbcard_components_tintColor)
            btnFilterClear?.gone()
        } else {
            // Выставляем имя кнопки сворачивания панели

            tvFilterLabel?.text = "Фильтр"

            // Если фильтр был задан, выделяем его акцентным цветом

            tintColor = ContextCompat.getColor(context(), R.color.accent)
            btnFilterClear?.show()
        }

        // Окрашиваем все компоненты фильтра в требуемый цвет

        ivFilterIndicator?.setColorFilter(tintColor)
        ivFilterIcon?.setColorFilter(tintColor)
        tvFilterLabel?.setTextColor(tintColor)
    }

    private fun setFilterDates(dates: DatesPeriod?) {
        // Переносим даты в tag и текст tvDates

        tvDates?.tag = dates
        showDateRange(dates?.startDate, dates?.endDate)
    }

    override fun showFilterData(filter: PFMFilter?) {
        // Устанавливаем настройки фильтра

        etSearch?.setText(filter?.locationSearch ?: "")
        etAmountMin?.setText(CurrencyAndNumbers.copeksToRoubles(filter?.amountMin))
        etAmountMax?.setText(CurrencyAndNumbers.copeksToRoubles(filter?.amountMax))

        btnCurrency?.text = CurrencyAndNumbers.getCurrencySignOrCode(filter?.currency ?: "RUR") + " \u25bc"
        btnCurrency?.tag = filter?.currency ?: "RUR"

        when (filter?.chargeType) {
            "1" -> {
                chipIncome?.isChecked = true
                chipOutcome?.isChecked = false
            }
            "-1" -> {
                chipIncome?.isChecked = false
                chipOutcome?.isChecked = true
            }
            else -> {
                chipIncome?.isChecked = false
                chipOutcome?.isChecked = false
            }
        }

        // A null or blank transType clears all three type chips. Otherwise each chip is checked if
        // its name appears anywhere in the string.
        if (filter?.transType.isNullOrBlank()) {
            chipCash?.isChecked = false
            chipTransfer?.isChecked = false
            chipPurchase?.isChecked = false
        } else {
            chipCash?.isChecked = filter!!.transType!!.contains(TransactionType.Cash.name, true)
            chipTransfer?.isChecked = filter!!.transType!!.contains(TransactionType.Transfer.name, true)
            chipPurchase?.isChecked = filter!!.transType!!.contains(TransactionType.Purchase.name, true)
        }

        // Инициализируем видимость полей фильтра

        updateFilterVisibility(false)

        // Задаём даты

        showDateRange(filter?.dates?.startDate, filter?.dates?.endDate)
        // The tag is the source of the period for applyPFMFilter and chooseStatementPeriod. The
        // label text is only for display.
        tvDates?.tag = filter?.dates

        // Устанавливаем правильный заголовок и стили кнопки фильтра

        updateFilterPanel(!(filter?.isNotEmpty ?: false))
    }

    /**
     * Подписка для отслеживания события изменения текста в строке поиска
     */
    private var textSubscription: Subscription? = null

    override fun onSelected() {
        Timber.v("$instanceName: onSelected")

        // Активность ещё не присоединена

        if (!this::detailActivity.isInitialized) return

        // Выходим, если при возобновлении активности произошла ошибка

        if (detailActivity.hasResumeError()) return

        if (isFragmentSelected)
            return
        // Guards against repeated onSelected calls, so presenter.onResume runs once per selection
        // until onDeselected resets the flag.
        isFragmentSelected = true

        // Получаем ссылку на компонент из состояния приложения

        val bankUserComponent = requireActivity().brsMobileApplication().bankUserComponent

        // Компонент пользователя недоступен — закрываем экран

        if (bankUserComponent == null) {
            // Without a bank user component nothing can be injected, so the screen is closed.
            detailActivity.exit()
            return
        }

        // Инициализируем презентер
        if (!isInitialized) {
            // Injection happens on first selection, not in onCreateView. Until then every
            // presenter call has to tolerate UninitializedPropertyAccessException.
            createOrRestorePresenter(bankUserComponent)
            isInitialized = true
            // The saved state is used only for this first presenter setup. It is dropped
            // afterwards so it is not reused.
            savedInstanceState = null
            presenter.onViewCreate(this)
        }

        try {
            // Дёргаем метод вызова презентера

            presenter.onResume()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    private fun createOrRestorePresenter(bankUserComponent: BankUserComponent) {
        // Создаём компонент для активности со списком продуктов
        bankUserComponent
                .plusBankProductsActivityComponent()
                .inject(this)
    }

    override fun onDeselected() {
        Timber.v("$instanceName: onDeselected")
        isFragmentSelected = false

        try {
            // Дёргаем метод вызова презентера

            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration is checked first because registering the same subscriber twice with
        // EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        // Отписываемся от подписок

        textSubscription?.unsubscribe()

        try {
            // Уведомляем презентер об уничтожении представления

            presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        } catch (e: UninitializedPropertyAccessException) {
        }
        rowSubscriptions.clear()
        isLoading = false

        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Настраиваем пункт меню отправки документа

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val item = menu.add(R.string.send_document)
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            item.icon = VectorDrawableCompat.create(resources, R.drawable.ic_share_type7, null)
            item.setOnMenuItemClickListener {
                // Запрашиваем документ для отправки

                shareResultDocument()
                true
            }

            // The item starts hidden until the presenter calls showShareButton.
            item.isVisible = false

            shareMenuItem = item
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun getSelectedBankProduct(): BankProductInfo? = detailActivity.selectedBankProduct()

    override fun getSelectedBankProductPermissions(): ProductPermissions = detailActivity.selectedBankProductPermissions()

    override fun exitView() {
        detailActivity.exit()
    }

    /**
     * Отправляет запрос на получение документа для отправки
     */
    private fun shareResultDocument() {
        presenter.onShareDocumentRequested()
    }

    override fun shareDocument(startDate: Date, endDate: Date, transactionLog: List<BankProductTransactionItem>) {
        // Формируем обёртку для генерации документа на основе списка транзакций

        val shareStatementHelper = ShareStatementHelper(context(), brsMobileApp.tempDataDir, presenter.bankProductInfo, transactionLog, startDate, endDate, balance = presenter.balance)

        // Отправляем документ

        shareStatementHelper.share()
    }

    override fun hideShareButton() {
        shareMenuItem?.isVisible = false
    }

    override fun showShareButton() {
        try {
            shareMenuItem?.isVisible = true
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * Метод вызывает окно выбора периода выписки
     */
    private fun chooseStatementPeriod() {
        // Сохраняем текущий период

        val currentPeriod = tvDates?.tag as DatesPeriod? ?: DatesPeriod.NOT_SPECIFIED

        // Показываем диалоговое окно для выбора периода выписки

        DatesPeriodSelectDialogFragment.show(childFragmentManager, currentPeriod,
                requestId = datesPeriodRequestId)
    }

    override fun showDateRange(startDate: Date?, endDate: Date?) {
        // Если одна из дат не была получена

        if (startDate == null || endDate == null) {
            // If either date is missing, the no-range state applies, which also clears the totals.
            showNoDateRange()
        } else {
            val period = DateUtils.formatPeriod(startDate, endDate)
            tvFilterLabel?.text = period
            tvDates?.text = period
            btnDatesClear?.show()
        }
    }

    override fun showTotalStatementNumbers(numbers: List<StatementInfo>) {
        // Собираем данные по итоговым поступлениям за определённое время

        totalView?.removeAllViews()
        // An empty list hides the totals block. Otherwise there is one row per currency, followed
        // by a divider.
        if (numbers.isEmpty()) {
            totalView?.gone()
        } else {
            totalView?.show()
            val inflater = LayoutInflater.from(activity)
            val statementTotalAmountsHelper =
                    StatementTotalAmountsHelper(inflater, totalView!!, R.layout.item_total_amounts)
            for (info in numbers) {
                statementTotalAmountsHelper.addView(info.totalIncome, info.totalOutcome, info.currency)
            }
            statementTotalAmountsHelper.addDivider()
        }
    }

    @Subscribe
    fun onEvent(event: DatesPeriodEvent) {
        // Если Id совпадает

        if (event.requestId == datesPeriodRequestId) {
            // Обновляем даты в фильтре

            setFilterDates(event.data)
        }
    }

    override fun updateReceiptsToggle(status: Boolean?, agreementUrl: String?) {
        receiptsItemView?.apply {
            hideProgressBar()

            toggle?.apply {
                // The listener is removed before the toggle state is changed, so the change does
                // not open the agreement screen.
                setOnCheckedChangeListener(null)
            }

            // The receipts row is hidden when the status is unknown (null) or already on (true).
            // It is shown with a toggle only when the status is false.
            if (status == null || status == true) {
                gone()
            } else {

                toggle(visible = true, checked = status, listener = CompoundButton.OnCheckedChangeListener { _, _ ->
                    // Открываем соглашение, если есть ссылка на него
                    if (agreementUrl != null) {
                        showNspkAgreement(true, agreementUrl)
                    }
                })
                // The agreement URL is kept on the toggle so a cancelled agreement screen can
                // rebuild the row in onActivityResult.
                toggle?.tag = agreementUrl
                value("Включите, чтобы видеть список ваших покупок")
                show()
            }
        }
    }

    /**
     * Запрошено окно с анализом расходов
     */
    private fun onPfmRequested() {
        // Проверяем, что текущая карта определена

        val productInfo = detailActivity.selectedBankProduct() ?: return

        // Получаем привилегии доступа к продукту

        val permissions = detailActivity.selectedBankProductPermissions()

        // Для запуска активности используем анимационный переход
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())

        // Запускаем активность анализа расходов

        BankProductsFacade.showOutlayAnalysis(this, 202, options.toBundle(),
                productInfo.createShortInfo(), permissions)
    }

    @Volatile
    private var isLoading: Boolean = false

    override fun showTransactionLog(transactionLog: List<BankProductTransactionItem>) {
        Timber.d("*** showTransactionLog count: " + transactionLog.size)

        // Прячем панель с ошибками

        errorPanel.gone()
        progressPanel.gone()
        rowSubscriptions.clear()
        contentContainer.removeAllViews()
        lastLoadedIndex = 0

        if (transactionLog.isEmpty()) {
            // Отображаем заглушку "выписка пуста"

            val layout = R.layout.item_card_transactions_empty
            val inflater = LayoutInflater.from(activity)
            contentContainer.addView(inflater.inflate(layout, contentContainer, false))
            // An empty first page has no views to add, so the loading flag is cleared here.
            isLoading = false
        } else {
            populateContainer(transactionLog)
        }
    }

    /**
     * Заполняем список историей транзакций
     */
    private fun populateContainer(transactionLog: List<BankProductTransactionItem>) {
        val container = contentContainer


        // Создаём обёртку для рендеринга выписки

        val currency = getSelectedBankProduct()?.currency
        val statementListHelper =
                StatementListHelper(currency, false, true, appProperties,
                        picasso, LayoutInflater.from(container.context), container, R.layout.item_card_transaction)

        // Создаём элементы выписки в фоновом потоке и добавляем их в главном

        rowSubscriptions.add(Observable.range(0, transactionLog.size)
                .subscribeOn(Schedulers.io())
                .concatMap extraViews@{
                    // Оборачиваем в Observable созданный view

                    return@extraViews Observable.just(createStatementView(transactionLog, it, statementListHelper))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    container.addView(it.view)
                    it.loadImage()
                }, { throwable ->
                    Timber.e(throwable, "CardTransactionLogFragment/populateContainer: " + throwable.message)
                    // Both the error path and the completion path clear isLoading, so scrolling
                    // can request the next page again.
                    isLoading = false
                }, {
                    isLoading = false
                }))
    }

    /**
     * Generate single statement completable item
     */
    internal fun createStatementView(transactionLog: List<BankProductTransactionItem>,
                                    num: Int,
                                    statementListHelper: StatementListHelper): StatementItemView {
        val statement = transactionLog[num]

        // Определяем предыдущую операцию: для первой операции порции берём последнюю
        // уже показанную в списке

        var previousStatement: BankProductTransactionItem? = null
        // The first item of an appended portion is compared with the last view already in the
        // list. That view's tag must hold a BankProductTransactionItem, or the cast fails.
        if (num == 0) {
            // On the first portion the container was emptied in showTransactionLog, so it has no
            // previous item.
            if (contentContainer.childCount != 0) {
                val lastChild = contentContainer.getChildAt(contentContainer.childCount - 1)
                previousStatement = lastChild.tag as BankProductTransactionItem
            }
        } else {
            previousStatement = transactionLog[num - 1]
        }

        // Generate view

        return statementListHelper.createStatementView(
                statement,
                previousStatement,
                { startDetailView(tag as BankProductTransactionItem) },
                { startChangeMerchantCategoryView(tag as BankProductTransactionItem) },
                { scanReceipt(tag as BankProductTransactionItem) })
    }

    /**
     * Переходим на просмотр детальной информации по операции [statement]
     *
     * Показывает выбранные детали операции
     */
    private fun startDetailView(statement: BankProductTransactionItem) {
        // Проверяем, что текущая карта определена

        val shortInfo =
                getSelectedBankProduct()?.createShortInfo() ?: return

        // Получаем привилегии доступа к продукту

        val permissions = getSelectedBankProductPermissions()

        // Для запуска активности используем анимационный переход

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())

        // Запускаем активность с деталями операции

        BankProductsFacade.showStatementDetails(this, 200, options.toBundle(),
                shortInfo, permissions, statement)
    }

    /**
     * Переходим к смене категории операции [statement]
     */
    private fun startChangeMerchantCategoryView(statement: BankProductTransactionItem) {
        // Для запуска активности используем анимационный переход

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())

        // Запускаем активность смены категории

        BankProductsFacade.changeStatementCategory(this, statement, 201, options.toBundle())
    }

    private fun scanReceipt(statement: BankProductTransactionItem) {
        // Запрашиваем чек только для тех операций которые переданы с признаком возможности получить чек

        if (statement.requestCheckEnabled != true) {
            return
        }

        // Запускаем активность с интерфейсом для получения чека

        ScanReceiptActivity.startForTransaction(statement, this, CHANGE_NSPK_STATEMENTS_LIST_REQUEST)
    }

    override fun showTransactionLogProgress() {
        // Прячем панель с ошибками

        errorPanel.gone()

        // Показываем процесс загрузки

        progressPanel.fadeIn()
    }

    override fun showLoadMoreProgress() {
        progressPanel.gone()

        // Показываем ненавязчив прогрес

        bottomProgressMessage.show()
    }

    override fun appendTransactionLogData(transactionLog: List<BankProductTransactionItem>) {
        Timber.d("*** appendTransactionLogData count: " + transactionLog.size)
        progressPanel.gone()
        bottomProgressMessage.gone()

        // Обрабатываем список транзакций

        if (transactionLog.isEmpty()) {
            // An empty appended page ends loading. The list is left as is.
            isLoading = false
        } else {
            populateContainer(transactionLog)
        }
    }

    override fun showTransactionLogError(throwable: Throwable, showErrorPanel: Boolean) {
        // Прячем все элементы процесса отображения данных выписки и ошибки

        progressPanel.gone()
        bottomProgressMessage.gone()
        errorPanel.gone()

        // Если требуется панель ошибки, отображаем блок с ошибкой

        val msg = ErrorsHelper.buildErrorDescription(throwable)
        if (showErrorPanel) {
            // The retry reloads the whole log. The partial totals and balances are removed with
            // the panel.
            val reloadAction = Action("Повторить", action = { presenter.reloadTransactionLog() })
            ErrorsHelper.showErrorPanel(errorPanel, msg, reloadAction)
            totalView?.removeAllViews()
            totalView?.gone()
            balanceView?.removeAllViews()
            balanceView?.gone()
        } else {
            // Отображаем toast с сообщением об ошибке

            toast("Ошибка загрузки данных")
        }
        // Clears loading and the requested offset after any failure, so scrolling can retry the
        // page.
        isLoading = false
        lastLoadedIndex = 0
    }

    private var balanceView: LinearLayout? = null
    private var totalView: LinearLayout? = null

    /**
     * Вызывается после выхода из активности. Используется для обновления отображаемых данных
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A successful return from details, category change, spending analysis or receipt scan
            // resets the filter and reloads the list.
            202, 200, 201, Companion.CHANGE_NSPK_STATEMENTS_LIST_REQUEST -> {
                if (resultCode == Activity.RESULT_OK)
                    clearFilter()
            }
            Companion.TURN_ON_NSPK_STATEMENTS_LIST_REQUEST ->
                if (resultCode == Activity.RESULT_OK)
                    // If the agreement screen returns anything other than RESULT_OK, the row is
                    // reset to the off state with the stored URL.
                    clearFilter()
                else updateReceiptsToggle(false, receiptsItemView?.toggle?.tag as? String)
        }
    }

    override fun showInstallmentMenuItem() {
        installmentItemView?.show()
    }

    /**
     * Открывает окно рассрочки для выбранного продукта
     */
    private fun showInstallmentInfo() {
        // A missing product passes an empty id.
        PaymentsFacade.showInstallmentActivity(this, 203, ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), *emptySharedElements()).toBundle(), getSelectedBankProduct()?.idBlank ?: "")

    }

    override fun showStatementBalance(balance: TransactionLogBalance?) {
        // Отображаем остатки на начало и конец периода. Данны отображаются не всегда

        balanceView?.removeAllViews()
        // Balances are shown only for an explicit date period with both start and end balances
        // present. Otherwise the block is hidden.
        if (presenter.getSelectedDates() == null || balance?.startBalance == null || balance.endBalance == null) {
            balanceView?.gone()
            return
        }

        balanceView?.show()
        val inflater = LayoutInflater.from(activity)
        val statementTotalAmountsHelper =
                StatementTotalAmountsHelper(inflater, balanceView!!, R.layout.item_total_balance)
        statementTotalAmountsHelper.addView(presenter.getSelectedDates()!!, balance, presenter.bankProductInfo.currency)
        statementTotalAmountsHelper.addDivider()
    }

    /**
     * Показывает предложение подключить электронные чеки НСПК
     * и запоминает в настройках, что предложение для карты уже сделано
     */
    override fun showNspkOfferIfNeeded(maskedCardNumber: String?, statementListStatus: Boolean?, agreementUrl: String?) {
        if(statementListStatus == null)
            return
        // If receipts are already on, the offer is recorded as made for this card so it is never
        // shown for that card.
        if(statementListStatus == true)
            requireActivity().brsMobileApplication().uiPreferences.edit()
                    .putBoolean("$NSPK_OFFER_MADE_PREF_KEY$maskedCardNumber", true).apply()
        else if (statementListStatus == false) {
            val pref = requireActivity().brsMobileApplication().uiPreferences
            // The preference key is built per card from the masked number, so each card is offered
            // once.
            val offerMadePreviouslyMade = pref.getBoolean("$NSPK_OFFER_MADE_PREF_KEY$maskedCardNumber", false)
            // The dialog needs a live view, so the offer is not recorded while the view is gone
            // and can still be shown later.
            val isCurrentLifecyclePhaseWithUi = !isViewDestroyCalled && !isViewDestroyed() && !isDetached
            if (!offerMadePreviouslyMade && isCurrentLifecyclePhaseWithUi) {
                // The flag is stored before the dialog opens, so the offer counts as made even if
                // it is dismissed.
                pref.edit {
                    putBoolean("$NSPK_OFFER_MADE_PREF_KEY$maskedCardNumber", true)
                }

                MaterialDialog(context()).show {
                    message(text = "Вы хотите просматривать список покупок по вашим чекам в электронном виде в выписке?")
                    negativeButton(text = "Нет")
                    positiveButton(text = "Да") {
                        showNspkAgreement(true, agreementUrl)
                    }
                }
            }
        }
    }

    internal fun showNspkAgreement(turnON: Boolean, agreementUrl: String?) {
        try {
            val i = Intent(context, ReceiptsStatusActivity::class.java)
            i.putExtra("turnON", turnON)
            i.putExtra("nspkAgreementUrl", agreementUrl)
            startActivityForResult(i, TURN_ON_NSPK_STATEMENTS_LIST_REQUEST)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object {
        const val TURN_ON_NSPK_STATEMENTS_LIST_REQUEST = 205
        const val CHANGE_NSPK_STATEMENTS_LIST_REQUEST = 204

        /**
         * Задержка перед обработкой ввода в строке поиска, мс
         */
        private const val SEARCH_DEBOUNCE_TIME_MS = 250L

        /**
         * Key for making kind of UI hint and notification persistent in the settings store
         */
        const val NSPK_OFFER_MADE_PREF_KEY = "ui_pref_nspk_receipts_offer_made_for_"
    }
}
