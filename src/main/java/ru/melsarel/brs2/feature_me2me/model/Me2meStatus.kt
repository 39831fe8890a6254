package ru.melsarel.brs2.feature_me2me.model

/**
 * Status values of a transfer. The confirm model keeps status as a raw string.
 */
enum class Me2meStatus {
    DONE,           // Операция проведена (исполнена)
    IN_PROGRESS,    // Операция в работе
    ERROR,          // В проведении операции отказано в связи с ошибкой

}
