// Stand-in for the app's unavailable backend: the state kept in memory and one handler per path
// the app calls (paths exactly as the app's ApiService gives them). Seed data: /seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import server.StubServer.Req;

class Backend {
    static final long DAY = 86400000L, MINE_MS = 8 * 3600000L;
    static final double GOLD_PER_S = 3.170138888888889e-08, WITHDRAW_FIRST = 0.001;
    static final String GRADES = "A,B,B-,C,D", PERMANENT = "2100-01-01 00:00:00";
    /** Paths answered without looking at the token header (sign-in by phone, code or WeChat). */
    static final Set<String> OPEN = Set.of("Userlogin/getMsgCode", "Userlogin/redUserRegiest",
            "Userlogin/redUserLoginForPass", "Userlogin/getMsgCheckHave", "Userlogin/getMsgCodeForFindPass",
            "Userlogin/userToFindNewPass", "Userlogin/saveNewPassword", "Userlogin/redUserLoginWechat");

    interface H { Object run(Req r, U u) throws Exception; }
    static class Fail extends RuntimeException { Fail(String m) { super(m); } }
    record Raw(JsonObject o) { }

    static class U {
        String id, phone, pass, nick, openid = "", head = "", sex = "", age = "", sign = "", vip = "1", vipEnd = "",
                vipKind = "", hvip = "1", aliAcct = "", aliName = "", mAcct = "", mName = "", scanDay = "";
        int hmoney, beans, scans, bonus;
        long editAt, trialStart, mineStart;
        boolean trialUsed;
        double gold;
        final List<String> searches = new ArrayList<>();
        final List<String[]> hist = new ArrayList<>(); // {types, item id, date, record id}
        final Map<String, String> favs = new LinkedHashMap<>();
        final List<Map<String, Object>> feedback = new ArrayList<>(), ledger = new ArrayList<>(),
                withdrawals = new ArrayList<>(), hrecords = new ArrayList<>(), goldOut = new ArrayList<>();
    }

    static class Order {
        String id, uid, kind, label;
        int months; // vip: 0 = permanent
        int amount;
        boolean paid, refunded;
    }

    final String base;
    final Gson gson = new Gson();
    final JsonObject seed, cfg;
    final List<JsonObject> foods, additives, ingredients, flavors, purine, kegel, skills, topics;
    final Map<String, U> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, String> lastCode = new ConcurrentHashMap<>();
    final Map<String, Long> resetOk = new HashMap<>();
    final Map<String, byte[]> stored = new ConcurrentHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> uploads = new ArrayList<>();
    final Map<String, H> routes = new HashMap<>();
    final SecureRandom rnd = new SecureRandom();
    volatile String lastOrder;
    int seq = 1000, online;

    Backend(String base) {
        this.base = base;
        try {
            String text = new String(Backend.class.getResourceAsStream("/seed.json").readAllBytes(), StandardCharsets.UTF_8);
            seed = JsonParser.parseString(text.replace("@/", base)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not found on the classpath", e);
        }
        cfg = seed.getAsJsonObject("config");
        foods = arr("foods"); additives = arr("additives"); ingredients = arr("ingredients"); flavors = arr("flavors");
        purine = arr("purine"); kegel = arr("kegel"); skills = arr("skills"); topics = arr("topics");
        routes();
    }

    // ---------------------------------------------------------------- dispatch
    synchronized JsonObject call(String path, Req r) {
        H h = routes.get(path);
        if (h == null) return null;
        U u = null;
        if (r.token != null && !r.token.isEmpty() && !OPEN.contains(path)) {
            String id = tokens.get(r.token);
            if (id == null || (u = users.get(id)) == null) return env(200002, "登录已失效，请重新登录");
        }
        try {
            Object d = h.run(r, u);
            if (d instanceof Raw) return ((Raw) d).o();
            JsonObject o = env(200, "成功");
            o.add("data", gson.toJsonTree(d));
            r.top.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return o;
        } catch (Fail f) {
            return env(201, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return env(500, "服务器内部错误");
        }
    }

    static JsonObject env(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private void on(String path, H h) { routes.put(path, h); }

    private void routes() {
        // ---- A. accounts, SMS codes, sign-in
        on("Userlogin/getMsgCode", (r, u) -> sendCode(phone(r), "login"));
        on("Userlogin/getMsgCodeForFindPass", (r, u) -> {
            String p = phone(r);
            if (byPhone(p) == null) throw new Fail("该手机号未注册");
            return sendCode(p, "reset");
        });
        on("Userlogin/redUserRegiest", (r, u) -> {
            String p = phone(r);
            checkCode("login", p, r.s("code", ""));
            U x = byPhone(p);
            return signIn(x == null ? newUser(p) : x, r);
        });
        on("Userlogin/redUserLoginForPass", (r, u) -> {
            U x = byPhone(phone(r));
            if (x == null) throw new Fail("该手机号未注册");
            if (x.pass == null) throw new Fail("该账号未设置密码，请使用验证码登录");
            if (!x.pass.equals(sha(r.s("password", "")))) throw new Fail("账号或密码错误");
            return signIn(x, r);
        });
        on("Userlogin/getMsgCheckHave", (r, u) -> {
            if (byPhone(phone(r)) == null) throw new Fail("该手机号未注册");
            return "已注册";
        });
        on("Userlogin/userToFindNewPass", (r, u) -> {
            String p = phone(r);
            checkCode("reset", p, r.s("code", ""));
            resetOk.put(p, now() + 600000);
            return "验证通过";
        });
        on("Userlogin/saveNewPassword", (r, u) -> {
            String p = phone(r), pw = r.s("password", "");
            Long until = resetOk.get(p);
            if (until == null || until < now() || byPhone(p) == null) throw new Fail("请先完成验证码校验");
            if (pw.length() < 8) throw new Fail("密码至少8位");
            byPhone(p).pass = sha(pw);
            resetOk.remove(p);
            return "密码已重置";
        });
        on("Userlogin/redUserLoginWechat", (r, u) -> {
            String code = r.s("code", "");
            if (code.isEmpty()) throw new Fail("微信授权失败");
            // A real WeChat sign-in code can be used once and stands for the user's fixed openid.
            // Here the openid is a hash of the code itself, so reusing a code signs into the same
            // account again, and each new code creates a new account.
            String oid = openid(code);
            U x = users.values().stream().filter(v -> oid.equals(v.openid)).findFirst().orElse(null);
            if (x == null) (x = newUser(null)).openid = oid;
            JsonObject o = env(200, "登录成功");
            o.addProperty("uid", x.id);
            o.addProperty("token", token(x));
            o.addProperty("band_p", x.phone == null ? "0" : "1");
            return new Raw(o);
        });
        // WeChat's OAuth code exchange (AccountActivity's bind): the same openid the WeChat login gives this code
        on("sns/oauth2/access_token", (r, u) -> {
            JsonObject o = new JsonObject();
            o.addProperty("access_token", UUID.randomUUID().toString());
            o.addProperty("openid", openid(r.s("code", "")));
            return new Raw(o);
        });
        on("Userlogin/bandPhoneMsgEnd", (r, u) -> {
            need(u);
            String p = phone(r);
            checkCode("login", p, r.s("code", ""));
            U o = byPhone(p);
            if (o != null && o != u) throw new Fail("该手机号已绑定其他账号");
            u.phone = p;
            return "绑定成功";
        });
        on("Userlogin/bandWechatAccount", (r, u) -> {
            need(u);
            String oid = r.s("openId", "");
            if (oid.isEmpty()) throw new Fail("微信授权失败");
            if (users.values().stream().anyMatch(v -> v != u && oid.equals(v.openid))) throw new Fail("该微信已绑定其他账号");
            u.openid = oid;
            return "绑定成功";
        });

        // ---- B. profile
        on("Usermanage/user_homepage_my", (r, u) -> profile(need(u), r.token));
        on("Usermanage/user_complete_information", (r, u) -> {
            need(u);
            if (u.editAt > 0 && now() < u.editAt + 30 * DAY) throw new Fail("资料30天内只能修改一次");
            String n = r.s("nickname");
            if (n != null && n.trim().isEmpty()) throw new Fail("昵称不能为空");
            if (n != null) u.nick = n.trim();
            u.sex = r.s("sex", u.sex);
            u.age = r.s("age", u.age);
            if (r.s("sign") != null) u.sign = r.s("sign");
            if (r.file("headimg") != null) u.head = store(r.file("headimg"), "head");
            u.editAt = now();
            return "修改成功";
        });
        on("Usermanage/infoDaysAndStatus_anroid", (r, u) -> m("diff",
                need(u).editAt > 0 && now() < u.editAt + 30 * DAY ? fmt(u.editAt + 30 * DAY, "yyyy-MM-dd") : ""));
        on("Usermanage/userHavePhoneWechat", (r, u) -> m("phone", need(u).phone, "openid", u.openid));
        on("Usermanage/del_useraccount", (r, u) -> {
            users.remove(need(u).id);
            tokens.values().removeIf(u.id::equals);
            uploads.removeIf(x -> u.id.equals(x.get("uid")));
            return "账号已注销";
        });

        // ---- C. search, scans, history
        on("Usermanage/userHomePageListShowTwo", (r, u) -> {
            String cls = r.s("type", "0"), g = r.s("grade", "Aa"), kw = r.s("search_info", "").trim();
            if (kw.isEmpty()) throw new Fail("请输入搜索内容");
            if (u != null) {
                u.searches.remove(kw);
                u.searches.add(0, kw);
                if (u.searches.size() > 20) u.searches.remove(20);
            }
            List<Object> out = new ArrayList<>();
            for (String t : new String[]{"1", "2", "3", "4"}) {
                if (!cls.equals("0") && !cls.equals(t)) continue;
                for (JsonObject o : kind(t)) {
                    boolean hit = name(o).contains(kw) || kw.equals(str(o, "barcode")) || String.valueOf(o.get("label")).contains(kw);
                    if (hit && (g.equals("Aa") || g.equals(grade(t, o)))) out.add(row(t, o));
                }
            }
            return page(out, r);
        });
        on("Usermanage/userSearch", (r, u) -> {
            List<Object> out = new ArrayList<>();
            if (u != null) u.searches.forEach(s -> out.add(m("content", s)));
            return out;
        });
        on("Usermanage/userSearchDel", (r, u) -> {
            need(u).searches.clear();
            return "已清空";
        });
        on("Usermanage/userUploadPhotoUseFile_and_ceshi", (r, u) -> {
            need(u);
            if (!vip(u)) { freeLeft(u); u.scans++; }
            JsonObject f = recognize(r.file("img"));
            if (f == null) return m("goods_grade", "", "spyl", List.of(), "tjj", List.of());
            visit(u, "1", str(f, "id"));
            return details(f, u, "spyl", "tjj");
        });
        on("Usermanage/user_now_number", (r, u) -> {
            int left = freeLeft(need(u));
            if (left <= 0 && !vip(u)) throw new Fail("今日免费次数已用完");
            return left;
        });
        on("Usermanage/UserGetScanCode", (r, u) -> {
            need(u).bonus++;
            return freeLeft(u);
        });
        on("Usermanage/inUserSeachListToSearch", (r, u) -> {
            Map<String, List<Object>> byDate = new LinkedHashMap<>();
            for (String[] h : need(u).hist) {
                JsonObject o = find(kind(h[0]), "id", h[1]);
                if (o == null) continue;
                Map<String, Object> row = row(h[0], o);
                row.put("id", h[3]);
                row.put("uid", u.id);
                row.put("goods_id", h[1]);
                row.put("type", h[0].equals("1") ? str(o, "goods_grade") : h[0].equals("2") ? str(o, "type") + "级" : "");
                byDate.computeIfAbsent(h[2], k -> new ArrayList<>()).add(row);
            }
            List<Object> out = new ArrayList<>();
            byDate.forEach((d, l) -> out.add(m("date", d, "num", l.size(), "data", l)));
            return out;
        });
        on("Usermanage/userSeachListTdel", (r, u) -> {
            List<String> ids = list(r.s("goods_id", "")), dates = list(r.s("date", ""));
            need(u).hist.removeIf(h -> ids.contains(h[1]) || dates.contains(h[2]));
            return "删除成功";
        });
        on("Usermanage/tjjsInSearchAdd", (r, u) -> visitChecked(u, "2", r.s("tjj_id", "")));
        on("Usermanage/spylInSearchAdd", (r, u) -> visitChecked(u, "3", r.s("spyl_id", "")));
        on("Usermanage/xjxlInSearchAdd", (r, u) -> visitChecked(u, "4", r.s("xjxl_id", "")));

        // ---- D. goods details, favourites
        on("Usermanage/scanCodeSearchGoodsInfo", (r, u) -> {
            String id = r.s("id", "");
            JsonObject f = find(foods, "id", id);
            boolean byCode = f == null;
            if (byCode) f = find(foods, "barcode", id);
            if (f == null) throw new Fail("未找到该商品");
            if (u != null) {
                visit(u, "1", str(f, "id"));
                if (byCode && !vip(u)) { freeLeft(u); u.scans++; }
            }
            return StubServer.encrypt(gson.toJson(details(f, u, "spyl_list", "tjj_list")));
        });
        on("Usermanage/userCollectGood", (r, u) -> {
            String id = r.s("goods_id", "");
            if (find(foods, "id", id) == null) throw new Fail("商品不存在");
            need(u).favs.putIfAbsent(id, time());
            return "收藏成功";
        });
        on("Usermanage/userDelCollectGood", (r, u) -> {
            need(u).favs.keySet().removeAll(list(r.s("goods_id", "")));
            return "已取消收藏";
        });
        on("Usermanage/userCollectListShow", (r, u) -> {
            List<Object> out = new ArrayList<>();
            need(u).favs.forEach((id, date) -> {
                JsonObject f = find(foods, "id", id);
                if (f != null) out.add(0, m("uid", u.id, "goods_id", id, "title", str(f, "title"), "img1", str(f, "img1"),
                        "goods_grade", str(f, "goods_grade"), "tiaoma", str(f, "barcode"), "date", date));
            });
            return page(out, r);
        });

        // ---- E. encyclopedias
        on("Usermanage/additiveEncyclopedia", (r, u) -> ency(additives, r, r.s("goods_grade", "全部")));
        on("Usermanage/spylEncyclopedia", (r, u) -> ency(ingredients, r, "全部"));
        on("Usermanage/foodFlavorsSpicesShow", (r, u) -> ency(flavors, r, "全部"));
        on("Usermanage/additiveOneInfo", (r, u) -> StubServer.encrypt(found(additives, "china_name", r.s("name", "")).toString()));
        on("Usermanage/spylEncyclopediaOnePage", (r, u) -> found(ingredients, "id", r.s("id", "")));
        on("Usermanage/foodFlavorsSpicesOnePage", (r, u) -> found(flavors, "id", r.s("id", "")));

        // ---- F. health content, knowledge
        on("Health/purineFoodsShow", (r, u) -> {
            String t = r.s("type", "全部");
            boolean desc = "desc".equals(r.s("where_order"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : purine) if (t.equals("全部") || t.equals(str(o, "type1"))) l.add(o);
            l.sort(Comparator.comparingDouble(o -> {
                double v = str(o, "hl").startsWith("-") ? Double.NaN : Double.parseDouble(str(o, "hl"));
                return Double.isNaN(v) ? Double.MAX_VALUE : desc ? -v : v;
            }));
            r.top.add("type", labels(purine, "type1"));
            return StubServer.encrypt(pick(l, "food_id", "title", "bname", "hl", "type1", "type2", "img").toString());
        });
        on("Health/purineFoodsDetail", (r, u) -> {
            JsonObject o = found(purine, "food_id", r.s("food_id", ""));
            if (!vip(u) && !(u != null && "2".equals(u.hvip))) throw new Fail("未解锁");
            return StubServer.encrypt(o.toString());
        });
        on("Health/purineFoodsSearch", (r, u) -> {
            String kw = r.s("content", "").trim();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : purine) if (str(o, "title").contains(kw) || str(o, "bname").contains(kw)) l.add(o);
            return pick(l, "food_id", "title", "bname", "hl", "type1", "type2", "img");
        });
        on("Health/kegelExercisesShow", (r, u) -> {
            String t = r.s("type", "全部");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : kegel) if (t.equals("全部") || t.equals(str(o, "type"))) l.add(o);
            r.top.add("type", labels(kegel, "type"));
            return StubServer.encrypt(pick(l, "id", "title", "img", "type", "ms", "time1").toString());
        });
        on("Health/kegelExercisesDetail", (r, u) -> {
            JsonObject o = found(kegel, "id", r.s("id", ""));
            if (!vip(u)) throw new Fail("未解锁");
            return StubServer.encrypt(o.toString());
        });
        on("Health/healthPreserving", (r, u) -> {
            String t = r.s("type", "全部");
            JsonArray l = new JsonArray();
            for (JsonObject o : skills) {
                if (!t.equals("全部") && !t.equals(str(o, "type"))) continue;
                JsonObject s = pick(List.of(o), "content_id", "title", "img", "ms", "type").get(0).getAsJsonObject();
                s.addProperty("num", String.valueOf(o.getAsJsonArray("episodes").size()));
                l.add(s);
            }
            r.top.add("type", labels(skills, "type"));
            return StubServer.encrypt(l.toString());
        });
        on("Health/healthPreservingDetail", (r, u) -> {
            JsonObject s = found(skills, "content_id", r.s("content_id", ""));
            if (!vip(u)) throw new Fail("未解锁");
            JsonObject o = env(200, "成功");
            o.addProperty("data", StubServer.encrypt(s.get("episodes").toString()));
            for (String k : new String[]{"type", "title", "ms", "img"}) o.add(k, s.get(k));
            o.addProperty("num", String.valueOf(s.getAsJsonArray("episodes").size()));
            return new Raw(o);
        });
        on("Home/Usermanage/healthKnowledgeTitle", (r, u) -> {
            List<String> out = new ArrayList<>();
            topics.forEach(t -> out.add(str(t, "title")));
            return out;
        });
        on("Home/Usermanage/resultHealthVideo", (r, u) -> {
            String t = r.s("title", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject topic : topics) {
                if (!t.isEmpty() && !t.equals(str(topic, "title"))) continue;
                for (JsonElement e : topic.getAsJsonArray("videos")) {
                    JsonObject v = e.getAsJsonObject().deepCopy();
                    v.add("likeNum", v.get("like_num"));
                    out.add(v);
                }
            }
            return page(out, r);
        });
        on("Home/Usermanage/searchResultHealth", (r, u) ->
                "男".equals(need(u).sex) && u.age.matches("\\d+") && Integer.parseInt(u.age) >= 35 ? "补肾" : "不补");
        on("Usermanage/StartUserWikiVip", (r, u) -> {
            if ("2".equals(need(u).hvip)) return "已解锁";
            if (!vip(u)) {
                int price = cfg.get("healthPrice").getAsInt();
                if (u.hmoney < price) throw new Fail("健康币不足，请先充值");
                u.hmoney -= price;
                u.hrecords.add(m("type", "2", "money", String.valueOf(price), "create_time", time()));
            }
            u.hvip = "2";
            return "解锁成功";
        });

        // ---- G. feedback, uploads and their reviews
        on("Usermanage/userFeedbackInnew", (r, u) -> {
            need(u);
            String t = r.s("type", ""), c = r.s("content", "").trim();
            if (!t.matches("[1-4]")) throw new Fail("请选择反馈类型");
            if (c.isEmpty()) throw new Fail("请输入反馈内容");
            List<String> imgs = new ArrayList<>();
            for (byte[] b : r.files.getOrDefault("img[]", List.of())) if (imgs.size() < 3) imgs.add(store(b, "fb"));
            u.feedback.add(m("id", String.valueOf(++seq), "type", t, "content", c, "date", time(), "status", "0",
                    "reply_content", "", "reply_date", "", "img", imgs));
            return "提交成功";
        });
        on("Usermanage/showFeedbackUser", (r, u) -> page(reversed(need(u).feedback), r));
        on("Usermanage/userUploadInInfoGoUp", (r, u) -> {
            need(u);
            byte[] b = r.file("img");
            if (b == null) throw new Fail("请上传商品图片");
            String url = store(b, "goods");
            JsonObject f = recognize(b);
            List<String> names = new ArrayList<>();
            if (f != null) {
                names.addAll(names(f));
                addUpload(u, r.s("goods_id", ""), str(f, "title"), url, String.join(",", names));
            }
            return m("img", url, "data", names);
        });
        on("Usermanage/photoUpload", (r, u) -> {
            need(u);
            String img = r.s("img", ""), pl = r.s("pl", ""), id = r.s("id", "");
            if (img.isEmpty()) throw new Fail("请先上传商品图片");
            if (pl.isEmpty()) throw new Fail("请输入配料信息");
            addUpload(u, id, r.s("title", id), img, pl);
            return "提交成功";
        });
        on("Usermanage/getUserGoodsList", (r, u) -> {
            String t = r.s("type", "0");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : uploads)
                if (need(u).id.equals(x.get("uid")) && (t.equals("0") || t.equals(x.get("status")))) out.add(0, x);
            return out;
        });
        on("Usermanage/getUserGoodsDetail", (r, u) -> uploads.stream()
                .filter(x -> need(u).id.equals(x.get("uid")) && x.get("id").equals(r.s("id", "")))
                .findFirst().orElseThrow(() -> new Fail("记录不存在")));

        // ---- H. membership, orders, coins, beans, mining
        on("Alipay/AlipayTradeAppPay", (r, u) -> {
            need(u);
            if (r.s("money") == null && r.s("user_id") != null) return orderInfo(coinOrder(u, r.s("type", "")));
            String money = r.s("money", "");
            return orderInfo(vipOrder(u, money, money.equals("28") ? 12 : money.equals("8") ? 1 : money.equals("38") ? 0 : -1));
        });
        on("Home/FgAlipay/AlipayTradeAppPay", (r, u) -> {
            String money = r.s("total_amount", "");
            return orderInfo(vipOrder(need(u), money, money.equals("58") ? 0 : money.equals("38") ? 12 : -1));
        });
        on("Home/WxPay/Wxchatpay", (r, u) -> {
            String money = r.s("total_amount", "");
            Order o = vipOrder(need(u), money, money.equals("28") ? 12 : money.equals("8") ? 1 : money.equals("38") ? 0 : -1);
            // WeChat Pay signs app payment parameters with the merchant's key and names a real
            // merchant. Here the signature is a bare SHA-256 of the order id and amount, and mchid
            // is the fixed "stub".
            return m("pay_id", o.id, "nonce_str", sha(o.id).substring(0, 16), "time", String.valueOf(now() / 1000),
                    "mchid", "stub", "signature", sha(o.id + o.amount));
        });
        on("Alipay/AlipayTradeQuery", (r, u) -> {
            Order o = orders.get(r.s("order_id", ""));
            if (o == null) throw new Fail("订单不存在");
            if (!o.paid) throw new Fail("订单未支付");
            return o.refunded ? "TRADE_CLOSED" : "TRADE_SUCCESS";
        });
        on("Home/FgAlipay/tradeRefund", (r, u) -> {
            if (!refund(need(u))) throw new Fail("暂无可退款的订单");
            return "退款成功";
        });
        on("Home/Usermanage/qxFreeTry", (r, u) -> {
            if (!inTrial(need(u))) throw new Fail("当前不在试用期内");
            refund(u);
            return "已取消试用";
        });
        on("Home/Usermanage/vipFreeTime", (r, u) -> {
            Map<String, Object> o = m("is_yj", "0", "late_day", -1, "is_qx", "0", "is_lxkf", "0", "seven_tc", "0", "vip", need(u).vip);
            if (inTrial(u)) {
                int left = (int) ((u.trialStart + 30 * DAY - now()) / DAY);
                o.put("late_day", left);
                o.put(left > 7 || left == 0 ? "is_qx" : "is_lxkf", "1");
            } else if (vip(u)) o.put("is_yj", "1");
            return o;
        });
        on("Home/Usermanage/changeMoneyStatusNew", (r, u) -> {
            boolean fresh = u == null || !u.trialUsed;
            r.top.addProperty("status", fresh ? "new" : "no");
            return fresh || inTrial(u) ? "1" : "0";
        });
        on("Userlogin/getAndroidFreeSwitch", (r, u) -> m("status", u != null && freeLeft(u) > 0 ? "1" : "0"));
        on("Home/Usermanage/selectUserNicknameLun", (r, u) -> {
            List<Object> out = new ArrayList<>();
            for (U x : users.values()) {
                String[] h = x.hist.stream().filter(v -> v[0].equals("1")).findFirst().orElse(null);
                JsonObject f = h == null ? null : find(foods, "id", h[1]);
                String kindLabel = vip(x) ? x.vipKind : "";
                if (f != null || !kindLabel.isEmpty())
                    out.add(m("nickname", x.nick, "dates", h != null ? h[2] : today(), "goods", f == null ? "" : str(f, "title"), "type", kindLabel));
            }
            return out;
        });
        on("Usermanage/StartRechargeMoney", (r, u) -> gson.fromJson(cfg.get("recharge"), String[].class));
        on("Usermanage/SelectUserHealthRecord", (r, u) -> reversed(need(u).hrecords));
        on("Usermanage/getUserInfo", (r, u) -> m("id", need(u).id, "beans", String.valueOf(u.beans), "ali_account", u.aliAcct, "name", u.aliName));
        on("Usermanage/bindAli", (r, u) -> {
            String name = r.s("name", ""), acct = r.s("account", "");
            if (name.isEmpty() || acct.isEmpty()) throw new Fail("请填写支付宝账户和姓名");
            need(u).aliName = name;
            u.aliAcct = acct;
            return "绑定成功";
        });
        on("Usermanage/withDraw", (r, u) -> {
            need(u);
            if (u.aliAcct.isEmpty()) throw new Fail("请先绑定支付宝账户");
            String a = r.s("amount", "");
            if (!a.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(a) <= 0) throw new Fail("请输入正确的提现金额");
            int beans = (int) Math.round(Double.parseDouble(a) * 10000);
            if (beans > u.beans) throw new Fail("金币不足");
            u.beans -= beans;
            u.withdrawals.add(m("name", u.aliName, "ali_account", u.aliAcct, "create_time", time(), "status", "1",
                    "beans", String.valueOf(beans), "price", a));
            u.ledger.add(m("id", String.valueOf(++seq), "uid", u.id, "type", "2", "beans", String.valueOf(beans), "types", "提现到支付宝", "create_time", time()));
            return "提现成功";
        });
        on("Usermanage/userWithDrawList", (r, u) -> reversed(need(u).withdrawals));
        on("Usermanage/userBeansList", (r, u) -> reversed(need(u).ledger));
        on("Home/Usermanage/showGoldPage", (r, u) -> {
            settle(need(u));
            boolean running = u.mineStart > 0;
            double g = u.gold + (running ? (now() - u.mineStart) / 1000.0 * GOLD_PER_S : 0);
            return m("date", today(), "gold_price", str(cfg, "goldPrice"), "get_gold", String.format("%.9f", g),
                    "wa_status", running ? "1" : "0", "sy_time", running ? (u.mineStart + MINE_MS - now()) / 1000 : 0,
                    "is_withdraw", !running && u.gold >= WITHDRAW_FIRST ? "0" : "1", "status", u.goldOut.isEmpty() ? "0" : "1",
                    "start_time", u.mineStart / 1000, "end_time", running ? (u.mineStart + MINE_MS) / 1000 : 0);
        });
        on("Home/Usermanage/startGetGold", (r, u) -> {
            if (!vip(need(u))) throw new Fail("此功能仅限会员使用");
            settle(u);
            if (u.mineStart > 0) throw new Fail("正在挖黄金中");
            if (u.gold >= WITHDRAW_FIRST) throw new Fail("请先提现后再开始挖黄金");
            u.mineStart = now();
            return "开始挖黄金";
        });
        on("Home/Usermanage/showGoldWithdraw", (r, u) -> {
            settle(need(u));
            return m("date", today(), "gold_price", str(cfg, "goldPrice"), "get_gold", String.format("%.9f", u.gold),
                    "price", goldValue(u), "account", u.mAcct, "name", u.mName, "up_status", u.mAcct.isEmpty() ? "1" : "0");
        });
        on("Home/Usermanage/firstAddJdRecode", (r, u) -> {
            if (!vip(need(u))) throw new Fail("此功能仅限会员使用");
            return "ok";
        });
        on("Home/Usermanage/jdWithDraw", (r, u) -> {
            String acct = r.s("ali_account", ""), name = r.s("name", "");
            if (!acct.matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[A-Za-z]+") || !need(u).mAcct.isEmpty() && !u.mAcct.equals(acct))
                throw new Fail("您的收款支付宝账户有问题，请重新输入正确的支付宝账户~");
            if (name.isEmpty()) throw new Fail("请输入支付宝账户实名信息");
            settle(u);
            if (u.gold <= 0) throw new Fail("暂无可提现的黄金");
            u.goldOut.add(m("gold", String.format("%.9f", u.gold), "amount", goldValue(u), "ali_account", acct, "name", name,
                    "create_time", time(), "status", "0"));
            u.gold = 0;
            u.mAcct = acct;
            u.mName = name;
            return "提现申请已提交";
        });

        // ---- J. misc
        on("Usermanage/showQqBannerImgAndroid", (r, u) -> cfg.get("banner"));
        on("Usermanage/add_User_online", (r, u) -> m("online", ++online));
    }

    // ---------------------------------------------------------------- accounts
    static U need(U u) {
        if (u == null) throw new Fail("请先登录");
        return u;
    }

    static String phone(Req r) {
        String p = r.s("phone", "");
        if (!p.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return p;
    }

    U byPhone(String p) {
        for (U u : users.values()) if (p.equals(u.phone)) return u;
        return null;
    }

    U newUser(String phone) {
        U u = new U();
        u.id = String.valueOf(++seq);
        u.phone = phone;
        u.nick = phone != null ? "用户" + phone.substring(7) : "微信用户" + u.id;
        users.put(u.id, u);
        return u;
    }

    String token(U u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    Object signIn(U u, Req r) {
        String t = token(u);
        r.top.addProperty("uid", u.id);
        r.top.addProperty("token", t);
        return profile(u, t);
    }

    Object sendCode(String phone, String purpose) {
        String c = String.format("%06d", rnd.nextInt(1000000));
        codes.put(purpose + phone, new String[]{c, String.valueOf(now() + 300000)});
        lastCode.put(phone, c);
        // No SMS is sent: the code is only printed to standard output and kept in lastCode.
        System.out.println("[sms] " + phone + " 验证码 " + c);
        return "验证码已发送";
    }

    void checkCode(String purpose, String phone, String code) {
        String[] c = codes.get(purpose + phone);
        if (c == null || !c[0].equals(code)) throw new Fail("验证码错误");
        codes.remove(purpose + phone);
        if (Long.parseLong(c[1]) < now()) throw new Fail("验证码已过期，请重新获取");
    }

    Map<String, Object> profile(U u, String token) {
        vip(u);
        return m("id", u.id, "uid", u.id, "nickname", u.nick, "headimg", u.head, "sex", u.sex, "age", u.age, "sign", u.sign,
                "is_vip", u.vip, "vip_end_time", u.vipEnd, "health_vip", u.hvip, "health_money", String.valueOf(u.hmoney),
                "openid", u.openid, "token", token, "free_num", freeLeft(u), "city_haoping_and", "0");
    }

    /** VIP = is_vip "2" and an end time not passed; an expired membership falls back to "1". */
    boolean vip(U u) {
        if (u == null || !"2".equals(u.vip)) return false;
        if (u.vipEnd.compareTo(time()) < 0) {
            u.vip = "1";
            return false;
        }
        return true;
    }

    boolean inTrial(U u) { return vip(u) && u.trialStart > 0 && now() < u.trialStart + 30 * DAY; }

    int freeLeft(U u) {
        if (!today().equals(u.scanDay)) { u.scanDay = today(); u.scans = 0; }
        return Math.max(0, cfg.get("freeScans").getAsInt() + u.bonus - u.scans);
    }

    // ---------------------------------------------------------------- orders
    Order vipOrder(U u, String money, int months) {
        if (months < 0) throw new Fail("会员套餐不存在");
        if (vip(u) && u.vipEnd.equals(PERMANENT)) throw new Fail("您已是永久会员");
        return order(u, "vip", months == 0 ? "永久" : months == 12 ? "年度" : "月度", months, Integer.parseInt(money));
    }

    Order coinOrder(U u, String amount) {
        if (!amount.matches("[1-9]\\d{0,4}")) throw new Fail("充值金额不正确");
        return order(u, "coin", "健康币", 0, Integer.parseInt(amount));
    }

    Order order(U u, String kind, String label, int months, int amount) {
        Order o = new Order();
        o.id = "SO" + fmt(now(), "yyyyMMddHHmmss") + (++seq);
        o.uid = u.id;
        o.kind = kind;
        o.label = label;
        o.months = months;
        o.amount = amount;
        orders.put(o.id, o);
        lastOrder = o.id;
        return o;
    }

    static String orderInfo(Order o) {
        // A real Alipay order string carries app_id, biz_content, a timestamp and an RSA sign.
        // This one holds only the trade number, the amount and the subject.
        return "out_trade_no=" + o.id + "&total_amount=" + o.amount + "&subject=" + o.label + (o.kind.equals("vip") ? "会员" : "充值");
    }

    synchronized boolean markPaid(String id) {
        Order o = orders.get(id);
        if (o == null) return false;
        U u = users.get(o.uid);
        if (o.paid || u == null) return true;
        o.paid = true;
        if (o.kind.equals("coin")) {
            u.hmoney += o.amount;
            u.hrecords.add(m("type", "1", "money", String.valueOf(o.amount), "create_time", time()));
            return true;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now());
        try {
            if (vip(u)) c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(u.vipEnd));
        } catch (Exception ignored) { }
        c.add(Calendar.MONTH, o.months);
        u.vipEnd = o.months == 0 ? PERMANENT : fmt(c.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
        u.vip = "2";
        u.vipKind = o.label;
        if (!u.trialUsed) {
            u.trialUsed = true;
            u.trialStart = now();
        }
        return true;
    }

    /** Refunds the user's latest paid membership order and ends the membership. */
    boolean refund(U u) {
        Order last = null;
        for (Order o : orders.values()) if (o.uid.equals(u.id) && o.kind.equals("vip") && o.paid && !o.refunded) last = o;
        if (last == null) return false;
        last.refunded = true;
        u.vip = "1";
        u.vipEnd = "";
        u.vipKind = "";
        u.trialStart = 0;
        return true;
    }

    // ---------------------------------------------------------------- mining
    void settle(U u) {
        if (u.mineStart > 0 && now() >= u.mineStart + MINE_MS) {
            u.gold += GOLD_PER_S * MINE_MS / 1000;
            u.mineStart = 0;
        }
    }

    String goldValue(U u) { return String.format("%.2f", u.gold * Double.parseDouble(str(cfg, "goldPrice"))); }

    // ---------------------------------------------------------------- catalogue
    List<JsonObject> kind(String types) {
        return types.equals("1") ? foods : types.equals("2") ? additives : types.equals("3") ? ingredients : flavors;
    }

    static String name(JsonObject o) { return o.has("title") ? str(o, "title") : str(o, "china_name"); }

    static String grade(String types, JsonObject o) {
        return types.equals("1") ? str(o, "goods_grade").replace("级", "") : types.equals("2") ? str(o, "type") : "";
    }

    static String cat(JsonObject o) { return o.has("cat") ? str(o, "cat") : str(o, "type"); }

    Map<String, Object> row(String t, JsonObject o) {
        String id = str(o, "id");
        Map<String, Object> m = m("types", t, "id", id, "china_name", name(o), "label", o.get("label"), "gn", str(o, "gn"));
        if (t.equals("1")) m.putAll(m("goods_id", id, "goods_grade", str(o, "goods_grade"), "img1", str(o, "img1"), "tiaoma", str(o, "barcode")));
        else m.putAll(m(t.equals("2") ? "tjj_id" : t.equals("3") ? "spyl_id" : "xjxl_id", id, "type", t.equals("2") ? str(o, "type") : cat(o)));
        return m;
    }

    Object visitChecked(U u, String types, String id) {
        need(u);
        if (find(kind(types), "id", id) == null) throw new Fail("内容不存在");
        visit(u, types, id);
        return "ok";
    }

    void visit(U u, String types, String id) {
        String d = today();
        u.hist.removeIf(h -> h[0].equals(types) && h[1].equals(id) && h[2].equals(d));
        u.hist.add(0, new String[]{types, id, d, String.valueOf(++seq)});
    }

    List<String> names(JsonObject f) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : f.getAsJsonArray("ingredients")) {
            JsonObject o = find(e.getAsString().startsWith("x") ? flavors : ingredients, "id", e.getAsString());
            if (o != null) out.add(str(o, "china_name"));
        }
        for (JsonElement e : f.getAsJsonArray("additives")) {
            JsonObject o = find(additives, "id", e.getAsString());
            if (o != null) out.add(str(o, "china_name"));
        }
        return out;
    }

    /** FoodDetailsEntity (keys spyl_list/tjj_list) or the photo result (keys spyl/tjj). */
    JsonObject details(JsonObject f, U u, String spylKey, String tjjKey) {
        JsonObject d = f.deepCopy();
        d.remove("ingredients");
        d.remove("additives");
        d.addProperty("goods_grade", grade("1", f)); // the detail screens show the letter beside their own "级"
        d.addProperty("pl", String.join("、", names(f)));
        d.addProperty("is_collect", u != null && u.favs.containsKey(str(f, "id")) ? "1" : "0");
        List<Object> same = new ArrayList<>();
        for (JsonObject o : foods)
            if (o != f && cat(o).equals(cat(f)))
                same.add(m("id", str(o, "id"), "title", str(o, "title"), "img1", str(o, "img1"), "goods_grade", grade("1", o)));
        d.add("tonglei", gson.toJsonTree(same));
        Map<String, List<Object>> spyl = new LinkedHashMap<>();
        for (JsonElement e : f.getAsJsonArray("ingredients")) {
            JsonObject o = find(e.getAsString().startsWith("x") ? flavors : ingredients, "id", e.getAsString());
            if (o != null) spyl.computeIfAbsent(cat(o), k -> new ArrayList<>()).add(m("id", str(o, "id"), "china_name", str(o, "china_name"), "label", o.get("label")));
        }
        List<Object> sl = new ArrayList<>();
        spyl.forEach((k, l) -> sl.add(m("type", k, "num", String.valueOf(l.size()), "list", l)));
        d.add(spylKey, gson.toJsonTree(sl));
        List<Object> tl = new ArrayList<>();
        for (String g : GRADES.split(",")) {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : f.getAsJsonArray("additives")) {
                JsonObject o = find(additives, "id", e.getAsString());
                if (o != null && g.equals(str(o, "type"))) l.add(m("type", g, "china_name", str(o, "china_name"), "biaoji", o.get("label")));
            }
            if (!l.isEmpty()) tl.add(m("type", g + "级", "biaoji", "含", "num", String.valueOf(l.size()), "list", l));
        }
        d.add(tjjKey, gson.toJsonTree(tl));
        return d;
    }

    /** Matches the uploaded bytes to a seed food: its barcode in the bytes, else the image's average colour
     *  close to the colour in the food's picture name ("...-RRGGBB.png"); null = nothing found. */
    JsonObject recognize(byte[] b) {
        if (b == null) return null;
        String s = new String(b, StandardCharsets.ISO_8859_1);
        for (JsonObject f : foods) if (s.contains(str(f, "barcode"))) return f;
        Color c = StubServer.average(b);
        if (c == null) return null;
        JsonObject best = null;
        double bestD = 60;
        for (JsonObject f : foods) {
            String img = str(f, "img1");
            int rgb = Integer.parseInt(img.substring(img.length() - 10, img.length() - 4), 16);
            double d = Math.sqrt(Math.pow((rgb >> 16 & 255) - c.getRed(), 2) + Math.pow((rgb >> 8 & 255) - c.getGreen(), 2)
                    + Math.pow((rgb & 255) - c.getBlue(), 2));
            if (d < bestD) { bestD = d; best = f; }
        }
        return best;
    }

    Object ency(List<JsonObject> src, Req r, String grade) {
        String t = r.s("type", "全部");
        List<Object> out = new ArrayList<>();
        for (JsonObject o : src)
            if ((t.equals("全部") || t.equals(cat(o))) && (grade.equals("全部") || grade.equals(str(o, "type")))) out.add(o);
        if (out.isEmpty()) throw new Fail("暂无数据");
        return page(out, r);
    }

    void addUpload(U u, String goodsId, String title, String img, String pl) {
        uploads.add(m("id", String.valueOf(++seq), "uid", u.id, "goods_id", goodsId, "title", title.isEmpty() ? goodsId : title,
                "img1", img, "img", img, "pl", pl, "create_time", time(), "status", "1", "reason", ""));
    }

    synchronized boolean review(String id, boolean approve, String reason) {
        for (Map<String, Object> x : uploads) {
            if (!x.get("id").equals(id) || !"1".equals(x.get("status"))) continue;
            x.put("status", approve ? "2" : "3");
            x.put("reason", approve ? "" : reason);
            U u = users.get((String) x.get("uid"));
            if (approve && u != null) {
                u.beans += 1000;
                u.ledger.add(m("id", String.valueOf(++seq), "uid", u.id, "type", "1", "beans", "1000", "types", "上传商品审核通过", "create_time", time()));
            }
            return true;
        }
        return false;
    }

    synchronized boolean reply(String id, String text) {
        for (U u : users.values())
            for (Map<String, Object> f : u.feedback)
                if (f.get("id").equals(id)) {
                    f.putAll(m("status", "1", "reply_content", text, "reply_date", time()));
                    return true;
                }
        return false;
    }

    synchronized String lastFeedback(String phone) {
        U u = byPhone(phone);
        return u == null || u.feedback.isEmpty() ? null : (String) u.feedback.get(u.feedback.size() - 1).get("id");
    }

    synchronized void expire(String phone) {
        U u = byPhone(phone);
        if (u != null) tokens.values().removeIf(u.id::equals);
    }

    synchronized String addUser(String phone, String password) {
        U u = byPhone(phone);
        if (u == null) u = newUser(phone);
        u.pass = sha(password);
        return u.id;
    }

    // ---------------------------------------------------------------- helpers
    String store(byte[] b, String prefix) {
        String name = "uploads/" + prefix + (++seq) + ".jpg";
        stored.put(name, b);
        return base + name;
    }

    List<JsonObject> arr(String key) {
        List<JsonObject> l = new ArrayList<>();
        seed.getAsJsonArray(key).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject find(List<JsonObject> l, String k, String v) {
        for (JsonObject o : l) if (str(o, k).equals(v)) return o;
        return null;
    }

    static JsonObject found(List<JsonObject> l, String k, String v) {
        JsonObject o = find(l, k, v);
        if (o == null) throw new Fail("暂无数据");
        return o;
    }

    static JsonArray pick(List<JsonObject> l, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject o : l) {
            JsonObject p = new JsonObject();
            for (String k : keys) if (o.has(k)) p.add(k, o.get(k));
            out.add(p);
        }
        return out;
    }

    JsonElement labels(List<JsonObject> l, String k) {
        Set<String> s = new LinkedHashSet<>();
        l.forEach(o -> s.add(str(o, k)));
        return gson.toJsonTree(s);
    }

    static List<Object> page(List<?> l, Req r) {
        int size = Integer.parseInt(r.s("size", "1000")), from = (Integer.parseInt(r.s("page", "1")) - 1) * size;
        return new ArrayList<>(l.subList(Math.min(Math.max(from, 0), l.size()), Math.min(Math.max(from, 0) + size, l.size())));
    }

    static List<Object> reversed(List<?> l) {
        List<Object> out = new ArrayList<>(l);
        Collections.reverse(out);
        return out;
    }

    static List<String> list(String csv) { return csv.isEmpty() ? List.of() : Arrays.asList(csv.split(",")); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The WeChat account a sign-in code names (the login and the OAuth exchange agree on it). */
    static String openid(String code) {
        return "o" + sha(code).substring(0, 27);
    }

    static String sha(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static volatile long skew;
    static long now() { return System.currentTimeMillis() + skew; }
    static String fmt(long t, String p) { return new SimpleDateFormat(p).format(new Date(t)); }
    static String time() { return fmt(now(), "yyyy-MM-dd HH:mm:ss"); }
    static String today() { return fmt(now(), "yyyy-MM-dd"); }
}
