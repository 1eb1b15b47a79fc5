/*
 * Keeps a diff callback and a main executor per instance, while the lock and background executor
 * are shared by all instances.
 */
package adapter.diff

import java.util.concurrent.Executor
import l.p.e.l_2

class AsyncDiffer<T>(
    private val mDiffCallback: l_2<T>
) {
    private var mainThreadExecutor: Executor? = null

    companion object{
        private val LOCK: Any = Any()
        private var backgroundExecutor:Executor?=null

    }
}
