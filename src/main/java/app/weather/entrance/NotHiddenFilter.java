/*
 * Keeps every element except a non-null MainTab1MixModel whose type is 1, and treats a null
 * element as type 0 so it is kept.
 */
package app.weather.entrance;

import com.dalbenor.weather.ui.tab1.MainTab1MixModel;

import java.util.function.Predicate;

public final class NotHiddenFilter implements Predicate {

    public static final NotHiddenFilter INSTANCE = new NotHiddenFilter();

    @Override
    public final boolean test(Object obj) {

        MainTab1MixModel mainTab1MixModel = (MainTab1MixModel) obj;
        boolean keep;
        int type = 0;

        if (mainTab1MixModel != null) {
            type = mainTab1MixModel.type;
        }
        if (type != 1) {
            keep = true;
        } else {
            keep = false;
        }

        return keep;
    }
}
