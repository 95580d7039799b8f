/*
 * Reads the news list's header and footer switches from cloud function 5; the header defaults to
 * shown and the footer to hidden.
 */
package app.news;

import cloud.config.CloudConfigHelper;

public class NewsConfig {

    public static boolean shouldShowHeader() {
        return CloudConfigHelper.getBooleanValue(5, "cm_cn_news", "show_header", true);
    }

    public static boolean shouldShowFooter() {
        return CloudConfigHelper.getBooleanValue(5, "cm_cn_news", "show_footer", false);
    }
}
