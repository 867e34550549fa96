/*
 * Keeps the conversation screen's state: a MutableStateFlow of ConversationUiState, exposed
 * read-only as uiFlow, and a MessageCache of messages and per-key edits from which updateMessages
 * rebuilds that state. updateMessages also decides whether unseen messages from other users
 * arrived, by comparing keys against those from its previous call. Translation bookkeeping lives
 * in translations and translationJobs, which snapshot collection writes. submitMessage runs a
 * SubmitAction only once both session and scope have been assigned.
 */
package live.vopa.room.home.conversation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.biz.room.chat.RoomChatMessage;
import live.vopa.biz.room.chat.RoomChatRepository;
import live.vopa.biz.room.chat.RoomChatSession;
import live.vopa.room.chat.RoomChatMessenger;

import unnamed.StateFlowFactory;
import unnamed.AuthSession;
import unnamed.MessageCache;
import unnamed.CollectionUtils;
import unnamed.PublishChatActions;
import unnamed.Equality;
import unnamed.CoroutineLauncher;
import unnamed.ConversationUiState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;
import unnamed.StringUtils;
import kotlin.jvm.functions.Function2;

public final class PublishChatViewModel extends ViewModel implements PublishChatActions {
    public final SavedStateHandle savedState;
    public final RoomChatRepository repository;
    public final RoomChatMessenger chatSettings;
    public final MessageCache messageState;
    public final MutableStateFlow<ConversationUiState> uiState;
    public final StateFlow uiFlow;
    public final Channel<Object> actionChannel;
    public final Flow actionFlow;
    public CoroutineScope scope;
    public RoomChatSession session;
    public String draft;
    public final Mutex mutex;
    public final Semaphore pendingActions;
    /**
     * Maps a message key to the content last queued for translation; an entry equal to a message's
     * current content means no new job is needed.
     */
    public final LinkedHashMap translations;
    /**
     * Maps a message key to the coroutine job translating it.
     */
    public final LinkedHashMap translationJobs;
    /**
     * False until the first updateMessages call; on that call no message counts as new, because
     * there is no earlier key set to compare with.
     */
    public boolean loaded;
    public Set knownMessageIds;

    public PublishChatViewModel(SavedStateHandle savedState) {
        savedState.getClass();
        this.savedState = savedState;
        this.repository = new RoomChatRepository();
        this.chatSettings = new RoomChatMessenger();
        this.messageState = new MessageCache();
        // Restore the tab saved under "chatTab", falling back to ALL
        Iterator tabIterator = PublishChatContacts$Tab.entries.iterator();
        Object match;
        do {
            if (!tabIterator.hasNext()) {
                match = null;
                break;
            }
            match = tabIterator.next();
        } while (!Equality.areEqual(((PublishChatContacts$Tab) match).name(), this.savedState.get("chatTab")));
        PublishChatContacts$Tab tab = (PublishChatContacts$Tab) match;
        this.uiState = StateFlowFactory.create(new ConversationUiState(tab == null ? PublishChatContacts$Tab.ALL : tab));
        this.uiFlow = FlowKt.asStateFlow(uiState);
        // Capacity -2 is the kotlinx BUFFERED constant, and SUSPEND makes senders wait once the
        // buffer is full.
        this.actionChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.actionFlow = FlowKt.receiveAsFlow(actionChannel);
        this.draft = "";
        this.mutex = MutexKt.Mutex(false);
        // Two permits, none acquired at creation.
        this.pendingActions = SemaphoreKt.Semaphore(2, 0);
        this.translations = new LinkedHashMap();
        this.translationJobs = new LinkedHashMap();
        this.knownMessageIds = EmptySet.INSTANCE;
    }

    public static final void updateMessages(PublishChatViewModel viewModel, boolean isOpen) {
        MutableStateFlow liveState = viewModel.uiState;
        MessageCache stateStore = viewModel.messageState;
        Iterable cachedMessages = (List) stateStore.messages;
        ArrayList mappedMessages = new ArrayList(CollectionUtils.collectionSizeOrDefault(cachedMessages, 10));
        for (RoomChatMessage cachedMessage : (List<RoomChatMessage>) cachedMessages) {
            // Apply an edit only while it still matches the message's current content
            Pair editedContent = (Pair) ((LinkedHashMap) stateStore.edits).get(cachedMessage.getKey());
            String updatedContent = null;
            if (editedContent != null) {
                if (!Equality.areEqual(editedContent.getFirst(), cachedMessage.getContent())) {
                    editedContent = null;
                }
                if (editedContent != null) {
                    updatedContent = (String) editedContent.getSecond();
                }
            }
            if (updatedContent != null) {
                cachedMessage = cachedMessage.withContent(updatedContent);
            }
            mappedMessages.add(cachedMessage);
        }
        // The keys of every current message become the baseline for the next call's new-message
        // check.
        Set knownIds = new HashSet();
        for (RoomChatMessage mappedMessage : (Iterable<RoomChatMessage>) mappedMessages) {
            knownIds.add(mappedMessage.getKey());
        }
        Object newMessages;
        if (viewModel.loaded) {
            ArrayList freshMessages = new ArrayList();
            newMessages = freshMessages;
            for (RoomChatMessage newMessage : (Iterable<RoomChatMessage>) mappedMessages) {
                if (!viewModel.knownMessageIds.contains(newMessage.getKey())) {
                    freshMessages.add(newMessage);
                }
            }
        } else {
            // With an empty list the loop below finds nothing, leaving the flag false unless it
            // was already true.
            newMessages = EmptyList.INSTANCE;
        }
        String currentUserId = StringUtils.trim(AuthSession.getUserIdString()).toString();
        if (currentUserId == null) {
            currentUserId = "";
        }
        // New messages count unless every one of them was sent by the current user
        boolean hasNewMessages = true;
        // Once set in the state, the flag stays true whatever this batch holds. Otherwise, with
        // user "u1", new messages all sent by "u1" leave it false, one from "u2" sets it true, and
        // an empty user id makes any new message count.
        boolean alreadyHasNewMessages = ((ConversationUiState) liveState.getValue()).hasNewMessages;
        if (!alreadyHasNewMessages) {
            hasNewMessages = false;
            Iterable incomingMessages = (Iterable) newMessages;
            if (!(incomingMessages instanceof Collection) || !((Collection) incomingMessages).isEmpty()) {
                Iterator messageIterator = incomingMessages.iterator();
                while (messageIterator.hasNext()) {
                    String messageSenderId;
                    RoomChatMessage incomingMessage = (RoomChatMessage) messageIterator.next();
                    if (currentUserId.length() == 0) {
                        hasNewMessages = true;
                        break;
                    }
                    String senderId = incomingMessage.getSenderUserId();
                    if (senderId != null) {
                        messageSenderId = StringUtils.trim(senderId).toString();
                    } else {
                        messageSenderId = null;
                    }
                    if (!Equality.areEqual(messageSenderId, currentUserId)) {
                        hasNewMessages = true;
                        break;
                    }
                }
            }
        }
        // The baseline and loaded are updated only after the comparison above, which needs the
        // previous key set.
        viewModel.knownMessageIds = knownIds;
        viewModel.loaded = true;
        ConversationUiState currentUiState = (ConversationUiState) liveState.getValue();
        ArrayList welcomeCards = new ArrayList();
        for (RoomChatMessage welcomeMessage : (Iterable<RoomChatMessage>) mappedMessages) {
            // Messages with isSpecialType are also collected separately as welcome cards, while
            // staying in the main list.
            if (welcomeMessage.isSpecialType()) {
                welcomeCards.add(welcomeMessage);
            }
        }
        MutableStateFlow stateFlow = liveState;
        Object prevValue = null;
        Object nextValue = currentUiState.copy(
                mappedMessages,
                welcomeCards,
                isOpen,
                currentUiState.tab,
                ((ConversationUiState) liveState.getValue()).tab == PublishChatContacts$Tab.ALL ? false : hasNewMessages
        );
        stateFlow.setValue(nextValue);
    }

    /** A chat entry's CP badge was tapped: the panel is asked to open the CP page. */
    @Override
    public final void openCpEntry() {
        PublishChatCpEntryKt.requestCpEntry(this);
    }

    public final void submitMessage(Function2 builder) {
        RoomChatSession activeSession = this.session;
        // Without a session or a scope the call returns silently and the builder is never run.
        if (activeSession != null) {
            CoroutineScope sessionScope = this.scope;
            if (sessionScope != null) {
                // The SubmitAction captures the session read above, so reassigning session later
                // does not affect this submission.
                CoroutineLauncher.launch(sessionScope, null, null, (Function2) (scope, continuation) -> new SubmitAction(this, activeSession, builder).execute((kotlin.coroutines.Continuation) continuation), 3);
            }
        }
    }
}
