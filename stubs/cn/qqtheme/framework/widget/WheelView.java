// Stands in for AndroidPicker (cn.qqtheme.framework, not served): the wheel's divider settings (the NumberPicker
// wheels of this stand-in keep Android's divider).
package cn.qqtheme.framework.widget;

public class WheelView {
    public static class DividerConfig {
        /**
         * Both setters keep nothing here, unlike AndroidPicker, whose DividerConfig stores the
         * color and the ratio for the divider.
         */
        public DividerConfig setColor(int color) {
            return this;
        }

        public DividerConfig setRatio(float ratio) {
            return this;
        }
    }
}
