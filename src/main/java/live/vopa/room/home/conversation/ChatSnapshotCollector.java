/*
 * Collects each RoomChatSnapshot for PublishChatViewModel. The snapshot's messages are
 * deduplicated by key, passed through a.B0 with 200 and stored as messageState.messages; stale
 * edits and translations are then pruned against them, and updateMessages republishes the UI
 * state. When the "AUTO_TRANSLATE" preference is 1, lazily started translation jobs are queued for
 * qualifying messages, using the scope and session given at construction. The view model's
 * messageState, translations and translationJobs are shared mutable state written here.
 */
package live.vopa.room.home.conversation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineStart;

import live.vopa.biz.room.chat.RoomChatMessage;
import live.vopa.biz.room.chat.RoomChatSession;
import live.vopa.biz.room.chat.RoomChatSnapshot;

import unnamed.MessageCache;
import unnamed.CollectionUtils;
import unnamed.ValueEmitter;
import unnamed.Unit;
import unnamed.Equality;
import unnamed.MutableCollectionsKt;
import unnamed.DispatchingFunction;
import unnamed.KeyValueStore;
import unnamed.CoroutineLauncher;
import unnamed.ChatScope;
import unnamed.ActionDispatcher2;
import unnamed.StringUtils;
import kotlin.coroutines.Continuation;
import unnamed.DispatchLambda2;

public final class ChatSnapshotCollector implements ValueEmitter {
    public final PublishChatViewModel viewModel;
    public final RoomChatSession session;
    public final ChatScope scope;

    public ChatSnapshotCollector(PublishChatViewModel viewModel, RoomChatSession session, ChatScope scope) {
        this.viewModel = viewModel;
        this.session = session;
        this.scope = scope;
    }

    @Override
    public final Object emit(Object input, Continuation continuation) {
        RoomChatSnapshot snapshot = (RoomChatSnapshot) input;
        PublishChatViewModel viewModel = this.viewModel;
        MessageCache messageState = viewModel.messageState;
        LinkedHashMap translations = viewModel.translations;
        List messages = snapshot.getMessages();
        messageState.getClass();
        messages.getClass();
        Iterable valuesIterator = (Iterable) messages;
        // Keep only the first message for each key
        Set seenKeys = new HashSet();
        List uniqueMessages = new ArrayList();
        for (Object message : valuesIterator) {
            String key = ((RoomChatMessage) message).getKey();
            // HashSet.add returns false for a key already seen, so for keys [a, b, a] the list
            // becomes the first a, then b.
            if (seenKeys.add(key)) {
                uniqueMessages.add(message);
            }
        }
        List cappedMessages = kotlin.collections.a.B0(200, uniqueMessages);
        // The list must be stored before updateMessages runs below, because that method rebuilds
        // the UI state from messageState.messages.
        messageState.messages = cappedMessages;
        Iterable messageIterable = (Iterable) cappedMessages;
        int mapCapacity = kotlin.collections.b.B(CollectionUtils.collectionSizeOrDefault(messageIterable, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        // The key-to-message map's capacity comes from the list size but is never below 16.
        LinkedHashMap messagesByKey = new LinkedHashMap(mapCapacity);
        for (Object message : messageIterable) {
            messagesByKey.put(((RoomChatMessage) message).getKey(), message);
        }
        Set editEntries = ((LinkedHashMap) messageState.edits).entrySet();
        ActionDispatcher2 removeWhereCallback = new ActionDispatcher2(messagesByKey, 16);
        Object iterator = editEntries;
        iterator.getClass();
        // Edits are handed to removeWhereFlag with a callback holding messagesByKey, so any
        // pruning of edits can consult only the messages kept above, not the full snapshot.
        MutableCollectionsKt.removeWhereFlag(editEntries, removeWhereCallback, true);
        PublishChatViewModel.updateMessages(viewModel, snapshot.isOpen());
        // Translation pruning works from the full snapshot list, not the deduplicated and capped
        // one, and maps each key to its current content.
        Iterable translationMessages = (Iterable) snapshot.getMessages();
        mapCapacity = kotlin.collections.b.B(CollectionUtils.collectionSizeOrDefault(translationMessages, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap translationKeys = new LinkedHashMap(mapCapacity);
        for (RoomChatMessage message : (Iterable<RoomChatMessage>) translationMessages) {
            translationKeys.put(message.getKey(), message.getContent());
        }
        Set translationEntries = translations.entrySet();
        DispatchingFunction removeWhereCallback2 = new DispatchingFunction(19, translationKeys, viewModel);
        iterator = translationEntries;
        iterator.getClass();
        MutableCollectionsKt.removeWhereFlag(translationEntries, removeWhereCallback2, true);
        viewModel.chatSettings.getClass();
        KeyValueStore store = KeyValueStore.get("VoPa");
        // A missing preference reads as 0, so auto-translation stays off unless the stored value
        // is exactly 1.
        boolean autoTranslateEnabled = store.preferences.getInt("AUTO_TRANSLATE", 0) == 1;
        if (autoTranslateEnabled) {
            // Start a translation job for each non-blank message of type 6012 whose content changed
            Iterable translatableMessages = (Iterable) snapshot.getMessages();
            List filteredMessages = new ArrayList();
            for (Object message : translatableMessages) {
                RoomChatMessage roomChatMessage = (RoomChatMessage) message;
                if (roomChatMessage.getType() == 6012 && !StringUtils.isBlank(roomChatMessage.getContent())) {
                    filteredMessages.add(message);
                }
            }
            for (Object message : filteredMessages) {
                RoomChatMessage roomChatMessage = (RoomChatMessage) message;
                Object cachedContent = translations.get(roomChatMessage.getKey());
                // For example, if translations holds "hi" for key k1 and message k1 still reads
                // "hi", it is skipped; content "hello", or no entry at all, queues a new job.
                boolean alreadyTranslated = Equality.areEqual(cachedContent, roomChatMessage.getContent());
                if (!alreadyTranslated) {
                    String messageKey = roomChatMessage.getKey();
                    // The content is recorded before the job launches, so a later snapshot with
                    // the same content does not queue a second job for that key.
                    translations.put(messageKey, roomChatMessage.getContent());
                    // LAZY start keeps the coroutine from running until start() below, so the job
                    // is already in translationJobs and has its F registration before any
                    // translation work begins.
                    CoroutineStart start = CoroutineStart.LAZY;
                    ChatScope scope = this.scope;
                    RoomChatSession session = this.session;
                    PublishChatViewModel$translate$2$job$1 translateCallback = new PublishChatViewModel$translate$2$job$1(viewModel, scope, session, roomChatMessage, null);
                    kotlinx.coroutines.d translationJob = CoroutineLauncher.launch(scope, null, start, translateCallback, 1);
                    viewModel.translationJobs.put(messageKey, translationJob);
                    translationJob.F(new DispatchLambda2(5, viewModel, roomChatMessage, translationJob));
                    translationJob.start();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
