package net.oblenex.trimmer.util;

public class TimeUtils {

    // MM:SS, with HH: in front from an hour up.
    public static String toFormattedTime(int milliseconds) {
        int seconds = milliseconds / 1000;
        int hours = seconds / 3600;
        String time = String.format("%02d:%02d", (seconds % 3600) / 60, seconds % 60);
        return hours > 0 ? String.format("%02d:", hours) + time : time;
    }

}
