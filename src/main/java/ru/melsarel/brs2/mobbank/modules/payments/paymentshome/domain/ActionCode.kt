/*
 * Sealed hierarchy of action codes, each carrying a string code: Null holds an empty code, while
 * Action and InnerAction group the others, such as adding a subscription, requesting permissions
 * for a category, or reloading.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain

sealed class ActionCode(val actionCode: String) {
    object Null : ActionCode("")

    abstract class Action(actionCode: String) : ActionCode(actionCode) {
        object AddSubscription : Action("addSubscription")
    }

    abstract class InnerAction(actionCode: String) : ActionCode(actionCode) {
        data class GrantPermissions(val category: MenuDataCategory) : InnerAction("grant")
        object ReloadData : InnerAction("reload")
    }


    /**
     * Equality needs the same runtime class and the same code, so two subclasses sharing a code
     * string still differ; the hash uses only the code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionCode

        if (actionCode != other.actionCode) return false

        return true
    }

    override fun hashCode(): Int {
        return actionCode.hashCode()
    }

    companion object
}
