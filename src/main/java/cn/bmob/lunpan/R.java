package cn.bmob.lunpan;

public final class R {
    public static final class drawable {
        public static final int lunpan_head = 2131231033;
        public static final int lunpan_msg_left = 2131231034;
        public static final int lunpan_msg_right = 2131231035;
        public static final int rc_ic_bubble_left_1 = 2131231336;
        public static final int rc_ic_bubble_right_1 = 2131231338;
        public static final int shape_an_zhu = 2131231518;
        public static final int shape_bazi_man = 2131231519;
        public static final int shape_bazi_woman = 2131231520;
        public static final int shape_input_et = 2131231530;
        public static final int shape_lunpan_swip_bg2 = 2131231532;
        public static final int shape_white_10_bg = 2131231550;
        public static final int shape_yellow_10_bg = 2131231554;

        private drawable() {
        }
    }

    public static final class id {
        public static final int addIv = 2131296359;
        public static final int anZhuTv = 2131296383;
        public static final int backIv = 2131296386;
        public static final int baziTv = 2131298126;
        public static final int cons1 = 2131296490;
        public static final int contentTv = 2131296560;
        public static final int countTv = 2131298127;
        public static final int daYunCons = 2131296513;
        public static final int daYunRv = 2131296514;
        public static final int delete = 2131296534;
        public static final int dt = 2131296563;
        public static final int fm = 2131298128;
        public static final int gridLayout = 2131296649;
        public static final int headIv = 2131296655;
        public static final int headMasterIv = 2131298129;
        public static final int headMasterTv = 2131298130;
        public static final int incLP = 2131298131;
        public static final int isShowIv = 2131296867;
        public static final int itemCons = 2131296870;
        public static final int iv1 = 2131296721;
        public static final int iv2 = 2131296876;
        public static final int leftCons = 2131296944;
        public static final int linearLayoutCompat = 2131296789;
        public static final int linearLayoutCompat2 = 2131296790;
        public static final int ll1 = 2131296814;
        public static final int llhavehepanIn = 2131296834;
        public static final int luck_item = 2131296850;
        public static final int meAnZhuTv = 2131297102;
        public static final int meHeadIv = 2131296886;
        public static final int meHeadMasterIv = 2131297106;
        public static final int meIncLP = 2131297107;
        public static final int meMessageTv = 2131297110;
        public static final int meNameTv = 2131297113;
        public static final int mePaipanLLC = 2131297114;
        public static final int meYinYongTv = 2131297117;
        public static final int messageEt = 2131297121;
        public static final int messageTv = 2131297122;
        public static final int nameTv = 2131296952;
        public static final int noticeTv = 2131297209;
        public static final int otherTv = 2131298132;
        public static final int page = 2131297004;
        public static final int paiPanLayout = 2131297244;
        public static final int paipanLLC = 2131297246;
        public static final int plateTv1 = 2131297025;
        public static final int plateTv2 = 2131297027;
        public static final int plateTv4 = 2131297028;
        public static final int plateTv41 = 2131297029;
        public static final int plateTv5 = 2131297031;
        public static final int plateTv51 = 2131297032;
        public static final int recycle = 2131297053;
        public static final int rightCons = 2131297544;
        public static final int rv = 2131297078;
        public static final int saveTv = 2131297085;
        public static final int sendTv = 2131297139;
        public static final int swipe = 2131297236;
        public static final int teacherTv = 2131297256;
        public static final int textView = 2131297265;
        public static final int textView20 = 2131297277;
        public static final int timeTv = 2131297320;
        public static final int title = 2131297325;
        public static final int topView = 2131297341;
        public static final int tv1 = 2131297353;
        public static final int tvCopy = 2131297933;
        public static final int tvDelete = 2131297935;
        public static final int tvReport = 2131297967;
        public static final int tvYinYong = 2131297991;
        public static final int view1 = 2131297425;
        public static final int vp2 = 2131297446;
        public static final int yinYongTv = 2131298125;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_chat = 2131493332;
        public static final int activity_chat_other = 2131493333;
        public static final int activity_chat_other_single = 2131492910;
        public static final int fragment_chat_other = 2131493334;
        public static final int fragment_lunpan = 2131493063;
        public static final int include_lunpan_1 = 2131493104;
        public static final int include_lunpan_1_small = 2131493105;
        public static final int include_lunpan_2 = 2131493106;
        public static final int include_lunpan_2_small = 2131493107;
        public static final int include_lunpan_paipan = 2131493108;
        public static final int include_lunpan_paipan_small = 2131493109;
        public static final int item_big_luck_lunpan = 2131493335;
        public static final int item_big_luck_lunpan_small = 2131493137;
        public static final int item_chat = 2131493336;
        public static final int item_chat_del = 2131493143;
        public static final int item_chat_pyp = 2131493144;
        public static final int item_chat_unknow = 2131493145;
        public static final int item_lunpan = 2131493203;
        public static final int popup_lunpan_layout = 2131493331;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int lunpan_add = 2131624041;
        public static final int lunpan_can_yu = 2131624042;
        public static final int lunpan_chat_bg = 2131624043;
        public static final int lunpan_count = 2131624044;
        public static final int lunpan_dowm = 2131624045;
        public static final int lunpan_head = 2131624046;
        public static final int lunpan_hot = 2131624047;
        public static final int lunpan_other = 2131624048;
        public static final int lunpan_save = 2131624049;
        public static final int lunpan_see = 2131624050;
        public static final int lunpan_send = 2131624051;
        public static final int lunpan_teacher = 2131624052;
        public static final int lunpan_up = 2131624053;
        public static final int popmenu_delete1 = 2131624103;
        public static final int popmenu_quote = 2131624104;
        public static final int popmenu_report = 2131624105;
        public static final int popu_copy = 2131624106;
        public static final int popu_qipao = 2131624107;

        private mipmap() {
        }
    }
}
