package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectDetailUseCase

/**
 * Фабрика для создания [PromoObjectDetailViewModel]
 *
 * @property appContext Контекст приложения
 * @property origin Тип родительского экрана
 * @property useCase UseCase для работы с данными акций
 * @property buildErrorMessage Функция для получения удобочитаемых ошибок
 */
class PromoObjectDetailViewModelFactory(
    private val appContext: Context,
    private val useCase: PromoObjectDetailUseCase,
    private val buildErrorMessage: BuildErrorMessage,
    private val origin: PromoObjectsStartOrigin
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: this factory always returns PromoObjectDetailViewModel whatever
     * modelClass is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call creates a new instance with the same dependencies.
        return PromoObjectDetailViewModel(appContext, useCase, buildErrorMessage, origin) as T
    }
}
