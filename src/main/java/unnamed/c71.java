/*
 * Maps numeric type codes to instances appended to a caller's list. extractorOrder fixes sixteen
 * codes in a set sequence, and addExtractorsForType adds the objects for one code. Codes 4 and 15
 * go through two shared i87 holders, built at class load with ReflectionHelper(16) and
 * ReflectionHelper(17). The other codes construct new instances on each call.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;

public final class c71 {
    /**
     * Every value listed has a case in addExtractorsForType, so walking this array in order
     * appends entries in that order, 5 first and 14 last.
     */
    public static final int[] extractorOrder = {
            5,
            4,
            12,
            8,
            3,
            10,
            9,
            11,
            6,
            2,
            0,
            1,
            7,
            16,
            15,
            14,
    };

    public static final i87 firstLazyExtractors = new i87(new ReflectionHelper(16));
    public static final i87 secondLazyExtractors = new i87(new ReflectionHelper(17));

    // Adds the extractors for the given type to the list.
    public static void addExtractorsForType(int type, ArrayList extractors) {
        // Most codes append one entry. Code 8 appends two, z72 before wt3, and code 15 may append
        // none. Code 13 and any other unlisted value, including negatives, fall to default and
        // leave the list unchanged.
        switch (type) {
            case 0:
                extractors.add(new r1());
                break;
            case 1:
                extractors.add(new u1());
                break;
            case 2:
                extractors.add(new h7(0));
                break;
            case 3:
                extractors.add(new d8());
                break;
            case 4:
                // F receives a one-element array holding 0. A null result falls back to a new v02,
                // so code 4 always adds exactly one entry.
                yw1 loaded = firstLazyExtractors.F(new Object[]{0});
                if (loaded != null) {
                    extractors.add(loaded);
                } else {
                    extractors.add(new v02());
                }
                break;
            case 5:
                extractors.add(new u22());
                break;
            case 6:
                extractors.add(new kj3(0));
                break;
            case 7:
                extractors.add(new kt3(0));
                break;
            case 8:
                extractors.add(
                        new z72(
                                0,
                                null,
                                null,
                                Collections.EMPTY_LIST,
                                null));
                extractors.add(new wt3(0));
                break;
            case 9:
                extractors.add(new m54());
                break;
            case 10:
                extractors.add(new hp4());
                break;
            case 11:
                extractors.add(new jf6(1, new wb6(0L), new aa1(0, ImmutableList.w())));
                break;
            case 12:
                zw6 extractor = new zw6();
                extractor.c = 0;
                extractor.d = -1L;
                extractor.f = -1;
                extractor.g = -1L;
                extractors.add(extractor);
                break;
            case 14:
                extractors.add(new xz2());
                break;
            case 15:
                // Unlike code 4, F is called without arguments and has no fallback, so a null
                // result leaves the list as it was.
                yw1 optional = secondLazyExtractors.F();
                if (optional != null) {
                    extractors.add(optional);
                }
                break;
            case 16:
                extractors.add(new wn());
                break;

            default:
                break;
        }
    }
}
