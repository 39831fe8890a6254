/*
 * Turns the auth response into the domain WebimAuth.
 */
@file:JvmName("WebimAuthDtoKt")

package ru.melsarel.brs2.commons.modules.webimchat.data.server.model

import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimAuth

/**
 * Throws IllegalArgumentException if visitor or expires is null; a null concierge is kept.
 */
fun WebimAuthDto.toDomain(): WebimAuth = WebimAuth(
    mainChatVisitor = requireNotNull(visitor) { "visitor is null" },
    conciergeVisitor = concierge,
    expires = requireNotNull(expires) { "expires is null" },
)
