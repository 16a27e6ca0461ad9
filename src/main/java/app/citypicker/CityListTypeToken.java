/*
 * Captures the generic type ArrayList<QuestionCity> so Gson can parse a JSON array into that list
 * type.
 */
package app.citypicker;

import com.norsarel.libnetwork.model.QuestionCity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CityListTypeToken extends TypeToken<ArrayList<QuestionCity>> {
    public CityListTypeToken() {}
}
