/*
 * Hooks analytics-style delegates onto views under a root view, driven by a remote list of element
 * bindings. The constructor posts this Runnable to the handler with a 200 ms delay. When run()
 * executes, it loads the configuration, parses its items into bindings, and registers for
 * global-layout and scroll callbacks. It then scans once, and every later layout or scroll
 * triggers another scan. Each scan resolves the bindings for this appId to concrete views and
 * replaces their touch, click or item-click listener with a delegate that keeps the previous
 * listener. The caller-supplied trackedViews set, keyed by ViewReference tag, keeps repeated scans
 * from wrapping a view twice.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClickTracker implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, Runnable {
    
    /**
     * Parsed bindings. This is null until run() gets an enabled config, so any earlier scan
     * returns at once, and each successful run replaces the whole list.
     */
    public ArrayList eventBindings;
    
    /**
     * Held weakly so the tracker does not keep the hierarchy alive, which means every scan must
     * re-read it and handle null.
     */
    public final WeakReference rootView;
    
    /**
     * Matched against each binding's appId. A binding with an empty appId applies regardless of
     * this value.
     */
    public final String appId;

    /**
     * Tags of views that already carry a delegate. It comes from the caller and is mutated here,
     * and a tag is added only after a listener was actually installed.
     */
    public final HashSet trackedViews;

    public ClickTracker(View view, Handler handler, HashSet set, String str) {

        // The getClass calls are null checks, so a null handler or set throws NullPointerException
        // here and not later on the handler thread.
        handler.getClass();
        set.getClass();
        rootView = new WeakReference(view);
        trackedViews = set;
        appId = str;
        // No config or view work happens in the constructor; it all runs on the handler's thread
        // about 200 ms later.
        handler.postDelayed(this, 200L);
    }

    public final void attachClickListener(ViewReference viewRef, View view, ElementBinding bind) {
        // The reference may have been cleared since the scan found it, in which case nothing is
        // done.
        View value = (View) viewRef.getView();
        if (value != null) {
            String ref = viewRef.tag;
            View.OnClickListener clickListener = ViewUtils2.getClickListener(value);
            // A listener that is already a wrapped ClickDelegate counts as tracked, even if its
            // tag is missing from trackedViews.
            int existed = (clickListener instanceof ClickDelegate) && ((ClickDelegate) clickListener).isWrapped ? 1 : 0;
            if (!trackedViews.contains(ref)) {
                if (existed == 0) {
                    ClickDelegate clickDelegate = null;
                    // If MediaHelper is in the ignored set, no delegate is built and the view
                    // keeps its listener.
                    boolean contains = CrashGuard.ignoredClasses.contains(MediaHelper.class);
                    try {
                        if (!contains) {

                            ClickDelegate delegate = new ClickDelegate();
                            delegate.binding = bind;
                            delegate.viewRef = new WeakReference((View)value);
                            delegate.rootRef = new WeakReference((View)view);
                            // The listener being replaced is stored on the delegate before
                            // setOnClickListener swaps it out.
                            delegate.originalListener = ViewUtils2.getClickListener(value);
                            delegate.isWrapped = true;
                            clickDelegate = delegate;
                        }
                    } catch (Throwable e) {
                        CrashGuard.report(e, MediaHelper.class);
                    }
                    // When construction was skipped or threw, the method returns before recording
                    // the tag, so a later scan retries this view.
                    if (clickDelegate == null) return;
                    value.setOnClickListener(
                            clickDelegate
                    );
                    trackedViews.add(ref);
                }
            }
        }
    }

    /**
     * Item-click counterpart of attachClickListener for adapter views, with the same duplicate
     * checks and the same MediaHelper gating.
     */
    public final void attachItemClickListener(ViewReference viewRef, View view, ElementBinding bind) {
        AdapterView value = (AdapterView) viewRef.getView();
        if (value != null) {
            String ref = viewRef.tag;
            AdapterView.OnItemClickListener current = value.getOnItemClickListener();
            int existed = (current instanceof ItemClickDelegate) && ((ItemClickDelegate) current).isWrapped ? 1 : 0;
            if (!trackedViews.contains(ref)) {
                if (existed == 0) {
                    ItemClickDelegate clickDelegate = null;
                    if (!CrashGuard.ignoredClasses.contains(MediaHelper.class)) {
                        try {
                            ItemClickDelegate delegate = new ItemClickDelegate();
                            delegate.binding = bind;
                            delegate.viewRef = new WeakReference((AdapterView)value);
                            delegate.rootRef = new WeakReference((View)view);
                            delegate.originalListener = value.getOnItemClickListener();
                            delegate.isWrapped = true;
                            clickDelegate = delegate;
                        } catch (Throwable e) {
                            CrashGuard.report(e, MediaHelper.class);
                        }
                    }
                    if (clickDelegate == null) return;
                    value.setOnItemClickListener(clickDelegate);
                    trackedViews.add(ref);
                }
            }
        }
    }

    /**
     * Touch counterpart, gated on NullableChecker being absent from the ignored set instead of
     * MediaHelper.
     */
    public final void attachTouchListener(ViewReference viewRef, View view, ElementBinding bind) {
        View value = (View) viewRef.getView();
        if (value != null) {
            String ref = viewRef.tag;
            View.OnTouchListener touchListener = ViewUtils2.getTouchListener(value);
            int existed = (touchListener instanceof TouchDelegate2) && ((TouchDelegate2) touchListener).isWrapped ? 1 : 0;
            if (!trackedViews.contains(ref)) {
                if (existed == 0) {
                    TouchDelegate2 touchDelegate = null;
                    boolean contains = CrashGuard.ignoredClasses.contains(NullableChecker.class);
                    try {
                        if (!contains)
                            touchDelegate = new TouchDelegate2(bind, view, value);
                    } catch (Throwable e) {
                        CrashGuard.report(e, NullableChecker.class);
                    }
                    if (touchDelegate == null) return;
                    value.setOnTouchListener(touchDelegate);
                    trackedViews.add(ref);
                }
            }
        }
    }

    /**
     * Runs on every layout and scroll callback after the first run(), so it may be called often.
     * trackedViews and the wrapped-listener checks are what keep it idempotent.
     */
    public final void scanViews() {
        ArrayList eventBindings = this.eventBindings;
        if (eventBindings == null) {
            return;
        }
        WeakReference rootView = this.rootView;
        if (!(rootView.get() != null)) {
            return;
        }
        int size = eventBindings.size();
        for (int i = 0; i < size; i++) {
            ElementBinding binding = (ElementBinding) eventBindings.get(i);
            // The root is re-read for each binding, so if it is collected mid-loop, the remaining
            // bindings are skipped.
            View view = (View) rootView.get();

            if (binding != null) {
                String cur = binding.appId;
                if (view != null) {
                    if (cur.length() == 0 || cur.equals(appId)) {
                        List references = Collections.unmodifiableList(binding.references);
                        references.getClass();
                        // Bindings with more than 25 path elements are skipped
                        if (references.size() > 25) {
                            continue;
                        }

                        // Resolves the binding's reference path from the root into candidate views
                        // tagged with their ViewReference.
                        ArrayList<ViewReference> views = (ArrayList<ViewReference>) UrlChecksKt.findViews(view, references, 0, -1, appId);
                        for (ViewReference ref : views) {
                            try {
                                View view1 = ref.getView();
                                if (view1 == null) {
                                    continue;
                                }
                                View view2 = ViewUtils2.getParentView(view1);
                                // When the view's parent satisfies the matcher, a touch delegate
                                // is used and the class-name and adapter checks below are never
                                // reached.
                                if (view2 != null && ViewUtils2.matcher.matches(view1, view2)) {
                                    attachTouchListener(ref, view, binding);
                                    continue;
                                }
                                // Views whose class name starts with this package prefix get no
                                // delegate.
                                if (RegexUtils.startsWith(
                                        view1.getClass().getName(),
                                        "com.facebook.react",
                                        false
                                )) {
                                    continue;
                                }
                                if (!(view1 instanceof AdapterView)) {
                                    attachClickListener(ref, view, binding);
                                    continue;
                                }
                                // Only ListView among adapter views gets an item-click delegate;
                                // other AdapterViews are left unchanged.
                                if (!(view1 instanceof ListView)) {
                                    continue;
                                }
                                attachItemClickListener(ref, view, binding);
                            } catch (Exception e) {
                                CrashGuard.ignoredClasses.contains(MixedStateHolder.class);
                                Logger4 logger = Logger4.instance;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onGlobalLayout() {
        scanViews();
    }

    @Override
    public final void onScrollChanged() {
        scanViews();
    }

    @Override
    public final void run() {
        // If this tracker is in the ignored set, run() does nothing, so no listeners are ever
        // registered.
        if (CrashGuard.ignoredClasses.contains(
                this
        ))
            return;
        try {
            int i = 0;
            RemoteConfig load = ConfigFactory.load(
                    Logger4.getContext());
            // A missing or disabled config ends the run with no observer registration and no scan.
            if (load == null || !load.enabled) {
                return;
            }

            ArrayList eventBindings = new ArrayList();
            JSONArray eventBindingsArray = load.items;
            if (eventBindingsArray != null) {
                JSONArray unwrapped = eventBindingsArray;
                // Parsing stops at the first bad entry but keeps what came before it. For example,
                // if item 2 of 5 throws, the list holds items 0 and 1.
                try {
                    int length = unwrapped.length();
                    while (i < length) {
                        JSONObject purchase = unwrapped.getJSONObject(i);
                        purchase.getClass();
                        eventBindings.add(BundleReader.fromJson(purchase));
                        ++i;
                    }
                } catch (JSONException|IllegalArgumentException e) { }
            }
            // The bindings are published before the observer hooks are added so the first callback
            // already sees them.
            this.eventBindings = eventBindings;
            View view = (View)this.rootView.get();
            if (view != null) {
                ViewTreeObserver observer = view.getViewTreeObserver();
                // Listeners are added only to a live observer. The immediate scan below still runs
                // even when it is not alive.
                if (observer.isAlive()) {
                    observer.addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
                    observer.addOnScrollChangedListener(
                            (ViewTreeObserver.OnScrollChangedListener)this
                    );
                }
                scanViews();
            }
        } catch (Throwable e) {
            CrashGuard.report(e, this);
        }
    }
}
