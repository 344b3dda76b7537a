/*
 * Holds fixed tables of integer attribute ids as static int arrays, plus int constants that give
 * one entry's position inside the array their name begins with. The class has no methods, no
 * instances and no call order; its fields are set once when the class is initialized. An index
 * constant holds only against its own array, because one id often sits at different positions in
 * different arrays. The index constants are compile-time constants, so Java copies their values
 * into any class that reads them, and those classes must be recompiled after a value here changes.
 * The arrays are shared objects: final fixes only the reference, so a write into an element
 * changes it for every reader.
 */
package app.core;

/**
 * Styleable attribute arrays and the indexes of their entries. Each array is named
 * after the hex id of its first attribute; each index constant is named after its array.
 */
public final class StyleableIds {

    /**
     * Name check for the rule in the class comment: 2130968650 − 2130968576 (0x7f040000) = 74 =
     * 0x4a, which gives 7f04004a. The Size29 suffix is the entry count (8 + 8 + 8 + 5). It
     * separates this array from the six-entry one below that starts with the same id. Entries run
     * in ascending order, so the id in the name is also the array's smallest.
     */
    public static final int[] styleable7f04004aSize29 = new int[] {
        2130968650, 2130968657, 2130968658, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837,
        2130968838, 2130968876, 2130968901, 2130968902, 2130968928, 2130969024, 2130969031, 2130969037,
        2130969038, 2130969041, 2130969063, 2130969084, 2130969202, 2130969310, 2130969368, 2130969388,
        2130969389, 2130969502, 2130969506, 2130969624, 2130969636
    };

    /**
     * 16842931 = 16842752 (0x01010000) + 179 (0xb3). Three arrays begin with this id (sizes 1, 7
     * and 4), so each needs its own Size suffix.
     */
    public static final int[] styleable010100b3Size1 = new int[] {
        16842931
    };

    /**
     * Holds one id. The thirteen-entry styleable0101013fSize13 starts with the same id, hence the
     * Size1 suffix.
     */
    public static final int[] styleable0101013fSize1 = new int[] {
        16843071
    };

    /**
     * Has zero entries and no first id to be named after. Its length is 0, so any index into it
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleableEmpty = new int[] {};

    /**
     * Shares its first two ids with the Size29 array and then diverges: 2130968790 is not in
     * Size29. As a result 2130969024 is at position 3 here but position 13 there, so a position
     * taken from one array misreads the other.
     */
    public static final int[] styleable7f04004aSize6 = new int[] {
        2130968650, 2130968657, 2130968790, 2130969024, 2130969506, 2130969636
    };

    /**
     * Only one array starts with 2130968953 (2130968576 + 377 = 0x179), so the name carries no
     * Size suffix.
     */
    public static final int[] styleable7f040179 = new int[] {
        2130968953, 2130969069
    };

    /**
     * Mixes ids below 2130968576 with ids at or above it. In ascending order the single
     * 0x0101-range id, 16842994 (0xf2 past 16842752), comes first and names the array.
     */
    public static final int[] styleable010100f2 = new int[] {
        16842994, 2130968708, 2130968709, 2130969191, 2130969192, 2130969306, 2130969453, 2130969455
    };

    /**
     * Holds the same six ids in the same order as styleable0101011cAlt. The two are separate array
     * objects, so == between them is false while Arrays.equals is true.
     */
    public static final int[] styleable0101011c = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * Shares both its size and its first id, 16842960 (0xd0), with styleable010100d0Size2Alt. The
     * second entries differ (16843161 here, 2130968830 there), which is why an Alt suffix and not
     * a size tells them apart.
     */
    public static final int[] styleable010100d0Size2 = new int[] {
        16842960, 16843161
    };

    /**
     * Begins with 16843161, the id that is the second entry of styleable010100d0Size2.
     * styleable01010199Size1 holds this id alone.
     */
    public static final int[] styleable01010199Size4 = new int[] {
        16843161, 16843849, 16843850, 16843851
    };

    /**
     * 2130968928 is at position 3 here, at position 12 in styleable7f04004aSize29 and at position
     * 1 in styleable7f040053. This is one of the clearest cases of a shared id taking a different
     * slot in each array.
     */
    public static final int[] styleable010100d4Size8 = new int[] {
        16842964, 16843919, 16844096, 2130968928, 2130968954, 2130969181, 2130969182, 2130969494
    };

    /**
     * Four ids from 2130969488 (0x390 past 0x7f040000) to 2130969492. 2130969490 falls between
     * them but is not listed, so positions 2 and 3 hold 2130969491 and 2130969492.
     */
    public static final int[] styleable7f040390 = new int[] {
        2130969488, 2130969489, 2130969491, 2130969492
    };

    public static final int[] styleable7f04025a = new int[] {
        2130969178, 2130969179
    };
    /**
     * Index0 selects 2130969178 and Index1 selects 2130969179. Both values must change if the
     * array's order changes.
     */
    public static final int styleable7f04025aIndex0 = 0;
    public static final int styleable7f04025aIndex1 = 1;

    /**
     * 16843033 = 16842752 + 281 (0x119); the three later entries are all in the 0x7f04 range.
     */
    public static final int[] styleable01010119 = new int[] {
        16843033, 2130969479, 2130969622, 2130969623
    };

    /**
     * 16843074 (0x142) also sits at position 2 of styleable01010124, so its position differs by
     * array.
     */
    public static final int[] styleable01010142 = new int[] {
        16843074, 2130969618, 2130969619, 2130969620
    };

    /**
     * One of six arrays that begin with 16842804 (0x34 past 0x01010000); they are told apart by
     * Size and Alt suffixes. styleable01010034Size7Alt also has seven entries, but it diverges
     * from this one at position 1.
     */
    public static final int[] styleable01010034Size7 = new int[] {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    /**
     * Twenty-two entries (8 + 8 + 6). After its first id, every entry is in the 0x7f04 range.
     */
    public static final int[] styleable01010034Size22 = new int[] {
        16842804, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968910, 2130968911,
        2130968912, 2130968913, 2130968915, 2130968916, 2130968917, 2130968918, 2130968931, 2130968980,
        2130969002, 2130969011, 2130969108, 2130969184, 2130969557, 2130969593
    };

    /**
     * Its first id, 16842839, is 0x57 past 0x01010000. Counted row by row it holds 127 entries
     * (fifteen rows of eight plus seven). No other array starts with this id, so its name has no
     * Size suffix, and the class declares no index constants for it.
     */
    public static final int[] styleable01010057 = new int[] {
        16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
        2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
        2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
        2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
        2130968609, 2130968610, 2130968615, 2130968618, 2130968619, 2130968620, 2130968621, 2130968643,
        2130968684, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968711, 2130968712,
        2130968738, 2130968747, 2130968798, 2130968799, 2130968800, 2130968802, 2130968803, 2130968804,
        2130968806, 2130968813, 2130968814, 2130968822, 2130968848, 2130968892, 2130968897, 2130968898,
        2130968903, 2130968905, 2130968920, 2130968921, 2130968924, 2130968925, 2130968927, 2130969037,
        2130969056, 2130969187, 2130969188, 2130969189, 2130969190, 2130969193, 2130969194, 2130969195,
        2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969342, 2130969343,
        2130969344, 2130969367, 2130969369, 2130969397, 2130969400, 2130969401, 2130969402, 2130969426,
        2130969431, 2130969433, 2130969434, 2130969466, 2130969467, 2130969518, 2130969568, 2130969570,
        2130969571, 2130969572, 2130969574, 2130969575, 2130969576, 2130969577, 2130969587, 2130969588,
        2130969638, 2130969639, 2130969640, 2130969641, 2130969673, 2130969688, 2130969689, 2130969690,
        2130969691, 2130969692, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697
    };

    /**
     * Named one id past the 7f04004a arrays: 2130968651 is 0x4b past 0x7f040000. The contents of
     * the two groups do not match.
     */
    public static final int[] styleable7f04004b = new int[] {
        2130968651, 2130968661, 2130968663, 2130969039, 2130969255, 2130969317, 2130969672
    };

    /**
     * 16843065 = 16842752 + 313 (0x139); nine entries.
     */
    public static final int[] styleable01010139 = new int[] {
        16843065, 2130969029, 2130969064, 2130969267, 2130969445, 2130969447, 2130969648, 2130969651,
        2130969653
    };

    /**
     * Eleven entries, like styleable7f040053Alt. Both start with 2130968659 and 2130968928 and
     * differ from position 2 on.
     */
    public static final int[] styleable7f040053 = new int[] {
        2130968659, 2130968928, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130969032,
        2130969331, 2130969333, 2130969334
    };

    /**
     * Holds a single id.
     */
    public static final int[] styleable7f0401f7 = new int[] {
        2130969079
    };

    /**
     * 16843039 = 16842752 + 287 (0x11f); 18 entries (8 + 8 + 2). The constants that follow name
     * positions 0 through 16.
     */
    public static final int[] styleable0101011fSize18 = new int[] {
        16843039, 16843840, 2130968659, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674,
        2130968676, 2130968677, 2130968678, 2130969018, 2130969331, 2130969333, 2130969334, 2130969337,
        2130969438, 2130969441
    };
    /**
     * Index2 selects 2130968659 here. The same id sits at position 4 of styleable0101011fSize8, so
     * using this constant with that array reads a different attribute.
     */
    public static final int styleable0101011fSize18Index0 = 0;
    public static final int styleable0101011fSize18Index1 = 1;
    public static final int styleable0101011fSize18Index2 = 2;
    public static final int styleable0101011fSize18Index3 = 3;
    public static final int styleable0101011fSize18Index4 = 4;
    public static final int styleable0101011fSize18Index5 = 5;
    public static final int styleable0101011fSize18Index6 = 6;
    public static final int styleable0101011fSize18Index7 = 7;
    public static final int styleable0101011fSize18Index8 = 8;
    public static final int styleable0101011fSize18Index9 = 9;
    public static final int styleable0101011fSize18Index10 = 10;
    public static final int styleable0101011fSize18Index11 = 11;
    /**
     * Positions 12 to 15 (2130969331, 2130969333, 2130969334, 2130969337) hold the same four ids,
     * in the same order, as the whole of styleable7f0402f3.
     */
    public static final int styleable0101011fSize18Index12 = 12;
    public static final int styleable0101011fSize18Index13 = 13;
    public static final int styleable0101011fSize18Index14 = 14;
    public static final int styleable0101011fSize18Index15 = 15;
    /**
     * Index16 selects 2130969438. The entry at position 17, 2130969441, has no named constant in
     * this class.
     */
    public static final int styleable0101011fSize18Index16 = 16;

    /**
     * 2130968625 is 0x31 past 0x7f040000; a single entry.
     */
    public static final int[] styleable7f040031 = new int[] {
        2130968625
    };

    /**
     * 13 entries (8 + 5), starting with the same id as styleable0101013fSize1. One index constant
     * names a position in it.
     */
    public static final int[] styleable0101013fSize13 = new int[] {
        16843071, 16843072, 2130968715, 2130968716, 2130968717, 2130968719, 2130968720, 2130968721,
        2130968839, 2130968840, 2130968842, 2130968843, 2130968845
    };
    /**
     * Position 3 holds 2130968716: positions 0 and 1 are 16843071 and 16843072, and position 2 is
     * 2130968715.
     */
    public static final int styleable0101013fSize13Index3 = 3;

    /**
     * 42 entries (9 + 8 + 8 + 8 + 8 + 1). The first seven are below 2130968576, and the rest are
     * in the 0x7f04 range.
     */
    public static final int[] styleable01010034Size42 = new int[] {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968741, 2130968742,
        2130968745, 2130968746, 2130968748, 2130968749, 2130968750, 2130968752, 2130968753, 2130968754,
        2130968755, 2130968756, 2130968757, 2130968758, 2130968763, 2130968764, 2130968765, 2130968767,
        2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968943,
        2130969030, 2130969042, 2130969048, 2130969413, 2130969438, 2130969441, 2130969449, 2130969589,
        2130969599
    };
    /**
     * Index0 to Index6 select the seven low ids, for example Index5 selects 16843087. Index7
     * selects 2130968741, the first 0x7f04-range entry.
     */
    public static final int styleable01010034Size42Index0 = 0;
    public static final int styleable01010034Size42Index1 = 1;
    public static final int styleable01010034Size42Index2 = 2;
    public static final int styleable01010034Size42Index3 = 3;
    public static final int styleable01010034Size42Index4 = 4;
    public static final int styleable01010034Size42Index5 = 5;
    public static final int styleable01010034Size42Index6 = 6;
    public static final int styleable01010034Size42Index7 = 7;
    public static final int styleable01010034Size42Index8 = 8;
    public static final int styleable01010034Size42Index9 = 9;
    public static final int styleable01010034Size42Index10 = 10;
    public static final int styleable01010034Size42Index11 = 11;
    public static final int styleable01010034Size42Index12 = 12;
    public static final int styleable01010034Size42Index13 = 13;
    public static final int styleable01010034Size42Index14 = 14;
    public static final int styleable01010034Size42Index15 = 15;
    public static final int styleable01010034Size42Index16 = 16;
    public static final int styleable01010034Size42Index17 = 17;
    public static final int styleable01010034Size42Index18 = 18;
    public static final int styleable01010034Size42Index19 = 19;
    public static final int styleable01010034Size42Index20 = 20;
    public static final int styleable01010034Size42Index21 = 21;
    public static final int styleable01010034Size42Index22 = 22;
    public static final int styleable01010034Size42Index23 = 23;
    public static final int styleable01010034Size42Index24 = 24;
    public static final int styleable01010034Size42Index25 = 25;
    public static final int styleable01010034Size42Index26 = 26;
    public static final int styleable01010034Size42Index27 = 27;
    public static final int styleable01010034Size42Index28 = 28;
    public static final int styleable01010034Size42Index29 = 29;
    public static final int styleable01010034Size42Index30 = 30;
    public static final int styleable01010034Size42Index31 = 31;
    public static final int styleable01010034Size42Index32 = 32;
    public static final int styleable01010034Size42Index33 = 33;
    public static final int styleable01010034Size42Index34 = 34;
    public static final int styleable01010034Size42Index35 = 35;
    public static final int styleable01010034Size42Index36 = 36;
    public static final int styleable01010034Size42Index37 = 37;
    /**
     * Position 38 holds 2130969441 and has no constant here. Index39 therefore follows Index37 and
     * selects 2130969449.
     */
    public static final int styleable01010034Size42Index39 = 39;
    public static final int styleable01010034Size42Index40 = 40;
    public static final int styleable01010034Size42Index41 = 41;

    /**
     * Seven entries starting with 2130968740 (0xa4). Its constants name all seven positions.
     */
    public static final int[] styleable7f0400a4 = new int[] {
        2130968740, 2130968759, 2130968760, 2130968761, 2130969435, 2130969456, 2130969458
    };
    /**
     * Index4 selects 2130969435, which is Index1 in styleable7f0400a3. Index6 selects 2130969458,
     * which is Index2 there. The arrays overlap, but their positions do not.
     */
    public static final int styleable7f0400a4Index0 = 0;
    public static final int styleable7f0400a4Index1 = 1;
    public static final int styleable7f0400a4Index2 = 2;
    public static final int styleable7f0400a4Index3 = 3;
    public static final int styleable7f0400a4Index4 = 4;
    public static final int styleable7f0400a4Index5 = 5;
    public static final int styleable7f0400a4Index6 = 6;

    /**
     * 2130969065 is 0x1e9 past 0x7f040000; three entries.
     */
    public static final int[] styleable7f0401e9 = new int[] {
        2130969065, 2130969067, 2130969068
    };

    /**
     * 2130968779 = 2130968576 + 203 (0xcb); two entries, each with an index constant below.
     */
    public static final int[] styleable7f0400cb = new int[] {
        2130968779, 2130968782
    };
    public static final int styleable7f0400cbIndex0 = 0;
    public static final int styleable7f0400cbIndex1 = 1;

    /**
     * 2130968780 (0xcc) is one id past the previous array's first entry, so the two arrays get
     * different names.
     */
    public static final int[] styleable7f0400cc = new int[] {
        2130968780, 2130969247, 2130969436
    };
    public static final int styleable7f0400ccIndex0 = 0;
    /**
     * Index1 selects 2130969247, the same id that alone makes up styleable7f04029f, where its
     * constant is Index0.
     */
    public static final int styleable7f0400ccIndex1 = 1;
    public static final int styleable7f0400ccIndex2 = 2;

    /**
     * Twenty entries in ascending order, from 2130968794 to 2130969637.
     */
    public static final int[] styleable7f0400da = new int[] {
        2130968794, 2130968795, 2130968846, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960,
        2130968961, 2130968962, 2130968965, 2130969013, 2130969258, 2130969421, 2130969423, 2130969495,
        2130969624, 2130969626, 2130969627, 2130969637
    };

    public static final int[] styleable7f04021c = new int[] {
        2130969116, 2130969117
    };

    /**
     * This array and styleable010101a5Size2 share only their first id, 16843173.
     */
    public static final int[] styleable010101a5Size5 = new int[] {
        16843173, 16843551, 16844359, 2130968626, 2130969104
    };

    /**
     * 16843015 is 0x107 past 0x01010000; three 0x7f04-range ids follow.
     */
    public static final int[] styleable01010107 = new int[] {
        16843015, 2130968706, 2130968713, 2130968714
    };

    /**
     * One of six arrays that begin with 16842948 (0xc4); Size124, Size115, Size122, Size76, Size12
     * and Size1 tell them apart. 16843551 is at position 13 here but at position 15 in
     * styleable010100c4Size122, which inserts 16843189 and 16843190 before it.
     */
    public static final int[] styleable010100c4Size124 = new int[] {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968631,
        2130968665, 2130968666, 2130968667, 2130968733, 2130968828, 2130968829, 2130968909, 2130968982,
        2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990,
        2130968991, 2130968992, 2130968993, 2130968994, 2130968996, 2130968997, 2130968998, 2130968999,
        2130969000, 2130969020, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123,
        2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131,
        2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139,
        2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147,
        2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155,
        2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
        2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172,
        2130969173, 2130969176, 2130969180, 2130969300, 2130969301, 2130969350, 2130969358, 2130969365,
        2130969391, 2130969392, 2130969393, 2130969656, 2130969658, 2130969660, 2130969678
    };

    /**
     * Unlike the Size124 and Size122 arrays, it holds 16842965 to 16842969, 16843699, 16843700,
     * 16844091 and 16844092, and it has no 16843551. Positions from 1 onward therefore differ from
     * those arrays.
     */
    public static final int[] styleable010100c4Size115 = new int[] {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
        16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
        16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968665, 2130968666, 2130968667,
        2130968733, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968825, 2130968828,
        2130968829, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988,
        2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968996, 2130968997,
        2130968998, 2130968999, 2130969000, 2130969020, 2130969110, 2130969118, 2130969119, 2130969120,
        2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128,
        2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136,
        2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144,
        2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152,
        2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160,
        2130969161, 2130969162, 2130969163, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169,
        2130969170, 2130969171, 2130969172, 2130969173, 2130969176, 2130969177, 2130969180
    };

    public static final int[] styleable7f0400ff = new int[] {
        2130968831, 2130969364
    };

    /**
     * Close to styleable010100c4Size124 in content, but it holds 16843189 and 16843190 and leaves
     * out ids such as 2130969136. Their positions cannot be swapped.
     */
    public static final int[] styleable010100c4Size122 = new int[] {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130968630, 2130968631, 2130968665, 2130968666, 2130968667, 2130968733, 2130968824, 2130968828,
        2130968829, 2130968891, 2130968909, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986,
        2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994,
        2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969020, 2130969118, 2130969119,
        2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127,
        2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135,
        2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144,
        2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152,
        2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969160, 2130969161,
        2130969162, 2130969163, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170,
        2130969171, 2130969172, 2130969173, 2130969176, 2130969180, 2130969300, 2130969301, 2130969350,
        2130969358, 2130969365, 2130969393, 2130969658, 2130969660
    };

    public static final int[] styleable7f04020f = new int[] {
        2130969103, 2130969493
    };

    /**
     * Begins with 16842931, like styleable010100b3Size1 and styleable010100b3Size4; the six later
     * ids are all in the 0x7f04 range.
     */
    public static final int[] styleable010100b3Size7 = new int[] {
        16842931, 2130969113, 2130969114, 2130969115, 2130969164, 2130969174, 2130969175
    };

    /**
     * 2130968641 is 0x41 past 0x7f040000. Positions 1 to 6 are consecutive ids (2130968870 to
     * 2130968875), and then 2130968876 is skipped.
     */
    public static final int[] styleable7f040041 = new int[] {
        2130968641, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968877,
        2130968878, 2130968879, 2130969264
    };

    /**
     * 2130968639 = 2130968576 + 63 (0x3f); eight entries.
     */
    public static final int[] styleable7f04003f = new int[] {
        2130968639, 2130968640, 2130968664, 2130968797, 2130968914, 2130969017, 2130969465, 2130969606
    };

    /**
     * 2130968793 is 0xd9 past 0x7f040000; six entries.
     */
    public static final int[] styleable7f0400d9 = new int[] {
        2130968793, 2130968928, 2130968963, 2130969030, 2130969449, 2130969454
    };

    /**
     * Shares its first id with styleable7f04005cSize1, so both carry Size suffixes.
     */
    public static final int[] styleable7f04005cSize2 = new int[] {
        2130968668, 2130968669
    };
    /**
     * Index0 here and styleable7f04005cSize1Index0 are both 0 and select the same id, 2130968668,
     * but each belongs to its own array.
     */
    public static final int styleable7f04005cSize2Index0 = 0;
    public static final int styleable7f04005cSize2Index1 = 1;

    /**
     * 16842766 is 0x0e past 0x01010000. It has 17 entries (8 + 8 + 1), and its constants name
     * positions 0 to 12, 15 and 16.
     */
    public static final int[] styleable0101000eSize17 = new int[] {
        16842766, 2130968659, 2130968660, 2130968683, 2130968928, 2130968943, 2130968971, 2130968972,
        2130969030, 2130969040, 2130969257, 2130969385, 2130969413, 2130969438, 2130969441, 2130969449,
        2130969668
    };
    public static final int styleable0101000eSize17Index0 = 0;
    public static final int styleable0101000eSize17Index1 = 1;
    public static final int styleable0101000eSize17Index2 = 2;
    public static final int styleable0101000eSize17Index3 = 3;
    public static final int styleable0101000eSize17Index4 = 4;
    public static final int styleable0101000eSize17Index5 = 5;
    public static final int styleable0101000eSize17Index6 = 6;
    public static final int styleable0101000eSize17Index7 = 7;
    public static final int styleable0101000eSize17Index8 = 8;
    public static final int styleable0101000eSize17Index9 = 9;
    public static final int styleable0101000eSize17Index10 = 10;
    public static final int styleable0101000eSize17Index11 = 11;
    public static final int styleable0101000eSize17Index12 = 12;
    /**
     * Positions 13 and 14 (2130969438 and 2130969441) have no constants here, so Index15 jumps to
     * 2130969449.
     */
    public static final int styleable0101000eSize17Index15 = 15;
    public static final int styleable0101000eSize17Index16 = 16;

    public static final int[] styleable7f04005cSize1 = new int[] {
        2130968668
    };
    public static final int styleable7f04005cSize1Index0 = 0;

    /**
     * 2130969093 = 2130968576 + 517 (0x205); two entries.
     */
    public static final int[] styleable7f040205 = new int[] {
        2130969093, 2130969185
    };
    public static final int styleable7f040205Index0 = 0;
    public static final int styleable7f040205Index1 = 1;

    /**
     * Seven consecutive ids, 2130969003 (0x1ab) to 2130969009, so position = id − 2130969003.
     */
    public static final int[] styleable7f0401ab = new int[] {
        2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009
    };

    /**
     * 16844082 is 0x532 past 0x01010000; five low ids are followed by five 0x7f04-range ids.
     */
    public static final int[] styleable01010532 = new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969001, 2130969010, 2130969011, 2130969012,
        2130969665
    };

    /**
     * 16843017 = 16842752 + 265 (0x109); the constants below name all three positions.
     */
    public static final int[] styleable01010109 = new int[] {
        16843017, 16843264, 2130969014
    };
    public static final int styleable01010109Index0 = 0;
    public static final int styleable01010109Index1 = 1;
    public static final int styleable01010109Index2 = 2;

    /**
     * Twelve entries, all below 2130968576, starting at 16843165 (0x19d).
     */
    public static final int[] styleable0101019d = new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
        16844049, 16844050, 16844051
    };

    /**
     * Shares only its first id with styleable010101a5Size5.
     */
    public static final int[] styleable010101a5Size2 = new int[] {
        16843173, 16844052
    };

    /**
     * 2130968628 is 0x34 past 0x7f040000; fourteen entries.
     */
    public static final int[] styleable7f040034 = new int[] {
        2130968628, 2130968680, 2130968700, 2130968847, 2130968867, 2130969057, 2130969058, 2130969059,
        2130969060, 2130969329, 2130969415, 2130969416, 2130969417, 2130969680
    };

    /**
     * 2130969331 = 2130968576 + 755 (0x2f3). Its four ids also fill positions 12 to 15 of
     * styleable0101011fSize18.
     */
    public static final int[] styleable7f0402f3 = new int[] {
        2130969331, 2130969333, 2130969334, 2130969337
    };

    /**
     * 16843551 is 0x31f past 0x01010000; it shares that first id with the two Size21 arrays.
     */
    public static final int[] styleable0101031fSize19 = new int[] {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130968869, 2130969016, 2130969300, 2130969302, 2130969656, 2130969658,
        2130969660
    };

    /**
     * Differs from styleable0101031fSize21Alt only at the end: this array runs 2130969682 to
     * 2130969686, the Alt one 2130969681 to 2130969685. So 2130969682 is at position 16 here and
     * at 17 there.
     */
    public static final int[] styleable0101031fSize21 = new int[] {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968869, 2130969016, 2130969300, 2130969302, 2130969658, 2130969660, 2130969682,
        2130969683, 2130969684, 2130969685, 2130969686
    };

    /**
     * 2130968869 = 2130968576 + 293 (0x125); twelve entries.
     */
    public static final int[] styleable7f040125 = new int[] {
        2130968869, 2130968909, 2130969016, 2130969101, 2130969302, 2130969350, 2130969352, 2130969353,
        2130969354, 2130969355, 2130969459, 2130969658
    };

    /**
     * Twenty-one entries, like styleable0101031fSize21, with the same first sixteen. Only the tail
     * differs, which is why it has an Alt suffix.
     */
    public static final int[] styleable0101031fSize21Alt = new int[] {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968869, 2130969016, 2130969300, 2130969302, 2130969658, 2130969660, 2130969681,
        2130969682, 2130969683, 2130969684, 2130969685
    };

    /**
     * 2130969016 is 0x1b8 past 0x7f040000; thirteen entries.
     */
    public static final int[] styleable7f0401b8 = new int[] {
        2130969016, 2130969302, 2130969303, 2130969304, 2130969319, 2130969321, 2130969322, 2130969662,
        2130969663, 2130969664, 2130969675, 2130969676, 2130969677
    };

    /**
     * Shortest of the longer 16842948 arrays. It has nine low ids and a long 0x7f04 run that ends
     * with 2130969256, 2130969260, 2130969266 and 2130969270, which the other arrays lack.
     */
    public static final int[] styleable010100c4Size76 = new int[] {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
        2130968665, 2130968666, 2130968667, 2130968733, 2130968828, 2130968829, 2130969020, 2130969118,
        2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126,
        2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134,
        2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142,
        2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150,
        2130969151, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159,
        2130969160, 2130969161, 2130969162, 2130969163, 2130969165, 2130969166, 2130969167, 2130969168,
        2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969176, 2130969180, 2130969256,
        2130969260, 2130969266, 2130969270
    };

    /**
     * 16842927 is 0xaf past 0x01010000; this array and styleable010100afSize30 share only that
     * first id.
     */
    public static final int[] styleable010100afSize9 = new int[] {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130968902, 2130968904, 2130969261, 2130969448
    };

    /**
     * Four entries, all below 2130968576.
     */
    public static final int[] styleable010100b3Size4 = new int[] {
        16842931, 16842996, 16842997, 16843137
    };

    public static final int[] styleable7f0401e6 = new int[] {
        2130969062, 2130969066
    };

    /**
     * Both entries are below 2130968576; 16843436 is 0x2ac past 0x01010000.
     */
    public static final int[] styleable010102ac = new int[] {
        16843436, 16843437
    };

    /**
     * Four consecutive ids starting at 2130968652 (0x4c).
     */
    public static final int[] styleable7f04004c = new int[] {
        2130968652, 2130968653, 2130968654, 2130968655
    };
    /**
     * Because the ids are consecutive, each constant equals id − 2130968652; for example Index3
     * selects 2130968655.
     */
    public static final int styleable7f04004cIndex0 = 0;
    public static final int styleable7f04004cIndex1 = 1;
    public static final int styleable7f04004cIndex2 = 2;
    public static final int styleable7f04004cIndex3 = 3;

    /**
     * Five consecutive ids, 2130969224 to 2130969228.
     */
    public static final int[] styleable7f040288 = new int[] {
        2130969224, 2130969225, 2130969226, 2130969227, 2130969228
    };

    public static final int[] styleable01010220 = new int[] {
        16843296
    };
    /**
     * Index0 selects 16843296, which also sits at position 2 of styleable010100da.
     */
    public static final int styleable01010220Index0 = 0;

    /**
     * 21 entries starting with 16842964 (0xd4). Its constants name positions 0 to 16, 19 and 20.
     */
    public static final int[] styleable010100d4Size21 = new int[] {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660, 2130968855,
        2130968928, 2130969041, 2130969043, 2130969044, 2130969045, 2130969049, 2130969050, 2130969413,
        2130969438, 2130969441, 2130969498, 2130969499
    };
    public static final int styleable010100d4Size21Index0 = 0;
    /**
     * Index1 to Index4 select 16843191 to 16843194, the same ids as Index0 to Index3 of
     * styleable010101b7.
     */
    public static final int styleable010100d4Size21Index1 = 1;
    public static final int styleable010100d4Size21Index2 = 2;
    public static final int styleable010100d4Size21Index3 = 3;
    public static final int styleable010100d4Size21Index4 = 4;
    public static final int styleable010100d4Size21Index5 = 5;
    public static final int styleable010100d4Size21Index6 = 6;
    public static final int styleable010100d4Size21Index7 = 7;
    public static final int styleable010100d4Size21Index8 = 8;
    public static final int styleable010100d4Size21Index9 = 9;
    public static final int styleable010100d4Size21Index10 = 10;
    public static final int styleable010100d4Size21Index11 = 11;
    public static final int styleable010100d4Size21Index12 = 12;
    public static final int styleable010100d4Size21Index13 = 13;
    public static final int styleable010100d4Size21Index14 = 14;
    public static final int styleable010100d4Size21Index15 = 15;
    public static final int styleable010100d4Size21Index16 = 16;
    /**
     * Positions 17 and 18 (2130969438 and 2130969441) have no constants here, so Index19 selects
     * 2130969498.
     */
    public static final int styleable010100d4Size21Index19 = 19;
    public static final int styleable010100d4Size21Index20 = 20;

    public static final int[] styleable7f0400a3 = new int[] {
        2130968739, 2130969435, 2130969458
    };
    /**
     * Index1 and Index2 select 2130969435 and 2130969458, which are Index4 and Index6 in
     * styleable7f0400a4.
     */
    public static final int styleable7f0400a3Index0 = 0;
    public static final int styleable7f0400a3Index1 = 1;
    public static final int styleable7f0400a3Index2 = 2;

    /**
     * 16843277 is 0x20d past 0x01010000. Its constants start at Index1, and position 5
     * (2130969316) has no constant.
     */
    public static final int[] styleable0101020d = new int[] {
        16843277, 2130968880, 2130968881, 2130968882, 2130968883, 2130969316, 2130969399, 2130969698,
        2130969699, 2130969700
    };
    /**
     * Index1 to Index4 select the consecutive ids 2130968880 to 2130968883. Index6 selects
     * 2130969399.
     */
    public static final int styleable0101020dIndex1 = 1;
    public static final int styleable0101020dIndex2 = 2;
    public static final int styleable0101020dIndex3 = 3;
    public static final int styleable0101020dIndex4 = 4;
    public static final int styleable0101020dIndex6 = 6;
    public static final int styleable0101020dIndex7 = 7;
    public static final int styleable0101020dIndex8 = 8;
    public static final int styleable0101020dIndex9 = 9;

    /**
     * 16843191 = 16842752 + 439 (0x1b7); ten entries, each with a constant below.
     */
    public static final int[] styleable010101b7 = new int[] {
        16843191, 16843192, 16843193, 16843194, 2130969077, 2130969086, 2130969087, 2130969094,
        2130969095, 2130969099
    };
    public static final int styleable010101b7Index0 = 0;
    public static final int styleable010101b7Index1 = 1;
    public static final int styleable010101b7Index2 = 2;
    public static final int styleable010101b7Index3 = 3;
    public static final int styleable010101b7Index4 = 4;
    public static final int styleable010101b7Index5 = 5;
    public static final int styleable010101b7Index6 = 6;
    public static final int styleable010101b7Index7 = 7;
    public static final int styleable010101b7Index8 = 8;
    public static final int styleable010101b7Index9 = 9;

    /**
     * 16843237 is 0x1e5 past 0x01010000. Positions 7 to 9 (2130969438, 2130969441, 2130969490)
     * have no constants here.
     */
    public static final int[] styleable010101e5 = new int[] {
        16843237, 2130968718, 2130968741, 2130968743, 2130968744, 2130968745, 2130969413, 2130969438,
        2130969441, 2130969490, 2130969498, 2130969499
    };
    public static final int styleable010101e5Index0 = 0;
    public static final int styleable010101e5Index1 = 1;
    public static final int styleable010101e5Index2 = 2;
    public static final int styleable010101e5Index3 = 3;
    public static final int styleable010101e5Index4 = 4;
    public static final int styleable010101e5Index5 = 5;
    public static final int styleable010101e5Index6 = 6;
    /**
     * Index10 and Index11 select 2130969498 and 2130969499, the same pair as Index19 and Index20
     * of styleable010100d4Size21.
     */
    public static final int styleable010101e5Index10 = 10;
    public static final int styleable010101e5Index11 = 11;

    /**
     * Holds the same two ids in the same order as styleable7f040089Alt, and both arrays have
     * matching constants. 2130969669 at position 1 also forms styleable7f040445 by itself.
     */
    public static final int[] styleable7f040089 = new int[] {
        2130968713, 2130969669
    };
    public static final int styleable7f040089Index0 = 0;
    public static final int styleable7f040089Index1 = 1;

    public static final int[] styleable7f040089Alt = new int[] {
        2130968713, 2130969669
    };
    public static final int styleable7f040089AltIndex0 = 0;
    public static final int styleable7f040089AltIndex1 = 1;

    /**
     * 2130969438 = 2130968576 + 862 (0x35e). This pair appears inside several larger arrays, often
     * without constants there.
     */
    public static final int[] styleable7f04035e = new int[] {
        2130969438, 2130969441
    };
    public static final int styleable7f04035eIndex0 = 0;
    public static final int styleable7f04035eIndex1 = 1;

    /**
     * 16843958 is 0x4b6 past 0x01010000. It shares its last two ids with styleable01010034Size3,
     * so Index1 and Index2 select 16844159 and 2130969184 in both.
     */
    public static final int[] styleable010104b6 = new int[] {
        16843958, 16844159, 2130969184
    };
    public static final int styleable010104b6Index0 = 0;
    public static final int styleable010104b6Index1 = 1;
    public static final int styleable010104b6Index2 = 2;

    public static final int[] styleable01010034Size3 = new int[] {
        16842804, 16844159, 2130969184
    };
    public static final int styleable01010034Size3Index0 = 0;
    public static final int styleable01010034Size3Index1 = 1;
    public static final int styleable01010034Size3Index2 = 2;

    public static final int[] styleable7f0400cd = new int[] {
        2130968781, 2130969102
    };

    /**
     * 2130969309 = 2130968576 + 733 (0x2dd); three entries, all named by constants below.
     */
    public static final int[] styleable7f0402dd = new int[] {
        2130969309, 2130969503, 2130969625
    };
    public static final int styleable7f0402ddIndex0 = 0;
    public static final int styleable7f0402ddIndex1 = 1;
    public static final int styleable7f0402ddIndex2 = 2;

    /**
     * All six entries are below 2130968576; the first is 16842766, as in the other 0101000e
     * arrays.
     */
    public static final int[] styleable0101000eSize6 = new int[] {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    /**
     * 16842754 is 0x02 past 0x01010000. It shares that first id with styleable01010002Size3.
     */
    public static final int[] styleable01010002Size23 = new int[] {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968627, 2130968832,
        2130969049, 2130969050, 2130969318, 2130969446, 2130969643
    };

    /**
     * 16842926 = 16842752 + 174 (0xae); seven low ids are followed by two 0x7f04-range ids.
     */
    public static final int[] styleable010100ae = new int[] {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969384, 2130969500
    };

    /**
     * Six consecutive ids, 2130969271 to 2130969276.
     */
    public static final int[] styleable7f0402b7 = new int[] {
        2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276
    };

    public static final int[] styleable7f040036 = new int[] {
        2130968630, 2130968631, 2130968909, 2130969299, 2130969301, 2130969350, 2130969391, 2130969392,
        2130969393, 2130969658
    };

    public static final int[] styleable7f0402e8 = new int[] {
        2130969320, 2130969323
    };

    public static final int[] styleable7f04003d = new int[] {
        2130968637, 2130968868, 2130969110, 2130969277, 2130969300, 2130969450
    };

    public static final int[] styleable7f040134 = new int[] {
        2130968884, 2130969111
    };

    public static final int[] styleable7f0403d2 = new int[] {
        2130969554, 2130969555, 2130969556
    };

    /**
     * Eleven entries, like styleable7f040053, sharing its first two ids; from position 2 on it
     * holds the ids from 2130969076 up.
     */
    public static final int[] styleable7f040053Alt = new int[] {
        2130968659, 2130968928, 2130969076, 2130969081, 2130969082, 2130969085, 2130969097, 2130969098,
        2130969099, 2130969107, 2130969262
    };

    public static final int[] styleable7f0401bf = new int[] {
        2130969023, 2130969263
    };

    /**
     * 2130969023 and 2130969262 appear here and also make up the two-entry styleable7f0401bf.
     */
    public static final int[] styleable010100d4Size23 = new int[] {
        16842964, 16842973, 16843039, 2130968928, 2130969023, 2130969076, 2130969078, 2130969080,
        2130969081, 2130969082, 2130969083, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
        2130969091, 2130969092, 2130969096, 2130969099, 2130969262, 2130969438, 2130969441
    };

    public static final int[] styleable7f0400ca = new int[] {
        2130968778, 2130969551
    };

    /**
     * 2130968642 is 0x42 past 0x7f040000; nineteen entries.
     */
    public static final int[] styleable7f040042 = new int[] {
        2130968642, 2130968906, 2130968907, 2130968908, 2130969183, 2130969252, 2130969259, 2130969305,
        2130969314, 2130969325, 2130969414, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477,
        2130969644, 2130969645, 2130969646
    };

    /**
     * 16843126 is 0x176 past 0x01010000; it is also the second entry of styleable010100b2.
     */
    public static final int[] styleable01010176 = new int[] {
        16843126, 16843465, 2130969328
    };

    public static final int[] styleable7f04038f = new int[] {
        2130969487
    };

    /**
     * 16842972 is 0xdc past 0x01010000; five entries in ascending order.
     */
    public static final int[] styleable010100dc = new int[] {
        16842972, 16843551, 2130969152, 2130969300, 2130969678
    };

    public static final int[] styleable7f04029f = new int[] {
        2130969247
    };
    public static final int styleable7f04029fIndex0 = 0;

    public static final int[] styleable7f0402b4 = new int[] {
        2130969268, 2130969671
    };

    public static final int[] styleable7f0402f2 = new int[] {
        2130969330, 2130969336
    };

    /**
     * Twelve entries starting with 16842948 and sharing little else with the longer arrays that
     * begin with that id.
     */
    public static final int[] styleable010100c4Size12 = new int[] {
        16842948, 16842987, 16842993, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977,
        2130969112, 2130969412, 2130969464, 2130969480
    };

    public static final int[] styleable7f0401ef = new int[] {
        2130969071
    };

    public static final int[] styleable7f040063 = new int[] {
        2130968675
    };
    /**
     * Index0 selects 2130968675 (0x63 past 0x7f040000), the array's only entry.
     */
    public static final int styleable7f040063Index0 = 0;

    /**
     * 16842970 is 0xda past 0x01010000; seventeen entries.
     */
    public static final int[] styleable010100da = new int[] {
        16842970, 16843039, 16843296, 16843364, 2130968783, 2130968823, 2130968885, 2130969019,
        2130969051, 2130969109, 2130969394, 2130969395, 2130969424, 2130969425, 2130969501, 2130969510,
        2130969679
    };

    /**
     * Ten ids starting at 2130968850. 2130968855 is skipped, and it sits at position 8 of
     * styleable010100d4Size21 instead.
     */
    public static final int[] styleable7f040112 = new int[] {
        2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968856, 2130968857, 2130968858,
        2130968859, 2130968860
    };
    public static final int styleable7f040112Index0 = 0;
    public static final int styleable7f040112Index1 = 1;
    public static final int styleable7f040112Index2 = 2;
    public static final int styleable7f040112Index3 = 3;
    public static final int styleable7f040112Index4 = 4;
    /**
     * Because of that skip, from Index5 on the constant is id − 2130968851: Index5 selects
     * 2130968856, not 2130968855.
     */
    public static final int styleable7f040112Index5 = 5;
    public static final int styleable7f040112Index6 = 6;
    public static final int styleable7f040112Index7 = 7;
    public static final int styleable7f040112Index8 = 8;
    public static final int styleable7f040112Index9 = 9;

    /**
     * 2130968839 = 2130968576 + 263 (0x107). Several of its early ids also appear from position 8
     * of styleable0101013fSize13.
     */
    public static final int[] styleable7f040107 = new int[] {
        2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130969438,
        2130969441, 2130969498, 2130969499
    };

    /**
     * Twenty-two entries starting with 16842766; its 0x7f04-range part runs from 2130969021 to
     * 2130969652.
     */
    public static final int[] styleable0101000eSize22 = new int[] {
        16842766, 16842788, 16843078, 16843486, 16843487, 2130969021, 2130969022, 2130969105, 2130969106,
        2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969615, 2130969616, 2130969617,
        2130969621, 2130969648, 2130969649, 2130969650, 2130969652
    };

    public static final int[] styleable7f040375 = new int[] {
        2130969461, 2130969462, 2130969463
    };

    /**
     * Each of the eight positions has a constant below. 2130968659 is at position 4 here but at
     * position 2 of styleable0101011fSize18.
     */
    public static final int[] styleable0101011fSize8 = new int[] {
        16843039, 2130968612, 2130968633, 2130968656, 2130968659, 2130968660, 2130968928, 2130969253
    };
    public static final int styleable0101011fSize8Index0 = 0;
    public static final int styleable0101011fSize8Index1 = 1;
    public static final int styleable0101011fSize8Index2 = 2;
    public static final int styleable0101011fSize8Index3 = 3;
    public static final int styleable0101011fSize8Index4 = 4;
    public static final int styleable0101011fSize8Index5 = 5;
    public static final int styleable0101011fSize8Index6 = 6;
    public static final int styleable0101011fSize8Index7 = 7;

    /**
     * 16842930 is 0xb2 past 0x01010000; five entries.
     */
    public static final int[] styleable010100b2 = new int[] {
        16842930, 16843126, 16843131, 16843362, 2130969368
    };

    /**
     * Same size and first id as styleable010100d0Size2, but its second entry is 2130968830, which
     * is also the first id of styleable7f0400fe.
     */
    public static final int[] styleable010100d0Size2Alt = new int[] {
        16842960, 2130968830
    };

    /**
     * Holds the same content as styleable0101011c; the two are separate array objects.
     */
    public static final int[] styleable0101011cAlt = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] styleable01010199Size1 = new int[] {
        16843161
    };

    public static final int[] styleable7f040136 = new int[] {
        2130968886
    };

    public static final int[] styleable01010124 = new int[] {
        16843044, 16843045, 16843074, 2130969452, 2130969472, 2130969514, 2130969515, 2130969519,
        2130969612, 2130969613, 2130969614, 2130969647, 2130969654, 2130969655
    };

    /**
     * 2130969669 is 0x445 past 0x7f040000; it is also Index1 of both 7f040089 arrays.
     */
    public static final int[] styleable7f040445 = new int[] {
        2130969669
    };

    public static final int[] styleable01010002Size3 = new int[] {
        16842754, 16842994, 16843087
    };

    /**
     * Twenty-six ids from 2130969522 (0x3b2), consecutive except that 2130969545 is skipped. From
     * position 23 on, position = id − 2130969523.
     */
    public static final int[] styleable7f0403b2 = new int[] {
        2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529,
        2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537,
        2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969546,
        2130969547, 2130969548
    };

    /**
     * 16842901 = 16842752 + 149 (0x95). Its constants name positions 0 to 10, 12 and 14.
     */
    public static final int[] styleable01010095 = new int[] {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130969002, 2130969011, 2130969557, 2130969593
    };
    public static final int styleable01010095Index0 = 0;
    public static final int styleable01010095Index1 = 1;
    public static final int styleable01010095Index2 = 2;
    public static final int styleable01010095Index3 = 3;
    public static final int styleable01010095Index4 = 4;
    public static final int styleable01010095Index5 = 5;
    public static final int styleable01010095Index6 = 6;
    public static final int styleable01010095Index7 = 7;
    public static final int styleable01010095Index8 = 8;
    public static final int styleable01010095Index9 = 9;
    public static final int styleable01010095Index10 = 10;
    /**
     * Index12 and Index14 select 2130969002 and 2130969557. Positions 11, 13 and 15 (16844165,
     * 2130969011, 2130969593) have no constants here.
     */
    public static final int styleable01010095Index12 = 12;
    public static final int styleable01010095Index14 = 14;

    public static final int[] styleable7f0403f7 = new int[] {
        2130969591
    };
    /**
     * Index0 selects 2130969591 (0x3f7), the single entry.
     */
    public static final int styleable7f0403f7Index0 = 0;

    /**
     * Sixty-five entries (9 + 8 × 7), beginning with 16842766. Its constants name positions 0 to
     * 54 and 57 to 64.
     */
    public static final int[] styleable0101000eSize65 = new int[] {
        16842766, 16842906, 16843039, 16843071, 16843088, 2130968689, 2130968690, 2130968691, 2130968692,
        2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968861,
        2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968935, 2130968936, 2130968937,
        2130968938, 2130968939, 2130968940, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950,
        2130968951, 2130968952, 2130968955, 2130969025, 2130969026, 2130969027, 2130969028, 2130969033,
        2130969034, 2130969035, 2130969036, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349,
        2130969361, 2130969362, 2130969363, 2130969381, 2130969382, 2130969383, 2130969438, 2130969441,
        2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969507, 2130969508, 2130969509
    };
    public static final int styleable0101000eSize65Index0 = 0;
    public static final int styleable0101000eSize65Index1 = 1;
    public static final int styleable0101000eSize65Index2 = 2;
    public static final int styleable0101000eSize65Index3 = 3;
    public static final int styleable0101000eSize65Index4 = 4;
    public static final int styleable0101000eSize65Index5 = 5;
    public static final int styleable0101000eSize65Index6 = 6;
    public static final int styleable0101000eSize65Index7 = 7;
    public static final int styleable0101000eSize65Index8 = 8;
    public static final int styleable0101000eSize65Index9 = 9;
    public static final int styleable0101000eSize65Index10 = 10;
    public static final int styleable0101000eSize65Index11 = 11;
    public static final int styleable0101000eSize65Index12 = 12;
    public static final int styleable0101000eSize65Index13 = 13;
    public static final int styleable0101000eSize65Index14 = 14;
    public static final int styleable0101000eSize65Index15 = 15;
    public static final int styleable0101000eSize65Index16 = 16;
    public static final int styleable0101000eSize65Index17 = 17;
    public static final int styleable0101000eSize65Index18 = 18;
    public static final int styleable0101000eSize65Index19 = 19;
    public static final int styleable0101000eSize65Index20 = 20;
    public static final int styleable0101000eSize65Index21 = 21;
    public static final int styleable0101000eSize65Index22 = 22;
    public static final int styleable0101000eSize65Index23 = 23;
    public static final int styleable0101000eSize65Index24 = 24;
    public static final int styleable0101000eSize65Index25 = 25;
    public static final int styleable0101000eSize65Index26 = 26;
    public static final int styleable0101000eSize65Index27 = 27;
    public static final int styleable0101000eSize65Index28 = 28;
    public static final int styleable0101000eSize65Index29 = 29;
    public static final int styleable0101000eSize65Index30 = 30;
    public static final int styleable0101000eSize65Index31 = 31;
    public static final int styleable0101000eSize65Index32 = 32;
    public static final int styleable0101000eSize65Index33 = 33;
    public static final int styleable0101000eSize65Index34 = 34;
    public static final int styleable0101000eSize65Index35 = 35;
    public static final int styleable0101000eSize65Index36 = 36;
    public static final int styleable0101000eSize65Index37 = 37;
    public static final int styleable0101000eSize65Index38 = 38;
    public static final int styleable0101000eSize65Index39 = 39;
    public static final int styleable0101000eSize65Index40 = 40;
    public static final int styleable0101000eSize65Index41 = 41;
    public static final int styleable0101000eSize65Index42 = 42;
    public static final int styleable0101000eSize65Index43 = 43;
    public static final int styleable0101000eSize65Index44 = 44;
    public static final int styleable0101000eSize65Index45 = 45;
    public static final int styleable0101000eSize65Index46 = 46;
    public static final int styleable0101000eSize65Index47 = 47;
    public static final int styleable0101000eSize65Index48 = 48;
    public static final int styleable0101000eSize65Index49 = 49;
    public static final int styleable0101000eSize65Index50 = 50;
    public static final int styleable0101000eSize65Index51 = 51;
    public static final int styleable0101000eSize65Index52 = 52;
    public static final int styleable0101000eSize65Index53 = 53;
    public static final int styleable0101000eSize65Index54 = 54;
    /**
     * Positions 55 and 56 hold 2130969438 and 2130969441 and have no constants. Index57 therefore
     * selects 2130969482.
     */
    public static final int styleable0101000eSize65Index57 = 57;
    public static final int styleable0101000eSize65Index58 = 58;
    public static final int styleable0101000eSize65Index59 = 59;
    public static final int styleable0101000eSize65Index60 = 60;
    public static final int styleable0101000eSize65Index61 = 61;
    public static final int styleable0101000eSize65Index62 = 62;
    public static final int styleable0101000eSize65Index63 = 63;
    public static final int styleable0101000eSize65Index64 = 64;

    /**
     * Shares only its first id, 16842804, with styleable01010034Size3; its other two entries are
     * consecutive ids.
     */
    public static final int[] styleable01010034Size3Alt = new int[] {
        16842804, 2130968941, 2130968942
    };
    public static final int styleable01010034Size3AltIndex0 = 0;
    public static final int styleable01010034Size3AltIndex1 = 1;
    public static final int styleable01010034Size3AltIndex2 = 2;

    /**
     * Thirty entries. The run 2130968833 to 2130968838 sits at positions 5 to 10 here but at
     * positions 3 to 8 of styleable7f04004aSize29.
     */
    public static final int[] styleable010100afSize30 = new int[] {
        16842927, 16843072, 2130968707, 2130968791, 2130968792, 2130968833, 2130968834, 2130968835,
        2130968836, 2130968837, 2130968838, 2130969202, 2130969203, 2130969254, 2130969262, 2130969307,
        2130969308, 2130969368, 2130969502, 2130969504, 2130969505, 2130969624, 2130969628, 2130969629,
        2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635
    };

    /**
     * Seven entries, like styleable01010034Size7, which begins with the same id; from position 1
     * on they differ.
     */
    public static final int[] styleable01010034Size7Alt = new int[] {
        16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659
    };

    /**
     * 16843552 is 0x320 past 0x01010000. Its first eleven ids also appear, unbroken, in
     * styleable0101031fSize19.
     */
    public static final int[] styleable01010320 = new int[] {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130969656
    };

    /**
     * Eleven entries; shares only its first id, 16842960, with the other 010100d0 arrays.
     */
    public static final int[] styleable010100d0Size11 = new int[] {
        16842960, 2130968649, 2130968826, 2130968827, 2130968923, 2130969111, 2130969297, 2130969350,
        2130969481, 2130969657, 2130969659
    };

    /**
     * 2130968830 = 2130968576 + 254 (0xfe); five entries.
     */
    public static final int[] styleable7f0400fe = new int[] {
        2130968830, 2130969408, 2130969409, 2130969410, 2130969411
    };

    /**
     * 16842752 is exactly 0x01010000, so the name's hex ends in zeros; five entries.
     */
    public static final int[] styleable01010000 = new int[] {
        16842752, 16842970, 2130969332, 2130969335, 2130969604
    };

    public static final int[] styleable010100d4Size3 = new int[] {
        16842964, 2130968659, 2130968660
    };

    /**
     * The shortest of the arrays that begin with 16842948.
     */
    public static final int[] styleable010100c4Size1 = new int[] {
        16842948
    };

    /**
     * Three entries, all below 2130968576, starting with 16842960.
     */
    public static final int[] styleable010100d0Size3 = new int[] {
        16842960, 16842994, 16842995
    };
}
