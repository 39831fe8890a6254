/*
 * Builds placeholder product sections that have a localized title, an empty product list and fixed
 * hidden, loading and error flags. getListDefaultProducts chooses which of these placeholders to
 * create from a set of fully qualified class names.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.model.ui_model.AccountProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.ApplicationProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.BonusProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CreditProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.DepositProductUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.ExternalProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.InstallmentProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.InsuranceProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.InvisibleProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.MainItemsUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.featureMain.model.ui_model.SuggestionPreapprovedProductUIModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Placeholder section shown before data arrives. Accounts, cards, credits and deposits start with
 * isShowLoading = true, while the other sections start without a loader.
 */
fun getAccountProductDefault(): ProductItem<AccountProductUiModel> {
    // The arguments are positional: the title resource wrapped in TextData first, then the
    // still-empty product list.
    return ProductItem(
        TextData.set(R.string.accounts),
        emptyList(),
        isHideList = false,
        isShowLoading = true,
        isError = false,
    )
}

fun getApplicationProductDefault(): ProductItem<ApplicationProductUIModel> {
    return ProductItem(
        TextData.set(R.string.applications),
        emptyList(),
        isHideList = false,
        isShowLoading = false,
        isError = false,
    )
}

fun getBonusProductDefault(): ProductItem<BonusProductUIModel> {
    return ProductItem(
        TextData.set(R.string.bonuses),
        emptyList(),
        isHideList = false,
        isShowLoading = false,
        isError = false,
    )
}

fun getCardProductDefault(): ProductItem<CardProductUIModel> {
    return ProductItem(
        TextData.set(R.string.cards),
        emptyList(),
        isHideList = false,
        isShowLoading = true,
        isError = false,
    )
}

fun getCreditProductDefault(): ProductItem<CreditProductUIModel> {
    return ProductItem(
        TextData.set(R.string.credits),
        emptyList(),
        isHideList = false,
        isShowLoading = true,
        isError = false,
    )
}

fun getDepositProductDefault(): ProductItem<DepositProductUiModel> {
    return ProductItem(
        TextData.set(R.string.deposits),
        emptyList(),
        isHideList = false,
        isShowLoading = true,
        isError = false,
    )
}

fun getExternalProductDefault(): ProductItem<ExternalProductUIModel> {
    return ProductItem(
        TextData.set(R.string.external_cards),
        emptyList(),
        isHideList = false,
        isShowLoading = false,
        isError = false,
    )
}

fun getInstallmentProductDefault(): ProductItem<InstallmentProductUIModel> {
    return ProductItem(
        TextData.set(R.string.installments),
        emptyList(),
        isHideList = false,
        isShowLoading = false,
        isError = false,
    )
}

fun getInsuranceProductDefault(): ProductItem<InsuranceProductUIModel> {
    return ProductItem(
        TextData.set(R.string.insurances),
        emptyList(),
        isHideList = false,
        isShowLoading = false,
        isError = false,
    )
}

/**
 * The only default built with isHideList = true.
 */
fun getInvisibleProductDefault(): ProductItem<InvisibleProductUIModel> {
    return ProductItem(
        TextData.set(R.string.hidden),
        emptyList(),
        isHideList = true,
        isShowLoading = false,
        isError = false,
    )
}

/**
 * An empty set means no filter, so all seven placeholders are returned. Matching uses Class.name,
 * the fully qualified name, while the sorter uses simpleName. The application, insurance,
 * invisible and suggestion sections are never produced here. The output follows the same relative
 * order as listSortedProductItems.
 */
internal fun getListDefaultProducts(availableUserProducts: Set<String>): List<MainItemsUIModel> {
    val list = mutableListOf<MainItemsUIModel>()

    // Example: a set holding only the qualified name of CardProductUIModel yields a single card
    // placeholder that has its loader on.
    if (availableUserProducts.isEmpty() || availableUserProducts.contains(CardProductUIModel::class.java.name))
        list.add(getCardProductDefault())

    if (availableUserProducts.isEmpty() || availableUserProducts.contains(CreditProductUIModel::class.java.name))
        list.add(getCreditProductDefault())

    if (availableUserProducts.isEmpty() || availableUserProducts.contains(DepositProductUiModel::class.java.name))
        list.add(getDepositProductDefault())

    if (availableUserProducts.isEmpty() || availableUserProducts.contains(AccountProductUiModel::class.java.name))
        list.add(getAccountProductDefault())

    if (availableUserProducts.isEmpty() || availableUserProducts.contains(InstallmentProductUIModel::class.java.name))
        list.add(getInstallmentProductDefault())

    if (availableUserProducts.isEmpty() || availableUserProducts.contains(BonusProductUIModel::class.java.name))
        list.add(getBonusProductDefault())

    if (availableUserProducts.isEmpty() || availableUserProducts.contains(ExternalProductUIModel::class.java.name))
        list.add(getExternalProductDefault())

    return list
}

/**
 * Bank-offers placeholder. It has no loader, and getListDefaultProducts never adds it, so it is
 * only built by calling this function directly.
 */
fun getSuggestionPreapprovedProductDefault(): ProductItem<SuggestionPreapprovedProductUIModel> {
    return ProductItem(
        TextData.set(R.string.bank_offers),
        emptyList(),
        isHideList = false,
        isShowLoading = false,
        isError = false,
    )
}
