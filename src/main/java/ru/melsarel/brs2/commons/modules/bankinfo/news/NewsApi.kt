/*
 * Marker interface for news network access; it declares no methods.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.news

interface NewsApi
