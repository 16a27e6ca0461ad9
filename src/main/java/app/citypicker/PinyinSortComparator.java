/*
 * Same ordering as NullSafePinyinComparator: pinyin strings are compared with compareTo, and
 * requireNonNull throws NullPointerException when either pinyin is null.
 */
package app.citypicker;

import com.norsarel.libnetwork.model.QuestionCity;

import java.util.Objects;

public final class PinyinSortComparator implements java.util.Comparator<QuestionCity> {
    @Override
    public int compare(QuestionCity lhs, QuestionCity rhs) {
        return Objects.requireNonNull(lhs.getPinyin()).compareTo(Objects.requireNonNull(rhs.getPinyin()));
    }
}
