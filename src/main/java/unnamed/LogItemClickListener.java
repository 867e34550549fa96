/*
 * Handles taps in the log file list. A row tap builds a content URI for the row's file and opens a
 * share chooser. A child tap deletes the file and removes the row from the adapter. Both paths
 * look up the item by position and do nothing when the adapter returns null for it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.File;

import live.vopa.base.bean.LogFileItem;
import live.vopa.base.log.LogListActivity;

/**
 * The log list's clicks: a row shares its log file (through BaseFileProvider, authority
 * live.vopa.fileprovider); the row's delete button (its only child click id) deletes the file
 * and removes the row.
 */
public final class LogItemClickListener implements OnItemClickListener, OnItemChildClickListener {
    public final LogListActivity activity;

    public LogItemClickListener(LogListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LogFileItem item = (LogFileItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // FileProvider throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority.
        Uri uri = FileProvider.getUriForFile(activity, "live.vopa.fileprovider", item.getFile());
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, item.getFile().getName()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LogFileItem item = (LogFileItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        File file = item.getFile();
        // The file is deleted before the row goes, while position still refers to this item;
        // removeAt then shifts the later rows up by one.
        CrashLogManager.deleteFile(file);
        adapter.removeAt(position);
    }
}
