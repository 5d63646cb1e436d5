package android.ext;

/** Describes the device for reports. */
class DeviceInfo {

    static String describeDevice() {
        return android.os.Build.MANUFACTURER + ' ' + android.os.Build.MODEL + " (" + android.os.Build.VERSION.SDK_INT + ')';
    }
}
