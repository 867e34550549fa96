/*
 * Backs the gold coin wallet screens: wallet info and overview, paged wallet detail, recharge
 * packages and selection, agent and buyer lookups, and coin sales. It keeps two state flows, main
 * and diamond, and two effect channels. access$updateState picks the flow by an action string, and
 * access$sendEffect launches a coroutine carrying the effect. Keyed loads go through launchLatest,
 * which keeps one job per key in jobs and cancels the previous one. confirmCoinSale,
 * loadShippingAgents and saveCoinMerchantProfile launch directly, so repeated calls to them can
 * run side by side. Recharge packages are filtered, mapped to RechargeBean lists and written to
 * main state, with a selected package kept in step with the list.
 */
package live.vopa.me.wallet.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import live.vopa.base.bean.RechargeBean;
import live.vopa.base.bean.wallet.RechargePackage;
import live.vopa.base.net.wallet.WalletRepository;
import live.vopa.me.R$string;

import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import unnamed.DispatchLambda2;
import unnamed.Equality;
import unnamed.GameRechargeEvent;
import unnamed.StateFlowFactory;
import unnamed.StringUtils;
import unnamed.UiEvent;
import unnamed.WalletUiState;

public final class GoldCoinsViewModel extends ViewModel {

    public final WalletRepository walletRepository;
    /**
     * Keys include "load_user_info" and one "wallet_detail_" key per wallet type, so detail loads
     * for different types never cancel each other.
     */
    public final LinkedHashMap jobs;
    public final MutableStateFlow<WalletUiState> mainState;
    public final StateFlow<WalletUiState> mainStateFlow;
    public final MutableStateFlow<WalletUiState> diamondState;
    public final StateFlow<WalletUiState> diamondStateFlow;
    public final Channel mainEffectChannel;
    public final Flow mainEffects;
    public final Channel diamondEffectChannel;
    public final Flow diamondEffects;

    // "diamond" updates the diamond wallet state; any other value updates the main state.
    public static final void access$updateState(GoldCoinsViewModel viewModel, String action, Function1 updater) {
        viewModel.getClass();
        // Only the exact string "diamond" selects diamondState. Any other non-null action,
        // including "", updates mainState, and a null action throws from equals.
        if (action.equals("diamond")) {
            MutableStateFlow stateFlow = viewModel.diamondState;
            WalletUiState current = (WalletUiState) stateFlow.getValue();
            // The updater receives the current state, and its return value replaces that state.
            WalletUiState newState = (WalletUiState) updater.invoke(current);
            stateFlow.setValue(newState);
        } else {
            MutableStateFlow stateFlow = viewModel.mainState;
            WalletUiState current = (WalletUiState) stateFlow.getValue();
            WalletUiState newState = (WalletUiState) updater.invoke(current);
            stateFlow.setValue(newState);
        }
    }

    public static final void access$sendEffect(GoldCoinsViewModel viewModel, UiEvent effect) {
        // The effect is handed to a new coroutine in viewModelScope, so callers do not need to be
        // suspending.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new GoldCoinsViewModel$sendEffect$1(viewModel, effect, null), 3);
    }

    /**
     * Drops packages whose productId is blank, then maps the remaining ones in their original
     * order.
     */
    public static ArrayList access$toRechargeBeans(List packages) {
        Iterable source = (Iterable) packages;
        List filteredList = (List) new ArrayList();

        for (Object element : source) {
            if (!StringUtils.isBlank(((RechargePackage) element).getProductId())) {
                filteredList.add(element);
            }
        }

        Collection<RechargePackage> items = (Collection<RechargePackage>) filteredList;
        List mappedList = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));

        for (RechargePackage item : items) {
            long totalCoin = item.getTotalCoin();
            // A positive totalCoin wins: totalCoin 120 gives the label "120". With totalCoin 0,
            // the label falls back to coin, so coin 100 gives "100".
            Long totalCoinValue = totalCoin > 0L ? Long.valueOf(totalCoin) : null;
            String coinLabel = totalCoinValue != null ? totalCoinValue.toString() : String.valueOf(item.getCoin());
            String price = item.getPriceUsd();
            String productId = item.getProductId();

            // Every bean starts unselected; the selection itself is kept in the state fields, not
            // in the beans.
            mappedList.add(new RechargeBean(coinLabel, price, productId, false));
        }

        return (ArrayList) mappedList;
    }

    public GoldCoinsViewModel() {
        walletRepository = new WalletRepository();
        jobs = new LinkedHashMap();
        mainState = StateFlowFactory.create(new WalletUiState());
        mainStateFlow = FlowKt.asStateFlow(mainState);
        diamondState = StateFlowFactory.create(new WalletUiState());
        diamondStateFlow = FlowKt.asStateFlow(diamondState);
        mainEffectChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        mainEffects = FlowKt.receiveAsFlow(mainEffectChannel);
        diamondEffectChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        diamondEffects = FlowKt.receiveAsFlow(diamondEffectChannel);
    }

    public final void applyRechargePackages(ArrayList packages) {
        WalletUiState oldState = (WalletUiState) mainState.getValue();
        // The packages are stored in the state along with an empty-data message string, which is
        // set only when the list is empty and is null otherwise.
        WalletUiState newState = WalletUiState.copy(oldState, false, false, null, null, null, null, null, null, null, false, 0, false, null, false, null, null, packages, null, null, null, 0, false, false, packages.isEmpty() ? CoroutineLauncher.getString(R$string.wallet_data_empty) : null, 16580606);

        MutableStateFlow flow = mainState;
        flow.setValue(newState);

        if (packages.isEmpty()) {
            // An empty list clears the selection by passing empty strings.
            updateSelectedRecharge("", "", "");
            return;
        }

        // Keep the previous selection if it is still offered, otherwise fall back to the first package.
        String selectedProductId = ((WalletUiState) flow.getValue()).selectedRechargeProductId;
        Iterator iterator = packages.iterator();

        RechargeBean matchedPackage;
        while (true) {
            if (!iterator.hasNext()) {
                matchedPackage = null;
                break;
            }

            Object item = iterator.next();
            // For example, a previous product id "p2" with packages [p1, p2] keeps p2 selected. If
            // p2 is no longer offered, p1 is selected instead.
            if (Equality.areEqual(((RechargeBean) item).getProductId(), selectedProductId)) {
                matchedPackage = (RechargeBean) item;
                break;
            }
        }

        RechargeBean selectedPackage = matchedPackage != null ? matchedPackage : (RechargeBean) CollectionsKt.first((List) packages);
        // The bean's num holds the coin label built in access$toRechargeBeans.
        updateSelectedRecharge(selectedPackage.getNum(), selectedPackage.getPrice(), selectedPackage.getProductId());
    }

    public final void confirmCoinSale(long amount, String code, String remark) {
        // No job key is used here, so two quick confirmations start two separate coroutines.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new GoldCoinsViewModel$confirmCoinSale$1(this, amount, code, remark, null), 3);
    }

    // Cancels any job still running under the same key before starting the new one.
    public final void launchLatest(String jobKey, Function1 block) {
        Job oldJob = (Job) jobs.remove(jobKey);
        if (oldJob != null) {
            oldJob.cancel(null);
        }

        Job newJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new GoldCoinsViewModel$launchLatest$job$1(null, block), 3);

        jobs.put(jobKey, newJob);
        newJob.invokeOnCompletion(new DispatchLambda2(3, (Object) this, (Object) jobKey, (Object) newJob));
    }

    public final void loadAgentCountries() {
        launchLatest("load_agent_countries", new GoldCoinsViewModel$loadAgentCountries$1(this, null));
    }

    public final void loadBuyerUserInfo(String buyerAggrementNumber) {
        String trimmedInput = StringUtils.trim(buyerAggrementNumber).toString();
        // The previous lookup is cancelled even when the new input is blank, so a lookup for older
        // input does not keep running.
        Job existingJob = (Job) jobs.remove("load_user_info");
        if (existingJob != null) {
            existingJob.cancel(null);
        }

        if (StringUtils.isBlank(trimmedInput)) {
            WalletUiState oldState = (WalletUiState) mainState.getValue();
            // Blank input only writes a state copy and sends no query.
            WalletUiState newState = WalletUiState.copy(oldState, false, false, null, null, null, null, null, null, null, false, 0, false, null, false, null, null, null, null, null, null, 0, false, false, null, 16777150);
            mainState.setValue(newState);
        } else {
            // launchLatest finds nothing under this key, because the old job was already removed
            // above.
            launchLatest("load_user_info", new GoldCoinsViewModel$loadBuyerUserInfo$2(this, trimmedInput, null));
        }
    }

    public final void loadRechargePackages() {
        // Cached packages are shown straight away when any remain after filtering; the network
        // load below runs in every case.
        List cachedPackages = walletRepository.cachedRechargePackages();
        ArrayList initialPackages = access$toRechargeBeans(cachedPackages);

        if (!initialPackages.isEmpty()) {
            applyRechargePackages(initialPackages);
        }

        ArrayList accumulatedPackages = initialPackages;
        // The cached list is passed into the load block.
        launchLatest("load_recharge_packages", new GoldCoinsViewModel$loadRechargePackages$1(this, accumulatedPackages, null));
    }

    public final void loadShippingAgents(int page, String keyword, boolean isRefresh, String country) {
        // Throws a NullPointerException for a null country before anything is launched.
        country.getClass();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new GoldCoinsViewModel$loadShippingAgents$1(this, keyword, country, page, isRefresh, null), 3);
    }

    public final void loadWalletInfo() {
        launchLatest("load_wallet_info", new GoldCoinsViewModel$loadWalletInfo$1(this, null));
    }

    public final void loadWalletOverview() {
        launchLatest("load_wallet_overview", new GoldCoinsViewModel$loadWalletOverview$1(this, null));
    }

    public final void queryWalletDetail(int pageNumber, String walletType, boolean isRefresh) {
        // The key is built per wallet type, so walletType "A" uses "wallet_detail_A", and a newer
        // page request for the same type cancels the older one.
        launchLatest("wallet_detail_".concat(walletType), new GoldCoinsViewModel$queryWalletDetail$1(this, walletType, pageNumber, isRefresh, null));
    }

    public final void submitRecharge() {
        MutableStateFlow flow = mainState;
        WalletUiState state = (WalletUiState) flow.getValue();

        // With no valid selection, a toast effect is sent instead of a purchase; requireNonNull
        // throws if the string lookup returns null.
        if (!state.isRechargeSelectionValid()) {
            GameRechargeEvent.ShowToastEvent toastEvent = new GameRechargeEvent.ShowToastEvent(Objects.requireNonNull(
                    CoroutineLauncher.getString(R$string.wallet_select_recharge_amount)));
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                    new GoldCoinsViewModel$sendRechargeEffect$1(this, toastEvent, null), 3);
            return;
        }

        // The purchase request carries the selected product id, pay money and gold number read
        // from the current state.
        GameRechargeEvent.PurchaseRequested rechargeEffect = new GameRechargeEvent.PurchaseRequested(
                state.selectedRechargeProductId,
                state.selectedRechargePayMoney,
                state.selectedRechargeGoldNum
        );

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new GoldCoinsViewModel$sendRechargeEffect$1(this, rechargeEffect, null), 3);
    }

    public final void saveCoinMerchantProfile(String contact) {
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null, null,
                new GoldCoinsViewModel$saveCoinMerchantProfile$1(this, contact, null),
                3
        );
    }

    public final void updateSelectedRecharge(String amount, String price, String productId) {
        // A null argument throws before the state is touched; applyRechargePackages passes empty
        // strings to clear the selection.
        Objects.requireNonNull(amount); Objects.requireNonNull(price); Objects.requireNonNull(productId);

        WalletUiState oldState = (WalletUiState) mainState.getValue();
        // The amount, price and productId are written into the selection fields of the copied
        // state.
        WalletUiState newState = WalletUiState.copy(oldState, false, false, null, null, null, null, null, null, null, false, 0, false, null, false, null, null, null, amount, price, productId, 0, false, false, null, 31719423);

        mainState.setValue(newState);
    }
}
