/*
 * Sends HTTPS requests to a configured base address. execute joins the base URL, the command path
 * and the query map, lets a RequestSigner add headers, writes the body for POST and PUT, and
 * returns the whole reply as UTF-8 text for status 200, 201 or 202. GET replies are also checked
 * against the nonce header sent with the request and against a signature the signer computes over
 * the reply, the timestamp and the nonce. Failures surface as RequestException with the HTTP
 * status or an internal code, or as IllegalStateException when no status can be read. Instances
 * come from create, which also records the newest one in a static field.
 */
package com.aspose.slides;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

class RestClient
{
    /**
     * This field is static, so setDebugEnabled on any instance changes it for every RestClient.
     */
    private static boolean debugEnabled = false;

    private static RestClient lastInstance = null;

    protected static String methodPost = "POST";
    protected static String methodPut = "PUT";
    protected static String methodGet = "GET";
    protected static String methodDelete = "DELETE";

    private String baseUrl = null;
    private RequestSigner signer = null;

    public static RestClient create(RequestSigner requestSigner, String baseUrl, boolean debugEnabled)
    {
        RestClient result = new RestClient();
        result.setSigner(requestSigner);
        if (baseUrl != null && baseUrl.length() > 0)
        {
            // URL should not end with /
            String lastChar = baseUrl.substring(baseUrl.length() - 1);
            if ("/".equals(lastChar)) {
                baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
            }
            result.setBaseUrl(baseUrl);
        }
        result.setDebugEnabled(debugEnabled);
        lastInstance = result;
        return result;
    }

    private String getBaseUrl() { return baseUrl; }

    /**
     * A null value throws NullPointerException from toString.
     */
    public static String toPathString(Long value) { return identity(value.toString()); }

    private void setSigner(RequestSigner value) { signer = value; }

    /**
     * The map is cleared and refilled by the signer from the request body, and every entry is then
     * copied onto the connection. data must be a String. This has to run before the output stream
     * is opened, because request properties cannot be set once the connection is connected.
     */
    private void addAuthHeaders(Map<String, String> httpHeaders, HttpsURLConnection conn, Object data) {
        if (signer != null) {
            httpHeaders.clear();
            signer.addHeaders(new StringBuilder((String)data), httpHeaders);

            for (String name : httpHeaders.keySet()) {
                conn.setRequestProperty(name, httpHeaders.get(name));
            }
        }
    }

    private static String identity(String value) { return value; }

    public static String nullToEmpty(String value) {
        return identity((value == null) ? "" : value);
    }

    public String execute(String commandText,
                             String httpMethod,
                             Map<String, String> queryParams,
                             String contentBody,
                             Map<String, String> httpHeaders) throws RequestException {

        // A missing base URL fails with code 1005 before any URL is built or sent, and the null or
        // empty value is passed as the only argument.
        if (getBaseUrl() == null || getBaseUrl().length() == 0) {
            String [] args = {getBaseUrl()};
            throw new RequestException(1005, args);
        }

        StringBuilder fullPath = new StringBuilder(getBaseUrl());
        fullPath.append(commandText);

        // The first key is preceded by ? and every later key by &, so {a=1, b=2} gives ?a=1&b=2 in
        // the map's iteration order. Keys and values are appended exactly as given.
        if (queryParams.keySet().size() > 0) {
            String separator = "?";
            boolean first = true;
            for (String key : queryParams.keySet()) {
                if (first == true)
                    first = false;
                else
                    separator = "&";
                fullPath.append(separator);
                fullPath.append(key);
                fullPath.append("=");
                fullPath.append(queryParams.get(key));
            }
        }

        Map<String, String> headers = new HashMap<String, String>();
        // For GET, the signer receives the full URL, query string included, and fills the local
        // headers map from it.
        if (httpMethod.equals(methodGet)) {
            if (signer != null)
                signer.addHeaders(fullPath, headers);
        }

        URL url = null;
        try {
            url = new URL(fullPath.toString());
        } catch (Exception ex) {
            // A malformed URL becomes code 0 with the parser's message.
            throw new RequestException(0, ex.getMessage());
        }

        String nonce = UUID.randomUUID().toString();
        // datum is the local time as two-digit month, day, year, 12-hour hour and minute. Together
        // with the random UUID it forms the nonce header that a GET reply must echo, and both
        // parts are covered by the reply signature.
        String datum = new SimpleDateFormat("MMddyyhhmm").format(Calendar.getInstance().getTime());
        String nonceHeader = datum + "," + nonce;
        HttpsURLConnection conn = null;
        try {
            try {
                // A plain http URL yields a connection that fails this cast, and the last handler
                // below turns that failure into code 999.
                conn = (HttpsURLConnection) url.openConnection();
                conn.setConnectTimeout(0); // Blocking
                conn.setRequestProperty("Content-Type", "application/xml");
                conn.setRequestProperty("User-agent", BuildFlags.getUserAgent());

                if (!httpMethod.equals(methodGet)) {
                    if (httpMethod.equals(methodPost)) {
                        addAuthHeaders(headers, conn, contentBody);
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        OutputStream outStream = conn.getOutputStream();
                        BufferedWriter outWriter = null;
                        outWriter = new BufferedWriter(new OutputStreamWriter(outStream, "UTF-8"));
                        outWriter.write(contentBody);
                        outWriter.flush();
                        outWriter.close();
                        outStream.close();
                    } else if (httpMethod.equals(methodPut)) {
                        addAuthHeaders(headers, conn, contentBody);
                        conn.setRequestMethod("PUT");
                        conn.setDoOutput(true);
                        OutputStream outStream = conn.getOutputStream();
                        BufferedWriter outWriter = null;
                        outWriter = new BufferedWriter(new OutputStreamWriter(outStream, "UTF-8"));
                        outWriter.write(contentBody);
                        outWriter.flush();
                        outWriter.close();
                        outStream.close();
                    } else if (httpMethod.equals(methodDelete)) {
                        // DELETE sends neither a body nor auth headers.
                        conn.setRequestMethod("DELETE");
                    }
                } else {
                    conn.setRequestProperty("nonce", nonceHeader);
                    conn.setRequestMethod("GET");
                }

                // HttpURLConnection throws IOException here for 4xx and 5xx replies, so those
                // statuses reach the IOException handler rather than the status check below.
                InputStream inStream = conn.getInputStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                //Read
                byte[] buffer = new byte[1024];
                int len;
                while ((len = inStream.read(buffer, 0, buffer.length)) != -1) {
                    baos.write(buffer, 0, len);
                }
                baos.flush();

                byte[] bytes = baos.toByteArray();
                inStream.close();
                baos.close();

                int respCode = conn.getResponseCode();
                // Only 200, 201 and 202 count as success. Any other status that gets this far,
                // such as 204, throws with the reply body as its message.
                if (respCode == 200 || respCode == 202 || respCode == 201) {
                    String response = new String(bytes, "utf8");
                    if (httpMethod.equals(methodGet)) {
                        // The server must echo the exact nonce header that was sent and must
                        // supply a signature header; otherwise the reply is rejected with 401.
                        String xNonce = conn.getHeaderField("nonce");
                        if (xNonce == null || !xNonce.equals(nonceHeader))
                            throw new RequestException(401, "not allowed");

                        String xSignature = conn.getHeaderField("signature");
                        if (xSignature == null)
                            throw new RequestException(401, "not allowed");

                        byte[] data1 = response.getBytes("utf8");
                        if (data1 == null)
                            throw new RequestException(401, "not allowed");

                        byte[] data2 = datum.getBytes("utf8");
                        byte[] data3 = nonce.getBytes("utf8");

                        // The signed bytes are the reply, datum and nonce concatenated in that
                        // order, each in UTF-8, so a body "ok" is signed as "ok" followed by datum
                        // and then nonce. Changing this order makes every signature comparison
                        // fail.
                        byte[] data = new byte[data1.length + data2.length + data3.length];
                        System.arraycopy(data1, 0, data, 0, data1.length);
                        System.arraycopy(data2, 0, data, data1.length, data2.length);
                        System.arraycopy(data3, 0, data, data1.length + data2.length, data3.length);

                        if (signer == null)
                            throw new RequestException(401, "not allowed");
                        String signature = signer.computeSignature(data);
                        if (!signature.equals(xSignature))
                            throw new RequestException(401, "not allowed");
                    }
                    return response;
                } else {
                    String response = new String(bytes, "utf8");
                    throw new RequestException(respCode, response);
                }
            } catch (RequestException reqEx) {
                // RequestException is rethrown unchanged, so the 401 and status errors above are
                // not rewrapped as 999 by the last handler.
                throw reqEx;
            } catch (IOException ioEx) {
                // Without a connection there is no status to report. Otherwise the status code is
                // paired with the IOException message, and if even that lookup fails, both
                // messages are joined into an IllegalStateException.
                if (conn == null)
                    throw new IllegalStateException(ioEx.getMessage());
                String message = ioEx.getMessage();
                try {
                    int respCode = conn.getResponseCode();
                    throw new RequestException(respCode, message);
                } catch (IOException ioEx2) {
                    throw new IllegalStateException(ioEx.getMessage() + "\r\n" + ioEx2.getMessage());
                }
            } catch (Exception ex) {
                // Any other failure, such as the cast failure for a non-HTTPS connection, becomes
                // code 999 with its message.
                throw new RequestException(999, ex.getMessage());
            }
        } finally {
        }
    }

    // baseUrl setter
    public void setBaseUrl(String baseUrl) { this.baseUrl = baseUrl; }
    public void setDebugEnabled(boolean debugEnabled) { RestClient.debugEnabled = debugEnabled; }
}
