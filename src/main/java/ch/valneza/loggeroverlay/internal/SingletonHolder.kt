/*
 * Creates one instance of T lazily from the first argument given to getInstance, using
 * double-checked locking on a volatile field.
 */
package ch.valneza.loggeroverlay.internal

internal open class SingletonHolder<out T : Any, in A>(
    creator: (A) -> T
) {
    private var creator: ((A) -> T)? = creator

    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }
        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!.invoke(arg)
                instance = created
                // Clearing creator lets the lambda be garbage-collected, and arguments passed to
                // later calls are ignored.
                creator = null
                created
            }
        }
    }
}
