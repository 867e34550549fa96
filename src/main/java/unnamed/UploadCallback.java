/*
 * Adapts an upload's string-result callback to a waiting coroutine continuation. The kind value
 * fixes how success and failure resume it. Kinds 0 and 1 resume without checks, while kind 2, kind
 * 3 and other values resume only while the continuation is active. Kind 3 also turns a blank link
 * into a failure.
 */
package unnamed;

import java.io.IOException;

import kotlin.Result;

public final class UploadCallback implements StringResultCallback {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final int kind;

    public UploadCallback(kotlinx.coroutines.CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onFail() {
        int i = this.kind;
        kotlinx.coroutines.CancellableContinuation cancellableContinuation = this.continuation;
        switch (i) {
            case 0:
                // Kind 0 reports failure as an empty-string result, not an exception.
                cancellableContinuation.resumeWith("");
                return;
            case 1:
                // Kind 1 resumes with Result.Failure, so the awaiting coroutine throws this
                // RuntimeException.
                cancellableContinuation.resumeWith(new Result.Failure(new RuntimeException("Upload failed")));
                return;
            case 2:
                // The isActive check skips resuming a continuation that is cancelled or already
                // completed.
                if (cancellableContinuation.isActive()) {
                    cancellableContinuation.resumeWith(new Result.Failure(new IOException("Unable to upload avatar.")));
                    return;
                }

                return;
            case 3:
                if (cancellableContinuation.isActive()) {
                    cancellableContinuation.resumeWith(new Result.Failure(new IOException("Unable to upload room cover.")));
                    return;
                }

                return;
            default:
                if (cancellableContinuation.isActive()) {
                    // Kinds above 3 report failure as a null result.
                    cancellableContinuation.resumeWith(null);
                    return;
                }

                return;
        }
    }

    @Override
    public final void onSuccess(String link) {
        int i = this.kind;
        kotlinx.coroutines.CancellableContinuation cancellableContinuation = this.continuation;
        // A null link throws NullPointerException before any resume.
        link.getClass();
        switch (i) {
            case 0:
                cancellableContinuation.resumeWith(link);
                return;
            case 1:
                cancellableContinuation.resumeWith(link);
                return;
            case 2:
                if (cancellableContinuation.isActive()) {
                    cancellableContinuation.resumeWith(link);
                    return;
                }

                return;
            case 3:
                if (cancellableContinuation.isActive()) {
                    // Kind 3 treats a link that StringUtils.isBlank accepts as a failure, with the
                    // same IOException that onFail uses.
                    if (StringUtils.isBlank(link)) {
                        cancellableContinuation.resumeWith(new Result.Failure(new IOException("Unable to upload room cover.")));
                        return;
                    } else {
                        cancellableContinuation.resumeWith(link);
                        return;
                    }
                }

                return;
            default:
                if (cancellableContinuation.isActive()) {
                    cancellableContinuation.resumeWith(link);
                    return;
                }

                return;
        }
    }
}
