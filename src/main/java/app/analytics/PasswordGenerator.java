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
        // capitalized accumulates the pool of every enabled character set.
        String capitalized = "";
        AppLogger.instance.log("generatePassword");
        StringBuilder builder = new StringBuilder(length);
        if (isCapitalized) {
            capitalized = capitalized + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            // One character from each enabled set goes in first, so every chosen class appears.
            builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(26)));
        }
        if (isLowercase) {
            capitalized = capitalized + "abcdefghijklmnopqrstuvwxyz";
            builder.append("abcdefghijklmnopqrstuvwxyz".charAt(random.nextInt(26)));
        }
        if (isNumbered) {
            capitalized = capitalized + "0123456789";
            builder.append("0123456789".charAt(random.nextInt(10)));
        }
        if (isSpecial) {
            capitalized = capitalized + "!@#$%^&*()_-+=<>?/{}~|";
            builder.append("!@#$%^&*()_-+=<>?/{}~|".charAt(random.nextInt(22)));
        }
        // With no set enabled, null is returned instead of a password.
        if (capitalized.length() == 0) {
            return null;
        }
        // If length is below the number of enabled sets, the result is longer: all four sets and
        // length 2 give 4 characters.
        int index = builder.length();
        while (index < length) {
            builder.append(capitalized.charAt(random.nextInt(capitalized.length())));
            index++;
        }
        char[] arr = new char[builder.length()];
        builder.getChars(0, builder.length(), arr, 0);
        ArraysKt.shuffle(arr);
        return ArraysKt.joinToString(arr, "", "", "", -1, "...", null);
    }
}
