package live.vopa.me.wallet.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.LinkedHashMap;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.net.wallet.WalletRepository;

import unnamed.AppUtils2;
import unnamed.ChannelEffectFlow;
import unnamed.CoroutineLauncher;
import unnamed.DelegatingFlow;
import unnamed.DiamondsUiState;
import unnamed.DispatchLambda2;
import unnamed.LoadJob;
import unnamed.SingleArgFunction;
import unnamed.StateFlowFactory;
import unnamed.StringUtils;

/**
 * Diamond exchange state: one state flow, a one-shot effect channel, and running jobs keyed by
 * operation name.
 */
public final class DiamondsViewModel extends ViewModel {
    public final WalletRepository walletRepository;
    public final MutableStateFlow state;
    public final DelegatingFlow stateFlow;
    public final kotlinx.coroutines.channels.a effectChannel;
    public final ChannelEffectFlow effects;
    public final LinkedHashMap jobs;

    public DiamondsViewModel() {
        WalletRepository walletRepository = new WalletRepository();
        this.walletRepository = walletRepository;
        this.state = StateFlowFactory.create(new DiamondsUiState(false, null, null, null, false, 0L, null));
        this.stateFlow = new DelegatingFlow(this.state);
        kotlinx.coroutines.channels.a c0 = AppUtils2.createChannel(-2, 6, null);
        this.effectChannel = c0;
        this.effects = new ChannelEffectFlow(c0);
        this.jobs = new LinkedHashMap();
    }

    public final void confirmExchange(String diamondAmount) {
        String trimmed = StringUtils.trim(diamondAmount).toString();
        // Blank amounts start nothing. Only the trimmed text is sent.
        if (!StringUtils.isBlank(trimmed)) {
            this.launchLatest("confirm_exchange", new DiamondsViewModel$confirmExchange$1(this, trimmed, null));
        }
    }

    public final void previewExchange(String diamondAmount) {
        // Unlike confirmExchange, the amount is passed on untrimmed and without a blank check.
        this.launchLatest("exchange_preview", new DiamondsViewModel$exchangePreview$1(this, diamondAmount, null));
    }

    public final void resetExchangePreview() {
        // Cancels a pending preview and drops its key, then writes a preview-reset copy of the
        // current state.
        LoadJob removed = (LoadJob) this.jobs.remove("exchange_preview");
        if (removed != null) {
            removed.cancel(null);
        }
        MutableStateFlow stateFlow = this.state;
        DiamondsUiState currentState = (DiamondsUiState) stateFlow.getValue();
        DiamondsUiState newState = DiamondsUiState.copy(currentState, false, null, null, null, false, 0L, null, 463);
        stateFlow.i(null, newState);
    }

    // Cancels any job still running under the same key before starting the new one.
    public final void launchLatest(String key, SingleArgFunction block) {
        LoadJob removed = (LoadJob) this.jobs.remove(key);
        if (removed != null) {
            removed.cancel(null);
        }

        Job job = CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null, null,
                new DiamondsViewModel$launchLatest$job$1(null, block),
                3
        );

        // Stored under its key so that the next launchLatest or resetExchangePreview with that key
        // can cancel it.
        this.jobs.put(key, job);
        // The callback receives both the key and this exact job, because a later launch may
        // already have replaced the map entry.
        job.F(new DispatchLambda2(1, this, key, job));
    }

    public final void loadDiamondDetail() {
        this.launchLatest("load_diamond_detail", new DiamondsViewModel$loadDiamondDetail$1(this, null));
    }

    public final void loadDiamondRule() {
        this.launchLatest("load_diamond_rule", new DiamondsViewModel$loadDiamondRule$1(this, null));
    }
}
