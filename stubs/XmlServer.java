// Stand-in for the app's XML server, which can't be had here: it serves the app's login and
// register requests (IRegisterUser) from clients and users kept in memory, read at start from
// stubs/clients.txt. Run from the project's root: java stubs/XmlServer.java [port] (default 8088).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Reads clients.txt at start into the clients map: each line that is not blank and does not start
 * with # names a client id, and with six more pipe-separated fields it also adds one user. Two
 * loopback endpoints then decode the URL-encoded body with form, run login or register against
 * that map, and wrap the returned fragment in an XML root with reply. Login prints its four-digit
 * OTP to standard output, and register adds users as pending, so login answers PENDING for them.
 */
public class XmlServer {
    static class User {
        String email, name, mobile, address, zipcode, status;
        int id;
    }

    static final Map<String, List<User>> clients = new LinkedHashMap<>();
    static final SecureRandom random = new SecureRandom();
    static int nextUserId = 1;

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs", "clients.txt"))) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            String[] f = line.trim().split("\\|");
            List<User> users = clients.computeIfAbsent(f[0], k -> new ArrayList<>());
            if (f.length == 7) users.add(user(f[1], f[2], f[3], f[4], f[5], f[6]));
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/LoginUser", exchange -> reply(exchange, "Login", login(form(exchange))));
        server.createContext("/RegisterUser", exchange -> reply(exchange, "Register", register(form(exchange))));
        server.start();
        System.out.println("XML server stand-in on http://localhost:" + port + "/ with clients " + clients.keySet());
    }

    static User user(String email, String name, String mobile, String address, String zipcode, String status) {
        User user = new User();
        user.email = email;
        user.name = name;
        user.mobile = mobile;
        user.address = address;
        user.zipcode = zipcode;
        user.status = status;
        user.id = nextUserId++;
        return user;
    }

    static String login(Map<String, String> form) {
        String clientId = form.get("A_sClientId");
        List<User> users = clients.get(clientId);
        if (users == null) return "<User>INVALID CLIENTID</User>";
        for (User user : users) {
            if (!user.email.equalsIgnoreCase(form.get("A_sEmail"))) continue;
            if (user.status.equals("pending")) return "<User>PENDING</User>";
            if (user.status.equals("blocked")) return "<User>BLOCKED</User>";
            String otp = String.format("%04d", random.nextInt(10000));
            System.out.println("SMS to " + user.mobile + ": your OTP is " + otp);
            return "<User><OTP>" + otp + "</OTP><ClientId>" + clientId + "</ClientId><UserId>" + user.id
                    + "</UserId><UUID>" + UUID.randomUUID() + "</UUID></User>";
        }
        return "<User>UNAUTHORISED</User>";
    }

    static String register(Map<String, String> form) {
        List<User> users = clients.get(form.get("A_sClientId"));
        if (users == null) return "<status>Error</status>";
        for (User user : users) {
            if (user.email.equalsIgnoreCase(form.get("A_sEmail"))) return "<status>DUPLICATE EMAIL</status>";
            if (user.mobile.equals(form.get("A_sMobile"))) return "<status>DUPLICATE MOBILE</status>";
        }
        users.add(user(form.get("A_sEmail"), form.get("A_sName"), form.get("A_sMobile"),
                form.get("A_sAddress"), form.get("A_sHouseNo"), "pending"));
        System.out.println("Registered " + form.get("A_sEmail") + " with client " + form.get("A_sClientId") + ", pending");
        return "<status>SUCCESS</status>";
    }

    static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    static void reply(HttpExchange exchange, String root, String content) throws IOException {
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><" + root + ">" + content + "</" + root + ">")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, xml.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(xml);
        }
    }
}
