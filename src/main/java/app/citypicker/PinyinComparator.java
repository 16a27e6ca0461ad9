/*
 * Orders places by String compareTo on their pinyin, so uppercase letters sort before lowercase; a
 * null pinyin throws NullPointerException.
 */
package app.citypicker;

import com.norsarel.libnetwork.model.QuestionCity;

import java.util.Comparator;

public final class PinyinComparator implements Comparator<QuestionCity> {
    @Override
    public int compare(QuestionCity lhs, QuestionCity rhs) {
        return lhs.getPinyin().compareTo(rhs.getPinyin());
    }
}
