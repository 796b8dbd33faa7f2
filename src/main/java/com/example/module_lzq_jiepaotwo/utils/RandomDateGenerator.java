package com.example.module_lzq_jiepaotwo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * A random date (yyyy-MM-dd) between two dates of that form, both included.
 */
public class RandomDateGenerator {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final long from;
    private final long to;

    public RandomDateGenerator(String from, String to) {
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            this.from = format.parse(from).getTime();
            this.to = format.parse(to).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getRandomDate() {
        int days = (int) ((to - from) / DAY);
        return format.format(new Date(from + new Random().nextInt(days + 1) * DAY));
    }
}
