/*
 * readLRC fills words, time and startIndex from a UTF-8 file and replaces whatever an earlier call
 * left. A null path leaves all three empty, and a read error keeps only the lines read before it.
 */
package com.zallero.findmee.kalaoke;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an LRC lyric file for WordView: words holds the lines, time the start (ms) of each timed
 * line; the header lines (title, singer) come first in words, startIndex of them.
 */
public class LrcHandle {
    /**
     * Matches one time tag: minutes, seconds and an optional fraction after a dot or a colon.
     */
    private static final Pattern TAG = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");
    private static final Pattern HEADER = Pattern.compile("^\\[(?:ti|ar):(.*)]\\s*$");
    private final List<String> words = new ArrayList<>();
    private final List<Integer> time = new ArrayList<>();
    private int startIndex;

    public void readLRC(String path) {
        words.clear();
        time.clear();
        startIndex = 0;
        if (path == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher m = TAG.matcher(line);
                List<Integer> starts = new ArrayList<>();
                int end = 0;
                // Only tags at the very start of the line, each right after the last, count; the
                // first gap ends the run, so a tag inside the text stays part of it.
                while (m.find() && m.start() == end) {
                    String frac = m.group(3) == null ? "0" : m.group(3);
                    // The fraction becomes milliseconds according to its length: "5" is 500, "25"
                    // is 250, and three or more digits keep the first three, so "1234" gives 123.
                    int ms = frac.length() == 2 ? Integer.parseInt(frac) * 10 : frac.length() == 1 ? Integer.parseInt(frac) * 100 : Integer.parseInt(frac.substring(0, 3));
                    // Example: "[01:02.50]" gives (60 + 2) * 1000 + 500 = 62500.
                    starts.add((Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2))) * 1000 + ms);
                    end = m.end();
                }
                if (starts.isEmpty()) {
                    Matcher h = HEADER.matcher(line.trim());
                    // Title and artist lines count as header only before the first timed line and
                    // only when their value is not blank.
                    if (time.isEmpty() && h.matches() && !h.group(1).trim().isEmpty()) {
                        words.add(h.group(1).trim());
                        startIndex++;
                    }
                    continue;
                }
                // A line with several tags adds its text once per time, in tag order. No sorting
                // happens here. words always holds startIndex entries more than time.
                for (int start : starts) {
                    time.add(start);
                    words.add(line.substring(end).trim());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<String> getWords() {
        return words;
    }

    public List<Integer> getTime() {
        return time;
    }

    public int getStartIndex() {
        return startIndex;
    }
}
