/*
 * Reads the atlas lists from XML resources into plain objects. Both public methods delegate to the
 * private parse method. That method scans one resource with an XmlResourceParser and collects the
 * requested attribute values of each matching tag. The public methods then wrap each value array
 * in a TupuItem or a TupuImageItem.
 */
package com.sellemex.threedbody.tupu;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.sellemex.threedbody.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the atlas XML files: the category list (res/xml/tupu.xml, {@code <item name>}) and a
 * category's images (res/xml/tupu_*.xml, {@code <image name res>}).
 */
public class TupuParser {

    public static List<TupuItem> parseTupuItem(Context context) {
        List<TupuItem> list = new ArrayList<>();
        // attrs[0] holds the name attribute; it is null if a tag lacks it.
        for (String[] attrs : parse(context, R.xml.tupu, "item", "name")) {
            list.add(new TupuItem(attrs[0]));
        }
        return list;
    }

    public static List<TupuImageItem> parseTupuImageItem(Context context, int xmlRes) {
        List<TupuImageItem> list = new ArrayList<>();
        // The values arrive in the order requested: attrs[0] is name and attrs[1] is res.
        for (String[] attrs : parse(context, xmlRes, "image", "name", "res")) {
            list.add(new TupuImageItem(attrs[0], attrs[1]));
        }
        return list;
    }

    /** The values of the given attributes of each tag of that name, in file order. */
    private static List<String[]> parse(Context context, int xmlRes, String tag, String... names) {
        // A resource with no matching tags gives an empty list.
        List<String[]> list = new ArrayList<>();
        XmlResourceParser parser = context.getResources().getXml(xmlRes);
        try {
            // Starts from the parser's current event and stops at END_DOCUMENT, so every event is
            // visited once.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Matches tags by name at any nesting depth, and ignores other tags and end tags.
                if (event == XmlPullParser.START_TAG && tag.equals(parser.getName())) {
                    String[] values = new String[names.length];
                    for (int i = 0; i < names.length; i++) {
                        // A null namespace looks up plain attribute names; an absent attribute
                        // gives null in that slot.
                        values[i] = parser.getAttributeValue(null, names[i]);
                    }
                    list.add(values);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Parse and read errors are rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        } finally {
            // Closed in finally so the parser is released on failure as well.
            parser.close();
        }
        return list;
    }
}
