// Stand-in for the shop's server (the 大美买菜 backend): confirming and creating orders, paying (answers
// for the pay SDKs; payment itself is a staff call), my orders, refunds and invoices. Not the real backend.
package com.obrorex.dmmc.backend;

import static com.obrorex.dmmc.backend.Shop.m;
import static com.obrorex.dmmc.backend.Shop.money;
import static com.obrorex.dmmc.backend.Shop.round;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obrorex.dmmc.backend.BackendServer.Handler;
import com.obrorex.dmmc.backend.BackendServer.Refuse;
import com.obrorex.dmmc.backend.BackendServer.Req;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class OrderApi {
    private final Shop s;

    OrderApi(Shop s) {
        this.s = s;
    }

    void routes(Map<String, Handler> r) {
        r.put("POST api/shop/order/confirm", this::confirm);
        r.put("POST api/shop/order/create/*", this::create);
        r.put("GET api/shop/order/deliveryTimeOptional", this::deliveryTimes);
        r.put("GET api/payChannel", this::payChannel);
        r.put("GET api/order/list", this::list);
        r.put("GET api/shop/order/detail", this::detail);
        r.put("POST api/shop/order/updateDeliveryInfo", this::updateDelivery);
        r.put("POST api/order/cancel", this::cancel);
        r.put("POST api/order/del", this::delete);
        r.put("POST api/order/take", this::take);
        r.put("POST api/order/pay", this::pay);
        r.put("GET api/order/payStatus", this::payStatus);
        r.put("GET api/order/refund/reasonList", this::refundReasons);
        r.put("POST api/order/refund/apply", this::refundApply);
        r.put("GET api/order/refund/detail", this::refundDetail);
        r.put("POST api/order/refund/cancel", this::refundCancel);
        r.put("GET api/invoice/order/list", this::invoiceOrders);
        r.put("POST api/invoice/create", this::invoiceCreate);
        r.put("GET api/invoice/list", this::invoiceList);
        r.put("GET api/invoice/detail", this::invoiceDetail);
        r.put("GET api/invoice/have_order", this::invoiceHaveOrder);
    }

    // ---- confirm and create ----
    private List<Shop.CartLine> cartLines(Shop.User u, List<String> ids) {
        List<Shop.CartLine> lines = new ArrayList<>();
        for (String id : ids) {
            Shop.CartLine c = id.matches("\\d+") ? s.cart.get(Integer.parseInt(id)) : null;
            if (c != null && c.uid == u.uid) lines.add(c);
        }
        return lines;
    }

    /** Lines whose goods are off sale or have less stock than the line's quantity. */
    private List<Shop.CartLine> shortOf(List<Shop.CartLine> lines, int ck) {
        List<Shop.CartLine> out = new ArrayList<>();
        for (Shop.CartLine c : lines) {
            Shop.Goods g = s.goods(c.pid);
            if (!g.on_sale || Shop.stock(g, ck) < c.num) out.add(c);
        }
        return out;
    }

    /** Cart lines grouped into delivery packages ("1" next-day goods first, then "2" presale). */
    private List<Shop.Pack> packs(List<Shop.CartLine> lines) {
        Map<String, Shop.Pack> packs = new LinkedHashMap<>();
        for (Shop.Option o : s.seed.delivery.options) {
            Shop.Pack p = new Shop.Pack();
            p.option = o;
            p.time = s.firstDeliveryTime(o);
            packs.put(o.params, p);
        }
        for (Shop.CartLine c : lines) {
            Shop.Goods g = s.goods(c.pid);
            Shop.Line l = new Shop.Line();
            l.pid = g.id;
            l.num = c.num;
            l.name = g.store_name;
            l.image = s.abs(g.image);
            l.spec = g.spec;
            l.unit = g.unit_name;
            l.price = s.price(g);
            l.presale = g.presale;
            l.seckill = g.is_seckill;
            Shop.Pack p = packs.get(s.optionOf(g).params);
            p.lines.add(l);
            p.total = round(p.total + l.price * l.num);
        }
        List<Shop.Pack> out = new ArrayList<>();
        for (Shop.Pack p : packs.values()) {
            if (p.lines.isEmpty()) continue;
            p.fee = p.total < s.seed.delivery.free_over ? s.seed.delivery.fee : 0;
            out.add(p);
        }
        return out;
    }

    private Object confirm(Req r) {
        Shop.User u = s.user(r);
        int ck = s.warehouse(r).id;
        List<String> ids = r.list("cartId");
        if (ids.isEmpty()) throw new Refuse(400, "请选择要结算的商品");
        List<Shop.CartLine> lines = cartLines(u, ids);
        if (lines.isEmpty()) throw new Refuse(400, "购物车商品不存在");
        List<Shop.CartLine> shortLines = shortOf(lines, ck);
        if (!shortLines.isEmpty()) {
            if (r.num("adjust_num") != 1) throw new Refuse(209, "部分商品库存不足或已下架，是否调整购物车后继续下单？");
            for (Shop.CartLine c : shortLines) {
                Shop.Goods g = s.goods(c.pid);
                int left = g.on_sale ? Shop.stock(g, ck) : 0;
                if (left > 0) {
                    c.num = left;
                } else {
                    s.cart.remove(c.id);
                    lines.remove(c);
                }
            }
            if (lines.isEmpty()) throw new Refuse(400, "所选商品已售罄");
        }
        Shop.Address a = null;
        if (r.num("addressId") > 0) {
            a = s.addresses.get(r.num("addressId"));
            if (a != null && a.uid != u.uid) a = null;
        }
        if (a == null) {
            for (Shop.Address x : s.addresses.values()) if (x.uid == u.uid && x.def) a = x;
        }
        Shop.Pending p = new Shop.Pending();
        p.uid = u.uid;
        p.cangku = ck;
        p.cartIds = new ArrayList<>();
        for (Shop.CartLine c : lines) p.cartIds.add(c.id);
        String key = s.hex(32);
        s.pending.put(key, p);
        List<Object> groups = new ArrayList<>();
        double total = 0;
        for (Shop.Pack pack : packs(lines)) {
            List<Object> products = new ArrayList<>();
            for (Shop.Line l : pack.lines) {
                products.add(m("product_id", l.pid, "store_name", l.name, "image", l.image, "guige", l.spec,
                        "price", money(l.price), "cart_num", l.num, "sum_price", round(l.price * l.num),
                        "presale", l.presale, "is_seckill", l.seckill));
            }
            groups.add(m("delivery", pack.option.name, "delivery_time", pack.time, "delivery_params", pack.option.params,
                    "total_price", pack.total, "delivery_price", pack.fee, "order_money", round(pack.total + pack.fee),
                    "product_list", products));
            total += pack.total + pack.fee;
        }
        Shop.Delivery d = s.seed.delivery;
        return m("orderKey", key, "order_money", round(total),
                "freePostage", "满" + Shop.plain(d.free_over) + "元免配送费",
                "delivery_info", List.of("配送费说明", "每个包裹满" + Shop.plain(d.free_over) + "元免配送费，不满收取" + Shop.plain(d.fee) + "元配送费"),
                "popup", "", "address", a == null ? null : m("id", a.id, "real_name", a.real_name, "phone", a.phone,
                        "sex", a.sex, "label", a.label, "province", a.province, "city", a.city, "district", a.district,
                        "detail", a.detail),
                "pay_channel", s.seed.pay.channels, "packages_group", groups);
    }

    private Shop.Address deliveryAddress(Shop.User u, String id, int ck) {
        Shop.Address a = id.matches("\\d+") ? s.addresses.get(Integer.parseInt(id)) : null;
        if (a == null || a.uid != u.uid) throw new Refuse(400, "请选择收货地址");
        if (a.cangku != ck) throw new Refuse(400, "收货地址不在当前仓库的配送范围内");
        return a;
    }

    private static Shop.Address copy(Shop.Address a) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(a), Shop.Address.class);
    }

    /** Delivery times {delivery_params: "yyyy-MM-dd hh:mm-hh:mm"} and one remark per package, in package order. */
    private void deliveryChoices(Shop.Order o, Req r) {
        JsonObject times = r.obj("delivery_time_attach");
        List<String> marks = r.list("mark");
        for (int i = 0; i < o.packs.size(); i++) {
            Shop.Pack p = o.packs.get(i);
            if (times.has(p.option.params)) {
                String t = times.get(p.option.params).getAsString().trim();
                if (!s.validDeliveryTime(p.option, t)) throw new Refuse(400, "配送时间已失效，请重新选择");
                p.time = t;
            }
            if (i < marks.size()) p.mark = marks.get(i);
        }
    }

    private Object create(Req r) {
        Shop.User u = s.user(r);
        Shop.Pending p = s.pending.get(r.param);
        if (p == null || p.uid != u.uid) throw new Refuse(400, "订单已失效，请重新确认订单");
        List<String> ids = new ArrayList<>();
        for (int id : p.cartIds) ids.add(String.valueOf(id));
        List<Shop.CartLine> lines = cartLines(u, ids);
        if (lines.size() != ids.size()) throw new Refuse(400, "购物车已变更，请重新确认订单");
        if (!shortOf(lines, p.cangku).isEmpty()) throw new Refuse(209, "部分商品库存不足或已下架，是否调整购物车后继续下单？");
        Shop.Address a = deliveryAddress(u, r.str("addressId"), p.cangku);
        String payType = payType(r);
        Shop.Order o = new Shop.Order();
        o.id = s.id();
        o.uid = u.uid;
        o.cangku = p.cangku;
        o.sn = "DM" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format(Locale.ROOT, "%04d", o.id % 10000);
        o.payType = payType;
        o.address = copy(a);
        o.added = s.now();
        o.deadline = o.added + s.seed.pay.minutes * 60_000L;
        o.packs = packs(lines);
        for (Shop.Line l : s.lines(o)) l.id = s.id();
        deliveryChoices(o, r);
        for (Shop.CartLine c : lines) {
            Shop.Goods g = s.goods(c.pid);
            g.stock.put(String.valueOf(p.cangku), Shop.stock(g, p.cangku) - c.num);
            s.cart.remove(c.id);
        }
        s.pending.remove(r.param);
        s.orders.put(o.id, o);
        s.log(o, "订单已提交，等待支付");
        r.msg = "订单创建成功";
        return m("result", payResult(o));
    }

    /** An open pay channel, "weixin" or "alipay". */
    private String payType(Req r) {
        for (Shop.Channel c : s.seed.pay.channels) if (c.status && c.name.equals(r.str("payType"))) return c.name;
        throw new Refuse(400, "请选择支付方式");
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the app hands to the pay SDK: WeChat's signed pay request, or Alipay's order string. */
    private Map<String, Object> payResult(Shop.Order o) {
        Shop.Pay pay = s.seed.pay;
        String stamp = String.valueOf(s.now() / 1000);
        if ("alipay".equals(o.payType)) {
            String biz = new Gson().toJson(m("out_trade_no", o.sn, "total_amount", money(s.payPrice(o)), "subject", "大美买菜订单",
                    "product_code", "QUICK_MSECURITY_PAY"));
            String order = "app_id=" + pay.alipay_appid + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + stamp + "&version=1.0";
            // sign_type names RSA2, yet the sign here is an uppercase MD5 of the order string plus
            // pay.key. Alipay's RSA2 sign type is an RSA signature over SHA-256, made with the
            // merchant's private key.
            return m("id", String.valueOf(o.id), "order_id", o.sn, "pay_type", o.payType, "popup", "",
                    "alipay_result", order + "&sign=" + md5(order + pay.key));
        }
        // The prepay id here is "wx", the order number and s.hex(10). A real prepay id is issued
        // by WeChat Pay when the merchant's server places the order with it.
        Map<String, Object> req = m("appid", pay.wx_appid, "noncestr", s.hex(32), "package", "Sign=WXPay",
                "partnerid", pay.wx_partnerid, "prepayid", "wx" + o.sn + s.hex(10), "timestamp", stamp);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> e : req.entrySet()) text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        req.put("sign", md5(text + "key=" + pay.key));
        return m("id", String.valueOf(o.id), "order_id", o.sn, "pay_type", o.payType, "popup", "", "pay_result", req);
    }

    private Object deliveryTimes(Req r) {
        Shop.Option o = s.option(r.str("type"));
        if (o == null) throw new Refuse(400, "配送方式不存在");
        return s.deliveryDays(o);
    }

    private Object payChannel(Req r) {
        return m("list", s.seed.pay.channels);
    }

    // ---- my orders ----
    private Map<String, Object> listItem(Shop.Order o, Shop.Refund refund) {
        List<Object> cartInfo = new ArrayList<>();
        for (Shop.Line l : s.lines(o)) {
            if (refund == null || refund.lines.containsKey(l.id)) cartInfo.add(m("store_name", l.name, "image", l.image));
        }
        Shop.Refund last = refund != null ? refund : s.latestRefund(o);
        Map<String, Object> status = s.status(o);
        status.remove("msg");
        return m("id", o.id, "order_sn", o.sn, "format_add_time", Shop.time(o.added), "total_num", s.totalNum(o),
                "pay_price", s.payPrice(o), "format_status", status,
                "refund_status", last == null ? null : m("refund_id", last.id, "title", Shop.refundTitle(last)), "cartInfo", cartInfo);
    }

    private boolean matches(Shop.Order o, String search) {
        if (search.isEmpty() || o.sn.contains(search)) return true;
        for (Shop.Line l : s.lines(o)) if (l.name.contains(search)) return true;
        return false;
    }

    /** type "" all, "0" unpaid, "1" paid and not yet received, "-1" after-sales (one row per refund). */
    private Object list(Req r) {
        Shop.User u = s.user(r);
        String type = r.str("type"), search = r.str("search");
        List<Object> rows = new ArrayList<>();
        if ("-1".equals(type)) {
            for (Shop.Refund f : s.refunds.values()) {
                Shop.Order o = s.orders.get(f.orderId);
                if (f.uid == u.uid && !o.deleted && matches(o, search)) rows.add(listItem(o, f));
            }
        } else {
            for (Shop.Order o : s.orders.values()) {
                if (o.uid != u.uid || o.deleted || !matches(o, search)) continue;
                if ("0".equals(type) && o.status != 0 || "1".equals(type) && (o.status < 1 || o.status > 4)) continue;
                rows.add(listItem(o, null));
            }
        }
        Collections.reverse(rows);
        return Shop.page(rows, r);
    }

    private Object detail(Req r) {
        Shop.Order o = s.order(s.user(r), r.str("order_id"));
        List<Object> packs = new ArrayList<>();
        for (Shop.Pack p : o.packs) {
            List<Object> products = new ArrayList<>();
            for (Shop.Line l : p.lines) {
                products.add(m("id", l.id, "product_id", l.pid, "store_name", l.name, "image", l.image, "spec", l.spec,
                        "unit_name", l.unit, "price", l.price, "cart_num", l.num, "sum_price", round(l.price * l.num),
                        "refund_num", s.refundNum(o, l), "refund_diff_price", 0));
            }
            packs.add(m("delivery", p.option.name, "delivery_time", p.time, "delivery_params", p.option.params, "mark", p.mark,
                    "total_price", p.total, "delivery_price", p.fee, "order_money", round(p.total + p.fee), "product_list", products));
        }
        List<Object> refundList = new ArrayList<>(), log = new ArrayList<>();
        for (Shop.Refund f : s.refunds.values()) {
            if (f.orderId == o.id) refundList.add(m("refund_id", f.id, "refund_price", money(f.price), "status", m("title", Shop.refundTitle(f))));
        }
        for (String[] entry : o.log) log.add(0, m("change_message", entry[0], "change_time", entry[1]));
        Shop.Address a = o.address;
        String where = a.province.equals(a.city) ? a.city + a.district + a.detail : a.province + a.city + a.district + a.detail;
        return m("status", s.status(o),
                "info", m("id", String.valueOf(o.id), "order_sn", o.sn, "add_time", Shop.time(o.added), "pay_type", o.payType,
                        "pay_price", s.payPrice(o), "paid", o.paid ? 1 : 0, "is_all_refund", s.allRefundApplied(o) ? 1 : 0),
                "delivery_info", m("address_id", String.valueOf(a.id), "real_name", a.real_name, "user_phone", a.phone,
                        "user_address", where, "delivery_time", o.packs.get(0).time),
                "delivery_boy", o.rider == null ? null : m("nickname", o.rider, "phone", o.riderPhone),
                "package", packs, "refund_list", refundList, "log", m("list", log));
    }

    private Object updateDelivery(Req r) {
        Shop.User u = s.user(r);
        Shop.Order o = s.order(u, r.str("order_id"));
        if (o.status != 0 && o.status != 1) throw new Refuse(400, "订单已配送，不能修改");
        if (!r.str("address_id").isEmpty()) o.address = copy(deliveryAddress(u, r.str("address_id"), o.cangku));
        deliveryChoices(o, r);
        s.log(o, "修改了配送信息");
        r.msg = "修改成功";
        return null;
    }

    private Object cancel(Req r) {
        Shop.Order o = s.order(s.user(r), r.str("id"));
        if (o.status != 0) throw new Refuse(400, "当前订单状态不能取消");
        o.status = 7;
        s.restock(o);
        s.log(o, "用户取消了订单");
        r.msg = "订单已取消";
        return null;
    }

    private Object delete(Req r) {
        Shop.Order o = s.order(s.user(r), r.str("order_id"));
        if (o.status != 5 && o.status < 7) throw new Refuse(400, "当前订单状态不能删除");
        o.deleted = true;
        r.msg = "删除成功";
        return null;
    }

    private Object take(Req r) {
        Shop.Order o = s.order(s.user(r), r.str("order_id"));
        if (o.status != 4) throw new Refuse(400, "当前订单状态不能确认收货");
        o.status = 5;
        s.log(o, "用户已确认收货");
        r.msg = "已确认收货";
        return null;
    }

    private Object pay(Req r) {
        Shop.Order o = s.order(s.user(r), r.str("order_id"));
        if (o.status == 8) throw new Refuse(400, "订单已超时取消");
        if (o.status != 0) throw new Refuse(400, "订单状态已变更，无需支付");
        o.payType = payType(r);
        return m("result", payResult(o));
    }

    private Object payStatus(Req r) {
        Shop.Order o = s.order(s.user(r), r.str("order_id"));
        r.msg = o.paid ? "支付成功" : "订单未支付";
        return m("paid", o.paid, "status", o.status, "pay_type", o.payType);
    }

    // ---- refunds ----
    private Object refundReasons(Req r) {
        Shop.Order o = s.order(s.user(r), r.str("order_id"));
        int type;
        if (o.status >= 1 && o.status <= 3) type = 1;
        else if (o.status == 5) type = 2;
        else throw new Refuse(400, "当前订单状态不能申请退款");
        if (s.allRefundApplied(o)) throw new Refuse(400, "订单商品已全部申请退款");
        List<Object> list = new ArrayList<>();
        for (String reason : s.seed.refund_reasons.get(String.valueOf(type))) list.add(m("reason", reason));
        return m("type", type, "list", list);
    }

    private Object refundApply(Req r) {
        Shop.User u = s.user(r);
        Shop.Order o = s.order(u, r.str("order_id"));
        if (r.str("refund_type").isEmpty()) throw new Refuse(400, "请选择退款原因");
        Shop.Refund f = new Shop.Refund();
        List<String> cartInfo = r.list("cart_info");
        if (cartInfo.isEmpty()) {
            if (o.status < 1 || o.status > 3) throw new Refuse(400, "当前订单状态不能整单退款");
            for (Shop.Line l : s.lines(o)) {
                if (s.refundNum(o, l) > 0) throw new Refuse(400, "订单已申请过退款");
                f.lines.put(l.id, l.num);
            }
            f.type = 1;
            f.price = s.payPrice(o);
        } else {
            if (o.status != 5) throw new Refuse(400, "订单送达后才能申请部分退款");
            for (String info : cartInfo) {
                String[] kv = info.split(",");
                Shop.Line line = null;
                for (Shop.Line l : s.lines(o)) if (kv.length == 2 && kv[0].trim().equals(String.valueOf(l.id))) line = l;
                int num = line == null || !kv[1].trim().matches("\\d+") ? 0 : Integer.parseInt(kv[1].trim());
                if (line == null || num < 1) throw new Refuse(400, "退款商品有误");
                if (num > line.num - s.refundNum(o, line)) throw new Refuse(400, "退款数量超出可退数量");
                f.lines.put(line.id, num);
                f.price = round(f.price + line.price * num);
            }
            f.type = 2;
        }
        f.id = s.id();
        f.orderId = o.id;
        f.uid = u.uid;
        f.reason = r.str("refund_type");
        f.describe = r.str("describe");
        f.images = r.list("images");
        f.added = s.now();
        s.refunds.put(f.id, f);
        s.log(o, "申请退款：" + f.reason);
        r.msg = "退款申请已提交";
        return m("refund_id", String.valueOf(f.id));
    }

    private Shop.Refund refund(Shop.User u, String id) {
        Shop.Refund f = id.matches("\\d+") ? s.refunds.get(Integer.parseInt(id)) : null;
        if (f == null || f.uid != u.uid) throw new Refuse(400, "退款单不存在");
        return f;
    }

    private Object refundDetail(Req r) {
        Shop.Refund f = refund(s.user(r), r.str("refund_id"));
        Shop.Order o = s.orders.get(f.orderId);
        String[] msgs = {"您已取消退款申请", "退款申请已提交，等待商家审核", "退款已原路退回，请注意查收", "查看待退回商品", "商家未通过您的退款申请"};
        List<Object> products = new ArrayList<>();
        for (Shop.Line l : s.lines(o)) {
            Integer num = f.lines.get(l.id);
            if (num == null) continue;
            products.add(m("store_name", l.name, "image", l.image, "price", money(l.price), "refund_num", num,
                    "refund_price", money(l.price * num), "reason", f.reason, "product_type", f.returnGoods ? 2 : 1));
        }
        return m("order_sn", o.sn, "type", f.type, "refund_type", f.reason, "refund_price", money(f.price),
                "refund_info", f.describe.isEmpty() ? "退款将原路退回到您的支付账户" : f.describe, "images", f.images,
                "add_time", Shop.time(f.added), "examine_time", Shop.time(f.examined), "refund_time", Shop.time(f.refunded),
                "refund_status", m("status", f.status, "title", Shop.refundTitle(f), "msg", msgs[f.status + 1]),
                "refund_proudct", products);
    }

    private Object refundCancel(Req r) {
        Shop.Refund f = refund(s.user(r), r.str("refund_id"));
        if (f.status != 0 && f.status != 2) throw new Refuse(400, "当前退款状态不能取消");
        f.status = -1;
        s.log(s.orders.get(f.orderId), "用户取消了退款申请");
        r.msg = "已取消退款申请";
        return null;
    }

    // ---- invoices ----
    private double invoiceMoney(Shop.Order o) {
        return round(s.payPrice(o) - s.refundedMoney(o));
    }

    private boolean invoiceable(Shop.Order o, Shop.User u) {
        return o != null && o.uid == u.uid && !o.deleted && o.status == 5 && o.invoice == 0 && invoiceMoney(o) > 0;
    }

    private Map<String, Object> invoiceOrder(Shop.Order o) {
        List<Object> products = new ArrayList<>();
        for (Shop.Line l : s.lines(o)) {
            products.add(m("store_name", l.name, "image", l.image, "price", l.price, "cart_num", l.num, "unit_name", l.unit));
        }
        return m("id", o.id, "order_sn", o.sn, "pay_price", invoiceMoney(o), "add_time", Shop.time(o.added), "product_list", products);
    }

    private Object invoiceOrders(Req r) {
        Shop.User u = s.user(r);
        List<Object> list = new ArrayList<>();
        for (Shop.Order o : s.orders.values()) if (invoiceable(o, u)) list.add(0, invoiceOrder(o));
        return m("list", list, "rule", s.seed.invoice_rule);
    }

    private Object invoiceCreate(Req r) {
        Shop.User u = s.user(r);
        List<String> ids = r.list("order_id");
        if (ids.isEmpty()) throw new Refuse(400, "请选择开票订单");
        Shop.Invoice inv = new Shop.Invoice();
        inv.orders = new ArrayList<>();
        for (String id : ids) {
            Shop.Order o = id.matches("\\d+") ? s.orders.get(Integer.parseInt(id)) : null;
            if (!invoiceable(o, u)) throw new Refuse(400, "订单不存在或不可开票");
            inv.orders.add(o.id);
            inv.money = round(inv.money + invoiceMoney(o));
        }
        inv.header = r.num("header_type");
        inv.content = r.num("content_type");
        if (inv.header != 1 && inv.header != 2) throw new Refuse(400, "请选择抬头类型");
        if (inv.content != 1 && inv.content != 2) throw new Refuse(400, "请选择发票内容");
        inv.name = r.str("name");
        inv.duty = r.str("duty_number");
        if (inv.name.isEmpty()) throw new Refuse(400, "请填写发票抬头");
        if (inv.header == 2 && !inv.duty.matches("[0-9A-Z]{15,20}")) throw new Refuse(400, "请填写正确的税号");
        inv.phone = r.str("phone");
        if (!inv.phone.isEmpty() && !inv.phone.matches("[0-9-]{7,20}")) throw new Refuse(400, "请输入正确的电话");
        inv.remark = r.str("remark");
        inv.address = r.str("address");
        inv.card = r.str("card_number");
        inv.id = s.id();
        inv.uid = u.uid;
        inv.added = s.now();
        for (int id : inv.orders) s.orders.get(id).invoice = inv.id;
        s.invoices.put(inv.id, inv);
        r.msg = "开票申请已提交";
        return m("id", String.valueOf(inv.id));
    }

    private static final String[] CONTENT = {"", "商品大类", "商品明细"};

    private Object invoiceList(Req r) {
        Shop.User u = s.user(r);
        List<Object> list = new ArrayList<>();
        for (Shop.Invoice inv : s.invoices.values()) {
            if (inv.uid == u.uid) {
                list.add(0, m("id", inv.id, "add_time", Shop.time(inv.added), "money", money(inv.money),
                        "content_type_str", CONTENT[inv.content], "status", inv.status));
            }
        }
        return m("list", list);
    }

    private Shop.Invoice invoice(Req r) {
        Shop.User u = s.user(r);
        String id = r.str("id");
        Shop.Invoice inv = id.matches("\\d+") ? s.invoices.get(Integer.parseInt(id)) : null;
        if (inv == null || inv.uid != u.uid) throw new Refuse(400, "发票不存在");
        return inv;
    }

    private Object invoiceDetail(Req r) {
        Shop.Invoice inv = invoice(r);
        return m("id", String.valueOf(inv.id), "status", inv.status, "header_type", inv.header, "content_type", inv.content,
                "name", inv.name, "duty_number", inv.duty, "address", inv.address, "phone", inv.phone,
                "card_number", inv.card, "remark", inv.remark, "money", money(inv.money), "order_num", inv.orders.size(),
                "add_time", Shop.time(inv.added), "files", inv.files);
    }

    private Object invoiceHaveOrder(Req r) {
        List<Object> list = new ArrayList<>();
        for (int id : invoice(r).orders) list.add(invoiceOrder(s.orders.get(id)));
        return m("list", list, "rule", List.of());
    }
}
