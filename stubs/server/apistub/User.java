// Stand-in for the app's backend API: one user account and the data kept for it in memory.
package apistub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A user; its tokens point here, so everything stored for a token lives on its user. */
public class User {
    final String uid;
    String phone;
    String userName;
    String avatar;
    final String createTime;
    final String registerChannel;
    /** Set only by a paid order (none can be paid yet): non-null means member. */
    String memberLevel;
    String memberLevelName;
    String expireTime;
    /** Profile fields set by app/user/updateinfo: sex, birthDay, birthPlaceId. */
    final Map<String, String> profile = new HashMap<>();
    /** Third-party sign-ins bound to this account: loginType -> key (WECHAT_LOGIN -> WeChat identity). */
    final Map<String, String> bound = new HashMap<>();
    /** The archive (app/v3/saveBaZi, fateRecords ...). */
    final List<Archives.Record> archives = new ArrayList<>();
    int nextArchiveId = 1;

    User(String uid, String phone, String createTime, String registerChannel) {
        this.uid = uid;
        this.phone = phone;
        this.createTime = createTime;
        this.registerChannel = registerChannel;
        this.userName = "用户" + (phone != null && phone.length() >= 4 ? phone.substring(phone.length() - 4) : uid);
    }

    boolean isMember() {
        return memberLevel != null;
    }

    /** The SelfInfoBean of app/user/selfinfo. */
    Map<String, Object> selfInfo() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("agentId", null);
        m.put("createTime", createTime);
        m.put("expireTime", expireTime);
        m.put("inviteCode", null);
        m.put("inviteCodeNumber", 0);
        m.put("inviteCodeSelf", Long.toString(Long.parseLong(uid), 36).toUpperCase());
        m.put("inviteUserUid", null);
        m.put("memberLevel", memberLevel);
        m.put("memberLevelName", memberLevelName);
        m.put("phone", phone);
        m.put("registerChannel", registerChannel);
        m.put("uid", uid);
        m.put("userName", userName);
        m.put("link", null);
        m.put("isAgent", null);
        m.put("inviteLink", null);
        m.put("weChatName", bound.get(Account.WECHAT));
        m.put("isDaShi", false);
        m.put("avatar", avatar);
        return m;
    }
}
