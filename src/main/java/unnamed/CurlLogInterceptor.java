/*
 * Logs each HTTP call passing through an OkHttp chain as one multi-line entry. intercept captures
 * a small text request body, proceeds with the call and times it. It then summarises the response
 * as the top-level code field of a JSON body, a binary size note or an ignored marker, and hands
 * everything to log. log redacts secret query parameters and JSON string fields with the two
 * static patterns before writing. Paths matching IGNORED_PATHS, built once at class load from path
 * templates, skip response parsing.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class CurlLogInterceptor implements okhttp3.Interceptor {
    /**
     * Matches a secret key and its value at the start of the text or after ? or &, in any letter
     * case. The value runs up to the next & or whitespace, so the pattern covers both URLs and
     * form-encoded bodies.
     */
    public static final Regex QUERY_SECRET_REGEX = new Regex("(^|[?&])(password|repassword|old_password|new_password|confirm_password|pay_password|token|access_token|id_token|refresh_token|cardholder)=[^&\\s]*", RegexOption.IGNORE_CASE);
    /**
     * Matches a quoted secret key followed by a quoted string value, stepping over backslash
     * escapes inside it; only string values match, so a numeric value after the same key stays as
     * written.
     */
    public static final Regex JSON_SECRET_REGEX = new Regex("(?i)\"(password|repassword|old_password|new_password|confirm_password|pay_password|token|access_token|id_token|refresh_token|cardholder)\"\\s*:\\s*\"(?:\\\\.|[^\"\\\\])*\"");
    /**
     * Matches one {name} template segment; names may not contain slashes or braces.
     */
    public static final Regex PATH_PARAM_REGEX = new Regex("\\{[^/{}]+\\}");
    public static final ArrayList IGNORED_PATHS;

    static {
        // Example: /api/room/{room_id}/live-seat splits into /api/room/ and /live-seat. Each piece
        // passes through AuthStateMapper(18), and the pieces are rejoined around [^/]+ with $
        // appended.
        List asList = ArrayHelper.asList(new String[]{"/api/user/room/heart", "/api/room/{room_id}/live-seat"});
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(asList, 10));
        Iterator it = asList.iterator();
        while (it.hasNext()) {
            // Path parameters such as {room_id} match any single path segment
            String pattern = kotlin.collections.CollectionsKt.joinToString((Iterable) PATH_PARAM_REGEX.split((String) it.next(), 0), "[^/]+", "", "", -1, "...", (kotlin.jvm.functions.Function1) new AuthStateMapper(18)).concat("$");
            // The pattern ends with $ but has no ^, and intercept uses containsMatchIn, so any
            // path ending with the template matches, including one with an extra prefix.
            arrayList.add(new Regex(pattern));
        }
        IGNORED_PATHS = arrayList;
    }

    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) {
        try {
            okhttp3.Request event = chain.request();
            okhttp3.RequestBody body = event.body();
            okhttp3.HttpUrl requestUrl = event.url();
            String requestBody = "";
            String responseCode = null;
            String bodyText;
            // requestBody ends as an empty string for a missing, multipart, octet-stream,
            // over-limit or unreadable body, so log then omits the Body line.
            if (body != null) {
                okhttp3.MediaType requestType = body.contentType();
                String mimeType;
                if (requestType != null) {
                    mimeType = requestType.toString();
                } else {
                    mimeType = null;
                }
                if (mimeType == null) {
                    mimeType = "";
                }
                if (!kotlin.text.StringsKt.startsWith(mimeType, "multipart/", true) && !kotlin.text.StringsKt.startsWith(mimeType, "application/octet-stream", true)) {
                    Object lengthResult;
                    try {
                        // A failing contentLength is turned into -1, which like any unknown length
                        // passes the 65536 limit, so such bodies are still read in full.
                        lengthResult = body.contentLength();
                    } catch (Throwable t) {
                        lengthResult = new Result.Failure(t);
                    }
                    Long unknownLength = -1L;
                    // Bodies above 64 KiB are not read for logging
                    if (((Number) (lengthResult instanceof Result.Failure ? unknownLength : lengthResult)).longValue() <= 65536L) {
                        Object readResult;
                        try {
                            // The body is copied into a separate buffer and decoded with the
                            // charset of its content type, defaulting to UTF-8; any read failure
                            // yields an empty string.
                            okio.Buffer buffer = new okio.Buffer();
                            body.writeTo(buffer);
                            Charset charset;
                            if (requestType == null || (charset = requestType.charset(kotlin.text.Charsets.UTF_8)) == null) {
                                charset = kotlin.text.Charsets.UTF_8;
                            }
                            readResult = buffer.readString(charset);
                        } catch (Throwable t) {
                            readResult = new Result.Failure(t);
                        }
                        bodyText = (String) (readResult instanceof Result.Failure ? "" : readResult);
                    } else {
                        bodyText = "";
                    }
                } else {
                    bodyText = "";
                }
            } else {
                bodyText = null;
            }
            if (bodyText != null) {
                requestBody = bodyText;
            }
            // Timing starts after the request body was read, so the logged milliseconds cover only
            // chain.proceed.
            long startNs = System.nanoTime();
            okhttp3.Response response;
            try {
                if (false) {
                    throw (IOException) null;
                }
                response = chain.proceed(event);
            } catch (IOException e) {
                // A failed call is logged with a null summary, so no Response line appears, and
                // the IOException then propagates to the caller.
                log(event, requestBody, "<-- HTTP FAILED: " + e, null);
                throw e;
            }
            long tookMs = (System.nanoTime() - startNs) / 1000000L;
            int statusCode = response.code();
            // Example: code 200 after 45 ms gives <-- 200, then the URL, then (45ms).
            String status = TextBuilders.appendAndBuild(new StringBuilder("<-- ").append(statusCode).append(" ").append(requestUrl).append(" ("), tookMs, "ms)");
            String path = requestUrl.encodedPath();
            ArrayList ignoredPaths = CurlLogInterceptor.IGNORED_PATHS;
            ignoredCheck: {
                // The first ignore pattern matching the encoded path logs <ignored> as the summary
                // and returns before the response body is touched.
                if (ignoredPaths == null || !ignoredPaths.isEmpty()) {
                    Iterator iterator = ignoredPaths.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break ignoredCheck;
                        }
                    } while (!((Regex) iterator.next()).containsMatchIn(path));
                    log(event, requestBody, status, "<ignored>");
                    return response;
                }
            }
            okhttp3.ResponseBody payload = response.body();
            String summary = "<empty>";
            if (payload != null) {
                okhttp3.MediaType responseType = payload.contentType();
                if (responseType != null && !responseType.type().equalsIgnoreCase("text")) {
                    String subtype = responseType.subtype().toLowerCase(Locale.ROOT);
                    if (!StringUtils.contains(subtype, "json", false) && !StringUtils.contains(subtype, "xml", false) && !StringUtils.contains(subtype, "javascript", false)
                            && !subtype.equals("x-www-form-urlencoded")) {
                        okhttp3.MediaType reportedType = payload.contentType();
                        long contentLength = payload.contentLength();
                        // Example: image/png with 2048 bytes gives <binary image/png, 2048 bytes>;
                        // an unknown length shows as -1.
                        summary = "<binary " + reportedType + ", " + contentLength + " bytes>";
                        log(event, requestBody, status, summary);
                        return response;
                    }
                }
                try {
                    // Only the top-level "code" field of the response is logged
                    okio.BufferedSource source = payload.source().peek();
                    // Reading goes through peek(), so the bytes stay in the response for the
                    // caller to consume; an empty body keeps the <empty> summary.
                    if (!source.exhausted()) {
                        Charset charset;
                        if (responseType == null || (charset = responseType.charset(kotlin.text.Charsets.UTF_8)) == null) {
                            charset = kotlin.text.Charsets.UTF_8;
                        }
                        com.google.gson.stream.JsonReader reader = new com.google.gson.stream.JsonReader(new InputStreamReader(source.inputStream(), charset));
                        // A top level that is not an object, or malformed JSON met before code,
                        // throws here or below and ends in the <non-json, type, length bytes>
                        // summary.
                        reader.beginObject();
                        // The loop stops at the first code key, because each case assigns
                        // responseCode and continue rechecks the condition. Example:
                        // {"msg":"ok","code":0} gives code=0, an object under code gives
                        // code=<non-scalar>, and a body without code gives code=null.
                        while (responseCode == null && reader.hasNext()) {
                            if (reader.nextName().equals("code")) {
                                JsonToken token = reader.peek();
                                switch (token) {
                                    case STRING:
                                    case NUMBER:
                                        responseCode = reader.nextString();
                                        continue;
                                    case BOOLEAN:
                                        responseCode = String.valueOf(reader.nextBoolean());
                                        continue;
                                    case NULL:
                                        reader.nextNull();
                                        responseCode = "null";
                                        continue;
                                    default:
                                        reader.skipValue();
                                        responseCode = "<non-scalar>";
                                        continue;
                                }
                            }
                            reader.skipValue();
                        }
                        summary = "code=" + responseCode;
                    }
                } catch (Exception e) {
                    long contentLength = payload.contentLength();
                    summary = "<non-json, " + responseType + ", " + contentLength + " bytes>";
                }
            }
            log(event, requestBody, status, summary);
            return response;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The query pattern runs over the whole text first, and the JSON pattern runs over its result;
     * each match is rewritten by its AuthStateMapper function.
     */
    public static String redact(String str) {
        Regex regex = QUERY_SECRET_REGEX;
        AuthStateMapper queryTransform = new AuthStateMapper(19);
        String redacted = regex.replace(str, (kotlin.jvm.functions.Function1) queryTransform);
        Regex regex2 = JSON_SECRET_REGEX;
        AuthStateMapper bodyTransform = new AuthStateMapper(20);
        return regex2.replace(redacted, (kotlin.jvm.functions.Function1) bodyTransform);
    }

    /**
     * Writes --> METHOD url, an optional Body line, the status line and an optional Response line
     * through AppLogger.error under the tag CurlLog. The URL, body and status line, which repeats
     * the URL, are redacted; the response summary is not.
     */
    public static void log(okhttp3.Request eventBuilder, String body, String status, String response) {
        try {
            StringBuilder sb = new StringBuilder("--> " + eventBuilder.method() + " " + redact(eventBuilder.url().toString()));
            if (!StringUtils.isEmpty(body)) {
                sb.append("\nBody: ");
                sb.append(redact(body));
            }
            sb.append("\n");
            sb.append(redact(status));
            if (response != null) {
                sb.append("\nResponse: ");
                sb.append(response);
            }
            AppLogger.error("CurlLog", sb.toString());
        } catch (Throwable th) {
            // Logging failures never affect the request
        }
    }

    /**
     * The cast to T is unchecked, so any Throwable is rethrown without being wrapped or declared;
     * the RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
