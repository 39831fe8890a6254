package ru.melsarel.brs2.mobbank

/**
 * Класс, отслеживающий текущий вид сборки приложения
 */
object AppBuildType {
    /**
     * Вид сборки файла приложения
     */
    val BUILD_TYPE = FeatureState.RELEASE
}
