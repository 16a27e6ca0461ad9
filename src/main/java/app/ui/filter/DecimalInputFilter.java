/*
 * Limits an edit field to a non-negative decimal with at most two digits after the point and no
 * value above Integer.MAX_VALUE. Edits are refused by returning empty text.
 */
package app.ui.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DecimalInputFilter implements InputFilter {
    public Pattern numberPattern =  Pattern.compile("([0-9]|\\.)*");
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        //验证非数字或者小数点的情况
        Matcher matcher = numberPattern.matcher(source);
        if (!matcher.matches()) {
            return "";
        }
        if (destText.contains(".")) {
            if (".".equals(source.toString())) {
                return "";
            }
            int index = destText.indexOf(".");
            // Counts characters from the point to the edit end: in "3.14" with the caret at the
            // end, dend 4 minus index 1 is 3, so a third decimal is refused.
            int mlength = dend - index;
            if (mlength > 2) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (".".equals(source.toString()) && TextUtils.isEmpty(destText)) {
                return "0.";
            }
            // Blocks digits after a lone zero, so typing "5" into "0" is dropped.
            if (!".".equals(source.toString()) && "0".equals(destText)) {
                return "";
            }
        }
        double sumText;
        try {
            // The candidate value puts the typed text after the whole current text, wherever the
            // caret is.
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (sumText > Integer.MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return dest.subSequence(dstart, dend) + sourceText;
    }
}
