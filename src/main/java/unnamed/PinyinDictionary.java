/*
 * Loads a Unicode-to-Hanyu-pinyin properties table from the classpath once, during class
 * initialisation. It exposes the table through a static TaggedDelegate whose value holds the
 * Properties.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public abstract class PinyinDictionary {

    public static final TaggedDelegate dictionary;

    static {
        TaggedDelegate holder = new TaggedDelegate(15, false);
        holder.value = null;
        try {
            Properties properties = new Properties();
            // The table is stored before loading. I/O errors are printed and swallowed, leaving it
            // empty or partly filled instead of failing class loading.
            holder.value = properties;
            try (BufferedInputStream in = new BufferedInputStream(CoroutineLauncher.class.getResourceAsStream("/pinyindb/unicode_to_hanyu_pinyin.txt"))) {
                properties.load(in);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        dictionary = holder;
    }

}
