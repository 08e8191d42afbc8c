// Stand-in for the backend's push socket (part of StandInServer): one JSON object a line, UTF-8.
// Answers REGISTER and REQUEST_ONLINE with returnCode "200", every BEATHEART with REPLY_BEATHEART,
// sends data pushes (SERVER_SEND_MESSAGE, body a JSON object) to the driver's live session and keeps
// them until the client confirms them (CLIENT_REPLY_CONFIRM_MESSAGE), resending the unconfirmed ones
// when the driver comes online again. A second session of the same driver kicks the first (PUSHEDDOWN).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class PushServer {
    private final StandInServer server;
    private final ServerSocket socket;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();      // driverId -> live session
    private final Map<String, Map<String, String>> outbox = new ConcurrentHashMap<>(); // driverId -> dataId -> line
    private final AtomicLong ids = new AtomicLong(1);
    /** Every line received, for tests and tries to read. */
    public final List<String> received = java.util.Collections.synchronizedList(new ArrayList<>());

    PushServer(StandInServer server, InetAddress address, int port) throws IOException {
        this.server = server;
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new java.net.InetSocketAddress(address, port));
    }

    void start() {
        Thread t = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Session s = new Session(socket.accept());
                    new Thread(s::run, "push-session").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "push-accept");
        t.setDaemon(true);
        t.start();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        sessions.values().forEach(Session::close);
    }

    public boolean online(String driverId) {
        return sessions.containsKey(driverId);
    }

    /** Sends a data push to the driver, now if online, else when it comes online. */
    public void send(String driverId, JsonObject body) {
        String dataId = "P" + ids.incrementAndGet();
        String line = frame("SERVER_SEND_MESSAGE", dataId, driverId, body);
        outbox.computeIfAbsent(driverId, k -> new LinkedHashMap<>()).put(dataId, line);
        Session s = sessions.get(driverId);
        if (s != null) s.write(line);
    }

    /** The driver's connection breaks (the server side closes it without a word). */
    public void drop(String driverId) {
        Session s = sessions.remove(driverId);
        if (s != null) s.close();
    }

    public void kick(String driverId) {
        Session s = sessions.remove(driverId);
        if (s != null) {
            s.write(frame("PUSHEDDOWN", "K" + ids.incrementAndGet(), driverId, control("kicked")));
            s.close();
        }
    }

    private static JsonElement control(String desc) {
        return new com.google.gson.JsonPrimitive("{\"returnCode\":\"200\",\"desc\":\"" + desc + "\"}");
    }

    private static String frame(String action, String dataId, String receiver, JsonElement body) {
        JsonObject f = new JsonObject();
        f.addProperty("dataAction", action);
        f.addProperty("dataId", dataId);
        f.addProperty("receiverId", receiver);
        f.addProperty("senderId", "SYSTEM");
        f.addProperty("sendTime", System.currentTimeMillis());
        f.add("messageBody", body);
        return f + "\n";
    }

    private final class Session {
        private final Socket s;
        private String driverId;

        Session(Socket s) {
            this.s = s;
        }

        void run() {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    if (!line.isBlank()) handle(line);
                }
            } catch (IOException | RuntimeException ignored) {
                // the client went away
            } finally {
                if (driverId != null) sessions.remove(driverId, this);
                close();
            }
        }

        private void handle(String line) {
            received.add(line);
            JsonObject m = JsonParser.parseString(line).getAsJsonObject();
            String action = StandInServer.str(m, "dataAction");
            String sender = StandInServer.str(m, "senderId");
            String dataId = StandInServer.str(m, "dataId");
            switch (String.valueOf(action)) {
                case "REGISTER":
                    driverId = sender;
                    write(frame("REPLY_REGISTER", dataId, sender, control("registered")));
                    break;
                case "REQUEST_ONLINE": {
                    driverId = sender;
                    Session old = sessions.put(sender, this);
                    if (old != null && old != this) {
                        old.write(frame("PUSHEDDOWN", dataId, sender, control("kicked")));
                        old.close();
                    }
                    write(frame("REPLY_REQUEST_ONLINE", dataId, sender, control("online")));
                    Map<String, String> pending = outbox.get(sender);
                    if (pending != null) new ArrayList<>(pending.values()).forEach(this::write);
                    break;
                }
                case "BEATHEART":
                    write(frame("REPLY_BEATHEART", dataId, sender, control("beat")));
                    break;
                case "CLIENT_REPLY_CONFIRM_MESSAGE": {
                    Map<String, String> pending = outbox.get(sender);
                    if (pending != null) pending.remove(dataId);
                    break;
                }
                case "REQUEST_OFFLINE":
                    sessions.remove(sender, this);
                    write(frame("OFFLINESUCCED", dataId, sender, control("offline")));
                    break;
                default:
                    break;
            }
        }

        synchronized void write(String line) {
            try {
                OutputStream out = s.getOutputStream();
                out.write(line.getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException ignored) {
                close();
            }
        }

        void close() {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
