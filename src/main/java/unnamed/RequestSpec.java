/*
 * Groups a request's source, interceptors, converter, path, header list and parameter list into
 * one value, set once through the constructor.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class RequestSpec {

    public final Format source;
    public final ImmutableList interceptors;
    public final TimedSource converter;
    public final String path;
    public final ArrayList headers;
    public final ArrayList parameters;

    public RequestSpec(
            Format source,
            ArrayList interceptors,
            TimedSource converter,
            String path,
            ArrayList headers,
            ArrayList parameters,
            ArrayList ignoredFirst,
            ArrayList ignoredSecond
    ) {
        this.source = source;
        // interceptors passes through ImmutableList.t, while headers and parameters keep the
        // caller's own lists, so later changes the caller makes to those lists show through these
        // two fields.
        this.interceptors = ImmutableList.t(interceptors);
        this.converter = converter;
        this.path = path;
        this.headers = headers;
        this.parameters = parameters;
    }

}
