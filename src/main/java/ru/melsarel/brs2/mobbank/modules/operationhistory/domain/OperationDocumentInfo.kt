/*
 * Describes how one kind of operation document appears in the history. It holds the document class
 * to launch, its upper-case class name, the template icon and its background colour, and flags for
 * repeatability, implementation state, category, ignoring and legacy icon tint. NULL serves as a
 * fallback entry.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import android.graphics.Color
import androidx.annotation.ColorInt

data class OperationDocumentInfo(
    //Имя сборки по операции, в верхнем регистре
    val className: String,
    //Операция сборки для запуска
    val clazz: Class<out OperationDocument>?,
    //Иконка шаблона
    val iconId: Int?,
    // Цвет фона для иконки шаблона
    @ColorInt
    val backgroundColor: Int,
    val isRepeatable: Boolean,
    val implementationState: ImplementationState,
    val operationCategory: String,
    val isIgnored: Boolean,
    val useLegacyIconTintFill: Boolean,
) {
    /**
     * This is a getter, so each read builds a new IconInfo from the current iconId and
     * backgroundColor.
     */
    val iconInfo get() = IconInfo(iconId, backgroundColor)

    companion object {
        // The fallback has an empty name, no class and no icon, and an opaque mid-grey background.
        // It is marked not implemented and ignored.
        val NULL = OperationDocumentInfo(
            className = "",
            clazz = null,
            iconId = null,
            backgroundColor = Color.argb(255, 158, 158, 158),
            isRepeatable = false,
            implementationState = ImplementationState.NOT_IMPLEMENTED,
            operationCategory = "",
            isIgnored = true,
            useLegacyIconTintFill = true,
        )
    }
}
