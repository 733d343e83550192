/*
 * Builds a random password from the character sets that the flags enable, using one shared
 * SecureRandom. It first takes one character from each enabled set and fills the rest from the
 * combined pool. It then shuffles the result. Returns null when no set is enabled.
 */
package app.analytics;

import logging.AppLogger;

import java.security.SecureRandom;

import kotlin.collections.ArraysKt;

public final class PasswordGenerator {
    public static final PasswordGenerator instance = new PasswordGenerator();

    private static final SecureRandom random = new SecureRandom();

    private PasswordGenerator() {
    }

    public final String generatePassword(boolean isCapitalized, boolean isLowercase, boolean isNumbered, boolean isSpecial, int length) {
        // The pool of every enabled character set.
        String pool = "";
        AppLogger.instance.log("generatePassword");
        StringBuilder builder = new StringBuilder(length);
        if (isCapitalized) {
            pool = pool + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(26)));
        }
        if (isLowercase) {
            pool = pool + "abcdefghijklmnopqrstuvwxyz";
            builder.append("abcdefghijklmnopqrstuvwxyz".charAt(random.nextInt(26)));
        }
        if (isNumbered) {
            pool = pool + "0123456789";
            builder.append("0123456789".charAt(random.nextInt(10)));
        }
        if (isSpecial) {
            pool = pool + "!@#$%^&*()_-+=<>?/{}~|";
            builder.append("!@#$%^&*()_-+=<>?/{}~|".charAt(random.nextInt(22)));
        }
        if (pool.length() == 0) {
            return null;
        }
        // Filling starts after the characters already taken, so the result is never shorter than
        // the number of enabled sets; for example, all four flags with length 2 give 4 characters.
        int index = builder.length();
        while (index < length) {
            builder.append(pool.charAt(random.nextInt(pool.length())));
            index++;
        }
        char[] arr = new char[builder.length()];
        builder.getChars(0, builder.length(), arr, 0);
        // Shuffling keeps the guaranteed characters from always sitting at the front in set order.
        ArraysKt.shuffle(arr);
        return new String(arr);
    }
}
