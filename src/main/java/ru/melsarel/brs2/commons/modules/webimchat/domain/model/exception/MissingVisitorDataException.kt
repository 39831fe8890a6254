package ru.melsarel.brs2.commons.modules.webimchat.domain.model.exception

/**
 * The auth has no visitor for the requested chat location, so no session can be built for it.
 */
class MissingVisitorDataException(message: String) : IllegalStateException(message)
