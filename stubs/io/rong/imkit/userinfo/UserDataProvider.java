// Stand-in for the RongCloud IM kit (an IM service that can't be had here): the provider callbacks.
// The app's providers load asynchronously and answer null, so the info types stay Object here.
package io.rong.imkit.userinfo;

public class UserDataProvider {
    public interface UserInfoProvider {
        Object getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Object getGroupInfo(String groupId);
    }
}
