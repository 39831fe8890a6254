package ru.melsarel.brs2.mobbank.modules.geo.fragments

import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.mobbank.modules.geo.GeoObjectsViewKind

/**
 * Интерфейс представления карты геообъектов
 */
interface GeoMapView {
    /**
     * Очистка маркеров на карте
     */
    fun clearMarkers()

    /**
     * @return - признак видимости данного представления вкладки
     */
    fun isMapViewVisible(): Boolean

    /**
     * Скрытие прогресса
     */
    fun mapViewHideProgress()

    /**
     * @return - вид представления вкладки
     * @see GeoObjectsViewKind
     */
    fun mapViewKind(): GeoObjectsViewKind

    /**
     * Отображение элементов на карте
     *
     * @param list - список объектов для представления в виде элементов
     */
    fun mapViewShowData(list: List<Poi>)

    /**
     * Отображение ошибки
     *
     * @param throwable - ошибка
     */
    fun mapViewShowError(throwable: Throwable)

    /**
     * Вывод названия фильтра в представлении
     *
     * @param filterName - название фильтра
     */
    fun mapViewShowFilterText(filterName: String)

    /**
     * Отображение прогресса
     */
    fun mapViewShowProgress()

}
