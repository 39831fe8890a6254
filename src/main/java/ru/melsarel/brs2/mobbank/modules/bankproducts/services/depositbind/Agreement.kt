/*
 * Carries an agreement's title and url alongside the status, error and suggestion fields it
 * overrides from IServerResult.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

/**
 * Every property defaults to null, so any of them may be absent; comment is private and cannot be
 * read from outside the class.
 */
class Agreement(
    override val status: Int? = null,
    override val errorText: String? = null,
    override val errorDescription: String? = null,
    override val suggestion: String? = null,
    val title: String? = null,
    private val comment: String? = null,
    val url: String? = null
) : IServerResult
