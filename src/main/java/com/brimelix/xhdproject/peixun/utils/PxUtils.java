/*
 * Turns integer durations into zero-padded clock text. getVideoTime reads milliseconds and
 * getVideoTime2 reads seconds; both give minutes:seconds, and minutes never roll over into hours.
 * getFormatTime reads seconds and gives hours:minutes:seconds. The methods share no state.
 */
package com.brimelix.xhdproject.peixun.utils;

public class PxUtils {

    public static String getVideoTime(int time) {
        // Milliseconds are cut down to whole seconds first, so 125500 gives 2 minutes and 5
        // seconds and returns "02:05".
        int minut = time / 1000 / 60;
        int second = time / 1000 - minut * 60;
        String mm = "";
        String ss = "";
        if (second < 10) {
            ss = "0" + second;
        } else {
            ss = second + "";
        }
        if (minut < 10) {
            mm = "0" + minut;
        } else {
            mm = minut + "";
        }
        if (minut == 0) {
            return "00" + ":" + ss;
        } else {
            return mm + ":" + ss;
        }

    }

    public static String getVideoTime2(int time) {
        // Minutes are not capped at 59, so 3700 seconds gives 61 minutes and "61:40".
        int minut = time / 60;
        int second = time - minut * 60;
        String mm = "";
        String ss = "";
        if (second < 10) {
            ss = "0" + second;
        } else {
            ss = second + "";
        }
        if (minut < 10) {
            mm = "0" + minut;
        } else {
            mm = minut + "";
        }
        if (minut == 0) {
            return "00" + ":" + ss;
        } else {
            return mm + ":" + ss;
        }

    }



    public static String getFormatTime(int time) {
        try {
            // For example, 3725 gives hour 1, min (3725-3600)/60 = 2 and second 5, so "01:02:05".
            // Hours of 10 or more are not padded.
            int hour = time / 3600;
            int min = (time - 3600 * hour) / 60;
            int second = (time % 3600) % 60;
            String h = "";
            String s = "";
            String m = "";
            if (hour >= 10) {
                h = hour + "";
            } else if (hour > 0) {
                h = "0" + hour;
            } else {
                h = "00";
            }
            if (second < 10) {
                s = "0" + second;
            } else {
                s = second + "";
            }
            if (min < 10) {
                m = "0" + min;
            } else {
                m = min + "";
            }
            return h + ":" + m + ":" + s;
        } catch (Exception e) {
            return "";
        }
    }
}
