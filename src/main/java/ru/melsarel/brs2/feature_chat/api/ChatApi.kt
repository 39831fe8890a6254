/*
 * Public entry to the chat feature: its view-model API and screen starter.
 */
package ru.melsarel.brs2.feature_chat.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface ChatApi : BaseAPI {
    fun chatViewModelApi(): ChatViewModelApi
    fun starter(): ChatStarter
}
