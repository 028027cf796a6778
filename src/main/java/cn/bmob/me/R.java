package cn.bmob.me;

public final class R {
    public static final class color {
        public static final int black = 2131099681;
        public static final int purple_200 = 2131100321;
        public static final int purple_500 = 2131100322;
        public static final int purple_700 = 2131100323;
        public static final int teal_200 = 2131100338;
        public static final int teal_700 = 2131100339;
        public static final int white = 2131100345;

        private color() {}
    }
    public static final class drawable {
        public static final int help_add = 2131230895;
        public static final int help_delete = 2131230896;
        public static final int ic_launcher_background = 2131230924;
        public static final int me_about = 2131230991;
        public static final int me_back = 2131230992;
        public static final int me_banner = 2131230993;
        public static final int me_banner2 = 2131230994;
        public static final int me_banner2_0 = 2131230995;
        public static final int me_banner3 = 2131230996;
        public static final int me_banner_1 = 2131230997;
        public static final int me_base = 2131230998;
        public static final int me_bg = 2131230999;
        public static final int me_bg_1 = 2131231000;
        public static final int me_copy = 2131231001;
        public static final int me_feedback = 2131231002;
        public static final int me_head = 2131231003;
        public static final int me_head1 = 2131231004;
        public static final int me_invite = 2131231005;
        public static final int me_invite1 = 2131231006;
        public static final int me_like = 2131231007;
        public static final int me_new_hand = 2131231008;
        public static final int me_setting = 2131231010;
        public static final int me_setting_info = 2131231011;
        public static final int me_version = 2131231012;
        public static final int me_xipan = 2131231013;
        public static final int selector_vip_check = 2131231076;
        public static final int shape_bt_golden1 = 2131231082;
        public static final int shape_open_vip = 2131231087;
        public static final int shape_vip_0 = 2131231094;
        public static final int shape_vip_1 = 2131231095;
        public static final int vip_bottom = 2131231131;
        public static final int vip_open = 2131231132;
        public static final int vip_pay_select = 2131231133;
        public static final int vip_pay_unselect = 2131231134;
        public static final int vip_tip_0 = 2131231135;
        public static final int vip_tip_1 = 2131231136;
        public static final int vip_tips = 2131231137;
        public static final int vip_wx = 2131231138;
        public static final int vip_xing = 2131231139;
        public static final int vip_xing1 = 2131231140;
        public static final int vip_zfb = 2131231141;
        public static final int me_ceshi = 2131231392;
        public static final int me_chongzhi = 2131231393;
        public static final int me_kefu = 2131231394;
        public static final int me_paipan = 2131231395;
        public static final int me_xiaoxi = 2131231396;
        public static final int me_zixun = 2131231397;

        private drawable() {}
    }
    public static final class id {
        public static final int agreementRl = 2131296366;
        public static final int backIv = 2131296386;
        public static final int cons2 = 2131296491;
        public static final int content = 2131296496;
        public static final int daYunCb = 2131296512;
        public static final int delete = 2131296534;
        public static final int et = 2131296590;
        public static final int guanEmailRl = 2131296653;
        public static final int guanWangRl = 2131296654;
        public static final int headIv = 2131296655;
        public static final int headRl = 2131296656;
        public static final int image = 2131296675;
        public static final int iv = 2131296720;
        public static final int iv1 = 2131296721;
        public static final int ivCheck = 2131296723;
        public static final int jiChuFm = 2131296733;
        public static final int ll = 2131296813;
        public static final int ll1 = 2131296814;
        public static final int logoutRl = 2131296848;
        public static final int meAbout = 2131296883;
        public static final int meBase = 2131296884;
        public static final int meFeedback = 2131296885;
        public static final int meHeadIv = 2131296886;
        public static final int meInvite = 2131296887;
        public static final int meInviteIv = 2131296888;
        public static final int meLike = 2131296889;
        public static final int meName = 2131296890;
        public static final int meNewHand = 2131296891;
        public static final int meSettingInfo = 2131296892;
        public static final int meSettingIv = 2131296893;
        public static final int meVersion = 2131296894;
        public static final int meVipCons = 2131296895;
        public static final int meXipan = 2131296896;
        public static final int name = 2131296950;
        public static final int nameTv = 2131296952;
        public static final int netEmailTv = 2131296961;
        public static final int netTv = 2131296962;
        public static final int oldMoney = 2131296990;
        public static final int phoneRl = 2131297019;
        public static final int phoneTv = 2131297020;
        public static final int privacyRl = 2131297037;
        public static final int prl = 2131297038;
        public static final int progressBar = 2131297039;
        public static final int questionTv = 2131297044;
        public static final int recycle = 2131297053;
        public static final int refresh = 2131297055;
        public static final int refreshIv = 2131297056;
        public static final int returnTv = 2131297060;
        public static final int rl = 2131297073;
        public static final int rvPay = 2131297080;
        public static final int scrol = 2131297091;
        public static final int send = 2131297138;
        public static final int sendTv = 2131297139;
        public static final int siZhuCb = 2131297185;
        public static final int timeTv = 2131297320;
        public static final int tipCb = 2131297324;
        public static final int title = 2131297325;
        public static final int topView = 2131297341;
        public static final int tv1 = 2131297353;
        public static final int tv2 = 2131297354;
        public static final int tv3 = 2131297356;
        public static final int tv4 = 2131297357;
        public static final int tv5 = 2131297358;
        public static final int tv6 = 2131297359;
        public static final int tv7 = 2131297360;
        public static final int tvConfirm = 2131297364;
        public static final int tvEmail2 = 2131297367;
        public static final int userId = 2131297412;
        public static final int userIdRl = 2131297413;
        public static final int userName = 2131297414;
        public static final int userNameTv = 2131297415;
        public static final int versionRl = 2131297422;
        public static final int vipAgreement = 2131297435;
        public static final int vipHead = 2131297436;
        public static final int vipLl = 2131297437;
        public static final int vipPay = 2131297438;
        public static final int vipPhone = 2131297439;
        public static final int vipRv = 2131297440;
        public static final int vipTime = 2131297442;
        public static final int vipTip = 2131297443;
        public static final int vxName = 2131297448;
        public static final int vxRl = 2131297449;
        public static final int xiPanCb = 2131297464;
        public static final int yangGanCb = 2131297469;
        public static final int zangGanCb = 2131297481;
        public static final int meLl = 2131297952;
        public static final int page = 2131297004;

        private id() {}
    }
    public static final class layout {
        public static final int activity_about = 2131492892;
        public static final int activity_base_setting = 2131492893;
        public static final int activity_help_opinion = 2131492906;
        public static final int activity_info = 2131492908;
        public static final int activity_invite = 2131492909;
        public static final int activity_new_hand = 2131492913;
        public static final int activity_preference = 2131492915;
        public static final int activity_setting_person = 2131492916;
        public static final int activity_vip = 2131492919;
        public static final int dialog_open_vip = 2131492947;
        public static final int fragment_me = 2131492974;
        public static final int item_help_image = 2131493032;
        public static final int item_info_vip = 2131493034;
        public static final int item_new_hand = 2131493039;
        public static final int item_pay = 2131493040;
        public static final int item_vip = 2131493051;
        public static final int activity_my_coin = 2131493280;
        public static final int activity_order = 2131493281;
        public static final int activity_paipan_setting = 2131493282;
        public static final int activity_report = 2131493283;
        public static final int activity_setting = 2131493284;
        public static final int activity_test = 2131493285;
        public static final int item_me = 2131493286;
        public static final int activity_coin_detail = 2131495680;
        public static final int item_coin = 2131495681;
        public static final int item_order = 2131495682;
        public static final int item_report = 2131495683;
        public static final int item_test = 2131495684;

        private layout() {}
    }
    public static final class string {
        public static final int agreement = 2131755039;
        public static final int app_name = 2131755041;
        public static final int brief_introduction = 2131755049;
        public static final int company = 2131755065;

        private string() {}
    }
}
