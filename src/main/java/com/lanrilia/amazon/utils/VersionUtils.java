package com.lanrilia.amazon.utils;

public class VersionUtils {

    /**
     * Compares dotted versions part by part numerically: 1 if a is newer, -1 if older, 0 if equal.
     * Missing parts count as 0 ("1.2" equals "1.2.0"); a part's non-digit tail is ignored.
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a == null ? new String[0] : a.trim().split("\\.");
        String[] pb = b == null ? new String[0] : b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length ? number(pa[i]) : 0;
            long y = i < pb.length ? number(pb[i]) : 0;
            if (x != y) return x > y ? 1 : -1;
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
