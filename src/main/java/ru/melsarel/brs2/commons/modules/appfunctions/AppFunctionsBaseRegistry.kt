package ru.melsarel.brs2.commons.modules.appfunctions

/**
 * Базовый список зарегистрированных функций приложения
 */
open class AppFunctionsBaseRegistry {
    val functions = ArrayList<AppFunction>()

    /**
     * поиск функции по [fullCode]
     *
     * @return [AppFunction] если нашли, иначе null
     */
    fun functionByFullCode(fullCode: String): AppFunction? {
        // Linear scan; if two functions share a fullCode, the first registered wins.
        for (function in functions) {
            if (function.fullCode == fullCode) {
                return function
            }
        }
        return null
    }

    /**
     * Поиск функции раздела, содержащей строку поиска по всем заданным текстовым полям
     * @return Список [AppFunction] функций, удовлетворяющий требованиям поиска
     */
    fun search(searchString: String): List<AppFunction> {
        val list = ArrayList<AppFunction>()
        // Results keep registration order; a blank search gives an empty list.
        for (function in functions) {
            if (function.matches(searchString)) {
                list.add(function)
            }
        }
        return list
    }
}
