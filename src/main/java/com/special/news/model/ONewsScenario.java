/*
 * Holds a news scenario as three byte codes and gives it value semantics. equals and hashCode
 * compare all three codes, so two scenarios built from the same bytes act as one key in hash maps
 * and sets. The static of method builds the same object as the constructor.
 */
package com.special.news.model;

/** A news scenario: category, type and sub type. */
public class ONewsScenario {

    public final byte category;
    public final byte type;
    public final byte subType;

    public ONewsScenario(byte category, byte type, byte subType) {
        this.category = category;
        this.type = type;
        this.subType = subType;
    }

    public static ONewsScenario of(byte category, byte type, byte subType) {
        return new ONewsScenario(category, type, subType);
    }

    @Override
    public boolean equals(Object other) {
        // A null argument also fails instanceof, so equals(null) returns false without a separate
        // check.
        if (!(other instanceof ONewsScenario)) {
            return false;
        }
        ONewsScenario o = (ONewsScenario) other;
        return category == o.category && type == o.type && subType == o.subType;
    }

    @Override
    public int hashCode() {
        // Packs the codes into one int with the category in the high bits. For example, (1, 2, 3)
        // gives 0x010203, which is 66051. Only subType is masked to 0..255, so category and type
        // keep their sign bits.
        return (category << 16) | (type << 8) | (subType & 0xff);
    }
}
