/*
 * Holds fixed tables of integer ids, one int array per group, together with int constants that
 * each give a position inside one of those arrays, so a caller can pick a single id's slot by
 * position. Nothing here is computed or changed at run time: every member is a public static final
 * field set once when the class initializes. A constant and its array are tied only by the name
 * and by the value staying below that array's length. For example, STYLEABLE_3_INDEX_9 is 9, and
 * STYLEABLE_3 has 13 entries, so its valid positions run from 0 through 12. Reordering or resizing
 * an array without adjusting its constants makes them point at another id or past the end.
 */
package app.resources;

/**
 * Attribute id arrays for reading styled attributes, together with the
 * positions of single attributes within those arrays. A constant named
 * STYLEABLE_n_INDEX_k is the position k within the array STYLEABLE_n.
 */
public final class ResourceIds {

    /**
     * The index constants for different arrays are interleaved, so the declaration order here says
     * nothing about which array a constant belongs to; only the name does. Each is a static final
     * int set to a literal, so Java treats it as a compile-time constant and copies the value into
     * any class that reads it. A changed value therefore only takes effect in callers that are
     * recompiled.
     */
    public static final int STYLEABLE_3_INDEX_9 = 9;

    public static final int STYLEABLE_14_INDEX_3 = 3;

    public static final int STYLEABLE_24_INDEX_4 = 4;

    /**
     * STYLEABLE_26 has 62 entries, so positions 0 through 61 are valid and 40 is well inside that
     * range.
     */
    public static final int STYLEABLE_26_INDEX_40 = 40;

    public static final int STYLEABLE_3_INDEX_10 = 10;

    public static final int STYLEABLE_6_INDEX_0 = 0;

    public static final int STYLEABLE_14_INDEX_4 = 4;

    public static final int STYLEABLE_24_INDEX_5 = 5;

    public static final int STYLEABLE_26_INDEX_41 = 41;

    public static final int STYLEABLE_3_INDEX_11 = 11;

    public static final int STYLEABLE_6_INDEX_1 = 1;

    public static final int STYLEABLE_14_INDEX_5 = 5;

    public static final int STYLEABLE_24_INDEX_6 = 6;

    public static final int STYLEABLE_26_INDEX_42 = 42;

    public static final int STYLEABLE_14_INDEX_6 = 6;

    public static final int STYLEABLE_24_INDEX_7 = 7;

    public static final int STYLEABLE_26_INDEX_43 = 43;

    /**
     * Starts the constants for STYLEABLE_4, which has 41 entries. The named positions run from 0
     * to 40 but skip 37.
     */
    public static final int STYLEABLE_4_INDEX_0 = 0;

    public static final int STYLEABLE_7_INDEX_0 = 0;

    public static final int STYLEABLE_14_INDEX_7 = 7;

    public static final int STYLEABLE_24_INDEX_8 = 8;

    public static final int STYLEABLE_26_INDEX_44 = 44;

    public static final int STYLEABLE_4_INDEX_1 = 1;

    public static final int STYLEABLE_14_INDEX_8 = 8;

    public static final int STYLEABLE_24_INDEX_9 = 9;

    public static final int STYLEABLE_26_INDEX_45 = 45;

    public static final int STYLEABLE_4_INDEX_2 = 2;

    public static final int STYLEABLE_8_INDEX_0 = 0;

    public static final int STYLEABLE_14_INDEX_9 = 9;

    public static final int STYLEABLE_24_INDEX_10 = 10;

    public static final int STYLEABLE_26_INDEX_46 = 46;

    public static final int STYLEABLE_4_INDEX_3 = 3;

    public static final int STYLEABLE_8_INDEX_1 = 1;

    /**
     * The STYLEABLE_24 constants jump from 10 to 12 and then to 14. Positions 11, 13 and 15 of its
     * 16 entries have no constant, so reading them needs a new constant in this same naming
     * scheme.
     */
    public static final int STYLEABLE_24_INDEX_12 = 12;

    public static final int STYLEABLE_26_INDEX_47 = 47;

    public static final int STYLEABLE_4_INDEX_4 = 4;

    public static final int STYLEABLE_15_INDEX_0 = 0;

    public static final int STYLEABLE_24_INDEX_14 = 14;

    public static final int STYLEABLE_26_INDEX_48 = 48;

    public static final int STYLEABLE_4_INDEX_5 = 5;

    public static final int STYLEABLE_9_INDEX_0 = 0;

    public static final int STYLEABLE_15_INDEX_1 = 1;

    public static final int STYLEABLE_26_INDEX_49 = 49;

    public static final int STYLEABLE_4_INDEX_6 = 6;

    public static final int STYLEABLE_9_INDEX_1 = 1;

    public static final int STYLEABLE_25_INDEX_0 = 0;

    public static final int STYLEABLE_26_INDEX_50 = 50;

    public static final int STYLEABLE_4_INDEX_7 = 7;

    public static final int STYLEABLE_9_INDEX_2 = 2;

    public static final int STYLEABLE_16_INDEX_0 = 0;

    public static final int STYLEABLE_26_INDEX_51 = 51;

    public static final int STYLEABLE_4_INDEX_8 = 8;

    public static final int STYLEABLE_16_INDEX_1 = 1;

    /**
     * STYLEABLE_26 is named from 0 through 51 and again from 54 through 61, so positions 52 and 53
     * have no constant.
     */
    public static final int STYLEABLE_26_INDEX_0 = 0;

    public static final int STYLEABLE_26_INDEX_54 = 54;

    public static final int STYLEABLE_4_INDEX_9 = 9;

    public static final int STYLEABLE_10_INDEX_0 = 0;

    public static final int STYLEABLE_26_INDEX_1 = 1;

    public static final int STYLEABLE_26_INDEX_55 = 55;

    public static final int STYLEABLE_4_INDEX_10 = 10;

    public static final int STYLEABLE_10_INDEX_1 = 1;

    public static final int STYLEABLE_17_INDEX_0 = 0;

    public static final int STYLEABLE_26_INDEX_2 = 2;

    public static final int STYLEABLE_26_INDEX_56 = 56;

    public static final int STYLEABLE_4_INDEX_11 = 11;

    public static final int STYLEABLE_10_INDEX_2 = 2;

    public static final int STYLEABLE_17_INDEX_1 = 1;

    public static final int STYLEABLE_26_INDEX_3 = 3;

    public static final int STYLEABLE_26_INDEX_57 = 57;

    public static final int STYLEABLE_4_INDEX_12 = 12;

    public static final int STYLEABLE_10_INDEX_3 = 3;

    public static final int STYLEABLE_26_INDEX_4 = 4;

    public static final int STYLEABLE_26_INDEX_58 = 58;

    public static final int STYLEABLE_4_INDEX_13 = 13;

    public static final int STYLEABLE_18_INDEX_0 = 0;

    public static final int STYLEABLE_26_INDEX_5 = 5;

    public static final int STYLEABLE_26_INDEX_59 = 59;

    public static final int STYLEABLE_4_INDEX_14 = 14;

    public static final int STYLEABLE_11_INDEX_0 = 0;

    public static final int STYLEABLE_18_INDEX_1 = 1;

    public static final int STYLEABLE_26_INDEX_6 = 6;

    public static final int STYLEABLE_26_INDEX_60 = 60;

    public static final int STYLEABLE_4_INDEX_15 = 15;

    public static final int STYLEABLE_26_INDEX_7 = 7;

    public static final int STYLEABLE_26_INDEX_61 = 61;

    public static final int STYLEABLE_4_INDEX_16 = 16;

    /**
     * STYLEABLE_12 has 21 entries. Its constants cover 0 through 16, then 19 and 20.
     */
    public static final int STYLEABLE_12_INDEX_0 = 0;

    public static final int STYLEABLE_19_INDEX_0 = 0;

    public static final int STYLEABLE_26_INDEX_8 = 8;

    public static final int STYLEABLE_4_INDEX_17 = 17;

    public static final int STYLEABLE_12_INDEX_1 = 1;

    public static final int STYLEABLE_19_INDEX_1 = 1;

    public static final int STYLEABLE_26_INDEX_9 = 9;

    public static final int STYLEABLE_27_INDEX_0 = 0;

    public static final int STYLEABLE_4_INDEX_18 = 18;

    public static final int STYLEABLE_12_INDEX_2 = 2;

    public static final int STYLEABLE_19_INDEX_2 = 2;

    public static final int STYLEABLE_26_INDEX_10 = 10;

    public static final int STYLEABLE_27_INDEX_1 = 1;

    public static final int STYLEABLE_4_INDEX_19 = 19;

    public static final int STYLEABLE_12_INDEX_3 = 3;

    public static final int STYLEABLE_26_INDEX_11 = 11;

    public static final int STYLEABLE_27_INDEX_2 = 2;

    public static final int STYLEABLE_4_INDEX_20 = 20;

    public static final int STYLEABLE_12_INDEX_4 = 4;

    public static final int STYLEABLE_20_INDEX_0 = 0;

    public static final int STYLEABLE_26_INDEX_12 = 12;

    public static final int STYLEABLE_4_INDEX_21 = 21;

    public static final int STYLEABLE_12_INDEX_5 = 5;

    public static final int STYLEABLE_26_INDEX_13 = 13;

    public static final int STYLEABLE_4_INDEX_22 = 22;

    public static final int STYLEABLE_12_INDEX_6 = 6;

    public static final int STYLEABLE_21_INDEX_0 = 0;

    public static final int STYLEABLE_26_INDEX_14 = 14;

    /**
     * STYLEABLE_1 has two entries, and its constants 0 and 1 cover both of them.
     */
    public static final int STYLEABLE_1_INDEX_0 = 0;

    public static final int STYLEABLE_4_INDEX_23 = 23;

    public static final int STYLEABLE_12_INDEX_7 = 7;

    public static final int STYLEABLE_21_INDEX_1 = 1;

    public static final int STYLEABLE_26_INDEX_15 = 15;

    public static final int STYLEABLE_1_INDEX_1 = 1;

    public static final int STYLEABLE_4_INDEX_24 = 24;

    public static final int STYLEABLE_12_INDEX_8 = 8;

    public static final int STYLEABLE_21_INDEX_2 = 2;

    public static final int STYLEABLE_26_INDEX_16 = 16;

    public static final int STYLEABLE_4_INDEX_25 = 25;

    public static final int STYLEABLE_12_INDEX_9 = 9;

    public static final int STYLEABLE_21_INDEX_3 = 3;

    public static final int STYLEABLE_26_INDEX_17 = 17;

    public static final int STYLEABLE_2_INDEX_0 = 0;

    public static final int STYLEABLE_4_INDEX_26 = 26;

    public static final int STYLEABLE_12_INDEX_10 = 10;

    public static final int STYLEABLE_21_INDEX_4 = 4;

    public static final int STYLEABLE_26_INDEX_18 = 18;

    public static final int STYLEABLE_2_INDEX_1 = 1;

    public static final int STYLEABLE_4_INDEX_27 = 27;

    public static final int STYLEABLE_12_INDEX_11 = 11;

    public static final int STYLEABLE_21_INDEX_5 = 5;

    public static final int STYLEABLE_26_INDEX_19 = 19;

    public static final int STYLEABLE_2_INDEX_2 = 2;

    public static final int STYLEABLE_4_INDEX_28 = 28;

    public static final int STYLEABLE_12_INDEX_12 = 12;

    public static final int STYLEABLE_21_INDEX_6 = 6;

    public static final int STYLEABLE_26_INDEX_20 = 20;

    public static final int STYLEABLE_2_INDEX_3 = 3;

    public static final int STYLEABLE_4_INDEX_29 = 29;

    public static final int STYLEABLE_12_INDEX_13 = 13;

    public static final int STYLEABLE_21_INDEX_7 = 7;

    public static final int STYLEABLE_26_INDEX_21 = 21;

    public static final int STYLEABLE_2_INDEX_4 = 4;

    public static final int STYLEABLE_4_INDEX_30 = 30;

    public static final int STYLEABLE_12_INDEX_14 = 14;

    public static final int STYLEABLE_21_INDEX_8 = 8;

    public static final int STYLEABLE_26_INDEX_22 = 22;

    public static final int STYLEABLE_2_INDEX_5 = 5;

    public static final int STYLEABLE_4_INDEX_31 = 31;

    public static final int STYLEABLE_12_INDEX_15 = 15;

    public static final int STYLEABLE_21_INDEX_9 = 9;

    public static final int STYLEABLE_26_INDEX_23 = 23;

    public static final int STYLEABLE_2_INDEX_6 = 6;

    public static final int STYLEABLE_4_INDEX_32 = 32;

    public static final int STYLEABLE_12_INDEX_16 = 16;

    public static final int STYLEABLE_26_INDEX_24 = 24;

    public static final int STYLEABLE_2_INDEX_7 = 7;

    public static final int STYLEABLE_4_INDEX_33 = 33;

    /**
     * After 16 comes 19, because positions 17 and 18 of STYLEABLE_12 have no constant. Those two
     * slots hold the same pair of values that makes up STYLEABLE_17.
     */
    public static final int STYLEABLE_12_INDEX_19 = 19;

    public static final int STYLEABLE_22_INDEX_0 = 0;

    public static final int STYLEABLE_26_INDEX_25 = 25;

    public static final int STYLEABLE_2_INDEX_8 = 8;

    public static final int STYLEABLE_4_INDEX_34 = 34;

    public static final int STYLEABLE_12_INDEX_20 = 20;

    public static final int STYLEABLE_22_INDEX_1 = 1;

    public static final int STYLEABLE_26_INDEX_26 = 26;

    public static final int STYLEABLE_2_INDEX_9 = 9;

    public static final int STYLEABLE_4_INDEX_35 = 35;

    public static final int STYLEABLE_22_INDEX_2 = 2;

    public static final int STYLEABLE_26_INDEX_27 = 27;

    public static final int STYLEABLE_2_INDEX_10 = 10;

    public static final int STYLEABLE_4_INDEX_36 = 36;

    /**
     * STYLEABLE_13 has 9 entries, but its constants start at 1. Position 0 has no name, and
     * positions 1 through 8 are covered.
     */
    public static final int STYLEABLE_13_INDEX_1 = 1;

    public static final int STYLEABLE_22_INDEX_3 = 3;

    public static final int STYLEABLE_26_INDEX_28 = 28;

    public static final int STYLEABLE_2_INDEX_11 = 11;

    /**
     * Index 37 of STYLEABLE_4 is skipped. That slot holds the second value of the STYLEABLE_17
     * pair, and the first value sits at 36.
     */
    public static final int STYLEABLE_4_INDEX_38 = 38;

    public static final int STYLEABLE_13_INDEX_2 = 2;

    public static final int STYLEABLE_22_INDEX_4 = 4;

    public static final int STYLEABLE_26_INDEX_29 = 29;

    public static final int STYLEABLE_4_INDEX_39 = 39;

    public static final int STYLEABLE_13_INDEX_3 = 3;

    public static final int STYLEABLE_22_INDEX_5 = 5;

    public static final int STYLEABLE_26_INDEX_30 = 30;

    /**
     * STYLEABLE_3 has 13 entries, and its constants run from 0 to 11. Position 12 holds the second
     * value of the STYLEABLE_17 pair and has no constant.
     */
    public static final int STYLEABLE_3_INDEX_0 = 0;

    public static final int STYLEABLE_4_INDEX_40 = 40;

    public static final int STYLEABLE_13_INDEX_4 = 4;

    public static final int STYLEABLE_22_INDEX_6 = 6;

    public static final int STYLEABLE_26_INDEX_31 = 31;

    public static final int STYLEABLE_3_INDEX_1 = 1;

    public static final int STYLEABLE_13_INDEX_5 = 5;

    public static final int STYLEABLE_22_INDEX_7 = 7;

    public static final int STYLEABLE_26_INDEX_32 = 32;

    public static final int STYLEABLE_3_INDEX_2 = 2;

    public static final int STYLEABLE_5_INDEX_0 = 0;

    public static final int STYLEABLE_13_INDEX_6 = 6;

    public static final int STYLEABLE_26_INDEX_33 = 33;

    public static final int STYLEABLE_3_INDEX_3 = 3;

    public static final int STYLEABLE_5_INDEX_1 = 1;

    public static final int STYLEABLE_13_INDEX_7 = 7;

    public static final int STYLEABLE_23_INDEX_0 = 0;

    public static final int STYLEABLE_26_INDEX_34 = 34;

    public static final int STYLEABLE_3_INDEX_4 = 4;

    public static final int STYLEABLE_5_INDEX_2 = 2;

    public static final int STYLEABLE_13_INDEX_8 = 8;

    public static final int STYLEABLE_26_INDEX_35 = 35;

    public static final int STYLEABLE_3_INDEX_5 = 5;

    public static final int STYLEABLE_5_INDEX_3 = 3;

    public static final int STYLEABLE_24_INDEX_0 = 0;

    public static final int STYLEABLE_26_INDEX_36 = 36;

    public static final int STYLEABLE_3_INDEX_6 = 6;

    public static final int STYLEABLE_5_INDEX_4 = 4;

    public static final int STYLEABLE_14_INDEX_0 = 0;

    public static final int STYLEABLE_24_INDEX_1 = 1;

    public static final int STYLEABLE_26_INDEX_37 = 37;

    public static final int STYLEABLE_3_INDEX_7 = 7;

    public static final int STYLEABLE_5_INDEX_5 = 5;

    public static final int STYLEABLE_14_INDEX_1 = 1;

    public static final int STYLEABLE_24_INDEX_2 = 2;

    public static final int STYLEABLE_26_INDEX_38 = 38;

    public static final int STYLEABLE_3_INDEX_8 = 8;

    public static final int STYLEABLE_5_INDEX_6 = 6;

    public static final int STYLEABLE_14_INDEX_2 = 2;

    public static final int STYLEABLE_24_INDEX_3 = 3;

    public static final int STYLEABLE_26_INDEX_39 = 39;

    /**
     * Each array lists its values in ascending order. Inserting a value anywhere but at the end
     * therefore shifts every later position by one, and each index constant at or past that point
     * must be raised by one to keep naming the same id.
     */
    public static final int[] STYLEABLE_1 = new int[] {
        2130969122, 2130969123};

    public static final int[] STYLEABLE_2 = new int[] {
        2130968647, 2130968901, 2130969023, 2130969026, 2130969028, 2130969029, 2130969032, 2130969044, 2130969045, 2130969046, 2130969051, 2130969177};

    /**
     * As in the other mixed arrays, the few smaller values come first and the larger ones follow.
     * Here a single smaller value sits at position 0 and pushes the rest to positions 1 through
     * 12.
     */
    public static final int[] STYLEABLE_3 = new int[] {
        16843840, 2130968647, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662, 2130968664, 2130968665, 2130968666, 2130968978, 2130969305, 2130969308};

    /**
     * The largest array in this class except STYLEABLE_26 has 41 values. Its last position, 40, is
     * what STYLEABLE_4_INDEX_40 addresses, and 41 would be out of bounds.
     */
    public static final int[] STYLEABLE_4 = new int[] {
        16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968724, 2130968725, 2130968726, 2130968727, 2130968729, 2130968730, 2130968731, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968744, 2130968745, 2130968746, 2130968748, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968912, 2130968989, 2130969001, 2130969005, 2130969282, 2130969305, 2130969308, 2130969312, 2130969428, 2130969437};

    public static final int[] STYLEABLE_5 = new int[] {
        2130968723, 2130968740, 2130968741, 2130968742, 2130969303, 2130969318, 2130969319};

    public static final int[] STYLEABLE_6 = new int[] {
        2130968656, 2130968657};

    /**
     * The single value here is the same as the first value of STYLEABLE_6. Both are therefore read
     * at position 0, through STYLEABLE_7_INDEX_0 and STYLEABLE_6_INDEX_0.
     */
    public static final int[] STYLEABLE_7 = new int[] {
        2130968656};

    public static final int[] STYLEABLE_8 = new int[] {
        2130969040, 2130969129};

    public static final int[] STYLEABLE_9 = new int[] {
        16843017, 16843264, 2130968975};

    public static final int[] STYLEABLE_10 = new int[] {
        2130968640, 2130968641, 2130968642, 2130968643};

    public static final int[] STYLEABLE_11 = new int[] {
        16843296};

    public static final int[] STYLEABLE_12 = new int[] {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968647, 2130968648, 2130968837, 2130968901, 2130969000, 2130969002, 2130969003, 2130969004, 2130969006, 2130969007, 2130969282, 2130969305, 2130969308, 2130969352, 2130969353};

    public static final int[] STYLEABLE_13 = new int[] {
        16843277, 2130968863, 2130968864, 2130968865, 2130968866, 2130969268, 2130969526, 2130969527, 2130969528};

    public static final int[] STYLEABLE_14 = new int[] {
        16843191, 16843192, 16843193, 16843194, 2130969024, 2130969033, 2130969034, 2130969041, 2130969042, 2130969046};

    /**
     * STYLEABLE_15 and STYLEABLE_16 hold the same two values in the same order. They are still
     * separate arrays, so editing one leaves the other and its constants unchanged.
     */
    public static final int[] STYLEABLE_15 = new int[] {
        2130968700, 2130969499};

    /**
     * Its constants have the same values, 0 and 1, as those of STYLEABLE_15. Even so, each should
     * be used with the array its name gives, so the two stay correct if either array changes.
     */
    public static final int[] STYLEABLE_16 = new int[] {
        2130968700, 2130969499};

    /**
     * This pair also appears inside STYLEABLE_3 at 11 and 12, STYLEABLE_4 at 36 and 37,
     * STYLEABLE_12 at 17 and 18, and STYLEABLE_26 at 52 and 53. STYLEABLE_17_INDEX_0 and
     * STYLEABLE_17_INDEX_1 apply only to this two-entry array.
     */
    public static final int[] STYLEABLE_17 = new int[] {
        2130969305, 2130969308};

    /**
     * Both values here also appear in STYLEABLE_19.
     */
    public static final int[] STYLEABLE_18 = new int[] {
        16844159, 2130969128};

    /**
     * This array is STYLEABLE_18 with one smaller value placed in front. Each shared value
     * therefore sits one position later here, so STYLEABLE_18_INDEX_0 and STYLEABLE_19_INDEX_1
     * address the same id.
     */
    public static final int[] STYLEABLE_19 = new int[] {
        16842804, 16844159, 2130969128};

    public static final int[] STYLEABLE_20 = new int[] {
        2130968663};

    public static final int[] STYLEABLE_21 = new int[] {
        2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842};

    /**
     * Eight entries, all named by STYLEABLE_22_INDEX_0 through STYLEABLE_22_INDEX_7. The single
     * smaller value comes first, at position 0.
     */
    public static final int[] STYLEABLE_22 = new int[] {
        16843039, 2130968610, 2130968623, 2130968644, 2130968647, 2130968648, 2130968901, 2130969168};

    public static final int[] STYLEABLE_23 = new int[] {
        2130969499};

    /**
     * Sixteen entries, of which the first twelve are the smaller values. Only positions 0 to 10,
     * 12 and 14 have constants, so adding a value before position 14 would shift what both
     * STYLEABLE_24_INDEX_12 and STYLEABLE_24_INDEX_14 address.
     */
    public static final int[] STYLEABLE_24 = new int[] {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968965, 2130968973, 2130969398, 2130969432};

    public static final int[] STYLEABLE_25 = new int[] {
        2130969430};

    /**
     * Sixty-two entries: three smaller values at positions 0 to 2, then 59 larger ones.
     * STYLEABLE_26_INDEX_61 addresses the last entry, and the unnamed positions 52 and 53 sit just
     * before STYLEABLE_26_INDEX_54.
     */
    public static final int[] STYLEABLE_26 = new int[] {
        16842766, 16842906, 16843088, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968985, 2130968986, 2130968987, 2130968988, 2130968992, 2130968993, 2130968994, 2130968995, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969245, 2130969246, 2130969247, 2130969254, 2130969255, 2130969256, 2130969305, 2130969308, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969360, 2130969361, 2130969362};

    /**
     * Three entries, named by STYLEABLE_27_INDEX_0 through STYLEABLE_27_INDEX_2. The value at
     * position 0 is also at position 0 of STYLEABLE_4 and STYLEABLE_19.
     */
    public static final int[] STYLEABLE_27 = new int[] {
        16842804, 2130968910, 2130968911};
}
