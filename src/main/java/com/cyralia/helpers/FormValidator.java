package com.cyralia.helpers;

import android.util.Patterns;

import java.util.regex.Pattern;

public class FormValidator {

    /**
     * True only for a non-null value with at least minChars characters. A minChars of 0 accepts an
     * empty string.
     */
    public static boolean requiredField(String value, int minChars) {
        if(value == null) return false;
        if (value.length() < minChars) {
            return false;
        }
        return true;
    }

    public static boolean validateEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * @param word : field name to be validated
     * @param regex: regular expression for validating the strings
     */
    public static boolean validateStringByRule(String word, String regex) {

        // The pattern is compiled on every call and must match the whole word, not just part of
        // it.
        return Pattern.compile(regex).matcher(word).matches();
    }

    /**
     * @param veicheno: vehicle to be validated
     */
    public static boolean validateVehcileno(String veicheno) {
        // Expects the form "MH 12 3456": two leading letters, single spaces, then two and four
        // digits.
        String regex = "^[a-zA-Z]{2}\\s[0-9]{2}\\s[0-9]{4}$";
        return Pattern.compile(regex).matcher(veicheno).matches();
    }
    public static boolean validateYoutubeLink(String link) {
        String regex = "^(https?://)?(www\\.youtube\\.com|youtu\\.?be)/.+$";
        return Pattern.compile(regex).matcher(link).matches();
    }

    public static boolean validateLocationLink(String link) {
        // Coordinates (ll=) or a query (q=); anchored at the start only, so more parameters may follow.
        String regex = "^https?\\:\\/\\/(www\\.)?google\\.[a-z]+\\/maps\\/?\\?([^&]+&)*(ll=-?[0-9]{1,2}\\.[0-9]+,-?[0-9]{1,2}\\.[0-9]+|q=[^&]+)+($|&)";
        return Pattern.compile(regex).matcher(link).find();
    }
}
