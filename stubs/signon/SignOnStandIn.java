/*
 * Stand-in for the company's sign-on web service (an .asmx service that answers JSON under "d"),
 * which can't be reached here. It answers from the employees in stubs/employees.json and keeps
 * external users in memory. POST takes the fields as JSON; GET takes them from the query string
 * and answers the same reply as XML. Start it with a port: SignOnStandIn 8089.
 */
package signon;

import com.garbevik.service.utill.JSONKeyCodes;
import com.garbevik.service.utill.SignOnCodes;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.json.XML;

public class SignOnStandIn {

    private static final JSONKeyCodes KEYS = JSONKeyCodes.getInstance();
    private static final SignOnCodes CODES = SignOnCodes.getInstance();

    private final JSONArray employees;
    private final Map<String, JSONObject> externalUsers = new HashMap<String, JSONObject>();

    private SignOnStandIn(JSONArray employees) {
        this.employees = employees;
    }

    /** Starts the stand-in on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        SignOnStandIn standIn;
        try (InputStream data = Files.newInputStream(Paths.get("stubs", "employees.json"))) {
            standIn = new SignOnStandIn(new JSONArray(new JSONTokener(data)));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", standIn::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = start(Integer.parseInt(args[0])).getAddress().getPort();
        System.out.println("Sign-on stand-in at http://localhost:" + port + "/Service.asmx");
    }

    private void handle(HttpExchange exchange) throws IOException {
        boolean get = "GET".equals(exchange.getRequestMethod());
        int code = 200;
        String body;
        try {
            JSONObject fields = get ? queryFields(exchange.getRequestURI().getRawQuery())
                    : new JSONObject(new JSONTokener(exchange.getRequestBody()));
            Object d = answer(exchange.getRequestURI().getPath().replaceFirst("^/Service\\.asmx/", ""), fields);
            if (d == null) {
                code = 404;
                body = "No such method";
            } else {
                JSONObject reply = new JSONObject().put("d", d);
                body = get ? XML.toString(reply) : reply.toString();
            }
        } catch (JSONException e) {
            code = 500;
            body = e.getMessage();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** The reply's "d" for a method, or null when there is no such method. */
    private Object answer(String method, JSONObject in) {
        switch (method) {
        case "LOGIN_CREDENTIALS":
            return login(employee(in.optString(KEYS.userName)), KEYS.password, in.optString(KEYS.password), KEYS.error);
        case "LOGIN_USER_DETAILS": {
            JSONObject employee = employee(in.optString(KEYS.userName));
            if (employee == null)
                return new JSONObject().put(KEYS.empNo, JSONObject.NULL);
            JSONObject details = new JSONObject(employee.toMap());
            details.remove(KEYS.password);
            return details;
        }
        case "ForgetPassword": {
            JSONObject employee = employee(in.optString(KEYS.strEmpcode));
            return employee == null ? "0" : employee.optString(KEYS.emailId).isEmpty() ? "2" : "1";
        }
        case "FunInsertExtEmp": {
            String id = in.optString(KEYS.strempid);
            if (externalUsers.containsKey(id))
                return reply(CODES.SIG_ERRRES, null, KEYS.LOGMESSAGE, "External user already exists.");
            externalUsers.put(id, in);
            return reply(CODES.SIG_SUUCCRES, null, KEYS.LOGMESSAGE, "External user created.");
        }
        case "FunExtusrvalidation":
            return login(externalUsers.get(in.optString(KEYS.strempid)), KEYS.strpswd, in.optString(KEYS.strpswd), KEYS.LOGMESSAGE);
        case "FunExtusrchangepswd": {
            JSONObject user = externalUsers.get(in.optString(KEYS.strempid));
            if (user == null)
                return reply(CODES.SIG_ERRRES, null, KEYS.LOGMESSAGE, "Invalid external user.");
            user.put(KEYS.strpswd, in.optString(KEYS.strpswd));
            return reply(CODES.SIG_SUUCCRES, null, KEYS.LOGMESSAGE, "Password changed.");
        }
        default:
            return null;
        }
    }

    /** The right password gives LS, a wrong one PW and an unknown user UI, the failures under errorKey. */
    private static JSONObject login(JSONObject user, String passwordKey, String password, String errorKey) {
        if (user == null)
            return reply(CODES.SIG_ERRRES, CODES.STATUS_UISERINVALID, errorKey, "Invalid user.");
        if (!user.getString(passwordKey).equals(password))
            return reply(CODES.SIG_ERRRES, CODES.STATUS_PASSWRONG, errorKey, "Wrong password.");
        return reply(CODES.SIG_SUUCCRES, CODES.STATUS_LOGINSUCCESS, KEYS.LOGMESSAGE, "Login successful.");
    }

    /** org.json drops a key put with null, so a null errorCode leaves ERROR_CODE out. */
    private static JSONObject reply(String result, String errorCode, String textKey, String text) {
        return new JSONObject().put(KEYS.result, result).put(KEYS.errorCode, errorCode).put(textKey, text);
    }

    private JSONObject employee(String empNo) {
        for (int i = 0; i < employees.length(); i++) {
            if (employees.getJSONObject(i).getString(KEYS.empNo).equals(empNo))
                return employees.getJSONObject(i);
        }
        return null;
    }

    private static JSONObject queryFields(String query) throws IOException {
        JSONObject fields = new JSONObject();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] keyValue = pair.split("=", 2);
            fields.put(URLDecoder.decode(keyValue[0], "UTF-8"),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
        }
        return fields;
    }
}
