/*
 * Builds the account settings screen state from an AccountDetailComposite as two blocks of rows,
 * with each clickable row's onClick bound to a call on AccountSettingsViewModel. The operations
 * block holds the references entry. The info block holds navigation rows and read-only values.
 * toModel places the operations block first and drops any block with no rows. The info block
 * always survives because it always receives the contract number and contract date rows.
 */
package ru.melsarel.brs2.feature_account_detail.domain.model

import ru.melsarel.brs2.featureAccountDetail.R
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.AccountSettingsViewModel
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.state.ViewState
import ru.melsarel.brs2.feature_product_detail.data.model.ProductSettingsBlock
import ru.melsarel.brs2.feature_product_detail.data.model.ProductSettingsUiModel
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toUIFormatWithDots
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Rows are appended in a fixed order, so each condition below only decides whether its row
 * appears, not where it sits. The viewModel calls run on click, not while the block is built.
 */
private fun AccountDetailComposite.getInfoBlock(viewModel: AccountSettingsViewModel): ProductSettingsBlock {
    val blockTitle = TextData.set(R.string.info)
    val operations = mutableListOf<ProductSettingsUiModel>()
    // A missing contractId is passed to getArrestInfo as -1.
    if (detail.isArrested) {
        operations.add(
            ProductSettingsUiModel.ClickableWithArrow(
                title = TextData.set(R.string.product_arrested_info),
                onClick = { viewModel.getArrestInfo(detail.productId.contractId ?: -1) }
            )
        )
    }

    // The contract row is shown only when the composite carries at least one document.
    if (documents.isNotEmpty()) {
        operations.add(
            ProductSettingsUiModel.ClickableWithArrow(
                title = TextData.set(R.string.contract),
                onClick = { viewModel.toDocumentList() }
            )
        )
    }

    if (detail.isRequisitesViewEnabled) {
        operations.add(
            ProductSettingsUiModel.ClickableWithArrow(
                title = TextData.set(R.string.account_details),
                onClick = { viewModel.toRequisites() }
            )
        )
    }
    if (detail.conditions.isNotEmpty()) {
        operations.add(
            ProductSettingsUiModel.ClickableWithArrow(
                title = TextData.set(R.string.conditions),
                onClick = { viewModel.toCondition() }
            )
        )
    }
    operations.add(
        ProductSettingsUiModel.Base(
            TextData.set(R.string.contract_number),
            TextData.set(detail.contractNumber)
        )
    )
    // contractDate is converted to a string, parsed by toCalendar and then reformatted with dots
    // for display.
    operations.add(
        ProductSettingsUiModel.Base(
            TextData.set(R.string.date_of_conclusion_of_the_contract),
            TextData.set(detail.contractDate.toString().toCalendar().toUIFormatWithDots())
        )
    )
    // Only the first benefit is consulted. A null or empty URL on it hides the row even if later
    // benefits have URLs.
    benefits.firstOrNull()?.benefitUrl?.let { benefitUrl ->
        if (benefitUrl.isNotEmpty()) {
            operations.add(
                ProductSettingsUiModel.ClickableWithArrow(
                    title = TextData.set(R.string.benefits),
                    onClick = { viewModel.downloadPdfByLink(benefitUrl) }
                )
            )
        }
    }

    // Показываем поле только для ненулевой депозитной ставки
    if (detail.currentRate.isNotNull() && detail.currentRate != 0.0) {
        // The rate row is tappable only with a non-blank hint or with promotion info. For example,
        // a rate of 7.5 with a blank hint and no promotion still shows 7.5 through
        // R.string.percentage, but availableAction is false.
        operations.add(
            ProductSettingsUiModel.BaseClickable(
                title = TextData.set(R.string.deposit_offer_rate_label),
                value = TextData.set(R.string.percentage, detail.currentRate.toString()),
                availableAction = (!detail.currentRateHint.isNullOrBlank()) || detail.currentRatePromotionInfo.isNotNull(),
                onClick = {viewModel.showCurrentRatePromotionInfo()}
            )
        )
    }

    return ProductSettingsBlock(blockTitle, operations)
}

/**
 * Holds only the references row and passes no title. When referencesExist is false, this block is
 * empty and toModel filters it out.
 */
private fun AccountDetailComposite.getOperationsBlock(viewModel: AccountSettingsViewModel): ProductSettingsBlock {
    val operations = mutableListOf<ProductSettingsUiModel>()
    if (detail.referencesExist) {
        operations.add(
            ProductSettingsUiModel.ClickableWithArrow(
                title = TextData.set(R.string.get_help),
                onClick = { viewModel.toReferences() },
                image = ImageData.set(R.drawable.ic_references)
            )
        )
    }
    return ProductSettingsBlock(operations = operations)
}

/**
 * conditions, documents and benefits are copied into the state alongside the built blocks.
 */
fun AccountDetailComposite.toModel(viewModel: AccountSettingsViewModel): ViewState =
    ViewState(
        accountName = detail.labelText,
        blocks = listOf(
            getOperationsBlock(viewModel),
            getInfoBlock(viewModel)
        ).filter { it.operations.isNotEmpty() },
        conditions = detail.conditions,
        documents = documents,
        benefits = benefits
    )
