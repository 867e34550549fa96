import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.Set;

/**
 * Rewrites a library's support-library references to their AndroidX names, as an Android build's
 * Jetifier does to the libraries it depends on: java Jetify IN OUT (a jar or an AAR).
 * The pom runs it on ARouter's classes before they go onto the class path.
 */
public class Jetify {
    public static void main(String[] args) {
        // Jetifier's own mapping, in the mode an Android build runs it: forward, for a library
        // that is not the support library itself, falling back to the package map for a type it
        // does not list, keeping signatures, without data binding; entries keep their times.
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
