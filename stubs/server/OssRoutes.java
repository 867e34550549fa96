// Stand-in for the app's API server and its object storage (Aliyun OSS): OssStsApi.getOssSts hands out
// temporary credentials; objects are then uploaded with PUT /oss/<bucket>/<key> (raw bytes, STS token in
// the x-oss-security-token header) or a multipart POST /oss/<bucket> (fields key, file and
// x-oss-security-token), and read back with GET /oss/<bucket>/<key>, the URL the app stores.
package server;

final class OssRoutes {
    static final String BUCKET = "vopa";
    static final String REGION = "oss-stand-in";
    private static final String STS_HEADER = "x-oss-security-token";
    private static final Reply DENIED = new Reply(403, "text/plain", "AccessDenied".getBytes());

    private OssRoutes() {}

    static void register(Router r, State s) {
        r.on("*", "/api/oss/sts", q -> {
            String securityToken = "sts_" + s.randomToken();
            s.stsTokens.add(securityToken);
            return Reply.map("accessKeyId", "STS." + q.user.id, "accessKeySecret", s.randomToken(),
                    "securityToken", securityToken, "expiration", System.currentTimeMillis() / 1000 + 3600,
                    "region", REGION, "bucket", BUCKET, "endpoint", s.baseUrl + "/oss");
        });
        r.open("PUT", "/oss/*", q -> {
            if (!validSts(s, q.header(STS_HEADER))) return DENIED;
            String object = q.path.substring("/oss/".length());
            if (object.indexOf('/') <= 0) throw new ApiError(ApiError.BAD_PARAM, "bucket/key expected");
            s.files.put(object, new State.StoredFile(q.header("Content-Type"), q.body));
            return Reply.map("url", s.baseUrl + "/oss/" + object);
        });
        r.open("POST", "/oss/*", q -> {
            if (!validSts(s, q.param(STS_HEADER, q.header(STS_HEADER)))) return DENIED;
            Req.Part file = q.files.get("file");
            if (file == null) throw new ApiError(ApiError.BAD_PARAM, "file is required");
            String object = q.path.substring("/oss/".length()).replaceAll("/+$", "") + "/" + q.required("key");
            s.files.put(object, new State.StoredFile(file.contentType(), file.bytes()));
            return Reply.map("url", s.baseUrl + "/oss/" + object);
        });
        r.open("GET", "/oss/*", q -> {
            State.StoredFile f = s.files.get(q.path.substring("/oss/".length()));
            if (f == null) return new Reply(404, "text/plain", "NoSuchKey".getBytes());
            return new Reply(200, f.contentType() == null ? "application/octet-stream" : f.contentType(), f.bytes());
        });
    }

    private static boolean validSts(State s, String token) {
        return token != null && s.stsTokens.contains(token.trim());
    }
}
