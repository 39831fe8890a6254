/*
 * Three screen states: loading, data that wraps the UI model, and error; because the class is
 * sealed, a when over it needs no else branch.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.utils.use_case.None

sealed class ReferenceInfoViewState {
    data class Loading(val none: None = None()) : ReferenceInfoViewState()

    /**
     * Состояние обработки данных экрана
     */
    data class Data(
        val info: ReferenceInfoUIModel
    ) : ReferenceInfoViewState()

    /**
     * Ошибка получения данных
     */
    data class Error(val none: None = None()) : ReferenceInfoViewState()
}
