/*
 * Holds a fixed table of int arrays and no behaviour: each public static final field is filled
 * once, when the class is initialized, and the class is abstract, so it cannot be instantiated
 * directly and its fields are read through the class name. Every non-empty array lists its values
 * in strictly ascending order, so no value repeats within one array and the index of a value
 * equals the number of smaller values in the same array. All values fall in two bands, 16842752 to
 * 16844359 and 2130903040 to 2130904414, and lower-band values always come before upper-band ones.
 * Many values recur across arrays, some arrays have identical content, and several are subsets of
 * others.
 */
package app.resources;

// Attribute id arrays used to resolve styleable resource attributes.
public abstract class Styleable {
    /**
     * Nine upper-band values. Because the order is ascending, 2130903652 has five smaller entries
     * (2130903042, 2130903359, 2130903360, 2130903361, 2130903448) and so sits at index 5.
     * java.util.Arrays.binarySearch relies on that order: searching here for 2130903652 returns 5,
     * while the absent 2130903400 has insertion point 4 and so yields -5. A value added out of
     * order would make such searches give wrong answers. The value 2130904189 here is the one
     * missing from the run in Group169.
     */
    public static final int[] attrIdsGroup1 = {
            2130903042,
            2130903359,
            2130903360,
            2130903361,
            2130903448,
            2130903652,
            2130904067,
            2130904189,
            2130904354
    };
    /**
     * Twenty-nine upper-band values. The entry at index 12, 2130903483, is the single value of
     * Group58. The run 2130903373 to 2130903378 at indices 3 to 8 appears in full in Group175, and
     * 2130904305 at index 27 is shared with Group42 and Group175.
     */
    public static final int[] attrIdsGroup2 = {
            2130903122,
            2130903129,
            2130903130,
            2130903373,
            2130903374,
            2130903375,
            2130903376,
            2130903377,
            2130903378,
            2130903422,
            2130903449,
            2130903450,
            2130903483,
            2130903615,
            2130903623,
            2130903629,
            2130903630,
            2130903634,
            2130903654,
            2130903680,
            2130903809,
            2130903942,
            2130904004,
            2130904012,
            2130904013,
            2130904163,
            2130904167,
            2130904305,
            2130904319
    };
    /**
     * Single entry, so index 0 is its only valid position. 16842931 also opens Group53, Group89
     * and Group132, at index 0 there too, because it is the smallest value in each of them.
     */
    public static final int[] attrIdsGroup3 = {
            16842931
    };
    /**
     * Its one value 16843071 also opens Group33 at index 0, and appears further in within Group46,
     * Group47, Group50, Group51, Group173 and Group176, which hold smaller entries ahead of it; in
     * Group173, for example, three smaller values put it at index 3.
     */
    public static final int[] attrIdsGroup4 = {
            16843071
    };
    /**
     * Length zero, like Group19, Group25, Group81, Group82 and Group83. Reading any index throws
     * ArrayIndexOutOfBoundsException, an enhanced for loop over it runs no iterations, and
     * java.util.Arrays.binarySearch returns -1 for every key, since the insertion point is always
     * 0.
     */
    public static final int[] attrIdsGroup5 = {
    };
    /**
     * Five of these six values also occur in Group2; 2130903285 at index 2 is the one that does
     * not, so this array is not contained in Group2 even though the two overlap in five places.
     */
    public static final int[] attrIdsGroup6 = {
            2130903122,
            2130903129,
            2130903285,
            2130903615,
            2130904167,
            2130904319
    };
    public static final int[] attrIdsGroup7 = {
            2130903512,
            2130903662
    };
    public static final int[] attrIdsGroup8 = {
            2130903082,
            2130903084
    };
    /**
     * Mixes both bands: 16842755 at index 0, then four upper-band values. 16842755 is also the
     * whole content of Group56 and Group70 and the first entry of Group68, Group69 and Group123,
     * while 2130903043 reappears in Group124 at index 1.
     */
    public static final int[] attrIdsGroup9 = {
            16842755,
            2130903043,
            2130903426,
            2130903427,
            2130904207
    };
    public static final int[] attrIdsGroup10 = {
            2130903098
    };
    /**
     * Three consecutive values, 2130903085 to 2130903087, so each equals 2130903085 plus its
     * index. The values just below are spread elsewhere: 2130903082 and 2130903084 form Group8,
     * and 2130903083 sits in Group24.
     */
    public static final int[] attrIdsGroup11 = {
            2130903085,
            2130903086,
            2130903087
    };
    public static final int[] attrIdsGroup12 = {
            16842994,
            2130903197,
            2130903200,
            2130903798,
            2130903799,
            2130903937,
            2130904095,
            2130904103
    };
    /**
     * Same six values in the same order as Group162. The two fields are still separate array
     * objects from separate initializers, so comparing them with == gives false while
     * java.util.Arrays.equals gives true; any check for equal content must use the latter.
     */
    public static final int[] attrIdsGroup13 = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    /**
     * Two values; 16843161 at index 1 here is index 0 of Group15 and the single value of Group163,
     * showing that one value takes a different index in each array that holds it.
     */
    public static final int[] attrIdsGroup14 = {
            16842960,
            16843161
    };
    public static final int[] attrIdsGroup15 = {
            16843161,
            16843849,
            16843850,
            16843851
    };
    public static final int[] attrIdsGroup16 = {
            16842964,
            16843919,
            16844096,
            2130903483,
            2130903513,
            2130903784,
            2130903785,
            2130903786,
            2130904151
    };
    /**
     * Four values with a hole: 2130904142 and 2130904143, then 2130904147 and 2130904148. The
     * skipped 2130904145 and 2130904146 make up Group102, 2130904144 appears in Group100, and
     * 2130904141, just below the first entry, is the single value of Group138.
     */
    public static final int[] attrIdsGroup17 = {
            2130904142,
            2130904143,
            2130904147,
            2130904148
    };
    public static final int[] attrIdsGroup18 = {
            2130903780,
            2130903781,
            2130903782
    };
    public static final int[] attrIdsGroup19 = {
    };
    public static final int[] attrIdsGroup20 = {
            16843033,
            2130904130,
            2130904302,
            2130904303
    };
    /**
     * Lower-band 16843074 followed by 2130904296 to 2130904298. Those three fill the hole in
     * Group154 between 2130904295 and 2130904299; with Group106 (2130904281 to 2130904284) and
     * Group166 (2130904288 to 2130904290), the four arrays together hold every value from
     * 2130904278 to 2130904301 with no value in two of them.
     */
    public static final int[] attrIdsGroup21 = {
            16843074,
            2130904296,
            2130904297,
            2130904298
    };
    /**
     * Seven lower-band values. 16842804 at index 0 is also the first entry of Group23, Group36,
     * Group108, Group146, Group147, Group174 and Group176, being the smallest value in each.
     */
    public static final int[] attrIdsGroup22 = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };
    /**
     * Twenty-two values. 2130903591, 2130903600, 2130904211 and 2130904266 at indices 16, 17, 20
     * and 21 are also the last four entries of Group170, where they stand at indices 12 to 15;
     * positions therefore cannot be carried from one array to another. 2130903790 at index 19 also
     * closes Group107 and Group108.
     */
    public static final int[] attrIdsGroup23 = {
            16842804,
            2130903115,
            2130903116,
            2130903117,
            2130903118,
            2130903119,
            2130903463,
            2130903464,
            2130903465,
            2130903466,
            2130903468,
            2130903469,
            2130903470,
            2130903471,
            2130903487,
            2130903555,
            2130903591,
            2130903600,
            2130903708,
            2130903790,
            2130904211,
            2130904266
    };
    /**
     * The longest array, 127 values: indices 0 and 1 hold the lower-band 16842839 and 16842926,
     * indices 2 to 126 the upper-band ones. Its opening run starts at 2130903044 (index 2) and
     * reaches 2130903056 at index 14, then skips 2130903057, which is found in Group112, so
     * 2130903058 is index 15.
     */
    public static final int[] attrIdsGroup24 = {
            16842839,
            16842926,
            2130903044,
            2130903045,
            2130903046,
            2130903047,
            2130903048,
            2130903049,
            2130903050,
            2130903051,
            2130903052,
            2130903053,
            2130903054,
            2130903055,
            2130903056,
            2130903058,
            2130903059,
            2130903060,
            2130903061,
            2130903062,
            2130903063,
            2130903064,
            2130903065,
            2130903066,
            2130903067,
            2130903068,
            2130903069,
            2130903070,
            2130903071,
            2130903072,
            2130903073,
            2130903074,
            2130903075,
            2130903076,
            2130903083,
            2130903089,
            2130903090,
            2130903091,
            2130903092,
            2130903113,
            2130903170,
            2130903189,
            2130903190,
            2130903191,
            2130903192,
            2130903193,
            2130903202,
            2130903203,
            2130903231,
            2130903242,
            2130903298,
            2130903299,
            2130903300,
            2130903302,
            2130903303,
            2130903304,
            2130903305,
            2130903330,
            2130903332,
            2130903354,
            2130903389,
            2130903445,
            2130903446,
            2130903447,
            2130903452,
            2130903457,
            2130903476,
            2130903477,
            2130903480,
            2130903481,
            2130903482,
            2130903629,
            2130903647,
            2130903794,
            2130903795,
            2130903796,
            2130903797,
            2130903800,
            2130903801,
            2130903802,
            2130903803,
            2130903804,
            2130903805,
            2130903806,
            2130903807,
            2130903808,
            2130903972,
            2130903973,
            2130903974,
            2130904003,
            2130904005,
            2130904020,
            2130904023,
            2130904024,
            2130904025,
            2130904056,
            2130904064,
            2130904065,
            2130904066,
            2130904118,
            2130904119,
            2130904174,
            2130904234,
            2130904236,
            2130904237,
            2130904238,
            2130904240,
            2130904241,
            2130904242,
            2130904243,
            2130904254,
            2130904255,
            2130904323,
            2130904324,
            2130904326,
            2130904327,
            2130904372,
            2130904392,
            2130904393,
            2130904394,
            2130904395,
            2130904396,
            2130904397,
            2130904398,
            2130904399,
            2130904400,
            2130904401
    };
    public static final int[] attrIdsGroup25 = {
    };
    /**
     * Twenty-seven upper-band values with a dense opening run from 2130903133 to 2130903149 that
     * leaves out 2130903138 alone; that hole places 2130903139 at index 7 rather than 8.
     */
    public static final int[] attrIdsGroup26 = {
            2130903111,
            2130903123,
            2130903133,
            2130903134,
            2130903135,
            2130903136,
            2130903137,
            2130903139,
            2130903140,
            2130903141,
            2130903142,
            2130903143,
            2130903144,
            2130903145,
            2130903146,
            2130903147,
            2130903148,
            2130903149,
            2130903631,
            2130903632,
            2130903707,
            2130903867,
            2130903871,
            2130903950,
            2130903952,
            2130904370,
            2130904371
    };
    public static final int[] attrIdsGroup27 = {
            16843065,
            2130903620,
            2130903656,
            2130903661,
            2130903881,
            2130904087,
            2130904089,
            2130904335,
            2130904338,
            2130904345
    };
    /**
     * Seventeen upper-band values. 2130903963, 2130903965 and 2130903966 occur together here, in
     * Group30 and in Group78; Group78 adds 2130903968 and 2130903970 after them, and Group131
     * holds 2130903963, 2130903968 and 2130903970 without the middle two.
     */
    public static final int[] attrIdsGroup28 = {
            2130903088,
            2130903131,
            2130903483,
            2130903531,
            2130903532,
            2130903533,
            2130903534,
            2130903535,
            2130903536,
            2130903537,
            2130903624,
            2130903876,
            2130903941,
            2130903963,
            2130903965,
            2130903966,
            2130904035
    };
    /**
     * Five values ending with 2130904074 and 2130904082, the same adjacent pair that forms all of
     * Group105.
     */
    public static final int[] attrIdsGroup29 = {
            16843072,
            2130903363,
            2130903674,
            2130904074,
            2130904082
    };
    /**
     * Twenty-four values. Its first five, 16843039, 16843040, 16843840, 2130903131 and 2130903156,
     * are also the first five of Group152, and both arrays end with 2130904074 and 2130904082
     * before any further entry; this one carries 2130904086 after them at its last index, 23.
     */
    public static final int[] attrIdsGroup30 = {
            16843039,
            16843040,
            16843840,
            2130903131,
            2130903156,
            2130903157,
            2130903158,
            2130903159,
            2130903160,
            2130903162,
            2130903163,
            2130903164,
            2130903165,
            2130903607,
            2130903814,
            2130903815,
            2130903816,
            2130903963,
            2130903965,
            2130903966,
            2130903970,
            2130904074,
            2130904082,
            2130904086
    };
    public static final int[] attrIdsGroup31 = {
            2130903094
    };
    public static final int[] attrIdsGroup32 = {
            2130904019,
            2130904085
    };
    /**
     * Thirteen values. Its upper-band tail 2130903379, 2130903380, 2130903382, 2130903383 and
     * 2130903385 also belongs to Group151, which fills in 2130903381 and 2130903384, so only
     * Group151 has the unbroken run 2130903379 to 2130903385.
     */
    public static final int[] attrIdsGroup33 = {
            16843071,
            16843072,
            2130903206,
            2130903207,
            2130903208,
            2130903210,
            2130903211,
            2130903212,
            2130903379,
            2130903380,
            2130903382,
            2130903383,
            2130903385
    };
    /**
     * Eleven consecutive values, 2130903214 to 2130903224, so each entry equals 2130903214 plus
     * its index; index 10 holds 2130903224 and the array has no gaps for a lookup to fall into.
     */
    public static final int[] attrIdsGroup34 = {
            2130903214,
            2130903215,
            2130903216,
            2130903217,
            2130903218,
            2130903219,
            2130903220,
            2130903221,
            2130903222,
            2130903223,
            2130903224
    };
    public static final int[] attrIdsGroup35 = {
            16843016,
            2130903228,
            2130903229,
            2130903230
    };
    /**
     * Forty-two values, seven lower-band at indices 0 to 6. Counting on from 2130903234 at index
     * 7, the pair 2130904074 and 2130904082 lands at indices 37 and 38. 2130903234, 2130903239 and
     * 2130904038 are shared with Group100.
     */
    public static final int[] attrIdsGroup36 = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130903234,
            2130903235,
            2130903239,
            2130903240,
            2130903243,
            2130903244,
            2130903245,
            2130903247,
            2130903248,
            2130903249,
            2130903250,
            2130903251,
            2130903252,
            2130903253,
            2130903258,
            2130903259,
            2130903260,
            2130903262,
            2130903278,
            2130903279,
            2130903280,
            2130903281,
            2130903282,
            2130903283,
            2130903284,
            2130903499,
            2130903621,
            2130903635,
            2130903639,
            2130904038,
            2130904074,
            2130904082,
            2130904092,
            2130904256,
            2130904271
    };
    /**
     * Seven upper-band values. 2130904069 and 2130904105 also appear in Group97, where they follow
     * two smaller entries; 2130904104, just before 2130904105 here, is not in Group97.
     */
    public static final int[] attrIdsGroup37 = {
            2130903233,
            2130903254,
            2130903255,
            2130903256,
            2130904069,
            2130904104,
            2130904105
    };
    /**
     * Nine values; its last two, 2130904154 and 2130904155, occur as an adjacent pair in Group96,
     * Group100, Group146 and Group151 as well.
     */
    public static final int[] attrIdsGroup38 = {
            16842948,
            16842964,
            2130903226,
            2130903552,
            2130903971,
            2130904021,
            2130904114,
            2130904154,
            2130904155
    };
    public static final int[] attrIdsGroup39 = {
            2130903657,
            2130903659,
            2130903660
    };
    public static final int[] attrIdsGroup40 = {
            2130903274,
            2130903277
    };
    /**
     * Three values; the middle one, 2130903845, is the single entry of Group140, and 2130903275
     * falls between the two values of Group40, 2130903274 and 2130903277.
     */
    public static final int[] attrIdsGroup41 = {
            2130903275,
            2130903845,
            2130904070
    };
    /**
     * Twenty-four upper-band values. The run 2130903515 to 2130903522 fills indices 4 to 11, and
     * 2130904305 at index 18 is shared with Group2 and Group175.
     */
    public static final int[] attrIdsGroup42 = {
            2130903289,
            2130903290,
            2130903291,
            2130903387,
            2130903515,
            2130903516,
            2130903517,
            2130903518,
            2130903519,
            2130903520,
            2130903521,
            2130903522,
            2130903530,
            2130903602,
            2130903870,
            2130904048,
            2130904050,
            2130904152,
            2130904305,
            2130904307,
            2130904308,
            2130904315,
            2130904318,
            2130904322
    };
    public static final int[] attrIdsGroup43 = {
            2130903718,
            2130903719
    };
    /**
     * Holds 16844359 at index 2, the largest lower-band value anywhere in the class, followed by
     * the upper-band 2130903095 and 2130903703. 16843173 at index 0 also opens Group75 and appears
     * in Group129.
     */
    public static final int[] attrIdsGroup44 = {
            16843173,
            16843551,
            16844359,
            2130903095,
            2130903703
    };
    /**
     * Four values; 16843015, 2130903194 and 2130903204 also occur in Group101 in the same relative
     * order, but 2130903205 does not, so this array is not contained in Group101.
     */
    public static final int[] attrIdsGroup45 = {
            16843015,
            2130903194,
            2130903204,
            2130903205
    };
    /**
     * 124 values. The first 27 are lower-band and match the first 27 of Group50 index for index;
     * Group51 has the same run with 16843189 and 16843190 inserted after index 12, so from there
     * its positions run two ahead. Long upper-band runs between 2130903720 and 2130903783 make
     * this array, Group47, Group50, Group51 and Group87 overlap heavily while each leaves out
     * different members.
     */
    public static final int[] attrIdsGroup46 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130903099,
            2130903102,
            2130903151,
            2130903152,
            2130903153,
            2130903227,
            2130903368,
            2130903369,
            2130903462,
            2130903571,
            2130903572,
            2130903573,
            2130903574,
            2130903575,
            2130903576,
            2130903577,
            2130903578,
            2130903579,
            2130903580,
            2130903581,
            2130903582,
            2130903583,
            2130903585,
            2130903586,
            2130903587,
            2130903588,
            2130903589,
            2130903610,
            2130903720,
            2130903721,
            2130903722,
            2130903723,
            2130903724,
            2130903725,
            2130903726,
            2130903727,
            2130903728,
            2130903729,
            2130903730,
            2130903731,
            2130903732,
            2130903733,
            2130903734,
            2130903735,
            2130903736,
            2130903737,
            2130903738,
            2130903739,
            2130903740,
            2130903741,
            2130903742,
            2130903743,
            2130903744,
            2130903745,
            2130903746,
            2130903747,
            2130903748,
            2130903749,
            2130903750,
            2130903751,
            2130903752,
            2130903753,
            2130903754,
            2130903755,
            2130903756,
            2130903757,
            2130903758,
            2130903759,
            2130903760,
            2130903761,
            2130903762,
            2130903763,
            2130903764,
            2130903765,
            2130903767,
            2130903768,
            2130903769,
            2130903770,
            2130903771,
            2130903772,
            2130903773,
            2130903774,
            2130903775,
            2130903778,
            2130903783,
            2130903931,
            2130903932,
            2130903982,
            2130903990,
            2130903996,
            2130904014,
            2130904015,
            2130904016,
            2130904348,
            2130904350,
            2130904352,
            2130904377
    };
    /**
     * 115 values, 25 of them lower-band, including the consecutive runs 16842965 to 16842969 and
     * 16843699 to 16843702. It contains 2130903365, the single value of Group187, and 2130903779,
     * which sits between 2130903778 and 2130903783 here but not in Group46.
     */
    public static final int[] attrIdsGroup47 = {
            16842948,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842972,
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843699,
            16843700,
            16843701,
            16843702,
            16843840,
            16844091,
            16844092,
            2130903151,
            2130903152,
            2130903153,
            2130903227,
            2130903266,
            2130903267,
            2130903268,
            2130903269,
            2130903270,
            2130903365,
            2130903368,
            2130903369,
            2130903571,
            2130903572,
            2130903573,
            2130903574,
            2130903575,
            2130903576,
            2130903577,
            2130903578,
            2130903579,
            2130903580,
            2130903581,
            2130903582,
            2130903583,
            2130903585,
            2130903586,
            2130903587,
            2130903588,
            2130903589,
            2130903610,
            2130903712,
            2130903720,
            2130903721,
            2130903722,
            2130903723,
            2130903724,
            2130903725,
            2130903726,
            2130903727,
            2130903728,
            2130903729,
            2130903730,
            2130903731,
            2130903732,
            2130903733,
            2130903734,
            2130903735,
            2130903736,
            2130903737,
            2130903738,
            2130903739,
            2130903740,
            2130903741,
            2130903742,
            2130903743,
            2130903744,
            2130903745,
            2130903746,
            2130903747,
            2130903748,
            2130903749,
            2130903750,
            2130903751,
            2130903752,
            2130903753,
            2130903754,
            2130903755,
            2130903756,
            2130903757,
            2130903758,
            2130903759,
            2130903760,
            2130903761,
            2130903762,
            2130903763,
            2130903764,
            2130903765,
            2130903767,
            2130903768,
            2130903769,
            2130903770,
            2130903771,
            2130903772,
            2130903773,
            2130903774,
            2130903775,
            2130903778,
            2130903779,
            2130903783
    };
    public static final int[] attrIdsGroup48 = {
            2130904026,
            2130904027,
            2130904028,
            2130904029
    };
    public static final int[] attrIdsGroup49 = {
            2130903371,
            2130903995
    };
    /**
     * 108 values. Against Group46 it lacks 2130903369 and 2130903723 to 2130903725, among others,
     * yet holds 2130903933, which Group46 does not; so neither array is a subset of the other
     * despite their shared 27-value lower-band prefix.
     */
    public static final int[] attrIdsGroup50 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130903099,
            2130903102,
            2130903151,
            2130903152,
            2130903153,
            2130903227,
            2130903368,
            2130903462,
            2130903571,
            2130903572,
            2130903573,
            2130903574,
            2130903575,
            2130903576,
            2130903577,
            2130903578,
            2130903579,
            2130903580,
            2130903581,
            2130903582,
            2130903583,
            2130903585,
            2130903586,
            2130903587,
            2130903588,
            2130903589,
            2130903610,
            2130903720,
            2130903721,
            2130903722,
            2130903726,
            2130903730,
            2130903731,
            2130903732,
            2130903735,
            2130903736,
            2130903737,
            2130903738,
            2130903739,
            2130903740,
            2130903741,
            2130903742,
            2130903743,
            2130903744,
            2130903745,
            2130903746,
            2130903749,
            2130903754,
            2130903755,
            2130903758,
            2130903759,
            2130903760,
            2130903761,
            2130903762,
            2130903763,
            2130903764,
            2130903765,
            2130903767,
            2130903768,
            2130903769,
            2130903770,
            2130903771,
            2130903772,
            2130903773,
            2130903774,
            2130903775,
            2130903778,
            2130903783,
            2130903931,
            2130903932,
            2130903933,
            2130903982,
            2130903990,
            2130903996,
            2130904014,
            2130904015,
            2130904016,
            2130904348,
            2130904350,
            2130904352,
            2130904377
    };
    /**
     * 122 values, 29 lower-band. It ends at 2130904352 rather than 2130904377 and lacks
     * 2130904014, 2130904015 and 2130904348, all of which Group46 and Group50 carry, while adding
     * 2130903364 and 2130903443 in the upper band.
     */
    public static final int[] attrIdsGroup51 = {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843189,
            16843190,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130903099,
            2130903102,
            2130903151,
            2130903152,
            2130903153,
            2130903227,
            2130903364,
            2130903368,
            2130903369,
            2130903443,
            2130903462,
            2130903571,
            2130903572,
            2130903573,
            2130903574,
            2130903575,
            2130903576,
            2130903577,
            2130903578,
            2130903579,
            2130903580,
            2130903581,
            2130903582,
            2130903583,
            2130903585,
            2130903586,
            2130903587,
            2130903588,
            2130903589,
            2130903610,
            2130903720,
            2130903721,
            2130903722,
            2130903723,
            2130903724,
            2130903725,
            2130903726,
            2130903727,
            2130903728,
            2130903729,
            2130903730,
            2130903731,
            2130903732,
            2130903733,
            2130903734,
            2130903735,
            2130903736,
            2130903737,
            2130903739,
            2130903740,
            2130903741,
            2130903742,
            2130903743,
            2130903744,
            2130903745,
            2130903746,
            2130903747,
            2130903748,
            2130903749,
            2130903750,
            2130903751,
            2130903752,
            2130903753,
            2130903754,
            2130903755,
            2130903756,
            2130903757,
            2130903758,
            2130903759,
            2130903760,
            2130903762,
            2130903763,
            2130903764,
            2130903765,
            2130903767,
            2130903768,
            2130903769,
            2130903770,
            2130903771,
            2130903772,
            2130903773,
            2130903774,
            2130903775,
            2130903778,
            2130903783,
            2130903931,
            2130903932,
            2130903982,
            2130903990,
            2130903996,
            2130904016,
            2130904350,
            2130904352
    };
    public static final int[] attrIdsGroup52 = {
            2130903702,
            2130904150
    };
    /**
     * Seven values. 2130903766, 2130903776 and 2130903777 are exactly the values skipped by the
     * long runs in Group46, Group47, Group50, Group51 and Group87, which jump from 2130903765 to
     * 2130903767 and from 2130903775 to 2130903778.
     */
    public static final int[] attrIdsGroup53 = {
            16842931,
            2130903715,
            2130903716,
            2130903717,
            2130903766,
            2130903776,
            2130903777
    };
    public static final int[] attrIdsGroup54 = {
            2130903386,
            2130903403,
            2130903404,
            2130903458,
            2130903984,
            2130904046,
            2130904071,
            2130904358
    };
    /**
     * Eleven upper-band values. The run 2130903416 to 2130903425 leaves out 2130903422, which
     * appears in Group2 instead, so 2130903423 is index 7 rather than 8.
     */
    public static final int[] attrIdsGroup55 = {
            2130903110,
            2130903416,
            2130903417,
            2130903418,
            2130903419,
            2130903420,
            2130903421,
            2130903423,
            2130903424,
            2130903425,
            2130903878
    };
    /**
     * One value, 16842755, the same content as Group70; the two are separate one-element arrays,
     * so only a content comparison treats them as equal.
     */
    public static final int[] attrIdsGroup56 = {
            16842755
    };
    public static final int[] attrIdsGroup57 = {
            2130903108,
            2130903109,
            2130903150,
            2130903297,
            2130903467,
            2130903606,
            2130904117,
            2130904277
    };
    /**
     * Single value 2130903483, which also occurs in Group2, Group16, Group28, Group59, Group62,
     * Group96, Group130, Group132, Group146 and Group156 at differing positions, for example index
     * 12 in Group2 and index 1 in Group59.
     */
    public static final int[] attrIdsGroup58 = {
            2130903483
    };
    public static final int[] attrIdsGroup59 = {
            2130903288,
            2130903483,
            2130903523,
            2130903524,
            2130903621,
            2130904092,
            2130904096
    };
    public static final int[] attrIdsGroup60 = {
            2130903154,
            2130903155
    };
    public static final int[] attrIdsGroup61 = {
            2130903975,
            2130903976
    };
    /**
     * Twenty-three values. 2130903131 and 2130903132 at indices 1 and 2 form an adjacent pair also
     * found in Group96, Group156 and Group181, and 2130904074 and 2130904082 appear at indices 19
     * and 20.
     */
    public static final int[] attrIdsGroup62 = {
            16842766,
            2130903131,
            2130903132,
            2130903169,
            2130903483,
            2130903499,
            2130903538,
            2130903539,
            2130903540,
            2130903541,
            2130903542,
            2130903543,
            2130903544,
            2130903545,
            2130903621,
            2130903633,
            2130903869,
            2130904010,
            2130904038,
            2130904074,
            2130904082,
            2130904092,
            2130904363
    };
    /**
     * Its one value, 2130903154, is index 0 of Group60, which adds 2130903155 after it.
     */
    public static final int[] attrIdsGroup63 = {
            2130903154
    };
    public static final int[] attrIdsGroup64 = {
            2130903691,
            2130903791
    };
    /**
     * Seven consecutive values, 2130903592 to 2130903598. Group66 holds the neighbours 2130903590
     * and 2130903599 to 2130903601, and Group23 and Group170 hold 2130903591, so the values
     * 2130903590 to 2130903601 are all present across these arrays.
     */
    public static final int[] attrIdsGroup65 = {
            2130903592,
            2130903593,
            2130903594,
            2130903595,
            2130903596,
            2130903597,
            2130903598
    };
    public static final int[] attrIdsGroup66 = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130903590,
            2130903599,
            2130903600,
            2130903601,
            2130904359
    };
    public static final int[] attrIdsGroup67 = {
            16843017,
            16843264,
            2130903604
    };
    /**
     * Three lower-band values. Group69 is this array without the middle 16842960, and Group70
     * keeps only the first, so 16842755 is index 0 in all three while 16842961 moves from index 2
     * here to index 1 in Group69.
     */
    public static final int[] attrIdsGroup68 = {
            16842755,
            16842960,
            16842961
    };
    public static final int[] attrIdsGroup69 = {
            16842755,
            16842961
    };
    public static final int[] attrIdsGroup70 = {
            16842755
    };
    public static final int[] attrIdsGroup71 = {
            2130903433,
            2130903434,
            2130903435,
            2130904051,
            2130904054,
            2130904073
    };
    public static final int[] attrIdsGroup72 = {
            2130903093
    };
    public static final int[] attrIdsGroup73 = {
            2130904059,
            2130904062
    };
    public static final int[] attrIdsGroup74 = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    public static final int[] attrIdsGroup75 = {
            16843173,
            16844052
    };
    public static final int[] attrIdsGroup76 = {
            2130903663,
            2130904115,
            2130904320,
            2130904366,
            2130904367,
            2130904368
    };
    public static final int[] attrIdsGroup77 = {
            2130903097,
            2130903166,
            2130903188,
            2130903388,
            2130903411,
            2130903648,
            2130903649,
            2130903650,
            2130903651,
            2130903961,
            2130904040,
            2130904041,
            2130904043,
            2130904385
    };
    public static final int[] attrIdsGroup78 = {
            2130903814,
            2130903815,
            2130903816,
            2130903963,
            2130903965,
            2130903966,
            2130903968,
            2130903970
    };
    /**
     * Nineteen values. Every entry of Group177 also occurs here; its first eleven, 16843552 to
     * 16843840, sit one index later here because this array adds 16843551 at index 0, while
     * 2130904348, Group177's index 11, is index 16 here.
     */
    public static final int[] attrIdsGroup79 = {
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130903415,
            2130903605,
            2130903931,
            2130903933,
            2130904348,
            2130904350,
            2130904352
    };
    /**
     * Twenty-one values whose first 16 match Group85 index for index. The last five differ by one
     * step: this array runs 2130904387 to 2130904391, Group85 runs 2130904386 to 2130904390, so
     * 2130904387 is index 16 here but index 17 there.
     */
    public static final int[] attrIdsGroup80 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130903415,
            2130903605,
            2130903931,
            2130903933,
            2130904350,
            2130904352,
            2130904387,
            2130904388,
            2130904389,
            2130904390,
            2130904391
    };
    /**
     * Three empty arrays in a row, Group81 to Group83, each a distinct zero-length object: ==
     * between them is false while java.util.Arrays.equals reports them equal.
     */
    public static final int[] attrIdsGroup81 = {
    };
    public static final int[] attrIdsGroup82 = {
    };
    public static final int[] attrIdsGroup83 = {
    };
    public static final int[] attrIdsGroup84 = {
            2130903415,
            2130903462,
            2130903605,
            2130903700,
            2130903933,
            2130903982,
            2130903985,
            2130903986,
            2130903987,
            2130903988,
            2130904106,
            2130904350
    };
    public static final int[] attrIdsGroup85 = {
            16843551,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130903415,
            2130903605,
            2130903931,
            2130903933,
            2130904350,
            2130904352,
            2130904386,
            2130904387,
            2130904388,
            2130904389,
            2130904390
    };
    /**
     * Thirteen upper-band values with two runs of three, 2130904355 to 2130904357 and 2130904374
     * to 2130904376; 2130904358, just after the first run, is the last entry of Group54.
     */
    public static final int[] attrIdsGroup86 = {
            2130903605,
            2130903933,
            2130903934,
            2130903935,
            2130903953,
            2130903955,
            2130903956,
            2130904355,
            2130904356,
            2130904357,
            2130904374,
            2130904375,
            2130904376
    };
    /**
     * Seventy-six values, nine lower-band then 67 upper-band. Its middle run follows Group47
     * closely but skips 2130903754, which Group46, Group47 and Group139 keep, and it ends with
     * 2130903868, 2130903873, 2130903880 and 2130903884 after 2130903783.
     */
    public static final int[] attrIdsGroup87 = {
            16842948,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843701,
            16843702,
            2130903151,
            2130903152,
            2130903153,
            2130903227,
            2130903368,
            2130903369,
            2130903610,
            2130903720,
            2130903721,
            2130903722,
            2130903723,
            2130903724,
            2130903725,
            2130903726,
            2130903727,
            2130903728,
            2130903729,
            2130903730,
            2130903731,
            2130903732,
            2130903733,
            2130903734,
            2130903735,
            2130903736,
            2130903737,
            2130903738,
            2130903739,
            2130903740,
            2130903741,
            2130903742,
            2130903743,
            2130903744,
            2130903745,
            2130903746,
            2130903747,
            2130903748,
            2130903749,
            2130903750,
            2130903751,
            2130903752,
            2130903753,
            2130903755,
            2130903756,
            2130903757,
            2130903758,
            2130903759,
            2130903760,
            2130903761,
            2130903762,
            2130903763,
            2130903764,
            2130903765,
            2130903767,
            2130903768,
            2130903769,
            2130903770,
            2130903771,
            2130903772,
            2130903773,
            2130903774,
            2130903775,
            2130903778,
            2130903783,
            2130903868,
            2130903873,
            2130903880,
            2130903884
    };
    public static final int[] attrIdsGroup88 = {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130903450,
            2130903455,
            2130903874,
            2130904090
    };
    public static final int[] attrIdsGroup89 = {
            16842931,
            16842996,
            16842997,
            16843137
    };
    public static final int[] attrIdsGroup90 = {
            2130903653,
            2130903658,
            2130904344
    };
    public static final int[] attrIdsGroup91 = {
            16843436,
            16843437
    };
    public static final int[] attrIdsGroup92 = {
            2130903263,
            2130903645,
            2130903646
    };
    /**
     * Four consecutive values, 2130903124 to 2130903127, then 2130903131. The values in between
     * lie elsewhere: 2130903128 is in Group156 and 2130903130 in Group2.
     */
    public static final int[] attrIdsGroup93 = {
            2130903124,
            2130903125,
            2130903126,
            2130903127,
            2130903131
    };
    public static final int[] attrIdsGroup94 = {
            2130903817,
            2130903818,
            2130903819,
            2130903820,
            2130903821,
            2130903822
    };
    public static final int[] attrIdsGroup95 = {
            16843296,
            16843916,
            2130903475,
            2130904099,
            2130904100,
            2130904101,
            2130904102
    };
    /**
     * Twenty-two values. 16843191 to 16843194 at indices 1 to 4 also open Group99 at indices 0 to
     * 3, and 2130904154 and 2130904155 are shared with Group38 and Group100.
     */
    public static final int[] attrIdsGroup96 = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130903131,
            2130903132,
            2130903397,
            2130903483,
            2130903634,
            2130903636,
            2130903637,
            2130903638,
            2130903640,
            2130903641,
            2130904038,
            2130904074,
            2130904082,
            2130904154,
            2130904155,
            2130904321
    };
    public static final int[] attrIdsGroup97 = {
            16842766,
            2130903232,
            2130904069,
            2130904105
    };
    public static final int[] attrIdsGroup98 = {
            16843277,
            2130903131,
            2130903428,
            2130903429,
            2130903430,
            2130903431,
            2130903947,
            2130904022,
            2130904402,
            2130904403,
            2130904404
    };
    public static final int[] attrIdsGroup99 = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130903672,
            2130903684,
            2130903685,
            2130903692,
            2130903693,
            2130903698
    };
    public static final int[] attrIdsGroup100 = {
            16843237,
            2130903209,
            2130903234,
            2130903236,
            2130903237,
            2130903238,
            2130903239,
            2130904038,
            2130904074,
            2130904082,
            2130904144,
            2130904154,
            2130904155
    };
    /**
     * Eleven values. It contains both entries of Group104, 2130903204 and 2130904365, and
     * therefore Group167's single 2130904365, which is its last entry at index 10.
     */
    public static final int[] attrIdsGroup101 = {
            16843015,
            2130903194,
            2130903196,
            2130903198,
            2130903199,
            2130903204,
            2130903225,
            2130903241,
            2130903501,
            2130903508,
            2130904365
    };
    public static final int[] attrIdsGroup102 = {
            2130904145,
            2130904146
    };
    public static final int[] attrIdsGroup103 = {
            2130903451,
            2130903453,
            2130903454,
            2130903456,
            2130903709
    };
    public static final int[] attrIdsGroup104 = {
            2130903204,
            2130904365
    };
    /**
     * The pair 2130904074 and 2130904082 also occurs, adjacent and in this order, in Group29,
     * Group30, Group36, Group62, Group96, Group100, Group131, Group132, Group151, Group152,
     * Group156 and Group173; Group129 has 2130904074 without 2130904082.
     */
    public static final int[] attrIdsGroup105 = {
            2130904074,
            2130904082
    };
    /**
     * Seven upper-band values in two runs. 2130904281 to 2130904284 fill the hole in Group154
     * between 2130904280 and 2130904285, and 2130904339 to 2130904341 fill the hole between
     * Group154's 2130904337 and 2130904342.
     */
    public static final int[] attrIdsGroup106 = {
            2130904281,
            2130904282,
            2130904283,
            2130904284,
            2130904339,
            2130904340,
            2130904341
    };
    /**
     * Shares its last two values, 16844159 and 2130903790, with Group108; only index 0 differs,
     * 16843958 here and 16842804 there, and both stay ahead of the shared pair because each is
     * smaller than 16844159.
     */
    public static final int[] attrIdsGroup107 = {
            16843958,
            16844159,
            2130903790
    };
    public static final int[] attrIdsGroup108 = {
            16842804,
            16844159,
            2130903790
    };
    public static final int[] attrIdsGroup109 = {
            2130903131,
            2130903276,
            2130903701
    };
    public static final int[] attrIdsGroup110 = {
            2130903810,
            2130903812,
            2130903941,
            2130904164,
            2130904306
    };
    /**
     * Six lower-band values; five of them, 16842766, 16842960, 16843156, 16843230 and 16843231,
     * also occur in Group112, which holds the run 16843233 to 16843237 in place of this array's
     * 16843232.
     */
    public static final int[] attrIdsGroup111 = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };
    public static final int[] attrIdsGroup112 = {
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130903057,
            2130903077,
            2130903079,
            2130903096,
            2130903372,
            2130903640,
            2130903641,
            2130903951,
            2130904088,
            2130904329
    };
    public static final int[] attrIdsGroup113 = {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130904009,
            2130904156
    };
    public static final int[] attrIdsGroup114 = {
            2130903885,
            2130903886,
            2130903887,
            2130903888,
            2130903889,
            2130903890
    };
    public static final int[] attrIdsGroup115 = {
            2130903099,
            2130903102,
            2130903462,
            2130903930,
            2130903932,
            2130903982,
            2130904014,
            2130904015,
            2130904016,
            2130904350
    };
    /**
     * Eight consecutive values, 2130903920 to 2130903927, so each equals 2130903920 plus its
     * index.
     */
    public static final int[] attrIdsGroup116 = {
            2130903920,
            2130903921,
            2130903922,
            2130903923,
            2130903924,
            2130903925,
            2130903926,
            2130903927
    };
    public static final int[] attrIdsGroup117 = {
            2130903954,
            2130903957
    };
    /**
     * Twenty-five values, nine lower-band. It shares 16842901 to 16842903, 16843087, 16843108,
     * 16843692, 2130903167, 2130903168, 2130904267 and 2130904268 with Group171, but keeps
     * 16842904, which Group171 lacks.
     */
    public static final int[] attrIdsGroup118 = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842927,
            16843087,
            16843108,
            16843692,
            16844085,
            2130903167,
            2130903168,
            2130904044,
            2130904249,
            2130904250,
            2130904251,
            2130904252,
            2130904253,
            2130904267,
            2130904268,
            2130904269,
            2130904270,
            2130904272,
            2130904273,
            2130904274,
            2130904275
    };
    public static final int[] attrIdsGroup119 = {
            2130903105,
            2130903412,
            2130903712,
            2130903891,
            2130903931,
            2130904093
    };
    public static final int[] attrIdsGroup120 = {
            2130903432,
            2130903713
    };
    public static final int[] attrIdsGroup121 = {
            2130904208,
            2130904209,
            2130904210
    };
    public static final int[] attrIdsGroup122 = {
            16842960,
            2130903444,
            2130903500,
            2130903511,
            2130903710,
            2130903997,
            2130903998,
            2130903999,
            2130904000,
            2130904001,
            2130904036
    };
    public static final int[] attrIdsGroup123 = {
            16842755,
            16843245,
            2130903107,
            2130903949
    };
    public static final int[] attrIdsGroup124 = {
            16844014,
            2130903043,
            2130903879,
            2130904362
    };
    public static final int[] attrIdsGroup125 = {
            2130904133
    };
    public static final int[] attrIdsGroup126 = {
            2130903938
    };
    public static final int[] attrIdsGroup127 = {
            2130903437
    };
    public static final int[] attrIdsGroup128 = {
            2130903609
    };
    public static final int[] attrIdsGroup129 = {
            16843093,
            16843097,
            16843173,
            2130903813,
            2130904074
    };
    public static final int[] attrIdsGroup130 = {
            2130903081,
            2130903131,
            2130903483,
            2130903670,
            2130903671,
            2130903676,
            2130903677,
            2130903681,
            2130903682,
            2130903683,
            2130903695,
            2130903696,
            2130903697,
            2130903698,
            2130903706,
            2130903875
    };
    public static final int[] attrIdsGroup131 = {
            2130903614,
            2130903679,
            2130903877,
            2130903963,
            2130903968,
            2130903970,
            2130904074,
            2130904082
    };
    /**
     * Thirty-six values, four lower-band at indices 0 to 3. Counting on from 2130903172 at index
     * 4, 2130903875 lands at index 28 and the pair 2130904074, 2130904082 at indices 29 and 30;
     * 2130903875 is also the last entry of Group130.
     */
    public static final int[] attrIdsGroup132 = {
            16842931,
            16842964,
            16842973,
            16843039,
            2130903172,
            2130903453,
            2130903454,
            2130903473,
            2130903483,
            2130903614,
            2130903671,
            2130903673,
            2130903675,
            2130903676,
            2130903677,
            2130903678,
            2130903683,
            2130903684,
            2130903685,
            2130903686,
            2130903687,
            2130903688,
            2130903689,
            2130903690,
            2130903694,
            2130903696,
            2130903698,
            2130903699,
            2130903875,
            2130904074,
            2130904082,
            2130904157,
            2130904158,
            2130904159,
            2130904160,
            2130904330
    };
    public static final int[] attrIdsGroup133 = {
            16842753,
            16842960,
            2130904042
    };
    public static final int[] attrIdsGroup134 = {
            2130903273,
            2130904206
    };
    public static final int[] attrIdsGroup135 = {
            2130903112,
            2130903459,
            2130903460,
            2130903461,
            2130903787,
            2130903864,
            2130903872,
            2130903936,
            2130903945,
            2130903959,
            2130904039,
            2130904125,
            2130904126,
            2130904127,
            2130904128,
            2130904129,
            2130904331,
            2130904332,
            2130904333
    };
    public static final int[] attrIdsGroup136 = {
            2130903080,
            2130903788,
            2130903789,
            2130903792,
            2130904107,
            2130904108,
            2130904109
    };
    public static final int[] attrIdsGroup137 = {
            16843126,
            16843465,
            2130903960
    };
    public static final int[] attrIdsGroup138 = {
            2130904141
    };
    public static final int[] attrIdsGroup139 = {
            16842972,
            16843551,
            2130903754,
            2130903931,
            2130904377
    };
    public static final int[] attrIdsGroup140 = {
            2130903845
    };
    public static final int[] attrIdsGroup141 = {
            2130903882,
            2130904369
    };
    public static final int[] attrIdsGroup142 = {
            2130903962,
            2130903969
    };
    public static final int[] attrIdsGroup143 = {
            16842948,
            16842987,
            16842993,
            2130903546,
            2130903547,
            2130903548,
            2130903549,
            2130903550,
            2130903714,
            2130904037,
            2130904116,
            2130904131
    };
    public static final int[] attrIdsGroup144 = {
            2130903664
    };
    public static final int[] attrIdsGroup145 = {
            2130903161
    };
    public static final int[] attrIdsGroup146 = {
            16842804,
            16843087,
            16843088,
            2130903131,
            2130903436,
            2130903439,
            2130903483,
            2130903603,
            2130903622,
            2130903941,
            2130904154,
            2130904155,
            2130904304
    };
    public static final int[] attrIdsGroup147 = {
            16842804,
            16842970,
            16843039,
            16843087,
            16843088,
            16843296,
            16843364,
            2130903100,
            2130903101,
            2130903114,
            2130903121,
            2130903131,
            2130903278,
            2130903362,
            2130903438,
            2130903608,
            2130903614,
            2130903622,
            2130903642,
            2130903711,
            2130904017,
            2130904018,
            2130904052,
            2130904053,
            2130904055,
            2130904161,
            2130904171,
            2130904364,
            2130904378
    };
    /**
     * 2130904060, 2130904061 and 2130904063 interleave with Group73's 2130904059 and 2130904062,
     * so the two arrays together hold 2130904059 to 2130904063 with no value in both.
     */
    public static final int[] attrIdsGroup148 = {
            2130903655,
            2130903948,
            2130904045,
            2130904060,
            2130904061,
            2130904063,
            2130904162
    };
    public static final int[] attrIdsGroup149 = {
            2130903551
    };
    /**
     * Ten values forming 2130903392 to 2130903402 with only 2130903397 left out; that value
     * appears in Group96. Because of the hole, 2130903398 is index 5, not 6.
     */
    public static final int[] attrIdsGroup150 = {
            2130903392,
            2130903393,
            2130903394,
            2130903395,
            2130903396,
            2130903398,
            2130903399,
            2130903400,
            2130903401,
            2130903402
    };
    public static final int[] attrIdsGroup151 = {
            2130903379,
            2130903380,
            2130903381,
            2130903382,
            2130903383,
            2130903384,
            2130903385,
            2130904074,
            2130904082,
            2130904154,
            2130904155
    };
    public static final int[] attrIdsGroup152 = {
            16843039,
            16843040,
            16843840,
            2130903131,
            2130903156,
            2130903391,
            2130904074,
            2130904082
    };
    public static final int[] attrIdsGroup153 = {
            2130903201,
            2130903338,
            2130904047
    };
    public static final int[] attrIdsGroup154 = {
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130903611,
            2130903612,
            2130903704,
            2130903705,
            2130903883,
            2130904278,
            2130904279,
            2130904280,
            2130904285,
            2130904286,
            2130904287,
            2130904291,
            2130904292,
            2130904293,
            2130904294,
            2130904295,
            2130904299,
            2130904300,
            2130904301,
            2130904335,
            2130904336,
            2130904337,
            2130904342,
            2130904343,
            2130904344
    };
    public static final int[] attrIdsGroup155 = {
            2130904111,
            2130904112,
            2130904113
    };
    public static final int[] attrIdsGroup156 = {
            16843039,
            2130903078,
            2130903103,
            2130903128,
            2130903131,
            2130903132,
            2130903483,
            2130903865,
            2130904074,
            2130904082
    };
    public static final int[] attrIdsGroup157 = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130904004
    };
    public static final int[] attrIdsGroup158 = {
            2130904011,
            2130904057,
            2130904058
    };
    /**
     * Ends with the four consecutive values 2130904120 to 2130904123, the same tail as Group160,
     * at indices 3 to 6 here and 1 to 4 there.
     */
    public static final int[] attrIdsGroup159 = {
            2130903271,
            2130903553,
            2130903554,
            2130904120,
            2130904121,
            2130904122,
            2130904123
    };
    public static final int[] attrIdsGroup160 = {
            2130903991,
            2130904120,
            2130904121,
            2130904122,
            2130904123
    };
    public static final int[] attrIdsGroup161 = {
            16842960,
            2130903370
    };
    public static final int[] attrIdsGroup162 = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };
    public static final int[] attrIdsGroup163 = {
            16843161
    };
    public static final int[] attrIdsGroup164 = {
            2130903440
    };
    /**
     * Twenty-five values of which 22 are lower-band, so the three upper-band entries, 2130903613,
     * 2130903665 and 2130904153, fill indices 22 to 24.
     */
    public static final int[] attrIdsGroup165 = {
            16842879,
            16842965,
            16842966,
            16842967,
            16842968,
            16842969,
            16842974,
            16842976,
            16842987,
            16843003,
            16843004,
            16843005,
            16843006,
            16843008,
            16843009,
            16843049,
            16843050,
            16843051,
            16843302,
            16843457,
            16843573,
            16843685,
            2130903613,
            2130903665,
            2130904153
    };
    public static final int[] attrIdsGroup166 = {
            16843044,
            16843045,
            16843074,
            2130904094,
            2130904124,
            2130904172,
            2130904173,
            2130904175,
            2130904288,
            2130904289,
            2130904290,
            2130904334,
            2130904346,
            2130904347
    };
    public static final int[] attrIdsGroup167 = {
            2130904365
    };
    public static final int[] attrIdsGroup168 = {
            16842754,
            16842994,
            16843087
    };
    /**
     * Twenty-seven values spanning 2130904176 to 2130904205 with three holes, at 2130904189,
     * 2130904199 and 2130904202. The holes shift positions: 2130904190 is index 13 and 2130904205
     * is index 26.
     */
    public static final int[] attrIdsGroup169 = {
            2130904176,
            2130904177,
            2130904178,
            2130904179,
            2130904180,
            2130904181,
            2130904182,
            2130904183,
            2130904184,
            2130904185,
            2130904186,
            2130904187,
            2130904188,
            2130904190,
            2130904191,
            2130904192,
            2130904193,
            2130904194,
            2130904195,
            2130904196,
            2130904197,
            2130904198,
            2130904200,
            2130904201,
            2130904203,
            2130904204,
            2130904205
    };
    public static final int[] attrIdsGroup170 = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130903591,
            2130903600,
            2130904211,
            2130904266
    };
    public static final int[] attrIdsGroup171 = {
            16842901,
            16842902,
            16842903,
            16843087,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            2130903167,
            2130903168,
            2130904257,
            2130904267,
            2130904268
    };
    public static final int[] attrIdsGroup172 = {
            2130904261
    };
    /**
     * Seventy-four values, seven lower-band. Its upper-band entries come in runs, the longest
     * being 2130903177 to 2130903187 at indices 7 to 17, and it also holds the pair 2130904074,
     * 2130904082.
     */
    public static final int[] attrIdsGroup173 = {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130903177,
            2130903178,
            2130903179,
            2130903180,
            2130903181,
            2130903182,
            2130903183,
            2130903184,
            2130903185,
            2130903186,
            2130903187,
            2130903405,
            2130903406,
            2130903407,
            2130903408,
            2130903409,
            2130903410,
            2130903413,
            2130903414,
            2130903489,
            2130903490,
            2130903491,
            2130903492,
            2130903493,
            2130903494,
            2130903495,
            2130903496,
            2130903502,
            2130903503,
            2130903504,
            2130903505,
            2130903506,
            2130903507,
            2130903509,
            2130903510,
            2130903514,
            2130903616,
            2130903617,
            2130903618,
            2130903619,
            2130903625,
            2130903626,
            2130903627,
            2130903628,
            2130903977,
            2130903978,
            2130903979,
            2130903980,
            2130903981,
            2130903992,
            2130903993,
            2130903994,
            2130904006,
            2130904007,
            2130904008,
            2130904074,
            2130904082,
            2130904134,
            2130904135,
            2130904136,
            2130904137,
            2130904138,
            2130904139,
            2130904140,
            2130904168,
            2130904169,
            2130904170
    };
    public static final int[] attrIdsGroup174 = {
            16842804,
            2130903497,
            2130903498
    };
    public static final int[] attrIdsGroup175 = {
            16842927,
            16843072,
            2130903195,
            2130903286,
            2130903287,
            2130903373,
            2130903374,
            2130903375,
            2130903376,
            2130903377,
            2130903378,
            2130903809,
            2130903811,
            2130903866,
            2130903875,
            2130903939,
            2130903940,
            2130904004,
            2130904163,
            2130904165,
            2130904166,
            2130904305,
            2130904309,
            2130904310,
            2130904311,
            2130904312,
            2130904313,
            2130904314,
            2130904316,
            2130904317
    };
    public static final int[] attrIdsGroup176 = {
            16842804,
            16842904,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130903131,
            2130904091
    };
    public static final int[] attrIdsGroup177 = {
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130904348
    };
    public static final int[] attrIdsGroup178 = {
            16842960,
            2130903120,
            2130903366,
            2130903367,
            2130903478,
            2130903713,
            2130903928,
            2130903982,
            2130904132,
            2130904349,
            2130904351
    };
    public static final int[] attrIdsGroup179 = {
            2130903370,
            2130904031,
            2130904032,
            2130904033,
            2130904034
    };
    /**
     * 16842752 at index 0 is the smallest value anywhere in the class.
     */
    public static final int[] attrIdsGroup180 = {
            16842752,
            16842970,
            2130903964,
            2130903967,
            2130904276
    };
    public static final int[] attrIdsGroup181 = {
            16842964,
            2130903131,
            2130903132
    };
    public static final int[] attrIdsGroup182 = {
            16842948
    };
    public static final int[] attrIdsGroup183 = {
            2130904379,
            2130904380,
            2130904381,
            2130904382,
            2130904383,
            2130904384
    };
    public static final int[] attrIdsGroup184 = {
            16842960,
            16842994,
            16842995
    };
    /**
     * Fifteen values; 2130903040 at index 1 is the smallest upper-band value anywhere in the
     * class, with 2130903041 next at index 2.
     */
    public static final int[] attrIdsGroup185 = {
            16842960,
            2130903040,
            2130903041,
            2130903272,
            2130903478,
            2130903643,
            2130903644,
            2130903928,
            2130903933,
            2130903958,
            2130903982,
            2130904072,
            2130904349,
            2130904361,
            2130904373
    };
    /**
     * Ten consecutive values, 2130904405 to 2130904414, each equal to 2130904405 plus its index;
     * every one is larger than any value in the other arrays.
     */
    public static final int[] attrIdsGroup186 = {
            2130904405,
            2130904406,
            2130904407,
            2130904408,
            2130904409,
            2130904410,
            2130904411,
            2130904412,
            2130904413,
            2130904414
    };
    /**
     * Its only value, 2130903365, also sits inside Group47, whereas Group51 holds the neighbouring
     * 2130903364 instead.
     */
    public static final int[] attrIdsGroup187 = {
            2130903365
    };
}
