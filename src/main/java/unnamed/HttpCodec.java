/*
 * Groups the steps of one HTTP exchange on a connection: write request headers, obtain a request
 * body sink, flush and finish, then read response headers, the body source, its reported length
 * and trailers, with cancel and an activity check.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

// Wire-level codec contract: writes request headers/body and reads response status/headers/body.
public interface HttpCodec {

    BodySource openResponseBody(HttpResponse response);

    void finishRequest();

    boolean isActive();

    void cancel();

    long reportedContentLength(HttpResponse response);

    ResponseBuilder readResponseHeaders(boolean expectContinue);

    BodySink createRequestBody(HttpRequest request, long contentLength) throws ProtocolException;

    void writeRequestHeaders(HttpRequest request) throws IOException;

    void flushRequest();

    HeaderList trailers();

    ConnectionCarrier connection();
}
