package loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.dalbenor.weather.ui.tab2.view.WeatherTrendView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one weather icon of a WeatherTrendView on a background thread and puts the bitmap into
 * the view's imageCache under its URL. When the last of the view's icons has been tried (loaded or
 * not), the view is redrawn.
 */
public final class IconLoaderTask implements Runnable {
    private final WeatherTrendView view;
    private final String url;
    private final int totalIcons;

    public IconLoaderTask(WeatherTrendView view, String url, int totalIcons) {
        this.view = view;
        this.url = url;
        this.totalIcons = totalIcons;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            try (InputStream in = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // A body that is no image leaves the URL in the cache, so nothing is drawn for it.
                if (bitmap != null) {
                    view.imageCache.put(url, bitmap);
                }
            }
        } catch (Exception e) {
            Log.e("mtj", "天气图标下载失败：" + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (view.loadCounter.incrementAndGet() >= totalIcons) {
                view.postInvalidate();
            }
        }
    }
}
