/*
 * Bundles a DiffUtil item callback with an optional main-thread executor per instance, while the
 * companion holds one thread pool and one lock shared by every instance.
 */
package async

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * @description 异步处理数据Diff
 */
class AsyncDiffer<T: Any>(@JvmField val callback: DiffUtil.ItemCallback<T>) {

  @JvmField
  var mainThreadExecutor: Executor? = null

  companion object {
    @JvmField
    var threadPool: ExecutorService? = null
    @JvmField
    val lock = Any()
  }
}
