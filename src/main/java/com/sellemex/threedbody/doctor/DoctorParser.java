/*
 * Walks an XML resource with a pull parser and builds one Doctor from each start tag named doctor,
 * using its resName, name, title and desc attributes. A parse or read error is logged and ends the
 * walk, so the caller gets the doctors read before it, possibly none, instead of an exception.
 */
package com.sellemex.threedbody.doctor;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.sellemex.threedbody.doctor.entity.Doctor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the doctor elements of an XML resource, in document order.
 */
public class DoctorParser {

    private static final String TAG = "DoctorParser";

    public static List<Doctor> parse(Context context, int xmlRes) {
        List<Doctor> doctorList = new ArrayList<>();
        XmlResourceParser parser = context.getResources().getXml(xmlRes);
        try {
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                // An absent attribute yields null for that field; every doctor tag adds an entry,
                // repeated or nested ones included.
                if (event == XmlPullParser.START_TAG && "doctor".equals(parser.getName())) {
                    doctorList.add(new Doctor(parser.getAttributeValue(null, "resName"),
                            parser.getAttributeValue(null, "name"),
                            parser.getAttributeValue(null, "title"),
                            parser.getAttributeValue(null, "desc")));
                }
                // Advancing last lets the loop test the event the parser starts on as well.
                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e(TAG, "parse failure", e);
        } finally {
            // Runs on success and on failure alike, so the resource parser is released either way.
            parser.close();
        }
        return doctorList;
    }
}
