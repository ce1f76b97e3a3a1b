// Stand-in for the shop's server (the 大美买菜 backend): home page, categories, goods, promotions, seckill
// slots and the cart, per warehouse. Not the real backend.
package com.obrorex.dmmc.backend;

import static com.obrorex.dmmc.backend.Shop.m;

import com.obrorex.dmmc.backend.BackendServer.Handler;
import com.obrorex.dmmc.backend.BackendServer.Refuse;
import com.obrorex.dmmc.backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class GoodsApi {
    private final Shop s;

    GoodsApi(Shop s) {
        this.s = s;
    }

    void routes(Map<String, Handler> r) {
        r.put("GET api/index", this::index);
        r.put("GET api/category", this::category);
        r.put("GET api/products", this::products);
        r.put("GET api/product/detail/*", this::detail);
        r.put("GET api/activity/detail", this::activity);
        r.put("GET api/seckill/index", this::seckillIndex);
        r.put("GET api/seckill/list", this::seckillList);
        r.put("GET api/seckill/share", this::seckillShare);
        r.put("GET api/cart/list", this::cartList);
        r.put("POST api/cart/add", this::cartAdd);
        r.put("POST api/cart/num", this::cartNum);
        r.put("POST api/cart/del", this::cartDel);
    }

    private Object index(Req r) {
        int ck = s.warehouse(r).id;
        List<Object> banners = new ArrayList<>();
        for (Map<String, String> b : s.seed.banners) {
            String other = "h5".equals(b.get("link_type")) ? s.abs(b.get("other_data")) : b.get("other_data");
            banners.add(m("image", s.abs(b.get("image")), "link_type", b.get("link_type"), "other_data", other,
                    "title", b.get("title")));
        }
        List<Object> seckill = new ArrayList<>();
        Shop.Slot slot = s.runningSlot();
        if (slot != null) {
            for (Shop.SlotGoods sg : slot.goods) {
                Shop.Goods g = s.goods(sg.product_id);
                if (Shop.available(g, ck)) {
                    seckill.add(m("product_id", g.id, "seckill_price", sg.seckill_price,
                            "product", m("image", s.abs(g.image), "store_name", g.store_name)));
                }
            }
        }
        return m("banner", banners, "seckill", seckill, "seckill_stop", slot == null ? "00:00:00" : Shop.slotStop(slot));
    }

    private Object category(Req r) {
        List<Object> list = new ArrayList<>();
        for (Shop.Category c : s.seed.categories) {
            List<Object> children = new ArrayList<>();
            for (Shop.Category child : c.children) {
                children.add(m("id", child.id, "pid", c.id, "cate_name", child.cate_name, "pic", s.abs(child.pic)));
            }
            list.add(m("id", c.id, "cate_name", c.cate_name, "pic", s.abs(c.pic), "children", children));
        }
        return list;
    }

    private Object products(Req r) {
        int ck = s.warehouse(r).id, cid = r.num("cid"), sid = r.num("sid");
        String keyword = r.str("keyword");
        List<Shop.Goods> found = new ArrayList<>();
        for (Shop.Goods g : s.seed.goods) {
            if (!Shop.available(g, ck) || sid > 0 && g.cid != sid || cid > 0 && s.parentCategory(g.cid) != cid) continue;
            if (!keyword.isEmpty() && !g.store_name.contains(keyword) && !g.store_info.contains(keyword)) continue;
            found.add(g);
        }
        Comparator<Shop.Goods> order = null;
        if (!r.str("priceOrder").isEmpty()) order = Comparator.comparingDouble(s::price);
        if (!r.str("salesOrder").isEmpty()) order = Comparator.comparingInt(g -> g.sales);
        if (order != null) found.sort("desc".equals(r.str("priceOrder")) || "desc".equals(r.str("salesOrder")) ? order.reversed() : order);
        List<Object> items = new ArrayList<>();
        for (Shop.Goods g : found) items.add(s.goodsItem(g));
        return Shop.page(items, r);
    }

    private Shop.Goods onSale(String id) {
        Shop.Goods g = id.matches("\\d+") ? s.goods(Integer.parseInt(id)) : null;
        if (g == null || !g.on_sale) throw new Refuse(400, "商品不存在或已下架");
        return g;
    }

    private Object detail(Req r) {
        Shop.Goods g = onSale(r.param);
        int ck = s.warehouse(r).id;
        List<String> slider = new ArrayList<>();
        for (String img : g.slider_image) slider.add(s.abs(img));
        List<Object> description = new ArrayList<>();
        for (Map<String, String> d : g.description) {
            description.add(m("type", d.get("type"), "value", "image".equals(d.get("type")) ? s.abs(d.get("value")) : d.get("value")));
        }
        Object seckill = null;
        if (g.is_seckill == 1) {
            Object[] sk = s.seckillOf(g);
            seckill = sk == null ? m("type", 0, "count_down", "00:00:00")
                    : m("type", Shop.slotStatus((Shop.Slot) sk[0]), "count_down", Shop.slotStop((Shop.Slot) sk[0]));
        }
        Map<String, Object> info = s.goodsItem(g);
        info.put("slider_image", slider);
        info.put("description", description);
        info.put("specs_info", g.specs_info);
        info.put("stock", Shop.stock(g, ck));
        info.put("delivery_time_str", "预计" + s.firstDeliveryTime(s.optionOf(g)).split(" ")[0] + "送达");
        if (seckill != null) info.put("seckill_status", seckill);
        return m("storeInfo", info, "share", m("title", g.store_name, "url", s.abs("h5/product/" + g.id + ".html"),
                "image", s.abs(g.image)));
    }

    private Object activity(Req r) {
        int ck = s.warehouse(r).id;
        for (Shop.Activity a : s.seed.activities) {
            if (!String.valueOf(a.id).equals(r.str("aid"))) continue;
            List<Object> goods = new ArrayList<>();
            for (int id : a.goods) if (Shop.available(s.goods(id), ck)) goods.add(s.goodsItem(s.goods(id)));
            return m("title", a.title, "product_list", goods);
        }
        throw new Refuse(400, "活动不存在或已结束");
    }

    private Object seckillIndex(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        String[] states = {"已结束", "抢购中", "即将开始"};
        int[] rank = {2, 0, 1};
        for (Shop.Slot slot : s.seed.seckill) {
            int status = Shop.slotStatus(slot);
            list.add(m("id", String.valueOf(slot.id), "time", slot.start, "state", states[status], "status", status,
                    "stop", Shop.slotStop(slot)));
        }
        list.sort(Comparator.comparingInt(x -> rank[(Integer) x.get("status")]));
        return m("list", list);
    }

    private Object seckillList(Req r) {
        int ck = s.warehouse(r).id;
        for (Shop.Slot slot : s.seed.seckill) {
            if (!String.valueOf(slot.id).equals(r.str("time_id"))) continue;
            List<Object> list = new ArrayList<>();
            for (Shop.SlotGoods sg : slot.goods) {
                Shop.Goods g = s.goods(sg.product_id);
                if (!Shop.available(g, ck)) continue;
                list.add(m("product_id", g.id, "seckill_price", sg.seckill_price, "status", Shop.slotStatus(slot) == 1 ? 1 : 0,
                        "product", m("image", s.abs(g.image), "store_name", g.store_name, "store_info", g.store_info,
                                "price", Shop.money(g.price))));
            }
            return m("list", list);
        }
        throw new Refuse(400, "秒杀场次不存在");
    }

    private Object seckillShare(Req r) {
        return m("share", m("title", "大美买菜限时秒杀，低至5折", "url", s.abs("h5/agreement/seckill.html"),
                "image", s.abs(s.seed.banners.get(0).get("image"))), "rule", s.seed.seckill_rule);
    }

    // ---- cart ----
    private Object cartList(Req r) {
        Shop.User u = s.user(r);
        int ck = s.warehouse(r).id;
        List<Object> valid = new ArrayList<>(), invalid = new ArrayList<>();
        for (Shop.CartLine c : s.cart.values()) {
            if (c.uid != u.uid) continue;
            Shop.Goods g = s.goods(c.pid);
            Map<String, Object> line = s.goodsItem(g);
            line.put("id", c.id);
            line.put("product_id", g.id);
            line.put("cart_num", c.num);
            line.put("stock", Shop.stock(g, ck));
            (Shop.available(g, ck) ? valid : invalid).add(line);
        }
        return m("valid", valid, "invalid", invalid);
    }

    private Shop.CartLine line(Shop.User u, String id) {
        Shop.CartLine c = id.matches("\\d+") ? s.cart.get(Integer.parseInt(id)) : null;
        if (c == null || c.uid != u.uid) throw new Refuse(400, "购物车商品不存在");
        return c;
    }

    private Object cartAdd(Req r) {
        Shop.User u = s.user(r);
        int ck = s.warehouse(r).id, num = r.str("cartNum").isEmpty() ? 1 : r.num("cartNum");
        Shop.Goods g = onSale(r.str("productId"));
        if (num < 1) throw new Refuse(400, "数量不能小于1");
        Shop.CartLine c = null;
        for (Shop.CartLine x : s.cart.values()) if (x.uid == u.uid && x.pid == g.id) c = x;
        int total = num + (c == null ? 0 : c.num);
        if (Shop.stock(g, ck) < total) throw new Refuse(400, Shop.stock(g, ck) == 0 ? "该商品已售罄" : "库存不足");
        if (c == null) {
            c = new Shop.CartLine();
            c.id = s.id();
            c.uid = u.uid;
            c.pid = g.id;
            s.cart.put(c.id, c);
        }
        c.num = total;
        r.msg = "添加购物车成功";
        return m("cartId", String.valueOf(c.id));
    }

    private Object cartNum(Req r) {
        Shop.CartLine c = line(s.user(r), r.str("id"));
        int num = r.num("number"), stock = Shop.stock(s.goods(c.pid), s.warehouse(r).id);
        if (num < 1) throw new Refuse(400, "数量不能小于1");
        if (num > stock) throw new Refuse(400, "库存不足，最多可购买" + stock + "件");
        c.num = num;
        r.msg = "修改成功";
        return null;
    }

    private Object cartDel(Req r) {
        Shop.User u = s.user(r);
        List<String> ids = r.list("ids");
        if (ids.isEmpty()) throw new Refuse(400, "请选择要删除的商品");
        List<Integer> gone = new ArrayList<>();
        for (String id : ids) gone.add(line(u, id).id);
        s.cart.keySet().removeAll(gone);
        r.msg = "删除成功";
        return null;
    }
}
