/*
 * Drives a game list and launch screen through intents: onIntent maps each EventTracker subtype to
 * a state change, a loading coroutine or a one-shot effect. Screen state lives in uiState and is
 * exposed through stateFlow; one-off events go through effectChannel and are read as the effects
 * flow. A play request is filtered by the opening flag, address type and provider type. It is then
 * either sent back as an H5 open effect or, after its ids are validated, launched in one of three
 * provider-specific coroutines. The last loaded gameId is kept so a retry can reload the same
 * list.
 */
package live.vopa.game.play.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.game.play.bean.PlayGameItem;
import live.vopa.game.play.repository.PlayGameRepository;

import unnamed.AppUtils2;
import unnamed.ClickHelpEvent;
import unnamed.GameDismissEvent;
import unnamed.CloseIntent;
import unnamed.CoroutineLauncher;
import unnamed.DelegatingFlow;
import unnamed.EventTracker;
import unnamed.GameListUiState;
import unnamed.LoadGamesIntent;
import unnamed.ModeDispatcher;
import unnamed.NumberParser;
import unnamed.OpenH5GameParams;
import unnamed.GameEvent;
import unnamed.PlayGameRequest;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.RetryState;
import unnamed.StateFlowFactory;
import unnamed.StringUtils;
import unnamed.GameErrorEvent;

public final class PlayGameViewModel extends ViewModel {

    public final kotlinx.coroutines.channels.Channel effectChannel;
    /**
     * receiveAsFlow hands each effect to only one collector, unlike a state flow, which replays
     * its latest value.
     */
    public final kotlinx.coroutines.flow.Flow effects;
    /**
     * Set by LoadGamesIntent and reused by RetryState; it stays empty until the first load.
     */
    public String gameId = "";
    public final PlayGameRepository repository = new PlayGameRepository();
    public final DelegatingFlow stateFlow;
    public final MutableStateFlow uiState;

    public PlayGameViewModel() {
        // Initial state: both flags false, an empty item list and null for the remaining values.
        MutableStateFlow flow = StateFlowFactory.create(new GameListUiState(false, false, EmptyList.INSTANCE, null, null));
        this.uiState = flow;
        this.stateFlow = new DelegatingFlow(flow);
        kotlinx.coroutines.channels.Channel channel = AppUtils2.createChannel(-2, 6, null);
        this.effectChannel = channel;
        this.effects = FlowKt.receiveAsFlow(channel);
    }

    public final void sendEffect(GameEvent effect) {
        // Sending happens inside a launched coroutine, so onIntent itself never suspends.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PlayGameViewModel$sendEffect$1(this, effect, null), 3);
    }

    public final void onIntent(EventTracker ue) {
        if (!(ue instanceof LoadGamesIntent)) {
            if (ue instanceof PlayGameRequest) {
                PlayGameRequest pg = (PlayGameRequest)ue;
                PlayGameItem gameItem = pg.gameItem;
                String roomId = pg.roomId;
                String gameMode = pg.gameMode;

                MutableStateFlow mutableStateFlow = this.uiState;
                // While a game is opening, further play requests are dropped without any effect.
                if (((GameListUiState) mutableStateFlow.getValue()).isOpeningGame) {
                    return;
                }
                // Only address type 0 continues; any other type reports an error and leaves
                // uiState untouched.
                if (gameItem.getAddressType() != 0) {
                    sendEffect(new GameErrorEvent("Native game is not supported yet"));
                    return;
                }
                if (gameItem.getProviderType() == 2) {
                    // The item's own id wins when it is positive, otherwise gameId is used. For
                    // example, id 0 with gameId 57 gives 57, while id 12 gives 12.
                    int intValue = gameItem.getId();
                    Integer valueOf = intValue > 0 ? Integer.valueOf(intValue) : null;
                    int intValue2 =   valueOf != null ? valueOf.intValue() : gameItem.getGameId();

                    String sessionKey = StringUtils.trim(roomId).toString();
                    // After trimming, the room id must parse as a positive long. " 1234 " gives
                    // 1234, while "abc" or "0" ends in the invalid-data error.
                    Long zeeOneLiveId = NumberParser.toLongOrNull(sessionKey);

                    if (intValue2 <= 0 || zeeOneLiveId == null || zeeOneLiveId.longValue() <= 0) {
                        sendEffect(new GameErrorEvent("Game data is invalid"));
                        return;
                    }
                    // The state change is written synchronously before the launch, so it is in
                    // place before the coroutine does any work.
                    mutableStateFlow.setValue(GameListUiState.copy((GameListUiState) mutableStateFlow.getValue(), false, true, null, null, null, 29));
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PlayGameViewModel$openZeeOneGame$1(intValue2, null, zeeOneLiveId, gameMode, sessionKey, gameItem, this), 3);
                    return;
                }
                if (gameItem.getProviderType() == 3) {
                    // Uses the same id choice and room-id validation as provider type 2; only the
                    // launched coroutine differs.
                    int intValue = gameItem.getId();
                    Integer valueOf = intValue > 0 ? Integer.valueOf(intValue) : null;
                    int intValue2 =   valueOf != null ? valueOf.intValue() : gameItem.getGameId();

                    String sessionKey = StringUtils.trim(roomId).toString();
                    Long zeeOneLiveId = NumberParser.toLongOrNull(sessionKey);

                    if (intValue2 <= 0 || zeeOneLiveId == null || zeeOneLiveId.longValue() <= 0) {
                        sendEffect(new GameErrorEvent("Game data is invalid"));
                        return;
                    }
                    
                    mutableStateFlow.setValue(GameListUiState.copy((GameListUiState) mutableStateFlow.getValue(), false, true, null, null, null, 29));
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PlayGameViewModel$openZiyanGame$1(intValue2, null, zeeOneLiveId, gameMode, sessionKey,    gameItem, this), 3);
                    return;
                }
                // Any provider type other than 1, 2 or 3 opens as an H5 game. The room id is
                // passed untrimmed and unvalidated, and uiState is not changed.
                if (gameItem.getProviderType() != 1) {
                    sendEffect(new OpenH5GameParams(
                        gameItem.toGameRespBean(null),
                        gameMode,
                        roomId
                    ));
                    return;
                }

                // Provider type 1 checks only the game id. The trimmed room id is passed on
                // without parsing, so an empty or non-numeric room still launches.
                int intValue = gameItem.getId();
                Integer valueOf = intValue > 0 ? Integer.valueOf(intValue) : null;
                int intValue2 =   valueOf != null ? valueOf.intValue() : gameItem.getGameId();
                if (intValue2 <= 0) {
                    sendEffect(new GameErrorEvent("Game data is invalid"));
                    return;
                }
                String sessionKey = StringUtils.trim(roomId).toString();
                mutableStateFlow.setValue(GameListUiState.copy((GameListUiState) mutableStateFlow.getValue(), false, true, null, null, null, 29));
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PlayGameViewModel$openGame$1(this, intValue2, sessionKey, gameItem, gameMode, null), 3);
                return;
            }

            if (ue instanceof RetryState) {
                String id = gameId;
                gameId = id;
                // Retry reloads whatever gameId the last LoadGamesIntent stored, or the empty
                // string if none has arrived yet.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PlayGameViewModel$loadGames$1(this, id, null), 3);
                return;
            }
            if (ue instanceof ClickHelpEvent) {
                sendEffect(new GameErrorEvent("Game rules coming soon"));
                return;
            }

            if (ue instanceof CloseIntent) {
                sendEffect(GameDismissEvent.INSTANCE);
                return;
            }
            // Any other intent type throws here.
            ModeDispatcher.throwNoWhenBranchMatched();
            return;
        }

        String id = ((LoadGamesIntent) ue).gameId;
        // The id is stored before loading, so a later RetryState repeats this exact request.
        gameId = id;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PlayGameViewModel$loadGames$1(this, id, null), 3);
    }
}
