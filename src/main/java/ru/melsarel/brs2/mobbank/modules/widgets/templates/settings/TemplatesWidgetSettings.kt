/*
 * Holds an order number for each template id; an unknown id reads as -1, and the setters return
 * the same object so calls chain.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.templates.settings

class TemplatesWidgetSettings {
    private val templatesOrderMap = HashMap<String,Int>()

    fun getOrder(id:String) = templatesOrderMap[id] ?: -1

    fun setOrder(id:String,order:Int): TemplatesWidgetSettings {
        templatesOrderMap[id] = order
        return this
    }

    fun clear(): TemplatesWidgetSettings {
        templatesOrderMap.clear()
        return this
    }
}
