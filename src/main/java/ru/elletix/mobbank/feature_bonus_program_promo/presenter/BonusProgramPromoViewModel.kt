/*
 * Drives the bonus program promo screen by turning a BonusProgramPromoModel into an ordered list
 * of PromoBlock items published through uiDataState, while toasts and dialogs go out through
 * uiEventsState. The model either comes straight from the caller of initData or is fetched by
 * loadPromo, and both paths end in getPromoList, which may also fetch cards on the IO dispatcher.
 * Sub-promotion switches only raise a dialog event, and the actual binding happens in
 * registerPromo. After a successful binding, updatePromoList patches the cached program locally
 * and rebuilds the list. initData should run first, because it stores the contractId field that
 * card loading reads.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.elletix.mobbank.feature_bonus_program_promo.domain.BonusProgramPromoRepository
import ru.elletix.mobbank.feature_bonus_program_promo.model.BonusPromoUIModel
import ru.elletix.mobbank.feature_bonus_program_promo.model.PromoBlock
import ru.elletix.mobbank.feature_bonus_program_promo.model.PromoHeader
import ru.elletix.mobbank.feature_bonus_program_promo.model.UiEvents
import ru.elletix.mobbank.feature_bonus_program_promo.model.toSubModel
import ru.elletix.mobbank.feature_bonus_program_promo.navigation.BonusProgramPromoNavDependencies
import ru.elletix.mobbank.feature_bonus_program_promo.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getPluralsPromo
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoType
import ru.melsarel.brs2.utils.general_models.models.PromotionItemModel
import ru.melsarel.brs2.utils.general_models.models.SubPromotionItemModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

import timber.log.Timber

/**
 * View model for bonus program promo screen.
 *
 * @property repository Data layer component for application services.
 * @property navigation Set of all navigation abilities in FeatureBonusProgramPromo module.
 * */
class BonusProgramPromoViewModel @Inject constructor(
    private val repository: BonusProgramPromoRepository,
    private val navigation: BonusProgramPromoNavDependencies,
) : ViewModel() {

    /**
     * Code of the loaded program, passed to the select screen and to registration; orEmpty is used
     * where it may still be null.
     */
    private var bonusProgramCode: String? = null
    private var promoModel: BonusProgramPromoModel? = null

    private val _uiDataState = MutableStateFlow(BonusPromoUIModel.EMPTY)
    val uiDataState = _uiDataState.asStateFlow()

    /**
     * Reads the latest state each time, so every copy in this class starts from whatever the state
     * holds at that moment.
     */
    private val uiModel
        get() = _uiDataState.value

    private val _uiEventsState = MutableStateFlow<EventData<UiEvents>>(EventData(UiEvents.None))
    val uiEventsState = _uiEventsState.asStateFlow()

    /**
     * Stays -1 until initData runs; loadCards reads this field, not the argument given to
     * loadPromo.
     */
    private var contractId: Int = -1

    /**
     * Shows loading at once, then builds from the given model when there is one, or fetches it by
     * contract otherwise.
     */
    fun initData(contractId: Int, promoModel: BonusProgramPromoModel?) {
        _uiDataState.value = uiModel.copy(isLoading = true)
        this.promoModel = promoModel
        this.contractId = contractId
        if (promoModel != null) {
            bonusProgramCode = promoModel.code
            // A coroutine is needed even with a ready model because getPromoList suspends when it
            // loads cards.
            viewModelScope.launch {
                _uiDataState.value = uiModel.copy(
                    program = promoModel,
                    list = getPromoList(promoModel),
                    isLoading = false
                )
            }
        } else {
            loadPromo(contractId)
        }
    }

    fun loadPromo(contractId: Int) {
        _uiDataState.value = uiModel.copy(isLoading = true)
        viewModelScope.launch {
            // On success the program code is remembered and the whole list is rebuilt; on failure
            // loading is cleared and the API error is shown as a toast.
            repository.getBonusProgramPromo(contractId).isSuccess {
                bonusProgramCode = it.code
                _uiDataState.value = uiModel.copy(
                    program = it,
                    list = getPromoList(it),
                    isLoading = false
                )
            }.isFailure {
                _uiDataState.value = uiModel.copy(isLoading = false)
                sendApiErrorToast(it)
            }
        }
    }

    /**
     * Redirects the user to the promotions screen
     * */
    fun navigateToPromotions() {
        navigation.globalRouter.navigateTo(navigation.PromotionsScreen())
    }

    /**
     * Prepares the desired list of promotions to be displayed on the screen
     *
     * @param model An instance of [BonusProgramPromoModel] model.
     * @return list of content needed to be displayed.
     * */
    private suspend fun getPromoList(model: BonusProgramPromoModel): List<PromoBlock> {
        // Blocks are appended in a fixed order: cards, one package block, SUPER groups, HIGHER
        // groups, the model's groups, then turnover.
        val resultList = mutableListOf<PromoBlock>()
        // Cards are requested only when at least one PACKAGE promotion exists, and a null result
        // adds no block.
        if (model.promotions.any { it.promoType == BonusProgramPromoType.PACKAGE }) {
            loadCards().result?.let {
                resultList.add(PromoBlock.CardsBlock(it))
            }
        }
        // The first enabled package counts as the active one; any later enabled packages are
        // ignored here.
        val activePackage = model.promotions.firstOrNull {
            it.enabled && it.promoType == BonusProgramPromoType.PACKAGE
        }
        if (activePackage != null) {
            // If the active package still has a disabled sub-promotion, the select block is
            // offered again with every package; for example, subs enabled [true, false] give a
            // select block, and [true, true] give the active block.
            if (activePackage.subPromotions.any { !it.enabled }) {
                resultList.add(
                    PromoBlock.PackageSelectBlock(
                        {
                            navigation.globalRouter.navigateTo(
                                Screen.BonusProgramSelectScreen(
                                    it,
                                    bonusProgramCode.orEmpty()
                                )
                            )
                        },
                        model.promotions.filter { it.promoType == BonusProgramPromoType.PACKAGE }
                    )
                )
            } else {
                resultList.add(
                    PromoBlock.PackageActiveBlock(
                        promo = activePackage
                    )
                )
            }
        } else {
            // With no enabled package at all, the select block lists all packages, which may be an
            // empty list.
            resultList.add(
                PromoBlock.PackageSelectBlock(
                    {
                        navigation.globalRouter.navigateTo(
                            Screen.BonusProgramSelectScreen(
                                it,
                                bonusProgramCode.orEmpty()
                            )
                        )
                    },
                    model.promotions.filter { it.promoType == BonusProgramPromoType.PACKAGE }
                )
            )
        }
        prepareSubPromotions(
            model.promotions.filter { it.promoType == BonusProgramPromoType.SUPER },
            resultList
        )
        prepareSubPromotions(
            model.promotions.filter { it.promoType == BonusProgramPromoType.HIGHER },
            resultList
        )
        // Each group becomes one titled block whose items share the same check handler.
        model.groups.forEach {
            resultList.add(
                PromoBlock.SubPromoBlock(
                    onCheckedChange = { item, enabled -> promoChecked(item, enabled) },
                    name = it.name.toTextData(),
                    sub = it.promotions.map { po -> po.toSubModel() },
                )
            )
        }
        model.turnover?.let {
            resultList.add(
                PromoBlock.TurnoverBlock(it)
            )
        }
        return resultList
    }

    /**
     * Runs the card request on the IO dispatcher and returns its raw repository result.
     */
    private suspend fun loadCards() = withContext(Dispatchers.IO) {
        return@withContext repository.getBonusProgramCards(contractId)
    }

    /**
     * Prepares a sublist of promotion programs
     *
     * @param promotions list of [PromotionItemModel]s models
     * @param resultList current list of view models which can be used in ui list
     * @see PromoBlock
     * @see SubPromoBlock
     * */
    private fun prepareSubPromotions(
        promotions: List<PromotionItemModel>,
        resultList: MutableList<PromoBlock>
    ) {
        // A null maxSubPromotions becomes Int.MAX_VALUE, so the limit branch is taken only for a
        // set maximum; with a maximum of 2 and 2 enabled subs the limit counts as reached.
        promotions.forEach { parent ->
            if (parent.subPromotions.filter { it.enabled }.size >= (parent.maxSubPromotions
                    ?: Int.MAX_VALUE)
            ) {
                // When the limit is reached, a HIGHER promotion is shown as a single item built
                // from the parent itself.
                if (parent.promoType == BonusProgramPromoType.HIGHER) {
                    resultList.add(
                        PromoBlock.SubPromoBlock(
                            onCheckedChange = { item, enabled ->
                                promoChecked(
                                    item,
                                    enabled
                                )
                            },
                            name = TextData.empty,
                            sub = listOf(parent.toSubModel())
                        )
                    )
                } else {
                    // When the limit is reached, another type keeps its header and lists only the
                    // enabled sub-promotions.
                    resultList.add(
                        PromoBlock.SubPromoBlock(
                            onCheckedChange = { item, enabled -> promoChecked(item, enabled) },
                            header = PromoHeader(
                                name = parent.name.toTextData(),
                                subHeader = TextData.empty
                            ),
                            name = TextData.empty,
                            sub = parent.subPromotions.filter { it.enabled }
                        )
                    )
                }
            } else {
                // Below the limit, the full choice is shown, and the subheader count is the
                // maximum, or the number of subs when no maximum is set.
                resultList.add(
                    PromoBlock.SubPromoBlock(
                        header = PromoHeader(
                            name = parent.name.toTextData(),
                            subHeader = R.string.bonus_choose_title.toTextData(
                                parent.maxSubPromotions
                                    ?: parent.subPromotions.size,
                                parent.maxSubPromotions.getPluralsPromo()
                            )
                        ),
                        name = TextData.empty,
                        sub = parent.subPromotions.map {
                            // Each sub gets the parent's code as mainPromoCode, which
                            // registerPromo sends and updatePromoList uses to find the parent
                            // again.
                            it.copy(
                                attention = parent.attention,
                                mainPromoCode = parent.promoCode
                            )
                        },
                        onCheckedChange = { it, enabled -> promoChecked(it, enabled) }
                    )
                )
            }
        }
    }

    /**
     * Only switching a promo on raises the confirmation dialog; switching one off emits nothing.
     */
    private fun promoChecked(promo: SubPromotionItemModel, isActive: Boolean) {
        if (isActive) _uiEventsState.value = EventData(UiEvents.ShowDialog(promo))
    }

    /**
     * Prepares the error toasts
     *
     * @param error [ApiException] exception
     * */
    private fun sendApiErrorToast(error: ApiException) {
        // Falls back to the generic failure text when the server gave no error string.
        sendToast(
            error.errorStr?.toTextData() ?: R.string.base_failed_message.toTextData()
        )
    }

    private fun sendEvent(event: UiEvents) {
        _uiEventsState.value = EventData(event)
    }

    private fun sendToast(msg: TextData) {
        sendEvent(UiEvents.Toast(msg))
    }

    /**
     * Performs binding promotions (packages, super-promotions etc.)
     *
     * @param promo instance of [SubPromotionItemModel] model
     * */
    fun registerPromo(promo: SubPromotionItemModel) {
        // Sends the program code, the parent code carried in mainPromoCode, and the single sub
        // code.
        _uiDataState.value = uiModel.copy(isLoading = true)
        viewModelScope.launch {
            repository.registerBonusProgramPromo(
                bonusProgramCode.orEmpty(),
                promo.mainPromoCode.orEmpty(),
                listOf(promo.promoCode)
            ).isSuccess {
                // On success the list is patched locally instead of the program being fetched
                // again.
                updatePromoList(promo)
            }.isFailure {
                _uiDataState.value = uiModel.copy(isLoading = false)
                sendApiErrorToast(it)
            }
        }
    }

    /**
     * Rebuilds the promotion programs list after
     * successful promotion binding request
     * */
    private fun updatePromoList(promo: SubPromotionItemModel) {
        // Marks the bound sub-promotion as enabled inside the cached program and republishes the
        // rebuilt list.
        viewModelScope.launch {
            try {
                // With no program loaded there is nothing to patch.
                val program = uiModel.program ?: return@launch
                // Index of the parent promotion matching mainPromoCode, or -1 when none matches.
                val promoIndex = program.promotions.find { it.promoCode == promo.mainPromoCode }
                    .run { program.promotions.indexOf(this) }
                val promoModel = promoIndex.let {
                    program.promotions.find { it.promoCode == promo.mainPromoCode }
                }
                // Index of the bound sub inside that parent, or -1 when either the parent or the
                // sub is missing.
                val changedSubPromoIndex =
                    promoModel?.subPromotions?.find { it.promoCode == promo.promoCode }
                        .run { promoModel?.subPromotions?.indexOf(this) ?: -1 }
                val changedSubPromoList = promoModel?.subPromotions?.toMutableList() ?: mutableListOf()
                if (changedSubPromoIndex >= 0) {
                    // The passed promo, enabled and unchecked, replaces the old entry, so the
                    // attention and mainPromoCode copied in prepareSubPromotions are kept.
                    changedSubPromoList[changedSubPromoIndex] = promo.copy(enabled = true, isChecked = false)
                }
                val changedModel = promoModel?.copy(subPromotions = changedSubPromoList)
                val changedList = program.promotions.toMutableList()
                // The parent is swapped only when both it and its index were found; otherwise the
                // promotions list stays as it was.
                if (changedModel != null && promoIndex >= 0) {
                    changedList[promoIndex] = changedModel
                }
                val finalModel = program.copy(promotions = changedList)
                // Rebuilding goes through getPromoList again, so cards may be requested once more.
                _uiDataState.value = uiModel.copy(
                    program = finalModel,
                    list = getPromoList(finalModel.copy(promotions = changedList)),
                    isLoading = false
                )
            } catch (e: Exception) {
                // Any exception while rebuilding is only logged, and the state is left as it was
                // before.
                Timber.e(e)
            }
        }
    }
}
