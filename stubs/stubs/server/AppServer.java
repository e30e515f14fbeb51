// Stands in for the app's own server (not available): accounts, tokens, profile, feedback, the
// user's videos with their sensor files and video files, over HTTP on this machine. Paths and
// bodies are those of api.AuthApi; state is kept in memory and files in a temporary folder.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The app's server. Start it with {@link #start(int)} (0 picks a free port) or from the command
 * line: {@code AppServer [port]} (default 8080). Every answer has a JSON body; errors are
 * {@code {"message"}}, validation errors add {@code "fields"}.
 */
public final class AppServer {

    /** A mail the server would have sent. */
    public static final class Mail {
        public final String to;
        public final String subject;
        public final String text;

        Mail(String to, String subject, String text) {
            this.to = to;
            this.subject = subject;
            this.text = text;
        }
    }

    /** Mails sent (new password, activation link), oldest first. */
    public final List<Mail> mails = Collections.synchronizedList(new ArrayList<>());
    /** Feedback received, as "user id: text". */
    public final List<String> feedback = Collections.synchronizedList(new ArrayList<>());

    private static final class User {
        long id;
        String firstName = "";
        String lastName = "";
        String dateOfBirth = "";
        String email = "";
        String type;
        String socialKey;
        byte[] salt;
        byte[] hash;
        boolean verified;
        String avatar;
        String activation;
    }

    private static final class Video {
        long id;
        long userId;
        Map<String, String> fields = new HashMap<>();
        boolean hasCrush;
        boolean deletedVideo;
        boolean uploaded;
    }

    private static final class HttpError extends Exception {
        final int code;
        final Object body;

        HttpError(int code, Object body) {
            super(String.valueOf(body));
            this.code = code;
            this.body = body;
        }
    }

    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String[] SESSION_FILES = {"gps", "route", "gyro", "accel", "magnet"};

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, Video> videos = new LinkedHashMap<>();
    private long nextId = 1;
    private final Path folder;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private AppServer(int port) throws IOException {
        folder = Files.createTempDirectory("app-server");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on 127.0.0.1 at this port; 0 picks a free one. */
    public static AppServer start(int port) throws IOException {
        return new AppServer(port);
    }

    /** The base URL to give the app, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Stops serving and deletes the server's files. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try (java.util.stream.Stream<Path> files = Files.walk(folder)) {
            files.sorted(Collections.reverseOrder()).forEach(file -> file.toFile().delete());
        } catch (IOException ignored) {
            // left in the temporary folder
        }
    }

    public static void main(String[] args) throws IOException {
        AppServer app = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("App server at " + app.baseUrl() + " (files in " + app.folder + ")");
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String[] path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            if (path[0].equals("files") && path.length == 3 && (method.equals("GET") || method.equals("HEAD"))) {
                serveFile(ex, folder.resolve(path[1]).resolve(path[2]), method.equals("HEAD"));
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            Object answer;
            synchronized (this) {
                answer = route(ex, method, path, body);
            }
            send(ex, 200, answer);
        } catch (HttpError e) {
            send(ex, e.code, e.body);
        } catch (RuntimeException e) {
            send(ex, 500, message(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private Object route(HttpExchange ex, String method, String[] p, byte[] body) throws HttpError {
        String route = method + " " + String.join("/", p);
        switch (route) {
            case "POST auth/login": return login(json(body));
            case "POST auth/register": return register(ex, json(body));
            case "POST auth/social/login":
            case "POST auth/social/register": return social(json(body));
            case "POST auth/password/reset": return resetPassword(form(body).getOrDefault("email", ""));
            case "GET activate": return activate(form(String.valueOf(ex.getRequestURI().getRawQuery())
                    .getBytes(StandardCharsets.UTF_8)).get("token"));
            case "POST users/me/password": return changePassword(auth(ex), json(body));
            case "POST users/me/activation": return sendActivation(ex, auth(ex));
            case "POST feedback": return feedback(auth(ex), json(body));
            case "GET videos": return listVideos(ex, auth(ex));
            case "POST videos": return createSession(ex, auth(ex), multipart(ex, body));
            default:
        }
        if (p.length >= 2 && (p[0].equals("users") || p[0].equals("videos"))) {
            User user = auth(ex);
            long id = parseId(p[1]);
            if (p[0].equals("users") && p.length == 2) {
                if (id != user.id) throw new HttpError(404, message("User not found"));
                if (method.equals("GET")) return userData(ex, user);
                if (method.equals("PUT") || method.equals("POST") || method.equals("PATCH")) {
                    return updateUser(ex, user, multipart(ex, body));
                }
            }
            if (p[0].equals("videos")) {
                Video video = videos.get(id);
                if (video == null || video.userId != user.id) throw new HttpError(404, message("Video not found"));
                String action = method + (p.length > 2 ? " " + p[2] : "");
                switch (action) {
                    case "POST file": return uploadVideo(ex, video, multipart(ex, body));
                    case "DELETE device": video.deletedVideo = true; return videoData(ex, video);
                    case "DELETE": return deleteVideo(video);
                    case "PUT incident": video.hasCrush = bool(json(body), "has_crush"); return videoData(ex, video);
                    default:
                }
            }
        }
        throw new HttpError(404, message("Not found: " + method + " " + ex.getRequestURI().getPath()));
    }

    // ---- accounts ----

    private Object login(JsonObject body) throws HttpError {
        String email = str(body, "email").trim();
        String password = str(body, "password");
        Map<String, String> errors = new LinkedHashMap<>();
        if (!validEmail(email)) errors.put("email", "Enter a valid email");
        if (password.isEmpty()) errors.put("password", "Enter your password");
        check(errors);
        User user = byEmail(email);
        if (user == null || user.hash == null || !java.util.Arrays.equals(user.hash, hash(password, user.salt))) {
            throw new HttpError(401, message("Wrong email or password"));
        }
        return authAnswer(user, null);
    }

    private Object register(HttpExchange ex, JsonObject body) throws HttpError {
        User user = new User();
        user.firstName = str(body, "first_name").trim();
        user.lastName = str(body, "last_name").trim();
        user.dateOfBirth = str(body, "date_of_birth");
        user.email = str(body, "email").trim();
        String password = str(body, "password");
        Map<String, String> errors = new LinkedHashMap<>();
        nameRule(errors, "first_name", user.firstName, "Enter your first name");
        nameRule(errors, "last_name", user.lastName, "Enter your last name");
        if (!validDate(user.dateOfBirth)) errors.put("date", "Enter your date of birth");
        if (!validEmail(user.email)) errors.put("email", "Enter a valid email");
        else if (byEmail(user.email) != null) errors.put("email", "This email is already registered");
        if (!validPassword(password)) errors.put("password", "At least 8 characters, with a letter and a digit");
        check(errors);
        user.type = "email";
        setPassword(user, password);
        add(user);
        mail(activationMail(ex, user));
        return authAnswer(user, null);
    }

    /** Social sign-in and sign-up alike: the account of this provider's user, made on first use. */
    private Object social(JsonObject body) throws HttpError {
        String type = str(body, "account_type");
        String token = str(body, "token");
        if (!type.equals("facebook") && !type.equals("google")) throw new HttpError(400, message("Unknown account type"));
        if (token.isEmpty()) throw new HttpError(400, message("No sign-in token"));
        JsonObject claims = jwtClaims(token);
        String key = type + ":" + (claims.has("email") ? str(claims, "email") : token);
        for (User user : users.values()) {
            if (key.equals(user.socialKey)) return authAnswer(user, false);
        }
        User user = new User();
        user.type = type;
        user.socialKey = key;
        user.email = str(claims, "email");
        user.firstName = str(claims, "given_name");
        user.lastName = str(claims, "family_name");
        user.verified = !user.email.isEmpty();
        add(user);
        return authAnswer(user, true);
    }

    private Object resetPassword(String email) throws HttpError {
        if (!validEmail(email)) throw new HttpError(400, message("Enter a valid email"));
        User user = byEmail(email);
        if (user == null) throw new HttpError(404, message("No account with this email"));
        String password = token().substring(0, 10) + "A1";
        setPassword(user, password);
        mail(new Mail(user.email, "Your new password", "Your new password is " + password));
        return "A new password was sent to " + user.email;
    }

    private Object changePassword(User user, JsonObject body) throws HttpError {
        String current = str(body, "old_password");
        String next = str(body, "new_password");
        if (user.hash == null || !java.util.Arrays.equals(user.hash, hash(current, user.salt))) {
            throw new HttpError(400, message("Current password is wrong"));
        }
        Map<String, String> errors = new LinkedHashMap<>();
        if (!validPassword(next)) errors.put("new_password", "At least 8 characters, with a letter and a digit");
        check(errors);
        setPassword(user, next);
        return "Password changed";
    }

    private Object sendActivation(HttpExchange ex, User user) throws HttpError {
        if (user.verified) throw new HttpError(409, message("Email is already confirmed"));
        mail(activationMail(ex, user));
        return new HashMap<>();
    }

    private Object activate(String token) throws HttpError {
        for (User user : users.values()) {
            if (token != null && token.equals(user.activation)) {
                user.verified = true;
                user.activation = null;
                return "Email confirmed";
            }
        }
        throw new HttpError(404, message("Unknown activation link"));
    }

    private Object feedback(User user, JsonObject body) throws HttpError {
        String text = str(body, "message").trim();
        if (text.isEmpty()) throw new HttpError(400, message("Feedback is empty"));
        feedback.add(user.id + ": " + text);
        return "Thank you for your feedback";
    }

    private Object updateUser(HttpExchange ex, User user, Map<String, Part> parts) throws HttpError {
        String first = text(parts, "first_name").trim();
        String last = text(parts, "last_name").trim();
        String date = text(parts, "date_of_birth");
        String email = text(parts, "email").trim();
        if (date.equals("null")) date = user.dateOfBirth;
        Map<String, String> errors = new LinkedHashMap<>();
        nameRule(errors, "first name", first, "Enter your first name");
        nameRule(errors, "last name", last, "Enter your last name");
        if (!date.isEmpty() && !validDate(date)) errors.put("date", "Enter your date of birth");
        User other = byEmail(email);
        if (!validEmail(email)) errors.put("email", "Enter a valid email");
        else if (other != null && other != user) errors.put("email", "This email is already registered");
        check(errors);
        Part avatar = parts.get("avatar");
        if (avatar != null && avatar.data.length > 0) {
            user.avatar = user.id + "_" + safeName(avatar.fileName == null ? "avatar.jpg" : avatar.fileName);
            write(folder.resolve("avatars").resolve(user.avatar), avatar.data);
        }
        if (!email.equalsIgnoreCase(user.email)) {
            user.verified = false;
            user.email = email;
            mail(activationMail(ex, user));
        }
        user.firstName = first;
        user.lastName = last;
        user.dateOfBirth = date;
        return userData(ex, user);
    }

    // ---- videos ----

    private Object listVideos(HttpExchange ex, User user) {
        List<Object> list = new ArrayList<>();
        for (Video video : videos.values()) {
            if (video.userId == user.id) list.add(videoData(ex, video));
        }
        return list;
    }

    private Object createSession(HttpExchange ex, User user, Map<String, Part> parts) throws HttpError {
        Map<String, String> errors = new LinkedHashMap<>();
        if (!validDate(text(parts, "start_date"))) errors.put("start_date", "Wrong start date");
        for (String name : new String[]{"duration", "speed", "distance"}) {
            if (number(text(parts, name)) == null) errors.put(name, "Wrong number");
        }
        check(errors);
        for (String name : SESSION_FILES) {
            if (parts.get(name) == null || parts.get(name).fileName == null) {
                throw new HttpError(400, message("Missing file: " + name));
            }
        }
        Video video = new Video();
        video.id = nextId++;
        video.userId = user.id;
        for (Map.Entry<String, Part> part : parts.entrySet()) {
            if (part.getValue().fileName == null) {
                video.fields.put(part.getKey(), new String(part.getValue().data, StandardCharsets.UTF_8));
            } else {
                write(folder.resolve("sessions").resolve(video.id + "_" + safeName(part.getValue().fileName)),
                        part.getValue().data);
            }
        }
        video.hasCrush = Boolean.parseBoolean(video.fields.get("has_crush"));
        video.deletedVideo = Boolean.parseBoolean(video.fields.get("deleted_video"));
        videos.put(video.id, video);
        return videoData(ex, video);
    }

    private Object uploadVideo(HttpExchange ex, Video video, Map<String, Part> parts) throws HttpError {
        Part part = parts.get("video");
        if (part == null || part.data.length == 0) throw new HttpError(400, message("No video file"));
        write(folder.resolve("videos").resolve(video.id + ".mp4"), part.data);
        video.uploaded = true;
        return videoData(ex, video);
    }

    private Object deleteVideo(Video video) {
        videos.remove(video.id);
        try {
            Files.deleteIfExists(folder.resolve("videos").resolve(video.id + ".mp4"));
        } catch (IOException ignored) {
            // the file stays in the temporary folder
        }
        return new HashMap<>();
    }

    private Map<String, Object> videoData(HttpExchange ex, Video video) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", video.id);
        map.put("source", video.uploaded ? host(ex) + "files/videos/" + video.id + ".mp4" : "");
        map.put("route_image", null);
        map.put("duration", number(video.fields.get("duration")).intValue());
        map.put("distance", number(video.fields.get("distance")).floatValue());
        map.put("speed", number(video.fields.get("speed")).floatValue());
        map.put("has_crush", video.hasCrush);
        map.put("start_date", video.fields.get("start_date"));
        map.put("deleted_video", video.deletedVideo);
        for (String name : new String[]{"f_x", "f_y", "c_x", "c_y", "s", "video_field_of_view"}) {
            Double value = number(video.fields.get(name));
            map.put(name, value == null ? null : value.floatValue());
        }
        return map;
    }

    // ---- users, tokens, answers ----

    private void add(User user) {
        user.id = nextId++;
        users.put(user.id, user);
    }

    private User byEmail(String email) {
        for (User user : users.values()) {
            if (user.hash != null && user.email.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    private User auth(HttpExchange ex) throws HttpError {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        Long id = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7)) : null;
        if (id == null || !users.containsKey(id)) throw new HttpError(401, message("Please sign in again"));
        return users.get(id);
    }

    private Object authAnswer(User user, Boolean isNew) {
        String token = token();
        tokens.put(token, user.id);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("token", Collections.singletonMap("auth_token", token));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", user.id);
        info.put("type", user.type);
        answer.put("user", info);
        if (isNew != null) answer.put("is_new", isNew);
        return answer;
    }

    private Object userData(HttpExchange ex, User user) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", user.id);
        map.put("first_name", user.firstName);
        map.put("last_name", user.lastName);
        map.put("date_of_birth", user.dateOfBirth);
        map.put("email", user.email);
        map.put("avatarUrl", user.avatar == null ? null : host(ex) + "files/avatars/" + user.avatar);
        map.put("email_verified", user.verified);
        return map;
    }

    private Mail activationMail(HttpExchange ex, User user) {
        user.activation = token();
        String link = host(ex) + "activate?token=" + user.activation;
        return new Mail(user.email, "Confirm your email", "Open " + link + " to confirm your email");
    }

    private void mail(Mail mail) {
        mails.add(mail);
        System.out.println("Mail to " + mail.to + ": " + mail.subject + ": " + mail.text);
    }

    private void setPassword(User user, String password) {
        user.salt = new byte[16];
        random.nextBytes(user.salt);
        user.hash = hash(password, user.salt);
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** The claims of a JSON web token (a Google ID token), or none for any other token. */
    private static JsonObject jwtClaims(String token) {
        String[] parts = token.split("\\.");
        try {
            if (parts.length == 3) {
                return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                        StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // not a JSON web token
        }
        return new JsonObject();
    }

    // ---- checks ----

    private static Map<String, Object> message(String text) {
        return Collections.singletonMap("message", text);
    }

    private static void check(Map<String, String> errors) throws HttpError {
        if (errors.isEmpty()) return;
        List<Map<String, String>> fields = new ArrayList<>();
        for (Map.Entry<String, String> error : errors.entrySet()) {
            Map<String, String> field = new LinkedHashMap<>();
            field.put("field_name", error.getKey());
            field.put("error_message", error.getValue());
            fields.add(field);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", errors.values().iterator().next());
        body.put("fields", fields);
        throw new HttpError(400, body);
    }

    /** A name is needed, and the server keeps at most 50 characters of it. */
    private static void nameRule(Map<String, String> errors, String field, String name, String empty) {
        if (name.isEmpty()) errors.put(field, empty);
        else if (name.length() > 50) errors.put(field, "At most 50 characters");
    }

    private static boolean validEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static boolean validPassword(String password) {
        return password.length() >= 8 && password.matches(".*\\p{L}.*") && password.matches(".*\\d.*");
    }

    private static boolean validDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    private static Double number(String text) {
        try {
            return Double.valueOf(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static long parseId(String text) throws HttpError {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new HttpError(404, message("Not found"));
        }
    }

    // ---- bodies ----

    private static final class Part {
        final String fileName;
        final byte[] data;

        Part(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    private JsonObject json(byte[] body) throws HttpError {
        try {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (element.isJsonObject()) return element.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new HttpError(400, message("Malformed request"));
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean bool(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String text(Map<String, Part> parts, String name) {
        Part part = parts.get(name);
        return part == null ? "" : new String(part.data, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body by name, each with its file name (null for a field). */
    private static Map<String, Part> multipart(HttpExchange ex, byte[] body) throws HttpError {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) throw new HttpError(400, message("Expected a multipart body"));
        byte[] delimiter = ("\r\n--" + type.substring(at + 9).replace("\"", "").split(";")[0]).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int pos = indexOf(data, delimiter, 0);
        while (pos >= 0 && pos + delimiter.length + 2 <= data.length && data[pos + delimiter.length] != '-') {
            int start = pos + delimiter.length + 2;
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headerEnd < 0 ? -1 : indexOf(data, delimiter, headerEnd + 4);
            if (next < 0) throw new HttpError(400, message("Malformed multipart body"));
            String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            String name = headerParam(headers, "name");
            if (name != null) {
                parts.put(name, new Part(headerParam(headers, "filename"),
                        java.util.Arrays.copyOfRange(data, headerEnd + 4, next)));
            }
            pos = next;
        }
        return parts;
    }

    private static String headerParam(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void write(Path file, byte[] data) {
        try {
            Files.createDirectories(file.getParent());
            Files.write(file, data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String safeName(String name) {
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private static String host(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
    }

    private void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serveFile(HttpExchange ex, Path file, boolean head) throws IOException {
        if (!file.normalize().startsWith(folder) || !Files.isRegularFile(file)) {
            send(ex, 404, message("File not found"));
            return;
        }
        String name = file.getFileName().toString();
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".png") ? "image/png" : "image/jpeg");
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(Files.size(file)));
            ex.sendResponseHeaders(200, -1);
            return;
        }
        ex.sendResponseHeaders(200, Files.size(file));
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file, out);
        }
    }
}
