/*
 * Holds the diamonds screen state and runs its network requests. Each request goes through
 * launchLatest, which keys coroutines in the jobs map so that a new request of the same kind
 * cancels the one still running; every launched block receives this view model. UI state is
 * exposed read-only as stateFlow over the mutable state, and one-off effects are exposed through a
 * channel read as the effects flow.
 */
package live.vopa.me.wallet.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import live.vopa.base.net.wallet.WalletRepository;

import unnamed.CoroutineLauncher;
import unnamed.DiamondsUiState;
import unnamed.DispatchLambda2;
import unnamed.StateFlowFactory;
import unnamed.StringUtils;

public final class DiamondsViewModel extends ViewModel {
    /**
     * Created by the constructor rather than passed in, so every instance makes its own
     * repository.
     */
    public final WalletRepository walletRepository;
    public final MutableStateFlow<DiamondsUiState> state;
    public final StateFlow<DiamondsUiState> stateFlow;
    public final Channel effectChannel;
    public final Flow effects;
    /**
     * Maps a request key such as "exchange_preview" or "load_diamond_rule" to the latest job
     * started under it.
     */
    public final LinkedHashMap jobs;

    public DiamondsViewModel() {
        WalletRepository walletRepository = new WalletRepository();
        this.walletRepository = walletRepository;
        // The initial state is built with only false, null and zero values.
        this.state = StateFlowFactory.create(new DiamondsUiState(false, null, null, null, false, 0L, null));
        this.stateFlow = FlowKt.asStateFlow(this.state);
        Channel c0 = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.effectChannel = c0;
        // receiveAsFlow hands each effect to a single collector, unlike the state flow, which
        // every collector sees.
        this.effects = FlowKt.receiveAsFlow(c0);
        this.jobs = new LinkedHashMap();
    }

    public final void confirmExchange(String diamondAmount) {
        // A blank amount after trimming, such as "   ", launches nothing and leaves any earlier
        // confirm job running.
        String trimmed = StringUtils.trim(diamondAmount).toString();
        if (!StringUtils.isBlank(trimmed)) {
            this.launchLatest("confirm_exchange", new DiamondsViewModel$confirmExchange$1(this, trimmed, null));
        }
    }

    public final void previewExchange(String diamondAmount) {
        // The amount is passed on as given, without the trimming and blank check that
        // confirmExchange applies.
        this.launchLatest("exchange_preview", new DiamondsViewModel$exchangePreview$1(this, diamondAmount, null));
    }

    public final void resetExchangePreview() {
        // Cancels only the preview job; jobs under the other keys keep running.
        Job removed = (Job) this.jobs.remove("exchange_preview");
        if (removed != null) {
            removed.cancel(null);
        }
        MutableStateFlow stateFlow = this.state;
        DiamondsUiState currentState = (DiamondsUiState) stateFlow.getValue();
        // The state is reset by copying the current one, not by building a fresh one.
        DiamondsUiState newState = DiamondsUiState.copy(currentState, false, null, null, null, false, 0L, null, 503);
        stateFlow.setValue(newState);
    }

    // Cancels any job still running under the same key before starting the new one.
    public final void launchLatest(String key, Function1 block) {
        // Removing before putting keeps at most one job per key in the map.
        Job removed = (Job) this.jobs.remove(key);
        if (removed != null) {
            removed.cancel(null);
        }

        Job job = CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null, null,
                new DiamondsViewModel$launchLatest$job$1(null, block),
                3
        );

        this.jobs.put(key, job);
        // The completion handler receives this view model, the key and the finished job.
        job.invokeOnCompletion(new DispatchLambda2(1, this, key, job));
    }

    public final void loadDiamondDetail() {
        this.launchLatest("load_diamond_detail", new DiamondsViewModel$loadDiamondDetail$1(this, null));
    }

    public final void loadDiamondRule() {
        this.launchLatest("load_diamond_rule", new DiamondsViewModel$loadDiamondRule$1(this, null));
    }
}
