/*
 * Builds and updates the flat list of UiModel items that a promotions screen renders, and turns
 * promotion addresses into map points. prepareUiList lays out suggestions, category filters,
 * banners, grouped promotion cards and a map item in that order, while prepareCategoryUiList and
 * prepareUiListWithCurrentFilter give a filter row followed by bare promotion cards. The
 * List<UiModel> extensions copy the receiver and return a new list with one item replaced or
 * inserted, so the original list is left as it was. The preparePromotionShops functions create one
 * PromotionAddressComposite per address, and all composites of a promotion share one
 * PromotionAddressInfo.
 */
package ru.melsarel.brs2.feature_promotions.domain.model.ui

import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressInfo
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_promotions.domain.model.InviteProductTargetModel
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionBannerDetail
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionDetail
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionFullInfo
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionInfo
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionInfoGroupFull
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionSuggestion
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionsCategory
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionsProgramsAndCategories
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

private const val BANNERS_UI_LIST_INDEX = 2

/**
 * Suggestions go to the head of the list when the list has no Suggestions item yet.
 */
private const val SUGGESTIONS_UI_LIST_INDEX = 0

fun PromotionFullInfo.preparePromotionShops(): List<PromotionAddressComposite> {
    // collect list of all shops of the promotions in the promotionFullInfo
    val list = mutableListOf<PromotionAddressComposite>()
    groups.forEach { group ->
        group.items.forEach { info ->
            list.addAll(info.preparePromotionShops(this.programsAndCategories.categories))
        }
    }
    // Shops are deduplicated first by address and then by id, keeping the first of each. For
    // example, two shops with different ids at the same address leave only the first one, and a
    // later shop with an already seen id is dropped even if its address is new.
    return list
        .distinctBy { it.address }
        .distinctBy { it.id }
}

/**
 * The order of the add calls decides the layout. addMap must run last because it looks for POPULAR
 * or NEW_PROMOTIONS cards that are already in the list. With no suggestions and no banners, the
 * result is Filters, then each group's header and cards, with Map inserted among them.
 */
fun prepareUiList(
    promotionFullInfo: PromotionFullInfo,
    suggestion: UiModel.Suggestions? = null,
    banners: UiModel.Banners? = null,
): List<UiModel> {
    val list = mutableListOf<UiModel>()
    suggestion?.let(list::add)
    list.addFilters(promotionFullInfo)
    banners?.let(list::add)
    list.addPromotions(promotionFullInfo)
    list.addMap()
    return list.toList()
}

fun prepareCategoryUiList(promotionFullInfo: PromotionFullInfo): List<UiModel> {
    val list = mutableListOf<UiModel>()
    list.addFilters(promotionFullInfo)
    list.addPromotionsWithoutHeader(promotionFullInfo)
    return list.toList()
}

/**
 * Добавляем список категорий UiModel.Promotion
 * */
private fun MutableList<UiModel>.addPromotions(promotionFullInfo: PromotionFullInfo) {
    // Each group adds its header followed by its cards.
    promotionFullInfo.groups.forEach { promotionGroupFull: PromotionInfoGroupFull ->
        addAll(
            prepareUiPromotions(
                promotionGroupFull,
                promotionFullInfo.programsAndCategories.categories
            )
        )
    }
    // Empty is added only when there are no groups at all. A group with zero items still adds a
    // header, so it does not trigger Empty.
    if (promotionFullInfo.groups.isEmpty()) {
        add(
            UiModel.Empty(
                TextData.set(R.string.search_no_results_operation_category)
            )
        )
    }
}

private fun MutableList<UiModel>.addPromotionsWithoutHeader(promotionFullInfo: PromotionFullInfo) {
    addAll(prepareUiListPromoOnly(promotionFullInfo))
}

private fun MutableList<UiModel>.addMap() {
    // if "populars" or "newPromotions" promotions blocks exists in the list add the Map after the last of these blocks,
    // else add the Map on top
    val indexToAdd = (this.lastOrNull { model ->
        model is UiModel.Promotion && model.groupCode == PROMOTION_CATEGORY_CODE_POPULAR
    } ?: this.lastOrNull { model ->
        model is UiModel.Promotion && model.groupCode == PROMOTION_CATEGORY_CODE_NEW
    }).run {
        // If no popular or new card exists, the map goes to index 0, above suggestions and
        // filters.
        if (this == null) {
            DEFAULT_MAP_POSITION
        } else {
            // The map goes right after the last card of the chosen block. For example, popular
            // cards at 3..5 put Map at 6. POPULAR is preferred over NEW_PROMOTIONS whatever their
            // positions, so a NEW block placed after the popular block still gets the map after
            // the popular cards.
            this@addMap.indexOf(this) + 1
        }
    }
    this@addMap.add(indexToAdd, UiModel.Map)
}

private fun MutableList<UiModel>.addFilters(promotionFullInfo: PromotionFullInfo) {
    add(promotionFullInfo.programsAndCategories.prepareUiCategoryFilters())
}

/**
 * Добавляем соответсвующий фильтр
 * */
fun PromotionsProgramsAndCategories.prepareUiCategoryFilters(): UiModel.Filters {
    // One CategoryFilter per category, in the same order as the categories.
    return UiModel.Filters(categories.map { promotionsCategory ->
        CategoryFilter(
            code = promotionsCategory.code,
            label = TextData.set(promotionsCategory.label),
            image = promotionsCategory.image
        )
    })
}

/**
 * These are compared with UiModel.Promotion.groupCode in addMap to find where the map goes.
 */
private const val PROMOTION_CATEGORY_CODE_POPULAR = "POPULAR"
private const val PROMOTION_CATEGORY_CODE_NEW = "NEW_PROMOTIONS"

/**
 * Groups with fewer items than this hide the header's "all" button.
 */
private const val MAIN_PROMOTION_BLOCK_ITEMS_COUNT = 3

private const val DEFAULT_MAP_POSITION = 0

/**
 * Получение списка промо, которые нужно показать в в конкретной категории.
 *
 * */
fun prepareUiListPromoOnly(promotionFullInfo: PromotionFullInfo): ArrayList<UiModel> {
    val list = arrayListOf<UiModel>()
    promotionFullInfo.groups.forEach {
        val promotionModels =
            prepareUiPromotions(it, promotionFullInfo.programsAndCategories.categories)
        // Group headers are filtered out, so only promotion cards remain.
        list.addAll(promotionModels.filterIsInstance<UiModel.Promotion>())
    }
    // Unlike addPromotions, this also shows the empty message when groups exist but none of them
    // has items.
    if (list.isEmpty()) {
        list.add(UiModel.Empty(TextData.set(R.string.promotions_category_empty_list_message)))
    }
    return list
}

fun prepareUiListWithCurrentFilter(
    promotionFullInfo: PromotionFullInfo,
    categoryFilter: UiModel.Filters
): List<UiModel> {
    val list = arrayListOf<UiModel>()
    // The given filter row is reused as is, so its checked state is kept.
    list.add(categoryFilter)
    list.addAll(prepareUiListPromoOnly(promotionFullInfo))
    return list.toList()
}

private fun prepareUiPromotions(
    promoGroup: PromotionInfoGroupFull,
    promotionCategories: List<PromotionsCategory>
): ArrayList<UiModel> {
    val list = arrayListOf<UiModel>()
    // hideAllButton works like this: 2 items give true, 3 or more give false.
    list.add(
        UiModel.PromotionGroupHeader(
            promoGroup.code,
            TextData.set(promoGroup.label),
            hideAllButton = promoGroup.items.size < MAIN_PROMOTION_BLOCK_ITEMS_COUNT
        )
    )
    promoGroup.items.forEach {
        list.add(
            UiModel.Promotion(
                id = it.id,
                groupCode = it.groupCode,
                partner = TextData.set(it.partner ?: ""),
                description = TextData.set(it.shortName),
                image = it.image,
                categoryImage = findCategoryImage(promotionCategories, promoGroup.code),
                code = it.code,
                isRegistered = it.isRegistered
            )
        )
    }
    return list
}

private fun findCategoryImage(categories: List<PromotionsCategory>, code: String): ImageModel {
    // Falls back to a default ImageModel when no category has the code.
    return categories.find { it.code == code }?.image ?: ImageModel()
}

fun UiModel.Filters.getToolbarTitleByCategoryFilter(
    code: String,
    isChecked: Boolean = true
): TextData {
    // The title is the checked filter's label. If the code is unknown or the filter is unchecked,
    // the generic promotions title is used.
    if (isChecked) {
        return list.find { it.code == code }?.label ?: TextData.set(R.string.promotions)
    } else {
        return TextData.set(R.string.promotions)
    }
}

fun List<PromotionSuggestion>.toUiModelList() = UiModel.Suggestions(
    map {
        it.toUiModel()
    })

/**
 * Returns a new PromotionSuggestion with code, name, image and promotionImages copied from the
 * receiver.
 */
fun PromotionSuggestion.toUiModel() = PromotionSuggestion(
    code = code,
    name = name,
    image = image,
    promotionImages = promotionImages
)

/**
 * Fields that the invite target does not provide are set to null or false, and the currency is
 * taken from the balance.
 */
fun InviteProductTargetModel.toProductModel(): ProductModel.Product {
    return ProductModel.Product(
        productId,
        caption,
        image,
        productType = null,
        productNumber = cardNumber,
        accountNumber = accountNumber,
        contractNumber = null,
        productBalance = productBalance,
        paymentSystem = null,
        currencyIsoCode = productBalance.currency,
        favorite = false,
        isAdditionalCard = false,
    )
}

fun List<PromotionBannerDetail>.toUiModelList() = UiModel.Banners(this)

/**
 * Replaces an existing Banners item in place. Otherwise it inserts the banners right after the
 * first Filters item, or appends them when there is no Filters item. For example, Filters, Header
 * becomes Filters, Banners, Header.
 */
fun List<UiModel>.prepareUiBanners(promotionBanners: UiModel.Banners): List<UiModel> {
    val list = this.toMutableList()
    val banner = list.firstOrNull { model -> model is UiModel.Banners }
    if (banner != null) {
        // Only the first Banners item is replaced.
        list[list.indexOf(banner)] = promotionBanners
    } else {
        this.firstOrNull { it is UiModel.Filters }?.let {
            list.add(list.indexOf(it) + 1, promotionBanners)
        } ?: run {
            list.add(promotionBanners)
        }
    }
    return list.toList()
}

fun List<UiModel>.prepareUiSuggestions(promotionSuggestions: UiModel.Suggestions): List<UiModel> {
    val list = this.toMutableList()
    val suggestions = list.firstOrNull { model -> model is UiModel.Suggestions }
    if (suggestions != null) {
        // Only the first Suggestions item is replaced, and it keeps its position.
        list[list.indexOf(suggestions)] = promotionSuggestions
    } else {
        list.add(SUGGESTIONS_UI_LIST_INDEX, promotionSuggestions)
    }
    return list.toList()
}

/**
 * Selection is single-choice. The first checked filter is cleared before the target is set. For
 * example, with A checked, (B, true) leaves only B checked, and (A, false) leaves nothing checked.
 * An unknown code just clears the current selection.
 */
fun UiModel.Filters.updateCategoryFilter(code: String, isChecked: Boolean): UiModel.Filters {
    val filtersList = list.toMutableList()
    filtersList.find { it.isChecked }?.let {
        filtersList[filtersList.indexOf(it)] = it.copy(isChecked = false)
    }
    filtersList.find { it.code == code }?.let {
        filtersList[filtersList.indexOf(it)] = it.copy(isChecked = isChecked)
    }
    return this.copy(list = filtersList)
}

fun List<UiModel>.updatePromotion(index: Int, model: UiModel.Promotion): List<UiModel> {
    val list = this.toMutableList()
    // The index must be inside the list, or an IndexOutOfBoundsException is thrown. The element
    // type at that position is not checked.
    list[index] = model
    return list.toList()
}

private fun PromotionInfo.preparePromotionShops(promoCategories: List<PromotionsCategory>): List<PromotionAddressComposite> {
    val list = mutableListOf<PromotionAddressComposite>()
    // One PromotionAddressInfo is built per promotion and shared by every composite made from its
    // addresses.
    PromotionAddressInfo(
        id = id,
        isRegistered = isRegistered,
        partner = TextData.set(partner ?: ""),
        shortName = TextData.set(shortName),
        image = image,
        categoryImage = findCategoryImage(promoCategories, groupCode),
        code = code
    ).run {
        addresses.forEach {
            list.add(
                PromotionAddressComposite(
                    id = it.id,
                    lat = it.latitude,
                    lng = it.longitude,
                    address = it.address,
                    promotion = this
                )
            )
        }
    }
    return list
}

/**
 * The passed image serves as both the promotion image and the category image, and the code comes
 * from the caller rather than from the detail.
 */
fun PromotionDetail.preparePromotionShops(
    code: String,
    image: ImageModel?
): List<PromotionAddressComposite> {
    val list = mutableListOf<PromotionAddressComposite>()
    PromotionAddressInfo(
        id = id,
        isRegistered = isRegistered,
        partner = partner ?: TextData.empty,
        shortName = shortName,
        image = image ?: ImageModel(),
        categoryImage = image ?: ImageModel(),
        code = code
    ).run {
        addresses.forEach {
            list.add(
                PromotionAddressComposite(
                    id = it.id,
                    lat = it.latitude,
                    lng = it.longitude,
                    address = it.address,
                    promotion = this
                )
            )
        }
    }
    return list
}
