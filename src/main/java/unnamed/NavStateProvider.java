/*
 * Produces a saved-state Bundle for one of several kinds of target object, chosen by the type code
 * given at construction. saveState casts the target to the type its code expects, so the code and
 * the object must match. Codes 1, 3 and 4 build the bundle here: per-tab list states for code 1, a
 * navigation controller's navigator states, back stack, back-stack ids, saved back stacks and
 * deep-link flag for code 3, or a graph id for code 4. The other codes pass the cast target to a
 * library call and return its result.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.internal.SavedStateHandleImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import live.vopa.cp.presentation.CpContacts;

public final class NavStateProvider implements StateSavable {

    /**
     * Selects the branch of saveState and so the type the target is cast to. Codes 0 to 4 each
     * have their own branch, and any other value takes the default one.
     */
    public final int type;

    public final Object target;

    public NavStateProvider(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.type;
        Object obj = this.target;
        Bundle result = null;
        Parcelable resultParcelable = null;
        switch (i) {
            case 0:
                // Codes 0 and 2 cast the target and return the bundle from a library call. A
                // target of the wrong type throws ClassCastException.
                return ComponentActivity.b((ComponentActivity) obj);
            case 1:
                EditorHolder editorHolder = (EditorHolder) obj;
                EnumMap enumMap = editorHolder.tabStates;
                CpContacts.Tab tab = editorHolder.currentTab;
                // The current tab's list state is refreshed before saving, and null is stored for
                // it when there is no layout manager. With no current tab, the stored states are
                // written as they are.
                if (tab != null) {
                    androidx.recyclerview.widget.g layoutManager = editorHolder.binding.recyclerView.getLayoutManager();
                    enumMap.put(tab, layoutManager != null ? layoutManager.onSaveInstanceState() : resultParcelable);
                }
                Bundle bundle = new Bundle();
                // Each tab's state is stored under the tab's enum name, in EnumMap order, which is
                // the declaration order of Tab.
                for (Map.Entry entry : (Set<Map.Entry>) enumMap.entrySet()) {
                    bundle.putParcelable(((CpContacts.Tab) entry.getKey()).name(), (Parcelable) entry.getValue());
                }
                return bundle;
            case 2:
                return ((androidx.fragment.app.z) obj).c0();
            case 3:
                // Reads the controller's navigators, back stack, back-stack id map and saved back
                // stacks, and writes each part only when it has content.
                NavigationController controller = (NavigationHostController) obj;
                NavigationState navState = controller.state;
                LinkedHashMap savedBackStacks = navState.savedBackStacks;
                EntryDeque backStack = navState.backStack;
                LinkedHashMap backStackIds = navState.backStackIds;
                // result stays null until something needs storing. resultParcelable mirrors it and
                // is the test each later section uses to decide whether to create the bundle.
                ArrayList arrayList = new ArrayList();
                Bundle navigatorState = AppHelper2.toBundle((Pair<String, ? extends Object>[]) Arrays.copyOf(new Pair[0], 0));
                for (Map.Entry entry2 : (Set<Map.Entry>) kotlin.collections.b.J(navState.navigatorProvider.navigators).entrySet()) {
                    String str = (String) entry2.getKey();
                    Bundle navigatorBundle = ((DestinationNavigator) entry2.getValue()).saveNavigatorState();
                    // Only navigators that return state are added to the names list, so the names
                    // and the nested bundles stay in step.
                    if (navigatorBundle != null) {
                        arrayList.add(str);
                        AndroidUtils.putBundle(navigatorState, str, navigatorBundle);
                    }
                }
                // The names list goes inside navigatorState, and navigatorState goes into the
                // result, only when at least one navigator saved something.
                if (!arrayList.isEmpty()) {
                    result = AppHelper2.toBundle((Pair<String, ? extends Object>[]) Arrays.copyOf(new Pair[0], 0));
                    resultParcelable = result;
                    AndroidUtils.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", arrayList);
                    result.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                }
                if (!backStack.isEmpty()) {
                    if (resultParcelable == null) {
                        result = AppHelper2.toBundle((Pair<String, ? extends Object>[]) Arrays.copyOf(new Pair[0], 0));
                        resultParcelable = result;
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (NavEntry navEntry : (Iterable<NavEntry>) backStack) {
                        // Each back-stack entry becomes a bundle of its id, destination id,
                        // arguments and saved state. Missing arguments are written as an empty
                        // bundle, so every entry bundle carries the args key.
                        NavEntryState entryState = new NavEntryState(navEntry, navEntry.destination.impl.id);
                        Bundle entryBundle = AppHelper2.toBundle((Pair<String, ? extends Object>[]) Arrays.copyOf(new Pair[0], 0));
                        entryBundle.putString("nav-entry-state:id", entryState.id);
                        entryBundle.putInt("nav-entry-state:destination-id", entryState.destinationId);
                        Bundle args = entryState.args;
                        if (args == null) {
                            args = AppHelper2.toBundle((Pair<String, ? extends Object>[]) Arrays.copyOf(new Pair[0], 0));
                        }
                        entryBundle.putBundle("nav-entry-state:args", args);
                        AndroidUtils.putBundle(entryBundle, "nav-entry-state:saved-state", entryState.savedState);
                        arrayList2.add(entryBundle);
                    }
                    AndroidUtils.putParcelableList(result, "android-support-nav:controller:backStack", arrayList2);
                }
                if (!backStackIds.isEmpty()) {
                    if (resultParcelable == null) {
                        result = AppHelper2.toBundle((Pair<String, ? extends Object>[]) Arrays.copyOf(new Pair[0], 0));
                        resultParcelable = result;
                    }
                    // Destination ids and back-stack ids are written as two parallel arrays in map
                    // order. For example, {5→"a", 7→null} gives [5, 7] and ["a", ""], because a
                    // null id is stored as the empty string.
                    int[] iArr = new int[backStackIds.size()];
                    ArrayList arrayList3 = new ArrayList();
                    int i2 = 0;
                    for (Map.Entry entry3 : (Set<Map.Entry>) backStackIds.entrySet()) {
                        int destinationId = ((Number) entry3.getKey()).intValue();
                        String str2 = (String) entry3.getValue();
                        int i3 = i2 + 1;
                        iArr[i2] = destinationId;
                        if (str2 == null) {
                            str2 = "";
                        }
                        arrayList3.add(str2);
                        i2 = i3;
                    }
                    result.putIntArray("android-support-nav:controller:backStackDestIds", iArr);
                    AndroidUtils.putStringList(result, "android-support-nav:controller:backStackIds", arrayList3);
                }
                if (!savedBackStacks.isEmpty()) {
                    if (resultParcelable == null) {
                        result = AppHelper2.toBundle((Pair<String, ? extends Object>[]) Arrays.copyOf(new Pair[0], 0));
                        resultParcelable = result;
                    }
                    // The entries of each saved back stack go under the base key plus that stack's
                    // name, for example the suffix "x" for stack "x". The names list written after
                    // the loop lets a reader find those keys.
                    ArrayList arrayList4 = new ArrayList();
                    for (Map.Entry entry4 : (Set<Map.Entry>) savedBackStacks.entrySet()) {
                        String str3 = (String) entry4.getKey();
                        Iterable iterable = (EntryDeque) entry4.getValue();
                        arrayList4.add(str3);
                        ArrayList arrayList5 = new ArrayList();
                        for (SavedNavEntry savedEntry : (Iterable<SavedNavEntry>) iterable) {
                            NavEntryState entryState2 = savedEntry.state;
                            Bundle entryBundle2 = AppHelper2.toBundle((Pair<String, ? extends Object>[]) Arrays.copyOf(new Pair[0], 0));
                            entryBundle2.putString("nav-entry-state:id", entryState2.id);
                            entryBundle2.putInt("nav-entry-state:destination-id", entryState2.destinationId);
                            Bundle args2 = entryState2.args;
                            if (args2 == null) {
                                args2 = AppHelper2.toBundle((Pair<String, ? extends Object>[]) Arrays.copyOf(new Pair[0], 0));
                            }
                            entryBundle2.putBundle("nav-entry-state:args", args2);
                            AndroidUtils.putBundle(entryBundle2, "nav-entry-state:saved-state", entryState2.savedState);
                            arrayList5.add(entryBundle2);
                        }
                        AndroidUtils.putParcelableList(result, "android-support-nav:controller:backStackStates:" + str3, arrayList5);
                    }
                    AndroidUtils.putStringList(result, "android-support-nav:controller:backStackStates", arrayList4);
                }
                // The deep-link flag is written only when true, so a missing key corresponds to
                // false.
                if (controller.deepLinkHandled) {
                    if (resultParcelable == null) {
                        result = AppHelper2.toBundle((Pair<String, ? extends Object>[]) Arrays.copyOf(new Pair[0], 0));
                        resultParcelable = result;
                    }
                    result.putBoolean("android-support-nav:controller:deepLinkHandled", controller.deepLinkHandled);
                }
                // When nothing was stored, Bundle.EMPTY is returned instead of a new bundle.
                if (resultParcelable == null) {
                    Bundle bundle4 = Bundle.EMPTY;
                    bundle4.getClass();
                    return bundle4;
                }
                return result;
            case 4:
                NavGraphHolder graphHolder = (NavGraphHolder) obj;
                int graphId = graphHolder.graphId;
                // A zero graph id stores nothing and returns Bundle.EMPTY. Any other id, for
                // example 12, is saved under the graph-id key.
                if (graphId != 0) {
                    Pair[] pairArr = new Pair[1];
                    pairArr[0] = new Pair("android-support-nav:fragment:graphId", Integer.valueOf(graphId));
                    result = AppHelper2.toBundle((Pair<String, ? extends Object>[]) pairArr);
                } else {
                    result = Bundle.EMPTY;
                    result.getClass();
                }
                return result;
            // Any code outside 0 to 4 casts the target to SavedStateHandleImpl and returns the
            // result of its static call.
            default:
                return SavedStateHandleImpl.a((SavedStateHandleImpl) obj);
        }
    }
}
