package ru.melsarel.brs2.rest_api.model.my_bank.quick_actions

//Список быстрых операций с бэка, приходящий в этом формате
data class ResponseQuickOperationList(
    val list: List<QuickOperationForProductDTO>
)
