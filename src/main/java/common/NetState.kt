package common

/** Whether the network can be used, as NetworkStateManager reports it. */
class NetState(val isAvailable: Boolean)
