package app.task;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dalbenor.weather.ui.dynamic.CreateDynamicActivity;


import app.network.ProgressRequestBody;
import com.dalbenor.lib_base.util.LogUtils;




import kotlin.jvm.internal.Ref;





/**
 * Each kind expects its own payload and extra types, and a mismatch throws ClassCastException when
 * run. Kinds 1 (upload progress of a ProgressRequestBody) and 6 (CreateDynamicActivity's upload
 * timeout) are the ones the app posts; the other kinds called library internals that are not in
 * the tree (fragment strict mode, ExoPlayer media source setup, module locks, list sorting) and
 * are dropped.
 */
public final class TaskRunnable implements Runnable {
  public final Object payload;
  public final Object extra;
  public final int kind;

  public TaskRunnable(Object payload, Object extra, int kind) {
    this.kind = kind;
    this.payload = payload;
    this.extra = extra;
  }

  // Runs one of several posted actions, selected by kind.
  @Override
  public final void run() {
    int currentKind = kind;
    int zero = 0;
    switch (currentKind) {
      case 1:
        {
          ProgressRequestBody request = (ProgressRequestBody) this.payload;
          ProgressRequestBody.ProgressSink sink = (ProgressRequestBody.ProgressSink) this.extra;
          if (request.listener != null) {
            LifecycleOwner owner = request.lifecycleOwner;
            // Listener calls need a lifecycle owner that is not DESTROYED; a null owner suppresses
            // them.
            if ((owner != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED ? 1 : 0)
                != 0) {
              // onTransferred fires on every run. onProgress and the log line fire only when the
              // whole-number percent changes.
              request.listener.onBytesWritten(request.bytesWritten, request.totalBytes);
            }
          }
          long total = request.totalBytes;
          // Example: 512 of 2048 bytes gives 25. A zero total gives NaN or infinity, which casts
          // to 0 or Integer.MAX_VALUE.
          int percent = (int) ((double) request.bytesWritten / total * 100);
          if (percent != request.reportedPercent) {
            // Stored before notifying, so a repeated percent never reaches the listener or the
            // log.
            request.reportedPercent = percent;
            if (request.listener != null) {
              LifecycleOwner owner = request.lifecycleOwner;
              if ((owner != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED ? 1 : zero) != 0) {
                request.listener.onProgress(percent);
              }
            }
            LogUtils.d(new StringBuilder("正在进行上传，总字节：")
                .append(request.totalBytes)
                .append("，已上传：")
                .append(request.bytesWritten)
                .append("，进度：")
                .append(percent)
                .append('%')
                .toString());
          }
          return;
        }
      case 6:
        {
          CreateDynamicActivity activity = (CreateDynamicActivity) this.payload;
          Ref.BooleanRef flag = (Ref.BooleanRef) this.extra;
          // dismissTips runs at most once because the flag's field is set first. A finishing
          // activity is skipped.
          if (!activity.getSelf().isFinishing() && !flag.element) {
            flag.element = true;
            activity.dismissTips();
          }
          return;
        }
      default:
        return;
    }
  }
}
