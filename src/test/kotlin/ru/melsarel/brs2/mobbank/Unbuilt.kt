package ru.melsarel.brs2.mobbank

/**
 * An instance of a class whose constructor is not run: for a collaborator that the path under test
 * never touches but whose constructor would need a graph of its own (a database, the app component).
 */
inline fun <reified T> unbuilt(): T {
    val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
}
