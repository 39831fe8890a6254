/*
 * A payment template stored in Realm that is also used as an app search result item and as a
 * server object. Its fields have private setters, so only code inside the class or Realm can
 * change them. The title is exposed with an empty-string fallback, and updateCalculatedFields
 * derives titleUpperCase from it. The icon colour and the search order are marked @Ignore, so they
 * live only in memory.
 */
package ru.melsarel.brs2.commons.modules.payments.templates

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.core.domain.ServerObject

@RealmClass
open class Template : RealmObject(), AppSearchResultDataItem, ServerObject<Template> {
    @PrimaryKey
    var id: String? = null
        private set

    /**
     * Set only by updateCalculatedFields, so it goes stale if the title changes without that call;
     * a null title gives null here.
     */
    private var titleUpperCase: String? = null
    var category: String? = null
        private set
    var categoryId: String? = null
        private set
    var title: String? = null
        private set
    private var purpose: String? = null
    /**
     * Учетная запись дебетуемая.
     */
    private var login: String? = null
    private var idBlank: String? = null
    private var isPurposeEditable: Boolean? = null
    /**
     * ISO полного кода валюты, амосвская, писать заглавными
     */
    private var currency: String? = null

    /**
     * Порядок, с которым шаблон пришел с сервера.
     */
    private var serverOrder: Int? = null

    /**
     * Not persisted, so an object read back from Realm starts at 0 until setIconBackgroundColor is
     * called.
     */
    @Ignore
    private var iconBackgroundColor = 0

    override fun title(): String {
        // A null title becomes "" so search callers always get a non-null string.
        return title ?: ""
    }

    open fun getIconBackgroundColor(): Int {
        return iconBackgroundColor
    }

    override fun setIconBackgroundColor(iconBackgroundColor: Int) {
        this.iconBackgroundColor = iconBackgroundColor
    }

    override fun updateCalculatedFields(): Template {
        val title = this.title
        titleUpperCase = title?.toUpperCase()
        return this
    }

    /**
     * Not persisted either; it holds 0 until a search assigns a position.
     */
    @Ignore
    override var searchItemOrder = 0

    override fun groupCode(): String {
        // Every template reports the same group, so all templates fall into one search section.
        return "Шаблоны"
    }

    override fun hasDynamicBackgroundIconColor(): Boolean {
        return true
    }


}
