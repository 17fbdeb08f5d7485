/*
 * Handles list and table tags for Html.fromHtml. An opening li starts a new line with a bullet,
 * closing tr, table, ul and ol end the line, and closing td or th adds two spaces between cells.
 * Every break goes through newLine, which prevents blank lines.
 */
package com.galretra.technologyart.Utils;

import android.content.Context;
import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Html.fromHtml 不认识的标签：表格行换行、单元格间留空，列表项加圆点
 */
public class DetailTagHandler implements Html.TagHandler {
    public DetailTagHandler(Context context) {
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Lower-casing lets tag names written in any case match.
        tag = tag.toLowerCase();
        if ("li".equals(tag) && opening) {
            newLine(output);
            output.append("• ");
        } else if (("tr".equals(tag) || "table".equals(tag) || "ul".equals(tag) || "ol".equals(tag)) && !opening) {
            newLine(output);
        } else if (("td".equals(tag) || "th".equals(tag)) && !opening) {
            output.append("  ");
        }
    }

    private static void newLine(Editable output) {
        // Adds a newline only when the text is non-empty and doesn't already end with one, so
        // nested closings such as </tr></table> give a single break.
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') output.append('\n');
    }
}
