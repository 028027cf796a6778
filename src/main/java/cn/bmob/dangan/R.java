package cn.bmob.dangan;

public final class R 
{
    public static final class attr 
    {
        public static final int is_auto_play = 2130969127;
        public static final int scroll_time = 2130969519;
        public static final int sidebarSelectTextColor = 2130969557;
        public static final int sidebarSelectTextSize = 2130969558;
        public static final int sidebarUnSelectTextColor = 2130969559;
        public static final int sidebarUnSelectTextSize = 2130969560;
        public static final int sidebarWordBackground = 2130969561;
        public static final int sidebarWordTextColor = 2130969562;
        public static final int sidebarWordTextSize = 2130969563;

        private attr() {}
    }

    public static final class drawable 
    {
        public static final int dangan_round_background = 2131230869;
        public static final int library_filter = 2131230956;
        public static final int library_serch = 2131230957;
        public static final int liuyao_down = 2131230961;
        public static final int liuyao_gender_boy_0 = 2131230962;
        public static final int liuyao_gender_boy_1 = 2131230963;
        public static final int liuyao_gender_girl_0 = 2131230964;
        public static final int liuyao_gender_girl_1 = 2131230965;
        public static final int liuyao_up = 2131230966;
        public static final int record_slider_bg = 2131231072;
        public static final int selector_gender_boy = 2131231073;
        public static final int selector_gender_girl = 2131231074;
        public static final int shape_filter_select = 2131231083;
        public static final int shape_filter_select1 = 2131231084;
        public static final int shape_filter_unselect = 2131231085;
        public static final int shape_swip_bg1 = 2131231090;
        public static final int shape_swip_bg2 = 2131231091;
        public static final int shape_swip_bg3 = 2131231092;
        public static final int sort_text_view_hint_bg = 2131231100;

        private drawable() {}
    }

    public static final class id 
    {
        public static final int addressTv = 2131296362;
        public static final int birthdayTv = 2131296394;
        public static final int btSave = 2131296420;
        public static final int calendar1 = 2131296427;
        public static final int calendar2 = 2131296428;
        public static final int calendar3 = 2131296429;
        public static final int cancel = 2131296431;
        public static final int cons1 = 2131296490;
        public static final int constraintLayout = 2131296494;
        public static final int dangAnTv = 2131296518;
        public static final int delete = 2131296534;
        public static final int dl = 2131296553;
        public static final int edtSearch = 2131296580;
        public static final int familyTable = 2131296599;
        public static final int female = 2131296600;
        public static final int filterTv = 2131296605;
        public static final int g_calendar = 2131296635;
        public static final int isSave = 2131296715;
        public static final int isSaveTv = 2131296716;
        public static final int iv1 = 2131296721;
        public static final int l_calendar = 2131296740;
        public static final int linearLayoutCompat = 2131296789;
        public static final int ll1 = 2131296814;
        public static final int llAddress = 2131296817;
        public static final int llLabel = 2131296824;
        public static final int llTime = 2131296831;
        public static final int male = 2131296853;
        public static final int nameEt = 2131296951;
        public static final int navView = 2131296953;
        public static final int ok = 2131296988;
        public static final int okTv = 2131296989;
        public static final int page = 2131297004;
        public static final int recordLl = 2131297050;
        public static final int recordRv = 2131297051;
        public static final int recycle = 2131297053;
        public static final int resetTv = 2131297059;
        public static final int rgCalendar = 2131297063;
        public static final int rgSex = 2131297064;
        public static final int shengXiao = 2131297173;
        public static final int sidebar = 2131297189;
        public static final int sortView = 2131297198;
        public static final int sunDateTv = 2131297234;
        public static final int swipe = 2131297236;
        public static final int tabLayout = 2131297238;
        public static final int textRv = 2131297260;
        public static final int title = 2131297325;
        public static final int titlett = 2131297331;
        public static final int topView = 2131297341;
        public static final int tv1 = 2131297353;
        public static final int tvDate = 2131297365;
        public static final int tvLogin = 2131297371;
        public static final int tvName = 2131297372;
        public static final int tvSex = 2131297381;
        public static final int tvTips = 2131297387;
        public static final int tvTitle = 2131297388;
        public static final int tvZodiac = 2131297391;
        public static final int unLoginUi = 2131297405;
        public static final int update = 2131297410;
        public static final int vLine = 2131297420;
        public static final int view1 = 2131297425;
        public static final int view2 = 2131297426;
        public static final int vp2 = 2131297446;

        private id() {}
    }

    public static final class layout 
    {
        public static final int activity_dang_an_update = 2131492897;
        public static final int dialog_select_pop = 2131492949;
        public static final int fragment_dang_an = 2131492958;
        public static final int fragment_file_filter = 2131492967;
        public static final int fragment_file_filter1 = 2131492968;
        public static final int fragment_hint = 2131492971;
        public static final int item_file_filter = 2131493023;
        public static final int item_file_filter_address = 2131493024;
        public static final int item_file_filter_gender = 2131493025;
        public static final int item_file_filter_text = 2131493026;
        public static final int item_file_filter_text1 = 2131493027;
        public static final int item_library = 2131493037;
        public static final int view_sidebar_layout = 2131493150;

        private layout() {}
    }

    public static final class styleable 
    {
        public static final int[] SideBarView = { 2130969127, 2130969519, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563 };
        public static final int SideBarView_is_auto_play = 0;
        public static final int SideBarView_scroll_time = 1;
        public static final int SideBarView_sidebarSelectTextColor = 2;
        public static final int SideBarView_sidebarSelectTextSize = 3;
        public static final int SideBarView_sidebarUnSelectTextColor = 4;
        public static final int SideBarView_sidebarUnSelectTextSize = 5;
        public static final int SideBarView_sidebarWordBackground = 6;
        public static final int SideBarView_sidebarWordTextColor = 7;
        public static final int SideBarView_sidebarWordTextSize = 8;

        private styleable() {}
    }
}
