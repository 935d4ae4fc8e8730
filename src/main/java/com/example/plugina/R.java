package com.example.plugina;

public final class R {

    private R() {}

    public static final class color {
        private color() {}

        public static int black=0x7f050021;

        public static int black2=0x7f050022;

        public static int close_red=0x7f050031;

        public static int plugin_bg=0x7f0502f2;

        public static int purple_200=0x7f0502fb;

        public static int purple_500=0x7f0502fc;

        public static int purple_700=0x7f0502fd;

        public static int teal_200=0x7f05030a;

        public static int teal_700=0x7f05030b;

        public static int white=0x7f05030e;
    }

    public static final class dimen {
        private dimen() {}

        public static int fab_margin=0x7f060090;

        public static int plugin_corner_radius=0x7f06031c;

        public static int plugin_header_height=0x7f06031d;

        public static int plugin_padding=0x7f06031e;
    }

    public static final class drawable {
        private drawable() {}

        public static int aaa=0x7f070029;

        public static int bottom_border=0x7f07007b;

        public static int btn_close_normal=0x7f070080;

        public static int capture=0x7f070085;

        public static int close=0x7f070086;

        public static int dialog_ic_close_normal_holo_light=0x7f07008c;

        public static int full_screen=0x7f07008d;

        public static int ic_launcher_background=0x7f070098;

        public static int ic_launcher_foreground=0x7f070099;

        public static int left=0x7f0700a3;

        public static int login=0x7f0700a4;

        public static int microphone_off=0x7f0700ba;

        public static int microphone_on=0x7f0700bb;

        public static int normal_screen=0x7f0700e2;

        public static int plugin_info_box=0x7f0700f0;

        public static int switch_camera=0x7f0700f1;
    }

    public static final class id {
        private id() {}

        public static int FirstFragment=0x7f080005;

        public static int SecondFragment=0x7f08000d;

        public static int action_FirstFragment_to_SecondFragment=0x7f080036;

        public static int action_SecondFragment_to_FirstFragment=0x7f080037;

        public static int activity_example_rtmp=0x7f08004b;

        public static int btnCapture=0x7f08006b;

        public static int btnEnableAudio=0x7f08006c;

        public static int btnStartActivityB=0x7f08006d;

        public static int btnStartActivityC=0x7f08006e;

        public static int btnSwitch=0x7f08006f;

        public static int button_first=0x7f080071;

        public static int button_second=0x7f080072;

        public static int glsurfaceview_camera=0x7f0800da;

        public static int header=0x7f0800e1;

        public static int ivClose=0x7f0800f8;

        public static int ivFullscreen=0x7f0800f9;

        public static int nav_graph=0x7f080145;

        public static int nav_host_fragment_content_main=0x7f080147;

        public static int plugin_back_btn=0x7f08017a;

        public static int plugin_close_btn=0x7f08017b;

        public static int plugin_content=0x7f08017c;

        public static int plugin_info_box=0x7f08017d;

        public static int plugin_scroll_content=0x7f08017e;

        public static int plugin_title=0x7f08017f;

        public static int plugin_view=0x7f080180;

        public static int textview_first=0x7f0801ef;

        public static int textview_second=0x7f0801f0;

        public static int tips=0x7f0801f2;

        public static int txtOnlineCount=0x7f080205;

        public static int txtTip=0x7f080206;
    }

    public static final class layout {
        private layout() {}

        public static int activity_b=0x7f0b001c;

        public static int activity_main=0x7f0b001d;

        public static int activity_test=0x7f0b001e;

        public static int content_main=0x7f0b001f;

        public static int fragment_first=0x7f0b0030;

        public static int fragment_second=0x7f0b0031;

        public static int plugin_view=0x7f0b006d;

        public static int view_push=0x7f0b0072;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher=0x7f0d0000;

        public static int ic_launcher_round=0x7f0d0001;
    }

    public static final class navigation {
        private navigation() {}

        public static int nav_graph=0x7f0e0000;
    }

    public static final class string {
        private string() {}

        public static int app_name=0x7f11001c;

        public static int first_fragment_label=0x7f110035;

        public static int lorem_ipsum=0x7f110039;

        public static int next=0x7f1100a0;

        public static int previous=0x7f1100a6;

        public static int second_fragment_label=0x7f1100ab;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_PluginLoader=0x7f120078;

        public static int PluginInfoBoxTheme=0x7f120145;

        public static int Theme_PluginLoader=0x7f120276;
    }
}
