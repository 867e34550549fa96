package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The asset host's path handlers, tried in order; responses carry no extra headers. */
public final class WebViewAssetRouter {
    public static final Map<String, String> responseHeaders = Collections.emptyMap();

    public final List<PathHandlerEntry> matchers;

    public WebViewAssetRouter(List<PathHandlerEntry> matchers) {
        this.matchers = matchers;
    }
}
