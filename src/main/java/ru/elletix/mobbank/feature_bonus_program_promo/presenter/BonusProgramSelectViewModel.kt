/*
 * Drives a screen where the user picks sub-promotions or a credit for a bonus program promotion
 * and then registers that choice. setPromo must run first: it stores the program code and
 * promotion, preselects the enabled sub-promotions and the credit with the largest early amount,
 * and publishes the first UI state. promoChecked and creditChecked are passed into the UI blocks
 * as callbacks. They update the shared selection (promoList, creditItem, promoItem) and rebuild
 * the blocks through getPromoList. buttonClicked either opens an account or deposit showcase or
 * emits a dialog event, and registerPromo sends the selection to the repository and reports the
 * outcome through uiEventsState.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.elletix.mobbank.feature_bonus_program_promo.domain.BonusProgramPromoRepository
import ru.elletix.mobbank.feature_bonus_program_promo.model.BonusPromoUIModel
import ru.elletix.mobbank.feature_bonus_program_promo.model.PromoBlock
import ru.elletix.mobbank.feature_bonus_program_promo.model.PromoHeader
import ru.elletix.mobbank.feature_bonus_program_promo.model.UiEvents
import ru.elletix.mobbank.feature_bonus_program_promo.model.toSubModel
import ru.elletix.mobbank.feature_bonus_program_promo.navigation.BonusProgramPromoNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.convertFromHtmlIfNeeded
import ru.melsarel.brs2.utils.getPluralsPromo
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.BonusProgramCreditModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramProductType
import ru.melsarel.brs2.utils.general_models.models.PromotionItemModel
import ru.melsarel.brs2.utils.general_models.models.SubPromotionItemModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * ViewModel выбора вариантов продвижения для программы бонуса.
 *
 * Управляет логикой отображения списков акций и кредитов,
 * хранит текущее состояние выбранных элементов,
 * обрабатывает действия пользователя и вызывает регистрацию акций.
 */
class BonusProgramSelectViewModel @Inject constructor(
    private val repository: BonusProgramPromoRepository, // Репозиторий для работы с бонусными программами
    private val navigation: BonusProgramPromoNavDependencies // Навигационные зависимости модуля
) : ViewModel() {

    /**
     * Assigned only in setPromo; registerPromo sends an empty string if it is still null.
     */
    private var bonusProgramCode: String? = null // Код бонусной программы

    /**
     * Replaced by a copy on every sub-promotion toggle, so its enabled flags mirror the current
     * selection. creditChecked and promoChecked dereference it with !!, so they require setPromo
     * to have run.
     */
    private var promoItem: PromotionItemModel? = null // Текущая активная акция

    /**
     * Null means no credit is chosen; for credit promotions its presence alone enables the button.
     */
    private var creditItem: BonusProgramCreditModel? = null // Текущий выбранный кредит

    /**
     * Every update copies the current value, so fields not named in the copy, such as isLoading,
     * carry over.
     */
    private val _uiDataState = MutableStateFlow(BonusPromoUIModel.EMPTY) // Состояние UI
    val uiDataState: StateFlow<BonusPromoUIModel> = _uiDataState.asStateFlow()

    private val _uiEventsState = MutableStateFlow(EventData<UiEvents>(UiEvents.None)) // События UI
    val uiEventsState: StateFlow<EventData<UiEvents>> = _uiEventsState.asStateFlow()

    /**
     * Promo codes of selected sub-promotions, seeded in setPromo and kept in step by promoChecked;
     * its size is compared against maxSubPromotions.
     */
    private var promoList = mutableListOf<String>() // Список выбранных подакций

    /**
     * Holds the list sorted in setPromo; creditChecked mutates the isEnabled flags of its items in
     * place.
     */
    private var creditList: MutableList<BonusProgramCreditModel> = mutableListOf() // Список кредитов

    /**
     * Возвращает текущее состояние UI
     */
    private val uiModel get() = _uiDataState.value

    /**
     * Формирует блоки UI для отображения списка акций или кредитов
     */
    private fun getPromoList(promo: PromotionItemModel, isMaxSub: Boolean): List<PromoBlock> {

        // Count for the plural title falls back to the number of sub-promotions when
        // maxSubPromotions is null; e.g. null max with 4 sub-promotions gives 4.
        val titleParams = listOf(
            (promo.maxSubPromotions ?: promo.subPromotions.size),
            promo.maxSubPromotions.getPluralsPromo()
        )

        // Only one block is ever added, so the returned list has exactly one element.
        val list: MutableList<PromoBlock> = mutableListOf()

        // Если это кредитная программа
        if (promo.productType == BonusProgramProductType.CREDIT)
            // Credit promotions get a single block over creditList, wired to creditChecked;
            // isMaxSub is not used on this branch.
            list.add(
                PromoBlock.CreditPromoBlock(
                    list = creditList,
                    onCheckedChange = ::creditChecked,
                    description = if (promo.subHeader.isNotEmpty()) promo.subHeader.convertFromHtmlIfNeeded()
                        .toTextData() else TextData.empty
                )
            ) else {
            // Если это обычная акция

            val header = PromoHeader(
                name = if (promo.subPromotions.size > 1) TextData.set(
                    R.string.bonus_choose_title,
                    titleParams
                ) else TextData.empty
            )

            // Any other product type gets a sub-promotion block; the title appears only with more
            // than one sub-promotion, and multi-select is on only for DEPOSIT and ACCOUNT.
            list.add(
                PromoBlock.SubPromoBlock(
                    header = header,
                    name = TextData.empty,
                    sub = promo.subPromotions.map {
                        // Previously activated items are always locked. Once the limit is hit,
                        // only currently enabled items stay switchable, so the user can deselect
                        // but not add; e.g. max 2 with two selected locks every unselected switch.
                        it.copy(
                            switchEnabled = if (it.wasActivatedBefore) false else if (isMaxSub) it.enabled else true
                        )
                    },
                    onCheckedChange = ::promoChecked, subHeader = if (promo.subHeader.isNotEmpty()) promo.subHeader.convertFromHtmlIfNeeded()
                        .toTextData() else TextData.empty,
                    isMultiSelect = promo.productType == BonusProgramProductType.DEPOSIT || promo.productType == BonusProgramProductType.ACCOUNT
                )
            )
        }

        return list
    }

    /**
     * Навигация на экран открытия счета
     */
    private fun navigateToOpenAccountScreen() {
        navigation.globalRouter.navigateTo(screen = navigation.ProductAccountShowcaseScreen())
    }

    /**
     * Навигация на экран открытия вклада
     */
    private fun navigateToOpenDepositScreen() {
        navigation.globalRouter.navigateTo(screen = navigation.DepositShowcaseScreen())
    }

    /**
     * Обработка изменения выбора кредита
     */
    private fun creditChecked(credit: BonusProgramCreditModel, isActive: Boolean) {

        // Unchecking clears the choice, which disables the button below.
        this.creditItem = if (isActive) credit else null

        this.creditList.forEach {
            // At most one credit stays flagged: the toggled one when checked, none when unchecked.
            it.isEnabled = it.contractId == credit.contractId && isActive
        }

        _uiDataState.value = uiModel.copy(
            list = getPromoList(promo = promoItem!!, isMaxSub = false),
            isButtonEnabled = creditItem.isNotNull()
        )
    }

    /**
     * Обработка нажатия на основную кнопку (учавствовать/оформить счет/открыть вклад)
     */
    fun buttonClicked() {
        when {
            // An account promotion with no active account sends the user to the account showcase,
            // and return skips the dialog.
            promoItem?.productType == BonusProgramProductType.ACCOUNT && !promoItem!!.hasActiveProduct
            -> {
                navigateToOpenAccountScreen()
                return
            }

            // The same rule for deposits, leading to the deposit showcase.
            promoItem?.productType == BonusProgramProductType.DEPOSIT && !promoItem!!.hasActiveProduct
            -> {
                navigateToOpenDepositScreen()
                return
            }

            else -> {}
        }

        // Otherwise the promotion is shown in a confirmation dialog; nothing happens if promoItem
        // is null.
        promoItem?.toSubModel()?.let {
            _uiEventsState.value = EventData(UiEvents.ShowDialog(it))
        }
    }

    /**
     * Возврат назад по экранам
     */
    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    /**
     * Обработка изменения выбора подакции
     */
    private fun promoChecked(promo: SubPromotionItemModel, isActive: Boolean) {

        // Добавляем или убираем из списка выбранных подакций
        if (isActive)
            promoList.add(promo.promoCode)
        else promoList.remove(promo.promoCode)

        // Only the toggled sub-promotion's enabled flag changes; the others keep theirs.
        val list = promoItem?.subPromotions?.map {
            it.copy(enabled = if (it.promoCode == promo.promoCode) isActive else it.enabled)
        }

        // Обновляем выбранные подакции
        promoItem = promoItem?.copy(subPromotions = list.orEmpty())

        // A null limit means no limit. With max 3 and three codes selected, isMax is true and
        // getPromoList locks the unselected switches.
        val isMax = promoList.count() >= (promoItem?.maxSubPromotions ?: Int.MAX_VALUE)

        // Button stays enabled while at least one code is selected.
        _uiDataState.value = uiModel.copy(
            list = getPromoList(promo = promoItem!!, isMaxSub = isMax),
            isButtonEnabled = promoList.isNotEmpty()
        )
    }

    /**
     * Регистрация выбранной акции или кредита
     */
    fun registerPromo() {
        // Loading is reset only on failure; on success it stays on while SetResult is handled.
        _uiDataState.value = uiModel.copy(isLoading = true)
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {

            val result = repository.registerBonusProgramPromo(
                bonusProgramCode = bonusProgramCode.orEmpty(),
                mainPromoCode = promoItem?.promoCode.orEmpty(),
                subPromoCodes = if (promoList.isNotEmpty()) {
                    // Исключаем подакции, активированные ранее

                    promoItem?.subPromotions?.filter { it.wasActivatedBefore }?.forEach {
                        // Removes previously activated codes from promoList itself, so they stay
                        // out after the call. If every code was removed, an empty list is sent
                        // rather than null.
                        promoList.remove(it.promoCode)
                    }

                    promoList
                } else null,
                contractId = when (promoItem?.productType) {
                    // A contract id is sent only for credit promotions.
                    BonusProgramProductType.CREDIT -> {
                        creditItem?.contractId
                    }

                    else -> null
                }
            )

            result.isSuccess { _uiEventsState.value = EventData(UiEvents.SetResult(true)) }

            result.isFailure { error ->
                _uiDataState.value = uiModel.copy(
                    isLoading = false
                )
                // Uses the server's error text when present, otherwise the generic failure
                // message.
                _uiEventsState.value =
                    EventData(
                        UiEvents.Toast(
                            (error.errorStr?.toTextData()
                                ?: TextData.set(R.string.base_failed_message))
                        )
                    )
            }
        }
    }

    /**
     * Инициализация ViewModel с данными о программе и акции
     */
    fun setPromo(promo: PromotionItemModel, programCode: String) {

        bonusProgramCode = programCode

        // canActivate keeps each sub-promotion's starting enabled flag, because promoChecked later
        // rewrites enabled.
        val newPromo = promo.copy(subPromotions = promo.subPromotions.map { sub ->

            sub.copy(canActivate = sub.enabled)

        })

        promoItem = newPromo

        // Codes that arrive enabled count as already selected, matching the flags in promoItem.
        promo.subPromotions.filter { it.enabled }.forEach { subPromo ->
            promoList.add(subPromo.promoCode)
        }

        if (promo.creditList.isNotEmpty()) {
            // The credit with the largest totalEarlyAmount is preselected; e.g. amounts 500 and
            // 1200 select the 1200 credit.
            val item = promo.creditList.sortedByDescending { it.totalEarlyAmount.amount }.toMutableList()

            item.first().isEnabled = true

            creditItem = item.first()
            creditList = item
        }

        // Initially the button is on for a credit promotion with a preselected credit and for
        // every account or deposit promotion. Other types start disabled even when sub-promotions
        // are preselected.
        _uiDataState.value = uiModel.copy(
            list = getPromoList(promo = newPromo, isMaxSub = false),
            isLoading = false,
            isButtonEnabled = (creditItem.isNotNull() || promo.productType == BonusProgramProductType.ACCOUNT || promo.productType == BonusProgramProductType.DEPOSIT)

        )
    }

}
