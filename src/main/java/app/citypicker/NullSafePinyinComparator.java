/*
 * Orders places by the natural String order of their pinyin; a null pinyin on either side throws
 * NullPointerException from requireNonNull.
 */
package app.citypicker;

import com.norsarel.libnetwork.model.QuestionCity;

import java.util.Comparator;
import java.util.Objects;

public final class NullSafePinyinComparator implements Comparator<QuestionCity> {
    @Override
    public int compare(QuestionCity lhs, QuestionCity rhs) {
        return Objects.requireNonNull(lhs.getPinyin()).compareTo(Objects.requireNonNull(rhs.getPinyin()));
    }
}
