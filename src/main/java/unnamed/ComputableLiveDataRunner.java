/*
 * Runnable that forwards to a static ComputableLiveData method on the held instance: kind 0 calls
 * a, and every other kind calls b.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataRunner implements Runnable {
    public final int kind;
    public final ComputableLiveData liveData;

    public ComputableLiveDataRunner(ComputableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                ComputableLiveData.a(this.liveData);
                return;
            }
        }
        // Reached for any kind other than 0, including negative values.
        ComputableLiveData.b(this.liveData);
    }
}
