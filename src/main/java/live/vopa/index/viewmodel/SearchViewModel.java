/*
 * Restores search history from the "VoPa" key-value store as a JSON list of strings and publishes
 * it through the lazily created historyLiveData. Searches are launched through IndexLaunches.
 * isSearching starts at State.Init.
 */
package live.vopa.index.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.net.index.IndexRepository;

import unnamed.GsonUtils;
import unnamed.HashUtils;
import unnamed.KeyValueStore;
import kotlin.Lazy;
import unnamed.ObjectFactory2;
import com.google.gson.reflect.TypeToken;

public final class SearchViewModel extends ViewModel {
    public final IndexRepository repository = new IndexRepository();

    public List searchHistory = new ArrayList();

    public final Lazy historyLiveData = kotlin.LazyKt.lazy(new ObjectFactory2(19));

    public final MutableStateFlow isSearching = HashUtils.stateFlowOf(new live.vopa.base.net.State.Init());

    public final Lazy searchResults = kotlin.LazyKt.lazy(new ObjectFactory2(20));

    public final void loadSearchHistory() {
        String json = KeyValueStore.getInstance("VoPa").getString("SearchHistory");
        // A missing or empty stored value counts as no history.
        if (json == null || json.length() == 0) {
            searchHistory.clear();
        } else {
            ConcurrentHashMap cache = GsonUtils.cache;
            // A List<String> type token lets Gson build string elements rather than an untyped
            // list.
            Type type = TypeToken.getParameterized(List.class, String.class).getType();
            try {
                Object saveList = GsonUtils.fromJsonWithType(json, type);
                // If parsing yields null, getClass throws a NullPointerException, which the catch
                // below turns into an empty history.
                saveList.getClass();
                // On success the field points to the parsed list; the failure paths clear the
                // existing list in place.
                searchHistory = (List) saveList;
            } catch (Exception e) {
                searchHistory.clear();
            }
        }
        ((MutableLiveData) this.historyLiveData.getValue()).setValue(this.searchHistory);
    }

   public final void search(String str) {
        IndexLaunches.launchSearch(this, str);
    }
}
