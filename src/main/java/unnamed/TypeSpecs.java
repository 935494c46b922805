/*
 * Holds sixteen shared z32 constants. Each is created once in the static block from its own lp0,
 * built with the byte in the field's name, together with a z32 byte of 0 or 1.
 */
package unnamed;

/**
 * Abstract, so it cannot be instantiated; it only exposes static fields.
 */
public abstract class TypeSpecs {

    public static final z32 SPEC_05;
    public static final z32 SPEC_18;
    public static final z32 SPEC_19;
    public static final z32 SPEC_20;
    public static final z32 SPEC_06;
    public static final z32 SPEC_07;
    public static final z32 SPEC_08;
    public static final z32 SPEC_09;
    public static final z32 SPEC_10;
    public static final z32 SPEC_11;
    public static final z32 SPEC_12;
    public static final z32 SPEC_13;
    public static final z32 SPEC_14;
    public static final z32 SPEC_15;
    public static final z32 SPEC_16;
    public static final z32 SPEC_17;

    static {
        // The second z32 argument is 1 for SPEC_05, 18, 19, 07, 09, 10, 11, 16 and 17, and 0 for
        // SPEC_20, 06, 08, 12, 13, 14 and 15. Fields are assigned in the same order they are
        // declared.
        lp0 factory = new lp0((byte) 5);
        SPEC_05 = new z32(factory, (byte) 1);
        factory = new lp0((byte) 18);
        SPEC_18 = new z32(factory, (byte) 1);
        factory = new lp0((byte) 19);
        SPEC_19 = new z32(factory, (byte) 1);
        factory = new lp0((byte) 20);
        SPEC_20 = new z32(factory, (byte) 0);
        factory = new lp0((byte) 6);
        SPEC_06 = new z32(factory, (byte) 0);
        factory = new lp0((byte) 7);
        SPEC_07 = new z32(factory, (byte) 1);
        factory = new lp0((byte) 8);
        SPEC_08 = new z32(factory, (byte) 0);
        factory = new lp0((byte) 9);
        SPEC_09 = new z32(factory, (byte) 1);
        factory = new lp0((byte) 10);
        SPEC_10 = new z32(factory, (byte) 1);
        factory = new lp0((byte) 11);
        SPEC_11 = new z32(factory, (byte) 1);
        factory = new lp0((byte) 12);
        SPEC_12 = new z32(factory, (byte) 0);
        factory = new lp0((byte) 13);
        SPEC_13 = new z32(factory, (byte) 0);
        factory = new lp0((byte) 14);
        SPEC_14 = new z32(factory, (byte) 0);
        factory = new lp0((byte) 15);
        SPEC_15 = new z32(factory, (byte) 0);
        factory = new lp0((byte) 16);
        SPEC_16 = new z32(factory, (byte) 1);
        factory = new lp0((byte) 17);
        SPEC_17 = new z32(factory, (byte) 1);
    }
}
