/*
 * Lets the user pick one point on the map and keeps it in the activity's shared marker and
 * questionMap fields. The first tap creates a QuestionMap with the tapped latitude and longitude
 * and adds a single marker there. Each later tap overwrites that same QuestionMap and moves the
 * existing marker, so there is never more than one.
 */
package app.listener;

import com.norsarel.libnetwork.model.QuestionMap;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.hb.tbm.R;
import com.dalbenor.weather.ui.login.MapSelectPointActivity;

public final class MapSelectPointClickListener implements AMap.OnMapClickListener {
    public final MapSelectPointActivity activity;

    public MapSelectPointClickListener(MapSelectPointActivity mapSelectPointActivity) {
        this.activity = mapSelectPointActivity;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        MapSelectPointActivity owner = this.activity;
        Marker marker = owner.marker;
        // A null marker means this is the first tap. questionMap is created only in this branch,
        // so the later branch relies on it already being set.
        if (marker == null) {
            owner.questionMap = new QuestionMap();
            QuestionMap questionMap = owner.questionMap;
            // Coordinates are narrowed from double to float, keeping about seven significant
            // digits; for example, 22.543096123 is kept as roughly 22.543096.
            questionMap.setLat((float) latLng.latitude);
            QuestionMap questionMap2 = owner.questionMap;
            questionMap2.setLon((float) latLng.longitude);
            AMap aMap = owner.aMap;
            owner.marker = aMap.addMarker(new MarkerOptions().position(latLng).title("农场").icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_me_location)));
            return;
        }
        QuestionMap questionMap3 = owner.questionMap;
        questionMap3.setLat((float) latLng.latitude);
        QuestionMap questionMap4 = owner.questionMap;
        questionMap4.setLon((float) latLng.longitude);
        marker.setPosition(latLng);
    }
}
