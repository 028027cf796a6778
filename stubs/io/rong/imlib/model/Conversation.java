// Stand-in for the RongCloud IM SDK (an IM service that can't be had here): conversation types (chat rooms only).
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        CHATROOM
    }
}
