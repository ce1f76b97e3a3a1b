// Stand-in for the shop's server (the 大美买菜 backend), which can't be had here: a small working HTTP
// server on 127.0.0.1 that serves every endpoint of the app's ApiService from in-memory state (Shop),
// plus the h5/agreement pages, uploaded files and generated goods pictures. For tests and local runs.
package com.obrorex.dmmc.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer {
    interface Handler {
        Object handle(Req r);
    }

    /** A refused call: answered as {"status": status, "msg": message}. */
    static class Refuse extends RuntimeException {
        final int status;

        Refuse(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    static class Part {
        String filename;
        byte[] data;
    }

    /** One call: its query, JSON body or multipart parts, and the answer's msg. */
    static class Req {
        final Headers headers;
        final Map<String, String> query = new HashMap<>();
        JsonObject body;
        final Map<String, Part> parts = new HashMap<>();
        String param = "";
        String msg = "success";

        Req(HttpExchange ex, byte[] raw) {
            headers = ex.getRequestHeaders();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                }
            }
            String type = headers.getFirst("Content-Type");
            if (type != null && type.contains("multipart/form-data")) {
                multipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (raw.length > 0) {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) body = e.getAsJsonObject();
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private void multipart(byte[] raw, String boundary) {
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\"");
            for (String chunk : all.split(Pattern.quote("--" + boundary))) {
                int h = chunk.indexOf("\r\n\r\n");
                if (chunk.startsWith("--") || h < 0) continue;
                String head = chunk.substring(0, h), content = chunk.substring(h + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher n = name.matcher(head), f = file.matcher(head);
                if (!n.find()) continue;
                Part p = new Part();
                p.filename = f.find() ? f.group(1) : null;
                p.data = content.getBytes(StandardCharsets.ISO_8859_1);
                parts.put(n.group(1), p);
            }
        }

        String str(String key) {
            String v = query.get(key);
            if (v != null) return v.trim();
            JsonElement e = body == null ? null : body.get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
            Part p = parts.get(key);
            return p != null && p.filename == null ? new String(p.data, StandardCharsets.UTF_8).trim() : "";
        }

        int num(String key) {
            String v = str(key);
            try {
                return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Refuse(400, "参数错误：" + key);
            }
        }

        double dbl(String key) {
            String v = str(key);
            try {
                return v.isEmpty() ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Refuse(400, "参数错误：" + key);
            }
        }

        boolean flag(String key) {
            String v = str(key);
            return v.equals("1") || v.equalsIgnoreCase("true");
        }

        JsonObject obj(String key) {
            JsonElement e = body == null ? null : body.get(key);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** A JSON array of strings, or a comma-joined string. */
        List<String> list(String key) {
            JsonElement e = body == null ? null : body.get(key);
            List<String> out = new ArrayList<>();
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : (JsonArray) e) out.add(x.isJsonPrimitive() ? x.getAsString().trim() : x.toString());
            } else {
                for (String s : str(key).split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
            }
            return out;
        }

        String token() {
            String h = headers.getFirst("Authori-zation");
            return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : "";
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Shop shop = new Shop();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        shop.base = url();
        new AccountApi(shop).routes(routes);
        new GoodsApi(shop).routes(routes);
        new OrderApi(shop).routes(routes);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void close() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(Integer.parseInt(args[0]));
        System.out.println("shop backend stand-in at " + server.url());
        Thread.currentThread().join();
    }

    // ---- what tests read, and what the shop's staff do ----
    public String lastSmsCode(String phone) {
        synchronized (shop) {
            Shop.Code c = shop.codes.get(phone);
            return c == null ? null : c.code;
        }
    }

    /** Each feedback received: the sender's phone ("" when logged out) and the text. */
    public List<String[]> feedback() {
        synchronized (shop) {
            return new ArrayList<>(shop.feedback);
        }
    }

    public void markPaid(int orderId) {
        synchronized (shop) {
            shop.sweep();
            shop.markPaid(orderId);
        }
    }

    public void deliverOrder(int orderId) {
        synchronized (shop) {
            shop.deliverOrder(orderId);
        }
    }

    public void finishOrder(int orderId) {
        synchronized (shop) {
            shop.finishOrder(orderId);
        }
    }

    public void approveRefund(int refundId) {
        synchronized (shop) {
            shop.approveRefund(refundId);
        }
    }

    public void refuseRefund(int refundId) {
        synchronized (shop) {
            shop.refuseRefund(refundId);
        }
    }

    public void askReturnGoods(int refundId) {
        synchronized (shop) {
            shop.askReturnGoods(refundId);
        }
    }

    public void issueInvoice(int invoiceId) {
        synchronized (shop) {
            shop.issueInvoice(invoiceId);
        }
    }

    /** Opens or closes a pay channel ("weixin" or "alipay"), as the shop's settings do. */
    public void setPayChannel(String name, boolean open) {
        synchronized (shop) {
            for (Shop.Channel c : shop.seed.pay.channels) if (c.name.equals(name)) c.status = open;
        }
    }

    // ---- HTTP ----
    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/api/")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(api(ex, path, raw)).getBytes(StandardCharsets.UTF_8));
            } else {
                file(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> api(HttpExchange ex, String path, byte[] raw) {
        String key = ex.getRequestMethod() + " " + path.substring(1);
        Handler h = routes.get(key);
        String param = "";
        if (h == null) {
            h = routes.get(key.substring(0, key.lastIndexOf('/') + 1) + "*");
            param = path.substring(path.lastIndexOf('/') + 1);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        if (h == null) {
            answer.put("status", 404);
            answer.put("msg", "接口不存在");
            return answer;
        }
        try {
            Req r;
            try {
                r = new Req(ex, raw);
            } catch (JsonParseException e) {
                throw new Refuse(400, "请求格式错误");
            }
            r.param = param;
            Object data;
            synchronized (shop) {
                shop.sweep();
                data = h.handle(r);
            }
            answer.put("status", 200);
            answer.put("msg", r.msg);
            answer.put("data", data == null ? new LinkedHashMap<>() : data);
        } catch (Refuse f) {
            answer.put("status", f.status);
            answer.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.put("status", 500);
            answer.put("msg", "服务器内部错误");
        }
        return answer;
    }

    private void file(HttpExchange ex, String path) throws IOException {
        byte[] data = null;
        String type = "application/octet-stream";
        if (path.matches("/h5/agreement/[a-z]+\\.html")) {
            try (InputStream in = BackendServer.class.getResourceAsStream(path.substring(path.lastIndexOf('/') + 1))) {
                if (in != null) data = in.readAllBytes();
            }
            type = "text/html; charset=utf-8";
        } else if (path.startsWith("/uploads/")) {
            synchronized (shop) {
                data = shop.files.get(path.substring(1));
            }
            type = path.matches("(?i).*\\.png") ? "image/png" : "image/jpeg";
        } else if (path.matches("/img/[\\w.-]+\\.png")) {
            data = picture(path);
            type = "image/png";
        }
        if (data == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, data);
        }
    }

    /** A plain picture whose colour comes from its name, standing in for the shop's goods photos. */
    private synchronized byte[] picture(String path) throws IOException {
        byte[] png = pictures.get(path);
        if (png == null) {
            BufferedImage im = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            int rgb = java.awt.Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.92f);
            int[] row = new int[240];
            Arrays.fill(row, rgb);
            for (int y = 0; y < 240; y++) im.setRGB(0, y, 240, 1, row, 0, 240);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(im, "png", out);
            png = out.toByteArray();
            pictures.put(path, png);
        }
        return png;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
