/*
 * Records crashes and runtime logs to files through xlog, and gathers those files for listing,
 * deletion and zip upload. As the uncaught-exception handler it writes a crash report into the
 * xlog stream and flushes it. It then hands over to the previous handler, or kills the process.
 * isXlogOpened calls openXlog at most once and caches the outcome, which gates crash dumping and
 * the flush in listLogFiles. The static directories and the initialized flag must be set before
 * listLogFiles, openXlog or packLogsToZip runs, and a directory left null is reported through
 * Equality.throwUninitialized.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import live.vopa.base.bean.LogFileItem;
import live.vopa.base.bean.LogFileType;

public final class CrashLogManager implements Thread.UncaughtExceptionHandler {
    /**
     * Handler to chain to after a crash is dumped; when it is null the process is killed instead.
     */
    public static Thread.UncaughtExceptionHandler defaultHandler;
    public static Context context;
    public static File rootDir;
    public static File mmapDir;
    public static File logDir;
    public static File crashDir;
    /**
     * listLogFiles returns an empty list until this is true.
     */
    public static volatile boolean initialized;
    /**
     * Null until isXlogOpened first runs, then the cached result of openXlog; false is cached too,
     * so a failed open is not retried.
     */
    public static volatile Boolean xlogOpened;

    public static final CrashLogManager INSTANCE = new CrashLogManager();

    // Splits a formatted log line into its level, tag and message.
    public static final Regex LOG_LINE_PATTERN = new Regex("^\\d{2}:\\d{2}:\\d{2}\\.\\d{3} ([VDIWEA])/(.*?): (.*)$",
            RegexOption.DOT_MATCHES_ALL);

    /**
     * Deletes a file and turns any thrown exception into false, so callers get false both when
     * delete reports failure and when it throws.
     */
    public static boolean deleteFile(File file) {
        Object result;
        try {
            result = Boolean.valueOf(file.delete());
        } catch (Throwable error) {
            result = new Result.Failure(error);
        }
        Object showOptionPopup = Boolean.FALSE;
        if (!(result instanceof Result.Failure)) {
            showOptionPopup = result;
        }
        return ((Boolean) showOptionPopup).booleanValue();
    }

    /**
     * Writes the app version, package, OS, Android ID, manufacturer, model and ABIs as labelled
     * lines. Any throwable stops writing where it happened and is discarded, so a report can hold
     * a partial block.
     */
    public static void writeDeviceInfo(PrintWriter writer) {
        try {
            writer.print("App Version: ");
            writer.print(AppVersionUtils.getVersionName());
            writer.print('(');
            writer.print(AppVersionUtils.getVersionCode());
            writer.println(')');
            writer.print("Package: ");
            writer.println(AppContextProvider.getContext().getPackageName());
            writer.print("OS Version: ");
            writer.print(Build.VERSION.RELEASE);
            writer.print('_');
            writer.println(Build.VERSION.SDK_INT);
            writer.print("Android ID: ");
            String androidId = Settings.Secure.getString(AppContextProvider.getContext().getContentResolver(), "android_id");
            // One fixed ID value and a null ID both print as an empty value.
            writer.println("9774d56d682e549c".equals(androidId) || androidId == null ? "" : androidId);
            writer.print("Vendor: ");
            writer.println(Build.MANUFACTURER);
            writer.print("Model: ");
            String model = Build.MODEL;
            // All whitespace is removed from the model, so "Model X 2" becomes "ModelX2".
            writer.println(model != null ? model.trim().replaceAll("\\s*", "") : "");
            writer.print("CPU ABI: ");
            String[] abis = Build.SUPPORTED_ABIS;
            writer.println(abis != null ? ArraysExt.joinToString(abis, null, null, null, 63) : null);
        } catch (Throwable error) {
            new Result.Failure(error);
        }
    }

    /**
     * Builds the list of log files: crash items from every regular file in crashDir, and runtime
     * items from logDir files and mmapDir .xlog files. Both are merged and ordered by
     * LogFileRecencyComparator. Before initialization it returns the empty list.
     */
    public static List<LogFileItem> listLogFiles() {
        List collectCrashLogItems;
        List collectRuntimeLogItems;
        List emptyList = EmptyList.INSTANCE;
        if (!initialized) {
            return emptyList;
        }
        // Flushes buffered xlog entries first, so the listed files include the latest lines, and
        // so do the lengths packLogsToZip checks.
        if (Equality.equal(xlogOpened, Boolean.TRUE)) {
            try {
                Log.appenderFlushSync(true);
            } catch (Throwable error) {
                new Result.Failure(error);
            }
        }
        File crashFolder = crashDir;
        ArrayList logFiles = null;
        if (crashFolder != null) {
            // listFiles returns null when the folder is missing or unreadable, and that case is
            // treated as an empty folder.
            File[] crashListing = crashFolder.listFiles();
            if (crashListing != null) {
                collectCrashLogItems = new ArrayList();
                for (File file : crashListing) {
                    if (file.isFile()) {
                        collectCrashLogItems.add(file);
                    }
                }
            } else {
                collectCrashLogItems = null;
            }
            if (collectCrashLogItems == null) {
                collectCrashLogItems = emptyList;
            }
            Iterable<File> iterable = (Iterable) collectCrashLogItems;
            collectCrashLogItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            for (File file : iterable) {
                collectCrashLogItems.add(new LogFileItem(Objects.requireNonNull(file), LogFileType.CRASH));
            }
        } else {
            Equality.throwUninitialized("crashDir");
            throw null;
        }
        File mmapFolder = mmapDir;
        if (mmapFolder != null) {
            File[] mmapListing = mmapFolder.listFiles();
            if (mmapListing != null) {
                collectRuntimeLogItems = new ArrayList();
                for (File file : mmapListing) {
                    if (file.isFile()) {
                        String name = file.getName();
                        // Only files ending in .xlog are taken from the mmap folder; other files
                        // there are skipped.
                        if (RegexUtils.endsWith(name, ".xlog", false)) {
                            collectRuntimeLogItems.add(file);
                        }
                    }
                }
            } else {
                collectRuntimeLogItems = null;
            }
            if (collectRuntimeLogItems == null) {
                collectRuntimeLogItems = emptyList;
            }
            File logFolder = logDir;
            if (logFolder != null) {
                File[] logListing = logFolder.listFiles();
                if (logListing != null) {
                    logFiles = new ArrayList();
                    for (File file : logListing) {
                        if (file.isFile()) {
                            logFiles.add(file);
                        }
                    }
                }
                // Runtime files list logDir entries first, then the mmap .xlog files, before they
                // are wrapped as RUNTIME items.
                List runtimeFiles = CollectionsKt.plus((Collection) (logFiles != null ? logFiles : emptyList), (Iterable) collectRuntimeLogItems);
                Iterable<File> runtimeIterable = runtimeFiles;
                List runtimeItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(runtimeIterable, 10));
                for (File file : runtimeIterable) {
                    runtimeItems.add(new LogFileItem(Objects.requireNonNull(file), LogFileType.RUNTIME));
                }
                // Crash and runtime items are sorted together, so the final order depends only on
                // the comparator and not on the folder a file came from.
                return CollectionsKt.sortedWith(CollectionsKt.plus((Collection) collectCrashLogItems, (Iterable) runtimeItems), new LogFileRecencyComparator());
            }
            Equality.throwUninitialized("logDir");
            throw null;
        }
        Equality.throwUninitialized("mmapDir");
        throw null;
    }

    /** The log list's clear action: deletes every file listLogFiles shows. */
    public static void deleteAllLogs() {
        // Deletes nothing before initialization, because listLogFiles is then empty; each failed
        // delete is swallowed by deleteFile.
        for (LogFileItem item : listLogFiles()) deleteFile(item.getFile());
    }

    /** Opens xlog right away in the main process, so that its runtime logs reach the log files. */
    public static void prepareMainProcess() {
        // Calling isXlogOpened here fixes the cached outcome early, so a later crash dump finds
        // xlog already open or already failed.
        INSTANCE.isXlogOpened();
    }

    /**
     * Opens xlog with mmapDir and logDir as its two folders, routes Log calls to it and turns
     * console output off. If anything throws, including an unset directory, it logs to logcat and
     * returns false.
     */
    public static boolean openXlog() {
        boolean opened;
        String namePrefix;
        try {
            File mmapFolder = mmapDir;
            if (mmapFolder == null) {
                Equality.throwUninitialized("mmapDir");
                throw null;
            }
            String absolutePath = mmapFolder.getAbsolutePath();
            File logFolder = logDir;
            if (logFolder == null) {
                Equality.throwUninitialized("logDir");
                throw null;
            }
            String absolutePath2 = logFolder.getAbsolutePath();
            String processName = CommonUtils4.getProcessName();
            if (processName == null) {
                processName = "";
            }
            // The file prefix comes from the process name, so each process writes under its own
            // prefix. A name with no colon gives talo, while pkg:push-1 gives talo_push_1, because
            // each non-alphanumeric character becomes an underscore.
            int colonIndex = StringUtils.indexOf(processName, ':', 0, 6);
            String substring = colonIndex != -1 ? processName.substring(colonIndex + 1, processName.length()) : "";
            if (substring.length() == 0) {
                namePrefix = "talo";
            } else {
                namePrefix = "talo_".concat(new Regex("[^A-Za-z0-9]").replace(substring, "_"));
            }
            Xlog.open(true, 0, 0, absolutePath, absolutePath2, namePrefix,
                    "112ad032304f8cfb0b5a16c7610e40ce433e193c68ef07a78dea0681f0d177d64e970b65c33c1b869c4ef212f0e619184524c7f77b56032eb418d010be8f4a64",
                    0, 6, 0);
            Log.setLogImp(new Xlog());
            Log.setConsoleLogOpen(false);
            opened = true;
        } catch (Throwable error) {
            android.util.Log.e("AppLogManager", "open xlog failed, file logs will be dropped", error);
            opened = false;
        }
        return opened;
    }

    /**
     * Zips every non-empty listed log file into a file in the cache folder's log_upload directory
     * and returns it. Returns null when context is unset or no listed file has content.
     */
    public static File packLogsToZip() {
        try {
            Context context = CrashLogManager.context;
            if (context == null) {
                return null;
            }
            Iterable<LogFileItem> logItems = listLogFiles();
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(logItems, 10));
            for (LogFileItem it : logItems) {
                arrayList.add(it.getFile());
            }
            List files = (List) arrayList;
            List nonEmptyFiles = new ArrayList();
            for (Object element : files) {
                if (((File) element).length() > 0) {
                    nonEmptyFiles.add(element);
                }
            }
            List<File> logFiles = nonEmptyFiles;
            if (logFiles.isEmpty()) {
                return null;
            }
            // The result of mkdirs is not checked; a failure shows up when FileOutputStream opens
            // the zip file.
            File cacheDir = new File(context.getCacheDir(), "log_upload");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // A fixed locale keeps the timestamp format in the file name the same on every device
            // language.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            File outFile = new File(cacheDir, HashUtils.join("talo_log_", timeStamp, ".zip"));
            ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(outFile));
            try {
                for (File file : logFiles) {
                    File parentFile = file.getParentFile();
                    File crashFolder = crashDir;
                    if (crashFolder != null) {
                        // Files whose parent folder is crashDir go under crash/ in the zip and all
                        // others under log/, so an .xlog from mmapDir becomes log/ plus its name.
                        String folder = Equality.equal(parentFile, crashFolder) ? "crash" : "log";
                        zos.putNextEntry(new ZipEntry(folder + "/" + file.getName()));
                        FileInputStream is = new FileInputStream(file);
                        try {
                            ViewUtils.copyStream(is, zos);
                        } catch (Throwable copyError) {
                            // On a copy failure the input is closed with the copy error kept as
                            // the primary one. The error then reaches the outer catch, which
                            // closes the zip the same way.
                            Closer.closeSuppressed(is, copyError);
                            throw copyError;
                        }
                        is.close();
                        zos.closeEntry();
                    } else {
                        Equality.throwUninitialized("crashDir");
                        throw null;
                    }
                }
            } catch (Throwable zipError) {
                Closer.closeSuppressed(zos, zipError);
                throw zipError;
            }
            zos.close();
            return outFile;
        } catch (Throwable error) {
            // sneakyThrow lets checked exceptions such as IOException leave this method without
            // being declared.
            throw sneakyThrow(error);
        }
    }

    /**
     * Always logs the crash to logcat. Only when xlog is open does it also write a full report,
     * and isXlogOpened may perform the first open right here inside the crash handler.
     */
    public final void dumpCrash(Thread thread, Throwable throwable) {
        String timestamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(new Date());
        android.util.Log.e("AppLogManager", "uncaught exception on thread=" + thread.getName(), throwable);
        if (!isXlogOpened()) {
            return;
        }
        StringWriter sw = new StringWriter();
        PrintWriter printer = new PrintWriter(sw);
        try {
            printer.print("Crash time: ");
            printer.println(timestamp);
            printer.print("Thread: ");
            printer.println(thread.getName());
            writeDeviceInfo(printer);
            printer.println();
            throwable.printStackTrace(printer);
            printer.println("---------------------------------end----------------------------------");
        } catch (Throwable printError) {
            Closer.closeSuppressed(printer, printError);
            throw printError;
        }
        printer.close();
        String stacktrace = sw.toString();
        // Log.f writes the report at fatal level under the Crash tag. The synchronous flush puts
        // it on disk before the handler goes on to chain or kill the process.
        Log.f("Crash", stacktrace);
        Log.appenderFlushSync(true);
    }

    /**
     * Double-checked read: the volatile field answers without locking once set, and only the first
     * callers take the lock.
     */
    public final boolean isXlogOpened() {
        Boolean cached = xlogOpened;
        if (cached != null) {
            return cached.booleanValue();
        }
        // Concurrent first callers wait here, and the second read sees the first caller's result
        // instead of opening xlog a second time.
        synchronized (this) {
            Boolean cachedLocked = xlogOpened;
            if (cachedLocked != null) {
                return cachedLocked.booleanValue();
            }
            boolean open = openXlog();
            Boolean opened = Boolean.valueOf(open);
            xlogOpened = opened;
            return opened.booleanValue();
        }
    }

    /**
     * Any throwable from dumpCrash, Errors included, is caught and logged, so the chained handler
     * still runs.
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        try {
            dumpCrash(thread, ex);
        } catch (Throwable e) {
            android.util.Log.e("AppLogManager", "dump crash to file failed", e);
        }
        // Chaining to the previous handler leaves process termination to it.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, ex);
            return;
        }
        // With no previous handler the process is killed directly. System.exit(10) is the
        // fallback, and Errors.fail runs only if exit returns.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
        Errors.fail("System.exit returned normally, while it was supposed to halt JVM.");
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
