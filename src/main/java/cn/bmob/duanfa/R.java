package cn.bmob.duanfa;

public final class R {

    public static final class color {
        public static final int c2B2B2B = 2131099690;
        public static final int cF7F8FA = 2131099692;

        private color() {
        }
    }

    public static final class drawable {
        public static final int duanfa_arrow_down = 2131230887;
        public static final int duanfa_arrow_up = 2131230888;
        public static final int shape_oval = 2131231088;
        public static final int shape_table_line = 2131231093;

        private drawable() {
        }
    }

    public static final class id {
        public static final int consView = 2131296492;
        public static final int csl = 2131296507;
        public static final int dt = 2131296563;
        public static final int imageView = 2131296676;
        public static final int imageView2 = 2131296679;
        public static final int item = 2131296718;
        public static final int llRight = 2131296828;
        public static final int maxV = 2131296881;
        public static final int rvContent = 2131297079;
        public static final int rvTitle = 2131297082;
        public static final int srcoll = 2131297214;
        public static final int state = 2131297224;
        public static final int switchTitle = 2131297237;
        public static final int textView = 2131297265;
        public static final int textView2 = 2131297276;
        public static final int textView3 = 2131297281;
        public static final int title = 2131297325;
        public static final int topView = 2131297341;
        public static final int tv = 2131297352;
        public static final int vipShow = 2131297441;
        public static final int vp2 = 2131297446;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_bufa_item = 2131492957;
        public static final int fragment_duanfa = 2131492963;
        public static final int item_duanfa_content = 2131493018;
        public static final int item_duanfa_title = 2131493019;
        public static final int popup_rv_content = 2131493141;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int duanfa_bazi_ic = 2131623940;
        public static final int duanfa_bg_1 = 2131623941;
        public static final int duanfa_vip_ic = 2131623942;

        private mipmap() {
        }
    }
}
