package ru.melsarel.brs2.rest_api.model.my_bank

/**
     [Ответ со списком уведомлений]
     - [notices] - Массив уведомлений
*/
data class ResponseCommonNotice(
    val notices: List<NoticeDTO>
)
