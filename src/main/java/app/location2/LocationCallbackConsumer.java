package app.location2;

import app.util.ToastUtils2;

public final class LocationCallbackConsumer implements m8.f {
	public final ia.a_2 callback;
	public final boolean success;

	public LocationCallbackConsumer(ia.a_2 callback, boolean success) {
		this.callback = callback;
		this.success = success;
	}

	/**
	 * The callback always runs first. A failure then shows a toast, and a success calls
	 * LocationHelper.callback.onFinish if it is set.
	 */
	@Override
	public void accept(Object obj) {
		ia.a_2 callback = this.callback;
		boolean succeeded = this.success;
		Long l = (Long) obj;
		if (callback != null) {
			callback.invoke();
		}
		if (!succeeded) {
			ToastUtils2.show(ToastUtils2.appContext, "定位失败，请稍后重试");
		} else {
			LocationHelper.Callback callback2 = LocationHelper.callback;
			if (callback2 != null) {
				callback2.onFinish();
			}
		}
	}
}
