package com.sellavo.tvshow.util;

import android.text.Html;

import java.util.ArrayList;
import java.util.List;

public class StringUtil {

    /**
     * 
     * Get list string from source string by delimiter.
     * 
     * @param sourceStr
     * @param delimiter
     * @return the non-empty parts between delimiters
     */
    public static List<String> split(final String sourceStr,
            final String delimiter) {
        // Empty parts are dropped. For example, split("a,,b,", ",") gives [a, b], because leading,
        // doubled and trailing delimiters add nothing.
        final List<String> nodes = new ArrayList<String>();

        String temp = sourceStr;
        int index = temp.indexOf(delimiter);
        while (index >= 0) {
            if (index > 0) {
                nodes.add(temp.substring(0, index));
                temp = temp.substring(index + delimiter.length());
            } else {
                // skip a leading delimiter
                temp = temp.substring(Math.max(1, delimiter.length()));
            }
            index = temp.indexOf(delimiter);
        }
        // Keeps the text after the last delimiter, unless it is empty.
        if (temp.length() > 0) {
            nodes.add(temp);
        }

        return nodes;
    }

    /**
     * 
     * Convert html string to text without html tag.
     * 
     * @param strHtml
     * @return plain text
     */
    public static String convertHtmlToText(final String strHtml) {
        return Html.fromHtml(strHtml).toString();
    }

}
