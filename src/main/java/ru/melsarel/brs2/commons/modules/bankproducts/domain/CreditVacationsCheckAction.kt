/*
 * Title and link of a credit-holiday check action.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

class CreditVacationsCheckAction {

    var title: String? = null
        private set

    var link: String? = null
        private set

    /**
     * Local copies allow smart casts. The title may be empty, but the link must be non-blank.
     */
    fun isValidAction(): Boolean {
        val title = this.title
        val link = this.link
        return title != null && link != null && link.isNotBlank()
    }

}
