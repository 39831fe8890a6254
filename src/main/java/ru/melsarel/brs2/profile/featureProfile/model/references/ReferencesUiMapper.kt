/*
 * Turns the appeals-and-references model into flat lists of display items, either one combined
 * list with section titles or separate references and appeals lists. Public builders hand each
 * element to private toUiModel mappers. Empty sections become a single EmptyListModel item.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.featureProfile.model.AppealsReferences
import ru.melsarel.brs2.profile.featureProfile.model.appeals.AppealModel
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.models.EmptyListModel
import ru.melsarel.brs2.utils.ui_base.models.TitleItem

/**
 * Output order is: references title, references content, appeals title, appeals content, and
 * finally AppealInfoUiModel.
 */
fun AppealsReferences.toUiList(): List<Item> {
    val result = mutableListOf<Item>()

    // Обрабатываем блок справочных данных
    result.add(TitleItem(R.string.reference_data.toTextData()))
    // Only a non-null emptyListText triggers the empty state, and then any groups are skipped. The
    // fixed resource text is shown, not emptyListText.
    if (references.emptyListText != null) {
        result.add(EmptyListModel(R.string.empty_references.toTextData()))
    } else {
        // Groups go in before ungrouped references, so grouped entries always come first.
        result.addAll(references.groups.map { it.toUiModel() })
        result.addAll(references.referencesWithoutGroup.map { it.toUiModel() })
    }

    // Обрабатываем блок обращений гражданина
    result.add(TitleItem(R.string.appeals_data.toTextData()))
    if (appeals.isEmpty()) {
        result.add(EmptyListModel(R.string.appeals_empty_data.toTextData()))
    } else {
        result.addAll(appeals.map { it.toUiModel() })
    }
    result.add(AppealInfoUiModel)
    return result
}

/**
 * Builds the same references content as toUiList, but without a title item.
 */
fun AppealsReferences.toReferencesUiList(): List<Item> {
    val result = mutableListOf<Item>()

    // Обрабатываем блок справочных данных
    if (references.emptyListText != null) {
        result.add(EmptyListModel(R.string.empty_references.toTextData()))
    } else {
        result.addAll(references.groups.map { it.toUiModel() })
        result.addAll(references.referencesWithoutGroup.map { it.toUiModel() })
    }

    return result
}

/**
 * Builds the appeals part of toUiList without a title; AppealInfoUiModel is appended even when
 * there are no appeals.
 */
fun AppealsReferences.toAppealsUiList(): List<Item> {
    val result = mutableListOf<Item>()

    if (appeals.isEmpty()) {
        result.add(EmptyListModel(R.string.appeals_empty_data.toTextData()))
    } else {
        result.addAll(appeals.map { it.toUiModel() })
    }
    result.add(AppealInfoUiModel)

    return result
}

fun ReferenceGroup.toGroupList(): List<Item> {
    val result = mutableListOf<Item>()

    // Многоязычная группа показывает только выбор языка
    if (multilangReferences != null) {
        result.add(TitleItem(R.string.multilang_references_title.toTextData()))
        result.add(MultiLangReferenceItemUiModel.Rus())
        result.add(MultiLangReferenceItemUiModel.Eng())
        // Returning here drops the group's plain references, even when the group has them.
        return result
    }
    // A null references list gives an empty result, with no title or empty-state item.
    references?.let { list -> result.addAll(list.map { it.toUiModel() }) }

    return result
}

/**
 * The title is always added, so an empty receiver still gives a one-item list.
 */
fun List<ReferenceModel>.toUiList(): List<Item> {
    val result = mutableListOf<Item>()
    result.add(TitleItem(R.string.references_list_title.toTextData()))
    result.addAll(this.map { it.toUiModel() })
    return result
}


private fun ReferenceGroup.toUiModel(): ReferencesGroupUiModel {
    return ReferencesGroupUiModel(
        groupId = groupId,
        name = name.toTextData(),
        references = references?.map { it.toUiModel() },
        multilangReferences = multilangReferences?.toUiModel()
    )
}

private fun MultiLangReference.toUiModel(): MultiLangReferenceUiModel {
    return MultiLangReferenceUiModel(
        rus = rus.map { it.toUiModel() },
        eng = eng.map { it.toUiModel() }
    )
}

private fun ReferenceModel.toUiModel(): ReferencesUiModel {
    return ReferencesUiModel(
        number = number,
        title = name.toTextData()
    )
}


/**
 * regNumber is kept raw and is also shown as the subtitle; saveDate is reformatted by
 * convertDateFormat3 before display.
 */
private fun AppealModel.toUiModel(): AppealUiModel {
    return AppealUiModel(
        regNumber = regNumber,
        subtitle = regNumber.toTextData(),
        title = theme.toTextData(),
        date = saveDate
            .convertDateFormat3()
            .toTextData(),
        status = status.toTextData(),
        isFirstVisible = isFirstVisible,
        statusBackground = when(isReviewed) {
            // Reviewed appeals get the green background; all others get yellow.
            true -> R.drawable.rounded_text_background_green
            false -> R.drawable.rounded_text_background_yellow
        }
    )
}
