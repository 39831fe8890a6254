/*
 * Turns the cached payments-screen state into the flat list of items that the screen's list
 * renders. The order of blocks comes from the server structure, reordered by a code list read once
 * from preferences, with any banner entry held at its server position. Each structure entry is
 * looked up as a block, and the block's kind picks a builder that appends a header and content
 * into one shared result list. The block's layout type decides the shape of that content: one
 * horizontal strip for BLOCK or TILE, one row per element for LIST, and nothing for most blocks
 * under DEFAULT or BANNER.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model.mappers

import ru.melsarel.brs2.utils.help_data.ImageData
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannerItemUIModel
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentContacts
import ru.melsarel.brs2.feature_payments.feature.presentation.model.AccrualsNewUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.ContactsState
import ru.melsarel.brs2.feature_payments.feature.presentation.model.HorizontalUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.HorizontalUiModelType
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentFavoriteNewDesign
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentsUiModelNew
import ru.melsarel.brs2.feature_payments.feature.presentation.model.SbpTransferNewUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.SecondZoneBannersUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.toPaymentsFavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.toUiModel
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure.PaymentBlock
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualsStatusEnum
import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentTransfer
import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentsTransferCode
import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentsTransferType
import ru.melsarel.brs2.feature_payments_help.model.payments.ScreenFavorite
import ru.melsarel.brs2.feature_payments_help.model.payments.ScreenFavoriteCode
import ru.melsarel.brs2.feature_payments_help.model.payments.ScreenFavoriteType
import ru.melsarel.brs2.feature_payments_help.model.payments.SubscriptionAccrual
import ru.melsarel.brs2.feature_payments_help.model.payments.Transfer
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.help_data.ImageData.Companion.set
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toImageData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.models.Loader
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

/**
 * Use case that emits the ready-to-render item list for one Params value; the preferred block
 * order is captured in the constructor, not on each run.
 */
class PaymentsNewMapUseCase @Inject constructor(
    prefsManager: PrefsManager
) : UseCaseFlowV2<PaymentsNewMapUseCase.Params, List<Item>>() {

    /**
     * Input for one mapping pass. Within this class, contacts are read only by the SBP transfers
     * block and secondZoneBanners only by the Banner block.
     */
    data class Params(
        val state: PaymentsCacheWithStructure.AllPaymentsCombinedStateNew,
        val contacts: PaymentContacts,
        val secondZoneBanners: List<SecondZoneBanner>,
        val currentBannersSelectedPosition: Int = 0
    )

    /**
     * Structure codes in the user's preferred order, matched against PaymentTransfer.code.code in
     * getSortedStructure. An empty list keeps the server order. Because it is internal and
     * mutable, code in the same module can replace it between runs.
     */
    internal var currentOrder: List<String> = emptyList()

    /**
     * Preferences are read once here, so a later change to the stored order is not seen by this
     * instance unless currentOrder is reassigned.
     */
    init {
        currentOrder = prefsManager.paymentsOrder
    }

    /**
     * Builds the whole list in one synchronous pass and emits it at most once. If the state
     * carries a general error, the flow completes without emitting anything, so collectors keep
     * whatever they showed before.
     */
    override suspend fun run(params: Params): Flow<List<Item>> = flow {
        val resultList = arrayListOf<Item>()

        // A Loader is put first while fetching is unfinished or either structure is missing,
        // unless there is a general error. Blocks that are already available still follow it. For
        // example, with fetching finished, structure present and favoriteStructure null, the
        // result is Loader followed by every block except favorites, because constructFavorites
        // returns early without a favorite structure.
        if ((!params.state.allPaymentsFetchingState || params.state.structure == null || params.state.favoriteStructure == null)
            && params.state.generalError == null
        ) {
            resultList.add(Loader)
        }

        // Read once into a local so the null check and the branch below see the same value.
        val generalError = params.state.generalError
        if (generalError == null){
            // If structure is null, the forEach is skipped and the list holds only the Loader. Any
            // structure code with no matching block is silently dropped, so its header is not
            // shown either.
            getSortedStructure(
                inputStructure = params.state.structure,
                userOrder = currentOrder
            )?.forEach { paymentTransfer ->
                params.state.getBlockByStructureCode(paymentTransfer.code)?.let { block ->
                    constructUiListByBlockType(
                        paymentTransfer = paymentTransfer,
                        favoriteStructure = params.state.favoriteStructure,
                        block = block,
                        resultList = resultList,
                        contacts = params.contacts,
                        secondZoneBanners = params.secondZoneBanners
                    )
                }
            }
            // Emitted even when the list is empty, for example when no structure code matched a
            // block.
            emit(resultList)
        }
    }

    /**
     * Appends one block's items to resultList: an optional header first, then the content chosen
     * by the block's subtype. It is internal, so it can be called directly with a prepared list.
     * Apart from that list, it does not touch any state.
     */
    internal fun constructUiListByBlockType(
        paymentTransfer: PaymentTransfer,
        favoriteStructure: List<ScreenFavorite>?,
        block: PaymentBlock,
        resultList: ArrayList<Item>,
        contacts: PaymentContacts,
        secondZoneBanners: List<SecondZoneBanner>
    ) {
        // A header is added only when the block has a name, and it is added before the content is
        // checked. So a block whose content turns out empty, such as a Banner block with no
        // banners, can still leave a lone header. Only the SBP transfers header gets an icon.
        block.name?.let { title ->
            val headerImage = if(block is  PaymentBlock.SbpTransfers) R.drawable.ic_sbp.toImageData() else null
            resultList.add(
                PaymentsUiModelNew.Header(
                    name = title,
                    allButton = block.displayButton,
                    code = paymentTransfer.code,
                    icon = headerImage
                )
            )
        }
        // The when is used as a statement over the PaymentBlock subtypes. A new subtype added to a
        // sealed hierarchy would either break compilation here or be ignored, depending on how
        // PaymentBlock is declared.
        when (block) {
            is PaymentBlock.Accruals -> {
                // Accruals always produce content for BLOCK, TILE and LIST, even before their data
                // has loaded.
                constructAccruals(
                    block = block,
                    resultList = resultList,
                )
            }
            is PaymentBlock.Favorite -> {
                // Favorites also need the separate screen structure, which decides the order of
                // the favorite chapters.
                constructFavorites(
                    favoriteStructure = favoriteStructure,
                    block = block,
                    resultList = resultList
                )
            }
            is PaymentBlock.Payments -> {
                constructPayments(
                    block = block,
                    resultList = resultList
                )
            }
            is PaymentBlock.Transfers -> {
                constructTransfers(
                    block = block,
                    resultList = resultList
                )
            }
            is PaymentBlock.Recommendations -> {
                constructRecommendations(
                    block = block,
                    resultList = resultList
                )
            }
            is PaymentBlock.SbpTransfers -> {
                // Only this branch uses the contacts from Params.
                constuctSbpTransfers(
                    block = block,
                    resultList = resultList,
                    contacts = contacts
                )
            }
            is PaymentBlock.Banner -> {
                // Banner content comes from Params, not from the block itself; the block only
                // fixes where the banners appear.
                constructSecondZoneBanner(
                    secondZoneBanners = secondZoneBanners,
                    resultList = resultList
                )
            }
        }
    }

    /**
     * A null data list adds nothing. BLOCK and TILE wrap all transfers into one
     * HorizontalBlockList. LIST adds one Row per transfer, and every Row carries the block code as
     * its id, so the ids are not unique within the block. DEFAULT and BANNER add nothing.
     */
    private fun constructTransfers(
        block: PaymentBlock.Transfers,
        resultList: ArrayList<Item>,
    ) {
        block.data?.let {
            when (block.type) {
                PaymentsTransferType.BLOCK -> {
                    resultList.add(getTransfersHorizontalBlockList(it, block, HorizontalUiModelType.BLOCK))
                }
                PaymentsTransferType.TILE -> {
                    resultList.add(getTransfersHorizontalBlockList(it, block, HorizontalUiModelType.TILE))
                }
                PaymentsTransferType.LIST -> {
                   // A transfer already holds a TextData title and an image, so both are passed
                   // through without conversion.
                   resultList.addAll(it.map { transfer ->
                        PaymentsUiModelNew.Row(
                            id = block.code?.code.orEmpty(),
                            model = transfer,
                            title = transfer.title,
                            image = transfer.image
                        )
                    })
                }
                PaymentsTransferType.DEFAULT -> { }
                PaymentsTransferType.BANNER -> { }
            }
        }

    }

    /**
     * Same layout rules as constructTransfers, applied to product recommendations. For these, the
     * name becomes the title and the raw image value is converted with toImageData.
     */
    private fun constructRecommendations(
        block: PaymentBlock.Recommendations,
        resultList: ArrayList<Item>
    ) {
        block.data?.let {
            when (block.type) {
                PaymentsTransferType.BLOCK -> {
                    resultList.add(getRecommendationHorizontalBlockList(it, block, HorizontalUiModelType.BLOCK))
                }
                PaymentsTransferType.TILE -> {
                    resultList.add(getRecommendationHorizontalBlockList(it, block, HorizontalUiModelType.TILE))
                }
                PaymentsTransferType.LIST -> {
                    resultList.addAll(
                        it.map { recommendations ->
                            PaymentsUiModelNew.Row(
                                id = block.code?.code.orEmpty(),
                                model = recommendations,
                                title = recommendations.name,
                                image = recommendations.image.toImageData()
                            )
                        }
                    )
                }
                PaymentsTransferType.DEFAULT -> { }
                PaymentsTransferType.BANNER -> { }
            }
        }
    }

    /**
     * Always yields two fixed entries, "my home" then "invoices", for BLOCK, TILE or LIST, whether
     * or not data has loaded. Only the badges depend on data: with null data, badgeCount is null
     * instead of a count, so a loading block shows entries without badges rather than zero.
     */
    private fun constructAccruals(
        block: PaymentBlock.Accruals,
        resultList: ArrayList<Item>,
    ) {
        when (block.type) {
            // The BLOCK and TILE branches differ only in the HorizontalUiModelType given to each
            // entry.
            PaymentsTransferType.BLOCK -> {
                resultList.add(PaymentsUiModelNew.HorizontalBlockList(
                    id = block.code?.code.orEmpty(),
                    list = listOf(
                        HorizontalUiModel(
                            model = AccrualsNewUiModel.MyHome,
                            title = R.string.payments_my_home.toTextData(),
                            image = ImageData.set(R.drawable.ic_payment_home),
                            type = HorizontalUiModelType.BLOCK,
                            badgeCount = block.data?.let{ getMyHomeBadgeCount(it) }
                        ),
                        HorizontalUiModel(
                            model = AccrualsNewUiModel.MyAccruals,
                            title = R.string.payments_invoices.toTextData(),
                            image = ImageData.set(R.drawable.ic_payment_invoice_not_empty),
                            type = HorizontalUiModelType.BLOCK,
                            badgeCount = block.data?.let{ getMyAccrualsBadgeCount(it) }
                        )
                    )
                ))
            }

            PaymentsTransferType.TILE -> {
                resultList.add(PaymentsUiModelNew.HorizontalBlockList(
                    id = block.code?.code.orEmpty(),
                    list = listOf(
                        HorizontalUiModel(
                            model = AccrualsNewUiModel.MyHome,
                            title = R.string.payments_my_home.toTextData(),
                            image = ImageData.set(R.drawable.ic_payment_home),
                            type = HorizontalUiModelType.TILE,
                            badgeCount = block.data?.let{ getMyHomeBadgeCount(it) }
                        ),
                        HorizontalUiModel(
                            model = AccrualsNewUiModel.MyAccruals,
                            title = R.string.payments_invoices.toTextData(),
                            image = ImageData.set(R.drawable.ic_payment_invoice_not_empty),
                            type = HorizontalUiModelType.TILE,
                            badgeCount = block.data?.let{ getMyAccrualsBadgeCount(it) }
                        )
                    )
                ))
            }
            // LIST adds the two entries as separate Rows that share the block code as their id.
            PaymentsTransferType.LIST -> {
                resultList.add(
                    PaymentsUiModelNew.Row(
                        id = block.code?.code.orEmpty(),
                        model = AccrualsNewUiModel.MyHome,
                        title = R.string.payments_my_home.toTextData(),
                        image = ImageData.set(R.drawable.ic_payment_home),
                        badgeCount = block.data?.let{ getMyHomeBadgeCount(it) }
                    )
                )
                resultList.add(
                    PaymentsUiModelNew.Row(
                        id = block.code?.code.orEmpty(),
                        model = AccrualsNewUiModel.MyAccruals,
                        title = R.string.payments_invoices.toTextData(),
                        image = ImageData.set(R.drawable.ic_payment_invoice_not_empty),
                        badgeCount = block.data?.let{ getMyAccrualsBadgeCount(it) }
                    )
                )
            }
            // DEFAULT and BANNER layouts add no content, although the header may already have been
            // added.
            PaymentsTransferType.DEFAULT -> { }
            PaymentsTransferType.BANNER -> { }
        }
    }

    /**
     * Flattens accruals across all categories and counts the new ones whose type is ZKH, GIS_ZKH
     * or DYNAMIC_AW. For example, take categories [[ZKH new, GIS_GMP new], [DYNAMIC_AW with
     * another status]]: only the ZKH entry is counted, so the result is 1. With no categories, the
     * result is 0.
     */
    private fun getMyHomeBadgeCount(data: SubscriptionAccrual): Int {
        return data.categoryAccruals
            .flatMap { category ->
                category.accruals
            }
            .filter { utilityAccrual ->
                utilityAccrual.type in listOf(
                    AccrualTypeEnum.ZKH,
                    AccrualTypeEnum.GIS_ZKH,
                    AccrualTypeEnum.DYNAMIC_AW
                ) && utilityAccrual.status == AccrualsStatusEnum.NEW_ACCRUAL
            }
            .size
    }

    /**
     * Same flattening, but it counts only new GIS_GMP accruals. For the example above this also
     * gives 1, so the two badges never count the same accrual.
     */
    private fun getMyAccrualsBadgeCount(data: SubscriptionAccrual): Int {
        return data.categoryAccruals
            .flatMap { category ->
                category.accruals
            }
            .filter { utilityAccrual ->
                utilityAccrual.type in listOf(
                    AccrualTypeEnum.GIS_GMP
                ) && utilityAccrual.status == AccrualsStatusEnum.NEW_ACCRUAL
            }
            .size
    }

    /**
     * Each payment is first mapped with toUiModel, and that model supplies the title and image.
     * The round logo drawable is passed as defaultImageRes in every layout. A null data list adds
     * nothing.
     */
    private fun constructPayments(
        block: PaymentBlock.Payments,
        resultList: ArrayList<Item>,
    ) {
        block.data?.let { data ->
            when (block.type) {
                PaymentsTransferType.BLOCK -> {
                    resultList.add(PaymentsUiModelNew.HorizontalBlockList(
                        block.code?.code.orEmpty(),
                        data.map { it.toUiModel() }.map { paymentUiModel ->
                            HorizontalUiModel(
                                model = paymentUiModel,
                                title = paymentUiModel.title,
                                image = paymentUiModel.image,
                                type = HorizontalUiModelType.BLOCK,
                                defaultImageRes = R.drawable.ic_rs_logo_circle
                            )
                        }
                    ))
                }
                // Same as BLOCK except for the TILE type.
                PaymentsTransferType.TILE -> {
                    resultList.add(
                        PaymentsUiModelNew.HorizontalBlockList(
                        block.code?.code.orEmpty(),
                        data.map { it.toUiModel() }.map { paymentUiModel ->
                            HorizontalUiModel(
                                model = paymentUiModel,
                                title = paymentUiModel.title,
                                image = paymentUiModel.image,
                                type = HorizontalUiModelType.TILE,
                                defaultImageRes = R.drawable.ic_rs_logo_circle
                            )
                        }
                    )) }
                // Each Row keeps the mapped payment model as its model and the block code as its
                // id.
                PaymentsTransferType.LIST -> {
                    resultList.addAll(
                        data.map { payment ->
                            payment.toUiModel().let { paymentUiModel ->
                                PaymentsUiModelNew.Row(
                                    id = block.code?.code.orEmpty(),
                                    model = paymentUiModel,
                                    title = paymentUiModel.title,
                                    image = paymentUiModel.image,
                                    defaultImageRes = R.drawable.ic_rs_logo_circle
                                )
                            }
                        }
                    )
                }
                PaymentsTransferType.DEFAULT -> { }
                PaymentsTransferType.BANNER -> { }
            }
        }
    }

    /**
     * Three outcomes. With no favorite screen structure, nothing is added, not even a placeholder.
     * With the structure present but data null, a loading placeholder is added for BLOCK or TILE.
     * Otherwise, the favorites are laid out according to the block type.
     */
    private fun constructFavorites(
        favoriteStructure: List<ScreenFavorite>?,
        block: PaymentBlock.Favorite,
        resultList: ArrayList<Item>
    ) {
        // Checked before data, so missing structure takes priority over missing data.
        val favoriteScreenStructure = favoriteStructure ?: return
        val favorites = block.data
        if (favorites == null) {
            // The placeholder helper returns Unit, so returning its result here just ends the
            // function after it runs.
            return getInitLoadingByType(
                paymentsTransferType = block.type,
                resultList = resultList
            )
        }
        when (block.type) {
            PaymentsTransferType.BLOCK -> {
                resultList += PaymentsUiModelNew.HorizontalBlockList(
                    block.code?.code.orEmpty(),
                    mapToBlockUiList(favorites, favoriteScreenStructure)
                )
            }
            PaymentsTransferType.TILE -> {
                resultList += PaymentsUiModelNew.HorizontalBlockList(
                    block.code?.code.orEmpty(),
                    mapToTileUiList(favorites, favoriteScreenStructure)
                )
            }
            PaymentsTransferType.LIST -> {
                // For LIST, favorites become separate Rows instead of one horizontal strip.
                resultList += mapToFullListItemUiList(favorites, favoriteScreenStructure, block.code)
            }
            PaymentsTransferType.DEFAULT -> { }
            PaymentsTransferType.BANNER -> { }
        }
    }

    /**
     * Only the DEFAULT layout produces the SBP contacts item. Every other layout type adds
     * nothing, leaving at most the header.
     */
    private fun constuctSbpTransfers(
        block: PaymentBlock.SbpTransfers,
        resultList: ArrayList<Item>,
        contacts: PaymentContacts,
    ) {
        when (block.type) {
            PaymentsTransferType.DEFAULT -> {
                // A null filtered list means the contacts are still loading: isLoading is true and
                // an empty list stands in. Once a list arrives, even an empty one, loading is
                // false.
                resultList.add(SbpTransferNewUiModel(
                    id = block.code?.code.orEmpty(),
                    contacts = ContactsState(
                        isLoading = contacts.filteredContactsList == null,
                        permissionGranted = contacts.permissionGranted,
                        contacts = contacts.filteredContactsList ?: emptyList()
                    )
                ))
            }
            else -> { }
        }
    }

    /**
     * An empty banner list adds nothing. Otherwise, every banner is wrapped into one
     * SecondZoneBannersUiModel, keeping the order of the input list.
     */
    private fun constructSecondZoneBanner(secondZoneBanners: List<SecondZoneBanner>, resultList: ArrayList<Item>) {
        if (secondZoneBanners.isNotEmpty()) {
            resultList += SecondZoneBannersUiModel(
                list = secondZoneBanners.map { secondzoneBanner ->
                    SecondZoneBannerItemUIModel(secondzoneBanner)
                }
            )
        }
    }

    /**
     * Chapters are sorted by orderChapter, and each chapter's code selects which favorites
     * collection to append, in that collection's order. Since sortedBy is stable, chapters with
     * equal orderChapter keep their input order. The result is one flat list for a single
     * horizontal strip.
     */
    private fun mapToBlockUiList(
        favorites: PaymentsCacheWithStructure.Favorites,
        favoriteStructure: List<ScreenFavorite>,
    ): ArrayList<HorizontalUiModel> {
        val resultList = arrayListOf<HorizontalUiModel>()
        // Sorting a copy leaves the caller's favoriteStructure in its original order, which the
        // BUTTON branch below still iterates.
        val sortedFavoriteStructure = favoriteStructure.sortedBy { it.orderChapter }
        sortedFavoriteStructure.forEach { uiModel ->
            when (uiModel.code) {
                // Every SBP subscription gets the SBP mark as its type icon.
                ScreenFavoriteCode.SBP_ACCOUNTS -> {
                    resultList +=
                        favorites.subscriptionsSbp.map { it.toPaymentsFavoriteUiModel() }
                            .map { paymentFavoriteUiModel ->
                                HorizontalUiModel(
                                    model = paymentFavoriteUiModel,
                                    title = paymentFavoriteUiModel.title,
                                    image = paymentFavoriteUiModel.image,
                                    type = HorizontalUiModelType.BLOCK,
                                    typeImage = R.drawable.ic_sbp
                                )
                            }
                }
                // Templates get the SBP mark only when their action is a fast-payment transfer;
                // otherwise they get no type icon.
                ScreenFavoriteCode.TEMPLATES -> {
                    resultList += favorites.templates.map { it.toPaymentsFavoriteUiModel() }.map { paymentFavoriteUiModel ->
                        HorizontalUiModel(
                            model = paymentFavoriteUiModel,
                            title = paymentFavoriteUiModel.title,
                            image = paymentFavoriteUiModel.image,
                            type = HorizontalUiModelType.BLOCK,
                            typeImage = if(paymentFavoriteUiModel.actionType == TransferTypeEnum.TRANSFER_BY_FAST_PAYMENT) R.drawable.ic_sbp else null
                        )
                    }
                }
                // Regular payments and auto-payments below use the same refresh icon.
                ScreenFavoriteCode.REGULAR_PAYMENTS -> {
                    resultList += favorites.regularPay.map { it.toPaymentsFavoriteUiModel() }.map { paymentFavoriteUiModel ->
                        HorizontalUiModel(
                            model = paymentFavoriteUiModel,
                            title = paymentFavoriteUiModel.title,
                            image = paymentFavoriteUiModel.image,
                            type = HorizontalUiModelType.BLOCK,
                            typeImage = R.drawable.ic_refresh
                        )
                    }
                }
                ScreenFavoriteCode.AUTO_PAY -> {
                    resultList += favorites.autoPays.map { it.toPaymentsFavoriteUiModel() }
                        .map { paymentFavoriteUiModel ->
                            HorizontalUiModel(
                                model = paymentFavoriteUiModel,
                                title = paymentFavoriteUiModel.title,
                                image = paymentFavoriteUiModel.image,
                                type = HorizontalUiModelType.BLOCK,
                                typeImage = R.drawable.ic_refresh
                            )
                        }

                }
                // BANNER and UNKNOWN chapters add no favorites, but the BUTTON check below still
                // applies to them.
                ScreenFavoriteCode.BANNER -> { }
                ScreenFavoriteCode.UNKNOWN -> { }
            }
            // A BUTTON chapter appends deep-link buttons built from every entry of the unsorted
            // favoriteStructure that has a deeplink, not only from this chapter. So each BUTTON
            // chapter adds the same set of buttons.
            if (uiModel.type == ScreenFavoriteType.BUTTON) {
                resultList += favoriteStructure.mapNotNull { screenFavorite ->
                    getDeepLinkBannerBy(screenFavorite, HorizontalUiModelType.BLOCK)
                }
            }
        }
        return resultList
    }

    /**
     * Same chapter walk and icon rules as mapToBlockUiList; the only difference is that every
     * element is tagged TILE.
     */
    private fun mapToTileUiList(
        favorites: PaymentsCacheWithStructure.Favorites,
        favoriteStructure: List<ScreenFavorite>,
    ): ArrayList<HorizontalUiModel> {
        val resultList = arrayListOf<HorizontalUiModel>()
        // The stable sort by orderChapter gives the same chapter order as the BLOCK layout.
        val sortedFavoriteStructure = favoriteStructure.sortedBy { it.orderChapter }
        sortedFavoriteStructure.forEach { uiModel ->
            when (uiModel.code) {
                ScreenFavoriteCode.SBP_ACCOUNTS -> {
                    resultList +=
                        favorites.subscriptionsSbp.map { it.toPaymentsFavoriteUiModel() }
                            .map { paymentFavoriteUiModel ->
                                HorizontalUiModel(
                                    model = paymentFavoriteUiModel,
                                    title = paymentFavoriteUiModel.title,
                                    image = paymentFavoriteUiModel.image,
                                    type = HorizontalUiModelType.TILE,
                                    typeImage = R.drawable.ic_sbp
                                )
                            }
                }
                ScreenFavoriteCode.TEMPLATES -> {
                    resultList += favorites.templates.map { it.toPaymentsFavoriteUiModel() }.map { paymentFavoriteUiModel ->
                        HorizontalUiModel(
                            model = paymentFavoriteUiModel,
                            title = paymentFavoriteUiModel.title,
                            image = paymentFavoriteUiModel.image,
                            type = HorizontalUiModelType.TILE,
                            typeImage = if(paymentFavoriteUiModel.actionType == TransferTypeEnum.TRANSFER_BY_FAST_PAYMENT) R.drawable.ic_sbp else null
                        )
                    }
                }
                ScreenFavoriteCode.REGULAR_PAYMENTS -> {
                    resultList += favorites.regularPay.map { it.toPaymentsFavoriteUiModel() }.map { paymentFavoriteUiModel ->
                        HorizontalUiModel(
                            model = paymentFavoriteUiModel,
                            title = paymentFavoriteUiModel.title,
                            image = paymentFavoriteUiModel.image,
                            type = HorizontalUiModelType.TILE,
                            typeImage = R.drawable.ic_refresh
                        )
                    }
                }
                ScreenFavoriteCode.AUTO_PAY -> {
                    resultList += favorites.autoPays.map { it.toPaymentsFavoriteUiModel() }
                        .map { paymentFavoriteUiModel ->
                            HorizontalUiModel(
                                model = paymentFavoriteUiModel,
                                title = paymentFavoriteUiModel.title,
                                image = paymentFavoriteUiModel.image,
                                type = HorizontalUiModelType.TILE,
                                typeImage = R.drawable.ic_refresh
                            )
                        }
                }
                ScreenFavoriteCode.BANNER -> { }
                ScreenFavoriteCode.UNKNOWN -> { }
            }
            // The TILE variant of the deep-link buttons comes from the same unsorted structure
            // walk.
            if (uiModel.type == ScreenFavoriteType.BUTTON) {
                resultList += favoriteStructure.mapNotNull { screenFavorite ->
                    getDeepLinkBannerBy(screenFavorite, HorizontalUiModelType.TILE)
                }
            }
        }
        return resultList
    }


    /**
     * The LIST form of the favorites walk. It uses the same chapter order and the same BUTTON
     * behaviour, but emits Rows that share the block code as their id, with no type icons.
     */
    private fun mapToFullListItemUiList(
        favorites: PaymentsCacheWithStructure.Favorites,
        favoriteStructure: List<ScreenFavorite>,
        code: PaymentsTransferCode?,
    ): ArrayList<PaymentsUiModelNew.Row> {
        val res = arrayListOf<PaymentsUiModelNew.Row>()
        // The same stable orderChapter sort as the horizontal variants, so switching the layout
        // does not reorder favorites.
        val sortedFavoriteStructure = favoriteStructure.sortedBy { it.orderChapter }
        sortedFavoriteStructure.forEach { uiModel ->
            when (uiModel.code) {
                ScreenFavoriteCode.SBP_ACCOUNTS -> {
                    res +=
                        favorites.subscriptionsSbp.map { it.toPaymentsFavoriteUiModel() }
                            .map { paymentFavoriteUiModel ->
                                PaymentsUiModelNew.Row(
                                    id = code?.code.orEmpty(),
                                    model = paymentFavoriteUiModel,
                                    title = paymentFavoriteUiModel.title,
                                    image = paymentFavoriteUiModel.image,
                                )
                            }
                }
                ScreenFavoriteCode.TEMPLATES -> {
                    res += favorites.templates.map { it.toPaymentsFavoriteUiModel() }.map { paymentFavoriteUiModel ->
                        PaymentsUiModelNew.Row(
                            id = code?.code.orEmpty(),
                            model = paymentFavoriteUiModel,
                            title = paymentFavoriteUiModel.title,
                            image = paymentFavoriteUiModel.image,
                        )
                    }
                }
                ScreenFavoriteCode.REGULAR_PAYMENTS -> {
                    res += favorites.regularPay.map { it.toPaymentsFavoriteUiModel() }.map { paymentFavoriteUiModel ->
                        PaymentsUiModelNew.Row(
                            id = code?.code.orEmpty(),
                            model = paymentFavoriteUiModel,
                            title = paymentFavoriteUiModel.title,
                            image = paymentFavoriteUiModel.image,
                        )
                    }
                }
                ScreenFavoriteCode.AUTO_PAY -> {
                    res += favorites.autoPays.map { it.toPaymentsFavoriteUiModel() }
                        .map { paymentFavoriteUiModel ->
                            PaymentsUiModelNew.Row(
                                id = code?.code.orEmpty(),
                                model = paymentFavoriteUiModel,
                                title = paymentFavoriteUiModel.title,
                                image = paymentFavoriteUiModel.image,
                            )
                        }
                }
                ScreenFavoriteCode.BANNER -> { }
                ScreenFavoriteCode.UNKNOWN -> { }
            }
            // The rows are built inline instead of through getDeepLinkBannerBy, because that
            // helper returns horizontal models, not Rows.
            if (uiModel.type == ScreenFavoriteType.BUTTON) {
                res += favoriteStructure.mapNotNull { screenFavorite ->
                    screenFavorite.deeplink?.let {
                        // Entries without a deeplink are skipped by mapNotNull. A missing name
                        // falls back to empty text, and a missing picture falls back to the round
                        // logo.
                        PaymentsUiModelNew.Row(
                            id = code?.code.orEmpty(),
                            model = PaymentFavoriteNewDesign.DeepLinkButton(it),
                            title = screenFavorite.name ?: TextData.empty,
                            image = screenFavorite.image.toImageData(),
                            defaultImageRes = R.drawable.ic_rs_logo_circle
                        )
                    }
                }
            }
        }
        return res
    }

    /**
     * Returns null when the entry has no deeplink, so callers can feed it to mapNotNull.
     * Otherwise, it builds a button whose model carries the deeplink, with empty text for a
     * missing name and the round logo as the image fallback.
     */
    private fun getDeepLinkBannerBy(
        screenFavorite: ScreenFavorite,
        horizontalUiModelType: HorizontalUiModelType
    ): HorizontalUiModel? {
        return screenFavorite.deeplink?.let {
            HorizontalUiModel(
                model = PaymentFavoriteNewDesign.DeepLinkButton(it),
                title = screenFavorite.name ?: TextData.empty,
                image = screenFavorite.image.toImageData(),
                type = horizontalUiModelType,
                defaultImageRes = R.drawable.ic_rs_logo_circle
            )
        }
    }

    /**
     * Builds one horizontal strip from all recommendations, converting each raw image with
     * toImageData. The id is the block code, or empty if the code is null.
     */
    private fun getRecommendationHorizontalBlockList(
        recommendations: List<TransferProductsRecommendationModel>,
        block: PaymentBlock.Recommendations,
        horizontalUiModelType: HorizontalUiModelType
    ): PaymentsUiModelNew.HorizontalBlockList {
        return PaymentsUiModelNew.HorizontalBlockList(
            id = block.code?.code.orEmpty(),
            list = recommendations.map { transfer ->
                HorizontalUiModel(
                    model = transfer,
                    title = transfer.name,
                    image = transfer.image.toImageData(),
                    type = horizontalUiModelType
                )
            }
        )
    }

    /**
     * Builds one horizontal strip from all transfers. Unlike recommendations, it also passes the
     * transfer's images list through.
     */
    private fun getTransfersHorizontalBlockList(
        transfers: List<Transfer>,
        block: PaymentBlock.Transfers,
        horizontalUiModelType: HorizontalUiModelType
    ): PaymentsUiModelNew.HorizontalBlockList {
        return PaymentsUiModelNew.HorizontalBlockList(
            id = block.code?.code.orEmpty(),
            list = transfers.map { transfer ->
                HorizontalUiModel(
                    model = transfer,
                    title = transfer.title,
                    image = transfer.image,
                    images = transfer.images,
                    type = horizontalUiModelType
                )
            }
        )
    }

    /**
     * Adds a loading strip only for BLOCK and TILE. Its id is the enum name, for example "BLOCK",
     * not the block code. LIST, DEFAULT and BANNER get no placeholder, so a loading favorites list
     * shows only its header.
     */
    private fun getInitLoadingByType(
        paymentsTransferType: PaymentsTransferType,
        resultList: ArrayList<Item>
    ) {
        when (paymentsTransferType) {
            PaymentsTransferType.BLOCK, PaymentsTransferType.TILE -> {
                resultList.add(PaymentsUiModelNew.HorizontalBlockList(id = paymentsTransferType.name, isLoading = true))
            }
            PaymentsTransferType.LIST, PaymentsTransferType.DEFAULT -> {}
            PaymentsTransferType.BANNER -> { }
        }
    }

    /**
     * Reorders the structure by the user's code list, then puts the first BANNER entry back at its
     * original index. For example, with input codes [A, BANNER, B, C] and user order [C, A], the
     * sort gives [C, A, BANNER, B], since unlisted codes sort last and the sort is stable.
     * Removing BANNER and reinserting it at index 1 then gives [C, BANNER, A, B].
     */
    internal fun getSortedStructure(
        inputStructure: List<PaymentTransfer>?,
        userOrder: List<String>,
    ): List<PaymentTransfer>? {
        // Only the first BANNER entry is pinned. Any further banner entries are sorted like other
        // unlisted codes.
        val banner = inputStructure?.firstOrNull { it.code == PaymentsTransferCode.BANNER }
        val bannerIndex = inputStructure?.indexOf(banner)
        // With an empty user order, the input is returned as is, including null.
        if (userOrder.isNotEmpty()) {
            // If a code appears twice in the user order, associate keeps the last index for it.
            val orderMap = userOrder.withIndex().associate { it.value to it.index }
            // The banner keeps its original position regardless of the user order
            return inputStructure?.sortedWith(compareBy {
                // Codes missing from the user order share Int.MAX_VALUE, so they follow all listed
                // codes while keeping their original relative order.
                orderMap[it.code.code] ?: Int.MAX_VALUE
            })?.toMutableList()?.apply {
                // The null checks mean a structure without a banner skips the pinning step.
                if (banner != null && bannerIndex != null) {
                    remove(banner)
                    // The list has the same size again after remove, so bannerIndex is always a
                    // valid insertion point.
                    add(bannerIndex, banner)
                }
            }
        }
        // Reached only when the user order is empty.
        return inputStructure
    }
}
