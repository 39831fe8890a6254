/*
 * Tests the holder's lifecycle: get fails without dependencies, returns one cached component until
 * reset, and builds a new one afterwards. The last test repeats this on the shared
 * PaymentsHelpComponentHolder and then returns it to having no dependencies.
 */
package ru.melsarel.brs2.module_injector

import java.lang.reflect.Proxy
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import ru.melsarel.brs2.feature_payments_help.di.PaymentHelpDependencies
import ru.melsarel.brs2.feature_payments_help.di.PaymentsHelpComponentHolder

class ComponentHolderDelegateTest {

    private class Deps(val name: String) : BaseDependencies
    private class Api(val deps: Deps) : BaseAPI

    @Test(expected = IllegalStateException::class)
    fun getWithoutDependenciesFails() {
        ComponentHolderDelegate<BaseAPI, Deps, Api> { Api(it) }.get()
    }

    @Test
    fun componentIsKeptUntilReset() {
        val holder = ComponentHolderDelegate<BaseAPI, Deps, Api> { Api(it) }
        holder.dependencies = Deps("first")
        val first = holder.get()
        assertSame(first, holder.get())
        holder.reset()
        assertNotSame(first, holder.get())
    }

    @Test
    fun paymentsHelpHolderRebuildsFromNewDependenciesAfterReset() {
        // Each call makes a new proxy whose every method answers null, so the second component
        // gets dependencies distinct from the first.
        val deps = { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentHelpDependencies::class.java)) { _, _, _ -> null } as PaymentHelpDependencies }
        PaymentsHelpComponentHolder.dependencies = deps()
        val first = PaymentsHelpComponentHolder.get()
        PaymentsHelpComponentHolder.reset()
        PaymentsHelpComponentHolder.dependencies = deps()
        assertNotSame(first, PaymentsHelpComponentHolder.get())
        // The holder is a single shared object, so it is reset and cleared for later tests.
        PaymentsHelpComponentHolder.reset()
        PaymentsHelpComponentHolder.dependencies = null
    }
}
