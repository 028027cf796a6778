package com.alsara.bububazi.data

/** An entry of app/message/areacode/list (the phone country codes); nothing reads its fields yet. */
class AreaCodeBean
