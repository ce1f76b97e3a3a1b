// Stand-in for the shop's server (the 大美买菜 backend), which can't be had here: the in-memory state of
// BackendServer, seeded from seed.json, and the shop's rules (stock, seckill slots, delivery, order and
// refund status). A stand-in for tests and local runs, not the real backend.
package com.obrorex.dmmc.backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Shop {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final Seed seed;
    String base;
    private final SecureRandom random = new SecureRandom();
    private int ids;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Long> codeKeys = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<Integer, CartLine> cart = new LinkedHashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final Map<String, Pending> pending = new HashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Refund> refunds = new LinkedHashMap<>();
    final Map<Integer, Invoice> invoices = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<String[]> feedback = new ArrayList<>();

    Shop() {
        try (Reader r = new InputStreamReader(Shop.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(r, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
    }

    // ---- seed ----
    static class Seed {
        Map<String, String> kefu;
        Version version;
        Pay pay;
        Delivery delivery;
        Map<String, List<String>> refund_reasons;
        List<String> invoice_rule, seckill_rule;
        List<Warehouse> warehouses;
        List<Category> categories;
        List<Goods> goods;
        List<Slot> seckill;
        List<Map<String, String>> banners;
        List<Activity> activities;
    }

    static class Version { String version, url, info; int is_force; }

    static class Pay { List<Channel> channels; String wx_appid, wx_partnerid, alipay_appid, key; int minutes; }

    static class Channel { String name; boolean status; }

    static class Delivery { double fee, free_over; List<Option> options; }

    static class Option { String params, name; List<Integer> days; List<String> times; }

    static class Warehouse { int id; String name, province; double lat, lng, radius_km; }

    static class Category { int id; String cate_name, pic; List<Category> children; }

    static class Goods {
        int id, cid, presale, presale_type, is_seckill, sales;
        boolean on_sale = true;
        String store_name, store_info, unit_name, spec, label, image;
        double price;
        Map<String, Integer> stock;
        List<String> slider_image;
        List<Map<String, String>> specs_info, description;
    }

    static class Slot { int id; String start, end; List<SlotGoods> goods; }

    static class SlotGoods { int product_id; double seckill_price; }

    static class Activity { int id; String title; List<Integer> goods; }

    // ---- state that grows ----
    static class User { int uid; String phone, nickname, avatar = "", birthday = "", openid; long verifiedUntil; }

    static class Code { String code; long expires; }

    static class CartLine { int id, uid, pid, num; }

    static class Address {
        int id, uid, cangku;
        String real_name, phone, sex, label, province, city, district, detail;
        double lat, lng;
        boolean def;
    }

    static class Pending { int uid, cangku; List<Integer> cartIds; }

    static class Order {
        int id, uid, cangku, status, invoice;
        String sn, payType, rider, riderPhone;
        boolean paid, deleted;
        long added, deadline;
        Address address;
        List<Pack> packs = new ArrayList<>();
        List<String[]> log = new ArrayList<>();
    }

    static class Pack { Option option; String time, mark = ""; List<Line> lines = new ArrayList<>(); double total, fee; }

    static class Line { int id, pid, num, presale, seckill; String name, image, spec, unit; double price; }

    static class Refund {
        int id, orderId, uid, type, status;
        String reason, describe;
        List<String> images;
        Map<Integer, Integer> lines = new LinkedHashMap<>();
        double price;
        long added, examined, refunded;
        boolean returnGoods;
    }

    static class Invoice {
        int id, uid, status, header, content;
        String name, duty, remark, address, phone, card;
        List<Integer> orders;
        double money;
        long added;
        List<String> files = new ArrayList<>();
    }

    // ---- helpers ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    int id() {
        return ++ids;
    }

    long now() {
        return System.currentTimeMillis();
    }

    static String time(long ms) {
        return ms == 0 ? "" : TIME.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()));
    }

    static String clock(long seconds) {
        seconds = Math.max(0, seconds);
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String plain(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    /** One page of a list: params page (from 1) and limit (default 10). */
    static List<Object> page(List<?> all, BackendServer.Req r) {
        int page = Math.max(1, r.num("page")), limit = r.num("limit") > 0 ? r.num("limit") : 10;
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    String abs(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    String hex(int chars) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < chars) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < n) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    // ---- users ----
    User userOrNull(BackendServer.Req r) {
        Integer uid = tokens.get(r.token());
        return uid == null ? null : users.get(uid);
    }

    User user(BackendServer.Req r) {
        User u = userOrNull(r);
        if (u == null) throw new BackendServer.Refuse(410000, "请登录");
        return u;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    void checkCode(String phone, String captcha) {
        Code c = codes.get(phone);
        if (c == null) throw new BackendServer.Refuse(400, "请先获取验证码");
        if (now() > c.expires) {
            codes.remove(phone);
            throw new BackendServer.Refuse(400, "验证码已过期，请重新获取");
        }
        if (!c.code.equals(captcha.trim())) throw new BackendServer.Refuse(400, "验证码错误");
        codes.remove(phone);
    }

    // ---- catalogue ----
    Warehouse warehouse(BackendServer.Req r) {
        String id = r.str("cangku_id");
        if (id.isEmpty()) return seed.warehouses.get(0);
        for (Warehouse w : seed.warehouses) if (String.valueOf(w.id).equals(id)) return w;
        throw new BackendServer.Refuse(400, "仓库不存在");
    }

    Warehouse locate(String province, double lat, double lng, String prefer) {
        Warehouse found = null;
        for (Warehouse w : seed.warehouses) {
            boolean in = lat != 0 || lng != 0 ? distanceKm(lat, lng, w.lat, w.lng) <= w.radius_km
                    : province != null && !province.isEmpty() && w.province.startsWith(province.replaceAll("[省市]$", ""));
            if (in && (found == null || String.valueOf(w.id).equals(prefer))) found = w;
        }
        return found;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    Goods goods(int id) {
        for (Goods g : seed.goods) if (g.id == id) return g;
        return null;
    }

    int parentCategory(int cid) {
        for (Category c : seed.categories) {
            for (Category child : c.children) if (child.id == cid) return c.id;
        }
        return 0;
    }

    static int stock(Goods g, int cangku) {
        return g.stock.getOrDefault(String.valueOf(cangku), 0);
    }

    static boolean available(Goods g, int cangku) {
        return g.on_sale && stock(g, cangku) > 0;
    }

    static int secondOfDay(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60;
    }

    /** 1 running, 2 not started, 0 over (today, by the server clock). */
    static int slotStatus(Slot s) {
        int now = LocalTime.now().toSecondOfDay();
        return now < secondOfDay(s.start) ? 2 : now < secondOfDay(s.end) ? 1 : 0;
    }

    /** hh:mm:ss left of a running slot, or until a coming slot starts. */
    static String slotStop(Slot s) {
        int now = LocalTime.now().toSecondOfDay(), status = slotStatus(s);
        return clock(status == 1 ? secondOfDay(s.end) - now : status == 2 ? secondOfDay(s.start) - now : 0);
    }

    Slot runningSlot() {
        for (Slot s : seed.seckill) if (slotStatus(s) == 1) return s;
        return null;
    }

    /** The slot a seckill goods sells in now or next, with its price there. */
    Object[] seckillOf(Goods g) {
        Object[] next = null;
        for (Slot s : seed.seckill) {
            for (SlotGoods sg : s.goods) {
                if (sg.product_id != g.id) continue;
                int status = slotStatus(s);
                if (status == 1) return new Object[]{s, sg};
                if (status == 2 && next == null) next = new Object[]{s, sg};
            }
        }
        return next;
    }

    double price(Goods g) {
        Object[] sk = g.is_seckill == 1 ? seckillOf(g) : null;
        return sk != null && slotStatus((Slot) sk[0]) == 1 ? ((SlotGoods) sk[1]).seckill_price : g.price;
    }

    Map<String, Object> goodsItem(Goods g) {
        return m("id", g.id, "store_name", g.store_name, "store_info", g.store_info, "image", abs(g.image),
                "label", g.label, "price", price(g), "unit_name", g.unit_name, "presale", g.presale,
                "presale_type", g.presale_type, "is_seckill", g.is_seckill);
    }

    Option option(String params) {
        for (Option o : seed.delivery.options) if (o.params.equals(params)) return o;
        return null;
    }

    Option optionOf(Goods g) {
        return seed.delivery.options.get(g.presale == 1 ? 1 : 0);
    }

    /** Delivery days of an option from today: [{name: yyyy-MM-dd, times: [...]}]. */
    List<Map<String, Object>> deliveryDays(Option o) {
        List<Map<String, Object>> days = new ArrayList<>();
        for (int d : o.days) days.add(m("name", LocalDate.now().plusDays(d).toString(), "times", o.times));
        return days;
    }

    String firstDeliveryTime(Option o) {
        return LocalDate.now().plusDays(o.days.get(0)) + " " + o.times.get(0);
    }

    boolean validDeliveryTime(Option o, String time) {
        for (Map<String, Object> day : deliveryDays(o)) {
            for (String t : o.times) if ((day.get("name") + " " + t).equals(time)) return true;
        }
        return false;
    }

    // ---- orders ----
    static final String[] STATUS_TITLES = {"待付款", "商品备货中", "商品备货中", "商品备货完成", "骑手配送中",
            "商品已送达", "订单待评价", "已取消", "超时取消", "已退款"};

    Map<String, Object> status(Order o) {
        String msg;
        switch (o.status) {
            case 0: msg = clock((o.deadline - now()) / 1000); break;
            case 1: msg = "订单已支付，商家正在备货"; break;
            case 4: msg = "骑手" + o.rider + "正在为您配送"; break;
            case 5: msg = "订单已送达，感谢您的惠顾"; break;
            case 7: msg = "您已取消订单"; break;
            case 8: msg = "订单超时未支付，已自动取消"; break;
            case 9: msg = "订单已全额退款"; break;
            default: msg = "";
        }
        return m("type", o.status, "title", STATUS_TITLES[o.status], "msg", msg);
    }

    void log(Order o, String message) {
        o.log.add(new String[]{message, time(now())});
    }

    double payPrice(Order o) {
        double sum = 0;
        for (Pack p : o.packs) sum += p.total + p.fee;
        return round(sum);
    }

    List<Line> lines(Order o) {
        List<Line> all = new ArrayList<>();
        for (Pack p : o.packs) all.addAll(p.lines);
        return all;
    }

    int totalNum(Order o) {
        int n = 0;
        for (Line l : lines(o)) n += l.num;
        return n;
    }

    /** Refunds that hold goods: pending, goods to return, or done. */
    static boolean holds(Refund r) {
        return r.status == 0 || r.status == 1 || r.status == 2;
    }

    int refundNum(Order o, Line l) {
        int n = 0;
        for (Refund r : refunds.values()) {
            if (r.orderId == o.id && holds(r)) n += r.lines.getOrDefault(l.id, 0);
        }
        return n;
    }

    boolean allRefundApplied(Order o) {
        for (Line l : lines(o)) if (refundNum(o, l) < l.num) return false;
        return true;
    }

    double refundedMoney(Order o) {
        double sum = 0;
        for (Refund r : refunds.values()) if (r.orderId == o.id && r.status == 1) sum += r.price;
        return round(sum);
    }

    Refund latestRefund(Order o) {
        Refund last = null;
        for (Refund r : refunds.values()) if (r.orderId == o.id) last = r;
        return last;
    }

    void restock(Order o) {
        for (Line l : lines(o)) {
            Goods g = goods(l.pid);
            g.stock.put(String.valueOf(o.cangku), stock(g, o.cangku) + l.num);
        }
    }

    /** Unpaid orders past their pay time are cancelled. */
    void sweep() {
        for (Order o : orders.values()) {
            if (o.status == 0 && now() > o.deadline) {
                o.status = 8;
                restock(o);
                log(o, "订单超时未支付，已自动取消");
            }
        }
    }

    Order order(User u, String id) {
        Order o = id.matches("\\d+") ? orders.get(Integer.parseInt(id)) : null;
        if (o == null || o.uid != u.uid || o.deleted) throw new BackendServer.Refuse(400, "订单不存在");
        return o;
    }

    static final String[] REFUND_TITLES = {"已取消", "待审核", "退款成功", "待取回", "退款失败"};

    static String refundTitle(Refund r) {
        return REFUND_TITLES[r.status + 1];
    }

    // ---- what the shop's staff do ----
    Order staffOrder(int id) {
        Order o = orders.get(id);
        if (o == null) throw new IllegalArgumentException("no order " + id);
        return o;
    }

    Refund staffRefund(int id) {
        Refund r = refunds.get(id);
        if (r == null) throw new IllegalArgumentException("no refund " + id);
        return r;
    }

    void markPaid(int orderId) {
        Order o = staffOrder(orderId);
        if (o.status != 0) throw new IllegalStateException("order " + orderId + " is not waiting for payment");
        o.status = 1;
        o.paid = true;
        for (Line l : lines(o)) goods(l.pid).sales += l.num;
        log(o, "订单支付成功（" + ("alipay".equals(o.payType) ? "支付宝" : "微信") + "）");
    }

    void deliverOrder(int orderId) {
        Order o = staffOrder(orderId);
        if (o.status < 1 || o.status > 3) throw new IllegalStateException("order " + orderId + " can't be delivered");
        if (allRefundApplied(o)) throw new IllegalStateException("order " + orderId + " is being refunded");
        o.status = 4;
        o.rider = "张师傅";
        o.riderPhone = "1580000" + String.format(Locale.ROOT, "%04d", o.id % 10000);
        log(o, "骑手" + o.rider + "已取货，正在配送");
    }

    void finishOrder(int orderId) {
        Order o = staffOrder(orderId);
        if (o.status != 4) throw new IllegalStateException("order " + orderId + " is not being delivered");
        o.status = 5;
        log(o, "订单已送达");
    }

    void approveRefund(int refundId) {
        Refund r = staffRefund(refundId);
        if (r.status != 0 && r.status != 2) throw new IllegalStateException("refund " + refundId + " is closed");
        r.status = 1;
        r.refunded = now();
        if (r.examined == 0) r.examined = r.refunded;
        Order o = orders.get(r.orderId);
        log(o, "退款成功，¥" + money(r.price) + "已原路退回");
        boolean all = true;
        for (Line l : lines(o)) {
            int done = 0;
            for (Refund x : refunds.values()) if (x.orderId == o.id && x.status == 1) done += x.lines.getOrDefault(l.id, 0);
            all &= done >= l.num;
        }
        if (all) o.status = 9;
    }

    void refuseRefund(int refundId) {
        Refund r = staffRefund(refundId);
        if (r.status != 0 && r.status != 2) throw new IllegalStateException("refund " + refundId + " is closed");
        r.status = 3;
        r.examined = now();
        log(orders.get(r.orderId), "商家拒绝了退款申请");
    }

    void askReturnGoods(int refundId) {
        Refund r = staffRefund(refundId);
        if (r.status != 0) throw new IllegalStateException("refund " + refundId + " is not pending");
        r.status = 2;
        r.returnGoods = true;
        r.examined = now();
        log(orders.get(r.orderId), "商家同意退款，待取回商品");
    }

    void issueInvoice(int invoiceId) {
        Invoice inv = invoices.get(invoiceId);
        if (inv == null) throw new IllegalArgumentException("no invoice " + invoiceId);
        if (inv.status != 0 && inv.status != 2) throw new IllegalStateException("invoice " + invoiceId + " is closed");
        inv.status = 1;
        inv.files.add(abs("img/invoice-" + inv.id + ".png"));
    }
}
