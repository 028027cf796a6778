// Stand-in for the app's backend API: sign-in and account endpoints. The SMS service is a stand-in
// (the code is printed on the console); WeChat sign-in takes the code it is given as the WeChat identity.
package apistub;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** app/user/*, app/change/*, app/unbind, app/message/areacode/list. */
final class Account {
    static final String WECHAT = "WECHAT_LOGIN";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Third-party sign-ins waiting for a phone: bindId -> "loginType:key". */
    private final Map<String, String> pendingBinds = new LinkedHashMap<>();
    private final ApiServer s;

    private Account(ApiServer s) {
        this.s = s;
    }

    static void register(ApiServer s) {
        Account a = new Account(s);
        s.route("app/user/message/code", false, a::sendCode);
        s.route("app/change/code", true, a::sendCode);
        s.route("app/user/login", false, a::login);
        s.route("app/user/login/key/login", false, a::keyLogin);
        s.route("app/user/login/phone/bind", false, a::bindPhone);
        s.route("app/user/selfinfo", true, r -> r.user.selfInfo());
        s.route("app/user/updateinfo", true, a::updateInfo);
        s.route("app/user/updateavatar", true, a::updateAvatar);
        s.route("app/user/writeoff", true, a::writeOff);
        s.route("app/change/phone", true, r -> a.changePhone(r.user, r));
        s.route("app/unbind", true, a::unbind);
        s.route("app/message/areacode/list", false, r -> s.data.get("areaCodes"));
    }

    /** form phone (+ areaCode) or JSON {"phone"}: a new 6-digit code for the phone. */
    private Object sendCode(Req r) {
        String phone = phone(r);
        String code = String.format("%06d", s.random.nextInt(1_000_000));
        s.smsCodes.put(phone, code);
        System.out.println("[api stand-in] SMS code for " + phone + ": " + code);
        return "ok";
    }

    /** JSON {"phone","code"} (or form): signs in, making the account on first sign-in. */
    private Object login(Req r) {
        String phone = phone(r);
        checkCode(phone, r.text("code"));
        return loginBean(s.newToken(userOf(phone, r)), null);
    }

    /**
     * JSON {"loginType","key"}: the key is the identity (WECHAT_LOGIN: the WeChat code). A bound
     * identity signs in; an unknown one answers bindId/loginType/originalData for the bind-phone step.
     */
    private Object keyLogin(Req r) {
        String type = r.text("loginType", "type");
        String key = r.text("key");
        if (type == null) type = WECHAT;
        if (key == null) throw new ApiServer.ApiError("授权失败");
        User user = s.byIdentity.get(type + ":" + key);
        if (user != null) return loginBean(s.newToken(user), type);
        String bindId = UUID.randomUUID().toString().replace("-", "");
        pendingBinds.put(bindId, type + ":" + key);
        Map<String, Object> bean = loginBean(null, type);
        bean.put("bindId", bindId);
        bean.put("originalData", key);
        return bean;
    }

    /** JSON {"bindId","loginType","phone","code","originalData"}: binds the pending identity to the phone's account. */
    private Object bindPhone(Req r) {
        String phone = phone(r);
        String identity = pendingBinds.get(String.valueOf(r.text("bindId")));
        String type = r.text("loginType", "thirdType");
        if (identity == null && type != null && r.text("originalData") != null) identity = type + ":" + r.text("originalData");
        if (identity == null) throw new ApiServer.ApiError("绑定信息已失效，请重新授权");
        checkCode(phone, r.text("code"));
        User owner = s.byIdentity.get(identity);
        User user = userOf(phone, r);
        if (owner != null && owner != user) throw new ApiServer.ApiError("该账号已绑定其他手机号");
        int colon = identity.indexOf(':');
        bind(user, identity.substring(0, colon), identity.substring(colon + 1));
        pendingBinds.values().remove(identity);
        return loginBean(s.newToken(user), identity.substring(0, colon));
    }

    /**
     * JSON {"type":1..5, "<userName|sex|birthDay|birthPlaceId|wechatKey>": value}; a phone change
     * as form {userId, phone, code, areaCode} or JSON {"type":6, "phone", "code"}.
     */
    private Object updateInfo(Req r) {
        User user = r.user;
        if (r.text("code") != null && r.text("phone") != null) return changePhone(user, r);
        int type = r.integer(0, "type");
        switch (type) {
            case 1 -> {
                String name = r.text("userName");
                if (name == null) throw new ApiServer.ApiError("昵称不能为空");
                user.userName = name;
            }
            case 2, 3, 4 -> {
                String key = type == 2 ? "sex" : type == 3 ? "birthDay" : "birthPlaceId";
                user.profile.put(key, r.text(key));
            }
            case 5 -> {
                String key = r.text("wechatKey");
                if (key == null) throw new ApiServer.ApiError("微信授权失败");
                User owner = s.byIdentity.get(WECHAT + ":" + key);
                if (owner != null && owner != user) throw new ApiServer.ApiError("该微信已绑定其他账号");
                bind(user, WECHAT, key);
            }
            default -> throw new ApiServer.ApiError("不支持的修改类型");
        }
        return "ok";
    }

    /** multipart file part "file": stored and served by this server; answers its URL. */
    private Object updateAvatar(Req r) {
        List<Req.Upload> parts = r.files("file");
        if (parts.isEmpty()) parts = r.files();
        if (parts.isEmpty()) throw new ApiServer.ApiError("请选择图片");
        Req.Upload part = parts.get(0);
        String name = part.fileName();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String path = "files/avatar/" + r.user.uid + "-" + UUID.randomUUID().toString().substring(0, 8) + ext;
        s.files.put(path, part);
        r.user.avatar = r.base() + path;
        return r.user.avatar;
    }

    /** Deletes the account: its tokens, phone, bound identities and data. */
    private Object writeOff(Req r) {
        User user = r.user;
        s.tokens.values().removeIf(u -> u == user);
        s.byPhone.values().removeIf(u -> u == user);
        s.byIdentity.values().removeIf(u -> u == user);
        s.files.keySet().removeIf(path -> path.startsWith("files/avatar/" + user.uid + "-"));
        return new LinkedHashMap<>();
    }

    /** form/JSON phone + code (the code sent to the new phone). */
    private Object changePhone(User user, Req r) {
        String phone = phone(r);
        User owner = s.byPhone.get(phone);
        if (owner != null && owner != user) throw new ApiServer.ApiError("该手机号已注册");
        checkCode(phone, r.text("code"));
        s.byPhone.remove(user.phone);
        user.phone = phone;
        s.byPhone.put(phone, user);
        return "ok";
    }

    /** Unbinds the third-party sign-in of loginType (default WeChat). */
    private Object unbind(Req r) {
        String type = r.text("loginType", "type");
        if (type == null) type = WECHAT;
        String key = r.user.bound.remove(type);
        if (key == null) throw new ApiServer.ApiError("未绑定");
        s.byIdentity.remove(type + ":" + key);
        return "ok";
    }

    private void bind(User user, String type, String key) {
        String old = user.bound.put(type, key);
        if (old != null) s.byIdentity.remove(type + ":" + old);
        s.byIdentity.put(type + ":" + key, user);
    }

    private User userOf(String phone, Req r) {
        return s.byPhone.computeIfAbsent(phone, p -> new User(String.valueOf(s.nextUid++), p,
                LocalDateTime.now().format(TIME), r.header("channel")));
    }

    private static String phone(Req r) {
        String phone = r.text("phone");
        if (phone == null) throw new ApiServer.ApiError("请输入手机号");
        return phone;
    }

    /** The code must be the last one sent to the phone; it is used up. */
    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(s.smsCodes.get(phone))) throw new ApiServer.ApiError("验证码错误");
        s.smsCodes.remove(phone);
    }

    private static Map<String, Object> loginBean(String auth, String loginType) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("auth", auth);
        bean.put("bindId", null);
        bean.put("loginType", loginType);
        bean.put("originalData", null);
        return bean;
    }
}
