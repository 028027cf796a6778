// Stand-in for the app's backend API: the Me tab's endpoints (orders, membership plans, payment, reports,
// notices, feedback, contact, guide, master status). Payment can't be had: every order stays unpaid.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** app/gold/order/*, app/order/*, app/resource/memberlist, app/config/pay, app/thirdapi/*, app/notice, ... */
public final class Me {
    /** Order status: 0 unpaid, 1 paid, 2 cancelled. */
    static final int UNPAID = 0, CANCELLED = 2;

    private final ApiServer s;
    private final JsonObject me;
    /** Per user: orders (OrderDetailBean + type), report requests, read notice ids, master status. */
    private final Map<User, List<Map<String, Object>>> orders = new HashMap<>();
    private final Map<User, List<Map<String, Object>>> reports = new HashMap<>();
    private final Map<User, Set<String>> read = new HashMap<>();
    private final Map<User, Integer> masterStatus = new HashMap<>();
    /** Feedback received: phone/contact, content and the uploaded pictures. */
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    private int nextId = 1;

    private Me(ApiServer s) {
        this.s = s;
        this.me = s.data.getAsJsonObject("me");
    }

    static Me register(ApiServer s) {
        Me m = new Me(s);
        s.route("app/gold/order/list", true, m::goldOrders);
        s.route("app/gold/order/pay", true, r -> m.pay(m.order(r.user, r.text("orderId")), "ALI_PAY"));
        s.route("app/order/create/android", true, m::createOrder);
        // the app sends the bare id as the body; a JSON object's orderId/id is read too
        s.route("app/order/detail", true, r -> m.order(r.user,
                r.json != null && r.json.isJsonPrimitive() ? r.json.getAsString().trim() : r.text("orderId", "id")));
        s.route("app/order/cancel", true, m::cancel);
        s.route("app/order/get/auth/again", true, r -> m.pay(m.order(r.user, r.text("orderId")), r.text("payType")));
        s.route("app/resource/memberlist", false, r -> m.me.get("plans"));
        s.route("app/config/pay", false, r -> m.me.get("payMethods"));
        s.route("app/thirdapi/requestlist", true, m::reportList);
        s.route("app/thirdapi/delete", true, m::deleteReport);
        s.route("app/notice", false, m::notices);
        s.route("app/message/notice/read", true, m::markRead);
        s.route("app/feedback", true, m::feedback);
        s.route("app/user/contact", false, r -> m.me.get("contact"));
        s.route("app/guide", false, r -> page(m.me.getAsJsonArray("guides"), r).get("list"));
        s.route("app/consult/master/status/get", true, r -> m.masterStatus.getOrDefault(m.master(r), 1));
        s.route("app/consult/master/status", true, r -> {
            m.masterStatus.put(m.master(r), r.integer(1, "status"));
            return "ok";
        });
        return m;
    }

    /** A new account starts with the records of data.json's me.orders / me.reports. */
    private List<Map<String, Object>> orders(User u) {
        return orders.computeIfAbsent(u, k -> seed(me.getAsJsonArray("orders"), k));
    }

    private List<Map<String, Object>> reports(User u) {
        return reports.computeIfAbsent(u, k -> seed(me.getAsJsonArray("reports"), k));
    }

    private List<Map<String, Object>> seed(JsonArray items, User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : items) {
            Map<String, Object> m = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(x -> m.put(x.getKey(), x.getValue().getAsString()));
            m.put("id", String.valueOf(nextId++));
            m.put("orderId", m.get("id"));
            m.put("createTime", u.createTime);
            if (m.containsKey("status")) m.put("status", Integer.parseInt((String) m.get("status")));
            list.add(m);
        }
        return list;
    }

    /** JSON {"status","type"}: the user's orders, newest first, of that status / type when given. */
    private Object goldOrders(Req r) {
        String status = r.text("status"), type = r.text("type");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders(r.user)) {
            if (status != null && Integer.parseInt(status) != (int) o.get("status")) continue;
            if (type != null && !type.equals(o.get("type"))) continue;
            out.add(0, o);
        }
        return out;
    }

    private Map<String, Object> order(User u, String id) {
        for (Map<String, Object> o : orders(u)) {
            if (o.get("orderId").equals(id)) return o;
        }
        throw new ApiServer.ApiError("订单不存在");
    }

    /**
     * JSON {"payType","productName","productId"} or {"payType","extraParam":{"subject"},
     * "createOrderParams":[{"productId"}]}: an unpaid order of the plan and its payment order.
     */
    private Object createOrder(Req r) {
        String productId = r.text("productId");
        JsonArray items = r.array("createOrderParams");
        if (productId == null && !items.isEmpty()) productId = items.get(0).getAsJsonObject().get("productId").getAsString();
        JsonObject plan = null;
        for (JsonElement e : me.getAsJsonArray("plans")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(productId)) plan = e.getAsJsonObject();
        }
        if (plan == null) throw new ApiServer.ApiError("商品不存在");
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderId", String.valueOf(nextId++));
        o.put("productName", plan.get("name").getAsString());
        o.put("price", plan.get("price").getAsString());
        o.put("status", UNPAID);
        o.put("type", "member");
        o.put("createTime", LocalDateTime.now().format(Account.TIME));
        orders(r.user).add(o);
        return pay(o, r.text("payType"));
    }

    /** {orderId, returnApp}: the payment SDK's order (Alipay order string, or WeChat Pay's JSON) of an unpaid order. */
    private Object pay(Map<String, Object> o, String payType) {
        if ((int) o.get("status") != UNPAID) throw new ApiServer.ApiError("订单状态不可支付");
        String id = (String) o.get("orderId");
        String returnApp;
        if ("WECHAT_PAY".equals(payType)) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "YOUR_WECHAT_APP_ID");
            wx.addProperty("partnerid", "stand-in");
            wx.addProperty("prepayid", "prepay-" + id);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Integer.toHexString(s.random.nextInt()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The WeChat Pay fields here are fixed text (no real app id, partner or signature), so
            // the WeChat Pay SDK will reject this order and the payment never completes.
            wx.addProperty("sign", "unsigned");
            returnApp = wx.toString();
        } else {
            // This Alipay order string also ends in a fixed "unsigned" sign, so Alipay's SDK will
            // not complete it either.
            returnApp = "out_trade_no=" + id + "&subject=" + o.get("productName") + "&total_amount=" + o.get("price") + "&sign=unsigned";
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", id);
        m.put("returnApp", returnApp);
        return m;
    }

    /** JSON {"id"}: an unpaid order is cancelled. */
    private Object cancel(Req r) {
        Map<String, Object> o = order(r.user, r.text("id", "orderId"));
        if ((int) o.get("status") != UNPAID) throw new ApiServer.ApiError("订单状态不可取消");
        o.put("status", CANCELLED);
        return Map.of("orderId", o.get("orderId"));
    }

    /** JSON {"type","keyword","pageNumber","pageLength"}: the user's report requests of the type. */
    private Object reportList(Req r) {
        String type = String.valueOf(r.integer(1, "type")), keyword = r.text("keyword");
        JsonArray list = new JsonArray();
        for (Map<String, Object> m : reports(r.user)) {
            if (!type.equals(m.get("type"))) continue;
            if (keyword != null && !String.valueOf(m.get("title")).contains(keyword)) continue;
            list.add(ApiServer.tree(m));
        }
        return page(list, r).get("list");
    }

    private Object deleteReport(Req r) {
        if (!reports(r.user).removeIf(m -> m.get("id").equals(r.text("id")))) throw new ApiServer.ApiError("记录不存在");
        return "删除成功";
    }

    /** JSON {"pageNumber","pageLength"}: PageResponse {list, pageNum, pages, isFirstPage}. */
    private static JsonObject page(JsonArray all, Req r) {
        int number = Math.max(1, r.integer(1, "pageNumber")), length = Math.max(1, r.integer(10, "pageLength", "size"));
        JsonArray list = new JsonArray();
        for (int i = (number - 1) * length; i < Math.min(all.size(), number * length); i++) list.add(all.get(i));
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.addProperty("pageNum", number);
        p.addProperty("pages", Math.max(1, (all.size() + length - 1) / length));
        p.addProperty("isFirstPage", number == 1);
        return p;
    }

    /** The notices of data.json, each with "read" for a signed-in user who marked it. */
    private Object notices(Req r) {
        JsonArray all = new JsonArray();
        for (JsonElement e : me.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.addProperty("read", r.user != null && read.getOrDefault(r.user, Set.of()).contains(n.get("id").getAsString()));
            all.add(n);
        }
        return page(all, r);
    }

    /** JSON array of notice ids. */
    private Object markRead(Req r) {
        for (JsonElement e : r.array("ids", "list")) read.computeIfAbsent(r.user, k -> new HashSet<>()).add(e.getAsString());
        return "ok";
    }

    /** Multipart phone|contact, content, files|file: stored. */
    private Object feedback(Req r) {
        String content = r.text("content");
        if (content == null) throw new ApiServer.ApiError("请输入反馈内容");
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("uid", r.user.uid);
        f.put("contact", r.text("phone", "contact"));
        f.put("content", content);
        f.put("files", r.files());
        feedback.add(f);
        return "提交成功";
    }

    /** Order-taking is for master accounts (none is made here). */
    private User master(Req r) {
        if (!Boolean.TRUE.equals(r.user.selfInfo().get("isDaShi"))) throw new ApiServer.ApiError("您还不是咨询师");
        return r.user;
    }
}
