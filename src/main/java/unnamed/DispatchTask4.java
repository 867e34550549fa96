/*
 * Runs one of several unrelated small jobs, chosen by the kind field, so a single Runnable type
 * can carry each of them. The two objects and the int are read only inside run, whose switch casts
 * them to the types that kind expects; a mismatch between kind and what the constructor received
 * fails with ClassCastException. Kind 2 re-posts the same instance until its conditions hold, and
 * kind 4 appends a timestamped line through AppLogger to a log file named after the current date.
 * The four constructors differ in parameter order, and one fixes kind to 4.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import live.vopa.me.vip.router.dialog.VipGalleryDialog;

public final class DispatchTask4 implements Runnable {
    /**
     * Selects the switch branch in run; values 0 to 6 have their own case and any other value
     * falls to the gallery dialog case.
     */
    public final int kind;
    /**
     * Int argument that each branch reads differently: the typeface style for kind 0, the list
     * index for kind 3, an index offset by two into AppLogger.digits for kind 4, and the position
     * for the default case.
     */
    public final int arg2;
    /**
     * First object, cast by run to the branch's main receiver or source, such as the TextView,
     * swipe holder, pending future, Clock, callback or notification.
     */
    public final Object arg0;
    /**
     * Second object, cast by run to the branch's companion value, such as the Typeface, behavior,
     * swipe state, combiner, message text, Intent, service or dialog.
     */
    public final Object arg1;

    @Override
    public final void run() {
        int i = 0;
        int kind = this.kind;
        Object target = this.arg0;
        int value = this.arg2;
        Object other = this.arg1;
        switch (kind) {
            case 0:
                ((TextView) target).setTypeface((Typeface) other, value);
                return;
            case 1:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) other;
                View view = (View) target;
                int state = BottomSheetBehavior.e1;
                bottomSheetBehavior.R(value, view, false);
                return;
            case 2:
                SwipeHolder swipeHolder = (SwipeHolder) target;
                RecyclerView.ViewHolder viewHolder = swipeHolder.viewHolder;
                SwipeCallbackState swipeCallbackState = (SwipeCallbackState) other;
                RecyclerView recyclerView = swipeCallbackState.recyclerView;
                // The swipe is dropped without retrying when the RecyclerView is null, its s flag
                // is false, the holder is swiping again, or the item no longer has an adapter
                // position (-1).
                if (recyclerView != null && recyclerView.s && !swipeHolder.swiping && viewHolder.getAbsoluteAdapterPosition() != -1) {
                    RecyclerView.ItemAnimator itemAnimator = swipeCallbackState.recyclerView.getItemAnimator();
                    // While the item animator runs, the task re-posts itself to the RecyclerView
                    // and checks again later; the same happens below while any holder is still
                    // unsettled.
                    if (itemAnimator == null || !itemAnimator.isRunning()) {
                        ArrayList holders = swipeCallbackState.holders;
                        int size = holders.size();
                        while (i < size) {
                            if (!((SwipeHolder) holders.get(i)).settled) {
                                swipeCallbackState.recyclerView.post(this);
                                return;
                            }
                            i++;
                        }
                        // Reached only when every holder is settled and no animation runs.
                        swipeCallbackState.callback.onSwiped(viewHolder, value);
                        return;
                    }
                    swipeCallbackState.recyclerView.post(this);
                }
                return;
            case 3:
                FutureCombiner futureCombiner = (FutureCombiner) other;
                Future future = (PendingFuture) target;
                boolean cancelOnFailure = futureCombiner.cancelOnFailure;
                AtomicInteger remaining = futureCombiner.remaining;
                ArrayList futures = futureCombiner.futures;
                // A combiner that is already done, for example cancelled after an earlier failure,
                // or whose futures list is null stores nothing; the message check is applied to
                // cancelOnFailure instead.
                if (futureCombiner.isDone() || futures == null) {
                    CommonUtils2.checkArgumentMessage("Future was done before all dependencies completed", cancelOnFailure);
                    return;
                }
                try {
                    CommonUtils2.checkArgumentMessage("Tried to set value from future which is not done", future.isDone());
                    // Stores this input's result at its own index, so results keep input order
                    // whatever order the inputs finish in.
                    futures.set(value, Equality.getDoneValue(future));
                } catch (CancellationException e) {
                    if (cancelOnFailure) {
                        futureCombiner.cancel(false);
                    }
                } catch (ExecutionException e) {
                    if (cancelOnFailure) {
                        futureCombiner.completer.c(e.getCause());
                    }
                } catch (RuntimeException e) {
                    if (cancelOnFailure) {
                        futureCombiner.completer.c(e);
                    }
                } catch (Error e) {
                    // An Error is handed to the completer whatever cancelOnFailure says.
                    futureCombiner.completer.c(e);
                } finally {
                    // Runs for every input, failed or not, so with three inputs the third run to
                    // get here sees 0 and completes the combiner.
                    int left = remaining.decrementAndGet();
                    CommonUtils2.checkArgumentMessage("Less than 0 remaining futures", left >= 0);
                    if (left == 0) {
                        ArrayList values = futureCombiner.futures;
                        if (values != null) {
                            // The completer gets a copy of the list, so later writes to futures do
                            // not reach the delivered result.
                            futureCombiner.completer.b(new ArrayList<>(values));
                        } else {
                            // A null list at zero is accepted only when the combiner is already
                            // done, which this check states.
                            CommonUtils2.checkArgumentMessage(null, futureCombiner.isDone());
                        }
                    }
                }
                return;
            case 4:
                Clock clock = (Clock) target;
                // The tag comes from the Clock, and the message is the Clock's prefix followed by
                // the string passed as arg1.
                String tag = (String) clock.tag;
                String message = ((String) clock.prefix).concat((String) other);
                Date date = new Date();
                // The shared formatter is created lazily; its pattern puts the ten-character date
                // part first, so substring(0, 10) yields the date and substring(11) the time with
                // its trailing space.
                if (AppLogger.dateFormat == null) {
                    AppLogger.dateFormat = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss.SSS ", Locale.getDefault());
                }
                String timestamp = AppLogger.dateFormat.format(date);
                String logDate = timestamp.substring(0, 10);
                if (AppLogger.dateFormat == null) {
                    AppLogger.dateFormat = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss.SSS ", Locale.getDefault());
                }
                // Formatted from the same Date as timestamp, so the file name's date matches the
                // logged line.
                String fileDate = AppLogger.dateFormat.format(date).substring(0, 10);
                StringBuilder pathBuilder = new StringBuilder();
                LogConfig logConfig = AppLogger.config;
                // An override prefix wins over the default prefix when set.
                String prefix = (String) logConfig.overridePrefix;
                if (prefix == null) {
                    prefix = (String) logConfig.defaultPrefix;
                }
                ObjectHolder header = (ObjectHolder) logConfig.header;
                StringBuilders.appendAll(pathBuilder, prefix, "util_", fileDate, "_");
                String suffix = (String) logConfig.suffix;
                // The path is prefix + "util_" + date + "_" + suffix + ".txt", with each ':' in
                // the suffix turned into '_'; a null suffix leaves just "_.txt" after the date.
                String path = TextBuilders.appendAndBuild(pathBuilder, suffix == null ? "" : suffix.replace(":", "_"), ".txt");
                File file = new File(path);
                // An existing path counts as usable only if it is a regular file; a directory with
                // that name sends control to the failure log.
                if (file.exists()) {
                    i = file.isFile() ? 1 : 0;
                } else {
                    File parentFile = file.getParentFile();
                    int flags = EnvironmentConstants.DEFAULT_FLAGS;
                    if (parentFile != null && (parentFile.exists() ? parentFile.isDirectory() : parentFile.mkdirs())) {
                        try {
                            AppLogger.prepare(path, logDate);
                            int created = file.createNewFile() ? 1 : 0;
                            // The header, with a "Date of Log" key padded by eight spaces, is
                            // written only when this call created the file, so each file is headed
                            // once.
                            if (created != 0) {
                                Map payload = (LinkedHashMap) header.payload;
                                if (!TextUtils.isEmpty("Date of Log") && !TextUtils.isEmpty(logDate)) {
                                    payload.put("Date of Log".concat("        "), logDate);
                                }
                                AppLogger.write(path, header.toString());
                            }
                            i = created;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (i == 0) {
                    StringBuilder failure = new StringBuilder("create ");
                    failure.append(path);
                    failure.append(" failed!");
                    Log.e("LogUtils", failure.toString());
                } else {
                    StringBuilder line = TextBuilders.newBuilder(timestamp.substring(11));
                    char[] cArr = AppLogger.digits;
                    // Shifts the int down by two before indexing AppLogger.digits, so arg2 = 2
                    // picks digits[0] and arg2 = 5 picks digits[3]; arg2 must be at least 2.
                    value -= 2;
                    AppLogger.write(path, line.append(cArr[value]).append("/").append(tag).append(message).append(AppLogger.lineSeparator).toString());
                }
                return;
            case 5:
                ((ServiceCallback) target).onResult((Intent) other, value);
                return;
            case 6:
                ((SystemForegroundService) other).d.notify(value, (Notification) target);
                return;
            default:
                VipGalleryDialog vipGalleryDialog = (VipGalleryDialog) other;
                // Acts only while the dialog's view exists, so a task run after the view is gone
                // does nothing.
                if (vipGalleryDialog.getView() != null) {
                    Integer[] itemIds = VipGalleryDialog.ITEM_IDS;
                    vipGalleryDialog.selectPosition2(value, false);
                }
                return;
        }
    }

    /**
     * Stores the objects in declared order: the first becomes arg0, the second arg1.
     */
    public DispatchTask4(Object arg0, Object arg1, int arg2, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    // The flag only tells this overload apart; the objects are stored the other way round.
    public DispatchTask4(Object arg1, Object arg0, int arg2, int kind, boolean swapped) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
    }

    /**
     * Takes arg1 first and arg0 third, with the int between them.
     */
    public DispatchTask4(Object arg1, int arg2, Object arg0, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg0 = arg0;
    }

    /**
     * Fixes kind to 4: the Clock supplies tag and prefix, the string is the message, and arg2 is
     * the index offset by two into AppLogger.digits.
     */
    public DispatchTask4(int arg2, Clock arg0, String arg1) {
        this.kind = 4;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
