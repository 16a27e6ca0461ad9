/*
 * Decides whether a MainTab1MixModel stays in a list. Its test returns false only for a non-null
 * model whose type is 1. A null element counts as type 0 and is kept. The three shared instances
 * differ only in kind, and each kind applies the same type check. Any object that is not a
 * MainTab1MixModel makes the cast throw ClassCastException.
 */
package app.weather.entrance;

import com.dalbenor.weather.ui.tab1.MainTab1MixModel;
import com.dalbenor.weather.ui.tab1.Tab1Fragment;

import java.util.function.Predicate;

public final class MixModelFilter implements Predicate {

    public static final MixModelFilter channelFilter = new MixModelFilter(0);
    public static final MixModelFilter tab1Filter = new MixModelFilter(1);
    public static final MixModelFilter defaultFilter = new MixModelFilter(2);

    /**
     * Kinds 0 and 1 have their own switch cases. Every other value, 2 included, falls through to
     * the shared check after the switch.
     */
    public final int kind;

    public MixModelFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        int defaultValue9;
        boolean keep;
        int currentKind = this.kind;

        boolean defaultKeep = true;
        switch (currentKind) {
            case 0:
                MainTab1MixModel channelModel = (MainTab1MixModel) obj;
                int channelType = 0;
                if (channelModel != null) {
                    channelType = channelModel.type;
                }
                if (channelType != 1) {
                    keep = true;
                } else {
                    keep = false;
                }
                return keep;
            case 1:
                MainTab1MixModel tab1Model = (MainTab1MixModel) obj;
                int tab1Type = 0;
                defaultValue9 = Tab1Fragment.defaultPage;
                if (tab1Model != null) {
                    tab1Type = tab1Model.type;
                }
                if (tab1Type != 1) {
                    keep = true;
                } else {
                    keep = false;
                }
                return keep;
        }
        // Default path. For example, a model of type 1 sets defaultKeep to false, while a model of
        // type 2 or a null keeps the initial true.
        MainTab1MixModel otherModel = (MainTab1MixModel) obj;
        int otherType = 0;
        if (otherModel != null) {
            otherType = otherModel.type;
        }
        if (otherType == 1) {
            defaultKeep = false;
        }

        return defaultKeep;
    }
}
