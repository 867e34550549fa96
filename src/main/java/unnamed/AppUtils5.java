/*
 * Collects unrelated helpers: locale-fixed string formatting, a lazily created shared instance,
 * mention-aware text deletion for an input connection, and navigation to a chat report screen. The
 * rest are no-op or pass-through implementations of a menu callback and a long mapper.
 * deleteMentionSpan finds the range to delete around the cursor, counted in chars or in code
 * points. It then widens that range to whole MentionSpans, so a mention is removed as one unit.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AppUtils5 implements MenuBuilder.Callback, LongMapper {
  public static AppUtils5 instance;

  public static SchemaRegistry schemaFactory;

  public static final AppUtils5 lite = new AppUtils5();

  public static final AppUtils5 full = new AppUtils5();

  public static final AppUtils5 messageSchemaInstance = new AppUtils5();

  public static final AppUtils5 defaultInstance = new AppUtils5();

  public static String format(String format, Object... args) {
    // Locale.US keeps digits and decimal separators the same whatever the device locale is.
    return String.format(Locale.US, format, (Object[])Arrays.copyOf(args, args.length));
  }

  public static AppUtils5 getInstance() {
    // The second null check inside the lock stops two threads that both saw null from each
    // creating an instance.
    if(instance == null) {
        synchronized(AppUtils5.class) {
            if(instance == null) {
                instance = new AppUtils5();
            }
        }
    }
    return instance;
  }

  /**
   * Deletes the text around a collapsed selection; if the range touches any {@link MentionSpan},
   * the whole span is removed. When {@code inCodePoints} is set, the lengths count code points
   * and a broken surrogate pair aborts the deletion.
   */
  public static boolean deleteMentionSpan(android.view.inputmethod.InputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
    // A null editable or a negative length returns false without touching the text.
    if(editable != null && beforeLength >= 0 && afterLength >= 0) {
      int startIndex = Selection.getSelectionStart(editable);
      int cursorEnd = Selection.getSelectionEnd(editable);
      // Only a collapsed cursor is handled; a real selection or a missing selection returns false.
      if(startIndex != -1 && cursorEnd != -1 && startIndex == cursorEnd) {
        int endIndex;
        if(inCodePoints) {
          // Walks backward counting code points: a plain char counts one, and a low surrogate
          // counts only once the high surrogate before it is found. Example: "a" + emoji with the
          // cursor at 3 and one code point to delete: index 2 is a low surrogate and index 1 a
          // high one, so startIndex ends at 1.
          int remainingBefore = Math.max(beforeLength, 0);
          int textLength = editable.length();
          findStart: {
            if(startIndex >= 0 && textLength >= startIndex && remainingBefore >= 0) {
              invalidStart: while(true) {
                boolean pendingSurrogate = false;
                while(true) {
                  if(remainingBefore == 0) {
                    break findStart;
                  }
                  if(--startIndex < 0) {
                    if(pendingSurrogate) {
                      break invalidStart;
                    }
                    // Running past the start of the text ends the walk at 0, unless half a
                    // surrogate pair was pending.
                    startIndex = 0;
                    break findStart;
                  }
                  char c = editable.charAt(startIndex);
                  if(pendingSurrogate) {
                    if(!Character.isHighSurrogate(c)) {
                      break invalidStart;
                    }
                    remainingBefore--;
                    break;
                  }
                  if(!Character.isSurrogate(c)) {
                    remainingBefore--;
                    continue;
                  }
                  if(Character.isHighSurrogate(c)) {
                    // Walking backward, a high surrogate seen first means a broken pair, which
                    // makes the start invalid.
                    break invalidStart;
                  }
                  pendingSurrogate = true;
                }
              }
            }
            // Reached only after a broken pair or an out-of-range cursor, and marks the start as
            // invalid.
            startIndex = -1;
          }
          // The forward walk mirrors the backward one: a high surrogate must be followed by a low
          // surrogate to count as one code point.
          int remainingAfter = Math.max(afterLength, 0);
          endIndex = editable.length();
          findEnd: {
            if(cursorEnd >= 0 && endIndex >= cursorEnd && remainingAfter >= 0) {
              invalidEnd: while(true) {
                boolean pendingSurrogate = false;
                while(true) {
                  if(remainingAfter == 0) {
                    endIndex = cursorEnd;
                    break findEnd;
                  }
                  if(cursorEnd >= endIndex) {
                    if(pendingSurrogate) {
                      break invalidEnd;
                    }
                    // Reaching the end of the text leaves endIndex at the text length.
                    break findEnd;
                  }
                  char c = editable.charAt(cursorEnd);
                  if(pendingSurrogate) {
                    if(!Character.isLowSurrogate(c)) {
                      break invalidEnd;
                    }
                    remainingAfter--;
                    cursorEnd++;
                    break;
                  }
                  if(!Character.isSurrogate(c)) {
                    remainingAfter--;
                    cursorEnd++;
                    continue;
                  }
                  if(Character.isLowSurrogate(c)) {
                    break invalidEnd;
                  }
                  cursorEnd++;
                  pendingSurrogate = true;
                }
              }
            }
            endIndex = -1;
          }
          if(startIndex == -1 || endIndex == -1) {
            return false;
          }
        } else {
          // In char units the range is only clamped to the text; for example, cursor 5 with
          // beforeLength 10 gives start 0.
          startIndex = Math.max(startIndex - beforeLength, 0);
          endIndex = Math.min(cursorEnd + afterLength, editable.length());
        }
        MentionSpan[] mentionSpans = editable.getSpans(startIndex, endIndex, MentionSpan.class);
        // If no mention overlaps the range, nothing is deleted and false is returned.
        if(mentionSpans != null && mentionSpans.length > 0) {
          for(MentionSpan span : mentionSpans) {
            final int spanStart = editable.getSpanStart(span);
            final int spanEnd = editable.getSpanEnd(span);
            // Widens the range to cover every overlapping span fully, so a mention is never half
            // deleted.
            startIndex = Math.min(spanStart, startIndex);
            endIndex = Math.max(spanEnd, endIndex);
          }
          int deleteStart = Math.max(startIndex, 0);
          int deleteEnd = Math.min(endIndex, editable.length());
          // The batch edit groups the deletion into one change on the input connection.
          connection.beginBatchEdit();
          editable.delete(deleteStart, deleteEnd);
          connection.endBatchEdit();
          return true;
        }
      }
    }
    return false;
  }

  public static void openChatReport(String userId) {
    // An empty or all-whitespace userId returns before any navigation happens.
    String trimmed = kotlin.text.StringsKt.trim((CharSequence) userId).toString();
    if(trimmed == null || trimmed.length() <= 0) {
        trimmed = null;
    }
    if(trimmed == null) {
        return;
    }
    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/moduleNews/ChatReportActivity").withString("userId", trimmed).navigation();
  }

  // messageInfoFor, isSupported, newMessage, clearList: protobuf-lite's message-info factory and list schema (library internals)

  @Override
  public long convert(long value) {
    // Identity mapping: returns the value unchanged.
    return value;
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    // Returning false reports the menu item as not handled here.
    return false;
  }

  public boolean isMentionSpan(CharSequence text) {
    return text instanceof MentionCharSequence;
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {}
}
