package app.location2;

import java.io.Serializable;

import app.settings.LocationSettings;

public final class LocationInfo implements Serializable {
	public int code;
	public String address;
	public double latitude;
	public double longitude;

	/**
	 * Exactly 0.0 counts as unset, so both getters fall back to the stored settings value.
	 */
	public final double getLatitude() {
		return latitude == 0.0 ? LocationSettings.getDouble(
				"KEY_LOCATION_LAT") : latitude;
	}

	public final double getLongitude() {
		return longitude == 0.0 ? LocationSettings.getDouble(
				"KEY_LOCATION_LON") : longitude;
	}

}
