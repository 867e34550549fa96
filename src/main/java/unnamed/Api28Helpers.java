/*
 * Static wrappers over Android platform calls for window cutout layout, precomputed text
 * parameters, media session remote user info, job scheduling and SQLite open parameters. Each
 * method takes the object to act on and makes a single call on it. None of them keeps state, so
 * they can be called in any order.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.database.sqlite.SQLiteDatabase;
import android.media.session.MediaSessionManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class Api28Helpers {

  /**
   * Lets the window's content extend into the display cutout area on every edge.
   */
  public static void setCutoutAlways(WindowManager.LayoutParams params) {
    params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
  }

  /**
   * Lets the window extend into cutout areas on the short edges of the screen only.
   */
  public static void setCutoutShortEdges(WindowManager.LayoutParams params) {
    params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
  }

  /**
   * Writes the same cutout mode constant as setCutoutAlways.
   */
  public static void setCutoutAlwaysForeground(WindowManager.LayoutParams params) {
    params.layoutInDisplayCutoutMode =
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
  }

  public static PrecomputedText.Params.Builder newPrecomputedParamsBuilder(TextPaint textPaint) {
    return new PrecomputedText.Params.Builder(textPaint);
  }

  public static void buildParams(PrecomputedText.Params.Builder paramsBuilder) {
    paramsBuilder.build();
  }

  public static void newRemoteUserInfo(int pid, int uid, String packageName) {
    new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
  }

  public static void setImportantWhileForeground(JobInfo.Builder jobInfoBuilder) {
    jobInfoBuilder.setImportantWhileForeground(true);
  }

  public static void setRequiredNetwork(
      JobInfo.Builder jobInfoBuilder, NetworkRequest networkRequest) {
    jobInfoBuilder.setRequiredNetwork(networkRequest);
  }

  public static void touchNetwork(JobParameters jobParameters) {
    jobParameters.getNetwork();
  }

  /**
   * OFF is SQLite's journal mode with no rollback journal, so a transaction that fails midway
   * cannot be rolled back.
   */
  public static void setJournalModeOff(SQLiteDatabase.OpenParams.Builder paramsBuilder) {
    paramsBuilder.setJournalMode("off");
  }
}
