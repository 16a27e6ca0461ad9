package app.task;

import android.net.Uri;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.dalbenor.weather.ui.dynamic.CreateDynamicActivity;

import lock.LockTarget;

import app.network.ProgressRequestBody;
import app.player.PlayerCore;
import com.dalbenor.lib_base.util.LogUtils;

import pipeline.MediaPipeline;

import core.ModuleConstants;
import core.ProgressTracker;

import sorting.ItemSorter;

import kotlin.jvm.internal.Ref;

import java.util.Objects;

import adapter.ListAdapter;

import unnamed.TextBuilder;

import list.ListItem;

/**
 * Each kind expects its own payload and extra types, and a mismatch throws ClassCastException when
 * run.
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
      case 0:
        ((FragmentStrictMode.Policy) this.payload).getListener$fragment_release().onViolation((Violation) this.extra);
        return;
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
              request.listener.onTransferred(request.totalBytes, request.bytesWritten);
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
            LogUtils.d(TextBuilder.newBuilder("正在进行上传，总字节：")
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
      case 2:
        {
          MediaPipeline.EventHandler holder = (MediaPipeline.EventHandler) this.payload;
          Format format = (Format) this.extra;
          MediaPipeline pipeline = holder.pipeline;
          int moduleId = ModuleConstants.id;
          pipeline.handleFormat(format);
          return;
        }
      case 3:
        {
          ProgressTracker.Holder state = (ProgressTracker.Holder) this.payload;
          ProgressTracker.Action target = (ProgressTracker.Action) this.extra;
          if (!state.released) {
            target.invoke(state.item);
          }
          return;
        }
      case 4:
        {
          ItemSorter.Handler holder = (ItemSorter.Handler) this.payload;
          LockTarget lock = (LockTarget) this.extra;
          Objects.requireNonNull(holder);
          // Takes and releases the lock's monitor, so this waits for any current holder before
          // processing.
          synchronized (lock) {
          }
          ItemSorter sorter = holder.sorter;
          int moduleId = ModuleConstants.id;
          sorter.process(lock);
          return;
        }
      case 5:
        {
          PlayerCore player = (PlayerCore) this.payload;
          String url = (String) this.extra;
          // Any exception while building or setting the source ends the task without a report.
          try {
            SimpleExoPlayer handle = player.player;
            // Both reads allow a null player; the speed is then not reset and no source is set.
            if (handle != null) {
              handle.setPlaybackParameters(new PlaybackParameters(1.0F, 1.0F));
            }
            DataSource.Factory state = (DataSource.Factory) player.dataSourceFactory.getValue();
            DefaultExtractorsFactory allocator = new DefaultExtractorsFactory();
            DrmSessionManager drmManager = DrmSessionManager.DRM_UNSUPPORTED;
            DefaultLoadErrorHandlingPolicy loadPolicy = new DefaultLoadErrorHandlingPolicy();
            Uri uri = Uri.parse(url);
            ProgressiveMediaSource sourceRequest = new ProgressiveMediaSource.Factory(state, allocator)
                .setDrmSessionManager(drmManager)
                .setLoadErrorHandlingPolicy(loadPolicy)
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(MediaItem.fromUri(uri));
            SimpleExoPlayer sourceHandle = player.player;
            if (sourceHandle != null) {
              sourceHandle.setMediaSource(sourceRequest);
            }
            System.currentTimeMillis();
          } catch (Exception e) {
          }
          return;
        }
      case 6:
        {
          CreateDynamicActivity activity = (CreateDynamicActivity) this.payload;
          Ref.BooleanRef flag = (Ref.BooleanRef) this.extra;
          int defaultIndex = CreateDynamicActivity.DEFAULT_INDEX;
          // dismissTips runs at most once because the flag's field is set first. A finishing
          // activity is skipped.
          if (!activity.getSelf().isFinishing() && !flag.element) {
            flag.element = true;
            activity.dismissTips();
          }
          return;
        }
      default:
        {
          ListAdapter adapter = (ListAdapter) this.payload;
          ListItem item = (ListItem) this.extra;
          int itemIndex = ListItem.index;
          adapter.submit(item);
          return;
        }
    }
  }
}
