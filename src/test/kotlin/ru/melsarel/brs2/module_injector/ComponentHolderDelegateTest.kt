package ru.melsarel.brs2.module_injector

import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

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
}
