/*
 * Groups lookup data as class-level state: numbered position fields and numbered int arrays, each
 * given its value by an initializer when the class is first initialized, with no methods and no
 * required call order. A reader picks one array and reads one element through a position field, so
 * a field is meaningful only against an array longer than its value. The same id often sits at
 * different positions in different arrays, which is why positions cannot be carried from one array
 * to another. Every member is public, static and not final, so all readers share one copy of each
 * value.
 */
package app.resources;

/**
 * Attribute id arrays for styled views, and the indices of single attributes within them.
 */
public abstract class ResourceIds {
    /**
     * Each styleableIndexN field is a zero-based position into one of the arrays below and is
     * valid only while it is less than that array's length. For example, 3 against the six-entry
     * styleable5 selects 2130903600, while the same 3 against the one-entry styleable2 throws
     * ArrayIndexOutOfBoundsException. Because the field is static and not final, an assignment
     * made at run time is seen by every later reader of this class.
     */
    public static int styleableIndex1 = 3;
    /**
     * The value 25 needs an array of at least 26 entries. styleable1 has 29 entries, positions 0
     * to 28, so 25 selects its twenty-sixth id, 2130904118. styleable20 has 27 entries and also
     * accepts it, but styleable18, with 22 entries, would throw, so the same number is in range
     * for one table and out of range for another.
     */
    public static int styleableIndex2 = 25;
    /**
     * Many fields hold 0, and 0 is the first position of every non-empty array, so the value alone
     * does not show which array a field belongs to. The field records only the number, and the
     * pairing with an array exists only where the two are used together.
     */
    public static int styleableIndex3 = 0;
    /**
     * The value 1 is the last position of any two-entry array, such as styleable6 or styleable9.
     * It is already out of range for the single-entry arrays, such as styleable2, styleable3,
     * styleable25 and styleable47, whose only valid position is 0.
     */
    public static int styleableIndex4 = 1;
    public static int styleableIndex5 = 0;
    /**
     * The value 31 is past the end of styleable1, whose last position is 28, so pairing the two
     * would throw ArrayIndexOutOfBoundsException. It needs at least 32 entries, which styleable102
     * (36 entries) and styleable19 (127 entries) both have.
     */
    public static int styleableIndex6 = 31;
    public static int styleableIndex7 = 4;
    public static int styleableIndex8 = 26;
    public static int styleableIndex9 = 1;
    public static int styleableIndex10 = 2;
    public static int styleableIndex11 = 1;
    public static int styleableIndex12 = 32;
    public static int styleableIndex13 = 5;
    public static int styleableIndex14 = 27;
    public static int styleableIndex15 = 2;
    public static int styleableIndex16 = 3;
    public static int styleableIndex17 = 33;
    public static int styleableIndex18 = 6;
    public static int styleableIndex19 = 28;
    /**
     * The value 34 needs at least 35 entries. styleable102 has 36 entries, so 34 is its
     * second-to-last position and selects 2130904116, one before its final id 2130904283.
     */
    public static int styleableIndex20 = 34;
    public static int styleableIndex21 = 7;
    public static int styleableIndex22 = 29;
    public static int styleableIndex23 = 1;
    public static int styleableIndex24 = 0;
    public static int styleableIndex25 = 35;
    public static int styleableIndex26 = 8;
    public static int styleableIndex27 = 30;
    public static int styleableIndex28 = 2;
    public static int styleableIndex29 = 1;
    public static int styleableIndex30 = 0;
    public static int styleableIndex31 = 36;
    public static int styleableIndex32 = 0;
    public static int styleableIndex33 = 9;
    public static int styleableIndex34 = 31;
    public static int styleableIndex35 = 3;
    public static int styleableIndex36 = 2;
    public static int styleableIndex37 = 0;
    public static int styleableIndex38 = 1;
    public static int styleableIndex39 = 37;
    public static int styleableIndex40 = 1;
    public static int styleableIndex41 = 10;
    public static int styleableIndex42 = 32;
    public static int styleableIndex43 = 4;
    public static int styleableIndex44 = 2;
    public static int styleableIndex45 = 38;
    public static int styleableIndex46 = 2;
    public static int styleableIndex47 = 11;
    public static int styleableIndex48 = 33;
    public static int styleableIndex49 = 5;
    public static int styleableIndex50 = 0;
    public static int styleableIndex51 = 3;
    public static int styleableIndex52 = 39;
    public static int styleableIndex53 = 3;
    public static int styleableIndex54 = 12;
    public static int styleableIndex55 = 34;
    public static int styleableIndex56 = 7;
    public static int styleableIndex57 = 1;
    public static int styleableIndex58 = 4;
    public static int styleableIndex59 = 40;
    public static int styleableIndex60 = 4;
    public static int styleableIndex61 = 13;
    public static int styleableIndex62 = 35;
    public static int styleableIndex63 = 8;
    public static int styleableIndex64 = 2;
    public static int styleableIndex65 = 0;
    public static int styleableIndex66 = 5;
    public static int styleableIndex67 = 41;
    public static int styleableIndex68 = 5;
    public static int styleableIndex69 = 14;
    public static int styleableIndex70 = 36;
    public static int styleableIndex71 = 9;
    public static int styleableIndex72 = 6;
    public static int styleableIndex73 = 42;
    public static int styleableIndex74 = 6;
    public static int styleableIndex75 = 15;
    public static int styleableIndex76 = 37;
    public static int styleableIndex77 = 10;
    public static int styleableIndex78 = 7;
    public static int styleableIndex79 = 43;
    public static int styleableIndex80 = 7;
    public static int styleableIndex81 = 16;
    public static int styleableIndex82 = 39;
    public static int styleableIndex83 = 0;
    public static int styleableIndex84 = 0;
    public static int styleableIndex85 = 8;
    public static int styleableIndex86 = 44;
    public static int styleableIndex87 = 8;
    public static int styleableIndex88 = 17;
    public static int styleableIndex89 = 40;
    public static int styleableIndex90 = 0;
    public static int styleableIndex91 = 1;
    public static int styleableIndex92 = 9;
    /**
     * The value 45 needs at least 46 entries. styleable30, with 42 entries ending at position 41,
     * is too short, while styleable67 (76 entries) and styleable133 (74 entries) can take it.
     */
    public static int styleableIndex93 = 45;
    public static int styleableIndex94 = 9;
    public static int styleableIndex95 = 18;
    public static int styleableIndex96 = 41;
    public static int styleableIndex97 = 1;
    public static int styleableIndex98 = 2;
    public static int styleableIndex99 = 10;
    public static int styleableIndex100 = 46;
    public static int styleableIndex101 = 10;
    public static int styleableIndex102 = 19;
    public static int styleableIndex103 = 2;
    public static int styleableIndex104 = 3;
    public static int styleableIndex105 = 12;
    public static int styleableIndex106 = 47;
    public static int styleableIndex107 = 11;
    public static int styleableIndex108 = 20;
    public static int styleableIndex109 = 3;
    public static int styleableIndex110 = 4;
    public static int styleableIndex111 = 0;
    public static int styleableIndex112 = 14;
    public static int styleableIndex113 = 48;
    public static int styleableIndex114 = 12;
    public static int styleableIndex115 = 21;
    public static int styleableIndex116 = 0;
    public static int styleableIndex117 = 4;
    public static int styleableIndex118 = 1;
    public static int styleableIndex119 = 49;
    public static int styleableIndex120 = 13;
    public static int styleableIndex121 = 23;
    public static int styleableIndex122 = 1;
    public static int styleableIndex123 = 5;
    public static int styleableIndex124 = 2;
    public static int styleableIndex125 = 0;
    public static int styleableIndex126 = 50;
    public static int styleableIndex127 = 14;
    public static int styleableIndex128 = 2;
    public static int styleableIndex129 = 6;
    public static int styleableIndex130 = 3;
    public static int styleableIndex131 = 51;
    public static int styleableIndex132 = 15;
    public static int styleableIndex133 = 7;
    public static int styleableIndex134 = 4;
    public static int styleableIndex135 = 0;
    public static int styleableIndex136 = 52;
    public static int styleableIndex137 = 16;
    public static int styleableIndex138 = 0;
    public static int styleableIndex139 = 0;
    public static int styleableIndex140 = 8;
    public static int styleableIndex141 = 5;
    public static int styleableIndex142 = 1;
    public static int styleableIndex143 = 53;
    public static int styleableIndex144 = 17;
    public static int styleableIndex145 = 3;
    public static int styleableIndex146 = 1;
    public static int styleableIndex147 = 1;
    public static int styleableIndex148 = 9;
    public static int styleableIndex149 = 6;
    public static int styleableIndex150 = 2;
    public static int styleableIndex151 = 54;
    public static int styleableIndex152 = 18;
    /**
     * The value 2 is the last position of three-entry arrays such as styleable13, styleable56 and
     * styleable143. It is out of range for two-entry arrays such as styleable57, and for every
     * single-entry array.
     */
    public static int styleableIndex153 = 2;
    public static int styleableIndex154 = 7;
    public static int styleableIndex155 = 3;
    public static int styleableIndex156 = 55;
    public static int styleableIndex157 = 19;
    public static int styleableIndex158 = 0;
    public static int styleableIndex159 = 0;
    public static int styleableIndex160 = 3;
    public static int styleableIndex161 = 0;
    public static int styleableIndex162 = 8;
    public static int styleableIndex163 = 4;
    public static int styleableIndex164 = 56;
    public static int styleableIndex165 = 20;
    public static int styleableIndex166 = 1;
    public static int styleableIndex167 = 4;
    public static int styleableIndex168 = 1;
    public static int styleableIndex169 = 9;
    public static int styleableIndex170 = 5;
    public static int styleableIndex171 = 57;
    public static int styleableIndex172 = 21;
    public static int styleableIndex173 = 2;
    public static int styleableIndex174 = 5;
    public static int styleableIndex175 = 2;
    public static int styleableIndex176 = 6;
    public static int styleableIndex177 = 58;
    public static int styleableIndex178 = 22;
    public static int styleableIndex179 = 0;
    public static int styleableIndex180 = 6;
    public static int styleableIndex181 = 3;
    public static int styleableIndex182 = 0;
    public static int styleableIndex183 = 7;
    public static int styleableIndex184 = 59;
    public static int styleableIndex185 = 23;
    public static int styleableIndex186 = 1;
    public static int styleableIndex187 = 4;
    public static int styleableIndex188 = 1;
    public static int styleableIndex189 = 2;
    public static int styleableIndex190 = 8;
    public static int styleableIndex191 = 60;
    public static int styleableIndex192 = 24;
    public static int styleableIndex193 = 3;
    public static int styleableIndex194 = 0;
    public static int styleableIndex195 = 5;
    public static int styleableIndex196 = 2;
    public static int styleableIndex197 = 3;
    public static int styleableIndex198 = 9;
    public static int styleableIndex199 = 61;
    public static int styleableIndex200 = 25;
    public static int styleableIndex201 = 4;
    public static int styleableIndex202 = 1;
    public static int styleableIndex203 = 6;
    public static int styleableIndex204 = 3;
    public static int styleableIndex205 = 4;
    public static int styleableIndex206 = 10;
    /**
     * The value 64 needs at least 65 entries. That leaves only the longest tables, such as
     * styleable19 (127 entries), styleable67 (76) and styleable133 (74). Arrays of ordinary size,
     * like styleable102 with 36 entries, are far too short.
     */
    public static int styleableIndex207 = 64;
    public static int styleableIndex208 = 26;
    public static int styleableIndex209 = 5;
    public static int styleableIndex210 = 2;
    public static int styleableIndex211 = 7;
    public static int styleableIndex212 = 4;
    public static int styleableIndex213 = 5;
    public static int styleableIndex214 = 11;
    public static int styleableIndex215 = 65;
    public static int styleableIndex216 = 6;
    public static int styleableIndex217 = 3;
    public static int styleableIndex218 = 11;
    public static int styleableIndex219 = 6;
    public static int styleableIndex220 = 12;
    public static int styleableIndex221 = 66;
    public static int styleableIndex222 = 1;
    public static int styleableIndex223 = 7;
    public static int styleableIndex224 = 4;
    public static int styleableIndex225 = 12;
    public static int styleableIndex226 = 0;
    public static int styleableIndex227 = 13;
    public static int styleableIndex228 = 67;
    public static int styleableIndex229 = 2;
    public static int styleableIndex230 = 8;
    public static int styleableIndex231 = 5;
    public static int styleableIndex232 = 1;
    public static int styleableIndex233 = 14;
    public static int styleableIndex234 = 68;
    public static int styleableIndex235 = 3;
    public static int styleableIndex236 = 9;
    public static int styleableIndex237 = 6;
    public static int styleableIndex238 = 0;
    public static int styleableIndex239 = 2;
    public static int styleableIndex240 = 15;
    public static int styleableIndex241 = 69;
    public static int styleableIndex242 = 0;
    public static int styleableIndex243 = 4;
    public static int styleableIndex244 = 10;
    public static int styleableIndex245 = 7;
    public static int styleableIndex246 = 1;
    public static int styleableIndex247 = 3;
    public static int styleableIndex248 = 0;
    public static int styleableIndex249 = 16;
    public static int styleableIndex250 = 70;
    public static int styleableIndex251 = 1;
    public static int styleableIndex252 = 5;
    public static int styleableIndex253 = 11;
    public static int styleableIndex254 = 8;
    public static int styleableIndex255 = 2;
    public static int styleableIndex256 = 4;
    public static int styleableIndex257 = 1;
    public static int styleableIndex258 = 17;
    public static int styleableIndex259 = 71;
    public static int styleableIndex260 = 2;
    public static int styleableIndex261 = 6;
    public static int styleableIndex262 = 12;
    public static int styleableIndex263 = 9;
    public static int styleableIndex264 = 3;
    public static int styleableIndex265 = 5;
    public static int styleableIndex266 = 2;
    public static int styleableIndex267 = 18;
    public static int styleableIndex268 = 72;
    public static int styleableIndex269 = 3;
    public static int styleableIndex270 = 7;
    public static int styleableIndex271 = 13;
    public static int styleableIndex272 = 10;
    public static int styleableIndex273 = 4;
    public static int styleableIndex274 = 6;
    public static int styleableIndex275 = 3;
    public static int styleableIndex276 = 19;
    /**
     * The value 73 is the largest held by any position field here. It is in range only for arrays
     * of at least 74 entries. In styleable133, which has exactly 74 entries, it is the last
     * position and selects 2130904125. In styleable19 (127 entries) it falls well inside.
     */
    public static int styleableIndex277 = 73;
    public static int styleableIndex278 = 4;
    public static int styleableIndex279 = 8;
    public static int styleableIndex280 = 14;
    public static int styleableIndex281 = 11;
    public static int styleableIndex282 = 6;
    public static int styleableIndex283 = 7;
    public static int styleableIndex284 = 4;
    public static int styleableIndex285 = 20;
    public static int styleableIndex286 = 5;
    public static int styleableIndex287 = 9;
    public static int styleableIndex288 = 15;
    public static int styleableIndex289 = 12;
    public static int styleableIndex290 = 7;
    public static int styleableIndex291 = 8;
    public static int styleableIndex292 = 5;
    public static int styleableIndex293 = 21;
    public static int styleableIndex294 = 0;
    public static int styleableIndex295 = 6;
    public static int styleableIndex296 = 16;
    public static int styleableIndex297 = 0;
    public static int styleableIndex298 = 13;
    public static int styleableIndex299 = 8;
    public static int styleableIndex300 = 9;
    public static int styleableIndex301 = 6;
    public static int styleableIndex302 = 22;
    public static int styleableIndex303 = 1;
    public static int styleableIndex304 = 7;
    public static int styleableIndex305 = 17;
    public static int styleableIndex306 = 1;
    public static int styleableIndex307 = 14;
    public static int styleableIndex308 = 9;
    public static int styleableIndex309 = 10;
    public static int styleableIndex310 = 7;
    public static int styleableIndex311 = 23;
    public static int styleableIndex312 = 2;
    public static int styleableIndex313 = 8;
    public static int styleableIndex314 = 0;
    public static int styleableIndex315 = 18;
    public static int styleableIndex316 = 15;
    public static int styleableIndex317 = 10;
    public static int styleableIndex318 = 11;
    public static int styleableIndex319 = 8;
    public static int styleableIndex320 = 24;
    public static int styleableIndex321 = 1;
    public static int styleableIndex322 = 19;
    public static int styleableIndex323 = 16;
    public static int styleableIndex324 = 12;
    public static int styleableIndex325 = 9;
    public static int styleableIndex326 = 25;
    public static int styleableIndex327 = 2;
    public static int styleableIndex328 = 20;
    public static int styleableIndex329 = 0;
    /**
     * The value 19 is one past the end of styleable62, whose 19 entries end at position 18.
     * styleable63 and styleable65, with 21 entries each, accept it. Arrays that look alike can
     * still differ in length by one or two.
     */
    public static int styleableIndex330 = 19;
    public static int styleableIndex331 = 13;
    public static int styleableIndex332 = 26;
    public static int styleableIndex333 = 0;
    public static int styleableIndex334 = 21;
    public static int styleableIndex335 = 20;
    public static int styleableIndex336 = 14;
    public static int styleableIndex337 = 27;
    public static int styleableIndex338 = 1;
    public static int styleableIndex339 = 0;
    public static int styleableIndex340 = 22;
    public static int styleableIndex341 = 21;
    public static int styleableIndex342 = 0;
    public static int styleableIndex343 = 15;
    public static int styleableIndex344 = 28;
    public static int styleableIndex345 = 2;
    public static int styleableIndex346 = 1;
    public static int styleableIndex347 = 23;
    public static int styleableIndex348 = 1;
    public static int styleableIndex349 = 29;
    public static int styleableIndex350 = 2;
    public static int styleableIndex351 = 24;
    public static int styleableIndex352 = 0;
    /**
     * The value 30 requires at least 31 entries. styleable119 and styleable135 each have exactly
     * 30 entries, positions 0 to 29, so 30 is one past their end and would throw. Longer tables
     * such as styleable102 or styleable133 accept it.
     */
    public static int styleableIndex353 = 30;
    /**
     * Order is part of the contract: a position field reads whatever id sits at its number.
     * Inserting, removing or reordering an entry shifts every later position and changes what each
     * field selects, with no error raised. For example, dropping the first entry would make
     * position 12 return 2130903600 instead of 2130903465. The array object itself is shared, so
     * writing an element changes it for every reader.
     */
    public static int[] styleable1 = new int[] { 2130903116, 2130903123, 2130903124, 2130903363, 2130903364, 2130903365, 2130903366,
            2130903367, 2130903368, 2130903409, 2130903432, 2130903433, 2130903465, 2130903600, 2130903608, 2130903614,
            2130903615, 2130903619, 2130903638, 2130903661, 2130903787, 2130903920, 2130903977, 2130903986, 2130903987,
            2130904118, 2130904122, 2130904259, 2130904273
       };
    /**
     * With one entry, only position 0 is valid. The same id 16842931 is also the first entry of
     * styleable44, styleable69 and styleable102, but those are separate array objects, so writing
     * an element here leaves them unchanged.
     */
    public static int[] styleable2 = new int[] { 16842931 };
    /**
     * 16842931 aside, ids repeat at varying positions: 16843071 is position 0 here and in
     * styleable27, but position 11 in styleable39. A field computed for one of these arrays cannot
     * be reused for another.
     */
    public static int[] styleable3 = new int[] { 16843071 };
    /**
     * The array is empty, so its length is 0 and reading any position, even 0, throws
     * ArrayIndexOutOfBoundsException, while a loop over it runs zero times. styleable14 is also
     * empty but is a distinct object: the two compare unequal with == while Arrays.equals reports
     * them equal.
     */
    public static int[] styleable4 = new int[] { };
    /**
     * Five of these six ids also appear in styleable1, at different positions. 2130903600 is
     * position 3 here but 13 there, and 2130904273 is position 5 here but 28 there. A position
     * valid here therefore selects a different id in styleable1.
     */
    public static int[] styleable5 = new int[] { 2130903116, 2130903123, 2130903278, 2130903600, 2130904122, 2130904273
       };
    public static int[] styleable6 = new int[] { 2130903494, 2130903645
       };
    /**
     * The entries fall into two numeric ranges, one near sixteen million and one near two billion.
     * Even the largest value in this class, 2130904349, is below Integer.MAX_VALUE (2147483647),
     * so an int array holds every entry without overflow.
     */
    public static int[] styleable7 = new int[] { 16842994, 2130903191, 2130903194, 2130903776, 2130903777, 2130903915, 2130904055,
            2130904063
       };
    /**
     * This array has the same six values in the same order as styleable124, but the two are
     * separate objects. Editing one does not change the other, and positions 0 to 5 select the
     * same ids in both.
     */
    public static int[] styleable8 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533
       };
    /**
     * 16843161 is position 1 here, position 0 in styleable10 and the only entry of styleable125.
     * The same id needs a different position field for each of the three arrays.
     */
    public static int[] styleable9 = new int[] { 16842960, 16843161
       };
    public static int[] styleable10 = new int[] { 16843161, 16843849, 16843850, 16843851
       };
    /**
     * Nine entries, positions 0 to 8. 2130903465 sits at position 3 here, at 12 in styleable1, at
     * 0 in styleable47 and at 1 in styleable48, so this one id needs four different position
     * values.
     */
    public static int[] styleable11 = new int[] { 16842964, 16843919, 16844096, 2130903465, 2130903495, 2130903765, 2130903766, 2130903767,
            2130904108
       };
    public static int[] styleable12 = new int[] { 2130904099, 2130904100, 2130904104, 2130904105
       };
    public static int[] styleable13 = new int[] { 2130903761, 2130903762, 2130903763
       };
    public static int[] styleable14 = new int[] { };
    public static int[] styleable15 = new int[] { 16843033, 2130904086, 2130904256, 2130904257
       };
    public static int[] styleable16 = new int[] { 16843074, 2130904250, 2130904251, 2130904252
       };
    public static int[] styleable17 = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
       };
    public static int[] styleable18 = new int[] { 16842804, 2130903109, 2130903110, 2130903111, 2130903112, 2130903113, 2130903445,
            2130903446, 2130903447, 2130903448, 2130903450, 2130903451, 2130903452, 2130903453, 2130903469, 2130903529,
            2130903565, 2130903575, 2130903689, 2130903769, 2130904165, 2130904220
       };
    /**
     * At 127 entries, positions 0 to 126, this table is longer than the largest position value
     * held by any field (73). Every position field in the class is therefore in range for it,
     * though a given field still selects a meaningful id only if it was computed for this array.
     */
    public static int[] styleable19 = new int[] { 16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048,
            2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903057, 2130903058,
            2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067,
            2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903081,
            2130903084, 2130903085, 2130903086, 2130903087, 2130903107, 2130903164, 2130903183, 2130903184, 2130903185,
            2130903186, 2130903187, 2130903196, 2130903197, 2130903224, 2130903235, 2130903291, 2130903292, 2130903293,
            2130903295, 2130903296, 2130903297, 2130903298, 2130903323, 2130903325, 2130903347, 2130903378, 2130903429,
            2130903430, 2130903431, 2130903435, 2130903440, 2130903458, 2130903459, 2130903462, 2130903463, 2130903464,
            2130903614, 2130903632, 2130903772, 2130903773, 2130903774, 2130903775, 2130903778, 2130903779, 2130903780,
            2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903948, 2130903949, 2130903950,
            2130903976, 2130903978, 2130903994, 2130903996, 2130903997, 2130903998, 2130904025, 2130904028, 2130904029,
            2130904030, 2130904073, 2130904074, 2130904129, 2130904188, 2130904190, 2130904191, 2130904192, 2130904194,
            2130904195, 2130904196, 2130904197, 2130904208, 2130904209, 2130904276, 2130904277, 2130904279, 2130904280,
            2130904319, 2130904333, 2130904334, 2130904335, 2130904336, 2130904337, 2130904338, 2130904339, 2130904340,
            2130904341, 2130904342
       };
    public static int[] styleable20 = new int[] { 2130903105, 2130903117, 2130903127, 2130903128, 2130903129, 2130903130, 2130903131,
            2130903133, 2130903134, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141,
            2130903142, 2130903143, 2130903616, 2130903617, 2130903688, 2130903845, 2130903849, 2130903927, 2130903929,
            2130904317, 2130904318
       };
    public static int[] styleable21 = new int[] { 16843065, 2130903605, 2130903639, 2130903644, 2130903859, 2130904047, 2130904049,
            2130904288, 2130904291, 2130904298
       };
    public static int[] styleable22 = new int[] { 2130903083, 2130903125, 2130903465, 2130903513, 2130903514, 2130903515, 2130903516,
            2130903517, 2130903518, 2130903519, 2130903609, 2130903854, 2130903919, 2130903940, 2130903942, 2130903943,
            2130904008
       };
    public static int[] styleable23 = new int[] { 16843072, 2130903353, 2130903655, 2130904034, 2130904042
       };
    public static int[] styleable24 = new int[] { 16843039, 16843040, 16843840, 2130903125, 2130903150, 2130903151, 2130903152, 2130903153,
            2130903154, 2130903156, 2130903157, 2130903158, 2130903159, 2130903582, 2130903792, 2130903793, 2130903794,
            2130903940, 2130903942, 2130903943, 2130903947, 2130904034, 2130904042, 2130904046
       };
    public static int[] styleable25 = new int[] { 2130903088
       };
    public static int[] styleable26 = new int[] { 2130903993, 2130904045
       };
    /**
     * The first two ids, 16843071 and 16843072, are positions 0 and 1 here but positions 11 and 12
     * in styleable39. The pair keeps its order in both arrays while the offsets differ by eleven.
     */
    public static int[] styleable27 = new int[] { 16843071, 16843072, 2130903200, 2130903201, 2130903202, 2130903204, 2130903205,
            2130903206, 2130903369, 2130903370, 2130903372, 2130903373, 2130903375
       };
    /**
     * The eleven entries run from 2130903208 to 2130903218, each one more than the last. So the id
     * at position p is 2130903208 plus p; for example, position 4 holds 2130903212. The rule holds
     * only while the run stays unbroken.
     */
    public static int[] styleable28 = new int[] { 2130903208, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213, 2130903214,
            2130903215, 2130903216, 2130903217, 2130903218
       };
    public static int[] styleable29 = new int[] { 16843016, 2130903221, 2130903222, 2130903223
       };
    public static int[] styleable30 = new int[] { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903227,
            2130903228, 2130903232, 2130903233, 2130903236, 2130903237, 2130903238, 2130903240, 2130903241, 2130903242,
            2130903243, 2130903244, 2130903245, 2130903246, 2130903251, 2130903252, 2130903253, 2130903255, 2130903271,
            2130903272, 2130903273, 2130903274, 2130903275, 2130903276, 2130903277, 2130903481, 2130903606, 2130903620,
            2130903624, 2130904011, 2130904034, 2130904042, 2130904052, 2130904210, 2130904225
       };
    public static int[] styleable31 = new int[] { 2130903226, 2130903247, 2130903248, 2130903249, 2130904031, 2130904064, 2130904065
       };
    public static int[] styleable32 = new int[] { 2130903640, 2130903642, 2130903643
       };
    public static int[] styleable33 = new int[] { 2130903267, 2130903270
       };
    public static int[] styleable34 = new int[] { 2130903268, 2130903823, 2130904032
       };
    public static int[] styleable35 = new int[] { 2130903282, 2130903283, 2130903284, 2130903376, 2130903497, 2130903498, 2130903499,
            2130903500, 2130903501, 2130903502, 2130903503, 2130903504, 2130903512, 2130903577, 2130903848, 2130904019,
            2130904021, 2130904109, 2130904259, 2130904261, 2130904262, 2130904269, 2130904272, 2130904275
       };
    public static int[] styleable36 = new int[] { 2130903699, 2130903700
       };
    public static int[] styleable37 = new int[] { 16843173, 16843551, 16844359, 2130903089, 2130903684
       };
    public static int[] styleable38 = new int[] { 16843015, 2130903188, 2130903198, 2130903199
       };
    /**
     * styleable40, styleable42 and styleable67 repeat long runs of the ids in this table, yet
     * their entries differ. styleable42 lacks 2130903719 and 2130903742 and adds 16843189 and
     * 16843190, so positions cannot be exchanged among these look-alike arrays.
     */
    public static int[] styleable39 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903093, 2130903096,
            2130903145, 2130903146, 2130903147, 2130903220, 2130903358, 2130903359, 2130903444, 2130903545, 2130903546,
            2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555,
            2130903556, 2130903557, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903596, 2130903701,
            2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710,
            2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719,
            2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728,
            2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737,
            2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746,
            2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756,
            2130903759, 2130903764, 2130903909, 2130903910, 2130903956, 2130903963, 2130903969, 2130903988, 2130903989,
            2130903990, 2130904301, 2130904303, 2130904305, 2130904324
       };
    public static int[] styleable40 = new int[] { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903145, 2130903146, 2130903147, 2130903220,
            2130903259, 2130903260, 2130903261, 2130903262, 2130903263, 2130903355, 2130903358, 2130903359, 2130903545,
            2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554,
            2130903555, 2130903556, 2130903557, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903596,
            2130903693, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708,
            2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717,
            2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726,
            2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735,
            2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744,
            2130903745, 2130903746, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754,
            2130903755, 2130903756, 2130903759, 2130903760, 2130903764
       };
    public static int[] styleable41 = new int[] { 2130903361, 2130903968
       };
    public static int[] styleable42 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130903093, 2130903096, 2130903145, 2130903146, 2130903147, 2130903220, 2130903354, 2130903358, 2130903359,
            2130903427, 2130903444, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551,
            2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903559, 2130903560, 2130903561,
            2130903562, 2130903563, 2130903596, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706,
            2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715,
            2130903716, 2130903717, 2130903718, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725,
            2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734,
            2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903743, 2130903744,
            2130903745, 2130903746, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754,
            2130903755, 2130903756, 2130903759, 2130903764, 2130903909, 2130903910, 2130903956, 2130903963, 2130903969,
            2130903990, 2130904097, 2130904303, 2130904305
       };
    public static int[] styleable43 = new int[] { 2130903683, 2130904107
       };
    public static int[] styleable44 = new int[] { 16842931, 2130903696, 2130903697, 2130903698, 2130903747, 2130903757, 2130903758
       };
    public static int[] styleable45 = new int[] { 2130903104, 2130903403, 2130903404, 2130903405, 2130903406, 2130903407, 2130903408,
            2130903410, 2130903411, 2130903412, 2130903856
       };
    public static int[] styleable46 = new int[] { 2130903102, 2130903103, 2130903144, 2130903290, 2130903449, 2130903581, 2130904072,
            2130904231
       };
    public static int[] styleable47 = new int[] { 2130903465
       };
    public static int[] styleable48 = new int[] { 2130903281, 2130903465, 2130903505, 2130903506, 2130903606, 2130904052, 2130904056
       };
    /**
     * The first entry, 2130903148, is also the only entry of styleable51. It is position 0 in
     * both, but position 1, holding 2130903149, exists only here.
     */
    public static int[] styleable49 = new int[] { 2130903148, 2130903149
       };
    public static int[] styleable50 = new int[] { 16842766, 2130903125, 2130903126, 2130903163, 2130903465, 2130903481, 2130903520,
            2130903521, 2130903606, 2130903618, 2130903847, 2130903984, 2130904011, 2130904034, 2130904042, 2130904052,
            2130904313
       };
    public static int[] styleable51 = new int[] { 2130903148
       };
    public static int[] styleable52 = new int[] { 2130903672, 2130903770
       };
    /**
     * The eight entries are consecutive, 2130903566 through 2130903573, so position p holds
     * 2130903566 plus p, and position 7 holds 2130903573.
     */
    public static int[] styleable53 = new int[] { 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572,
            2130903573
       };
    public static int[] styleable54 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903564, 2130903574, 2130903575,
            2130903576, 2130904310
       };
    public static int[] styleable55 = new int[] { 16843017, 16843264, 2130903579
       };
    /**
     * styleable57 is this array without its middle entry. 16842961 is position 2 here but position
     * 1 there, showing how removing one id moves every later position down by one.
     */
    public static int[] styleable56 = new int[] { 16842755, 16842960, 16842961
       };
    public static int[] styleable57 = new int[] { 16842755, 16842961
       };
    public static int[] styleable58 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
       };
    public static int[] styleable59 = new int[] { 16843173, 16844052
       };
    public static int[] styleable60 = new int[] { 2130903091, 2130903160, 2130903182, 2130903377, 2130903398, 2130903633, 2130903634,
            2130903635, 2130903636, 2130903938, 2130904013, 2130904014, 2130904016, 2130904326
       };
    public static int[] styleable61 = new int[] { 2130903792, 2130903793, 2130903794, 2130903940, 2130903942, 2130903943, 2130903945,
            2130903947
       };
    public static int[] styleable62 = new int[] { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130903402, 2130903580, 2130903909, 2130903911, 2130904301, 2130904303,
            2130904305
       };
    /**
     * styleable65 differs from this array only near the end, holding 2130904327 where this one
     * holds 2130904332. As a result, 2130904328 is position 16 here and 17 there, and 2130904331
     * is position 19 here and 20, the last, there.
     */
    public static int[] styleable63 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903402, 2130903580, 2130903909, 2130903911, 2130904303, 2130904305, 2130904328, 2130904329,
            2130904330, 2130904331, 2130904332
       };
    public static int[] styleable64 = new int[] { 2130903402, 2130903444, 2130903580, 2130903681, 2130903911, 2130903956, 2130903958,
            2130903959, 2130903960, 2130903961, 2130904066, 2130904303
       };
    public static int[] styleable65 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903402, 2130903580, 2130903909, 2130903911, 2130904303, 2130904305, 2130904327, 2130904328,
            2130904329, 2130904330, 2130904331
       };
    public static int[] styleable66 = new int[] { 2130903580, 2130903911, 2130903912, 2130903913, 2130903930, 2130903932, 2130903933,
            2130904307, 2130904308, 2130904309, 2130904321, 2130904322, 2130904323
       };
    /**
     * 76 entries, positions 0 to 75. This array is long enough for every position value up to the
     * largest, 73, which selects its seventy-fourth entry.
     */
    public static int[] styleable67 = new int[] { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130903145, 2130903146, 2130903147, 2130903220, 2130903358, 2130903359, 2130903596, 2130903701, 2130903702,
            2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711,
            2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720,
            2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729,
            2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903736, 2130903737, 2130903738, 2130903739,
            2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903748, 2130903749,
            2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903759, 2130903764,
            2130903846, 2130903851, 2130903858, 2130903862
       };
    public static int[] styleable68 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130903433, 2130903438, 2130903852,
            2130904050
       };
    public static int[] styleable69 = new int[] { 16842931, 16842996, 16842997, 16843137
       };
    public static int[] styleable70 = new int[] { 2130903637, 2130903641, 2130904297
       };
    public static int[] styleable71 = new int[] { 16843436, 16843437
       };
    public static int[] styleable72 = new int[] { 2130903118, 2130903119, 2130903120, 2130903121, 2130903125
       };
    public static int[] styleable73 = new int[] { 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800
       };
    public static int[] styleable74 = new int[] { 16843296, 16843916, 2130903457, 2130904059, 2130904060, 2130904061, 2130904062
       };
    public static int[] styleable75 = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903125, 2130903126,
            2130903386, 2130903465, 2130903619, 2130903621, 2130903622, 2130903623, 2130903625, 2130903626, 2130904011,
            2130904034, 2130904042, 2130904110, 2130904111, 2130904274
       };
    public static int[] styleable76 = new int[] { 16842766, 2130903225, 2130904031, 2130904065
       };
    public static int[] styleable77 = new int[] { 16843277, 2130903125, 2130903415, 2130903416, 2130903417, 2130903418, 2130903925,
            2130903995, 2130904347, 2130904348, 2130904349
       };
    public static int[] styleable78 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130903653, 2130903665, 2130903666, 2130903673,
            2130903674, 2130903679
       };
    public static int[] styleable79 = new int[] { 16843237, 2130903203, 2130903227, 2130903229, 2130903230, 2130903231, 2130903232,
            2130904011, 2130904034, 2130904042, 2130904101, 2130904110, 2130904111
       };
    public static int[] styleable80 = new int[] { 16843015, 2130903188, 2130903190, 2130903192, 2130903193, 2130903198, 2130903219,
            2130903234, 2130903483, 2130903490, 2130904315
       };
    public static int[] styleable81 = new int[] { 2130904102, 2130904103
       };
    public static int[] styleable82 = new int[] { 2130903434, 2130903436, 2130903437, 2130903439, 2130903690
       };
    public static int[] styleable83 = new int[] { 2130903198, 2130904315
       };
    /**
     * These two ids also appear side by side in other arrays. For example, styleable23 holds them
     * at positions 3 and 4, so the offsets of the pair depend on the array that contains them.
     */
    public static int[] styleable84 = new int[] { 2130904034, 2130904042
       };
    public static int[] styleable85 = new int[] { 2130904235, 2130904236, 2130904237, 2130904238, 2130904292, 2130904293, 2130904294
       };
    public static int[] styleable86 = new int[] { 16843958, 16844159, 2130903769
       };
    /**
     * This array matches styleable86 except for its first entry, 16842804 in place of 16843958.
     * Positions 1 and 2 therefore select the same ids, 16844159 and 2130903769, in both.
     */
    public static int[] styleable87 = new int[] { 16842804, 16844159, 2130903769
       };
    public static int[] styleable88 = new int[] { 2130903125, 2130903269, 2130903682
       };
    public static int[] styleable89 = new int[] { 2130903788, 2130903790, 2130903919, 2130904119, 2130904260
       };
    public static int[] styleable90 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232
       };
    public static int[] styleable91 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903090, 2130903362,
            2130903625, 2130903626, 2130903928, 2130904048, 2130904282
       };
    public static int[] styleable92 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903983,
            2130904112
       };
    public static int[] styleable93 = new int[] { 2130903863, 2130903864, 2130903865, 2130903866, 2130903867, 2130903868
       };
    public static int[] styleable94 = new int[] { 2130903093, 2130903096, 2130903444, 2130903908, 2130903910, 2130903956, 2130903988,
            2130903989, 2130903990, 2130904303
       };
    public static int[] styleable95 = new int[] { 2130903931, 2130903934
       };
    public static int[] styleable96 = new int[] { 2130903099, 2130903399, 2130903693, 2130903869, 2130903909, 2130904053
       };
    public static int[] styleable97 = new int[] { 2130903419, 2130903694
       };
    public static int[] styleable98 = new int[] { 2130904162, 2130904163, 2130904164
       };
    public static int[] styleable99 = new int[] { 16843093, 16843097, 16843173, 2130903791, 2130904034
       };
    public static int[] styleable100 = new int[] { 2130903079, 2130903125, 2130903465, 2130903651, 2130903652, 2130903657, 2130903658,
            2130903662, 2130903663, 2130903664, 2130903676, 2130903677, 2130903678, 2130903679, 2130903687, 2130903853
       };
    public static int[] styleable101 = new int[] { 2130903599, 2130903660, 2130903855, 2130903940, 2130903945, 2130903947, 2130904034,
            2130904042
       };
    public static int[] styleable102 = new int[] { 16842931, 16842964, 16842973, 16843039, 2130903166, 2130903436, 2130903437, 2130903455,
            2130903465, 2130903599, 2130903652, 2130903654, 2130903656, 2130903657, 2130903658, 2130903659, 2130903664,
            2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903675, 2130903677,
            2130903679, 2130903680, 2130903853, 2130904034, 2130904042, 2130904113, 2130904114, 2130904115, 2130904116,
            2130904283
       };
    public static int[] styleable103 = new int[] { 2130903266, 2130904160
       };
    public static int[] styleable104 = new int[] { 2130903106, 2130903441, 2130903442, 2130903443, 2130903768, 2130903842, 2130903850,
            2130903914, 2130903923, 2130903936, 2130904012, 2130904081, 2130904082, 2130904083, 2130904084, 2130904085,
            2130904284, 2130904285, 2130904286
       };
    public static int[] styleable105 = new int[] { 16843126, 16843465, 2130903937
       };
    public static int[] styleable106 = new int[] { 2130904098
       };
    public static int[] styleable107 = new int[] { 16842972, 16843551, 2130903735, 2130903909, 2130904324
       };
    /**
     * The single id 2130903823 is also position 1 in styleable34. Only position 0 is valid here.
     */
    public static int[] styleable108 = new int[] { 2130903823
       };
    public static int[] styleable109 = new int[] { 2130903860, 2130904316
       };
    public static int[] styleable110 = new int[] { 2130903939, 2130903946
       };
    public static int[] styleable111 = new int[] { 16842948, 16842987, 16842993, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526,
            2130903695, 2130904010, 2130904071, 2130904087
       };
    public static int[] styleable112 = new int[] { 2130903646
       };
    public static int[] styleable113 = new int[] { 2130903155
       };
    public static int[] styleable114 = new int[] { 16842804, 16843087, 16843088, 2130903125, 2130903420, 2130903423, 2130903465, 2130903578,
            2130903607, 2130903919, 2130904110, 2130904111, 2130904258
       };
    public static int[] styleable115 = new int[] { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903094,
            2130903095, 2130903108, 2130903115, 2130903125, 2130903271, 2130903352, 2130903422, 2130903583, 2130903599,
            2130903607, 2130903627, 2130903692, 2130903991, 2130903992, 2130904022, 2130904023, 2130904024, 2130904117,
            2130904126, 2130904314, 2130904325
       };
    public static int[] styleable116 = new int[] { 2130903381, 2130903382, 2130903383, 2130903384, 2130903385, 2130903387, 2130903388,
            2130903389, 2130903390, 2130903391
       };
    public static int[] styleable117 = new int[] { 2130903369, 2130903370, 2130903371, 2130903372, 2130903373, 2130903374, 2130903375,
            2130904034, 2130904042, 2130904110, 2130904111
       };
    public static int[] styleable118 = new int[] { 16843039, 16843040, 16843840, 2130903125, 2130903150, 2130903380, 2130904034, 2130904042
       };
    public static int[] styleable119 = new int[] { 16842766, 16842788, 16843078, 16843486, 16843487, 2130903597, 2130903598, 2130903685,
            2130903686, 2130903861, 2130904232, 2130904233, 2130904234, 2130904239, 2130904240, 2130904241, 2130904245,
            2130904246, 2130904247, 2130904248, 2130904249, 2130904253, 2130904254, 2130904255, 2130904288, 2130904289,
            2130904290, 2130904295, 2130904296, 2130904297
       };
    public static int[] styleable120 = new int[] { 2130904068, 2130904069, 2130904070
       };
    public static int[] styleable121 = new int[] { 16843039, 2130903077, 2130903097, 2130903122, 2130903125, 2130903126, 2130903465,
            2130903843, 2130904034, 2130904042
       };
    public static int[] styleable122 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130903977
       };
    public static int[] styleable123 = new int[] { 16842960, 2130903360
       };
    public static int[] styleable124 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533
       };
    public static int[] styleable125 = new int[] { 16843161
       };
    public static int[] styleable126 = new int[] { 2130903424
       };
    public static int[] styleable127 = new int[] { 16843044, 16843045, 16843074, 2130904054, 2130904080, 2130904127, 2130904128, 2130904130,
            2130904242, 2130904243, 2130904244, 2130904287, 2130904299, 2130904300
       };
    public static int[] styleable128 = new int[] { 2130904315
       };
    public static int[] styleable129 = new int[] { 16842754, 16842994, 16843087
       };
    /**
     * The first 22 entries, positions 0 to 21, run consecutively from 2130904131 to 2130904152, so
     * position p holds 2130904131 plus p within that range. The run then skips 2130904153 and
     * 2130904156, so position 22 holds 2130904154, not 2130904153, and the array ends at position
     * 26.
     */
    public static int[] styleable130 = new int[] { 2130904131, 2130904132, 2130904133, 2130904134, 2130904135, 2130904136, 2130904137,
            2130904138, 2130904139, 2130904140, 2130904141, 2130904142, 2130904143, 2130904144, 2130904145, 2130904146,
            2130904147, 2130904148, 2130904149, 2130904150, 2130904151, 2130904152, 2130904154, 2130904155, 2130904157,
            2130904158, 2130904159
       };
    public static int[] styleable131 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903565, 2130903575, 2130904165, 2130904220
       };
    public static int[] styleable132 = new int[] { 2130904215
       };
    public static int[] styleable133 = new int[] { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903171,
            2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180,
            2130903181, 2130903392, 2130903393, 2130903394, 2130903395, 2130903396, 2130903397, 2130903400, 2130903401,
            2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477, 2130903478, 2130903484,
            2130903485, 2130903486, 2130903487, 2130903488, 2130903489, 2130903491, 2130903492, 2130903496, 2130903601,
            2130903602, 2130903603, 2130903604, 2130903610, 2130903611, 2130903612, 2130903613, 2130903951, 2130903952,
            2130903953, 2130903954, 2130903955, 2130903965, 2130903966, 2130903967, 2130903980, 2130903981, 2130903982,
            2130904034, 2130904042, 2130904090, 2130904091, 2130904092, 2130904093, 2130904094, 2130904095, 2130904096,
            2130904123, 2130904124, 2130904125
       };
    public static int[] styleable134 = new int[] { 16842804, 2130903479, 2130903480
       };
    /**
     * 30 entries, positions 0 to 29. The ids 2130903363 through 2130903368 sit at positions 5 to
     * 10 here but at positions 3 to 8 in styleable1, so a field written for one array points two
     * places off in the other.
     */
    public static int[] styleable135 = new int[] { 16842927, 16843072, 2130903189, 2130903279, 2130903280, 2130903363, 2130903364,
            2130903365, 2130903366, 2130903367, 2130903368, 2130903787, 2130903789, 2130903844, 2130903853, 2130903917,
            2130903918, 2130903977, 2130904118, 2130904120, 2130904121, 2130904259, 2130904263, 2130904264, 2130904265,
            2130904266, 2130904267, 2130904268, 2130904270, 2130904271
       };
    public static int[] styleable136 = new int[] { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903125,
            2130904051
       };
    public static int[] styleable137 = new int[] { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130904301
       };
    public static int[] styleable138 = new int[] { 16842960, 2130903114, 2130903356, 2130903357, 2130903460, 2130903694, 2130903906,
            2130903956, 2130904088, 2130904302, 2130904304
       };
    public static int[] styleable139 = new int[] { 2130903360, 2130904004, 2130904005, 2130904006, 2130904007
       };
    public static int[] styleable140 = new int[] { 16842752, 16842970, 2130903941, 2130903944, 2130904230
       };
    public static int[] styleable141 = new int[] { 16842964, 2130903125, 2130903126
       };
    public static int[] styleable142 = new int[] { 16842948
       };
    /**
     * Three entries, positions 0 to 2. 16842960 is position 0 here, in styleable9, styleable123
     * and styleable138, but position 1 in styleable56, so a position field valid for one of these
     * arrays may select a different id in another.
     */
    public static int[] styleable143 = new int[] { 16842960, 16842994, 16842995
       };
}
