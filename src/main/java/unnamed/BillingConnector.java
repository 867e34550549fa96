/*
 * Wraps a billing client that is reached only through reflection, and turns its builder calls and
 * listener callbacks into product and purchase JSON held in three static maps. Work that needs the
 * client goes through runWhenConnected. If the shared static connected flag is set, the work runs
 * at once; otherwise startConnection registers a dynamic proxy listener, and
 * onBillingSetupFinished, given a zero response code, sets the flag and runs the pending runnable.
 * The history and details callbacks parse each record's JSON by productId and fill the maps. They
 * then either run the caller's callback or, when some ids have no purchase entry yet, queue a
 * follow-up task through runWhenConnected. Each instance method first returns early if CrashGuard
 * lists this object, and passes any Throwable to CrashGuard.handleThrowable.
 */
package unnamed;

import com.facebook.appevents.iap.InAppPurchaseUtils$IAPProductType;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.text.Regex;

import org.json.JSONObject;

public final class BillingConnector implements BillingClientWrapper {
    public static BillingConnector instance;
    public static final BillingCompanion executor;
    /**
     * Shared by every instance: once it is set, runWhenConnected skips startConnection for all of
     * them, and nothing in this class sets it back to false.
     */
    public static final AtomicBoolean connected;

    /**
     * Receiver for addListenerMethod in startConnection, read through getBillingClientObject.
     */
    public final Object billingClient;
    /**
     * The classes and methods arrive already resolved, and the methods below use them in fixed
     * pairs (productDetailsBuilderClass with newDetailsBuilderMethod, itemClass with
     * getItemMethod, getItemTypeMethod and getItemDataMethod, and so on), so changing one handle
     * means checking its partner.
     */
    public final Class<?> billingClientClass;
    public final Class<?> productDetailsClass;
    public final Class<?> purchaseClass;
    public final Class<?> purchaseHistoryClass;
    public final Class<?> productDetailsBuilderClass;
    public final Class<?> responseClass;
    public final Class<?> queryBuilderClass;
    public final Class<?> builderClass;
    public final Class<?> resultListClass;
    public final Class<?> sessionClass;
    public final Class<?> itemClass;
    public final Class<?> listenerInterfaceClass;
    public final Class<?> callbackClass;
    public final Class<?> resultClass;
    public final Method getProductDetailsMethod;
    public final Method getSkuDetailsMethod;
    public final Method getBuilderMethod;
    public final Method getPurchasesMethod;
    public final Method queryPurchasesMethod;
    public final Method getPurchaseItemMethod;
    public final Method getHistoryMethod;
    public final Method newQueryBuilderMethod;
    public final Method buildResultMethod;
    public final Method setProductsMethod;
    public final Method newDetailsBuilderMethod;
    public final Method getItemDataMethod;
    public final Method getItemMethod;
    public final Method getItemTypeMethod;
    public final Method getPurchaseJsonMethod;
    public final Method addListenerMethod;
    public final Method getResponseCodeMethod;

    /**
     * Static caches keyed by productId that hold parsed JSONObjects. inAppProducts and
     * subsProducts are filled by the details handlers according to the product type passed in;
     * parsedProducts is filled by onPurchaseHistoryResponse. The details handlers treat an id that
     * is absent from parsedProducts as missing, and a repeated id overwrites the earlier entry.
     */
    public static final ConcurrentHashMap inAppProducts;
    public static final ConcurrentHashMap subsProducts;
    public static final ConcurrentHashMap parsedProducts;

    public BillingConnector(Object billingClient, Class<?> billingClientClass, Class<?> productDetailsClass, Class<?> purchaseClass, Class<?> purchaseHistoryClass, Class<?> productDetailsBuilderClass, Class<?> responseClass, Class<?> queryBuilderClass, Class<?> builderClass, Class<?> resultListClass, Class<?> sessionClass, Class<?> itemClass, Class<?> listenerInterfaceClass, Class<?> callbackClass, Class<?> resultClass, Method getProductDetailsMethod, Method getSkuDetailsMethod, Method getBuilderMethod, Method getPurchasesMethod, Method queryPurchasesMethod, Method getPurchaseItemMethod, Method getHistoryMethod, Method newQueryBuilderMethod, Method buildResultMethod, Method setProductsMethod, Method newDetailsBuilderMethod, Method getItemDataMethod, Method getItemMethod, Method getItemTypeMethod, Method getPurchaseJsonMethod, Method addListenerMethod, Method getResponseCodeMethod) {
        this.billingClient = billingClient;
        this.billingClientClass = billingClientClass;
        this.productDetailsClass = productDetailsClass;
        this.purchaseClass = purchaseClass;
        this.purchaseHistoryClass = purchaseHistoryClass;
        this.productDetailsBuilderClass = productDetailsBuilderClass;
        this.responseClass = responseClass;
        this.queryBuilderClass = queryBuilderClass;
        this.builderClass = builderClass;
        this.resultListClass = resultListClass;
        this.sessionClass = sessionClass;
        this.itemClass = itemClass;
        this.listenerInterfaceClass = listenerInterfaceClass;
        this.callbackClass = callbackClass;
        this.resultClass = resultClass;
        this.getProductDetailsMethod = getProductDetailsMethod;
        this.getSkuDetailsMethod = getSkuDetailsMethod;
        this.getBuilderMethod = getBuilderMethod;
        this.getPurchasesMethod = getPurchasesMethod;
        this.queryPurchasesMethod = queryPurchasesMethod;
        this.getPurchaseItemMethod = getPurchaseItemMethod;
        this.getHistoryMethod = getHistoryMethod;
        this.newQueryBuilderMethod = newQueryBuilderMethod;
        this.buildResultMethod = buildResultMethod;
        this.setProductsMethod = setProductsMethod;
        this.newDetailsBuilderMethod = newDetailsBuilderMethod;
        this.getItemDataMethod = getItemDataMethod;
        this.getItemMethod = getItemMethod;
        this.getItemTypeMethod = getItemTypeMethod;
        this.getPurchaseJsonMethod = getPurchaseJsonMethod;
        this.addListenerMethod = addListenerMethod;
        this.getResponseCodeMethod = getResponseCodeMethod;
    }

    /**
     * Checks the class itself, not an instance, against CrashGuard, and returns null once it is
     * listed, so callers must accept a null tag.
     */
    public static final String getLogTag() {
        if (CrashGuard.crashingObjects.contains(BillingConnector.class)) {
            return null;
        }
        return "xt2";
    }

    @Override
    public final void queryProductDetails(InAppPurchaseUtils$IAPProductType productType, Runnable runnable) {
        if (CrashGuard.crashingObjects.contains(this)) {
            return;
        }
        try {
            // The query is wrapped in a task and routed through runWhenConnected, so it runs at
            // once when the shared flag is set and is otherwise handed to startConnection.
            runWhenConnected(new TaskRunnable(25, this, productType, runnable));
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }

    public final void runWhenConnected(Runnable runnable) {
        if (CrashGuard.crashingObjects.contains(this)) {
            return;
        }
        try {
            AtomicBoolean connectedFlag = connected;
            // When connected, the runnable runs synchronously on the calling thread. When not,
            // every call registers its own new listener, so several calls made before setup
            // finishes each add a listener carrying their own runnable.
            if (connectedFlag.get()) {
                runnable.run();
            } else {
                startConnection(runnable);
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }

    public final Object getBillingClientObject() {
        if (CrashGuard.crashingObjects.contains(this)) {
            return null;
        }
        try {
            return this.billingClient;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
            return null;
        }
    }

    public final String extractJsonString(String str) {
        if (!CrashGuard.crashingObjects.contains(this)) {
            try {
                // The lazy group stops at the first quote after jsonString=', so text like
                // Purchase{jsonString='{"productId":"p1"}'} yields {"productId":"p1"}, and a
                // payload that itself contains a single quote is cut at that quote; a null match
                // gives null.
                RegexMatch match = new Regex("jsonString='(.*?)'").b(str);
                if (match != null) {
                    // group 1 holds the quoted JSON payload
                    return (String) kotlin.collections.a.e0(1, match.getGroupValues());
                }
            } catch (Throwable th) {
                CrashGuard.handleThrowable(th, this);
                return null;
            }
        }
        return null;
    }

    /**
     * Builds one product entry per id, then wraps the entries in a query object; returns null for
     * an empty id list or on any reflective failure.
     */
    public final Object buildProductDetailsParams(InAppPurchaseUtils$IAPProductType productType, ArrayList productIds) {
        ArrayList productParams;
        Iterator iterator;
        Object[] args;
        String productId;
        Object result;
        Class<?> listClass = this.resultListClass;
        Class<?> productClass = this.itemClass;

        if (CrashGuard.crashingObjects.contains(this)) {
            return null;
        }
        try {
            // An empty list returns null before any reflection is done, so callers must handle
            // null rather than an empty query.
            if (productIds.isEmpty()) {
                return null;
            } else {
                productParams = new ArrayList();
                iterator = productIds.iterator();
                while (iterator.hasNext()) {
                    args = new Object[1];
                    productId = (String) iterator.next();
                    args[0] = productId;
                    // Read from the inside out: newDetailsBuilderMethod is called with a null
                    // receiver, getItemMethod is applied with the id, getItemTypeMethod with the
                    // product type's value, and getItemDataMethod produces the entry.
                    result = AppUtils2.invokeMethod(productClass, AppUtils2.invokeMethod(productClass, AppUtils2.invokeMethod(productClass, AppUtils2.invokeMethod(this.productDetailsBuilderClass, null, this.newDetailsBuilderMethod), this.getItemMethod, args), this.getItemTypeMethod, productType.a), this.getItemDataMethod);
                    // Null entries are dropped: for ids [a, b] where b yields null, the query
                    // holds only a, and if every id yields null an empty list is still passed to
                    // setProductsMethod.
                    if (result != null) {
                        productParams.add(result);
                    }
                }
                // The same inside-out chain for the query: newQueryBuilderMethod with a null
                // receiver, then setProductsMethod with the collected list, then
                // buildResultMethod.
                result = AppUtils2.invokeMethod(listClass, AppUtils2.invokeMethod(listClass, AppUtils2.invokeMethod(this.queryBuilderClass, null, this.newQueryBuilderMethod), this.setProductsMethod, productParams), this.buildResultMethod);
                return result;
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
            return null;
        }
    }

    public final Object queryPurchases(InAppPurchaseUtils$IAPProductType productType) {
        Class<?> cls = this.sessionClass;
        if (CrashGuard.crashingObjects.contains(this)) {
            return null;
        }
        try {
            // Chain: getBuilderMethod with a null receiver, then queryPurchasesMethod with the
            // product type's value, then getPurchasesMethod gives the result; null on any failure.
            return AppUtils2.invokeMethod(cls, AppUtils2.invokeMethod(cls, AppUtils2.invokeMethod(this.builderClass, null, this.getBuilderMethod), this.queryPurchasesMethod, productType.a), this.getPurchasesMethod);
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
            return null;
        }
    }

    public final void onBillingSetupFinished(Object[] handlerArgs, Object[] methodArgs) {
        // A null methodArgs returns quietly, and an empty array is also ignored below; the
        // response code is read from the first element.
        if (CrashGuard.crashingObjects.contains(this) || methodArgs == null) {
            return;
        }
        try {
            if (methodArgs.length != 0) {
                Object billingResult = methodArgs[0];
                // Only a response code exactly equal to 0 counts as success; any other code leaves
                // the flag unset and the pending runnable unrun.
                if (Equality.areEqual(AppUtils2.invokeMethod(this.responseClass, billingResult, this.getResponseCodeMethod), 0)) {
                    // Set before the pending runnable runs, so calls to runWhenConnected made
                    // inside it run directly instead of registering another listener.
                    connected.set(true);
                    // handlerArgs is not null-checked; a null here is caught after connected has
                    // already been set, and nothing is run.
                    if (handlerArgs.length != 0) {
                        Object pending = handlerArgs[0];
                        if (pending instanceof Runnable) {
                            ((Runnable) pending).run();
                        }
                    }
                }
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }

    /**
     * Expects an optional callback in handlerArgs[0] and the record list in methodArgs[1].
     */
    public final void onPurchaseHistoryResponse(Object[] handlerArgs, Object[] methodArgs) {
        if (CrashGuard.crashingObjects.contains(this)) {
            return;
        }
        try {
            Object callback = ArrayCopier.getOrNull(0, handlerArgs);
            Object records = methodArgs != null ? ArrayCopier.getOrNull(1, methodArgs) : null;
            // The callback runs only when the records argument is a List, even an empty one; a
            // null or non-List value returns without calling it.
            if (records != null) {
                if (records instanceof List) {
                    for (Object record : (List) records) {
                        try {
                            // The purchase object's text is not plain JSON; extractJsonString cuts
                            // the quoted JSON out of its jsonString='...' part.
                            Object recordText = AppUtils2.invokeMethod(this.purchaseClass, record, this.getPurchaseJsonMethod);
                            String str = recordText instanceof String ? (String) recordText : null;
                            if (str == null) {
                                continue;
                            }
                            String jsonString = extractJsonString(str);
                            if (jsonString == null) {
                                continue;
                            }
                            JSONObject jSONObject = new JSONObject(jsonString);
                            if (jSONObject.has("productId")) {
                                String productId = jSONObject.getString("productId");
                                ConcurrentHashMap parsed = BillingConnector.parsedProducts;
                                // A later record with the same productId replaces the earlier one.
                                parsed.put(productId, jSONObject);
                            }
                        } catch (Exception e) {}
                    }
                    if (callback != null && (callback instanceof Runnable)) {
                        ((Runnable) callback).run();
                    }
                }
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }

    /**
     * Both details handlers expect handlerArgs = [product type, Runnable callback] and the record
     * list at methodArgs[1]; any mismatch returns without running the callback.
     */
    public final void handleInAppProductDetails(Object[] handlerArgs, Object[] methodArgs) {
        if (CrashGuard.crashingObjects.contains(this)) {
            return;
        }
        try {
            Object typeArg = ArrayCopier.getOrNull(0, handlerArgs);
            if (typeArg == null || !(typeArg instanceof InAppPurchaseUtils$IAPProductType)) {
                return;
            }
            Object callbackArg = ArrayCopier.getOrNull(1, handlerArgs);
            if (!(callbackArg instanceof Runnable)) {
                return;
            }
            Object recordsArg = methodArgs != null ? ArrayCopier.getOrNull(1, methodArgs) : null;
            List list = recordsArg instanceof List ? (List) recordsArg : null;
            if (list == null) {
                return;
            }
            ArrayList missingIds = new ArrayList();
            for (Object record : list) {
                try {
                    // Unlike the history handler, the record text is parsed directly as JSON,
                    // without extractJsonString.
                    Object recordText = AppUtils2.invokeMethod(this.purchaseHistoryClass, record, this.getPurchaseItemMethod);
                    String str = recordText instanceof String ? (String) recordText : null;
                    if (str != null) {
                        JSONObject jSONObject = new JSONObject(str);
                        if (jSONObject.has("productId")) {
                            String productId = jSONObject.getString("productId");
                            ConcurrentHashMap parsed = BillingConnector.parsedProducts;
                            // An id counts as missing when parsedProducts has no entry for it; a
                            // duplicate id in the list is added once per occurrence.
                            if (!parsed.containsKey(productId)) {
                                missingIds.add(productId);
                            }
                            // The target map follows the type argument, not the method: INAPP goes
                            // to inAppProducts, and any other type goes to subsProducts.
                            if (typeArg == InAppPurchaseUtils$IAPProductType.INAPP) {
                                ConcurrentHashMap inApp = BillingConnector.inAppProducts;
                                inApp.put(productId, jSONObject);
                            } else {
                                ConcurrentHashMap subs = BillingConnector.subsProducts;
                                subs.put(productId, jSONObject);
                            }
                        }
                    }
                } catch (Exception e) {}
            }
            // The callback runs at once only when every id already has a parsed entry, which
            // includes an empty record list.
            if (missingIds.isEmpty()) {
                ((Runnable) callbackArg).run();
                return;
            }
            InAppPurchaseUtils$IAPProductType productType = (InAppPurchaseUtils$IAPProductType) typeArg;
            Runnable runnable = (Runnable) callbackArg;
            if (CrashGuard.crashingObjects.contains(this)) {
                return;
            }
            try {
                // Otherwise CallbackTask receives the callback, the type and the missing ids, and
                // is routed through runWhenConnected; running the callback is then left to that
                // task.
                runWhenConnected(new CallbackTask(this, runnable, productType, missingIds, 5));
            } catch (Throwable th) {
                CrashGuard.handleThrowable(th, this);
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }

    /**
     * Same contract as handleInAppProductDetails, but the record text comes from
     * productDetailsClass and getProductDetailsMethod.
     */
    public final void handleSubsProductDetails(Object[] handlerArgs, Object[] methodArgs) {
        if (CrashGuard.crashingObjects.contains(this)) {
            return;
        }
        try {
            Object typeArg = ArrayCopier.getOrNull(0, handlerArgs);
            if (typeArg == null || !(typeArg instanceof InAppPurchaseUtils$IAPProductType)) {
                return;
            }
            Object callbackArg = ArrayCopier.getOrNull(1, handlerArgs);
            if (!(callbackArg instanceof Runnable)) {
                return;
            }
            Object recordsArg = methodArgs != null ? ArrayCopier.getOrNull(1, methodArgs) : null;
            List list = recordsArg instanceof List ? (List) recordsArg : null;
            if (list == null) {
                return;
            }
            ArrayList missingIds = new ArrayList();
            for (Object record : list) {
                // There is no per-record try here. Bad JSON in any record leaves the loop through
                // the outer catch, so later records are not stored and neither the callback nor
                // the follow-up task runs.
                Object recordText = AppUtils2.invokeMethod(this.productDetailsClass, record, this.getProductDetailsMethod);
                String str = recordText instanceof String ? (String) recordText : null;
                if (str != null) {
                    JSONObject jSONObject = new JSONObject(str);
                    if (jSONObject.has("productId")) {
                        String productId = jSONObject.getString("productId");
                        ConcurrentHashMap parsed = BillingConnector.parsedProducts;
                        if (!parsed.containsKey(productId)) {
                            missingIds.add(productId);
                        }
                        if (typeArg == InAppPurchaseUtils$IAPProductType.INAPP) {
                            ConcurrentHashMap inApp = BillingConnector.inAppProducts;
                            inApp.put(productId, jSONObject);
                        } else {
                            ConcurrentHashMap subs = BillingConnector.subsProducts;
                            subs.put(productId, jSONObject);
                        }
                    }
                }
            }
            if (missingIds.isEmpty()) {
                ((Runnable) callbackArg).run();
                return;
            }
            InAppPurchaseUtils$IAPProductType productType = (InAppPurchaseUtils$IAPProductType) typeArg;
            Runnable runnable = (Runnable) callbackArg;
            if (CrashGuard.crashingObjects.contains(this)) {
                return;
            }
            try {
                runWhenConnected(new CallbackTask(this, runnable, productType, missingIds, 5));
            } catch (Throwable th) {
                CrashGuard.handleThrowable(th, this);
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }

    /**
     * Registers a fresh listener on every call and never touches connected itself.
     */
    public final void startConnection(Runnable runnable) {
        Class<?> cls = this.listenerInterfaceClass;
        if (CrashGuard.crashingObjects.contains(this)) {
            return;
        }
        try {
            // The handler gets this connector and a one-element array holding the pending
            // runnable, which matches the handlerArgs[0] slot that onBillingSetupFinished reads.
            InvocationHandler handler = new ProxyInvocationHandler(this, new Object[]{runnable}, 1);
            // The proxy implements only listenerInterfaceClass and is created in that interface's
            // class loader.
            Object listenerProxy = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, handler);
            Object[] args = new Object[]{listenerProxy};
            Method method = this.addListenerMethod;
            AppUtils2.invokeMethod(this.billingClientClass, getBillingClientObject(), method, args);
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }

    static {
        // connected starts false, so the first runWhenConnected on any instance goes through
        // startConnection.
        executor = new BillingCompanion(1);
        connected = new AtomicBoolean(false);
        inAppProducts = new ConcurrentHashMap();
        subsProducts = new ConcurrentHashMap();
        parsedProducts = new ConcurrentHashMap();
    }
}
