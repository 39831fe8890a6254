/*
 * Turns one operation-history list item into icon parameters. The document class name selects icon
 * info from the registry, and template payments may override it with category info. The item's
 * logo or the contractor group map supplies the server icon.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.ui.opertationlist

import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationInfoRegistry
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SimplePaymentDocument

object OperationHistoryIconImageParamHelper {

    fun createImageParams(
        item: SimplePaymentDocument,
        defaultBackgroundColor: Int,
        contractorGroupsIcons: Map<String, String>,
        tintIcon: Boolean
    ): IconImageHelper.Params {
        val logoURI = item.logo
        // A missing class name becomes an empty string, so the registry lookup and the contains
        // check below always get a string.
        val documentCaption = item.documentClassName ?: ""
        val operationDocumentIconInfo =
            OperationInfoRegistry.getOperationDocumentIconInfo(documentCaption)

        // Matching ignores case, so a class name such as "templatePayDocument" also takes category
        // info; any other class leaves it null.
        val categoryInfo =
            if (documentCaption.contains("TemplatePayDocument", true)) {
                OperationInfoRegistry.getOperationCategoryIconInfo(item.templateCategoryId)
            } else {
                null
            }

        // The category color wins, then the document color; if both are null,
        // defaultBackgroundColor is used.
        val iconBackgroundColor = categoryInfo?.backgroundColor
            ?: operationDocumentIconInfo.backgroundColor
            ?: defaultBackgroundColor

        val contractorGroupIconUrl = item.contractorsGroupId?.let { contractorGroupsIcons[it] }

        // The server icon is the item's logo, else the contractor group's icon. The icon tint stays
        // null unless tintIcon is true.
        return IconImageHelper.Params(
            legacyServerIconName = logoURI ?: contractorGroupIconUrl,
            legacyBackgroundColor = iconBackgroundColor,
            legacyDefaultIconId = categoryInfo?.iconId ?: operationDocumentIconInfo.iconId,
            legacyIconTintColor = (IconImageHelper.Params.DEFAULT_LEGACY_TINT_COLOR)
                .takeIf { tintIcon }
        )
    }

}
