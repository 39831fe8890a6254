/*
 * Maps AccrualDocument domain objects to DocumentUiModel, marks the first mapped item selected,
 * and lets setSelected move the selection.
 */
@file:JvmName("DocumentUiModelKt")

package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.feature_payments.feature.domain.model.AccrualDocument
import ru.melsarel.brs2.utils.toTextData

fun AccrualDocument.toUiModel(isSelected: Boolean = false) =
    DocumentUiModel(id, name.toTextData(), isSelected, maxLength, questionMark)

fun List<AccrualDocument>.toUiModelList() = mapIndexed { i, document ->
    if (i == 0) document.toUiModel(true) else document.toUiModel()
}

// Deselects every item, then puts the selected copy of the document at its position
fun List<DocumentUiModel>.setSelected(document: DocumentUiModel): List<DocumentUiModel> {
    // The document must equal an element, compared on every field including isSelected, or index
    // is -1 and list[-1] throws; with duplicates the first match wins.
    val index = this.indexOf(document)
    val list = this.map { item -> item.copy(isSelected = false) }.toMutableList()
    list[index] = document.copy(isSelected = true)
    return list.toList()
}
