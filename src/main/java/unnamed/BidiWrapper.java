/*
 * Wraps text in Unicode direction marks and embeddings so it displays correctly inside a paragraph
 * whose direction is fixed by isRtl. wrapWithDirection asks the first-strong heuristic for the
 * text's direction, adds a leading mark chosen with findEntryDirection, surrounds the text with an
 * embedding when that direction differs from isRtl, and adds a trailing mark chosen with
 * findExitDirection. Both scanners walk a DirectionalityScanner over the text. They return -1 for
 * left-to-right, 1 for right-to-left and 0 when no strong character decides. wrapString is the
 * String form of the same call.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiWrapper {
    public static final BidiWrapper LTR_INSTANCE;
    public static final String LRM_MARK;
    public static final BidiWrapper RTL_INSTANCE;
    public static final String RLM_MARK;
    public final boolean isRtl;

    static {
        CallbackHolder holder = DirectionHeuristics.FIRST_STRONG;
        String ltrMark = Character.toString('\u200e');
        // The two marks are the Unicode directional marks U+200E and U+200F, stored as RLM_MARK
        // and LRM_MARK respectively; wrapWithDirection picks between them by these names.
        RLM_MARK = ltrMark;
        String rtlMark = Character.toString('\u200f');
        LRM_MARK = rtlMark;
        // RTL_INSTANCE has isRtl false and LTR_INSTANCE has isRtl true; getSystemDirection chooses
        // between them.
        RTL_INSTANCE = new BidiWrapper(false);
        LTR_INSTANCE = new BidiWrapper(true);
    }

    public BidiWrapper(boolean setLtrCallback) {
        CallbackHolder holder = DirectionHeuristics.LTR;
        this.isRtl = setLtrCallback;
    }

    // Scans forward for the first strong character; falls back to the embedding that encloses it.
    public static int findEntryDirection(CharSequence charSequence) {
        DirectionalityScanner state = new DirectionalityScanner(charSequence);
        state.index = 0;
        int embeddingLevel = 0;
        int direction = 0;
        int depth = 0;
        while (true) {
            int pos = state.index;
            // The loop ends at the end of the text or once embeddingLevel is set. That happens at
            // the first character that is not BN, an embedding code or PDF while depth is above 0.
            if (pos >= state.length || embeddingLevel != 0) {
                break;
            }
            CharSequence text = state.text;
            boolean highSurrogate = Character.isHighSurrogate(state.lastChar = text.charAt(pos));
            int pos2 = state.index;
            byte type;
            if (highSurrogate) {
                int codePoint = Character.codePointAt(text, pos2);
                state.index += Character.charCount(codePoint);
                type = Character.getDirectionality(codePoint);
            } else {
                ++pos2;
                state.index = pos2;
                char c = state.lastChar;
                // Chars below U+0700 are looked up in the scanner's cached table; other chars and
                // surrogate pairs, read as one code point, go to Character.getDirectionality.
                if (c < '\u0700') {
                    type = DirectionalityScanner.DIRECTIONALITY_CACHE[c];
                } else {
                    type = Character.getDirectionality(c);
                }
            }
            // Types follow java.lang.Character: 0 is L, 1 R, 2 AL, 9 BN, 14 and 15 LRE and LRO, 16
            // and 17 RLE and RLO, 18 PDF. A strong character at depth 0 decides at once: L gives
            // -1, R or AL gives 1.
            if (type != 0) {
                if (type != 1 && type != 2) {
                    if (type == 9) {
                        continue;
                    }
                    // Embedding openers raise depth and remember their direction; PDF lowers depth
                    // and forgets it.
                    switch (type) {
                        case 14:
                        case 15:
                            depth++;
                            direction = -1;
                            continue;
                        case 16:
                        case 17:
                            depth++;
                            direction = 1;
                            continue;
                        case 18:
                            depth--;
                            direction = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (depth == 0) {
                    return 1;
                }
            } else if (depth == 0) {
                return -1;
            }
            embeddingLevel = depth;
        }
        if (embeddingLevel != 0) {
            if (direction != 0) {
                return direction;
            }
            // Otherwise the scan walks back: each PDF raises depth, and an opener at the stopping
            // character's level decides. Any other opener lowers depth.
            while (state.index > 0) {
                switch (state.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (embeddingLevel == depth) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (embeddingLevel == depth) {
                            return 1;
                        }
                        break;
                    case 18:
                        depth++;
                        continue;
                    default:
                        continue;
                }
                depth--;
            }
        }
        // Text with only neutrals, or an embedding whose opener is never matched, gives 0.
        return 0;
    }

    // Scans backward from the end for the last strong character outside embeddings.
    public static int findExitDirection(CharSequence charSequence) {
        DirectionalityScanner state = new DirectionalityScanner(charSequence);
        // Reading starts after the last char and moves backwards. level counts embeddings entered
        // through the PDFs seen so far, and each restart of the outer loop copies the current
        // level into lastLevel.
        state.index = state.length;
        int level = 0;
        outer:
        while (true) {
            int lastLevel = level;
            while (state.index > 0) {
                byte type = state.previousDirectionality();
                if (type != 0) {
                    if (type != 1 && type != 2) {
                        if (type != 9) {
                            switch (type) {
                                case 14:
                                case 15:
                                    // An opener whose level equals lastLevel decides the
                                    // direction; otherwise stepping out of its embedding lowers
                                    // level.
                                    if (lastLevel == level) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastLevel == level) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    level++;
                                    continue;
                                default:
                                    if (lastLevel == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            level--;
                        }
                        continue;
                    }
                    if (level != 0) {
                        if (lastLevel == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    // A strong char at level 0 decides: R or AL gives 1 here, and L gives -1
                    // below.
                    return 1;
                }
                if (level == 0) {
                    return -1;
                }
                if (lastLevel == 0) {
                    continue outer;
                }
            }
            return 0;
        }
    }

    public static BidiWrapper getSystemDirection() {
        // Layout direction 1 is right-to-left, and it selects the instance whose isRtl is true.
        return (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) ? LTR_INSTANCE : RTL_INSTANCE;
    }

    public final SpannableStringBuilder wrapWithDirection(CharSequence charSequence) {
        CallbackHolder holder = DirectionHeuristics.FIRST_STRONG;
        if (charSequence == null) {
            return null;
        }
        // setLtrCallback is the first-strong heuristic's verdict on the whole text; it picks which
        // of the RTL and LTR heuristics computes dir.
        boolean setLtrCallback = holder.hasOnlyLtr(charSequence.length(), charSequence);
        boolean dir;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String rtlMark = "";
        if(setLtrCallback) {
            dir = DirectionHeuristics.RTL.hasOnlyLtr(charSequence.length(), charSequence);
        }
        else {
            dir = DirectionHeuristics.LTR.hasOnlyLtr(charSequence.length(), charSequence);
        }
        // Leading mark: RLM_MARK when isRtl is false and either dir holds or the entry direction
        // is 1. LRM_MARK when isRtl is true, unless dir holds and the entry direction is not -1.
        // Otherwise no mark.
        sb.append((!(!this.isRtl && (dir || (findEntryDirection(charSequence) == 1))))?
                        ((!this.isRtl || (dir && (findEntryDirection(charSequence) != -1))) ?
                                rtlMark : LRM_MARK):
                        RLM_MARK);
        // When the verdict differs from isRtl, the text goes inside U+202B (verdict true) or
        // U+202A, closed by U+202C.
        if (setLtrCallback != this.isRtl){
            char c = setLtrCallback ? '\u202b' : '\u202a';
            sb.append(c);
            sb.append(charSequence);
            sb.append('\u202c');
        }
        else sb.append(charSequence);
        // dir is computed again in the same way for the trailing mark.
        if (setLtrCallback) {
            dir = DirectionHeuristics.RTL.hasOnlyLtr(charSequence.length(), charSequence);
        }
        else {
            dir = DirectionHeuristics.LTR.hasOnlyLtr(charSequence.length(), charSequence);
        }
        // Trailing mark: RLM_MARK when isRtl is false and either dir holds or the exit direction
        // is 1. LRM_MARK when isRtl is true and either dir fails or the exit direction is -1.
        // Otherwise no mark.
        if (!this.isRtl && (dir || (findExitDirection(charSequence) == 1))) {
            rtlMark = RLM_MARK;
        }
        else if (this.isRtl && (!dir || (findExitDirection(charSequence) == -1))) {
            rtlMark = LRM_MARK;
        }
        sb.append(rtlMark);
        return sb;
    }

    public final String wrapString(String str) {
        CallbackHolder holder = DirectionHeuristics.LTR;
        if (str == null) {
            return null;
        }
        return wrapWithDirection(str).toString();
    }
}
