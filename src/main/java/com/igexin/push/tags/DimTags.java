/*
 * Builds fixed hierarchical string tags when the classes load, by joining a shared root prefix, a
 * dimension segment and a numbered suffix. The outer class holds the root. Each nested holder
 * class reads that root in its own static initializer to form its dimension prefix, then derives
 * every one of its tags from that prefix. Java initializes each nested class lazily on first use,
 * so a holder's tags are computed only when it is first touched. They are not recomputed if the
 * root changes later.
 */
package com.igexin.push.tags;

/**
 * Root holder. Its static block at the bottom runs before any nested class can read dimPrefix,
 * because reading a non-final static field forces the outer class to initialize first.
 */
public final class DimTags {
    /**
     * Not final, so it is not a compile-time constant. A nested class reading it triggers DimTags
     * initialization, and any assignment made before a nested class is first used changes that
     * class's tags.
     */
    public static String dimPrefix;

    /**
     * Dimension 1 tags have the form dimPrefix + "1-" + group + "-" + index. For example, group 17
     * index 3 gives "dim-2-1-17-3" with the default root.
     */
    public static final class Dim1Tags {
        /**
         * Assigned first in the static block, because every tag below is built from it and would
         * otherwise start from null.
         */
        public static String dim1Prefix;
        /**
         * The fields are declared in string order but assigned in numeric order below. Declaration
         * order has no effect, since each one is set in the static block.
         */
        public static String dim1Tag10_1;
        public static String dim1Tag11_1;
        public static String dim1Tag12_1;
        public static String dim1Tag13_1;
        public static String dim1Tag14_1;
        public static String dim1Tag15_1;
        public static String dim1Tag16_1;
        public static String dim1Tag16_2;
        public static String dim1Tag17_1;
        public static String dim1Tag17_2;
        public static String dim1Tag17_3;
        public static String dim1Tag17_4;
        public static String dim1Tag18_1;
        public static String dim1Tag18_2;
        public static String dim1Tag18_3;
        public static String dim1Tag18_4;
        public static String dim1Tag19_1;
        public static String dim1Tag1_1;
        public static String dim1Tag1_2;
        public static String dim1Tag1_3;
        public static String dim1Tag1_4;
        public static String dim1Tag20_1;
        public static String dim1Tag21_1;
        public static String dim1Tag21_2;
        public static String dim1Tag21_3;
        public static String dim1Tag21_4;
        public static String dim1Tag22_1;
        public static String dim1Tag2_1;
        public static String dim1Tag2_2;
        public static String dim1Tag2_3;
        public static String dim1Tag2_4;
        public static String dim1Tag3_1;
        public static String dim1Tag4_1;
        public static String dim1Tag5_1;
        public static String dim1Tag6_1;
        public static String dim1Tag6_2;
        public static String dim1Tag6_3;
        public static String dim1Tag6_4;
        public static String dim1Tag7_1;
        public static String dim1Tag8_1;
        public static String dim1Tag9_1;

        static {
            // Reads the root at the moment Dim1Tags is initialized. With the default root, this
            // gives "dim-2-1-".
            StringBuilder o = new StringBuilder().append(DimTags.dimPrefix);
            o.append("1-");
            dim1Prefix = o.toString();
            // Each tag gets its own builder seeded with dim1Prefix, so no suffix carries over into
            // the next tag. Here "dim-2-1-" + "1-1" gives "dim-2-1-1-1".
            StringBuilder o2 = new StringBuilder().append(dim1Prefix);
            o2.append("1-1");
            dim1Tag1_1 = o2.toString();
            StringBuilder o3 = new StringBuilder().append(dim1Prefix);
            o3.append("1-2");
            dim1Tag1_2 = o3.toString();
            StringBuilder o4 = new StringBuilder().append(dim1Prefix);
            o4.append("1-3");
            dim1Tag1_3 = o4.toString();
            StringBuilder o5 = new StringBuilder().append(dim1Prefix);
            o5.append("1-4");
            dim1Tag1_4 = o5.toString();
            // Groups 1, 2, 6, 17, 18 and 21 have indexes 1 to 4, and group 16 has indexes 1 and 2.
            // Every other group has index 1 only.
            StringBuilder o6 = new StringBuilder().append(dim1Prefix);
            o6.append("2-1");
            dim1Tag2_1 = o6.toString();
            StringBuilder o7 = new StringBuilder().append(dim1Prefix);
            o7.append("2-2");
            dim1Tag2_2 = o7.toString();
            StringBuilder o8 = new StringBuilder().append(dim1Prefix);
            o8.append("2-3");
            dim1Tag2_3 = o8.toString();
            StringBuilder o9 = new StringBuilder().append(dim1Prefix);
            o9.append("2-4");
            dim1Tag2_4 = o9.toString();
            StringBuilder o10 = new StringBuilder().append(dim1Prefix);
            o10.append("3-1");
            dim1Tag3_1 = o10.toString();
            StringBuilder o11 = new StringBuilder().append(dim1Prefix);
            o11.append("4-1");
            dim1Tag4_1 = o11.toString();
            StringBuilder o12 = new StringBuilder().append(dim1Prefix);
            o12.append("5-1");
            dim1Tag5_1 = o12.toString();
            StringBuilder o13 = new StringBuilder().append(dim1Prefix);
            o13.append("6-1");
            dim1Tag6_1 = o13.toString();
            StringBuilder o14 = new StringBuilder().append(dim1Prefix);
            o14.append("6-2");
            dim1Tag6_2 = o14.toString();
            StringBuilder o15 = new StringBuilder().append(dim1Prefix);
            o15.append("6-3");
            dim1Tag6_3 = o15.toString();
            StringBuilder o16 = new StringBuilder().append(dim1Prefix);
            o16.append("6-4");
            dim1Tag6_4 = o16.toString();
            StringBuilder o17 = new StringBuilder().append(dim1Prefix);
            o17.append("7-1");
            dim1Tag7_1 = o17.toString();
            StringBuilder o18 = new StringBuilder().append(dim1Prefix);
            o18.append("8-1");
            dim1Tag8_1 = o18.toString();
            StringBuilder o19 = new StringBuilder().append(dim1Prefix);
            o19.append("9-1");
            dim1Tag9_1 = o19.toString();
            StringBuilder o20 = new StringBuilder().append(dim1Prefix);
            // Group numbers reach two digits from here on, giving "dim-2-1-10-1". The dash between
            // group and index keeps each group's suffix apart from its index.
            o20.append("10-1");
            dim1Tag10_1 = o20.toString();
            StringBuilder o21 = new StringBuilder().append(dim1Prefix);
            o21.append("11-1");
            dim1Tag11_1 = o21.toString();
            StringBuilder o22 = new StringBuilder().append(dim1Prefix);
            o22.append("12-1");
            dim1Tag12_1 = o22.toString();
            StringBuilder o23 = new StringBuilder().append(dim1Prefix);
            o23.append("13-1");
            dim1Tag13_1 = o23.toString();
            StringBuilder o24 = new StringBuilder().append(dim1Prefix);
            o24.append("14-1");
            dim1Tag14_1 = o24.toString();
            StringBuilder o25 = new StringBuilder().append(dim1Prefix);
            o25.append("15-1");
            dim1Tag15_1 = o25.toString();
            StringBuilder o26 = new StringBuilder().append(dim1Prefix);
            o26.append("16-1");
            dim1Tag16_1 = o26.toString();
            StringBuilder o27 = new StringBuilder().append(dim1Prefix);
            o27.append("16-2");
            dim1Tag16_2 = o27.toString();
            StringBuilder o28 = new StringBuilder().append(dim1Prefix);
            o28.append("17-1");
            dim1Tag17_1 = o28.toString();
            StringBuilder o29 = new StringBuilder().append(dim1Prefix);
            o29.append("17-2");
            dim1Tag17_2 = o29.toString();
            StringBuilder o30 = new StringBuilder().append(dim1Prefix);
            o30.append("17-3");
            dim1Tag17_3 = o30.toString();
            StringBuilder o31 = new StringBuilder().append(dim1Prefix);
            o31.append("17-4");
            dim1Tag17_4 = o31.toString();
            StringBuilder o32 = new StringBuilder().append(dim1Prefix);
            o32.append("18-1");
            dim1Tag18_1 = o32.toString();
            StringBuilder o33 = new StringBuilder().append(dim1Prefix);
            o33.append("18-2");
            dim1Tag18_2 = o33.toString();
            StringBuilder o34 = new StringBuilder().append(dim1Prefix);
            o34.append("18-3");
            dim1Tag18_3 = o34.toString();
            StringBuilder o35 = new StringBuilder().append(dim1Prefix);
            o35.append("18-4");
            dim1Tag18_4 = o35.toString();
            StringBuilder o36 = new StringBuilder().append(dim1Prefix);
            o36.append("19-1");
            dim1Tag19_1 = o36.toString();
            StringBuilder o37 = new StringBuilder().append(dim1Prefix);
            o37.append("20-1");
            dim1Tag20_1 = o37.toString();
            StringBuilder o38 = new StringBuilder().append(dim1Prefix);
            o38.append("21-1");
            dim1Tag21_1 = o38.toString();
            StringBuilder o39 = new StringBuilder().append(dim1Prefix);
            o39.append("21-2");
            dim1Tag21_2 = o39.toString();
            StringBuilder o40 = new StringBuilder().append(dim1Prefix);
            o40.append("21-3");
            dim1Tag21_3 = o40.toString();
            StringBuilder o41 = new StringBuilder().append(dim1Prefix);
            o41.append("21-4");
            dim1Tag21_4 = o41.toString();
            StringBuilder o42 = new StringBuilder().append(dim1Prefix);
            // Last dimension 1 tag, "dim-2-1-22-1" with the default root.
            o42.append("22-1");
            dim1Tag22_1 = o42.toString();
        }
    }

    /**
     * Dimension 2 tags, built the same way from dimPrefix + "2-". This class is initialized
     * separately from Dim1Tags, so using one holder does not compute the other's tags.
     */
    public static final class Dim2Tags {
        /**
         * Must be assigned before the three tags, which all start from it.
         */
        public static String dim2Prefix;
        public static String dim2Tag1_1;
        public static String dim2Tag2_1;
        public static String dim2Tag3_1;

        static {
            // With the default root, this gives "dim-2-2-". If dimPrefix was reassigned before
            // this class was first used, that new value is taken instead.
            StringBuilder o = new StringBuilder().append(DimTags.dimPrefix);
            o.append("2-");
            dim2Prefix = o.toString();
            // Separate builder per tag, as in Dim1Tags. "dim-2-2-" + "1-1" gives "dim-2-2-1-1".
            StringBuilder o2 = new StringBuilder().append(dim2Prefix);
            o2.append("1-1");
            dim2Tag1_1 = o2.toString();
            StringBuilder o3 = new StringBuilder().append(dim2Prefix);
            o3.append("2-1");
            dim2Tag2_1 = o3.toString();
            StringBuilder o4 = new StringBuilder().append(dim2Prefix);
            o4.append("3-1");
            // Gives "dim-2-2-3-1" with the default root.
            dim2Tag3_1 = o4.toString();
        }
    }

    static {
        // Default root, set when DimTags initializes. That happens before either nested block
        // reads the root, so both holders see "dim-2-" unless the field is reassigned first.
        dimPrefix = "dim-2-";
    }
}
