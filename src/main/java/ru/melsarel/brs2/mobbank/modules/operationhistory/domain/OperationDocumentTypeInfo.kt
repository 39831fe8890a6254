/*
 * Fills lists of OperationDocumentInfo through one extension. Callers give the document class and
 * its icon settings, and the other fields get defaults.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import androidx.annotation.ColorInt
import java.util.Locale

/**
 * className comes from the class's simple name, upper-cased with the default locale and trimmed;
 * for example PhoneTransferDocument becomes PHONETRANSFERDOCUMENT. By default an entry is
 * implemented, not repeatable, not ignored and has an empty category. The function returns
 * ArrayList.add's result, which is always true.
 */
internal fun ArrayList<OperationDocumentInfo>.add(
    operationDocumentClass: Class<out OperationDocument>,
    iconCode: Int?,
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
            className = operationDocumentClass.simpleName.uppercase(Locale.getDefault()).trim(),
            clazz = operationDocumentClass,
            iconId = iconCode,
            backgroundColor = backgroundColor,
            isRepeatable = isRepeatable,
            implementationState = implementationState,
            operationCategory = operationCategory,
            isIgnored = isIgnored,
            useLegacyIconTintFill = useLegacyIconTintFill,
        )
    )
