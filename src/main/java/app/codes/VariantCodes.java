/*
 * Maps the product reported by ProductIdHelper to fixed identifier strings, plus one int, for this
 * build. Each method walks a chain of ProductIdHelper.isProductNNN() checks and returns the
 * literal for the first check that is true, so a result depends only on which check answers true
 * and on the order of the checks. Most variantCode methods return a four-digit prefix, as given by
 * variantPrefix, followed by three digits. Products that no check matches fall through to a
 * per-method default, usually "000000". The static finals near the end call these methods once,
 * when the class is initialized, and keep those results, while direct method calls ask
 * ProductIdHelper again each time.
 */
package app.codes;

import app.device.ProductIdHelper;

/**
 * Has only static members. The static final fields near the end are filled when the class is first
 * initialized, which runs every ProductIdHelper check their initializers reach, so ProductIdHelper
 * must be usable by then.
 */
public final class VariantCodes {

    /**
     * The splash ad code: variantPrefix() + "100" for every product.
     */
    public static String getSplashCode() {
        // Resolved on each call through variantCodeE100 rather than through the cached fields, so
        // it follows that method's fallback: a product that no check matches yields "000000", not
        // a prefix-based code.
        return variantCodeE100();
    }

    // ---------- Helpers ----------

    public static String variantCodeV101() {
        // Covers all sixteen products that variantPrefix knows, each getting its own prefix
        // followed by 101; for example, product130 gives "3975" + "101" = "3975101". A product
        // that no check matches gets "000000", which has six digits rather than the seven of a
        // mapped code.
        if (ProductIdHelper.isProduct201()) return "3966101";
        if (ProductIdHelper.isProduct124()) return "3967101";
        if (ProductIdHelper.isProduct125()) return "3968101";
        if (ProductIdHelper.isProduct126()) return "3969101";
        if (ProductIdHelper.isProduct120()) return "3962101";
        if (ProductIdHelper.isProduct118()) return "3959101";
        if (ProductIdHelper.isProduct122()) return "3961101";
        if (ProductIdHelper.isProduct127()) return "3970101";
        if (ProductIdHelper.isProduct202()) return "3971101";
        if (ProductIdHelper.isProduct128()) return "3972101";
        if (ProductIdHelper.isProduct129()) return "3974101";
        if (ProductIdHelper.isProduct130()) return "3975101";
        if (ProductIdHelper.isProduct131()) return "3978101";
        if (ProductIdHelper.isProduct132()) return "3980101";
        if (ProductIdHelper.isProduct133()) return "3987101";
        if (ProductIdHelper.isProduct135()) return "3988101";
        return "000000";
    }

    /**
     * Only the seven products checked first (201, 124, 125, 126, 120, 118, 122) have a code here,
     * each being its prefix plus 103. Product127 and the later ones fall through to "000000", just
     * like an unknown product.
     */
    public static String variantCodeW103() {
        if (ProductIdHelper.isProduct201()) return "3966103";
        if (ProductIdHelper.isProduct124()) return "3967103";
        if (ProductIdHelper.isProduct125()) return "3968103";
        if (ProductIdHelper.isProduct126()) return "3969103";
        if (ProductIdHelper.isProduct120()) return "3962103";
        if (ProductIdHelper.isProduct118()) return "3959103";
        if (ProductIdHelper.isProduct122()) return "3961103";
        return "000000";
    }

    /**
     * Only product201 is mapped, to "3966115"; every other product, known or not, gets "000000".
     */
    public static String variantCodeX115() {
        if (ProductIdHelper.isProduct201()) return "3966115";
        return "000000";
    }

    /**
     * Maps the same seven early products, each to its prefix plus 104; for example, product118
     * gives "3959104". Product127 onward and unknown products get "000000".
     */
    public static String variantCodeY104() {
        if (ProductIdHelper.isProduct201()) return "3966104";
        if (ProductIdHelper.isProduct124()) return "3967104";
        if (ProductIdHelper.isProduct125()) return "3968104";
        if (ProductIdHelper.isProduct126()) return "3969104";
        if (ProductIdHelper.isProduct120()) return "3962104";
        if (ProductIdHelper.isProduct118()) return "3959104";
        if (ProductIdHelper.isProduct122()) return "3961104";
        return "000000";
    }

    /**
     * The trailing digits differ between products. The early seven use 119, 114 or 117: product201
     * gives "3966119", product124 gives "3967114" and product118 gives "3959117". Product127
     * onward use 108, so product135 gives "3988108". Edit each branch on its own rather than
     * assuming a shared suffix.
     */
    public static String variantCodeZ119() {
        if (ProductIdHelper.isProduct201()) return "3966119";
        if (ProductIdHelper.isProduct124()) return "3967114";
        if (ProductIdHelper.isProduct125()) return "3968114";
        if (ProductIdHelper.isProduct126()) return "3969114";
        if (ProductIdHelper.isProduct120()) return "3962119";
        if (ProductIdHelper.isProduct118()) return "3959117";
        if (ProductIdHelper.isProduct122()) return "3961119";
        if (ProductIdHelper.isProduct127()) return "3970108";
        if (ProductIdHelper.isProduct202()) return "3971108";
        if (ProductIdHelper.isProduct128()) return "3972108";
        if (ProductIdHelper.isProduct129()) return "3974108";
        if (ProductIdHelper.isProduct130()) return "3975108";
        if (ProductIdHelper.isProduct131()) return "3978108";
        if (ProductIdHelper.isProduct132()) return "3980108";
        if (ProductIdHelper.isProduct133()) return "3987108";
        if (ProductIdHelper.isProduct135()) return "3988108";
        return "000000";
    }

    /**
     * The early seven products append 106 to their prefix, while product127 onward append 104. So
     * product126 gives "3969106" but product127 gives "3970104". Unmatched products get "000000".
     */
    public static String variantCodeFf106() {
        if (ProductIdHelper.isProduct201()) return "3966106";
        if (ProductIdHelper.isProduct124()) return "3967106";
        if (ProductIdHelper.isProduct125()) return "3968106";
        if (ProductIdHelper.isProduct126()) return "3969106";
        if (ProductIdHelper.isProduct120()) return "3962106";
        if (ProductIdHelper.isProduct118()) return "3959106";
        if (ProductIdHelper.isProduct122()) return "3961106";
        if (ProductIdHelper.isProduct127()) return "3970104";
        if (ProductIdHelper.isProduct202()) return "3971104";
        if (ProductIdHelper.isProduct128()) return "3972104";
        if (ProductIdHelper.isProduct129()) return "3974104";
        if (ProductIdHelper.isProduct130()) return "3975104";
        if (ProductIdHelper.isProduct131()) return "3978104";
        if (ProductIdHelper.isProduct132()) return "3980104";
        if (ProductIdHelper.isProduct133()) return "3987104";
        if (ProductIdHelper.isProduct135()) return "3988104";
        return "000000";
    }

    /**
     * Maps only the seven early products, each to its prefix plus 107; for example, product120
     * gives "3962107". Everything else gets "000000".
     */
    public static String variantCodeGg107() {
        if (ProductIdHelper.isProduct201()) return "3966107";
        if (ProductIdHelper.isProduct124()) return "3967107";
        if (ProductIdHelper.isProduct125()) return "3968107";
        if (ProductIdHelper.isProduct126()) return "3969107";
        if (ProductIdHelper.isProduct120()) return "3962107";
        if (ProductIdHelper.isProduct118()) return "3959107";
        if (ProductIdHelper.isProduct122()) return "3961107";
        return "000000";
    }

    /**
     * Only product201 is mapped, to "3966108"; all other products get "000000".
     */
    public static String variantCodeJj108() {
        if (ProductIdHelper.isProduct201()) return "3966108";
        return "000000";
    }

    /**
     * Only product201 is mapped, to "3966131"; all other products get "000000".
     */
    public static String variantCodeIi131() {
        if (ProductIdHelper.isProduct201()) return "3966131";
        return "000000";
    }

    /**
     * Only product201 is mapped, to "3966133"; all other products get "000000".
     */
    public static String variantCodeHh133() {
        if (ProductIdHelper.isProduct201()) return "3966133";
        return "000000";
    }

    /**
     * All sixteen products are mapped, in four suffix groups. Products 201, 120 and 122 use 132,
     * products 124 to 126 use 126, and product118 uses 125. Product127 onward use 113; for
     * example, product202 gives "3971113".
     */
    public static String variantCodeKk132() {
        if (ProductIdHelper.isProduct201()) return "3966132";
        if (ProductIdHelper.isProduct124()) return "3967126";
        if (ProductIdHelper.isProduct125()) return "3968126";
        if (ProductIdHelper.isProduct126()) return "3969126";
        if (ProductIdHelper.isProduct120()) return "3962132";
        if (ProductIdHelper.isProduct118()) return "3959125";
        if (ProductIdHelper.isProduct122()) return "3961132";
        if (ProductIdHelper.isProduct127()) return "3970113";
        if (ProductIdHelper.isProduct202()) return "3971113";
        if (ProductIdHelper.isProduct128()) return "3972113";
        if (ProductIdHelper.isProduct129()) return "3974113";
        if (ProductIdHelper.isProduct130()) return "3975113";
        if (ProductIdHelper.isProduct131()) return "3978113";
        if (ProductIdHelper.isProduct132()) return "3980113";
        if (ProductIdHelper.isProduct133()) return "3987113";
        if (ProductIdHelper.isProduct135()) return "3988113";
        return "000000";
    }

    /**
     * Maps seven products with two suffixes: 111 for products 201, 120 and 122, and 110 for
     * products 124, 125, 126 and 118. For example, product125 gives "3968110". Later products get
     * "000000".
     */
    public static String variantCodeLl111() {
        if (ProductIdHelper.isProduct201()) return "3966111";
        if (ProductIdHelper.isProduct124()) return "3967110";
        if (ProductIdHelper.isProduct125()) return "3968110";
        if (ProductIdHelper.isProduct126()) return "3969110";
        if (ProductIdHelper.isProduct120()) return "3962111";
        if (ProductIdHelper.isProduct118()) return "3959110";
        if (ProductIdHelper.isProduct122()) return "3961111";
        return "000000";
    }

    /**
     * Maps seven products with two suffixes: 112 for products 201, 120 and 122, and 111 for
     * products 124, 125, 126 and 118. For example, product118 gives "3959111".
     */
    public static String variantCodeMm112() {
        if (ProductIdHelper.isProduct201()) return "3966112";
        if (ProductIdHelper.isProduct124()) return "3967111";
        if (ProductIdHelper.isProduct125()) return "3968111";
        if (ProductIdHelper.isProduct126()) return "3969111";
        if (ProductIdHelper.isProduct120()) return "3962112";
        if (ProductIdHelper.isProduct118()) return "3959111";
        if (ProductIdHelper.isProduct122()) return "3961112";
        return "000000";
    }

    /**
     * Three kinds of result are possible: a seven-digit code, an empty string for product118, or
     * "000000" for products outside the seven checked. Callers that branch on the result need to
     * handle both the empty and the "000000" case. For example, product124 gives "3967112".
     */
    public static String variantCodeNn113() {
        if (ProductIdHelper.isProduct201()) return "3966113";
        if (ProductIdHelper.isProduct124()) return "3967112";
        if (ProductIdHelper.isProduct125()) return "3968112";
        if (ProductIdHelper.isProduct126()) return "3969112";
        if (ProductIdHelper.isProduct120()) return "3962113";
        if (ProductIdHelper.isProduct118()) return "";
        if (ProductIdHelper.isProduct122()) return "3961113";
        return "000000";
    }

    /**
     * Product201, product118 and product122 are not checked, so they get "000000" like an unknown
     * product. Product126 is checked before product125, which changes the result only if two
     * checks can be true at once. The suffixes are 129 for products 124 and 126, 131 for
     * product125, 138 for product120, 115 for product202 and 116 for the other later products; for
     * example, product131 gives "3978116".
     */
    public static String variantCodeP129() {
        if (ProductIdHelper.isProduct124()) return "3967129";
        if (ProductIdHelper.isProduct126()) return "3969129";
        if (ProductIdHelper.isProduct125()) return "3968131";
        if (ProductIdHelper.isProduct120()) return "3962138";
        if (ProductIdHelper.isProduct127()) return "3970116";
        if (ProductIdHelper.isProduct202()) return "3971115";
        if (ProductIdHelper.isProduct128()) return "3972116";
        if (ProductIdHelper.isProduct129()) return "3974116";
        if (ProductIdHelper.isProduct130()) return "3975116";
        if (ProductIdHelper.isProduct131()) return "3978116";
        if (ProductIdHelper.isProduct132()) return "3980116";
        if (ProductIdHelper.isProduct133()) return "3987116";
        if (ProductIdHelper.isProduct135()) return "3988116";
        return "000000";
    }

    /**
     * Products 201, 118, 122 and 202 are not checked and fall to "000000". The mapped suffixes are
     * 132 for product124, 130 for products 126 and 125, 137 for product120 and 117 for product127
     * onward; for example, product133 gives "3987117".
     */
    public static String variantCodeQ132() {
        if (ProductIdHelper.isProduct124()) return "3967132";
        if (ProductIdHelper.isProduct126()) return "3969130";
        if (ProductIdHelper.isProduct125()) return "3968130";
        if (ProductIdHelper.isProduct120()) return "3962137";
        if (ProductIdHelper.isProduct127()) return "3970117";
        if (ProductIdHelper.isProduct128()) return "3972117";
        if (ProductIdHelper.isProduct129()) return "3974117";
        if (ProductIdHelper.isProduct130()) return "3975117";
        if (ProductIdHelper.isProduct131()) return "3978117";
        if (ProductIdHelper.isProduct132()) return "3980117";
        if (ProductIdHelper.isProduct133()) return "3987117";
        if (ProductIdHelper.isProduct135()) return "3988117";
        return "000000";
    }

    /**
     * Products 201, 118, 122 and 202 are not checked and fall to "000000". The suffixes are 130
     * for product124, 127 for product126, 128 for product125, 135 for product120 and 114 for
     * product127 onward; for example, product128 gives "3972114".
     */
    public static String variantCodeK135() {
        if (ProductIdHelper.isProduct124()) return "3967130";
        if (ProductIdHelper.isProduct126()) return "3969127";
        if (ProductIdHelper.isProduct125()) return "3968128";
        if (ProductIdHelper.isProduct120()) return "3962135";
        if (ProductIdHelper.isProduct127()) return "3970114";
        if (ProductIdHelper.isProduct128()) return "3972114";
        if (ProductIdHelper.isProduct129()) return "3974114";
        if (ProductIdHelper.isProduct130()) return "3975114";
        if (ProductIdHelper.isProduct131()) return "3978114";
        if (ProductIdHelper.isProduct132()) return "3980114";
        if (ProductIdHelper.isProduct133()) return "3987114";
        if (ProductIdHelper.isProduct135()) return "3988114";
        return "000000";
    }

    /**
     * Products 201, 118, 122 and 202 are not checked and fall to "000000". The suffixes are 131
     * for product124, 128 for product126, 129 for product125, 136 for product120 and 115 for
     * product127 onward; for example, product130 gives "3975115".
     */
    public static String variantCodeJ131() {
        if (ProductIdHelper.isProduct124()) return "3967131";
        if (ProductIdHelper.isProduct126()) return "3969128";
        if (ProductIdHelper.isProduct125()) return "3968129";
        if (ProductIdHelper.isProduct120()) return "3962136";
        if (ProductIdHelper.isProduct127()) return "3970115";
        if (ProductIdHelper.isProduct128()) return "3972115";
        if (ProductIdHelper.isProduct129()) return "3974115";
        if (ProductIdHelper.isProduct130()) return "3975115";
        if (ProductIdHelper.isProduct131()) return "3978115";
        if (ProductIdHelper.isProduct132()) return "3980115";
        if (ProductIdHelper.isProduct133()) return "3987115";
        if (ProductIdHelper.isProduct135()) return "3988115";
        return "000000";
    }

    /**
     * Returns a ten-digit string for each of the sixteen products and the six-digit "000000"
     * otherwise, so the fallback differs in length as well as value. These values do not follow
     * the prefix-plus-suffix pattern of the variantCode methods, so each one has to be edited on
     * its own.
     */
    public static String buildNumberL() {
        if (ProductIdHelper.isProduct201()) return "1111043673";
        if (ProductIdHelper.isProduct124()) return "1111356491";
        if (ProductIdHelper.isProduct125()) return "1111340491";
        if (ProductIdHelper.isProduct126()) return "1111579212";
        if (ProductIdHelper.isProduct120()) return "1111016445";
        if (ProductIdHelper.isProduct118()) return "1111063138";
        if (ProductIdHelper.isProduct122()) return "1110985695";
        if (ProductIdHelper.isProduct127()) return "1111598746";
        if (ProductIdHelper.isProduct202()) return "1111546467";
        if (ProductIdHelper.isProduct128()) return "1111655472";
        if (ProductIdHelper.isProduct129()) return "1111617087";
        if (ProductIdHelper.isProduct130()) return "1111702998";
        if (ProductIdHelper.isProduct131()) return "1111705911";
        if (ProductIdHelper.isProduct132()) return "1111705915";
        if (ProductIdHelper.isProduct133()) return "1111796901";
        if (ProductIdHelper.isProduct135()) return "1111873640";
        return "000000";
    }

    /**
     * Only four products are mapped (125, 120, 118 and 122), each to a nine-digit string.
     * Product201 and every other product get "000000".
     */
    public static String buildCodeO() {
        if (ProductIdHelper.isProduct125()) return "887427084";
        if (ProductIdHelper.isProduct120()) return "887431891";
        if (ProductIdHelper.isProduct118()) return "887432004";
        if (ProductIdHelper.isProduct122()) return "887432012";
        return "000000";
    }

    /**
     * Unlike most methods here, an unmatched product gets "105", the same value as product201, so
     * the result alone cannot show whether any check matched. Known products map to distinct
     * three-digit values from 101 to 117, and 102 does not occur. The value is cached once in
     * suffixCode when the class is initialized.
     */
    public static String buildCodeR() {
        if (ProductIdHelper.isProduct201()) return "105";
        if (ProductIdHelper.isProduct124()) return "107";
        if (ProductIdHelper.isProduct125()) return "106";
        if (ProductIdHelper.isProduct126()) return "108";
        if (ProductIdHelper.isProduct120()) return "104";
        if (ProductIdHelper.isProduct118()) return "103";
        if (ProductIdHelper.isProduct122()) return "101";
        if (ProductIdHelper.isProduct127()) return "109";
        if (ProductIdHelper.isProduct202()) return "110";
        if (ProductIdHelper.isProduct128()) return "111";
        if (ProductIdHelper.isProduct129()) return "112";
        if (ProductIdHelper.isProduct130()) return "113";
        if (ProductIdHelper.isProduct131()) return "114";
        if (ProductIdHelper.isProduct132()) return "115";
        if (ProductIdHelper.isProduct133()) return "116";
        if (ProductIdHelper.isProduct135()) return "117";
        return "105";
    }

    /**
     * Only products 128, 129 and 130 are mapped, each to a nine-digit string; all others get
     * "000000".
     */
    public static String buildCodeS() {
        if (ProductIdHelper.isProduct128()) return "887454184";
        if (ProductIdHelper.isProduct129()) return "887458248";
        if (ProductIdHelper.isProduct130()) return "887459031";
        return "000000";
    }

    /**
     * Each of the sixteen products gets a sixteen-digit string. Because the values are returned as
     * String, their digits and length are kept exactly as written and nothing is parsed here.
     * Unmatched products get "000000".
     */
    public static String longIdT() {
        if (ProductIdHelper.isProduct201()) return "2001933796809978";
        if (ProductIdHelper.isProduct124()) return "8021955418273703";
        if (ProductIdHelper.isProduct125()) return "8001750328028719";
        if (ProductIdHelper.isProduct126()) return "6061067558686643";
        if (ProductIdHelper.isProduct120()) return "7071533663777409";
        if (ProductIdHelper.isProduct118()) return "5061658913970210";
        if (ProductIdHelper.isProduct122()) return "4041756943359579";
        if (ProductIdHelper.isProduct127()) return "2071566609250269";
        if (ProductIdHelper.isProduct202()) return "2041365856225972";
        if (ProductIdHelper.isProduct128()) return "2001774160890765";
        if (ProductIdHelper.isProduct129()) return "6031971347063763";
        if (ProductIdHelper.isProduct130()) return "8021979463277756";
        if (ProductIdHelper.isProduct131()) return "9051187204141514";
        if (ProductIdHelper.isProduct132()) return "7041789254358976";
        if (ProductIdHelper.isProduct133()) return "7041899052645798";
        if (ProductIdHelper.isProduct135()) return "3011894092751690";
        return "000000";
    }

    /**
     * Nine-digit values for all sixteen products, in a table separate from buildCodeS and
     * buildCodeO. For example, product128 gets "887454180" here but "887454184" from buildCodeS,
     * so the two methods are not interchangeable.
     */
    public static String buildCodeU() {
        if (ProductIdHelper.isProduct201()) return "887393343";
        if (ProductIdHelper.isProduct124()) return "887426153";
        if (ProductIdHelper.isProduct125()) return "887423671";
        if (ProductIdHelper.isProduct126()) return "887444861";
        if (ProductIdHelper.isProduct120()) return "887431987";
        if (ProductIdHelper.isProduct118()) return "887432042";
        if (ProductIdHelper.isProduct122()) return "887432142";
        if (ProductIdHelper.isProduct127()) return "887447094";
        if (ProductIdHelper.isProduct202()) return "887450150";
        if (ProductIdHelper.isProduct128()) return "887454180";
        if (ProductIdHelper.isProduct129()) return "887458235";
        if (ProductIdHelper.isProduct130()) return "887459024";
        if (ProductIdHelper.isProduct131()) return "887468059";
        if (ProductIdHelper.isProduct132()) return "887468072";
        if (ProductIdHelper.isProduct133()) return "887480653";
        if (ProductIdHelper.isProduct135()) return "887480684";
        return "000000";
    }

    /**
     * Seven-digit strings for all sixteen products, the same length as the variant codes but not
     * built from variantPrefix; for example, product201 gets "5113300". The fallback "000000" has
     * six digits.
     */
    public static String buildCodeV() {
        if (ProductIdHelper.isProduct201()) return "5113300";
        if (ProductIdHelper.isProduct124()) return "5136912";
        if (ProductIdHelper.isProduct125()) return "5135598";
        if (ProductIdHelper.isProduct126()) return "5148996";
        if (ProductIdHelper.isProduct120()) return "5111355";
        if (ProductIdHelper.isProduct118()) return "5109113";
        if (ProductIdHelper.isProduct122()) return "5109111";
        if (ProductIdHelper.isProduct127()) return "5150520";
        if (ProductIdHelper.isProduct202()) return "5152704";
        if (ProductIdHelper.isProduct128()) return "5155505";
        if (ProductIdHelper.isProduct129()) return "5158922";
        if (ProductIdHelper.isProduct130()) return "5159526";
        if (ProductIdHelper.isProduct131()) return "5165436";
        if (ProductIdHelper.isProduct132()) return "5165438";
        if (ProductIdHelper.isProduct133()) return "5174571";
        if (ProductIdHelper.isProduct135()) return "5174572";
        return "000000";
    }

    /**
     * Product201, product120 and product122 use suffix 127, products 124 to 126 use 122, and
     * product118 gets an empty string. Later products get "000000", so callers see three kinds of
     * result.
     */
    public static String variantCodeAa127() {
        if (ProductIdHelper.isProduct201()) return "3966127";
        if (ProductIdHelper.isProduct124()) return "3967122";
        if (ProductIdHelper.isProduct125()) return "3968122";
        if (ProductIdHelper.isProduct126()) return "3969122";
        if (ProductIdHelper.isProduct120()) return "3962127";
        if (ProductIdHelper.isProduct118()) return "";
        if (ProductIdHelper.isProduct122()) return "3961127";
        return "000000";
    }

    /**
     * Product201, product120 and product122 use suffix 122, and products 124 to 126 use 117, for
     * example "3968117" for product125. Product118 gets an empty string and later products get
     * "000000".
     */
    public static String variantCodeB122() {
        if (ProductIdHelper.isProduct201()) return "3966122";
        if (ProductIdHelper.isProduct124()) return "3967117";
        if (ProductIdHelper.isProduct125()) return "3968117";
        if (ProductIdHelper.isProduct126()) return "3969117";
        if (ProductIdHelper.isProduct120()) return "3962122";
        if (ProductIdHelper.isProduct118()) return "";
        if (ProductIdHelper.isProduct122()) return "3961122";
        return "000000";
    }

    /**
     * Product201, product120 and product122 use suffix 120, and products 124 to 126 use 115.
     * Product118 gets an empty string and products outside the seven checked get "000000".
     */
    public static String variantCodeC120() {
        if (ProductIdHelper.isProduct201()) return "3966120";
        if (ProductIdHelper.isProduct124()) return "3967115";
        if (ProductIdHelper.isProduct125()) return "3968115";
        if (ProductIdHelper.isProduct126()) return "3969115";
        if (ProductIdHelper.isProduct120()) return "3962120";
        if (ProductIdHelper.isProduct118()) return "";
        if (ProductIdHelper.isProduct122()) return "3961120";
        return "000000";
    }

    /**
     * Product201, product120 and product122 use suffix 121, and products 124 to 126 use 116.
     * Product118 gets an empty string and products outside the seven checked get "000000".
     */
    public static String variantCodeD121() {
        if (ProductIdHelper.isProduct201()) return "3966121";
        if (ProductIdHelper.isProduct124()) return "3967116";
        if (ProductIdHelper.isProduct125()) return "3968116";
        if (ProductIdHelper.isProduct126()) return "3969116";
        if (ProductIdHelper.isProduct120()) return "3962121";
        if (ProductIdHelper.isProduct118()) return "";
        if (ProductIdHelper.isProduct122()) return "3961121";
        return "000000";
    }

    /**
     * All sixteen products are mapped. Products 201, 120 and 122 use suffix 118, products 124 to
     * 126 use 113, product118 uses 116 and product127 onward use 107; for example, product132
     * gives "3980107".
     */
    public static String variantCodeA118() {
        if (ProductIdHelper.isProduct201()) return "3966118";
        if (ProductIdHelper.isProduct124()) return "3967113";
        if (ProductIdHelper.isProduct125()) return "3968113";
        if (ProductIdHelper.isProduct126()) return "3969113";
        if (ProductIdHelper.isProduct120()) return "3962118";
        if (ProductIdHelper.isProduct118()) return "3959116";
        if (ProductIdHelper.isProduct122()) return "3961118";
        if (ProductIdHelper.isProduct127()) return "3970107";
        if (ProductIdHelper.isProduct202()) return "3971107";
        if (ProductIdHelper.isProduct128()) return "3972107";
        if (ProductIdHelper.isProduct129()) return "3974107";
        if (ProductIdHelper.isProduct130()) return "3975107";
        if (ProductIdHelper.isProduct131()) return "3978107";
        if (ProductIdHelper.isProduct132()) return "3980107";
        if (ProductIdHelper.isProduct133()) return "3987107";
        if (ProductIdHelper.isProduct135()) return "3988107";
        return "000000";
    }

    /**
     * Only product201 is mapped, to "3966114"; all other products get "000000".
     */
    public static String variantCodeI114() {
        if (ProductIdHelper.isProduct201()) return "3966114";
        return "000000";
    }

    /**
     * All sixteen products are mapped. Products 201, 120 and 122 use suffix 128, products 124 to
     * 126 use 123, product118 uses 121 and product127 onward use 112; for example, product129
     * gives "3974112".
     */
    public static String variantCodeH128() {
        if (ProductIdHelper.isProduct201()) return "3966128";
        if (ProductIdHelper.isProduct124()) return "3967123";
        if (ProductIdHelper.isProduct125()) return "3968123";
        if (ProductIdHelper.isProduct126()) return "3969123";
        if (ProductIdHelper.isProduct120()) return "3962128";
        if (ProductIdHelper.isProduct118()) return "3959121";
        if (ProductIdHelper.isProduct122()) return "3961128";
        if (ProductIdHelper.isProduct127()) return "3970112";
        if (ProductIdHelper.isProduct202()) return "3971112";
        if (ProductIdHelper.isProduct128()) return "3972112";
        if (ProductIdHelper.isProduct129()) return "3974112";
        if (ProductIdHelper.isProduct130()) return "3975112";
        if (ProductIdHelper.isProduct131()) return "3978112";
        if (ProductIdHelper.isProduct132()) return "3980112";
        if (ProductIdHelper.isProduct133()) return "3987112";
        if (ProductIdHelper.isProduct135()) return "3988112";
        return "000000";
    }

    /**
     * All sixteen products are mapped. Products 201, 120 and 122 use suffix 124, products 124 to
     * 126 and product118 use 119, and product127 onward use 110; for example, product118 gives
     * "3959119".
     */
    public static String variantCodeEe124() {
        if (ProductIdHelper.isProduct201()) return "3966124";
        if (ProductIdHelper.isProduct124()) return "3967119";
        if (ProductIdHelper.isProduct125()) return "3968119";
        if (ProductIdHelper.isProduct126()) return "3969119";
        if (ProductIdHelper.isProduct120()) return "3962124";
        if (ProductIdHelper.isProduct118()) return "3959119";
        if (ProductIdHelper.isProduct122()) return "3961124";
        if (ProductIdHelper.isProduct127()) return "3970110";
        if (ProductIdHelper.isProduct202()) return "3971110";
        if (ProductIdHelper.isProduct128()) return "3972110";
        if (ProductIdHelper.isProduct129()) return "3974110";
        if (ProductIdHelper.isProduct130()) return "3975110";
        if (ProductIdHelper.isProduct131()) return "3978110";
        if (ProductIdHelper.isProduct132()) return "3980110";
        if (ProductIdHelper.isProduct133()) return "3987110";
        if (ProductIdHelper.isProduct135()) return "3988110";
        return "000000";
    }

    /**
     * All sixteen products are mapped. Products 201, 120 and 122 use suffix 125, products 124 to
     * 126 and product118 use 120, and product127 onward use 111; for example, product202 gives
     * "3971111".
     */
    public static String variantCodeDd125() {
        if (ProductIdHelper.isProduct201()) return "3966125";
        if (ProductIdHelper.isProduct124()) return "3967120";
        if (ProductIdHelper.isProduct125()) return "3968120";
        if (ProductIdHelper.isProduct126()) return "3969120";
        if (ProductIdHelper.isProduct120()) return "3962125";
        if (ProductIdHelper.isProduct118()) return "3959120";
        if (ProductIdHelper.isProduct122()) return "3961125";
        if (ProductIdHelper.isProduct127()) return "3970111";
        if (ProductIdHelper.isProduct202()) return "3971111";
        if (ProductIdHelper.isProduct128()) return "3972111";
        if (ProductIdHelper.isProduct129()) return "3974111";
        if (ProductIdHelper.isProduct130()) return "3975111";
        if (ProductIdHelper.isProduct131()) return "3978111";
        if (ProductIdHelper.isProduct132()) return "3980111";
        if (ProductIdHelper.isProduct133()) return "3987111";
        if (ProductIdHelper.isProduct135()) return "3988111";
        return "000000";
    }

    /**
     * For every matched product the result equals variantPrefix() + "100"; for example, product135
     * gives "3988" + "100". The two differ only when nothing matches: this method returns "000000"
     * while variantPrefix returns "3966". Both getSplashCode and the cached codeE2 field depend on
     * this method.
     */
    public static String variantCodeE100() {
        if (ProductIdHelper.isProduct201()) return "3966100";
        if (ProductIdHelper.isProduct124()) return "3967100";
        if (ProductIdHelper.isProduct125()) return "3968100";
        if (ProductIdHelper.isProduct126()) return "3969100";
        if (ProductIdHelper.isProduct120()) return "3962100";
        if (ProductIdHelper.isProduct118()) return "3959100";
        if (ProductIdHelper.isProduct122()) return "3961100";
        if (ProductIdHelper.isProduct127()) return "3970100";
        if (ProductIdHelper.isProduct202()) return "3971100";
        if (ProductIdHelper.isProduct128()) return "3972100";
        if (ProductIdHelper.isProduct129()) return "3974100";
        if (ProductIdHelper.isProduct130()) return "3975100";
        if (ProductIdHelper.isProduct131()) return "3978100";
        if (ProductIdHelper.isProduct132()) return "3980100";
        if (ProductIdHelper.isProduct133()) return "3987100";
        if (ProductIdHelper.isProduct135()) return "3988100";
        return "000000";
    }

    /**
     * Product201, product120 and product122 use suffix 129, and products 124 to 126 use 124.
     * Product118 gets an empty string and products outside the seven checked get "000000".
     */
    public static String variantCodeF129() {
        if (ProductIdHelper.isProduct201()) return "3966129";
        if (ProductIdHelper.isProduct124()) return "3967124";
        if (ProductIdHelper.isProduct125()) return "3968124";
        if (ProductIdHelper.isProduct126()) return "3969124";
        if (ProductIdHelper.isProduct120()) return "3962129";
        if (ProductIdHelper.isProduct118()) return "";
        if (ProductIdHelper.isProduct122()) return "3961129";
        return "000000";
    }

    /**
     * Product201, product120 and product122 use suffix 130, and products 124 to 126 use 125.
     * Product118 gets an empty string and products outside the seven checked get "000000".
     */
    public static String variantCodeG130() {
        if (ProductIdHelper.isProduct201()) return "3966130";
        if (ProductIdHelper.isProduct124()) return "3967125";
        if (ProductIdHelper.isProduct125()) return "3968125";
        if (ProductIdHelper.isProduct126()) return "3969125";
        if (ProductIdHelper.isProduct120()) return "3962130";
        if (ProductIdHelper.isProduct118()) return "";
        if (ProductIdHelper.isProduct122()) return "3961130";
        return "000000";
    }

    /**
     * Only product201 ("3966136") and product202 ("3971114") are mapped. The fallback is an empty
     * string rather than "000000", so an empty result here covers every other product, known or
     * unknown.
     */
    public static String variantCodeM136() {
        if (ProductIdHelper.isProduct201()) return "3966136";
        if (ProductIdHelper.isProduct202()) return "3971114";
        return "";
    }

    /**
     * Only products 128, 131 and 132 are mapped, to nine-digit strings that differ only in their
     * last digit. All others get "000000".
     */
    public static String altCodeN() {
        if (ProductIdHelper.isProduct128()) return "507900006";
        if (ProductIdHelper.isProduct131()) return "507900007";
        if (ProductIdHelper.isProduct132()) return "507900008";
        return "000000";
    }

    /**
     * Only product201 is mapped, to "3966116"; all other products get "000000".
     */
    public static String variantCodeOo116() {
        if (ProductIdHelper.isProduct201()) return "3966116";
        return "000000";
    }

    /**
     * All sixteen products are mapped. Products 201, 120 and 122 use suffix 123, products 124 to
     * 126 and product118 use 118, and product127 onward use 109; for example, product126 gives
     * "3969118".
     */
    public static String variantCodeBb123() {
        if (ProductIdHelper.isProduct201()) return "3966123";
        if (ProductIdHelper.isProduct124()) return "3967118";
        if (ProductIdHelper.isProduct125()) return "3968118";
        if (ProductIdHelper.isProduct126()) return "3969118";
        if (ProductIdHelper.isProduct120()) return "3962123";
        if (ProductIdHelper.isProduct118()) return "3959118";
        if (ProductIdHelper.isProduct122()) return "3961123";
        if (ProductIdHelper.isProduct127()) return "3970109";
        if (ProductIdHelper.isProduct202()) return "3971109";
        if (ProductIdHelper.isProduct128()) return "3972109";
        if (ProductIdHelper.isProduct129()) return "3974109";
        if (ProductIdHelper.isProduct130()) return "3975109";
        if (ProductIdHelper.isProduct131()) return "3978109";
        if (ProductIdHelper.isProduct132()) return "3980109";
        if (ProductIdHelper.isProduct133()) return "3987109";
        if (ProductIdHelper.isProduct135()) return "3988109";
        return "000000";
    }

    /**
     * Product201, product120 and product122 use suffix 126, and products 124 to 126 use 121.
     * Product118 gets an empty string and products outside the seven checked get "000000".
     */
    public static String variantCodeCc126() {
        if (ProductIdHelper.isProduct201()) return "3966126";
        if (ProductIdHelper.isProduct124()) return "3967121";
        if (ProductIdHelper.isProduct125()) return "3968121";
        if (ProductIdHelper.isProduct126()) return "3969121";
        if (ProductIdHelper.isProduct120()) return "3962126";
        if (ProductIdHelper.isProduct118()) return "";
        if (ProductIdHelper.isProduct122()) return "3961126";
        return "000000";
    }

    /**
     * The early seven products use suffix 105 and product127 onward use 103. For example,
     * product122 gives "3961105" while product127 gives "3970103".
     */
    public static String variantCodeR105() {
        if (ProductIdHelper.isProduct201()) return "3966105";
        if (ProductIdHelper.isProduct124()) return "3967105";
        if (ProductIdHelper.isProduct125()) return "3968105";
        if (ProductIdHelper.isProduct126()) return "3969105";
        if (ProductIdHelper.isProduct120()) return "3962105";
        if (ProductIdHelper.isProduct118()) return "3959105";
        if (ProductIdHelper.isProduct122()) return "3961105";
        if (ProductIdHelper.isProduct127()) return "3970103";
        if (ProductIdHelper.isProduct202()) return "3971103";
        if (ProductIdHelper.isProduct128()) return "3972103";
        if (ProductIdHelper.isProduct129()) return "3974103";
        if (ProductIdHelper.isProduct130()) return "3975103";
        if (ProductIdHelper.isProduct131()) return "3978103";
        if (ProductIdHelper.isProduct132()) return "3980103";
        if (ProductIdHelper.isProduct133()) return "3987103";
        if (ProductIdHelper.isProduct135()) return "3988103";
        return "000000";
    }

    /**
     * Product126 is checked after product122 rather than right after product125, which matters
     * only if two checks can be true together. Products 201, 120 and 122 use suffix 110, products
     * 124, 125, 126 and 118 use 109, and product127 onward use 106.
     */
    public static String variantCodeS110() {
        if (ProductIdHelper.isProduct201()) return "3966110";
        if (ProductIdHelper.isProduct124()) return "3967109";
        if (ProductIdHelper.isProduct125()) return "3968109";
        if (ProductIdHelper.isProduct120()) return "3962110";
        if (ProductIdHelper.isProduct118()) return "3959109";
        if (ProductIdHelper.isProduct122()) return "3961110";
        if (ProductIdHelper.isProduct126()) return "3969109";
        if (ProductIdHelper.isProduct127()) return "3970106";
        if (ProductIdHelper.isProduct202()) return "3971106";
        if (ProductIdHelper.isProduct128()) return "3972106";
        if (ProductIdHelper.isProduct129()) return "3974106";
        if (ProductIdHelper.isProduct130()) return "3975106";
        if (ProductIdHelper.isProduct131()) return "3978106";
        if (ProductIdHelper.isProduct132()) return "3980106";
        if (ProductIdHelper.isProduct133()) return "3987106";
        if (ProductIdHelper.isProduct135()) return "3988106";
        return "000000";
    }

    /**
     * Products 201, 120 and 122 use suffix 109, products 124 to 126 and product118 use 108, and
     * product127 onward use 105; for example, product133 gives "3987105".
     */
    public static String variantCodeT109() {
        if (ProductIdHelper.isProduct201()) return "3966109";
        if (ProductIdHelper.isProduct124()) return "3967108";
        if (ProductIdHelper.isProduct125()) return "3968108";
        if (ProductIdHelper.isProduct126()) return "3969108";
        if (ProductIdHelper.isProduct120()) return "3962109";
        if (ProductIdHelper.isProduct118()) return "3959108";
        if (ProductIdHelper.isProduct122()) return "3961109";
        if (ProductIdHelper.isProduct127()) return "3970105";
        if (ProductIdHelper.isProduct202()) return "3971105";
        if (ProductIdHelper.isProduct128()) return "3972105";
        if (ProductIdHelper.isProduct129()) return "3974105";
        if (ProductIdHelper.isProduct130()) return "3975105";
        if (ProductIdHelper.isProduct131()) return "3978105";
        if (ProductIdHelper.isProduct132()) return "3980105";
        if (ProductIdHelper.isProduct133()) return "3987105";
        if (ProductIdHelper.isProduct135()) return "3988105";
        return "000000";
    }

    /**
     * Like variantCodeE100, all sixteen products share one suffix, here 102, so a matched result
     * is always the prefix plus "102"; for example, product120 gives "3962102".
     */
    public static String variantCodeU102() {
        if (ProductIdHelper.isProduct201()) return "3966102";
        if (ProductIdHelper.isProduct124()) return "3967102";
        if (ProductIdHelper.isProduct125()) return "3968102";
        if (ProductIdHelper.isProduct126()) return "3969102";
        if (ProductIdHelper.isProduct120()) return "3962102";
        if (ProductIdHelper.isProduct118()) return "3959102";
        if (ProductIdHelper.isProduct122()) return "3961102";
        if (ProductIdHelper.isProduct127()) return "3970102";
        if (ProductIdHelper.isProduct202()) return "3971102";
        if (ProductIdHelper.isProduct128()) return "3972102";
        if (ProductIdHelper.isProduct129()) return "3974102";
        if (ProductIdHelper.isProduct130()) return "3975102";
        if (ProductIdHelper.isProduct131()) return "3978102";
        if (ProductIdHelper.isProduct132()) return "3980102";
        if (ProductIdHelper.isProduct133()) return "3987102";
        if (ProductIdHelper.isProduct135()) return "3988102";
        return "000000";
    }

    /**
     * Maps the product to the four-digit prefix that starts the seven-digit codes above; for
     * example, product133 gives "3987", which also starts "3987104" from variantCodeFf106. The
     * fallback is "3966", product201's prefix, so an unmatched product is treated as product201
     * here while most other methods return "000000".
     */
    public static String variantPrefix() {
        if (ProductIdHelper.isProduct201()) return "3966";
        if (ProductIdHelper.isProduct124()) return "3967";
        if (ProductIdHelper.isProduct125()) return "3968";
        if (ProductIdHelper.isProduct126()) return "3969";
        if (ProductIdHelper.isProduct120()) return "3962";
        if (ProductIdHelper.isProduct118()) return "3959";
        if (ProductIdHelper.isProduct122()) return "3961";
        if (ProductIdHelper.isProduct127()) return "3970";
        if (ProductIdHelper.isProduct202()) return "3971";
        if (ProductIdHelper.isProduct128()) return "3972";
        if (ProductIdHelper.isProduct129()) return "3974";
        if (ProductIdHelper.isProduct130()) return "3975";
        if (ProductIdHelper.isProduct131()) return "3978";
        if (ProductIdHelper.isProduct132()) return "3980";
        if (ProductIdHelper.isProduct133()) return "3987";
        if (ProductIdHelper.isProduct135()) return "3988";
        return "3966";
    }

    /**
     * Uses the same mapping and the same 3966 fallback as variantPrefix, but returns an int. For
     * every branch, String.valueOf of the result equals variantPrefix(), so a change must be made
     * in both methods. All values lie between 3959 and 3988.
     */
    public static int variantPrefixValue() {
        if (ProductIdHelper.isProduct201()) return 3966;
        if (ProductIdHelper.isProduct124()) return 3967;
        if (ProductIdHelper.isProduct125()) return 3968;
        if (ProductIdHelper.isProduct126()) return 3969;
        if (ProductIdHelper.isProduct120()) return 3962;
        if (ProductIdHelper.isProduct118()) return 3959;
        if (ProductIdHelper.isProduct122()) return 3961;
        if (ProductIdHelper.isProduct127()) return 3970;
        if (ProductIdHelper.isProduct202()) return 3971;
        if (ProductIdHelper.isProduct128()) return 3972;
        if (ProductIdHelper.isProduct129()) return 3974;
        if (ProductIdHelper.isProduct130()) return 3975;
        if (ProductIdHelper.isProduct131()) return 3978;
        if (ProductIdHelper.isProduct132()) return 3980;
        if (ProductIdHelper.isProduct133()) return 3987;
        if (ProductIdHelper.isProduct135()) return 3988;
        return 3966;
    }

    /**
     * Evaluated once, when the class is initialized, and never recomputed: if ProductIdHelper
     * answered differently later, this field would keep the first answer while a new call to
     * variantPrefix() would not. The initializer is a method call, so the field is not a
     * compile-time constant; other classes read it at run time rather than having it copied into
     * them. The code fields below are fixed once in the same way from their methods.
     */
    public static final String prefix = variantPrefix();
    /**
     * Computed once at class initialization from variantPrefixValue, after prefix in declaration
     * order. Neither initializer reads the other field, so their order does not change either
     * value.
     */
    public static final int prefixValue = variantPrefixValue();

    // ==== Variant codes ====

    /** @noinspection unused*/
    public static final String suffixCode = buildCodeR();
    /** @noinspection unused*/
    public static final String codeC = variantCodeCc126();
    /** @noinspection unused*/
    public static final String codeD = variantCodeDd125();
    /** @noinspection unused*/
    public static final String codeA = variantCodeAa127();
    /** @noinspection unused*/
    public static final String codeB = variantCodeBb123();
    /** @noinspection unused*/
    public static final String codeT = variantCodeT109();
    /** @noinspection unused*/
    public static final String codeS = variantCodeS110();
    /** @noinspection unused*/
    public static final String codeX = variantCodeX115();
    /** @noinspection unused*/
    public static final String codeH = variantCodeH128();
    /** @noinspection unused*/
    public static final String codeK = variantCodeKk132();
    /** @noinspection unused*/
    public static final String codeF = variantCodeF129();
    /** @noinspection unused*/
    public static final String codeG = variantCodeG130();
    /** @noinspection unused*/
    public static final String codeL = variantCodeLl111();
    /** @noinspection unused*/
    public static final String codeN = variantCodeNn113();
    /** @noinspection unused*/
    public static final String codeM = variantCodeMm112();
    /** @noinspection unused*/
    public static final String codeA2 = variantCodeA118();
    /** @noinspection unused*/
    public static final String codeZ = variantCodeZ119();
    /** @noinspection unused*/
    public static final String codeC2 = variantCodeC120();
    /** @noinspection unused*/
    public static final String codeB2 = variantCodeB122();
    /** @noinspection unused*/
    public static final String codeD2 = variantCodeD121();
    /** @noinspection unused*/
    public static final String codeU = variantCodeU102();
    /** @noinspection unused*/
    public static final String codeY = variantCodeY104();
    /** @noinspection unused*/
    public static final String codeV = variantCodeV101();
    /** @noinspection unused*/
    public static final String codeW = variantCodeW103();
    /** @noinspection unused*/
    public static final String codeR = variantCodeR105();
    /** @noinspection unused*/
    public static final String codeO = variantCodeOo116();
    /** @noinspection unused*/
    public static final String codeF2 = variantCodeFf106();
    /** @noinspection unused*/
    public static final String codeG2 = variantCodeGg107();
    /** @noinspection unused*/
    public static final String codeI = variantCodeIi131();
    /** @noinspection unused*/
    public static final String codeI2 = variantCodeI114();
    /** @noinspection unused*/
    public static final String codeJ = variantCodeJj108();
    /** @noinspection unused*/
    public static final String codeE = variantCodeEe124();
    /** @noinspection unused*/
    public static final String codeH2 = variantCodeHh133();
    /** @noinspection unused*/
    public static final String codeE2 = variantCodeE100();
}
