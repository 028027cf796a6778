package cn.bmob.paipan

import c.j22

import cn.bmob.paipan.data.HePanHistoryBean

import java.util.ArrayList

/**
 * Subclassing keeps the full ArrayList<HePanHistoryBean> type past erasure.
 */
class HePanHistoryTypeToken: j22<ArrayList<HePanHistoryBean>>() {}
