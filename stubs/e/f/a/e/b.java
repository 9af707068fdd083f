// Stand-in for the maker's saved app config (not served): switches on unless saved off.
package e.f.a.e;

import android.content.SharedPreferences;

import com.example.wx100_13.MyApplication;

public class b {
    public static b b() {
        return new b();
    }

    public SwitchVo getSwitchVo() {
        return new SwitchVo();
    }

    public static class SwitchVo {
        SharedPreferences settings = MyApplication.getContext().getSharedPreferences("app_config", 0);

        public boolean isHasMatchEntrance() {
            return settings.getBoolean("hasMatchEntrance", true);
        }

        public boolean isHasVideoEntrance() {
            return settings.getBoolean("hasVideoEntrance", true);
        }
    }
}
