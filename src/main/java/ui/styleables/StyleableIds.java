/*
 * Holds fixed int id tables as public static arrays, each built once when the class loads. The
 * class is abstract and declares no instance members, so its tables are read through the class
 * name. Each array lists its values in ascending order, and many ids recur across arrays; every
 * array is its own object, so editing an entry in one leaves the same value in the others
 * untouched.
 */
package ui.styleables;

public abstract class StyleableIds {

    /**
     * Its run 2130969344 to 2130969346 follows straight on from the last value of tintAttrs,
     * 2130969343, yet the two arrays share no entry; its first value 16842964 also opens
     * textAttrs.
     */
    public static final int[] androidAttrs = {
            16842964, 16843919, 16844096, 2130969058, 2130969086, 2130969344,
            2130969345, 2130969346, 2130969644
    };
    public static final int[] tintAttrs = {
            2130969341, 2130969342, 2130969343
    };
    /**
     * 27 ids, including the unbroken run 2130968676 to 2130968686.
     */
    public static final int[] themeAttrs = {
            2130968648, 2130968660, 2130968670, 2130968671, 2130968672, 2130968673,
            2130968674, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680,
            2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686,
            2130969195, 2130969196, 2130969272, 2130969424, 2130969428, 2130969495,
            2130969497, 2130969861, 2130969862
    };
    /**
     * 24 ids; its first five entries also open dialogAttrs in the same order.
     */
    public static final int[] colorAttrs = {
            16843039, 16843040, 16843840, 2130968668, 2130968696, 2130968697,
            2130968698, 2130968699, 2130968700, 2130968702, 2130968703, 2130968704,
            2130968705, 2130969172, 2130969371, 2130969372, 2130969373, 2130969507,
            2130969509, 2130969510, 2130969514, 2130969581, 2130969589, 2130969593
    };
    /**
     * A one-entry array, so only index 0 is valid; reading index 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] badgeAttrs = {
            2130968810
    };
    /**
     * 42 ids; it shares 16842901 and 16842904 with seekAttrs and begins with 16842804, as
     * searchAttrs and segmentAttrs do.
     */
    public static final int[] layoutAttrs = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968819, 2130968820, 2130968824, 2130968825, 2130968828, 2130968829,
            2130968830, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836,
            2130968837, 2130968838, 2130968843, 2130968844, 2130968845, 2130968847,
            2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861,
            2130968862, 2130969074, 2130969185, 2130969199, 2130969203, 2130969564,
            2130969581, 2130969589, 2130969599, 2130969765, 2130969775
    };
    public static final int[] chipAttrs = {
            2130968852, 2130968855
    };
    public static final int[] sliderAttrs = {
            2130968853, 2130969402, 2130969580
    };
    public static final int[] toolbarAttrs = {
            2130968694, 2130968695
    };
    /**
     * 17 ids; its first value 16842766 also opens imageAttrs and composeAttrs.
     */
    public static final int[] buttonAttrs = {
            16842766, 2130968668, 2130968669, 2130968706, 2130969058, 2130969074,
            2130969111, 2130969112, 2130969185, 2130969197, 2130969426, 2130969546,
            2130969564, 2130969581, 2130969589, 2130969599, 2130969856
    };
    /**
     * Its one value is also the first entry of toolbarAttrs.
     */
    public static final int[] sheetAttrs = {
            2130968694
    };
    public static final int[] stepAttrs = {
            16843017, 16843264, 2130969169
    };
    /**
     * Ends with four consecutive values, 2130969606 to 2130969609.
     */
    public static final int[] switchAttrs = {
            16843296, 16843916, 2130969050, 2130969606, 2130969607, 2130969608,
            2130969609
    };
    /**
     * Shares the run 16843191 to 16843194 with tabAttrs and holds 2130968969, the one value
     * missing from the run in pickerAttrs.
     */
    public static final int[] textAttrs = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130968668, 2130968669, 2130968969, 2130969058, 2130969198, 2130969200,
            2130969201, 2130969202, 2130969204, 2130969205, 2130969564, 2130969581,
            2130969589, 2130969646, 2130969647, 2130969820
    };
    public static final int[] imageAttrs = {
            16842766, 2130968817, 2130969579, 2130969612
    };
    public static final int[] spinnerAttrs = {
            16843277, 2130968668, 2130969002, 2130969003, 2130969004, 2130969005,
            2130969493, 2130969553, 2130969883, 2130969884, 2130969885
    };
    public static final int[] tabAttrs = {
            16843191, 16843192, 16843193, 16843194, 2130969227, 2130969239,
            2130969240, 2130969247, 2130969248, 2130969253
    };
    public static final int[] progressAttrs = {
            16843015, 2130968731, 2130968733, 2130968735, 2130968736, 2130968741,
            2130968811, 2130968826, 2130969075, 2130969082, 2130969858
    };
    /**
     * Both values appear in progressAttrs as well, and 2130969858 is also the sole entry of
     * rangeAttrs.
     */
    public static final int[] cardAttrs = {
            2130968741, 2130969858
    };
    /**
     * This pair recurs as two neighbouring entries in colorAttrs, layoutAttrs, buttonAttrs,
     * textAttrs, dialogAttrs, dividerAttrs and composeAttrs.
     */
    public static final int[] fabAttrs = {
            2130969581, 2130969589
    };
    public static final int[] menuAttrs = {
            16843958, 16844159, 2130969348
    };
    /**
     * Ends with the same two values as menuAttrs, 16844159 and 2130969348.
     */
    public static final int[] searchAttrs = {
            16842804, 16844159, 2130969348
    };
    public static final int[] gridAttrs = {
            2130969367, 2130969369, 2130969487, 2130969655, 2130969806
    };
    /**
     * Its one value also sits in sliderAttrs.
     */
    public static final int[] navAttrs = {
            2130969402
    };
    public static final int[] drawerAttrs = {
            2130968701
    };
    /**
     * Ten ids running from 2130968964 to 2130968974 with only 2130968969 left out.
     */
    public static final int[] pickerAttrs = {
            2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968970,
            2130968971, 2130968972, 2130968973, 2130968974
    };
    public static final int[] dialogAttrs = {
            16843039, 16843040, 16843840, 2130968668, 2130968696, 2130968963,
            2130969581, 2130969589
    };
    public static final int[] dividerAttrs = {
            16843039, 2130968610, 2130968639, 2130968665, 2130968668, 2130968669,
            2130969058, 2130969422, 2130969581, 2130969589
    };
    public static final int[] rangeAttrs = {
            2130969858
    };
    /**
     * 27 ids covering 2130969692 to 2130969720 except 2130969714 and 2130969717.
     */
    public static final int[] carouselAttrs = {
            2130969692, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697,
            2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703,
            2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709,
            2130969710, 2130969711, 2130969712, 2130969713, 2130969715, 2130969716,
            2130969718, 2130969719, 2130969720
    };
    /**
     * 16 ids; the longest runs are 16842901 to 16842904 and 16843105 to 16843108.
     */
    public static final int[] seekAttrs = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969155,
            2130969165, 2130969725, 2130969774
    };
    public static final int[] shapeAttrs = {
            2130969769
    };
    /**
     * 74 ids, the longest table in the class.
     */
    public static final int[] composeAttrs = {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719,
            2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968976,
            2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968990,
            2130968991, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068,
            2130969069, 2130969070, 2130969071, 2130969076, 2130969077, 2130969078,
            2130969079, 2130969080, 2130969081, 2130969083, 2130969084, 2130969087,
            2130969180, 2130969181, 2130969182, 2130969183, 2130969189, 2130969190,
            2130969191, 2130969192, 2130969518, 2130969519, 2130969520, 2130969521,
            2130969522, 2130969534, 2130969535, 2130969536, 2130969542, 2130969543,
            2130969544, 2130969581, 2130969589, 2130969626, 2130969627, 2130969628,
            2130969629, 2130969630, 2130969631, 2130969632, 2130969659, 2130969660,
            2130969661
    };
    /**
     * Starts with 16842804 like layoutAttrs and searchAttrs; its other two values are consecutive.
     */
    public static final int[] segmentAttrs = {
            16842804, 2130969072, 2130969073
    };
}
