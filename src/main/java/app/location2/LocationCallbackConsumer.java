/*
 * RxJava consumer that ignores the value it receives, but casts it to Long, so any other type
 * throws. It runs the optional callback, then shows a location-failure toast or, when the flag
 * fixed at construction is true, notifies the shared LocationHelper callback if one is set.
 */
package app.location2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;

public final class LocationCallbackConsumer implements Consumer {
	public final Function0 callback;
	public final boolean success;

	public LocationCallbackConsumer(Function0 callback, boolean success) {
		this.callback = callback;
		this.success = success;
	}

	@Override
	public void accept(Object obj) {
		Function0 callback = this.callback;
		boolean succeeded = this.success;
		Long l = (Long) obj;
		if (callback != null) {
			callback.invoke();
		}
		if (!succeeded) {
			ToastUtils.showToast(App.appContext, "定位失败，请稍后重试");
		} else {
			LocationHelper.Callback callback2 = LocationHelper.callback;
			if (callback2 != null) {
				callback2.onFinish();
			}
		}
	}
}
