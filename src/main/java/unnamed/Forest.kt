/*
 * Sends logging calls on to a shared set of trees or, in other modes, handles them itself. Trees
 * are kept in Logs.planted, which plant and uproot change only while synchronized on that list.
 * After each change Logs.forest is replaced with a new array copy, so the forwarding loops can
 * read it without taking the lock. Mode 1 also filters by priority in h, and i prints through
 * android.util.Log.
 */
package unnamed

import android.util.Log

import java.util.Collections

/**
 * Mode 0 forwards every call to all planted trees; any other mode writes to logcat.
 */
class Forest(val mode: Byte) : c88() {

    /**
     * Logs.forest is read once into a local, so a plant or uproot during the loop swaps in a new
     * array without changing which trees this call reaches. An empty forest makes the call do
     * nothing. Each other forwarding override below follows the same pattern.
     */
    override fun a(message: String?, vararg args: Any?) {
        when (mode.toInt()) {
            0 -> {
                val forest = Logs.forest
                var index = 0
                val size = forest.size

                while (index < size) {
                    forest[index].a(message, *args)
                    index = index + 1
                }
            }
            else -> {
                // Any mode other than 0 hands the call to the c88 implementation unchanged.
                super.a(message, *args)
            }
        }
    }

    override fun b(t: Throwable?, message: String?, vararg args: Any?) {
        when (mode.toInt()) {
            0 -> {
                val forest = Logs.forest
                var index = 0
                val size = forest.size

                while (index < size) {
                    forest[index].b(t, message, *args)
                    index = index + 1
                }
            }
            else -> {
                super.b(t, message, *args)
            }
        }
    }

    override fun c(e: Exception?) {
        when (mode.toInt()) {
            0 -> {
                val forest = Logs.forest
                var index = 0
                val size = forest.size

                while (index < size) {
                    forest[index].c(e)
                    index = index + 1
                }
            }
            else -> {
                super.c(e)
            }
        }
    }

    override fun d(message: String?, vararg args: Any?) {
        when (mode.toInt()) {
            0 -> {
                val forest = Logs.forest
                var index = 0
                val size = forest.size

                while (index < size) {
                    forest[index].d(message, *args)
                    index = index + 1
                }
            }
            else -> {
                super.d(message, *args)
            }
        }
    }

    override fun e(t: Throwable?, message: String?, vararg args: Any?) {
        when (mode.toInt()) {
            0 -> {
                val forest = Logs.forest
                var index = 0
                val size = forest.size

                while (index < size) {
                    forest[index].e(t, message, *args)
                    index = index + 1
                }
            }
            else -> {
                super.e(t, message, *args)
            }
        }
    }

    override fun f(message: String?, vararg args: Any?) {
        when (mode.toInt()) {
            0 -> {
                val forest = Logs.forest
                var index = 0
                val size = forest.size

                while (index < size) {
                    forest[index].f(message, *args)
                    index = index + 1
                }
            }
            else -> {
                super.f(message, *args)
            }
        }
    }

    override fun g(t: Throwable?, message: String?, vararg args: Any?) {
        when (mode.toInt()) {
            0 -> {
                val forest = Logs.forest
                var index = 0
                val size = forest.size

                while (index < size) {
                    forest[index].g(t, message, *args)
                    index = index + 1
                }
            }
            else -> {
                super.g(t, message, *args)
            }
        }
    }

    /**
     * Mode 1 accepts priority 4 and above, so 3 gives false while 4 and 6 give true. Mode 0 and
     * every other mode use the c88 rule.
     */
    override fun h(priority: Int): Boolean =
        when (mode.toInt()) {
            1 -> priority.compareTo(4) >= 0
            else -> {
                super.h(priority)
            }
        }

    override fun i(priority: Int, tag: String?, message: String) {
        when (mode.toInt()) {
            // In mode 0 each logging override above forwards instead of printing, so reaching i in
            // that mode is treated as impossible and throws.
            0 -> throw AssertionError()
            else -> {
                // A null tag falls back to a fixed default tag, and the priority is passed
                // straight through to Log.println.
                Log.println(priority, tag ?: "Wholphin", message)
            }
        }
    }

    override fun k(message: String?, vararg args: Any?) {
        when (mode.toInt()) {
            0 -> {
                val forest = Logs.forest
                var index = 0
                val size = forest.size

                while (index < size) {
                    forest[index].k(message, *args)
                    index = index + 1
                }
            }
            else -> {
                super.k(message, *args)
            }
        }
    }

    override fun l(t: Throwable?, message: String?, vararg args: Any?) {
        when (mode.toInt()) {
            0 -> {
                val forest = Logs.forest
                var index = 0
                val size = forest.size

                while (index < size) {
                    forest[index].l(t, message, *args)
                    index = index + 1
                }
            }
            else -> {
                super.l(t, message, *args)
            }
        }
    }

    override fun m(entry: LogEvent) {
        when (mode.toInt()) {
            0 -> {
                val forest = Logs.forest
                var index = 0
                val size = forest.size

                while (index < size) {
                    forest[index].m(entry)
                    index = index + 1
                }
            }
            else -> {
                super.m(entry)
            }
        }
    }

    override fun n(message: String?, vararg args: Any?) {
        when (mode.toInt()) {
            0 -> {
                val forest = Logs.forest
                var index = 0
                val size = forest.size

                while (index < size) {
                    forest[index].n(message, *args)
                    index = index + 1
                }
            }
            else -> {
                super.n(message, *args)
            }
        }
    }

    override fun o(t: Throwable?, message: String?, vararg args: Any?) {
        when (mode.toInt()) {
            0 -> {
                val forest = Logs.forest
                var index = 0
                val size = forest.size

                while (index < size) {
                    forest[index].o(t, message, *args)
                    index = index + 1
                }
            }
            else -> {
                super.o(t, message, *args)
            }
        }
    }

    override fun p(vararg args: Any?) {
        when (mode.toInt()) {
            0 -> {
                val forest = Logs.forest
                var index = 0
                val size = forest.size

                while (index < size) {
                    forest[index].p(*args)
                    index = index + 1
                }
            }
            else -> {
                super.p(*args)
            }
        }
    }

    /**
     * The array copy is made inside the same lock as the add, so a concurrent uproot can't publish
     * an older list over the newer one.
     */
    fun plant(tree: c88) {
        // Planting this instance would make mode 0 forward each call back into itself without end.
        require(tree !== this) { "Cannot plant Timber into itself." }
        val planted = Logs.planted
        synchronized(planted) {
            planted.add(tree)
            Logs.forest = planted.toTypedArray()
        }
    }

    companion object {
        /**
         * Copies the planted list under the lock and wraps the copy read-only, so callers get a
         * fixed snapshot that later plant or uproot calls don't change.
         */
        @JvmStatic
        fun getTrees(): List<c88> {
            val planted = Logs.planted
            synchronized(planted) {
                return Collections.unmodifiableList(planted.toList())
            }
        }

        @JvmStatic
        fun uproot(tree: LoggingTree) {
            val planted = Logs.planted
            synchronized(planted) {
                // For a tree that isn't planted, remove returns false, require throws
                // IllegalArgumentException, and Logs.forest is left as it was.
                require(planted.remove(tree)) { "Cannot uproot tree which is not planted: " + tree }
                Logs.forest = planted.toTypedArray()
            }
        }
    }
}
