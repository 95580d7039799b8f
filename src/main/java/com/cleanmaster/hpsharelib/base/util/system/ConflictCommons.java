/*
 * Decides the CN version only from the default locale's country, ignoring case.
 */
package com.cleanmaster.hpsharelib.base.util.system;

import java.util.Locale;

public class ConflictCommons {

    /** Whether the app runs as its Chinese-mainland version (the locale's country is CN). */
    public static boolean isCNVersion() {
        return "CN".equalsIgnoreCase(Locale.getDefault().getCountry());
    }
}
