package ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model

class PromoCategoryDto {
    //ИД категории
    val id: String? = null
    //Наименование категории
    val name: String? = null
    //Значек категории
    val icon: String? = null
    //признак привязанной к категории промо-акции или подарка
    val isVirtual: Boolean? = null
    //признак "Новое"
    val isNew: Boolean? = null
    //признак "Популярное"
    val isPopular: Boolean? = null
    //Количество промо-объектов
    val objectCount: Int? = null

    /**
     * Функция проверки корректности контента
     * */
    fun isValid(): Boolean {
        // Only id and name are required; the icon, flags and count may all be null.
        return !id.isNullOrEmpty() && !name.isNullOrEmpty()
    }
}
