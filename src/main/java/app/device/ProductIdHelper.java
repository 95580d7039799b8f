/*
 * Compares the product id from the manifest's application meta-data against fixed values, one
 * boolean check per id.
 */
package app.device;

import android.content.Context;

import com.special.base.application.BaseApplication;

import app.platform.provider.ChannelProvider;

/**
 * The product id is a build setting: the manifest's application meta-data "product_id". It is
 * read on every call.
 */
public class ProductIdHelper {

    public static int getProductId() {
        Context context = BaseApplication.getContext();
        // Returns 0 while the application context is not set yet, so every isProduct check below
        // is false at that point.
        return context == null ? 0 : ChannelProvider.getMetaData(context).getInt("product_id");
    }

    /**
     * Each check is an exact match on one id, so at most one of them is true for a given read.
     */
    public static boolean isProduct118() { return getProductId() == 118; }

    public static boolean isProduct120() { return getProductId() == 120; }

    public static boolean isProduct122() { return getProductId() == 122; }

    public static boolean isProduct124() { return getProductId() == 124; }

    public static boolean isProduct125() { return getProductId() == 125; }

    public static boolean isProduct126() { return getProductId() == 126; }

    public static boolean isProduct127() { return getProductId() == 127; }

    public static boolean isProduct128() { return getProductId() == 128; }

    public static boolean isProduct129() { return getProductId() == 129; }

    public static boolean isProduct130() { return getProductId() == 130; }

    public static boolean isProduct131() { return getProductId() == 131; }

    public static boolean isProduct132() { return getProductId() == 132; }

    public static boolean isProduct133() { return getProductId() == 133; }

    public static boolean isProduct135() { return getProductId() == 135; }

    public static boolean isProduct201() { return getProductId() == 201; }

    public static boolean isProduct202() { return getProductId() == 202; }
}
