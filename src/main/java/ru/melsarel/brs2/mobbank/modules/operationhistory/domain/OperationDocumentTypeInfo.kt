package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import androidx.annotation.ColorInt
import java.util.Locale

/**
 * Appends an entry whose className is the class's simple name, upper-cased in the default locale
 * and trimmed, e.g. PhoneTransferDocument gives PHONETRANSFERDOCUMENT. Returns the list's add
 * result.
 */
private fun ArrayList<OperationDocumentInfo>.add(
    clazz: Class<out OperationDocument>,
    iconId: Int?,
    @ColorInt
    backgroundColor: Int,
    isRepeatable: Boolean = false,
    implementationState: ImplementationState = ImplementationState.IMPLEMENTED,
    operationCategory: String = "",
    isIgnored: Boolean = false,
    useLegacyIconTintFill: Boolean = true,
): Boolean =
    add(
        OperationDocumentInfo(
            className = clazz.simpleName.uppercase(Locale.getDefault()).trim(),
            clazz = clazz,
            iconId = iconId,
            backgroundColor = backgroundColor,
            isRepeatable = isRepeatable,
            implementationState = implementationState,
            operationCategory = operationCategory,
            isIgnored = isIgnored,
            useLegacyIconTintFill = useLegacyIconTintFill,
        )
    )
