package com.qw.soul;

public final class R {

    private R() {
    }

    public static final class string {

        public static final int permission_calender = 0x7f1000d5;
        public static final int permission_call = 0x7f1000d6;
        public static final int permission_camera = 0x7f1000d7;
        public static final int permission_contact = 0x7f1000d8;
        public static final int permission_jump_failed = 0x7f1000d9;
        public static final int permission_location = 0x7f1000da;
        public static final int permission_microphone = 0x7f1000db;
        public static final int permission_phone_status = 0x7f1000dc;
        public static final int permission_sensor = 0x7f1000dd;
        public static final int permission_sms = 0x7f1000de;
        public static final int permission_storage = 0x7f1000df;
        public static final int permission_undefined = 0x7f1000e0;

        private string() {
        }
    }

}
