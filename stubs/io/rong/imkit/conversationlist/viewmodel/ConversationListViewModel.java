// Stand-in for the RongCloud IM SDK (not served by any registry): the conversation list's data: the client's
// conversations of the processor's types, filtered by it, reloaded whenever the client's
// conversations or messages change.
package io.rong.imkit.conversationlist.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConversationListViewModel extends AndroidViewModel {
    /** Why the list was reloaded. */
    public enum RefreshEvent { LOADED }

    private final MutableLiveData<List<BaseUiConversation>> conversationList = new MutableLiveData<>();
    private final MutableLiveData<RefreshEvent> refreshEvent = new MutableLiveData<>();
    private final Runnable reload = this::load;
    private int pages = 1;

    public ConversationListViewModel(Application application) {
        super(application);
        RongIMClient.getInstance().addChangeListener(reload);
        load();
    }

    public LiveData<List<BaseUiConversation>> getConversationListLiveData() { return conversationList; }

    public LiveData<RefreshEvent> getRefreshEventLiveData() { return refreshEvent; }

    /** Shows one more page of conversations. */
    public void onLoadMore() {
        pages++;
        load();
    }

    /** Reloads the list; loadMore first adds a page. The other two arguments change nothing here. */
    public void getConversationList(boolean loadMore, boolean isEventManual, int delayMs) {
        if (loadMore) pages++;
        load();
    }

    private void load() {
        // Fetches every conversation and keeps the first pages × per-page count, so one more page
        // means refetching all of them; IMKit instead loads each page from the client by timestamp
        // and count.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
                List<Conversation> shown = new ArrayList<>();
                List<Conversation.ConversationType> types = processor == null ? null : Arrays.asList(processor.supportedTypes());
                for (Conversation conversation : conversations) {
                    if (types == null || types.contains(conversation.getConversationType())) shown.add(conversation);
                }
                if (processor != null) shown = processor.filtered(shown);
                int limit = pages * RongConfigCenter.conversationListConfig().getConversationCountPerPage();
                List<BaseUiConversation> items = new ArrayList<>();
                for (Conversation conversation : shown) {
                    if (items.size() >= limit) break;
                    items.add(new BaseUiConversation(getApplication(), conversation));
                }
                conversationList.setValue(items);
                refreshEvent.setValue(RefreshEvent.LOADED);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {}
        });
    }

    @Override
    protected void onCleared() { RongIMClient.getInstance().removeChangeListener(reload); }
}
