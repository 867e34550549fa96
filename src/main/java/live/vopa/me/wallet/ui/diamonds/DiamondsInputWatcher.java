/*
 * Reacts to each edit of the diamond amount field by clearing the exchange preview in the
 * fragment's view model. For a usable amount, it then launches a coroutine in the view's lifecycle
 * scope that receives the fragment and the trimmed input. That job is stored back in fragment.job,
 * so the next edit can reach it before starting its own.
 */
package live.vopa.me.wallet.ui.diamonds;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Job;

import unnamed.CoroutineLauncher;
import unnamed.NumberParser;
import unnamed.StringUtils;

public final class DiamondsInputWatcher implements TextWatcher {
    public final DiamondsFragment fragment;

    public DiamondsInputWatcher(DiamondsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        DiamondsFragment fragment = (DiamondsFragment) this.fragment;
        Job job = fragment.job;
        if (job != null) {
            job.g(null);
        }

        String string2;
        String input;
        if (editable != null && (string2 = editable.toString()) != null) {
            input = StringUtils.trim(string2).toString();
        } else {
            input = null;
        }

        // A null Editable ends up as the empty string, which the blank check below treats the same
        // as a cleared field.
        if (input == null) {
            input = "";
        }

        // Only a non-blank, parseable, non-zero amount starts a new preview.
        if (StringUtils.isBlank(input) || NumberParser.parseOrNull(input) == null || input.equals("0")) {
            // Inputs such as "", "abc" (parse gives null) or "0" only clear the preview and start
            // nothing.
            fragment.getViewModel().resetExchangePreview();
        } else {
            // The reset runs in both branches, so an earlier preview disappears while the new one
            // is pending.
            fragment.getViewModel().resetExchangePreview();
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            // Launched in the view lifecycle's scope, so the coroutine is cancelled when the
            // fragment's view is destroyed.
            fragment.job = CoroutineLauncher.launch(
                    LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),
                    null, null,
                    new DiamondsFragment$initListener$1$1(fragment, input, null),
                    3
            );
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
