/*
 * Runs one Jetifier pass over every AAR path given as an argument. Each path is mapped to a
 * sibling file with ".jetified" appended, and all of them are transformed together with the
 * default config. Only then is each output renamed over its input.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Build step (run by scripts/aapt.sh with the JDK's source launcher): rewrites the given AARs from the
 * old support library to AndroidX with Google's Jetifier, as a Gradle build with android.enableJetifier
 * does (ARouter and uCrop are built on android.support). Each AAR is replaced by its rewritten copy.
 */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> mappings = new HashSet<>();
        for (String arg : args) {
            mappings.add(new FileMapping(new File(arg), new File(arg + ".jetified")));
        }
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(mappings, true, false);
        // The renaming waits until the whole transform has finished, so no input is replaced while
        // it may still be read.
        for (String arg : args) {
            new File(arg + ".jetified").renameTo(new File(arg));
        }
    }
}
