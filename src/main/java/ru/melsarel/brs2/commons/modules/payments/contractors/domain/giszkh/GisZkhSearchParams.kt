/*
 * Search request input holding the text, page and count; NULL holds empty text and zeros.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain.giszkh

data class GisZkhSearchParams(val searchText: String, val page: Int, val count: Int) {
    companion object {
        val NULL = GisZkhSearchParams("", 0, 0)
    }
}
