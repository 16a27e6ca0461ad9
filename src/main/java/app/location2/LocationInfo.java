/*
 * Serializable location record whose coordinate getters treat 0.0 as unset and fall back to the
 * latitude or longitude stored in MMKV, which also defaults to 0.0.
 */
package app.location2;

import java.io.Serializable;
import com.dalbenor.lib_base.mmkv.MMKVUtils;

public final class LocationInfo implements Serializable {
	public int code;
	public String address;
	public double latitude;
	public double longitude;

	public final double getLatitude() {
		return latitude == 0.0 ? MMKVUtils.getDouble(
				"KEY_LOCATION_LAT", 0.0) : latitude;
	}

	public final double getLongitude() {
		return longitude == 0.0 ? MMKVUtils.getDouble(
				"KEY_LOCATION_LON", 0.0) : longitude;
	}

}
